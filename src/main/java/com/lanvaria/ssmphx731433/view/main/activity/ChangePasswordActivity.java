/*
 * Lets the logged-in user change their password, and also works as a forced-change screen.
 * initView reads the "noBack" extra; when it is "1", the username line and a back-to-login button
 * appear and the hardware back key is blocked. The submit button checks the three fields, the 8–20
 * character mixed-case letters-and-digits rule and a simple-password check before commitPwd posts
 * the change. On success the new password is stored in preferences and the screen closes.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

//修改密码
public class ChangePasswordActivity extends BaseActivity {


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.btn_changePwd)
    Button btnChangePwd;
    @BindView(R.id.et_changePwd1)
    EditText etChangePwd1;
    @BindView(R.id.et_changePwd2)
    EditText etChangePwd2;
    @BindView(R.id.et_changePwd3)
    EditText etChangePwd3;

    /**
     * Set from the "noBack" extra and null when the extra is absent. The comparisons use
     * "1".equals, so a null value does not throw.
     */
    String noBackStr = "";
    @BindView(R.id.btn_toLogin)
    Button btn_toLogin;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        setTitle();
        noBackStr = getIntent().getStringExtra("noBack");
        if ("1".equals(noBackStr)) {
            tvUsername.setVisibility(View.VISIBLE);
            btn_toLogin.setVisibility(View.VISIBLE);
        } else {
            tvUsername.setVisibility(View.GONE);
            btn_toLogin.setVisibility(View.GONE);
        }
        String admin = (String) SpUtils.get(mContext, "admin", "");
        // Uses the stored "admin" value, or "" when none is stored. The line is only visible in
        // forced mode.
        tvUsername.setText("您当前登录的用户名是:" + admin);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.btn_changePwd, R.id.btn_toLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                // The icon closes the screen only when noBackStr is blank by App.isBlank. So any
                // non-blank extra keeps the user here, while the back key checks for exactly "1".
                if (App.isBlank(noBackStr)) {
                    finish();
                } else {
                    ToastUtil.showShortToast("您的密码过于简单,应网络安全要求,需要修改密码!");
                }

                break;
            case R.id.btn_changePwd:
                // These emptiness checks use untrimmed text, but the later checks trim. For
                // example, two spaces pass here, trim to "", and are then rejected by the length
                // check.
                if (TextUtils.isEmpty(etChangePwd1.getText().toString())) {
                    showToast("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(etChangePwd2.getText().toString())) {
                    showToast("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(etChangePwd3.getText().toString())) {
                    showToast("请确认新密码");
                    return;
                }
                if (!etChangePwd2.getText().toString().trim().equals(etChangePwd3.getText().toString().trim())) {
                    showToast("新密码与确认新密码不同");
                    return;
                }
                String pwd2 = etChangePwd2.getText().toString().trim();
                // Gives the same message as the pattern below. The pattern also enforces the upper
                // limit of 20.
                if (pwd2.length() < 8) {
                    ToastUtil.showShortToast("密码必须是8-20位英文字母大小写、数字组合");
                    return;
                }
                //判断密码是否由字母和数字组合
                if (!pwd2.matches("^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])[0-9a-zA-Z]{8,20}$")) {
                    ToastUtil.showShortToast("密码必须是8-20位英文字母大小写、数字组合");
                    return;
                }
                //判断密码是否为简单密码
                boolean simplePwd = isSimplePwd(pwd2);
                if (simplePwd) {
                    ToastUtil.showShortToast("请不要输入连续的数字或者字母，例如:123、abc、aaa等");
                    return;
                }
                commitPwd();
                break;
            case R.id.btn_toLogin:
                // The app is exited and the login flag cleared before LoginActivity starts.
                // isHavePwd tells it a password is already known.
                App.getInstance().exitApp();
                App.isHttpLogin = false;

                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("isHavePwd", true);
                mContext.startActivity(intent);
                break;
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("修改密码");
    }

    public void commitPwd() {
        HashMap<String, String> map = new HashMap<>();
        // The user id comes from preferences. The three password fields are trimmed again here,
        // matching what the checks tested.
        String id = (String) SpUtils.get(mContext, "id", "");
        map.put("id", id);
        map.put("oldPassword", etChangePwd1.getText().toString().trim());
        map.put("newPassword", etChangePwd2.getText().toString().trim());
        map.put("confirmPassword", etChangePwd3.getText().toString().trim());
        String admin = (String) SpUtils.get(mContext, "admin", "");
        String pwd = (String) SpUtils.get(mContext, "pwd", "");
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/employeeAppController/uploadPassword", map, BaseModel.class, new HttpInterface() {
            @Override
            public void onSuccess(Object model) {
                showToast("修改成功");
                // The stored username and new password are saved only in the success callback, so
                // a failed request leaves the old values in preferences.
                SpUtils.put(mContext, "admin", App.checkText(admin));
                SpUtils.put(mContext, "pwd", App.checkText(etChangePwd2.getText().toString().trim()));
                finish();
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:

                // Returning true without calling super skips the Activity's default back handling,
                // which keeps a forced-mode user on this screen.
                if ("1".equals(noBackStr)) {
                    return true;
                } else {
                    return super.onKeyUp(keyCode, event);
                }

        }

        return super.onKeyUp(keyCode, event);
    }
}
