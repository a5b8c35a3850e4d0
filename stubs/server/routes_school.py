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
                     questions [{id, question, questionType}], files [{fileName, fileUrl, creatorName}]
  specialNoticeAnswers  answers: id, sCNId, schoolId, school, questionId, questionType (TEXT/FILE),
                     questionContent, answer, remark, createDate
  securitySupervises safety inspections: id, raidsPlaceId, raidsPlaceName, educationBureauId,
                     description, attachUrl, attachName, checkItemsLevel1Id/Name,
                     checkItemsLevel2Id/Name, status, isRead, createDate, updateDate, histories
Paths of stored files are kept relative to the file server's root (OssManager.IMAGEURL), e.g.
"upload/<name>", which the app puts behind that root.
"""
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

    def school_of_account(acc_id):
        """The school (first non-bureau department up the tree) of an account's first post."""
        acc = s.find("accounts", id=acc_id) or {}
        for ident in acc.get("identities", []):
            d, school = dept(ident.get("departmentId")), None
            while d:
                if str(d.get("deptType", "")).startswith("2"):
                    school = d
                d = dept(d.get("parentId")) if d.get("parentId") else None
            if school:
                return school.get("id")
        return None

    def json_list(text):
        try:
            value = json.loads(text) if text else []
        except ValueError:
            return None
        return value if isinstance(value, list) else None

    # ---- read marks: notices and special activities here, other kinds handed to the route
    #      registered before (other parts'), each mark kept in pushReads

    earlier_push = s.ROUTES.get(SP + "weixinPushRecordAppController/updataWeixinPush")

    @s.route(SP + "weixinPushRecordAppController/updataWeixinPush")
    def mark_read(req):
        kind = req.get("pushTypeId")
        if kind not in ("NEW_NOTICE", "SPECIAL_CAMPAIGN_NOTICE") and earlier_push:
            return earlier_push(req)
        key = dict(pushTypeId=kind, relId=req.get("relId"), receiverIdentityId=req.get("receiverIdentityId"))
        if not key["relId"]:
            return s.fail("缺少消息编号")
        if s.find("pushReads", **key) is None:
            s.coll("pushReads").append(dict(key, createDate=s.now()))
        if kind == "SPECIAL_CAMPAIGN_NOTICE":
            notice, school = s.find("specialNotices", id=key["relId"]), school_of_account(key["receiverIdentityId"])
            for sc in (notice or {}).get("schools", []):
                if sc.get("schoolId") == school and sc.get("status") == "0":
                    sc["status"] = "1"
        return s.ok(MESSAGE="已读")

    # ---- school notices

    @s.route(SP + "newNoticeControllerAppController/listApp")
    def notice_list(req):
        school = req.get("schoolId")
        items = sorted((n for n in s.coll("notices") if not school or n.get("schoolId") == school),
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

    for doc in s.coll("rulesDocuments"):  # attachments given inline are served from the upload folder
        for att in doc.get("attachments", []):
            url = att.get("attachmentUrl", "")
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
