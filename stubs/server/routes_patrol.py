"""Routes of the patrol (巡更): the employee's patrol group, the group's plans with their lines and
points, the patrol of the current time (a report with one record a point, made on its first call
of the day), the upload of a checked point with its picture, and the reports and records already
patrolled.

Store collections: patrolGroups (id, groupName, schoolId, empIds [...]), patrolPlans (id,
planName, propertyPatrolGroupId, patrolStartTime/patrolEndTime "HH:MM:SS", lineIds [...]),
patrolLines (id, lineName), patrolPoints (id, lineId, nfcCode, patrolPositionCode,
patrolPositionNote), patrolReports (id, planId, planName, propertyPatrolGroupId, patrolDate,
planStartTime, planEndTime, patrolReportNumber, status NOT_COMPLETE/COMPLETED, planPointCount,
finishPointCount, ...) and patrolRecords (id, propertyPatrolReportId, planId, lineId, lineName, the
point's fields, status NOT_COMPLETE/COMPLETED, url, patrolEmpName, patrolTime, remark, ...).
School fields (schoolId, schoolName) come from the group's school in departments.
A picture is kept with the uploads and its url is "/patrol/upload/<file>": the app puts its image
host before it, and server.py serves any path ending in /upload/<file>.
"""
import base64
import math
import os
import time

P = "/service/propertyPatrolRecordApp/"


def register(s):
    def school(group):
        d = s.find("departments", id=group.get("schoolId")) or {}
        return {"schoolId": group.get("schoolId", ""), "schoolName": d.get("name", "")}

    def plan_row(plan, date):
        group = s.find("patrolGroups", id=plan.get("propertyPatrolGroupId")) or {}
        return dict(school(group), id=plan["id"], planId=plan["id"], planName=plan.get("planName", ""),
                    propertyPatrolGroupId=group.get("id", ""), propertyPatrolGroupName=group.get("groupName", ""),
                    patrolStartTime=date + " " + plan.get("patrolStartTime", "00:00:00"),
                    patrolEndTime=date + " " + plan.get("patrolEndTime", "23:59:59"),
                    status=plan.get("status", "1"), delFlag=False)

    def plan_lines(plan, line_id=""):
        lines = [s.find("patrolLines", id=i) for i in plan.get("lineIds", [])]
        return [l for l in lines if l and (not line_id or l["id"] == line_id)]

    def report_for(plan, date):
        """The plan's report of the day, made with one record a point when it is not there yet."""
        start = date + " " + plan.get("patrolStartTime", "00:00:00")
        end = date + " " + plan.get("patrolEndTime", "23:59:59")
        rep = s.find("patrolReports", planId=plan["id"], planStartTime=start)
        if rep:
            return rep
        group = s.find("patrolGroups", id=plan.get("propertyPatrolGroupId")) or {}
        made = s.now()
        rep = dict(school(group), id=s.new_id(), planId=plan["id"], planName=plan.get("planName", ""),
                   propertyPatrolGroupId=group.get("id", ""), propertyPatrolGroupName=group.get("groupName", ""),
                   patrolDate=date, planStartTime=start, planEndTime=end, status="NOT_COMPLETE",
                   patrolReportNumber="XG" + date.replace("-", "") + "-" + str(len(s.coll("patrolReports")) + 1),
                   createDate=made, updateDate=made, delFlag=False)
        count = 0
        for line in plan_lines(plan):
            for point in s.coll("patrolPoints"):
                if point.get("lineId") != line["id"]:
                    continue
                s.coll("patrolRecords").append(dict(
                    school(group), id=s.new_id(), propertyPatrolReportId=rep["id"],
                    patrolReportNumber=rep["patrolReportNumber"], planId=plan["id"], planStartTime=start,
                    planEndTime=end, patrolDate=date, propertyPatrolGroupId=rep["propertyPatrolGroupId"],
                    lineId=line["id"], lineName=line.get("lineName", ""), nfcCode=point.get("nfcCode", ""),
                    patrolPositionCode=point.get("patrolPositionCode", ""),
                    patrolPositionNote=point.get("patrolPositionNote", ""), status="NOT_COMPLETE", url="",
                    remark="", patrolEmpId="", patrolEmpName="", patrolTime="", createDate=made,
                    updateDate=made, delFlag=False))
                count += 1
        rep.update(planPointCount=count, finishPointCount=0)
        s.coll("patrolReports").append(rep)
        return rep

    def records_of(report_id):
        return [r for r in s.coll("patrolRecords") if r.get("propertyPatrolReportId") == report_id]

    @s.route(P + "getPatrolGroup")
    def get_group(req):
        emp = req.get("empId")
        group = next((g for g in s.coll("patrolGroups") if emp and emp in g.get("empIds", [])), None)
        if group is None:
            return s.fail("未设置巡检小组")
        return s.ok(data=dict(school(group), propertyPatrolGroupId=group["id"], groupName=group.get("groupName", "")))

    @s.route(P + "patrolPlanList")
    def plan_list(req):
        date = time.strftime("%Y-%m-%d")
        plans = [p for p in s.coll("patrolPlans") if p.get("propertyPatrolGroupId") == req.get("groupId")]
        rows = [plan_row(p, date) for p in plans]
        return s.ok(data=sorted(rows, key=lambda r: r["patrolStartTime"]))

    @s.route(P + "getLineList")
    def line_list(req):
        plan = s.find("patrolPlans", id=req.get("planId"))
        if plan is None:
            return s.fail("巡更计划不存在")
        return s.ok(data=[dict(id=l["id"], lineId=l["id"], lineName=l.get("lineName", ""), planId=plan["id"],
                               planName=plan.get("planName", "")) for l in plan_lines(plan)])

    @s.route(P + "getPatrolPlan")
    def plan_points(req):
        plan = s.find("patrolPlans", id=req.get("planId"))
        if plan is None:
            return s.fail("巡更计划不存在")
        group = s.find("patrolGroups", id=plan.get("propertyPatrolGroupId")) or {}
        data = []
        for line in plan_lines(plan, req.get("lineId")):
            for p in s.coll("patrolPoints"):
                if p.get("lineId") == line["id"]:
                    data.append(dict(school(group), id=p["id"], propertyPatrolPointId=p["id"], lineId=line["id"],
                                     lineName=line.get("lineName", ""), nfcCode=p.get("nfcCode", ""),
                                     patrolPositionCode=p.get("patrolPositionCode", ""),
                                     patrolPositionNote=p.get("patrolPositionNote", "")))
        return s.ok(data=data)

    @s.route(P + "list")
    def current_patrol(req):
        """The records of the group's plan whose time of today holds the present moment."""
        date, clock = time.strftime("%Y-%m-%d"), time.strftime("%H:%M:%S")
        plans = sorted((p for p in s.coll("patrolPlans") if p.get("propertyPatrolGroupId") == req.get("groupId")
                        and p.get("patrolStartTime", "") <= clock <= p.get("patrolEndTime", "")),
                       key=lambda p: p.get("patrolStartTime", ""))
        if not plans:
            return s.ok(data=[])
        return s.ok(data=records_of(report_for(plans[0], date)["id"]))

    @s.route(P + "update")
    def update(req):
        rec = s.find("patrolRecords", id=req.get("id"))
        if rec is None:
            return s.fail("巡更记录不存在")
        picture = req.get("base64").split(",", 1)[-1].replace(" ", "+")  # a form body turns + into space
        try:
            data = base64.b64decode(picture, validate=True) if picture else b""
        except ValueError:
            data = b""
        if not data:
            return s.fail("请上传巡检图片")
        stored = s.new_id() + ".png"
        with open(os.path.join(s.UPLOADS, stored), "wb") as f:
            f.write(data)
        for key in ("patrolEmpId", "patrolEmpIdentityId", "patrolEmpName", "patrolTime", "remark",
                    "patrolDeviceNumber", "updater"):
            if req.get(key) not in ("", "null"):
                rec[key] = req.get(key)
        rec.update(status="COMPLETED", url="/patrol/upload/" + stored, updateDate=req.get("updateDate") or s.now())
        rep = s.find("patrolReports", id=rec.get("propertyPatrolReportId"))
        if rep is not None:
            records = records_of(rep["id"])
            done = [r for r in records if r.get("status") == "COMPLETED"]
            rep.update(finishPointCount=len(done), patrolEmpId=rec.get("patrolEmpId", ""),
                       patrolEmpName=rec.get("patrolEmpName", ""), updateDate=rec["updateDate"],
                       actualStartTime=rep.get("actualStartTime") or rec.get("patrolTime", ""),
                       actualEndTime=rec.get("patrolTime", ""),
                       status="COMPLETED" if len(done) == len(records) else "NOT_COMPLETE")
        return s.ok(data="上传成功", url=rec["url"])

    @s.route(P + "getPatrolHistoryList")
    def history(req):
        reps = sorted((r for r in s.coll("patrolReports") if r.get("propertyPatrolGroupId") == req.get("groupId")),
                      key=lambda r: r.get("planStartTime", ""), reverse=True)
        rows = int(req.get("rows") or 0) or len(reps) or 1
        return s.ok(rows=s.page(reps, req), records=len(reps), page=int(req.get("page") or 1),
                    total=math.ceil(len(reps) / rows))

    @s.route(P + "getPatrolRecordList")
    def record_list(req):
        recs = [r for r in records_of(req.get("propertyPatrolReportId"))
                if (not req.get("lineId") or r.get("lineId") == req.get("lineId"))
                and (not req.get("status") or r.get("status") == req.get("status"))]
        return s.ok(data=recs)

    @s.route(P + "getPatrolRecord")
    def record(req):
        rec = s.find("patrolRecords", id=req.get("id"))
        if rec is None:
            return s.fail("巡更记录不存在")
        return s.ok(data=rec)
