"""Routes of the housekeeper (repairs and maintenance reports), notices/talks/news, online service,
satisfaction survey, electronic signatures, one-key alarm, sign-in, the customised home menus and
the push-message records.

The app sends no session with these requests: where the server needs to know the user (who reports
a repair, whose push messages are unread, who signs in) it takes the account that logged in last
(the store's loginLogs, appended by the login route).

Store collections: repairTypes (pInnerCode, pInnerName), repairTickets (id, unitId, unitName,
typeCode, typeNote, problem, status PENDING/WAIT_EVALUATE/EVALUATED, submitterId, submitterName,
submitTime, newList/editList [{attachUrl}], recordList [...], score, customerAdvise),
checkRepairs (id, unitId, createDate, creatorName, list [{pointName, checkRepairDate}]),
weixinPushes (id, pushTypeId, relId, receiverIdentityId, readFlag), and the collections named at
each group below.
"""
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
        return erp_ok(t, "评价成功")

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
                and p.get("receiverIdentityId") == acc.get("id") and not p.get("readFlag")]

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

    @s.route("/service/weixinPushRecordAppController/updataWeixinPush")
    def read_push(req):
        n = 0
        for p in s.coll("weixinPushes"):
            if (p.get("pushTypeId") == req.get("pushTypeId") and p.get("relId") == req.get("relId")
                    and p.get("receiverIdentityId") == req.get("receiverIdentityId") and not p.get("readFlag")):
                p["readFlag"] = True
                n += 1
        return s.ok(count=n)

    # ---- notices, talks (JLAKE_SPEAK) and morning news (JLAKE_930): jlakeArticles ----------

    @s.route("/service/appJlakeNoticeAndNewsController/list")
    def article_list(req):
        items = sorted((a for a in s.coll("jlakeArticles")
                        if a.get("articleTypeCode") == req.get("articleTypeCode")
                        and req.get("articleTitle") in a.get("articleTitle", "")),
                       key=lambda a: a.get("createDate", ""), reverse=True)
        rows, pages = paged(items, req)
        return s.ok(rows=rows, total=pages, records=len(items))

    @s.route("/service/appJlakeNoticeAndNewsController/updateMessageSwitch")
    def message_switch(req):
        """index 0: the talks' pushes, 1: the morning news'; flag 1 on, 0 off (kept per account)."""
        acc = current_account()
        if acc is None:
            return s.fail("请先登录")
        if req.get("index") not in ("0", "1") or req.get("flag") not in ("0", "1"):
            return s.fail("参数错误")
        flags = (acc.get("pushFlag") or "1,1").split(",")
        flags[int(req.get("index"))] = req.get("flag")
        acc["pushFlag"] = ",".join(flags)
        return s.ok(MESSAGE="设置成功", pushFlag=acc["pushFlag"])
