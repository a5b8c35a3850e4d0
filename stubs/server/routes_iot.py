"""Routes of the IoT warnings part: warning records by kind (electric switch, key parts, bully,
smoking, dense crowds, leaving post, perimeter, fire host, fire hydrants), devices by state
(anti-bully, electric fence, environment), temperature/humidity monitoring, device management
(bully, smoke, smoke-detector and temperature/humidity devices) and car passage.

Store collections (each record has id and schoolId; warning records createDate and status:
BROKEN = untreated/unread, ACTIVITY = treated/read; handling sets status, handleResult/remark,
handlerName and updateDate):
  electAlarmRecords, keyPartRecords, bullyRecords, smokeRecords, denseRecords, leavePostRecords,
  perimeterRecords (type), fireHostRecords (warningTypeCode), fireHydrantRecords (kind INDOOR or
  LIQUID), bullyOfflineRecords; devices: bullyDevices, fenceDevices, environmentDevices (type),
  smokeDevices, smokeDetectorDevices, thDevices, thMonitors (deptId, deviceId, pointId, point,
  temperature, humidity, temperatureTop, humidityTop in tenths), thAlarmRecords (deviceId);
  carPassRecords (passTime, recordType, empNo, empName, carNumber); businessParameters (pCode,
  pInnerCode, pInnerName); buildings (schoolId, floorPicTypeCode, buildingName,
  buildingFloorInfos [{id, floor}]); branchCampuses (schoolId, memberSchoolId, schoolName);
  aiBoxes (schoolId, status); accClients (client_id, client_secret); accTokens is appended to.
Devices added without a schoolId go to the school of the last login (loginLogs).
"""
import math

BROKEN, ACTIVITY = "BROKEN", "ACTIVITY"


def register(s):
    # ---- helpers -------------------------------------------------------------------------
    def day_bound(value, end):
        value = (value or "").strip()
        if len(value) == 10:
            return value + (" 23:59:59" if end else " 00:00:00")
        return value

    def matches(rec, req, fields, date_field="createDate"):
        """fields: {param: record field}; an empty parameter does not filter."""
        for param, field in fields.items():
            want = req.get(param)
            if want and str(rec.get(field, "")) != want:
                return False
        start, end = day_bound(req.get("startTime"), False), day_bound(req.get("endTime"), True)
        date = rec.get(date_field) or ""
        return not ((start and date < start) or (end and date > end))

    def listing(req, name, fields, date_field="createDate", rows=None, **extra):
        found = [r for r in s.coll(name) if matches(r, req, fields, date_field)] if rows is None else rows
        found.sort(key=lambda r: r.get(date_field) or "", reverse=True)
        per = int(req.get("rows") or 0)
        pages = max(1, math.ceil(len(found) / per)) if per else 1
        return s.ok(rows=s.page(found, req), total=pages, records=len(found),
                    page=int(req.get("page") or 1), **extra)

    def school_fields(**more):
        return dict(schoolId="schoolId", status="status", **more)

    def get_data(name, req, mark_read=False):
        rec = s.find(name, id=req.get("id"))
        if rec is None:
            return s.fail("记录不存在")
        if mark_read and rec.get("status") == BROKEN:
            rec.update(status=ACTIVITY, updateDate=s.now())
        return s.ok(data=rec)

    def handle(name, ids, result, **more):
        recs = [s.find(name, id=i) for i in ids if i]
        if not recs or None in recs:
            return s.fail("记录不存在")
        for rec in recs:
            rec.update(status=ACTIVITY, handleResult=result, updateDate=s.now(), **more)
        return s.ok(MESSAGE="处理成功")

    def id_list(req):
        return [i for i in req.get("ids").split(",") if i]

    def count_broken(name, req, key="schoolId"):
        return len([r for r in s.coll(name) if r.get("schoolId") == req.get(key) and r.get("status") == BROKEN])

    def login_school():
        """School of the last login: the top non-bureau department above its identity."""
        logs = s.coll("loginLogs")
        if not logs:
            return ""
        acc = s.find("accounts", userName=logs[-1].get("userName")) or {}
        ident = next((i for i in acc.get("identities", []) if i.get("id") == logs[-1].get("identity")), {})
        dept, school = s.find("departments", id=ident.get("departmentId")), ""
        while dept and not dept.get("deptType", "").startswith(("0", "1")):
            school, dept = dept.get("id"), s.find("departments", id=dept.get("parentId"))
        return school

    def handler_name():
        logs = s.coll("loginLogs")
        acc = s.find("accounts", userName=logs[-1].get("userName")) if logs else None
        return (acc or {}).get("realName", "")

    def positions(name, req):
        seen = []
        for r in s.coll(name):
            if r.get("schoolId") == req.get("schoolId") and r.get("installPosition") not in [p["installPosition"] for p in seen]:
                seen.append(dict(r))
        return s.ok(data=seen)

    # ---- warning records with untreated/treated lists ------------------------------------
    def warning_kind(base, name, update, batch, fields):
        s.route(base + "/list")(lambda req: listing(req, name, fields))
        s.route(base + "/" + update)(
            lambda req: handle(name, [req.get("id")], req.get("remark"), handlerName=handler_name()))
        s.route(base + "/" + batch)(
            lambda req: handle(name, id_list(req), req.get("remark"), handlerName=handler_name()))

    warning_kind("/service/electAlarmRecordAppController", "electAlarmRecords", "updateElectAlarmRecordStatus",
                 "batchUpdateElectAlarmRecordStatus", school_fields())
    warning_kind("/service/appIotPerimeterDeviceController", "keyPartRecords", "updatePerimeterRecordStatus",
                 "batchUpdatePerimeterRecordStatus",
                 school_fields(buildingName="buildingName", buildingFloorInfoId="buildingFloorInfoId", floor="floor"))
    warning_kind("/service/iotKeyWordDiscernRecordAppController", "bullyRecords", "updateKeyWordDiscernRecordStatus",
                 "batchUpdateKeyWordDiscernRecordStatus", school_fields(installPosition="installPosition"))
    warning_kind("/service/iotDenseWarningRecordAppController", "denseRecords", "updateDenseWarningRecordStatus",
                 "batchUpdateDenseWarningRecordStatus", school_fields(place="installPosition"))
    warning_kind("/service/iotPerimeterWarningRecordAppController", "perimeterRecords",
                 "updatePerimeterWarningRecordStatus", "batchUpdatePerimeterWarningRecordStatus",
                 school_fields(type="type"))

    @s.route("/service/appIotPerimeterDeviceController/count")
    def key_part_count(req):
        return s.ok(data=count_broken("keyPartRecords", req))

    @s.route("/service/appIotPerimeterDeviceController/getDetailNotUpdateStatus")
    def key_part_detail(req):
        return get_data("keyPartRecords", req)

    @s.route("/service/iotDenseWarningRecordAppController/getDetailNotUpdateStatus")
    def dense_detail(req):
        return get_data("denseRecords", req)

    @s.route("/service/iotPerimeterWarningRecordAppController/get")
    def perimeter_detail(req):
        return get_data("perimeterRecords", req)

    @s.route("/service/iotDenseWarningRecordAppController/getDeviceInstallPositionList")
    def dense_positions(req):
        return positions("denseRecords", req)

    @s.route("/service/iotKeyWordDiscernRecordAppController/getInfoNotUpdateStatus")
    def bully_latest(req):
        untreated = sorted((r for r in s.coll("bullyRecords") if r.get("schoolId") == req.get("schoolId")
                            and r.get("status") == BROKEN), key=lambda r: r.get("createDate") or "")
        latest = untreated[-1] if untreated else {}
        return s.ok(id=latest.get("id", ""), warningPositionNote=latest.get("warningPositionNote", ""),
                    createDate=latest.get("createDate", ""), count=len(untreated))

    # smoking: the app sends the new status and the handling text itself
    @s.route("/service/iotSmokeWarningRecordApp/list")
    def smoke_list(req):
        mine = [r for r in s.coll("smokeRecords") if matches(r, req, dict(schoolId="schoolId"))]
        return listing(req, "smokeRecords", school_fields(),
                       activityCount=len([r for r in mine if r.get("status") == ACTIVITY]),
                       brokenCount=len([r for r in mine if r.get("status") == BROKEN]))

    def smoke_handle(req, ids):
        if req.get("status") != ACTIVITY:
            return s.fail("状态不正确")
        return handle("smokeRecords", ids, req.get("handleResult"), handlerName=req.get("empName"),
                      handlerId=req.get("empId"))

    s.route("/service/iotSmokeWarningRecordApp/update")(lambda req: smoke_handle(req, [req.get("id")]))
    s.route("/service/iotSmokeWarningRecordApp/batchUpdate")(lambda req: smoke_handle(req, id_list(req)))

    # leaving post and car passage: read on opening the detail, or all at once
    @s.route("/service/iotLeavePostWarningRecordAppController/list")
    def leave_post_list(req):
        return listing(req, "leavePostRecords", dict(schoolId="schoolId", place="installPosition"))

    @s.route("/service/iotLeavePostWarningRecordAppController/get")
    def leave_post_get(req):
        return get_data("leavePostRecords", req, mark_read=True)

    @s.route("/service/iotLeavePostWarningRecordAppController/getDeviceInstallPositionList")
    def leave_post_positions(req):
        return positions("leavePostRecords", req)

    def all_read(name, req):
        n = 0
        for r in s.coll(name):
            if r.get("schoolId") == req.get("schoolId") and r.get("status") == BROKEN:
                r.update(status=ACTIVITY, updateDate=s.now())
                n += 1
        return s.ok(MESSAGE="已将%d条信息标记为已读" % n)

    s.route("/service/iotLeavePostWarningRecordAppController/allRead")(lambda req: all_read("leavePostRecords", req))
    s.route("/service/empCarAppController/allRead")(lambda req: all_read("carPassRecords", req))

    @s.route("/service/empCarAppController/list")
    def car_list(req):
        plate = req.get("carNumber").upper()
        rows = [r for r in s.coll("carPassRecords")
                if matches(r, req, dict(schoolId="schoolId", recordType="recordType", empNo="empNo"), "passTime")
                and plate in (r.get("carNumber") or "").upper()]
        return listing(req, "carPassRecords", {}, "passTime", rows=rows)

    @s.route("/service/empCarAppController/get")
    def car_get(req):
        return get_data("carPassRecords", req, mark_read=True)

    @s.route("/service/empCarAppController/count")
    def car_count(req):
        return s.ok(count=count_broken("carPassRecords", req))

    @s.route("/service/empCarAppController/getEmpCarList")
    def car_owners(req):
        owners = []
        for r in s.coll("carPassRecords"):
            if r.get("schoolId") == req.get("schoolId") and r.get("empNo") \
                    and r["empNo"] not in [o["empNo"] for o in owners]:
                owners.append({"empNo": r["empNo"], "empName": r.get("empName", "")})
        return s.ok(data=owners)

    # ---- fire warnings ---------------------------------------------------------------------
    @s.route("/service/appFireHydrantWarningRecordController/indoorFireList")
    def indoor_list(req):
        return listing(req, "fireHydrantRecords", {},
                       rows=[r for r in s.coll("fireHydrantRecords") if r.get("kind") == "INDOOR"
                             and matches(r, req, dict(schoolId="schoolId"))])

    @s.route("/service/appFireHydrantWarningRecordController/liquidLevelList")
    def liquid_list(req):
        return listing(req, "fireHydrantRecords", {},
                       rows=[r for r in s.coll("fireHydrantRecords") if r.get("kind") == "LIQUID"
                             and matches(r, req, dict(schoolId="schoolId"))])

    @s.route("/service/appFireHydrantWarningRecordController/get")
    def hydrant_get(req):
        return get_data("fireHydrantRecords", req, mark_read=True)

    @s.route("/service/appFireHydrantWarningRecordController/getFireWaterRecordCount")
    def fire_water_count(req):
        hydrants = [r for r in s.coll("fireHydrantRecords") if r.get("schoolId") == req.get("schoolId")
                    and r.get("status") == BROKEN]
        indoor = len([r for r in hydrants if r.get("kind") == "INDOOR"])
        fire = count_broken("fireHostRecords", req)
        return s.ok(data=fire + len(hydrants), fireCount=fire, indoorCount=indoor,
                    liquidCount=len(hydrants) - indoor)

    fire_fields = school_fields(warningTypeCode="warningTypeCode")
    s.route("/service/iotFireHostWarningRecordAppController/list")(
        lambda req: listing(req, "fireHostRecords", fire_fields))

    def type_tags(pcode):
        return lambda req: s.ok(businessParameterList=[p for p in s.coll("businessParameters") if p.get("pCode") == pcode])

    s.route("/service/iotFireHostWarningRecordAppController/getTypeTagName")(type_tags("FIRE_HOST_WARNING_TYPE"))
    s.route("/service/appEnvironmentalEquipmentController/getTypeTagName")(type_tags("ENVIRONMENTAL_EQUIPMENT_TYPE"))

    # the access-control cloud (JhAcClient): a bearer token, then form posts
    @s.route("/jlakeGw/jlakeUa2/oauth/token")
    def acc_token(req):
        client = s.find("accClients", client_id=req.get("client_id"))
        if client is None or client.get("client_secret") != req.get("client_secret") \
                or req.get("grant_type") != "client_credentials":
            return 401, {"error": "invalid_client", "error_description": "客户端认证失败"}
        token = s.new_id() + s.new_id()
        s.coll("accTokens").append({"access_token": token, "schoolId": req.get("schoolId"), "createDate": s.now()})
        return {"access_token": token, "token_type": "bearer", "expires_in": "7200", "scope": req.get("scope")}

    def acc(fn):
        def checked(req):
            token = (req.headers.get("Authorization") or "").replace("Bearer ", "", 1)
            if not token or s.find("accTokens", access_token=token) is None:
                return 401, {"error": "invalid_token", "error_description": "令牌无效"}
            return fn(req)
        return checked

    s.route("/jlakeGw/accServ/fireHostWarningRecordAppController/list")(
        acc(lambda req: listing(req, "fireHostRecords", fire_fields)))

    def fire_host_handle(req, ids):
        if req.get("status") != ACTIVITY:
            return s.fail("状态不正确")
        recs = [s.find("fireHostRecords", id=i) for i in ids]
        if not recs or None in recs:
            return s.fail("记录不存在")
        for rec in recs:
            rec.update(status=ACTIVITY, remark=req.get("remark"), updater=req.get("updater"),
                       handlerName=req.get("empName"), updateDate=s.now())
        return s.ok(MESSAGE="处理成功")

    s.route("/jlakeGw/accServ/fireHostWarningRecordAppController/update")(
        acc(lambda req: fire_host_handle(req, [req.get("id")])))
    s.route("/jlakeGw/accServ/fireHostWarningRecordAppController/batchUpdate")(
        acc(lambda req: fire_host_handle(req, id_list(req))))
    s.route("/jlakeGw/accServ/perimeterDeviceAppController/getElectricFenceList")(
        acc(lambda req: listing(req, "fenceDevices", school_fields(), "updateDate")))

    # ---- devices by state ------------------------------------------------------------------
    device_fields = school_fields(installPosition="installPosition")
    s.route("/service/iotKeyWordDiscernDeviceAppController/list")(
        lambda req: listing(req, "bullyDevices", device_fields, "updateDate"))
    s.route("/service/iotKeyWordDiscernDeviceAppController/get")(lambda req: get_data("bullyDevices", req))
    s.route("/service/iotKeyWordDiscernDeviceAppController/getDeviceInstallPositionList")(
        lambda req: positions("bullyDevices", req))
    s.route("/service/iotKeyWordDiscernOfflineRecordAppController/list")(
        lambda req: listing(req, "bullyOfflineRecords", device_fields))

    @s.route("/service/iotKeyWordDiscernDeviceAppController/count")
    def bully_device_count(req):
        return s.ok(count=len([r for r in s.coll("bullyDevices") if matches(r, req, school_fields(), "updateDate")]))

    @s.route("/service/iotCameraDeviceAppController/getAiBoxStatus")
    def ai_box(req):
        box = s.find("aiBoxes", schoolId=req.get("schoolId")) or {}
        return s.ok(status=box.get("status", ""))

    @s.route("/service/appEnvironmentalEquipmentController/list")
    def environment_list(req):
        fields = school_fields(buildingName="buildingName", buildingFloorInfoId="buildingFloorInfoId", floor="floor")
        if req.get("type") and req.get("type") != "ALL":
            fields["type"] = "type"
        mine = [r for r in s.coll("environmentDevices")
                if matches(r, req, {p: f for p, f in fields.items() if p != "status"}, "updateDate")]
        return listing(req, "environmentDevices", fields, "updateDate",
                       activityCount=len([r for r in mine if r.get("status") == ACTIVITY]),
                       brokenCount=len([r for r in mine if r.get("status") == BROKEN]))

    def buildings(req):
        found = [b for b in s.coll("buildings") if b.get("schoolId") == req.get("schoolId")
                 and (req.get("floorPicTypeCode") in ("", "ALL") or b.get("floorPicTypeCode") == req.get("floorPicTypeCode"))]
        return s.ok(buildingFloorInfoList=found)

    s.route("/service/appBuildingFloorInfoController/getBuildingFloorInfos")(buildings)

    @s.route("/service/appBuildingFloorInfoController/getBuildingFloorInfosByEnvironmental")
    def environment_buildings(req):
        """The school's buildings (each once) that hold environment devices of the posted type code
        (floorPicTypeCode; ALL: any type), with the floors those devices are on."""
        devices = [d for d in s.coll("environmentDevices") if d.get("schoolId") == req.get("schoolId")
                   and req.get("floorPicTypeCode") in ("", "ALL", d.get("type"))]
        found = []
        for b in s.coll("buildings"):
            name = b.get("buildingName")
            if b.get("schoolId") == req.get("schoolId") and name in [d.get("buildingName") for d in devices] \
                    and name not in [f["buildingName"] for f in found]:
                floors = [d.get("buildingFloorInfoId") for d in devices if d.get("buildingName") == name]
                found.append(dict(b, buildingFloorInfos=[f for f in b.get("buildingFloorInfos", []) if f.get("id") in floors]))
        return s.ok(buildingFloorInfoList=found)

    @s.route("/service/appBranchCampusMemberController/list")
    def branch_campuses(req):
        return s.ok(list=[{"schoolId": b.get("memberSchoolId"), "schoolName": b.get("schoolName")}
                          for b in s.coll("branchCampuses") if b.get("schoolId") == req.get("schoolId")])

    # ---- temperature and humidity ------------------------------------------------------------
    def monitors(req):
        return [m for m in s.coll("thMonitors") if m.get("deptId") == req.get("deptId")]

    def alarming(m):
        return (int(m["temperature"]) > int(m["temperatureTop"]), int(m["humidity"]) > int(m["humidityTop"]))

    @s.route("/service/appTemperatureHumidityMonitor/isTemperature")
    def is_temperature(req):
        return s.ok(is_temperature="1" if monitors(req) else "2")

    @s.route("/service/appTemperatureHumidityMonitor/count")
    def th_count(req):
        return s.ok(data=len([m for m in monitors(req) if any(alarming(m))]))

    @s.route("/service/appTemperatureHumidityMonitor/get")
    def th_get(req):
        rows = []
        for m in monitors(req):
            t, h = alarming(m)
            rows.append(";".join([m["temperature"], m["humidity"], "1" if t else "0", "1" if h else "0",
                                  m.get("uploadTimestamp", ""), m["point"], m["pointId"], m["temperatureTop"],
                                  m["humidityTop"], m["deviceId"]]))
        return s.ok(rows=rows)

    @s.route("/service/appTemperatureHumidityMonitor/update")
    def th_update(req):
        m = s.find("thMonitors", deviceId=req.get("deviceId"), pointId=req.get("sid"))
        if m is None or not req.get("temperature").lstrip("-").isdigit() or not req.get("humidity").isdigit():
            return s.fail("设备不存在或阈值不正确")
        m.update(temperatureTop=req.get("temperature"), humidityTop=req.get("humidity"),
                 remark=req.get("remark"), updateDate=s.now())
        return s.ok(MESSAGE="保存成功")

    @s.route("/service/appTemperatureHumidityMonitor/getAlarmRecordList")
    def th_alarms(req):
        return listing(req, "thAlarmRecords", dict(deviceId="deviceId"))

    # ---- device management -------------------------------------------------------------------
    def device_routes(base, name, serial, extra):
        @s.route(base + "/list")
        def device_list(req):
            return listing(req, name, dict(schoolId="schoolId"), "updateDate")

        s.route(base + "/get")(lambda req: get_data(name, req))

        @s.route(base + "/bindDevice")
        def bind(req):
            if not req.get(serial) or not req.get("deviceName"):
                return s.fail("设备编号和设备名称不能为空")
            if s.find(name, **{serial: req.get(serial)}):
                return s.fail("该设备已绑定")
            rec = {"id": s.new_id(), "schoolId": req.get("schoolId") or login_school(), "status": ACTIVITY,
                   serial: req.get(serial), "deviceName": req.get("deviceName"),
                   "installPosition": req.get("installPosition"), "createDate": s.now(), "updateDate": s.now()}
            rec.update({k: req.get(k) for k in extra})
            s.coll(name).append(rec)
            return s.ok(MESSAGE="绑定成功")

        @s.route(base + "/update")
        def update(req):
            rec = s.find(name, id=req.get("id"))
            if rec is None:
                return s.fail("设备不存在")
            rec.update({k: req.get(k) for k in ["deviceName", "installPosition"] + extra if k in req.params},
                       updateDate=s.now())
            return s.ok(MESSAGE="修改成功")

        @s.route(base + "/unbindDevice")
        def unbind(req):
            rec = s.find(name, id=req.get("id"))
            if rec is None:
                return s.fail("设备不存在")
            s.coll(name).remove(rec)
            return s.ok(MESSAGE="解绑成功")

    device_routes("/service/appIotKeyWordDiscernDevice", "bullyDevices", "deviceSerialNo", [])
    device_routes("/service/appSmokeDevice", "smokeDevices", "deviceSerialNumber", [])
    device_routes("/service/appSmokeDetectorDevice", "smokeDetectorDevices", "deviceSerialNo",
                  ["manufacturerCode", "manufacturerName", "imsiNo"])
    device_routes("/service/appTHDevice", "thDevices", "deviceSerialNo",
                  ["thManufacturerCode", "thManufacturerName", "imsiNo"])

    @s.route("/service/businessParameterController/list")
    def business_parameters(req):
        return s.ok(list=[p for p in s.coll("businessParameters") if p.get("pCode") == req.get("pCode")])
