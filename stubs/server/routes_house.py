"""Routes of the housekeeper (repairs and maintenance reports), the notices, talks and morning
news, the online service's help entries and pages, the satisfaction survey's answers and the
electronic signatures. (The one-key alarm, sign-in, the menus and the survey check are
routes_hub.py's.)

The app sends no session with these requests: where the server needs to know the user (who reports
a repair, whose push messages are unread, who signs in) it takes the account that logged in last
(the store's loginLogs, appended by the login route).

Store collections: repairTypes (pInnerCode, pInnerName), repairTickets (id, unitId, unitName,
typeCode, typeNote, problem, status PENDING/WAIT_EVALUATE/EVALUATED, submitterId, submitterName,
submitTime, newList/editList [{attachUrl}], recordList [...], score, customerAdvise),
checkRepairs (id, unitId, createDate, creatorName, list [{pointName, checkRepairDate}]),
weixinPushes (id, pushTypeId, relId, receiverIdentityId, readFlag; a message is read once pushReads
holds its mark, which the read-mark route of the other parts writes), and the collections named at
each group below. The push switches of the talks and the morning news are routes_account.py's.
"""
import json
import math

ERP = "/service/erpCheckRepairAppController/"


def register(s):
    def current_account():
        """The account that logged in last (None when nobody has)."""
        for log in reversed(s.coll("loginLogs")):
            if log.get("loginMode") == "LOGOUT":
                return None
            acc = s.find("accounts", empId=log.get("empId")) or s.find("accounts", userName=log.get("userName"))
            if acc:
                return acc
        return None

    def day(text):
        return (text or "")[:10]

    def in_range(date, start, end):
        d = day(date)
        return (not start or d >= day(start)) and (not end or d <= day(end))

    def paged(items, req):
        """(page of items, number of pages) for the request's page and rows."""
        items = list(items)
        rows = int(req.get("rows") or 0) or len(items) or 1
        return s.page(items, req), max(1, math.ceil(len(items) / rows))

    def erp_ok(data=None, msg="操作成功"):
        return {"code": 200, "msg": msg, "RESULT": "SUCCESS", "data": data}

    def erp_fail(msg):
        return {"code": 500, "msg": msg, "RESULT": "FAILURE", "MESSAGE": msg}

    # ---- repairs -------------------------------------------------------------------------

    @s.route(ERP + "getTypeTagName")
    def type_tag_name(req):
        return s.ok(businessParameterList=s.coll("repairTypes"))

    @s.route(ERP + "addAftermarketTicket")
    def add_ticket(req):
        if not req.get("typeCode"):
            return erp_fail("请选择问题类型")
        if not req.get("problem"):
            return erp_fail("请填写问题描述")
        acc = current_account() or {}
        ticket = {
            "id": s.new_id(), "ticketNumber": "WX" + s.now().replace("-", "").replace(":", "").replace(" ", ""),
            "unitId": req.get("unitId"), "unitName": req.get("unitName"), "unitType": req.get("unitType"),
            "typeCode": req.get("typeCode"), "typeNote": req.get("typeNote"), "problem": req.get("problem"),
            "submitterAddress": req.get("submitterAddress"), "submitCoordinate": req.get("submitCoordinate"),
            "status": "PENDING", "submitterId": acc.get("id", ""), "submitterName": acc.get("realName", ""),
            "creatorName": acc.get("realName", ""), "submitTime": s.now(), "createDate": s.now(),
            "newList": [{"id": s.new_id(), "attachUrl": p, "type": "NEW"}
                        for p in req.get("photos").split(",") if p],
            "editList": [], "recordList": []}
        s.coll("repairTickets").append(ticket)
        return erp_ok(1, "提交成功")

    def ticket_filter(req, with_status=True):
        def keep(t):
            return ((not req.get("schoolId") or t.get("unitId") == req.get("schoolId"))
                    and (not req.get("typeCode") or t.get("typeCode") == req.get("typeCode"))
                    and (not req.get("identifyId") or t.get("submitterId") == req.get("identifyId"))
                    and in_range(t.get("submitTime"), req.get("startTime"), req.get("endTime"))
                    and (not with_status or not req.get("status") or t.get("status") == req.get("status")))
        return [t for t in s.coll("repairTickets") if keep(t)]

    @s.route(ERP + "getAftermarketTicketList")
    def ticket_list(req):
        every = ticket_filter(req, with_status=False)
        chosen = sorted(ticket_filter(req), key=lambda t: t.get("submitTime", ""), reverse=True)
        rows, pages = paged(chosen, req)
        count = lambda st: sum(1 for t in every if t.get("status") == st)
        out = s.ok(rows=[dict(t, newList=None, editList=None, recordList=None) for t in rows],
                   total=pages, records=len(chosen), page=int(req.get("page") or 1))
        out.update({"PENDING_COUNT": count("PENDING"), "WAIT_EVALUATE_COUNT": count("WAIT_EVALUATE"),
                    "EVALUATED_COUNT": count("EVALUATED")})
        return out

    @s.route(ERP + "getAftermarketTicket")
    def ticket_get(req):
        t = s.find("repairTickets", id=req.get("id"))
        if t is None:
            return erp_ok(None, "工单不存在")
        return erp_ok(t)

    @s.route(ERP + "processAftermarketTicket")
    def ticket_process(req):
        """The servicer's side (not in the app): a pending ticket is handled and waits for its
        evaluation."""
        t = s.find("repairTickets", id=req.get("id"))
        if t is None:
            return erp_fail("工单不存在")
        if t.get("status") != "PENDING":
            return erp_fail("工单不是待处理状态")
        t["status"] = "WAIT_EVALUATE"
        t["servicerName"] = req.get("empName")
        t["editList"] = [{"id": s.new_id(), "attachUrl": p, "type": "EDIT"}
                         for p in req.get("photos").split(",") if p]
        t["recordList"].append({"id": s.new_id(), "aftermarketId": t["id"], "operateTypeCode": "PROCESSED",
                                "operateTypetNote": "已处理", "empName": req.get("empName"),
                                "remark": req.get("remark"), "createDate": s.now()})
        return erp_ok(t, "处理成功")

    @s.route(ERP + "addEvaluated")
    def ticket_evaluate(req):
        t = s.find("repairTickets", id=req.get("id"))
        if t is None:
            return erp_fail("工单不存在")
        if t.get("status") != "WAIT_EVALUATE":
            return erp_fail("工单不是待评价状态")
        try:
            score = int(req.get("score") or 0)
        except ValueError:
            score = 0
        if not 1 <= score <= 5:
            return erp_fail("请您对本次服务进行评分！")
        t.update(status="EVALUATED", score=str(score), customerAdvise=req.get("customerAdvise"),
                 updateDate=s.now())
        # the answer's model (ErpCheckRepairAppController_addEvaluatedModel) reads the lists as strings
        return erp_ok(dict(t, **{k: json.dumps(t.get(k) or [], ensure_ascii=False)
                                 for k in ("newList", "editList", "recordList")}), "评价成功")

    @s.route(ERP + "getSubmitters")
    def submitters(req):
        seen = {}
        for t in s.coll("repairTickets"):
            if (not req.get("schoolId") or t.get("unitId") == req.get("schoolId")) and t.get("submitterId"):
                seen.setdefault(t["submitterId"], t.get("submitterName", ""))
        return s.ok(data=[{"id": k, "name": v} for k, v in seen.items()])

    @s.route(ERP + "getWaitEvaluateCount")
    def wait_evaluate_count(req):
        return s.ok(count=sum(1 for t in s.coll("repairTickets")
                              if t.get("unitId") == req.get("schoolId") and t.get("status") == "WAIT_EVALUATE"))

    # ---- maintenance reports and their push messages -------------------------------------

    def unread_pushes(type_id):
        acc = current_account() or {}
        return [p for p in s.coll("weixinPushes") if p.get("pushTypeId") == type_id
                and p.get("receiverIdentityId") == acc.get("id") and not p.get("readFlag")
                and not s.find("pushReads", pushTypeId=type_id, relId=p.get("relId"), receiverIdentityId=acc.get("id"))]

    @s.route(ERP + "getCheckRepairWeixinPushCount")
    def check_repair_push_count(req):
        return s.ok(count=len(unread_pushes("CHECK_REPAIR")))

    @s.route(ERP + "checkRepairList")
    def check_repair_list(req):
        items = sorted((r for r in s.coll("checkRepairs")
                        if (not req.get("schoolId") or r.get("unitId") == req.get("schoolId"))
                        and in_range(r.get("createDate"), req.get("startDate"), req.get("endDate"))),
                       key=lambda r: r.get("createDate", ""), reverse=True)
        rows, pages = paged(items, req)
        out = erp_ok()
        out.update(total=pages, rows=[{"id": r["id"], "createDate": r.get("createDate")} for r in rows],
                   redList=[{"relId": p.get("relId")} for p in unread_pushes("CHECK_REPAIR")])
        return out

    @s.route(ERP + "getCheckRepair")
    def check_repair_get(req):
        r = s.find("checkRepairs", id=req.get("id"))
        if r is None:
            return erp_ok(None, "维保记录不存在")
        report = {k: v for k, v in r.items() if k != "list"}
        return erp_ok({"report": report, "flag48": False, "list": r.get("list", [])})

    # ---- notices, talks (JLAKE_SPEAK) and morning news (JLAKE_930): jlakeArticles ----------

    @s.route("/service/appJlakeNoticeAndNewsController/list")
    def article_list(req):
        items = sorted((a for a in s.coll("jlakeArticles")
                        if a.get("articleTypeCode") == req.get("articleTypeCode")
                        and req.get("articleTitle") in a.get("articleTitle", "")),
                       key=lambda a: a.get("createDate", ""), reverse=True)
        rows, pages = paged(items, req)
        return s.ok(rows=rows, total=pages, records=len(items))

    # ---- online service: jlakeHelpers (helperTypeCode QA/VIDEO, helperTitle, helperTitleTypeCode,
    #      articleUrl), helperVideoTypes (pInnerCode, pInnerName) -------------------------------

    @s.route("/service/appJlakeHelperController/list")
    def helper_list(req):
        items = sorted((h for h in s.coll("jlakeHelpers")
                        if h.get("helperTypeCode") == req.get("helperTypeCode")
                        and req.get("helperTitle") in h.get("helperTitle", "")
                        and (not req.get("helperTitleTypeCode") or h.get("helperTitleTypeCode") == req.get("helperTitleTypeCode"))),
                       key=lambda h: h.get("createDate", ""), reverse=True)
        rows, pages = paged(items, req)
        return s.ok(rows=rows, total=pages, records=len(items))

    def help_page(h):
        return lambda req: (200, h.get("articleHtml") or "<html><body><h1>%s</h1></body></html>" % h.get("helperTitle", ""),
                            "text/html;charset=UTF-8")

    # the help pages themselves, by the path of their address (WebViewDownloadActivity fetches
    # an .html page through the app's HTTP client and shows the copy)
    for h in s.coll("jlakeHelpers"):
        url = h.get("articleUrl") or ""
        if url.endswith("html") and "//" in url:
            s.route("/" + url.split("//", 1)[1].split("/", 1)[-1])(help_page(h))

    @s.route("/service/appJlakeHelperController/getTypeTagName")
    def helper_types(req):
        return s.ok(businessParameterList=s.coll("helperVideoTypes"))

    # ---- satisfaction survey: schoolAppraises (schoolId, year, month, score, suggestion) -------

    def login_school():
        """The school of the last login: the top non-bureau department above its identity."""
        acc = current_account() or {}
        log = next((l for l in reversed(s.coll("loginLogs")) if l.get("empId") == acc.get("empId")), {})
        ident = next((i for i in acc.get("identities", []) if i.get("id") == log.get("identity")), {})
        dept, school = s.find("departments", id=ident.get("departmentId")), ""
        while dept and dept.get("deptType") not in ("0", "0_1", "0_1_1", "1", "1_1"):
            school, dept = dept.get("id"), s.find("departments", id=dept.get("parentId"))
        return school

    @s.route("/service/appSchoolAppraiseController/add")
    def appraise_add(req):
        school = login_school()
        if not school:
            return s.fail("请先登录")
        try:
            score = int(req.get("store") or 0)
        except ValueError:
            score = 0
        if not 1 <= score <= 5:
            return s.fail("请您对我们的服务进行评价！")
        if not req.get("year") or not req.get("month"):
            return s.fail("缺少调查月份")
        if s.find("schoolAppraises", schoolId=school, year=req.get("year"), month=req.get("month")):
            return s.fail("本月已评价")
        s.coll("schoolAppraises").append({"id": s.new_id(), "schoolId": school, "year": req.get("year"),
                                          "month": req.get("month"), "score": score,
                                          "suggestion": req.get("suggestion"),
                                          "empId": (current_account() or {}).get("empId"), "createDate": s.now()})
        return s.ok(MESSAGE="感谢您的评价")

    # ---- electronic signatures: schoolSafeBasicInfos (schoolId, signatoryEmp*), signatories
    #      (id, contractId, contractTemplateName, unitId, empId, signatoryName, status, createDate,
    #      signEndTime, signUrl), contracts (id, webUrl) --------------------------------------------

    SIG = "/service/signatureAppController/"

    @s.route(SIG + "getSchoolSafeBasicInfo")
    def safe_basic_info(req):
        info = s.find("schoolSafeBasicInfos", schoolId=req.get("schoolId")) or {"schoolId": req.get("schoolId")}
        return s.ok(schoolSafeBasicInfo=info)

    @s.route(SIG + "updateSchoolSafeBasicInfo")
    def safe_basic_info_update(req):
        if not req.get("schoolId") or not req.get("signatoryEmpId"):
            return s.fail("请选择经办人")
        info = s.find("schoolSafeBasicInfos", schoolId=req.get("schoolId"))
        if info is None:
            info = {"id": s.new_id(), "schoolId": req.get("schoolId")}
            s.coll("schoolSafeBasicInfos").append(info)
        info.update(signatoryEmpId=req.get("signatoryEmpId"), signatoryEmpName=req.get("signatoryEmpName"),
                    signatoryEmpPhone=req.get("signatoryEmpPhone"), updateDate=s.now())
        return s.ok(MESSAGE="设置成功")

    @s.route(SIG + "getEmployeeList")
    def employee_list(req):
        def in_school(acc):
            for i in acc.get("identities", []):
                d = s.find("departments", id=i.get("departmentId"))
                while d:
                    if d.get("id") == req.get("schoolId"):
                        return True
                    d = s.find("departments", id=d.get("parentId"))
            return False
        return s.ok(list=[{"id": a.get("id"), "realName": a.get("realName"), "mobile": a.get("mobile", ""),
                           "certifyMobilePhone": bool(a.get("mobile"))} for a in s.coll("accounts") if in_school(a)])

    def signatory_page(req, **match):
        items = sorted((t for t in s.coll("signatories") if all(t.get(k) == v for k, v in match.items())
                        and (not req.get("status") or t.get("status") == req.get("status"))),
                       key=lambda t: t.get("createDate", ""), reverse=True)
        rows, pages = paged(items, req)
        return s.ok(rows=rows, total=pages, records=len(items))

    @s.route(SIG + "signatoryList")
    def signatory_list(req):
        return signatory_page(req, empId=req.get("empId"))

    @s.route(SIG + "mySignatoryList")
    def my_signatory_list(req):
        return signatory_page(req, unitId=req.get("unitId"))

    @s.route(SIG + "getSignatureUrlInfo")
    def signature_url(req):
        t = s.find("signatories", id=req.get("id"))
        if t is None:
            return s.fail("签署任务不存在")
        if t.get("status") != "PENDING":
            return s.fail("该文件不是待签署状态")
        return s.ok(urlInfo={"signUrl": t.get("signUrl", "")})

    @s.route(SIG + "getContract")
    def contract(req):
        c = s.find("contracts", id=req.get("contractId"))
        if c is None:
            return s.fail("合同不存在")
        return s.ok(webUrl=c.get("webUrl", ""), contract=c)
