"""Routes of the people part: attendance check records, teachers' leave applications and their
approval, pupils leaving school, visit bookings, visitor records (the reception's answer and the
guard's letting in and out), campus passage (door) records, customer bookings with the school's
share image, canteen meals and dorm check-in.

Lists answer as the app's grids read them: rows, total (the number of pages), records (the number
of rows) and page; rows per page come from the posted "rows" (10 when absent). Times are kept as
"yyyy-MM-dd HH:mm:ss" text; a stored item may give "daysAgo" (and "time", "HH:mm:ss") instead, and
its date fields are then filled in relative to the day the server starts.

Store collections: attendanceRecords (id, name, userCheckTime in ms), leaveTypes (pCode,
pinnerCode, pinnerName), teacherLeaves (the fields of ProcessedBean's records), studentLeaves (id,
studentName, studentClass, sex, leaveTimeStart, reason, photoUrl, leavePhotoUrl, status 0 in
school / 1 left, createDate, updateDate), visitPlans (id, visitorName, visitorPhone, sex,
visitTime, remark, status 0 not come / 1 come), visitorRecords (id, schoolId, schoolName,
visitorCode, visitorName, visitorSex, idCard, visitorMobilePhone, receiverUid, receiverName,
visitTime, leaveTime, temperature, visitorReason, attachUrl, isRead, attachs [{attachType,
attachUrl}], status 0 waiting / 1 agreed / 2 postponed / 3 refused / 4 let in / 5 left),
visitorBlacklist (schoolId, idCard), schoolClasses (schoolId, gradeNumber, gradeName,
classNumber), studentDoorRecords and teacherDoorRecords (id, schoolId, names, gradeNumber,
classNumber, outInFlag IN|OUT, signTime, todayDate, temperature, photoUrl/catchUrl ...),
predictVisits (customer bookings: id, schoolId, visitor fields, predictTime, status 0 waiting /
1 agreed / 2 refused), diningPlans (id, planNo 1-3, name), mealRecords (id, personType
STUDENT|TEACHER, realName/teacherName, studentNumber/teacherNumber, sex, gradeName, classNumber,
planId, signTime, deviceName), dormStudents (id, schoolId, realName, sex, studentNumber,
photoUrl, dormInFlag), dormAbnormalRecords (id, schoolId, schoolDormBuildingName, remark,
illegalBehaviorType, warningDeviceName, cameraCatchUrl, createDate), typeCodes (pCode,
pInnerCode, pInnerName). The accounts and departments of routes_start give an approver's school;
the last login (loginLogs) names the user whose school the visitor lists keep to.
"""
import hashlib
import math
import os
import struct
import time
import zlib

BUREAU_TYPES = ("0", "0_1", "0_1_1", "1", "1_1")
DATED = {"attendanceRecords": (), "teacherLeaves": ("createDate",), "studentLeaves": ("createDate", "leaveTimeStart"),
         "visitPlans": ("visitTime",), "visitorRecords": ("visitTime",), "studentDoorRecords": ("signTime", "todayDate"),
         "teacherDoorRecords": ("signTime", "todayDate"), "predictVisits": ("predictTime",),
         "mealRecords": ("signTime", "todayDate"), "dormAbnormalRecords": ("createDate",)}


def day_of(text):
    """'2025-3-5 08:00:00' or '2025-03-05' as 'yyyy-mm-dd' (padded); '' when unreadable."""
    try:
        y, m, d = str(text).strip().split(" ")[0].replace("/", "-").split("-")
        return "%04d-%02d-%02d" % (int(y), int(m), int(d))
    except ValueError:
        return ""


def stamp(text):
    """A time text (month and day may lack their zero) in the form stored: 'yyyy-mm-dd HH:MM:SS'."""
    text = str(text or "").strip()
    if not text:
        return ""
    day = day_of(text)
    clock = text.split(" ")[1] if " " in text else "00:00:00"
    parts = (clock.split(":") + ["00", "00"])[:3]
    return "%s %02d:%02d:%02d" % (day, int(parts[0]), int(parts[1]), int(parts[2]))


def contains(value, wanted):
    return not wanted or wanted in str(value or "")


def register(s):
    now = time.time()
    for name, fields in DATED.items():
        for item in s.coll(name):
            if "daysAgo" not in item:
                continue
            t = now - 86400 * int(item["daysAgo"])
            when = time.strftime("%Y-%m-%d ", time.localtime(t)) + item.get("time", "08:00:00")
            if name == "attendanceRecords":
                item["userCheckTime"] = int(time.mktime(time.strptime(when, "%Y-%m-%d %H:%M:%S")) * 1000)
            for f in fields:
                item[f] = when[:10] + " 00:00:00" if f == "todayDate" else when

    def grid(items, req, **extra):
        items = list(items)
        rows = int(req.get("rows") or 10)
        page = max(int(req.get("page") or 1), 1)
        return s.ok(rows=items[(page - 1) * rows:page * rows], total=max(math.ceil(len(items) / rows), 1),
                    records=len(items), page=page, **extra)

    def newest(items, field):
        return sorted(items, key=lambda i: str(i.get(field) or ""), reverse=True)

    def in_range(value, req, start="startTime", end="endTime"):
        v, a, b = stamp(value), stamp(req.get(start)), stamp(req.get(end))
        return (not a or v >= a) and (not b or v <= b)

    def school_of(account_id, identity_id=None):
        """The school of an account's post (the one named, else its first): the top of its department chain
        below the bureau."""
        acc = s.find("accounts", id=account_id) or s.find("accounts", empId=account_id)
        if not acc or not acc.get("identities"):
            return ""
        post = next((i for i in acc["identities"] if i.get("id") == identity_id), acc["identities"][0])
        d, school = s.find("departments", id=post.get("departmentId")), ""
        while d and d.get("deptType") not in BUREAU_TYPES:
            school, d = d["id"], s.find("departments", id=d.get("parentId"))
        return school

    def logged_in():
        """The account of the last login and the school of the post it chose ({} and "" when nobody is logged in)."""
        log = next((l for l in reversed(s.coll("loginLogs")) if l.get("loginMode") != "LOGOUT"), None)
        acc = (s.find("accounts", empId=log.get("empId")) or {}) if log else {}
        return acc, school_of(acc["id"], log.get("identity")) if acc else ""

    # ---- attendance records (考勤记录) ----
    @s.route("/attendance/dingtalkRecord/getRecords")
    def attendance_records(req):
        a, b = stamp(req.get("startDate")), stamp(req.get("endDate"))
        out = []
        for r in s.coll("attendanceRecords"):
            when = time.strftime("%Y-%m-%d %H:%M:%S", time.localtime(int(r.get("userCheckTime", 0)) / 1000))
            if req.get("isLike") == "1":
                if not contains(r.get("name"), req.get("name")):
                    continue
            elif req.get("name") and r.get("name") != req.get("name"):
                continue
            if (a and when < a) or (b and when > b):
                continue
            out.append(r)
        out.sort(key=lambda r: r.get(req.get("order") or "userCheckTime") or 0, reverse=req.get("orderType") != "asc")
        return s.ok(rows=out, total=len(out))

    # ---- teachers' leave (请假申请与审批) ----
    @s.route("/service/schoolAttenddanceParameterController/getInnerCodeAndNameListByArgsName")
    def leave_types(req):
        return s.ok(schoolAttenddanceParameterList=[t for t in s.coll("leaveTypes") if t.get("pCode") == req.get("pCode")])

    @s.route("/service/teacherLeaveRecordDingDingController/saveTeacherLeaveRecordDingDing")
    def save_teacher_leave(req):
        for k, msg in (("leaveTypeId", "请选择请假类型"), ("startTime", "请选择开始时间"), ("endTime", "请选择结束时间")):
            if not req.get(k):
                return s.fail(msg)
        if stamp(req.get("startTime")) > stamp(req.get("endTime")):
            return s.fail("开始时间不得大于结束时间")
        rec = {k: req.get(k) for k in ("address", "schoolId", "educationBureauId", "startTime", "endTime",
                                       "leaveMinuteShow", "leaveReason", "attachName", "attachNameUrl",
                                       "empIdentityId", "teacherName", "teacherNumber", "leaveTypeId", "leaveTypeNote")}
        school = s.find("departments", id=req.get("schoolId")) or {}
        rec.update(id=s.new_id(), status="0", creatorId=req.get("empIdentityId"), creatorName=req.get("teacherName"),
                   schoolName=school.get("name", ""), createDate=s.now(), updateDate=s.now(), delFlag=False)
        s.coll("teacherLeaves").append(rec)
        return s.ok(MESSAGE="提交成功", id=rec["id"])

    @s.route("/service/teacherLeaveRecordDingDingController/getTeacherLeaveRecordDingDingListByCreatorId")
    def my_teacher_leaves(req):
        mine = [r for r in s.coll("teacherLeaves") if req.get("creatorId") and r.get("creatorId") == req.get("creatorId")]
        return s.ok(teacherLeaveRecordList=newest(mine, "createDate"))

    @s.route("/service/teacherLeaveRecordDingDingController/getTeacherLeaveRecordDingDingListByStatus")
    def teacher_leaves_by_status(req):
        wanted = req.get("status").split(",")
        school = school_of(req.get("empId"))
        out = [r for r in s.coll("teacherLeaves") if r.get("status") in wanted
               and (not school or r.get("schoolId") == school) and r.get("creatorId") != req.get("empId")]
        return s.ok(teacherLeaveRecordList=newest(out, "createDate"))

    @s.route("/service/teacherLeaveRecordDingDingController/modifyTeacherLeaveRecordDingDingById")
    def audit_teacher_leave(req):
        rec = s.find("teacherLeaves", id=req.get("id"))
        if rec is None:
            return s.fail("请假记录不存在")
        if rec.get("status") != "0" or req.get("status") not in ("1", "2"):
            return s.fail("该申请已处理")
        rec.update({k: req.get(k) for k in ("status", "auditorResult", "auditorName", "auditorResultRemark", "updater")})
        rec.update(auditTime=s.now(), updateDate=s.now())
        return s.ok(MESSAGE="审批成功")

    @s.route("/service/teacherLeaveRecordDingDingController/updateTeacherLeaveRecordDingDingById")
    def withdraw_teacher_leave(req):
        rec = s.find("teacherLeaves", id=req.get("id"))
        if rec is None:
            return s.fail("请假记录不存在")
        if rec.get("status") != "0":
            return s.fail("只能撤回待审批的申请")
        rec.update(status=req.get("status") or "3", updateDate=s.now())
        return s.ok(MESSAGE="撤回成功")

    # ---- pupils leaving school (请假离校) ----
    @s.route("/service/visitorRecordAppController/insertStudentAskForLeaveInfo")
    def add_student_leave(req):
        if not req.get("studentName") or not req.get("studentClass") or not req.get("leaveTimeStart"):
            return s.fail("请填写学生姓名、班级和请假时间")
        rec = {k: req.get(k) for k in ("studentName", "studentClass", "sex", "reason", "photoName", "photoUrl")}
        rec.update(id=s.new_id(), leaveTimeStart=stamp(req.get("leaveTimeStart")), status="0", leavePhotoUrl="",
                   createDate=s.now(), updateDate="")
        s.coll("studentLeaves").append(rec)
        return s.ok(MESSAGE="提交成功", id=rec["id"])

    @s.route("/service/visitorRecordAppController/getAppStudentsAskForLeaveList")
    def student_leaves(req):
        out = [r for r in s.coll("studentLeaves")
               if (not req.get("status") or r.get("status") == req.get("status"))
               and contains(r.get("studentName"), req.get("studentName"))
               and in_range(r.get("leaveTimeStart"), req)]
        return grid(newest(out, "leaveTimeStart"), req)

    @s.route("/service/appStudentsAskForLeaveController/getStudentsAskForLeave")
    def student_leave(req):
        rec = s.find("studentLeaves", id=req.get("id"))
        return s.ok(entity=rec) if rec else s.fail("请假记录不存在")

    @s.route("/service/visitorRecordAppController/updateLeaveRecordStatus")
    def student_left(req):
        rec = s.find("studentLeaves", id=req.get("id"))
        if rec is None:
            return s.fail("请假记录不存在")
        if rec.get("status") != "0":
            return s.fail("该学生已离校")
        rec.update(status=req.get("status") or "1", leavePhotoUrl=req.get("leavePhotoUrl"), updateDate=s.now())
        return s.ok(MESSAGE="离校登记成功")

    # ---- visit bookings (预约来访) ----
    @s.route("/service/visitorRecordAppController/insertVisitPlanInfo")
    def add_visit_plan(req):
        if not req.get("visitorName") or not req.get("visitorPhone") or not req.get("visitTime"):
            return s.fail("请填写预约人姓名、电话和来访时间")
        rec = {k: req.get(k) for k in ("visitorName", "visitorPhone", "sex", "remark")}
        rec.update(id=s.new_id(), visitTime=stamp(req.get("visitTime")), status="0", createDate=s.now())
        s.coll("visitPlans").append(rec)
        return s.ok(MESSAGE="预约成功", id=rec["id"])

    @s.route("/service/visitorRecordAppController/getAppVisitPlanList")
    def visit_plans(req):
        return grid(newest([r for r in s.coll("visitPlans") if in_range(r.get("visitTime"), req)], "visitTime"), req)

    # ---- visitor records (访客管理, 门卫) ----
    def visitor_row(r):
        return {k: v for k, v in r.items() if k != "attachs"}

    def visitor_page(items, req):
        rows = grid(newest(items, "visitTime"), req)
        rows["rows"] = [visitor_row(r) for r in rows["rows"]]
        return rows

    @s.route("/service/visitorRecordAppController/getAppVisitorRecordByPageAndType")
    def visitors_by_type(req):
        treated = req.get("type") == "treated"
        user, school = logged_in()
        out = [r for r in s.coll("visitorRecords") if (r.get("status") != "0") == treated
               and r.get("schoolId") == (req.get("schoolId") or school)
               and (req.get("selectType") != "ONE" or r.get("receiverUid") == user.get("id"))]
        return visitor_page(out, req)

    @s.route("/service/visitorRecordAppController/getAppVisitorRecordBySchoolIdAndTypeAndPage")
    def visitors_of_bureau(req):
        schools = {d["id"] for d in s.coll("departments") if d.get("parentId") == req.get("eduId")}
        left = req.get("type") == "leave"
        out = [r for r in s.coll("visitorRecords") if r.get("schoolId") in schools
               and (r.get("status") == "5" if left else r.get("status") in ("1", "4"))]
        return visitor_page(out, req)

    @s.route("/service/visitorRecordAppController/getAppVisitorRecordById")
    def visitor(req):
        r = s.find("visitorRecords", id=req.get("id"))
        if r is None:
            return s.fail("访客记录不存在")
        return s.ok(visitorRecords=visitor_row(r), visitorRecordAttachs=r.get("attachs", []))

    @s.route("/visitor/voice.amr")
    def voice(req):  # the recording that a visitor record's AUDIOTYPE attachment names
        return 200, b"#!AMR\n", "audio/amr"

    other_push = s.ROUTES.get("/service/weixinPushRecordAppController/updataWeixinPush")

    @s.route("/service/weixinPushRecordAppController/updataWeixinPush")
    def read_push(req):
        r = s.find("visitorRecords", id=req.get("relId"))
        if r is None and other_push:  # another part's message
            return other_push(req)
        if r is not None and r.get("receiverUid") == req.get("receiverIdentityId"):
            r["isRead"] = "1"
        s.coll("pushReads").append({"pushTypeId": req.get("pushTypeId"), "relId": req.get("relId"),
                                    "receiverIdentityId": req.get("receiverIdentityId"), "createDate": s.now()})
        return s.ok()

    @s.route("/service/visitorRecordAppController/getWhetherBlacklist")
    def blacklist(req):
        hits = [b for b in s.coll("visitorBlacklist") if b.get("idCard") == req.get("idCard")
                and (not b.get("schoolId") or b.get("schoolId") == req.get("schoolId"))]
        return s.ok(count=len(hits))

    def reception(req, status, **fields):
        r = s.find("visitorRecords", id=req.get("id"))
        if r is None:
            return s.fail("访客记录不存在")
        if r.get("status") != "0":
            return s.fail("该访客申请已处理")
        r.update(status=status, updateDate=s.now(), **{k: req.get(k) for k in fields})
        return s.ok(MESSAGE="操作成功")

    @s.route("/service/visitorRecordAppController/updateVisitorReceptionStatusAgree")
    def agree(req):
        return reception(req, "1", visitLocations=1)

    @s.route("/service/visitorRecordAppController/updateVisitorReceptionStatusPostpone")
    def postpone(req):
        return reception(req, "2", visitLocations=1, postponementTime=1)

    @s.route("/service/visitorRecordAppController/updateVisitorReceptionStatusRefuse")
    def refuse(req):
        return reception(req, "3", visitRefused=1)

    def let_in(r):
        if r.get("status") != "0":
            return "访客%s不是待放行状态" % r.get("visitorName", "")
        r.update(status="4", entranceTime=s.now(), updateDate=s.now())

    def let_out(r):
        if r.get("status") not in ("1", "4"):
            return "访客%s不在校内" % r.get("visitorName", "")
        r.update(status="5", leaveTime=s.now(), updateDate=s.now())

    @s.route("/service/visitorRecordAppController/updateVisitorLeaveSchoolStatus")
    def confirm_left(req):
        r = s.find("visitorRecords", id=req.get("id"))
        if r is None:
            return s.fail("访客记录不存在")
        err = let_out(r)
        return s.fail(err) if err else s.ok(MESSAGE="已确认离校")

    @s.route("/service/visitorRecordAppController/getVisitorByVisitorCode")
    def by_code(req):
        r = s.find("visitorRecords", visitorCode=req.get("visitorCode")) if req.get("visitorCode") else None
        return s.ok(entity=visitor_row(r)) if r else s.ok(MESSAGE="没有找到访客记录")

    @s.route("/service/visitorRecordAppController/updateVisitorStatusAgree")
    def guard_let_in(req):
        r = s.find("visitorRecords", id=req.get("id"))
        err = "访客记录不存在" if r is None else let_in(r)
        return s.fail(err) if err else s.ok(MESSAGE="访客%s已放行" % r.get("visitorName", ""))

    @s.route("/service/visitorRecordAppController/updateVisitorStatusLeave")
    def guard_let_out(req):
        r = s.find("visitorRecords", id=req.get("id"))
        err = "访客记录不存在" if r is None else let_out(r)
        return s.fail(err) if err else s.ok(MESSAGE="访客%s已离校" % r.get("visitorName", ""))

    @s.route("/service/visitorRecordAppController/getVisitorList")
    def guard_list(req):
        school = logged_in()[1]
        out = [r for r in s.coll("visitorRecords") if (not req.get("status") or r.get("status") == req.get("status"))
               and r.get("schoolId") == school and contains(r.get("visitorName"), req.get("visitorName"))]
        return visitor_page(out, req)

    def batch(req, change, done):
        items = [s.find("visitorRecords", id=i) for i in req.get("ids").split(",") if i]
        if not items or None in items:
            return s.fail("访客记录不存在")
        errors = [e for e in (change(r) for r in items) if e]
        return s.fail("；".join(errors)) if errors else s.ok(MESSAGE="%d位访客%s" % (len(items), done))

    @s.route("/service/visitorRecordAppController/updateVisitorListStatusBatchAgree")
    def batch_in(req):
        return batch(req, let_in, "已放行")

    @s.route("/service/visitorRecordAppController/updateVisitorListStatusBatchLeave")
    def batch_out(req):
        return batch(req, let_out, "已离校")

    # ---- campus passage (校园通行) ----
    @s.route("/service/appIotSchoolClassController/getGradeList")
    def grades(req):
        seen, out = set(), []
        for c in s.coll("schoolClasses"):
            if c.get("schoolId") == req.get("schoolId") and c["gradeNumber"] not in seen:
                seen.add(c["gradeNumber"])
                out.append({"gradeNumber": c["gradeNumber"], "gradeName": c.get("gradeName", "")})
        return s.ok(data=sorted(out, key=lambda g: g["gradeNumber"]))

    @s.route("/service/appIotSchoolClassController/getClassNumberList")
    def class_numbers(req):
        return s.ok(data=sorted({str(c["classNumber"]) for c in s.coll("schoolClasses") if c.get("schoolId") == req.get("schoolId")
                                 and str(c.get("gradeNumber")) == req.get("gradeNumber")}))

    def door_list(name, req, name_field, filters):
        base = [r for r in s.coll(name) if r.get("schoolId") == req.get("schoolId")
                and contains(r.get(name_field), req.get(name_field))
                and all(not req.get(f) or str(r.get(f)) == req.get(f) for f in filters)
                and in_range(r.get("signTime"), req)]
        rows = [r for r in base if not req.get("outInFlag") or r.get("outInFlag") == req.get("outInFlag")]
        return grid(newest(rows, "signTime"), req, inCount=sum(r.get("outInFlag") == "IN" for r in base),
                    outCount=sum(r.get("outInFlag") == "OUT" for r in base))

    @s.route("/service/appIotStudentDoorRecordController/list")
    def student_doors(req):
        return door_list("studentDoorRecords", req, "realName", ("gradeNumber", "classNumber"))

    @s.route("/service/appIotTeacherDoorRecordController/list")
    def teacher_doors(req):
        return door_list("teacherDoorRecords", req, "teacherName", ())

    @s.route("/service/appIotStudentDoorRecordController/get")
    def student_door(req):
        r = s.find("studentDoorRecords", id=req.get("id"))
        return s.ok(data=r) if r else s.fail("通行记录不存在")

    @s.route("/service/appIotTeacherDoorRecordController/get")
    def teacher_door(req):
        r = s.find("teacherDoorRecords", id=req.get("id"))
        return s.ok(data=r) if r else s.fail("通行记录不存在")

    # ---- customer bookings (客户预约) ----
    @s.route("/service/appAppletUserPredictVisitController/count")
    def book_count(req):
        return s.ok(data=sum(1 for b in s.coll("predictVisits") if b.get("schoolId") == req.get("schoolId") and b.get("status") == "0"))

    @s.route("/service/appAppletUserPredictVisitController/list")
    def book_list(req):
        out = [b for b in s.coll("predictVisits") if b.get("schoolId") == req.get("schoolId")
               and (not req.get("status") or b.get("status") == req.get("status"))]
        return grid(newest(out, "predictTime"), req)

    @s.route("/service/appAppletUserPredictVisitController/get")
    def book(req):
        b = s.find("predictVisits", id=req.get("id"))
        return s.ok(data=b) if b else s.fail("预约不存在")

    @s.route("/service/appAppletUserPredictVisitController/update")
    def book_answer(req):
        b = s.find("predictVisits", id=req.get("id"))
        if b is None:
            return s.fail("预约不存在")
        if b.get("status") != "0" or req.get("status") not in ("1", "2"):
            return s.fail("该预约已处理")
        b.update(status=req.get("status"), updateDate=s.now())
        return s.ok(MESSAGE="已同意该预约" if req.get("status") == "1" else "已拒绝该预约")

    @s.route("/service/appSchoolAppletQrcodeController/getQrBySchoolId")
    def share_image(req):
        school = s.find("departments", id=req.get("schoolId"))
        if school is None:
            return s.fail("学校不存在")
        name = "qrcode_%s_%s.png" % (school["id"], req.get("teamFlag") or "0")
        path = os.path.join(s.UPLOADS, name)
        if not os.path.exists(path):
            with open(path, "wb") as f:
                f.write(code_png("visit:%s:%s" % (school["id"], req.get("teamFlag") or "0")))
        return s.ok(qrCodeUrl="/upload/" + name, schoolName=school.get("name", ""))

    # ---- meals (食堂用餐) ----
    def plans():
        return sorted(s.coll("diningPlans"), key=lambda p: p.get("planNo", 0))

    def meals(kind, req, number_field):
        start = day_of(req.get("startDate"))
        return [m for m in s.coll("mealRecords") if m.get("personType") == kind and day_of(m.get("signTime")) >= start
                and (not req.get(number_field) or m.get(number_field) == req.get(number_field))]

    @s.route("/service/erpBigData2023AppController/queryMealCount")
    def meal_count(req):
        data = {}
        for p in plans():
            n = p["planNo"]
            data["plan%dId" % n] = p["id"]
            for kind, key in (("STUDENT", "studentNumber"), ("TEACHER", "teacherNumber")):
                data["plan%d%sCount" % (n, kind.title())] = sum(1 for m in meals(kind, req, key) if m.get("planId") == p["id"])
        return s.ok(data=data)

    def per_person(kind, req, key, fields):
        people = {}
        for m in meals(kind, req, key):
            row = people.setdefault(m.get(key), {f: m.get(f) for f in fields})
            for p in plans():
                row.setdefault("plan%dId" % p["planNo"], p["id"])
                row["plan%dCount" % p["planNo"]] = row.get("plan%dCount" % p["planNo"], 0) + (m.get("planId") == p["id"])
        return grid(sorted(people.values(), key=lambda r: str(r.get(key))), req)

    @s.route("/service/erpBigData2023AppController/studentAttendancePerdayTotalList")
    def student_meal_totals(req):
        return per_person("STUDENT", req, "studentNumber", ("realName", "studentNumber", "sex", "gradeName", "classNumber"))

    @s.route("/service/erpBigData2023AppController/teacherAttendancePerdayTotalList")
    def teacher_meal_totals(req):
        return per_person("TEACHER", req, "teacherNumber", ("teacherName", "teacherNumber", "sex"))

    def meal_list(kind, req, key):
        names = {p["id"]: p.get("name", "") for p in plans()}
        out = [dict(m, diningPlanName=names.get(m.get("planId"), "")) for m in meals(kind, req, key)
               if not req.get("planId") or m.get("planId") == req.get("planId")]
        return grid(newest(out, "signTime"), req)

    @s.route("/service/erpBigData2023AppController/studentAttendanceList")
    def student_meals(req):
        return meal_list("STUDENT", req, "studentNumber")

    @s.route("/service/erpBigData2023AppController/teacherAttendanceList")
    def teacher_meals(req):
        return meal_list("TEACHER", req, "teacherNumber")

    # ---- dorms (宿舍管理) ----
    @s.route("/service/erpBigData2023AppController/queryStudentCount")
    def dorm_count(req):
        pupils = [p for p in s.coll("dormStudents") if p.get("schoolId") == req.get("schoolId")]
        inside = sum(1 for p in pupils if p.get("dormInFlag"))
        return s.ok(allCount=len(pupils), inCount=inside, notInCount=len(pupils) - inside)

    @s.route("/service/erpBigData2023AppController/queryStudentList")
    def dorm_students(req):
        want = {"IN": True, "OUT": False}.get(req.get("status"))
        out = [p for p in s.coll("dormStudents") if p.get("schoolId") == req.get("schoolId")
               and (want is None or bool(p.get("dormInFlag")) == want) and contains(p.get("realName"), req.get("studentName"))]
        return grid(sorted(out, key=lambda p: str(p.get("studentNumber"))), req)

    @s.route("/service/erpBigData2023AppController/queryAbnormalBehaviorList")
    def dorm_abnormal(req):
        out = [r for r in s.coll("dormAbnormalRecords") if r.get("schoolId") == req.get("schoolId")
               and (not req.get("illegalBehaviorType") or r.get("illegalBehaviorType") == req.get("illegalBehaviorType"))]
        return grid(newest(out, "createDate"), req)

    @s.route("/service/erpBigData2023AppController/getTypeByCode")
    def type_codes(req):
        return s.ok(data=[t for t in s.coll("typeCodes") if t.get("pCode") == req.get("pCode")])


def code_png(text, module=8):
    """A 21x21 two-colour code image (black and white modules from the text's SHA-256, with the
    three corner finder squares) as PNG bytes."""
    bits = "".join(format(b, "08b") for b in hashlib.sha256(text.encode("utf-8")).digest() * 2)
    n = 21

    def dark(x, y):
        for fx, fy in ((0, 0), (n - 7, 0), (0, n - 7)):
            if fx <= x < fx + 7 and fy <= y < fy + 7:
                dx, dy = x - fx, y - fy
                return max(abs(dx - 3), abs(dy - 3)) != 2
        return bits[(y * n + x) % len(bits)] == "1"
    size = n * module
    raw = b"".join(b"\x00" + bytes(0 if dark(x // module, y // module) else 255 for x in range(size)) for y in range(size))

    def chunk(tag, data):
        return struct.pack(">I", len(data)) + tag + data + struct.pack(">I", zlib.crc32(tag + data) & 0xffffffff)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 0, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))
