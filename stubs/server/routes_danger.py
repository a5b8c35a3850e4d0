"""Routes of the hidden-danger part: the department and people pickers, the check items, the
self-check reports and hidden dangers with their rectification and acceptance, the free-to-shoot
snapshots and the responsibility-zone (no-danger) reports.

Store collections used:
  departments (id, name, parentId, deptType) and accounts (id, realName, identities) of the start data;
  checkItems: id, checkItemName, itemLevel "1"/"2"/"3", parentItemId, moudle (HIDDEN_TROUBLE, SNAPSHOT,
    SECURITY_SUPERVISE), eduId ("" for every bureau), logo, description; level-3 items also checkPeriod
    (DAY, WEEK, MONTH, QUARTER, YEAR), checkStandard and personLiableId (the account checking it);
  hiddenTroubles: id, educationBureauId, schoolId, level1..3ItemId/Name, troubleType TROUBLE or SAFE,
    troubleDescription, status (WAIT_RECTIFY, WAIT_ACCEPTANCE, NORMAL, RECTIFY_AGAIN), attachName,
    attachUrl, attachOperate, remark, checkUserId/Name, rectifyUserId/Name, acceptanceUserId/Name,
    checkPeriod, isRead, createDate, updateDate, histories (newest first);
  snapshots: id, raidsPlaceId, educationBureauId, description, attachName, attachUrl,
    checkItemsLevel1/2Id/Name, status, creatorId, creatorName, isRead, createDate, updateDate, histories;
  clockReports: id, schoolId, creatorId, creatorName, remark, createDate.
Lists page by "page" (1-based) and "rows" (10 unless given): total is the page count, records the
number of records. A creator the request does not name is the account that last logged in from the
client's address (loginLogs).
"""
import datetime

PAGE_ROWS = 10
RECTIFY_STATES = ("WAIT_RECTIFY", "RECTIFY_AGAIN")


def register(s):
    def dept(dept_id):
        return s.find("departments", id=dept_id) if dept_id else None

    def children(dept_id):
        return [d for d in s.coll("departments") if d.get("parentId") == dept_id]

    def subtree(dept_id):
        """Ids of the department and everything below it."""
        ids, todo = set(), [dept_id]
        while todo:
            d = todo.pop()
            if d and d not in ids:
                ids.add(d)
                todo.extend(c["id"] for c in children(d))
        return ids

    def name_of(dept_id):
        return (dept(dept_id) or {}).get("name", "")

    def paged(items, req):
        items = list(items)
        try:
            rows = int(req.get("rows") or PAGE_ROWS)
        except ValueError:
            rows = PAGE_ROWS
        rows = max(rows, 1)
        try:
            first = (max(int(req.get("page") or 1), 1) - 1) * rows
        except ValueError:
            first = 0
        return dict(total=(len(items) + rows - 1) // rows, records=len(items), rows=items[first:first + rows])

    def newest_first(items):
        """Latest change first; of two changed in the same second, the one stored later."""
        ordered = sorted(enumerate(items), key=lambda p: (p[1].get("updateDate") or p[1].get("createDate") or "", p[0]),
                         reverse=True)
        return [r for _, r in ordered]

    def current_user(req):
        """The account named by creatorId, else the last one that logged in from this client."""
        acc = s.find("accounts", id=req.get("creatorId")) if req.get("creatorId") else None
        if acc is None:
            logs = [l for l in s.coll("loginLogs") if l.get("loginMode") != "LOGOUT"]
            mine = [l for l in logs if l.get("clientIp") == req.client] or logs
            if mine:
                acc = s.find("accounts", empId=mine[-1].get("empId"))
        return acc or {}

    def day(text):
        return (text or "")[:10]

    def in_period(date_text, period, today=None):
        """Whether a yyyy-MM-dd... date lies in the current day/week/month/quarter/year."""
        try:
            d = datetime.date.fromisoformat(day(date_text))
        except ValueError:
            return False
        t = today or datetime.date.today()
        return {"DAY": d == t,
                "WEEK": d.isocalendar()[:2] == t.isocalendar()[:2],
                "MONTH": (d.year, d.month) == (t.year, t.month),
                "QUARTER": (d.year, (d.month - 1) // 3) == (t.year, (t.month - 1) // 3),
                "YEAR": d.year == t.year}.get(period, True)

    def status_matches(record_status, wanted):
        if not wanted:
            return True
        if wanted == "WAIT_RECTIFY":
            return record_status in RECTIFY_STATES
        return record_status == wanted

    # ---- departments and people ---------------------------------------------------------------
    def departments_of(req):
        return s.ok(departments=[{"id": d["id"], "deptName": d.get("name", ""), "deptType": d.get("deptType", "")}
                                 for d in children(req.get("eduId"))])

    s.route("/service/securitySuperviseAppController/listAppSecuritySuperviseSchool",
            "/service/appDeptController/getChildDeptList")(departments_of)

    @s.route("/service/employeeAppController/getEmpTree")
    def emp_tree(req):
        school = subtree(req.get("schoolId"))
        emps = []
        for acc in s.coll("accounts"):
            for ident in acc.get("identities", []):
                if ident.get("departmentId") in school:
                    emps.append({"id": acc["id"], "name": acc.get("realName", acc.get("userName", "")),
                                 "jobPositionNote": ident.get("jobPositionNote", "")})
                    break
        return s.ok(emps=emps)

    # ---- check items ----------------------------------------------------------------------------
    def items(req, level=None, moudle=None):
        edu = req.get("eduId")
        return [i for i in s.coll("checkItems")
                if (level is None or str(i.get("itemLevel")) == level)
                and (not moudle or i.get("moudle") == moudle)
                and (not edu or not i.get("eduId") or i.get("eduId") == edu)]

    def item_view(i):
        parent = s.find("checkItems", id=i.get("parentItemId")) or {}
        return {"id": i["id"], "checkItemName": i.get("checkItemName", ""), "itemLevel": str(i.get("itemLevel")),
                "parentItemId": i.get("parentItemId", ""), "parentItemName": parent.get("checkItemName", ""),
                "logo": i.get("logo", ""), "description": i.get("description", "")}

    @s.route("/service/securityCheckItemsAppController/getAppCheckAllItems")
    def check_all_items(req):
        moudle = req.get("moudle")
        lists = {}
        for level, parent_key in (("1", None), ("2", "parentItem1Id"), ("3", "parentItem2Id")):
            found = items(req, level, moudle)
            if parent_key and req.get(parent_key):
                found = [i for i in found if i.get("parentItemId") == req.get(parent_key)]
            lists["item%sList" % level] = [item_view(i) for i in found]
        return s.ok(**lists)

    @s.route("/service/securityCheckItemsAppController/getAppCheckItems")
    def check_items(req):
        found = items(req, req.get("itemLevel") or None, req.get("moudle"))
        if req.get("parentItemId"):
            found = [i for i in found if i.get("parentItemId") == req.get("parentItemId")]
        return s.ok(itemList=[{"itemId": i["id"], "itemName": i.get("checkItemName", "")} for i in found])

    # ---- self-check by period -------------------------------------------------------------------
    def level3_items(req, person=None):
        """The hidden-danger level-3 items of the request's period, optionally of one person."""
        period = req.get("checkPeriod")
        return [i for i in items(req, "3", "HIDDEN_TROUBLE")
                if (not period or i.get("checkPeriod") == period)
                and (person is None or i.get("personLiableId") == person)]

    def parent_of(i):
        return s.find("checkItems", id=i.get("parentItemId")) or {}

    def item_status(school_id, item):
        """'' when the item was not checked in its current period, else the latest record's status."""
        recs = [r for r in s.coll("hiddenTroubles") if r.get("schoolId") == school_id
                and r.get("level3ItemId") == item["id"] and in_period(r.get("createDate"), item.get("checkPeriod"))]
        if not recs:
            return ""
        latest = newest_first(recs)[0]
        return "NORMAL" if latest.get("troubleType") == "SAFE" else latest.get("status", "")

    def level1_rows(req, person):
        school, rows = req.get("schoolId"), {}
        for i in level3_items(req, person):
            l2 = parent_of(i)
            l1 = parent_of(l2)
            if not l1:
                continue
            row = rows.setdefault(l1["id"], {"item1Id": l1["id"], "checkitemsLevel1Name": l1.get("checkItemName", ""),
                                            "count": 0, "itemCount": 0, "troubleCount": 0, "normalCount": 0})
            st = item_status(school, i)
            row["itemCount"] += 1
            row["count"] += 1 if st else 0
            row["normalCount"] += 1 if st == "NORMAL" else 0
            row["troubleCount"] += 1 if st and st != "NORMAL" else 0
        return s.ok(hiddenTroubleDefineVOList=list(rows.values()))

    @s.route("/service/hiddenTroubleDefineVOController/getLevel1CheckListByCondition")
    def level1_own(req):
        return level1_rows(req, req.get("personLiableId"))

    @s.route("/service/hiddenTroubleDefineVOController/getItem1CheckListByCondition")
    def level1_all(req):
        return level1_rows(req, None)

    def level2_rows(req, level1_id, person):
        seen = {}
        for i in level3_items(req, person):
            l2 = parent_of(i)
            if l2 and l2.get("parentItemId") == level1_id and l2["id"] not in seen:
                seen[l2["id"]] = {"item2Id": l2["id"], "checkitemsLevel2Name": l2.get("checkItemName", ""),
                                  "level2ItemId": l2["id"], "level2ItemName": l2.get("checkItemName", "")}
        return list(seen.values())

    @s.route("/service/hiddenTroubleDefineVOController/getItem2CheckListByCondition")
    def level2_all(req):
        return s.ok(hiddenTroubleList=level2_rows(req, req.get("level1ItemId"), None))

    @s.route("/service/hiddenTroubleDefineVOController/getLevel2CheckListByCondition")
    def level2_own(req):
        return s.ok(resultList=level2_rows(req, req.get("item1Id"), req.get("personLiableId")))

    def level3_rows(req, level2_id, person):
        school = req.get("schoolId")
        return [{"item3Id": i["id"], "checkitemsLevel3Name": i.get("checkItemName", ""),
                 "level3ItemId": i["id"], "level3ItemName": i.get("checkItemName", ""),
                 "checkPeriod": i.get("checkPeriod", ""), "checkStandard": i.get("checkStandard", ""),
                 "status": item_status(school, i)}
                for i in level3_items(req, person) if i.get("parentItemId") == level2_id]

    @s.route("/service/hiddenTroubleDefineVOController/getItem3CheckListByCondition")
    def level3_all(req):
        return s.ok(hiddenTroubleVOList=level3_rows(req, req.get("level2ItemId"), None))

    @s.route("/service/hiddenTroubleDefineVOController/getLevel3CheckListByCondition")
    def level3_own(req):
        return s.ok(resultList=level3_rows(req, req.get("item2Id"), req.get("personLiableId")))

    @s.route("/service/hiddenTroubleDefineVOController/getHiddenTroubleListByHistory")
    def by_history(req):
        recs = [dict(r, creatorName=r.get("checkUserName", ""), histories=None)
                for r in newest_first(s.coll("hiddenTroubles"))
                if r.get("schoolId") == req.get("schoolId") and r.get("level3ItemId") == req.get("level3ItemId")
                and r.get("troubleType") == "TROUBLE"]
        return s.ok(hiddenTroubleList=recs)

    # ---- reports --------------------------------------------------------------------------------
    def new_trouble(fields):
        rec = dict(fields, id=s.new_id(), schoolName=name_of(fields.get("schoolId")), isRead="0",
                   attachOperate="", remark="", createDate=s.now(), updateDate="", histories=[])
        s.coll("hiddenTroubles").append(rec)
        return rec

    @s.route("/service/hiddenTroubleAppController/saveAppHiddenTrouble")
    def save_trouble(req):
        need = {"schoolId": "学校", "level3ItemId": "检查项", "troubleDescription": "隐患描述",
                "rectifyUserId": "整改人", "acceptanceUserId": "验收人"}
        missing = [label for key, label in need.items() if not req.get(key) or req.get(key) == "null"]
        if missing:
            return s.fail("请填写" + "、".join(missing))
        if req.get("rectifyUserId") == req.get("acceptanceUserId"):
            return s.fail("整改人和验收人不能相同")
        keys = ("educationBureauId", "schoolId", "level1ItemId", "level1ItemName", "level2ItemId", "level2ItemName",
                "level3ItemId", "level3ItemName", "troubleDescription", "attachName", "attachUrl", "checkUserId",
                "checkUserName", "rectifyUserId", "rectifyUserName", "acceptanceUserId", "acceptanceUserName")
        item = s.find("checkItems", id=req.get("level3ItemId")) or {}
        rec = new_trouble(dict({k: req.get(k) for k in keys}, troubleType="TROUBLE", status="WAIT_RECTIFY",
                               checkPeriod=item.get("checkPeriod", "")))
        return s.ok(MESSAGE="上报成功", id=rec["id"])

    def save_common(req):
        """commonTroubleUploadVOs[j].* groups: one SAFE record for each level-3 item of each group."""
        saved, j = [], 0
        while req.get("commonTroubleUploadVOs[%d].level3ItemId" % j):
            g = lambda k: req.get("commonTroubleUploadVOs[%d].%s" % (j, k))
            ids, names = g("level3ItemId").split(","), g("level3ItemName").split(",")
            for n, item_id in enumerate(ids):
                item = s.find("checkItems", id=item_id) or {}
                saved.append(dict(
                    educationBureauId=g("eduId"), schoolId=g("schoolId"), level1ItemId=g("level1ItemId"),
                    level1ItemName=g("level1ItemName"), level2ItemId=g("level2ItemId"),
                    level2ItemName=g("level2ItemName"), level3ItemId=item_id,
                    level3ItemName=names[n] if n < len(names) else item.get("checkItemName", ""),
                    checkUserId=g("checkUserId"), checkUserName=g("checkUserName"), troubleType="SAFE",
                    troubleDescription="", status="NORMAL",
                    checkPeriod=req.get("checkPeriod") or item.get("checkPeriod", "")))
            j += 1
        return saved

    @s.route("/service/hiddenTroubleAppController/saveAppCommonTrouble")
    def save_common_trouble(req):
        saved = save_common(req)
        if not saved:
            return s.fail("请至少选择一条检查项")
        for f in saved:
            new_trouble(f)
        return s.ok(MESSAGE="上报成功", count=len(saved))

    @s.route("/service/hiddenTroubleAppController/saveAppCommonTroubleWithCount")
    def save_common_with_count(req):
        saved = save_common(req)
        if not saved:
            return s.fail("请至少选择一条检查项")
        if str(len(saved)) != req.get("checkCountChange"):
            return s.fail("上报数量不一致")
        for f in saved:
            new_trouble(f)
        return s.ok(MESSAGE="上报成功", count=len(saved))

    # ---- hidden-danger lists and handling ---------------------------------------------------------
    def trouble_row(r):
        return {k: v for k, v in r.items() if k != "histories"}

    @s.route("/service/hiddenTroubleAppController/listHiddenTrouble")
    def list_troubles(req):
        org = req.get("autoOrgId") or req.get("schoolId") or req.get("educationBureauId")
        scope = subtree(org) if org else None
        start, end = req.get("startTime"), req.get("endTime")
        found = [trouble_row(r) for r in newest_first(s.coll("hiddenTroubles"))
                 if (scope is None or r.get("schoolId") in scope)
                 and all(not req.get(k) or r.get(k) == req.get(k)
                         for k in ("level1ItemId", "level2ItemId", "level3ItemId", "troubleType"))
                 and status_matches(r.get("status"), req.get("status"))
                 and (not start or day(r.get("createDate")) >= start)
                 and (not end or day(r.get("createDate")) <= end)]
        return s.ok(**paged(found, req))

    @s.route("/service/hiddenTroubleAppController/getAppHiddenTrouble")
    def get_trouble(req):
        r = s.find("hiddenTroubles", id=req.get("id"))
        if r is None:
            return s.fail("隐患不存在")
        return s.ok(trouble=trouble_row(r), hiddenTroubleRectifyHistories=r.get("histories", []))

    def history(req, result):
        return {"id": s.new_id(), "operateResult": result, "operateRemark": req.get("operateRemark"),
                "attachUrl": req.get("attachUrl"), "attachName": req.get("attachName"),
                "creatorId": req.get("creatorId"), "creatorName": req.get("creatorName"), "createDate": s.now()}

    def handle(rec, req, allowed):
        """Moves rec by operateResult (RECTIFY, PASS, REJECT) where its status allows; None or a message."""
        result = req.get("operateResult")
        if result not in allowed:
            return "未知的操作"
        before, after = allowed[result]
        if rec.get("status") not in before:
            return "当前状态不能进行此操作"
        rec["status"] = after
        rec["updateDate"] = s.now()
        rec["isRead"] = "0"
        rec.setdefault("histories", []).insert(0, history(req, result))
        return None

    FLOW = {"RECTIFY": (RECTIFY_STATES, "WAIT_ACCEPTANCE"),
            "PASS": (("WAIT_ACCEPTANCE",), "NORMAL"),
            "REJECT": (("WAIT_ACCEPTANCE", "NORMAL"), "RECTIFY_AGAIN")}

    @s.route("/service/hiddenTroubleAppController/updateAppHiddenTrouble")
    def update_trouble(req):
        rec = s.find("hiddenTroubles", id=req.get("hiddenTroubleId"))
        if rec is None:
            return s.fail("隐患不存在")
        mark = req.get("attachOperate")
        if mark:  # only marks (or unmarks) the danger as one the school cannot rectify
            if rec.get("status") not in RECTIFY_STATES:
                return s.fail("当前状态不能进行此操作")
            rec["attachOperate"] = mark
            rec["remark"] = req.get("operateRemark") if mark == "NOT_RECTIFICATION" else ""
            rec["updateDate"] = s.now()
            return s.ok(MESSAGE="提交成功")
        if req.get("operateResult") == "RECTIFY" and not req.get("attachUrl"):
            return s.fail("请上传整改图片")
        msg = handle(rec, req, FLOW)
        return s.fail(msg) if msg else s.ok(MESSAGE="提交成功")

    def campus_group(req):
        """The current user's school (the top non-bureau department above the post of its last login) and
        the other campuses of its group (branchCampuses)."""
        acc = current_user(req)
        log = next((l for l in reversed(s.coll("loginLogs")) if l.get("empId") == acc.get("empId") and l.get("identity")), {})
        d = dept(next((i.get("departmentId") for i in acc.get("identities", []) if i.get("id") == log.get("identity")), ""))
        school = ""
        while d and d.get("deptType") not in ("0", "0_1", "0_1_1", "1", "1_1"):
            school, d = d["id"], dept(d.get("parentId"))
        heads = [b.get("schoolId") for b in s.coll("branchCampuses") if b.get("memberSchoolId") == school]
        return {b.get("memberSchoolId") for b in s.coll("branchCampuses") if b.get("schoolId") in heads} | {school}

    @s.route("/service/hiddenTroubleAppController/schoolCountList")
    def school_counts(req):
        campus = campus_group(req)
        counts = {}
        for r in s.coll("hiddenTroubles"):
            if r.get("schoolId") in campus and r.get("troubleType") == "TROUBLE" \
                    and status_matches(r.get("status"), req.get("status")):
                row = counts.setdefault(r.get("schoolId"), {"schoolId": r.get("schoolId"),
                                                           "schoolName": name_of(r.get("schoolId")), "typeCount": 0})
                row["typeCount"] += 1
        rows = sorted(counts.values(), key=lambda x: -x["typeCount"])
        for row in rows:
            row["typeCount"] = str(row["typeCount"])
        return s.ok(**paged(rows, req))

    # ---- free-to-shoot snapshots ------------------------------------------------------------------
    def snapshot_row(r):
        return dict({k: v for k, v in r.items() if k != "histories"}, raidsPlaceName=name_of(r.get("raidsPlaceId")))

    @s.route("/service/snapshotAppController/saveAppSnapshot")
    def save_snapshot(req):
        need = {"raidsPlaceId": "上报学校", "description": "隐患描述", "attachUrl": "隐患图片",
                "checkItemsLevel1Id": "排查表名", "checkItemsLevel2Id": "排查类型"}
        missing = [label for key, label in need.items() if not req.get(key)]
        if missing:
            return s.fail("请填写" + "、".join(missing))
        user = current_user(req)
        keys = ("raidsPlaceId", "description", "attachUrl", "attachName", "educationBureauId",
                "checkItemsLevel1Id", "checkItemsLevel1Name", "checkItemsLevel2Id", "checkItemsLevel2Name")
        rec = dict({k: req.get(k) for k in keys}, id=s.new_id(), status="WAIT_RECTIFY", isRead="0",
                   creatorId=user.get("id", ""), creatorName=user.get("realName", ""), attachOperate="",
                   createDate=s.now(), updateDate="", histories=[])
        s.coll("snapshots").append(rec)
        return s.ok(MESSAGE="提交成功", id=rec["id"])

    @s.route("/service/snapshotAppController/listAppSnapshot")
    def list_snapshots(req):
        org = req.get("raidsPlaceId") or req.get("educationBureauId")
        scope = subtree(org) if org else None
        found = [snapshot_row(r) for r in newest_first(s.coll("snapshots"))
                 if (scope is None or r.get("raidsPlaceId") in scope)
                 and status_matches(r.get("status"), req.get("status"))]
        return s.ok(**paged(found, req))

    @s.route("/service/snapshotAppController/getAppSnapshot")
    def get_snapshot(req):
        r = s.find("snapshots", id=req.get("id"))
        if r is None:
            return s.fail("随手拍不存在")
        return s.ok(snapshot=snapshot_row(r), snapshotlList=r.get("histories", []))

    @s.route("/service/snapshotAppController/updateAppSnapshot")
    def update_snapshot(req):
        rec = s.find("snapshots", id=req.get("snapshotId"))
        if rec is None:
            return s.fail("随手拍不存在")
        if req.get("operateResult") == "RECTIFY" and not req.get("attachUrl"):
            return s.fail("请上传整改图片")
        msg = handle(rec, req, FLOW)
        return s.fail(msg) if msg else s.ok(MESSAGE="提交成功")

    @s.route("/service/snapshotAppController/updateAppSnapshotPic")
    def update_snapshot_pic(req):
        rec = s.find("snapshots", id=req.get("id"))
        if rec is None:
            return s.fail("随手拍不存在")
        if not req.get("url"):
            return s.fail("请上传隐患图片")
        rec["attachUrl"] = req.get("url")
        rec["updateDate"] = s.now()
        return s.ok(MESSAGE="图片已更新")

    # ---- read marks -----------------------------------------------------------------------------
    PUSH_TYPES = {"HIDDEN_TROUBLE": "hiddenTroubles", "SNAPSHOT": "snapshots"}
    other_push = s.ROUTES.get("/service/weixinPushRecordAppController/updataWeixinPush")

    @s.route("/service/weixinPushRecordAppController/updataWeixinPush")
    def read_push(req):
        name = PUSH_TYPES.get(req.get("pushTypeId"))
        if name is None:
            if other_push:
                return other_push(req)
            s.coll("pushReads").append({"pushTypeId": req.get("pushTypeId"), "relId": req.get("relId"),
                                        "receiverIdentityId": req.get("receiverIdentityId"), "createDate": s.now()})
            return s.ok(MESSAGE="已读")
        rec = s.find(name, id=req.get("relId"))
        if rec is None:
            return s.fail("消息不存在")
        rec["isRead"] = "1"
        return s.ok(MESSAGE="已读")

    # ---- responsibility zone ------------------------------------------------------------------------
    @s.route("/service/clockReportRecordAppController/listClockReportRecord")
    def list_clock_reports(req):
        found = [r for r in newest_first(s.coll("clockReports")) if r.get("schoolId") == req.get("schoolId")]
        return s.ok(**paged(found, req))

    @s.route("/service/clockReportRecordAppController/saveClockReportRecord")
    def save_clock_report(req):
        if not dept(req.get("schoolId")):
            return s.fail("学校不存在")
        user = current_user(req)
        rec = {"id": s.new_id(), "schoolId": req.get("schoolId"), "creatorId": user.get("id", ""),
               "creatorName": user.get("realName", ""), "remark": req.get("remark") or "本责任区无安全隐患",
               "createDate": s.now()}
        s.coll("clockReports").append(rec)
        return s.ok(MESSAGE="上报成功", id=rec["id"])
