"""Routes of the start and the login: service route lookup, account check, login, account and
password changes, the version list, the WeChat login look-ups and the public-IP look-ups.

Store collections used: departments (the school/department tree: id, name, parentId, deptType,
countyName), accounts (id, empId, userName, password as the app sends it, serviceId,
mustChangeAccount, wxLoginId, identities [{id, departmentId, jobPosition, jobPositionNote, role}]
and the user's own details handed back on login), appVersions, wxUsers (wxCode, unionId, openedId),
ipLocations (ip, cid, cname, location); loginLogs is appended to.
"""
import json

BUREAU_TYPES = ("0", "0_1", "0_1_1", "1", "1_1")
HIDDEN = ("password", "identities", "serviceId", "mustChangeAccount")


def register(s):
    def dept(dept_id):
        return s.find("departments", id=dept_id) or {}

    def ancestors(d):
        """The department and its parents, nearest first."""
        seen = []
        while d and d not in seen:
            seen.append(d)
            d = dept(d.get("parentId"))
        return seen

    def account_of(req):
        """(account, None) for the posted userName/password or wxLoginId, else (None, message)."""
        user, wx = req.get("userName"), req.get("wxLoginId")
        if user:
            acc = s.find("accounts", userName=user)
            if acc is None:
                return None, "账号不存在"
            if acc.get("password") != req.get("password"):
                return None, "密码错误"
            return acc, None
        if wx:
            acc = s.find("accounts", wxLoginId=wx)
            return (acc, None) if acc else (None, "该微信未绑定账号")
        return None, "请输入账号"

    def identity_list(acc):
        return [dict(i, departmentName=dept(i.get("departmentId")).get("name", ""))
                for i in acc.get("identities", [])]

    def login_data(acc, ident):
        chain = ancestors(dept(ident.get("departmentId")))
        d = chain[0] if chain else {}
        bureau = next((x for x in chain if x.get("deptType") in BUREAU_TYPES), {})
        schools = [x for x in chain if x.get("deptType") not in BUREAU_TYPES]
        school = schools[-1] if schools else d
        data = {k: v for k, v in acc.items() if k not in HIDDEN}
        data.setdefault("funcList", [])
        data.setdefault("resource", [])
        data.update(
            departmentId=d.get("id", ""), deptType=d.get("deptType", ""),
            jobPisiton=ident.get("jobPosition", ""), role=ident.get("role", acc.get("role", "")),
            schoolId=school.get("id", ""), schoolName=school.get("name", ""),
            eduId=bureau.get("id", ""),
            countyName=next((x["countyName"] for x in chain if x.get("countyName")), bureau.get("name", "")),
            certifyMobilePhone=bool(acc.get("certifyMobilePhone", acc.get("mobile"))))
        return data

    @s.route("/gw/route/getServiceIdByRoute")
    def service_id(req):
        acc = s.find("accounts", userName=req.get("upk"))
        if acc is None:
            return s.fail("未找到账号的服务路由")
        return s.ok(serviceId=acc.get("serviceId", "TJS0"), upk=req.get("upk"), st=req.get("st"))

    @s.route("/service/employeeAppController/checkAccunt")
    def check_account(req):
        acc, msg = account_of(req)
        if acc is None:
            return s.fail(msg)
        idents = identity_list(acc)
        if not idents:
            return s.fail("该账号没有岗位，不可登录")
        return s.ok(identityList=idents)

    @s.route("/service/employeeAppController/login")
    def login(req):
        acc, msg = account_of(req)
        if acc is None:
            return s.fail("登录失败，" + msg)
        ident = next((i for i in acc.get("identities", []) if i.get("id") == req.get("identity")), None)
        if ident is None:
            return s.fail("登录失败，岗位不存在")
        if req.get("userName") and req.get("wxLoginId"):
            acc["wxLoginId"] = req.get("wxLoginId")  # a password login from WeChat binds the two
        s.coll("loginLogs").append({
            "id": s.new_id(), "empId": acc.get("empId"), "userName": acc.get("userName"),
            "identity": ident.get("id"), "loginMode": req.get("loginMode"),
            "clientDevId": req.get("clientDevId"), "clientIp": req.get("clientIp") or req.client,
            "clientIpProvince": req.get("clientIpProvince"),
            "clientIpAddress": req.get("clientIpAddress"), "createDate": s.now()})
        return s.ok(MESSAGE="登录成功", data=login_data(acc, ident))

    @s.route("/service/employeeAppController/logout")
    def logout(req):
        acc = s.find("accounts", id=req.get("id")) or s.find("accounts", empId=req.get("empId"))
        if acc is None:
            return s.fail("用户不存在")
        s.coll("loginLogs").append({"id": s.new_id(), "empId": acc.get("empId"),
                                    "userName": acc.get("userName"), "loginMode": "LOGOUT",
                                    "createDate": s.now()})
        return s.ok(MESSAGE="退出登录成功")

    @s.route("/service/employeeAppController/uploadPassword")
    def upload_password(req):
        acc = s.find("accounts", id=req.get("id"))
        if acc is None:
            return s.fail("用户不存在")
        if acc.get("password") != req.get("oldPassword"):
            return s.fail("原密码错误")
        if not req.get("newPassword") or req.get("newPassword") != req.get("confirmPassword"):
            return s.fail("两次输入的新密码不一致")
        acc["password"] = req.get("newPassword")
        return s.ok(MESSAGE="修改成功")

    @s.route("/service/visitorRecordAppController/updateNewEmpNoAndPasswordById")
    def update_emp_no(req):
        acc = s.find("accounts", empId=req.get("id"))
        if acc is None:
            return s.fail("用户不存在")
        if not req.get("empNo") and not req.get("password"):
            return s.ok(openYesNo="Yes" if acc.get("mustChangeAccount") else "No")
        other = s.find("accounts", userName=req.get("empNo"))
        if other is not None and other is not acc:
            return s.fail("账号已存在")
        acc["userName"], acc["password"] = req.get("empNo"), req.get("password")
        acc["mustChangeAccount"] = False
        return s.ok(MESSAGE="设置成功")

    @s.route("/service/appManagerController/listAppManager")
    def list_app_manager(req):
        apps = [a for a in s.coll("appVersions") if a.get("appType") == req.get("appType", "ANDROID")]
        if not apps:
            return s.fail("没有版本信息")
        return s.ok(appManager=max(apps, key=lambda a: float(a.get("versionCode") or 0)))

    def wx_answer(wx, message):
        acc = s.find("accounts", wxLoginId=wx.get("unionId"))
        return {"result": "SUCCESS", "message": message, "unionId": wx.get("unionId"),
                "openedId": wx.get("openedId", ""),
                "selfParameterId": acc.get("userName", "") if acc else "", "selfParameterExtra": ""}

    @s.route("/user/getUserOpenId")
    def wx_open_id(req):
        wx = s.find("wxUsers", wxCode=req.get("wxCode"))
        if wx is None:
            return {"result": "FAILURE", "message": "微信授权失败，请重试"}
        return wx_answer(wx, "获取成功")

    @s.route("/user/checkUserIsValid")
    def wx_check(req):
        wx = s.find("wxUsers", unionId=req.get("unionId"))
        if wx is None:
            return {"result": "FAILURE", "message": "微信用户无效，请重新授权"}
        return wx_answer(wx, "有效用户")

    def location(req):
        return s.find("ipLocations", ip=req.client) or {}

    @s.route("/cityjson")
    def city_json(req):
        loc = location(req)
        body = {"cip": req.client, "cid": loc.get("cid", ""), "cname": loc.get("cname", "")}
        return 200, "var returnCitySN = %s;" % json.dumps(body, ensure_ascii=False), "text/javascript;charset=UTF-8"

    @s.route("/getLocation")
    def get_location(req):
        loc = location(req)
        if not loc:
            return {"success": False, "code": 404, "msg": "未知的IP", "data": ""}
        return {"success": True, "code": 200, "msg": "success", "data": loc.get("location", "")}
