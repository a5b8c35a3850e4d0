"""Routes of smart control (津湖智控): camera devices and their NVRs, smart switches, machine-room
monitors, fire-fighting equipment expiry, the fire-host points and fire devices behind the access
gateway, the buildings and floors the filters offer, and the branch-campus members.

Devices are kept with status BROKEN or ACTIVITY. A device's warnings are offline records
(status BROKEN while open, ACTIVITY once the device is handled); handling a device through its
update route sets it ACTIVITY and closes its open records with the handler, time and remark, so the
lists, the record lists (status ACTIVITY) and the counts (status BROKEN) then show it.

The buildings and floors (getBuildingFloorInfos), the branch-campus members, the AI-box status
and the gateway's token are served by routes_iot.py (collections buildings, branchCampuses,
aiBoxes, accClients/accTokens); this module reads branchCampuses, aiBoxes and accTokens too.

Store collections: cameraDevices (id, schoolId, buildingName, buildingFloorInfoId, floor, installPosition, status,
acquisitionMethod CAMERA|NVR, nvrSerialNo, nvrIp, nvrDeviceId, updateDate, floorPicUrl),
cameraNvrs (id, schoolId, deviceIp, deviceSerialNo, status), cameraOfflineRecords,
switchDevices, switchOfflineRecords, roomMonitorDevices, roomMonitorOfflineRecords (records: id, deviceId and the
device's place fields, status, createDate, updateDate, remark, handlerName, handlerDate),
fireEquipments (id, schoolId, buildingName, floor, place, expiryDate, status, updateDate),
fireOverdueRecords (id, fireEquipmentId, place fields, expiryDate, status, createDate, remark,
handlerName, handlerDate), fireHostPoints (id, schoolId, fireHostPointCode, fireHostPointNote,
installPosition, pointNumber, buildingName, floor, status, createDate, updateDate),
fireDevices (id, schoolId, fireDeviceTypeCode, fireDeviceTypeName, installPosition, status,
updateDate, ...). The accounts and loginLogs of routes_start name the handler.
"""
import math

PLACE = ("schoolId", "schoolName", "buildingName", "buildingFloorInfoId", "floor", "installPosition",
         "place", "floorPicUrl", "acquisitionMethod", "nvrSerialNo", "nvrIp", "nvrDeviceId")
MATCH = ("schoolId", "buildingName", "buildingFloorInfoId", "floor", "status", "acquisitionMethod",
         "nvrSerialNo", "nvrIp", "nvrDeviceId", "fireHostPointCode", "fireDeviceTypeCode",
         "installPosition")


def register(s):
    def last_login():
        """The last login that is no log-out, and the account that made it (the app's user)."""
        log = next((l for l in reversed(s.coll("loginLogs")) if l.get("loginMode") != "LOGOUT"), {})
        return log, s.find("accounts", userName=log.get("userName")) or {}

    def handler_name():
        """The real name of the account that logged in last (the app's user)."""
        log, acc = last_login()
        return acc.get("realName", log.get("userName", "")) if log else ""

    def select(name, req, date_field):
        """Items matching every posted filter, newest first; startTime/endTime bound the date; with no
        schoolId (全部), the items of the campus group's schools."""
        start, end = req.get("startTime")[:10], req.get("endTime")[:10]
        group = [m["schoolId"] for m in campus("")]
        out = []
        for item in s.coll(name):
            if any(req.get(k) and str(item.get(k, "")) != req.get(k) for k in MATCH):
                continue
            if not req.get("schoolId") and item.get("schoolId") not in group:
                continue
            day = str(item.get(date_field) or "")[:10]
            if (start and day < start) or (end and day > end):
                continue
            out.append(item)
        return sorted(out, key=lambda i: str(i.get(date_field) or ""), reverse=True)

    def grid(items, req):
        """One page as the app's grids read it: total pages, records, page and rows."""
        try:
            rows = int(req.get("rows") or 0)
        except ValueError:
            rows = 0
        pages = max(1, math.ceil(len(items) / rows)) if rows > 0 else 1
        return s.ok(total=pages, records=len(items), page=int(req.get("page") or 1),
                    rows=s.page(items, req))

    def get_by_id(name, req):
        item = s.find(name, id=req.get("id"))
        return s.ok(data=item) if item else s.fail("记录不存在")

    def close_records(records, device_id, remark):
        for r in s.coll(records):
            if r.get("deviceId") == device_id and r.get("status") == "BROKEN":
                r.update(status="ACTIVITY", updateDate=s.now(), handlerDate=s.now(),
                         handlerName=handler_name(), remark=remark or r.get("remark", ""))

    def handle(devices, records, device_id, req):
        """Handling a device: it takes the posted status (ACTIVITY: solved) and its open records
        are closed."""
        dev = s.find(devices, id=device_id)
        if dev is None:
            return s.fail("设备不存在")
        status = req.get("status") or "ACTIVITY"
        dev.update(status=status, updateDate=s.now())
        if req.get("remark"):
            dev["remark"] = req.get("remark")
        if status == "ACTIVITY":
            close_records(records, dev["id"], req.get("remark"))
        return s.ok(MESSAGE="处理成功")

    def count(name, req):
        return s.ok(data=len(select(name, req, "createDate")))

    def device_routes(prefix, devices, record_prefix, records, update_key="id"):
        s.route(prefix + "/list")(lambda req: grid(select(devices, req, "updateDate"), req))
        s.route(prefix + "/get")(lambda req: get_by_id(devices, req))
        s.route(prefix + "/update")(lambda req: handle(devices, records, req.get(update_key) or req.get("id"), req))
        s.route(record_prefix + "/count")(lambda req: count(records, req))

    # cameras: devices and their offline records
    device_routes("/service/iotCameraDeviceAppController", "cameraDevices",
                  "/service/iotCameraDeviceOfflineRecordAppController", "cameraOfflineRecords")
    s.route("/service/iotCameraDeviceOfflineRecordAppController/list")(
        lambda req: grid(select("cameraOfflineRecords", req, "createDate"), req))
    s.route("/service/iotCameraDeviceOfflineRecordAppController/get")(
        lambda req: get_by_id("cameraOfflineRecords", req))
    s.route("/service/iotCameraDeviceAppController/getNvrDeviceOfflineList")(
        lambda req: grid(select("cameraOfflineRecords", req, "createDate"), req))

    # smart switches
    device_routes("/service/iotSwitchDeviceAppController", "switchDevices",
                  "/service/iotSwitchOfflineRecordAppController", "switchOfflineRecords")
    s.route("/service/iotSwitchOfflineRecordAppController/list")(
        lambda req: grid(select("switchOfflineRecords", req, "createDate"), req))
    s.route("/service/iotSwitchOfflineRecordAppController/get")(
        lambda req: get_by_id("switchOfflineRecords", req))

    # machine-room monitors: list/get/update are the devices, recordList/getRecord the records
    th = "/service/appIotTemperatureHumidityOfflineRecordController"
    device_routes(th, "roomMonitorDevices", th, "roomMonitorOfflineRecords", update_key="iotThDeviceId")
    s.route(th + "/recordList")(lambda req: grid(select("roomMonitorOfflineRecords", req, "createDate"), req))
    s.route(th + "/getRecord")(lambda req: get_by_id("roomMonitorOfflineRecords", req))

    # fire-fighting equipment expiry
    fo = "/service/appFireOverdueRecordController"
    s.route(fo + "/list")(lambda req: grid(select("fireEquipments", req, "updateDate"), req))
    s.route(fo + "/get")(lambda req: get_by_id("fireEquipments", req))
    s.route(fo + "/recordList")(lambda req: grid(select("fireOverdueRecords", req, "createDate"), req))
    s.route(fo + "/getRecord")(lambda req: get_by_id("fireOverdueRecords", req))
    s.route(fo + "/count")(lambda req: count("fireOverdueRecords", req))

    @s.route(fo + "/update")
    def fire_equipment_update(req):
        """A new expiry date (updateTime): after today the equipment is normal again and its open
        overdue records are closed."""
        eq = s.find("fireEquipments", id=req.get("fireEquipmentId"))
        if eq is None:
            return s.fail("设备不存在")
        expiry = req.get("updateTime")[:10]
        if not expiry:
            return s.fail("请选择到期时间")
        eq.update(expiryDate=expiry + " 00:00:00", updateDate=s.now())
        if req.get("remark"):
            eq["remark"] = req.get("remark")
        if expiry > s.now()[:10]:
            eq["status"] = "ACTIVITY"
            for r in s.coll("fireOverdueRecords"):
                if r.get("fireEquipmentId") == eq["id"] and r.get("status") == "BROKEN":
                    r.update(status="ACTIVITY", updateDate=s.now(), handlerDate=s.now(),
                             handlerName=handler_name(), remark=req.get("remark") or r.get("remark", ""))
        return s.ok(MESSAGE="保存成功")

    # NVRs, AI boxes, campus members, buildings
    def nvr_row(nvr):
        cams = [c for c in s.coll("cameraDevices") if c.get("nvrSerialNo") == nvr.get("deviceSerialNo")]
        return dict(nvr, cameraTotalCount=len(cams),
                    cameraBrokenCount=sum(1 for c in cams if c.get("status") == "BROKEN"))

    @s.route("/service/iotCameraDeviceAppController/getNvrList")
    def nvr_list(req):
        return s.ok(list=[nvr_row(n) for n in s.coll("cameraNvrs") if n.get("schoolId") == req.get("schoolId")])

    def ai_box(school_id):
        box = s.find("aiBoxes", schoolId=school_id)
        return box.get("status", "") if box else ""

    def campus(school_id):
        """The chosen school, or when none is chosen (全部) every member school of the campus group of the
        last login's school (the top non-bureau department above its post); the app posts no user."""
        log, acc = last_login()
        d, school = s.find("departments", id=next((i.get("departmentId") for i in acc.get("identities", [])
                                                  if i.get("id") == log.get("identity")), "")), ""
        while d and not d.get("deptType", "").startswith(("0", "1")):
            school, d = d.get("id"), s.find("departments", id=d.get("parentId"))
        heads = [b.get("schoolId") for b in s.coll("branchCampuses") if b.get("memberSchoolId") == school]
        members, seen = [], set()
        for b in s.coll("branchCampuses"):
            if (b.get("memberSchoolId") == school_id if school_id else b.get("schoolId") in heads) \
                    and b.get("memberSchoolId") not in seen:
                seen.add(b.get("memberSchoolId"))
                members.append(dict(schoolId=b.get("memberSchoolId"), schoolName=b.get("schoolName")))
        return members

    @s.route("/service/iotCameraDeviceAppController/getSchoolNvrList")
    def school_nvr_list(req):
        out = []
        for m in campus(req.get("schoolId")):
            nvrs = [nvr_row(n) for n in s.coll("cameraNvrs") if n.get("schoolId") == m["schoolId"]]
            cams = [c for c in s.coll("cameraDevices") if c.get("schoolId") == m["schoolId"]]
            out.append(dict(schoolId=m["schoolId"], schoolName=m.get("schoolName", ""),
                            status=ai_box(m["schoolId"]), nvrTotalCount=len(nvrs),
                            nvrBrokenCount=sum(1 for n in nvrs if n.get("status") != "ACTIVITY"),
                            cameraTotalCount=len(cams),
                            cameraBrokenCount=sum(1 for c in cams if c.get("status") == "BROKEN")))
        return s.ok(list=out)

    # the access gateway (token from routes_iot): fire-host points (消防设备) and fire devices (用传)
    def gateway(req):
        """A bearer token that the gateway's token route handed out."""
        token = (req.headers.get("Authorization") or "").replace("Bearer ", "", 1)
        return bool(token) and s.find("accTokens", access_token=token) is not None

    def gw(path, fn):
        s.route("/jlakeGw/accServ" + path)(lambda req: fn(req) if gateway(req) else (401, s.fail("未授权")))

    def distinct(name, req, *keys):
        seen, out = set(), []
        for item in s.coll(name):
            if item.get("schoolId") == req.get("schoolId") and item.get(keys[0]):
                k = item.get(keys[0])
                if k not in seen:
                    seen.add(k)
                    out.append({key: item.get(key) for key in keys})
        return s.ok(list=out)

    gw("/fireHostPointApp/list", lambda req: grid(select("fireHostPoints", req, "updateDate"), req))
    gw("/fireHostPointApp/get", lambda req: (lambda p: s.ok(fireHostPoint=p) if p else s.fail("记录不存在"))(
        s.find("fireHostPoints", id=req.get("id"))))
    gw("/fireHostPointApp/typeList", lambda req: distinct("fireHostPoints", req, "fireHostPointCode", "fireHostPointNote"))
    gw("/fireHostPointApp/installPositionList", lambda req: distinct("fireHostPoints", req, "installPosition"))

    def host_point_update(req):
        p = s.find("fireHostPoints", id=req.get("id"))
        if p is None:
            return s.fail("记录不存在")
        p.update(status=req.get("status") or p.get("status"), updateDate=s.now())
        if req.get("remark"):
            p["remark"] = req.get("remark")
        return s.ok(MESSAGE="处理成功")
    gw("/fireHostPointApp/update", host_point_update)

    gw("/fireDeviceApp/list", lambda req: grid(select("fireDevices", req, "updateDate"), req))
    gw("/fireDeviceApp/get", lambda req: (lambda d: s.ok(entity=d) if d else s.fail("记录不存在"))(
        s.find("fireDevices", id=req.get("id"))))
    gw("/fireDeviceApp/typeList", lambda req: distinct("fireDevices", req, "fireDeviceTypeCode", "fireDeviceTypeName"))
    gw("/fireDeviceApp/installPositionList", lambda req: distinct("fireDevices", req, "installPosition"))
