"""Routes of the main hub (MainActivity and the workbench): the banner, the user's menus and their
saving, the area choice, sign-in, the VIP description, the survey check, the one-key alarm state
and the counts behind the menus' badges.

Store collections: adColumnAttachments (attachmentName, attachmentUrl, goToUrl), menus (the menu
catalogue: menuName, menuCode, and optionally functionCode, which the user's funcList must hold, and
vip, an account flag such as wisdomVip that must be "1"), userMenus (empId, menus [{menuName,
menuCode}]: a user's own list once saved), appSigns (empId, signDate, createDate), businessParameters
(pCode VIP_DESCRIBE: pInnerCode, pInnerName), schoolAppraises (schoolId, year, month), alarmCallDevices (schoolId,
online "1"/"0"), alarmCallRecords (schoolId, status, createDate), weixinPushes (pushTypeId, relId,
receiverIdentityId, readFlag) and pushReads. The counts count the untreated (BROKEN) records and
devices that routes_iot.py and routes_smart.py keep. The user is the one that logged in last
(loginLogs of routes_start.py).
"""
import json
import time

BROKEN = "BROKEN"
BUREAU_TYPES = ("0", "0_1", "0_1_1", "1", "1_1")
PUSH_FIELDS = {"HIDDEN_TROUBLE": "hiddenTrouble", "NEW_NOTICE": "newNotice", "SECURITY_SUPERVISE": "securitySupervise",
               "SNAPSHOT": "snapshot", "SPECIAL_CAMPAIGN_NOTICE": "specialNum", "STU_LEAVE": "stuLeaveNum",
               "VISITOR_RECORD": "visitorRecord"}
PUSH_RECORDS = {"HIDDEN_TROUBLE": "hiddenTroubles", "SNAPSHOT": "snapshots", "VISITOR_RECORD": "visitorRecords"}
IOT_WARNINGS = ("electAlarmRecords", "keyPartRecords", "bullyRecords", "smokeRecords", "denseRecords",
                "leavePostRecords", "fireHostRecords", "fireHydrantRecords")
SMART_COUNTS = (("iotCameraDeviceCount", "cameraDevices", "wisdom:iotCameraDevice"),
                ("iotFireEquipmentCount", "fireEquipments", "wisdom:iotFireEquipment"),
                ("iotSwitchDeviceCount", "switchDevices", "wisdom:iotSwitchDevice"),
                ("iotTemperatureHumidityDeviceCount", "roomMonitorDevices", "wisdom:iotTemperatureHumidityDevice"))
ACC = "/jlakeGw/accServ/"


def register(s):
    def login():
        """(account, identity) of the last login, ({}, {}) when nobody is logged in."""
        for log in reversed(s.coll("loginLogs")):
            if log.get("loginMode") == "LOGOUT":
                break
            acc = s.find("accounts", empId=log.get("empId")) or s.find("accounts", userName=log.get("userName"))
            if acc:
                ident = next((i for i in acc.get("identities", []) if i.get("id") == log.get("identity")), {})
                return acc, ident
        return {}, {}

    def broken(name, school, **match):
        return len([r for r in s.coll(name) if r.get("schoolId") == school and r.get("status") == BROKEN
                    and all(r.get(k) == v for k, v in match.items())])

    def acc_token(fn):
        """The access gateway's routes need the token of its oauth route (routes_iot.py)."""
        def checked(req):
            token = (req.headers.get("Authorization") or "").replace("Bearer ", "", 1)
            if not token or s.find("accTokens", access_token=token) is None:
                return 401, {"error": "invalid_token", "error_description": "令牌无效"}
            return fn(req)
        return checked

    # ---- banner, menus, area, sign-in, VIP, survey -------------------------------------------
    @s.route("/service/adColumnManageController/listAdColumnManage")
    def banner(req):
        return s.ok(adColumnAttachments=s.coll("adColumnAttachments"))

    def func_codes(acc):
        codes = set()
        for f in acc.get("funcList", []):
            codes.add(f.get("functionCode"))
            codes.update(c.get("functionCode") for c in f.get("childFunction") or [])
        return codes

    @s.route("/service/appCustomizeMenuController/getMenus")
    def get_menus(req):
        acc, _ = login()
        if not acc:
            return s.fail("请先登录")
        own = s.find("userMenus", empId=acc.get("empId"))
        if own is not None:
            return s.ok(data=own["menus"])
        codes = func_codes(acc)
        return s.ok(data=[{"menuName": m["menuName"], "menuCode": m["menuCode"]} for m in s.coll("menus")
                          if (not m.get("functionCode") or m["functionCode"] in codes)
                          and (not m.get("vip") or acc.get(m["vip"]) == "1")])

    @s.route("/service/appCustomizeMenuController/addMenus")
    def add_menus(req):
        acc, _ = login()
        if not acc:
            return s.fail("请先登录")
        try:
            menus = [{"menuName": m["menuName"], "menuCode": m.get("menuCode", "")} for m in json.loads(req.get("menusStr"))]
        except (ValueError, KeyError, TypeError):
            return s.fail("菜单格式不正确")
        own = s.find("userMenus", empId=acc.get("empId"))
        if own is None:
            s.coll("userMenus").append({"empId": acc.get("empId"), "menus": menus})
        else:
            own["menus"] = menus
        return s.ok(MESSAGE="保存成功")

    @s.route("/service/employeeAppController/getEduTree")
    def edu_tree(req):
        _, ident = login()
        top = ident.get("departmentId")
        out = []
        for d in s.coll("departments"):
            chain, x = [], d
            while x and x not in chain:
                chain.append(x)
                x = s.find("departments", id=x.get("parentId"))
            if d.get("deptType") in BUREAU_TYPES and top in [c.get("id") for c in chain]:
                out.append({"id": d["id"], "deptName": d.get("name", ""), "deptType": d.get("deptType")})
        return s.ok(departments=out)

    @s.route("/service/appSignController/appSign")
    def sign(req):
        acc, _ = login()
        if not acc:
            return s.fail("请先登录")
        today = time.strftime("%Y-%m-%d")
        if s.find("appSigns", empId=acc.get("empId"), signDate=today):
            return s.ok(count=1, MESSAGE="今天已签到")
        s.coll("appSigns").append({"id": s.new_id(), "empId": acc.get("empId"), "signDate": today, "createDate": s.now()})
        return s.ok(count=0, MESSAGE="签到成功")

    @s.route("/service/appSignController/listAppSign")
    def sign_list(req):
        acc, _ = login()
        mine = [a["createDate"] for a in s.coll("appSigns") if acc and a.get("empId") == acc.get("empId")]
        return s.ok(appSignList=sorted(mine, reverse=True))

    @s.route("/service/employeeAppController/getVipDescribe")
    def vip_describe(req):
        lines = sorted((p for p in s.coll("businessParameters") if p.get("pCode") == "VIP_DESCRIBE"),
                       key=lambda p: str(p.get("pInnerCode", "")))
        return s.ok(data=[{"pInnerName": p.get("pInnerName", "")} for p in lines])

    def login_school():
        """The school of the last login: the top non-bureau department above its identity."""
        dept, school = s.find("departments", id=login()[1].get("departmentId")), ""
        while dept and dept.get("deptType") not in BUREAU_TYPES:
            school, dept = dept.get("id"), s.find("departments", id=dept.get("parentId"))
        return school

    @s.route("/service/appSchoolAppraiseController/check")
    def appraise_check(req):
        """flag 1 when the user's school has answered the survey of the posted year and month."""
        done = s.find("schoolAppraises", schoolId=login_school(), year=req.get("year"), month=req.get("month"))
        return s.ok(flag="1" if done else "0")

    # ---- one-key alarm ---------------------------------------------------------------------
    @s.route("/service/iotAlarmCallRecordAppController/get")
    def alarm_call(req):
        school = req.get("schoolId")
        devices = [d for d in s.coll("alarmCallDevices") if d.get("schoolId") == school]
        records = sorted((r.get("createDate", "") for r in s.coll("alarmCallRecords") if r.get("schoolId") == school),
                         reverse=True)
        days = ""
        if records:
            last = time.mktime(time.strptime(records[0][:10], "%Y-%m-%d"))
            days = str(int((time.time() - last) // 86400))
        return s.ok(isDevice="1" if devices else "0",
                    isOnline="1" if devices and all(d.get("online") == "1" for d in devices) else "0",
                    isWarning="1" if broken("alarmCallRecords", school) else "0", calculateDay=days)

    s.route(ACC + "alarmCallRecordAppController/getCount")(acc_token(lambda req: s.ok(count=len(
        [d for d in s.coll("alarmCallDevices") if d.get("schoolId") == req.get("schoolId") and d.get("online") != "1"]))))

    # ---- counts ----------------------------------------------------------------------------
    for path, name in (("leavePostWarningRecordAppController/getLeavePostWarningRecordCount", "leavePostRecords"),
                       ("perimeterWarningRecordAppController/getPerimeterWarningRecordCount", "perimeterRecords"),
                       ("denseWarningRecordAppController/getDenseWarningRecordCount", "denseRecords"),
                       ("keyWordDiscernRecordAppController/getKeyWordDiscernRecordCount", "bullyRecords")):
        s.route(ACC + path)(acc_token(lambda req, name=name: s.ok(count=broken(name, req.get("schoolId")))))

    @s.route(ACC + "fireHydrantWarningRecordAppController/fireWaterRecordCount")
    @acc_token
    def fire_water_count(req):
        school = req.get("schoolId")
        fire, indoor = broken("fireHostRecords", school), broken("fireHydrantRecords", school, kind="INDOOR")
        liquid = broken("fireHydrantRecords", school, kind="LIQUID")
        return s.ok(fireCount=fire, indoorCount=indoor, liquidCount=liquid, data=fire + indoor + liquid)

    s.route(ACC + "perimeterDeviceAppController/count")(
        acc_token(lambda req: s.ok(data=broken("keyPartRecords", req.get("schoolId")))))

    def alarming_monitors(school):
        return len([m for m in s.coll("thMonitors") if m.get("deptId") == school
                    and (int(m["temperature"]) > int(m["temperatureTop"]) or int(m["humidity"]) > int(m["humidityTop"]))])

    s.route(ACC + "perimeterDeviceAppController/totalCount")(acc_token(lambda req: s.ok(
        tcount=alarming_monitors(req.get("schoolId")), pcount=broken("perimeterRecords", req.get("schoolId")))))

    @s.route("/service/appIotPerimeterDeviceController/totalCount")
    def iot_total(req):
        school = req.get("schoolId")
        return s.ok(tcount=sum(broken(n, school) for n in IOT_WARNINGS), pcount=broken("perimeterRecords", school))

    @s.route("/service/iotSmokeWarningRecordApp/count")
    def smoke_count(req):
        return s.ok(count=broken("smokeRecords", req.get("schoolId")))

    def smart_counts(req):
        codes = [c.strip() for c in req.get("functionCodes").split(",") if c.strip()]
        return {key: broken(name, req.get("schoolId")) if not codes or code in codes else 0
                for key, name, code in SMART_COUNTS}

    s.route("/service/iotCameraDeviceOfflineRecordAppController/iotCountNew")(lambda req: s.ok(**smart_counts(req)))
    s.route("/service/iotCameraDeviceOfflineRecordAppController/iotCount")(
        lambda req: s.ok(data=sum(smart_counts(req).values())))

    @s.route("/service/weixinPushRecordAppController/listWeixinPush")
    def unread_pushes(req):
        acc, _ = login()
        counts = dict.fromkeys(PUSH_FIELDS.values(), 0)
        for p in s.coll("weixinPushes"):
            kind = p.get("pushTypeId")
            if kind not in PUSH_FIELDS or p.get("readFlag") or p.get("receiverIdentityId") != acc.get("id"):
                continue
            if s.find("pushReads", pushTypeId=kind, relId=p.get("relId"), receiverIdentityId=acc.get("id")):
                continue
            rec = s.find(PUSH_RECORDS.get(kind, ""), id=p.get("relId")) if kind in PUSH_RECORDS else None
            if rec is not None and rec.get("isRead") == "1":
                continue
            counts[PUSH_FIELDS[kind]] += 1
        return s.ok(**counts)
