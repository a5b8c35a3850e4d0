"""Routes of the account and the personal centre: WeChat bind/unbind, the mobile phone (SMS
certification and change), the message-push switches and the app package download.

Store collections used: accounts (of routes_start: wxLoginId, mobile, certifyMobilePhone, pushFlag
"a,b" with one 0/1 flag a switch), departments (a school with smsCertify true asks for an SMS code
before a phone number is taken), appVersions (the package of a version is downloaded by its id),
loginLogs (the last login names the user where a request carries no id); smsOutbox is appended to:
it is the stand-in SMS gateway, each sent code kept with its phone, readable at /sms/outbox.
"""
import random
import re

PHONE = re.compile(r"^\d{11}$")


def register(s):
    def account_by_id(req):
        return s.find("accounts", id=req.get("id")) if req.get("id") else None

    def account_by_emp(req):
        return s.find("accounts", empId=req.get("empId")) if req.get("empId") else None

    def current_account():
        """The account that logged in last (None after a logout)."""
        for log in reversed(s.coll("loginLogs")):
            if log.get("loginMode") == "LOGOUT":
                return None
            acc = s.find("accounts", empId=log.get("empId")) or s.find("accounts", userName=log.get("userName"))
            if acc:
                return acc
        return None

    # ---- WeChat binding of the logged-in account
    @s.route("/service/employeeAppController/bindUser")
    def bind_user(req):
        acc = account_by_id(req)
        if acc is None:
            return s.fail("用户不存在")
        wx = req.get("wxLoginId")
        if not wx:
            return s.fail("微信id获取失败,请重试")
        other = s.find("accounts", wxLoginId=wx)
        if other is not None and other is not acc:
            return s.fail("该微信已绑定其他账号")
        acc["wxLoginId"] = wx
        return s.ok(MESSAGE="绑定成功")

    @s.route("/service/employeeAppController/unbindUser")
    def unbind_user(req):
        acc = account_by_id(req)
        if acc is None:
            return s.fail("用户不存在")
        if not acc.get("wxLoginId"):
            return s.fail("该账号未绑定微信")
        acc.pop("wxLoginId")
        return s.ok(MESSAGE="解绑成功")

    # ---- mobile phone
    @s.route("/service/signatureAppController/getSmsCertifyJudgment")
    def sms_judgment(req):
        school = s.find("departments", id=req.get("schoolId")) or {}
        return s.ok(count=1 if school.get("smsCertify") else 0)

    @s.route("/service/signatureAppController/getSmsCode")
    def sms_code(req):
        acc = account_by_emp(req)
        if acc is None:
            return s.fail("用户不存在")
        phone = req.get("phone")
        if not PHONE.match(phone):
            return s.fail("请输入正确的11位手机号码")
        code = "%06d" % random.randint(0, 999999)
        s.coll("smsOutbox").append({"id": s.new_id(), "phone": phone, "empId": acc.get("empId"), "code": code,
                                    "text": "您的验证码是%s，请勿泄露。" % code, "used": False,
                                    "createDate": s.now()})
        return s.ok(MESSAGE="验证码已发送")

    @s.route("/service/signatureAppController/updateCheckCode")
    def check_code(req):
        acc = account_by_emp(req)
        if acc is None:
            return s.fail("用户不存在")
        sent = [m for m in s.coll("smsOutbox")
                if m.get("empId") == acc.get("empId") and m.get("phone") == req.get("phone") and not m.get("used")]
        if not sent or sent[-1].get("code") != req.get("code"):
            return s.fail("验证码错误")
        sent[-1]["used"] = True
        acc["certifyMobilePhone"] = True
        return s.ok(MESSAGE="验证成功")

    @s.route("/service/signatureAppController/updateMobile")
    def update_mobile(req):
        acc = account_by_emp(req)
        if acc is None:
            return s.fail("用户不存在")
        mobile = req.get("mobile")
        if not PHONE.match(mobile):
            return s.fail("请输入正确的11位手机号码")
        acc["mobile"] = mobile
        return s.ok(MESSAGE="修改成功")

    @s.route("/sms/outbox")
    def sms_outbox(req):
        rows = [m for m in s.coll("smsOutbox") if not req.get("phone") or m.get("phone") == req.get("phone")]
        return s.ok(rows=rows, total=len(rows))

    # ---- message push switches (0 the talks, 1 the morning news; 1 remind, 0 do not)
    @s.route("/service/appJlakeNoticeAndNewsController/updateMessageSwitch")
    def message_switch(req):
        acc = current_account()
        if acc is None:
            return s.fail("请先登录")
        try:
            index, flag = int(req.get("index")), int(req.get("flag"))
        except ValueError:
            return s.fail("参数错误")
        flags = (acc.get("pushFlag") or "1,1").split(",")
        if index not in (0, 1) or flag not in (0, 1) or len(flags) != 2:
            return s.fail("参数错误")
        flags[index] = str(flag)
        acc["pushFlag"] = ",".join(flags)
        return s.ok(MESSAGE="设置成功")

    # ---- the app package of a version
    @s.route("/service/appManagerController/downloadApp")
    def download_app(req):
        app = s.find("appVersions", id=req.get("id"))
        if app is None:
            return 404, s.fail("没有这个版本")
        body = ("stand-in package %s %s" % (app.get("appType"), app.get("versionCode"))).encode("utf-8")
        return 200, body, "application/vnd.android.package-archive"
