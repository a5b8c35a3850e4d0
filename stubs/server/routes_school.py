"""Routes of the school part: school notices, basic safety information and albums, safety documents,
third-party works and their reminders, special activities (bureau and school side) and safety
inspections (security supervise), and the counts of the statistics screen.

Store collections (from the --data files; see src/test/resources/server-data-school.json):
  notices            school notices: id, schoolId, noticeName, noticeContent, createDate
  pushReads          read marks the app posts (pushTypeId, relId, receiverIdentityId, createDate)
  schoolSafeBasicInfos  one a school: schoolId and the fields of SchoolSafeBasicInfo
  albumTypes         album types: pInnerCode, pInnerName, orderNumber
  schoolAlbums       album pictures: id, schoolId, typeId, typeName, attachmentName, attachmentUrl
  schoolAvatars      basic-information pictures: id, schoolId, attachmentName, attachmentUrl
  rulesDocuments     safety documents: id, schoolId, rulesName, creatorName, createDate, rulesContent,
                     status (RECEIVED once opened), attachments [{id, attachmentName, attachmentUrl,
                     content}] (content, when given, is put in the upload folder at start, so the
                     attachment is served back from its path)
  thirdEquipments    third-party works: id, schoolId, projectName, implementUnit, headName, telPhone,
                     implementDate, implementCycle, deadlineDate, remark (status from the deadline)
  empMessages        reminders: id, empIdentityId, thirdequId, title, createDate, isRead
  specialNotices     special activities: id, educationBureauId, title, noticeContent, publisher,
                     publicTime, feedbackTime, createDate, status (PUBLISH), schools [{schoolId,
                     schoolName, status "0" unread / "1" read / "2" fed back, submitTime}],
                     questions [{id, question, questionType}], files [{fileName, fileUrl, creatorName,
                     content}] (content as for rulesDocuments)
  specialNoticeAnswers  answers: id, sCNId, schoolId, school, questionId, questionType (TEXT/FILE),
                     questionContent, answer, remark, createDate
  securitySupervises safety inspections: id, raidsPlaceId, raidsPlaceName, educationBureauId,
                     description, attachUrl, attachName, checkItemsLevel1Id/Name,
                     checkItemsLevel2Id/Name, status, isRead, createDate, updateDate, histories
The statistics read departments, branchCampuses (routes_iot's: schoolId, memberSchoolId, schoolName),
hiddenTroubles (routes_danger's: schoolId, troubleType, createDate), snapshots (routes_danger's:
raidsPlaceId, createDate) and visitorRecords (routes_people's: schoolId, visitTime).
Paths of stored files are kept relative to the file server's root (OssManager.IMAGEURL), e.g.
"upload/<name>", which the app puts behind that root.
"""
import datetime
import json
import math
import os
import re
import time

SP = "/service/"


def register(s):
    def today():
        return time.strftime("%Y-%m-%d")

    def paged(items, req, default_rows=10):
        """jqGrid-style page: total is the page count (at least 1), records the item count."""
        items = list(items)
        try:
            rows = int(req.get("rows") or default_rows)
            page = max(int(req.get("page") or 1), 1)
        except ValueError:
            rows, page = default_rows, 1
        return dict(total=max(1, int(math.ceil(len(items) / float(rows)))), records=len(items), page=page,
                    rows=items[(page - 1) * rows:page * rows])

    def rel(url):
        """A stored file's path relative to the file server's root."""
        url = url or ""
        if "/upload/" in url:
            return "upload/" + url.rsplit("/upload/", 1)[1]
        return re.sub(r"^[a-z]+://[^/]+/", "", url).lstrip("/")

    def read_marked(rel_id):
        return any(r.get("relId") == rel_id for r in s.coll("pushReads"))

    def dept(dept_id):
        return s.find("departments", id=dept_id) or {}

    def within(dept_id, top):
        """Whether the department dept_id is top or lies under it."""
        while dept_id:
            if dept_id == top:
                return True
            dept_id = dept(dept_id).get("parentId")
        return False

    def top_school(dept_id):
        """The topmost school department (deptType 2...) at or above dept_id, else None."""
        d, school = dept(dept_id), None
        while d:
            if str(d.get("deptType", "")).startswith("2"):
                school = d.get("id")
            d = dept(d.get("parentId")) if d.get("parentId") else None
        return school

    def school_of_account(acc_id):
        """The school of an account's first post: the topmost school department (deptType 2...) above it."""
        acc = s.find("accounts", id=acc_id) or {}
        for ident in acc.get("identities", []):
            school = top_school(ident.get("departmentId"))
            if school:
                return school
        return None

    def json_list(text):
        try:
            value = json.loads(text) if text else []
        except ValueError:
            return None
        return value if isinstance(value, list) else None

    # ---- read marks: notices, special activities and inspections here, other kinds handed to the route
    #      registered before (other parts'), each mark kept in pushReads

    earlier_push = s.ROUTES.get(SP + "weixinPushRecordAppController/updataWeixinPush")

    @s.route(SP + "weixinPushRecordAppController/updataWeixinPush")
    def mark_read(req):
        kind = req.get("pushTypeId")
        if kind not in ("NEW_NOTICE", "SPECIAL_CAMPAIGN_NOTICE", "SECURITY_SUPERVISE") and earlier_push:
            return earlier_push(req)
        key = dict(pushTypeId=kind, relId=req.get("relId"), receiverIdentityId=req.get("receiverIdentityId"))
        if not key["relId"]:
            return s.fail("缺少消息编号")
        if s.find("pushReads", **key) is None:
            s.coll("pushReads").append(dict(key, createDate=s.now()))
        if kind == "SECURITY_SUPERVISE" and s.find("securitySupervises", id=key["relId"]):
            s.find("securitySupervises", id=key["relId"])["isRead"] = "1"
        if kind == "SPECIAL_CAMPAIGN_NOTICE":
            notice, school = s.find("specialNotices", id=key["relId"]), school_of_account(key["receiverIdentityId"])
            for sc in (notice or {}).get("schools", []):
                if sc.get("schoolId") == school and sc.get("status") == "0":
                    sc["status"] = "1"
        return s.ok(MESSAGE="已读")

    # ---- school notices

    @s.route(SP + "newNoticeControllerAppController/listApp")
    def notice_list(req):
        schools = [req.get("schoolId")] if req.get("schoolId") else group(login_school())
        items = sorted((n for n in s.coll("notices") if n.get("schoolId") in schools),
                       key=lambda n: n.get("createDate", ""), reverse=True)
        out = paged(items, req)
        out["rows"] = [dict(n, isRead="1" if read_marked(n["id"]) else "0") for n in out["rows"]]
        return s.ok(**out)

    # ---- basic safety information and the album

    @s.route(SP + "schoolSafeBasicInfoAppController/listAppSchoolBaseInfo")
    def basic_info(req):
        info = s.find("schoolSafeBasicInfos", schoolId=req.get("schoolId"))
        return s.ok(SchoolSafeBasicInfo=info)

    @s.route(SP + "schoolSafeBasicInfoAppController/getAlbum")
    def album(req):
        items = [a for a in s.coll("schoolAlbums") if a.get("schoolId") == req.get("schoolId")]
        return s.ok(albumList=sorted(items, key=lambda a: a.get("createDate", "")))

    @s.route(SP + "schoolSafeBasicInfoAppController/albumTypeListApp")
    def album_types(req):
        return s.ok(albumTypeList=sorted(s.coll("albumTypes"), key=lambda t: str(t.get("orderNumber", ""))))

    def add_picture(req, collection, **extra):
        if not req.get("schoolId"):
            return s.fail("缺少学校")
        if not req.get("attachmentUrl"):
            return s.fail("缺少图片")
        s.coll(collection).append(dict(
            id=s.new_id(), schoolId=req.get("schoolId"), educationBureauId=req.get("educationBureauId"),
            attachmentName=req.get("attachmentName"), attachmentUrl=rel(req.get("attachmentUrl")),
            createDate=s.now(), **extra))
        return s.ok(MESSAGE="保存成功")

    @s.route(SP + "schoolSafeBasicInfoAppController/addAlbumApp")
    def add_album(req):
        kind = s.find("albumTypes", pInnerCode=req.get("typeId"))
        if kind is None:
            return s.fail("请选择图册类型")
        return add_picture(req, "schoolAlbums", typeId=kind["pInnerCode"], typeName=kind.get("pInnerName", ""))

    @s.route(SP + "schoolSafeBasicInfoAppController/addAvatarApp")
    def add_avatar(req):
        return add_picture(req, "schoolAvatars")

    # ---- safety documents

    for doc in s.coll("rulesDocuments") + s.coll("specialNotices"):  # files given inline are served from the upload folder
        for att in doc.get("attachments", []) + doc.get("files", []):
            url = att.get("attachmentUrl") or att.get("fileUrl", "")
            if "content" in att and url.startswith("upload/") and "/" not in url[7:]:
                with open(os.path.join(s.UPLOADS, url[7:]), "w", encoding="utf-8") as f:
                    f.write(att["content"])

    @s.route(SP + "securityRulesAndDocumentAppController/listAppRulesAndDocument")
    def rules_list(req):
        items = sorted((d for d in s.coll("rulesDocuments") if d.get("schoolId") == req.get("schoolId")),
                       key=lambda d: d.get("createDate", ""), reverse=True)
        out = paged(items, req)
        out["rows"] = [{k: v for k, v in d.items() if k != "attachments"} for d in out["rows"]]
        return s.ok(**out)

    @s.route(SP + "securityRulesAndDocumentAppController/getAppRulesAndDocument")
    def rules_get(req):
        doc = s.find("rulesDocuments", id=req.get("id"))
        if doc is None:
            return s.fail("文件不存在")
        if doc.get("status") != "RECEIVED":  # opening a document is its receipt
            doc["status"], doc["receiveDate"] = "RECEIVED", s.now()
        return s.ok(safetyActivityAndProgram={k: v for k, v in doc.items() if k != "attachments"},
                    securityRulesAndDocumentAttachments=[{k: v for k, v in a.items() if k != "content"}
                                                         for a in doc.get("attachments", [])])

    # ---- third-party works

    def work(w):
        return dict(w, status="OUTDATE" if w.get("deadlineDate", "9999")[:10] < today() else "NORMAL")

    @s.route(SP + "thirdEquipmentAppController/getThirdEquipmentListPageApp")
    def works(req):
        items = [work(w) for w in s.coll("thirdEquipments") if w.get("schoolId") == req.get("schoolId")]
        items = [w for w in items if not req.get("status") or w["status"] == req.get("status")]
        return s.ok(**paged(sorted(items, key=lambda w: w.get("implementDate", ""), reverse=True), req))

    @s.route(SP + "thirdEquipmentAppController/getThirdEquipmentInfoApp")
    def work_get(req):
        w = s.find("thirdEquipments", id=req.get("thirdequId"))
        return s.ok(thirdEquipmentManagement=work(w)) if w else s.fail("施工信息不存在")

    @s.route(SP + "empMessageAppController/getEmpMessageListPageApp")
    def messages(req):
        items = []
        for m in s.coll("empMessages"):
            if m.get("empIdentityId") != req.get("empIdentityId"):
                continue
            w = s.find("thirdEquipments", id=m.get("thirdequId")) or {}
            items.append(dict(m, thirdequImplementUnit=w.get("implementUnit", ""),
                              thirdequImplementCycle=w.get("implementCycle", ""),
                              timeQuantum="%s至%s" % (w.get("implementDate", ""), w.get("deadlineDate", ""))))
        return s.ok(**paged(sorted(items, key=lambda m: m.get("createDate", ""), reverse=True), req))

    @s.route(SP + "empMessageAppController/updateEmpMessageIsRead")
    def message_read(req):
        m = s.find("empMessages", id=req.get("empMessageId"))
        if m is None:
            return s.fail("消息不存在")
        m["isRead"] = "1"
        return s.ok()

    # ---- special activities

    def notice_row(n, extra=None):
        schools = n.get("schools", [])
        row = {k: n.get(k) for k in ("id", "title", "publisher", "publicTime", "feedbackTime")}
        row.update(isRead="1" if read_marked(n["id"]) else "0", noticeTotal=str(len(schools)),
                   feedbackTotal=str(sum(1 for x in schools if x.get("status") == "2")))
        row.update(extra or {})
        return row

    def notices_matching(req):
        for n in s.coll("specialNotices"):
            if req.get("status") and n.get("status") != req.get("status"):
                continue
            if req.get("educationBureauId") and n.get("educationBureauId") != req.get("educationBureauId"):
                continue
            if req.get("title") and req.get("title") not in n.get("title", ""):
                continue
            yield n

    @s.route(SP + "specialCampaignNoticeAppController/listAppSpecial")
    def special_list(req):
        items = sorted(notices_matching(req), key=lambda n: n.get("publicTime", ""), reverse=True)
        out = paged(items, req)
        out["rows"] = [notice_row(n) for n in out["rows"]]
        return s.ok(**out)

    @s.route(SP + "specialCampaignNoticeAppController/feedbackList")
    def special_school_list(req):
        school, fed = req.get("schoolId"), req.get("schoolStatus") == "2"
        items = []
        for n in notices_matching(req):
            mine = next((x for x in n.get("schools", []) if x.get("schoolId") == school), None)
            if mine is not None and (mine.get("status") == "2") == fed:
                items.append(n)
        out = paged(sorted(items, key=lambda n: n.get("publicTime", ""), reverse=True), req)
        out["rows"] = [notice_row(n) for n in out["rows"]]
        return s.ok(**out)

    @s.route(SP + "specialCampaignNoticeAppController/getCurrentTime")
    def current_time(req):
        return s.ok(date=s.now())

    @s.route(SP + "specialCampaignNoticeAppController/getAppSpecial")
    def special_get(req):
        n = s.find("specialNotices", id=req.get("id"))
        if n is None:
            return s.fail("活动不存在")
        major = {k: v for k, v in n.items() if k not in ("schools", "questions", "files")}
        return s.ok(time=int(time.time() * 1000), specialCampaignNoticeMajor=major,
                    specialCampaignNoticeSchools=n.get("schools", []),
                    specialCampaignNoticeQuestionss=n.get("questions", []),
                    specialCampaignNoticeAnswerss=[a for a in s.coll("specialNoticeAnswers") if a.get("sCNId") == n["id"]],
                    specialCampaignNoticePublishFiles=n.get("files", []))

    def feedback_target(req):
        """(notice, the school's entry, None) or (None, None, message)."""
        n = s.find("specialNotices", id=req.get("sCNId"))
        if n is None:
            return None, None, "活动不存在"
        mine = next((x for x in n.get("schools", []) if x.get("schoolId") == req.get("schoolId")), None)
        if mine is None:
            return None, None, "该学校不在本次活动范围内"
        if n.get("feedbackTime") and s.now() > n["feedbackTime"]:
            return None, None, "已超过反馈期限"
        return n, mine, None

    def add_answer(n, school, **fields):
        s.coll("specialNoticeAnswers").append(dict(
            id=s.new_id(), sCNId=n["id"], schoolId=school["schoolId"], school=school.get("schoolName", ""),
            createDate=s.now(), createDeptName=school.get("schoolName", ""), **fields))

    def add_files(n, school, arr):
        for p in arr:
            path = rel((p or {}).get("answer"))
            if path:
                add_answer(n, school, questionType="FILE", questionId="", questionContent="附件",
                           answer=path, remark=os.path.basename(path))

    @s.route(SP + "specialCampaignNoticeAppController/addFeedback")
    def add_feedback(req):
        n, school, msg = feedback_target(req)
        if msg:
            return s.fail(msg)
        if school.get("status") == "2":
            return s.fail("已反馈，请勿重复提交")
        rows, arr = json_list(req.get("rows")), json_list(req.get("arrJson"))
        if rows is None or arr is None:
            return s.fail("反馈内容格式错误")
        answers = {q.get("id"): q.get("answer") for q in rows if isinstance(q, dict) and (q.get("answer") or "").strip()}
        if not answers and not arr:
            return s.fail("请填写反馈内容或上传附件")
        for q in n.get("questions", []):
            if q.get("id") in answers:
                add_answer(n, school, questionType="TEXT", questionId=q["id"],
                           questionContent=q.get("question", ""), answer=answers[q["id"]], remark="")
        add_files(n, school, arr)
        school["status"], school["submitTime"] = "2", s.now()
        return s.ok(MESSAGE="反馈成功")

    @s.route(SP + "specialCampaignNoticeAppController/editFeedback")
    def edit_feedback(req):
        n, school, msg = feedback_target(req)
        if msg:
            return s.fail(msg)
        if school.get("status") != "2":
            return s.fail("尚未反馈，不能修改")
        rows, arr, dels = (json_list(req.get(k)) for k in ("rows", "arrJson", "delJson"))
        if rows is None or arr is None or dels is None:
            return s.fail("反馈内容格式错误")
        mine = [a for a in s.coll("specialNoticeAnswers") if a.get("sCNId") == n["id"] and a.get("schoolId") == school["schoolId"]]
        for r in rows:
            a = next((x for x in mine if x["id"] == (r or {}).get("id") and x.get("questionType") == "TEXT"), None)
            if a is not None:
                a["answer"] = r.get("answer", "")
        gone = {(d or {}).get("id") for d in dels}
        if arr and req.get("fileId"):
            gone.add(req.get("fileId"))
        s.STORE["specialNoticeAnswers"] = [a for a in s.coll("specialNoticeAnswers") if not (a in mine and a["id"] in gone)]
        add_files(n, school, [p for p in arr if not any(rel(p.get("answer")) == a.get("answer") for a in mine if a["id"] not in gone)])
        school["submitTime"] = s.now()
        return s.ok(MESSAGE="修改成功")

    # ---- safety inspections (securitySupervises): WAIT_RECTIFY -> RECTIFY -> WAIT_ACCEPTANCE ->
    #      PASS -> NORMAL; REJECT sends it back (RECTIFY_AGAIN, listed with WAIT_RECTIFY)

    SUP = SP + "securitySuperviseAppController/"
    to_rectify = ("WAIT_RECTIFY", "RECTIFY_AGAIN")
    flow = {"RECTIFY": (to_rectify, "WAIT_ACCEPTANCE"), "PASS": (("WAIT_ACCEPTANCE",), "NORMAL"),
            "REJECT": (("WAIT_ACCEPTANCE", "NORMAL"), "RECTIFY_AGAIN")}

    def supervise_row(r):
        return dict({k: v for k, v in r.items() if k != "histories"}, raidsPlaceName=dept(r.get("raidsPlaceId")).get("name", ""))

    def last_login():
        logs = [l for l in s.coll("loginLogs") if l.get("loginMode") != "LOGOUT"]
        return (s.find("accounts", empId=logs[-1].get("empId")) or {}) if logs else {}

    def login_school():
        """The schoolId the last login gave the app: the topmost school above its post, else the post itself."""
        logs = [l for l in s.coll("loginLogs") if l.get("loginMode") != "LOGOUT"]
        post = next((i.get("departmentId") for i in last_login().get("identities", [])
                     if i.get("id") == logs[-1].get("identity")), "") if logs else ""
        return top_school(post) or post

    @s.route(SUP + "saveAppSecuritySupervise")
    def supervise_save(req):
        need = {"raidsPlaceId": "突击地点", "description": "隐患描述", "attachUrl": "隐患图片",
                "checkItemsLevel1Id": "排查类型", "checkItemsLevel2Id": "排查表名"}
        missing = [label for key, label in need.items() if not req.get(key)]
        if missing:
            return s.fail("请填写" + "、".join(missing))
        keys = ("raidsPlaceId", "description", "attachUrl", "attachName", "educationBureauId", "checkItemsLevel1Id",
                "checkItemsLevel1Name", "checkItemsLevel2Id", "checkItemsLevel2Name")
        rec = dict({k: req.get(k) for k in keys}, id=s.new_id(), status="WAIT_RECTIFY", isRead="0", position="",
                   attachOperate="", rectifyNote="", creatorName=last_login().get("realName", ""),
                   attachUrl=rel(req.get("attachUrl")), createDate=s.now(), updateDate="", histories=[])
        s.coll("securitySupervises").append(rec)
        return s.ok(MESSAGE="提交成功", id=rec["id"])

    @s.route(SUP + "listAppSecuritySupervise")
    def supervise_list(req):
        want = req.get("status")
        places = [req.get("raidsPlaceId")] if req.get("raidsPlaceId") else group(login_school())
        found = [supervise_row(r) for r in sorted(s.coll("securitySupervises"), reverse=True,
                                                  key=lambda r: r.get("updateDate") or r.get("createDate") or "")
                 if any(within(r.get("raidsPlaceId"), p) for p in places)
                 and (not req.get("educationBureauId") or r.get("educationBureauId") == req.get("educationBureauId"))
                 and (not req.get("checkItemsLevel1Id") or r.get("checkItemsLevel1Id") == req.get("checkItemsLevel1Id"))
                 and (not want or r.get("status") == want or (want == "WAIT_RECTIFY" and r.get("status") in to_rectify))]
        return s.ok(**paged(found, req))

    @s.route(SUP + "getAppSecuritySupervise")
    def supervise_get(req):
        r = s.find("securitySupervises", id=req.get("id"))
        if r is None:
            return s.fail("督察记录不存在")
        return s.ok(securitySupervise=supervise_row(r), securitySuperviseRectifyHistories=r.get("histories", []))

    @s.route(SUP + "updateAppSecuritySupervise")
    def supervise_update(req):
        rec = s.find("securitySupervises", id=req.get("securitySuperviseId"))
        if rec is None:
            return s.fail("督察记录不存在")
        mark = req.get("attachOperate")
        if mark and not req.get("attachUrl"):  # only marks (or unmarks) it as one the school cannot rectify
            if rec.get("status") not in to_rectify:
                return s.fail("当前状态不能进行此操作")
            rec.update(attachOperate=mark, updateDate=s.now(),
                       rectifyNote=req.get("operateRemark") if mark == "NOT_RECTIFICATION" else "")
            return s.ok(MESSAGE="提交成功")
        result = req.get("operateResult")
        if result not in flow:
            return s.fail("未知的操作")
        if result == "RECTIFY" and not req.get("attachUrl"):
            return s.fail("请上传整改图片")
        if rec.get("status") not in flow[result][0]:
            return s.fail("当前状态不能进行此操作")
        rec.update(status=flow[result][1], updateDate=s.now(), isRead="0")
        rec.setdefault("histories", []).insert(0, {k: req.get(k) for k in ("operateResult", "operateRemark", "attachUrl", "attachName",
                                                            "creatorId", "creatorName")})
        rec["histories"][0].update(id=s.new_id(), createDate=s.now(), attachUrl=rel(req.get("attachUrl")))
        return s.ok(MESSAGE="提交成功")

    # ---- statistics of a campus group: the school and its branch campuses (branchCampuses, whose
    #      list route is routes_iot's); self-checks and snapshots of this month, visitors of
    #      today and this week. Items of hiddenTroubles, snapshots and visitorRecords given with
    #      "daysAgo" and no date get their date that many days before today (the test data's way to be
    #      current); a date set already (routes_people's visitTime) stays.

    for name, field in (("hiddenTroubles", "createDate"), ("snapshots", "createDate"), ("visitorRecords", "visitTime")):
        for item in s.coll(name):
            if "daysAgo" in item and not item.get(field):
                item[field] = time.strftime("%Y-%m-%d 09:00:00", time.localtime(time.time() - 86400 * int(item["daysAgo"])))

    def group(school_id):
        return [b.get("memberSchoolId") for b in s.coll("branchCampuses") if b.get("schoolId") == school_id] or [school_id]

    def this_month(date):
        return (date or "")[:7] == time.strftime("%Y-%m")

    def this_week(date):
        try:
            d = datetime.date.fromisoformat((date or "")[:10])
        except ValueError:
            return False
        return d.isocalendar()[:2] == datetime.date.today().isocalendar()[:2]

    def checks(school_id):
        return [t for t in s.coll("hiddenTroubles") if t.get("schoolId") == school_id and this_month(t.get("createDate"))]

    def snaps(school_id):
        return [r for r in s.coll("snapshots") if r.get("raidsPlaceId") == school_id and this_month(r.get("createDate"))]

    def visitors(school_id, kind):
        when = this_week if kind == "WEEK" else (lambda d: (d or "")[:10] == today())
        return [v for v in s.coll("visitorRecords") if v.get("schoolId") == school_id and when(v.get("visitTime"))]

    def name(school_id):
        return dept(school_id).get("name", "")

    @s.route(SP + "appHiddenTroubleStatisticsController/getHiddenTroubleBranchCampusCount")
    def trouble_counts(req):
        return s.ok(statistics=[{"schoolId": sid, "schoolName": name(sid),
                                 "troubleCount": sum(1 for t in checks(sid) if t.get("troubleType") == "TROUBLE")}
                                for sid in group(req.get("schoolId")) if checks(sid)])

    @s.route(SP + "appHiddenTroubleStatisticsController/getHiddenTroubleBranchCampusSchoolInfo")
    def trouble_rows(req):
        rows = [dict({k: v for k, v in t.items() if k != "histories"}, schoolName=name(t.get("schoolId")))
                for t in checks(req.get("schoolId")) if t.get("troubleType") == "TROUBLE"]
        return s.ok(**paged(sorted(rows, key=lambda t: t.get("createDate", ""), reverse=True), req))

    @s.route(SP + "snapshotAppController/getSnapShotCount")
    def snapshot_counts(req):
        schools = group(req.get("schoolId"))
        reported = [sid for sid in schools if snaps(sid)]
        return s.ok(reportedSchoolCount=len(reported), reportedSnapshotCount=sum(len(snaps(x)) for x in reported),
                    notReportedSchoolCount=len(schools) - len(reported), reportedSchoolIds=",".join(reported),
                    notReportDepartmentList=[{"id": x, "deptName": name(x)} for x in schools if x not in reported])

    @s.route(SP + "snapshotAppController/getSnapShotSchoolCount")
    def snapshot_school_counts(req):
        return s.ok(schoolList=[{"code": x, "name": name(x), "count": str(len(snaps(x)))}
                                for x in req.get("schoolIds").split(",") if x])

    @s.route(SP + "visitorRecordAppController/getVisitorCount")
    def visitor_counts(req):
        schools = group(req.get("schoolId"))
        return s.ok(todayVisitorCount=sum(len(visitors(x, "DAY")) for x in schools),
                    weekVisitorCount=sum(len(visitors(x, "WEEK")) for x in schools))

    @s.route(SP + "visitorRecordAppController/getVisitorSchoolWithCountList")
    def visitor_school_counts(req):
        return s.ok(list=[{"code": x, "name": name(x), "count": str(len(visitors(x, req.get("type"))))}
                          for x in group(req.get("schoolId")) if visitors(x, req.get("type"))])
