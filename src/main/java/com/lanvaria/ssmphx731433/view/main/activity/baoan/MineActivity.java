/*
 * Fills the personal page from values stored under SpUtils keys when the view is built, and keeps
 * the gesture-password switch in step with a per-employee flag in SpUtils2 each time the screen
 * resumes. Turning the switch on opens the gesture screen to set a password; turning it off clears
 * the flag at once. Logging out posts the employee id to the server and, only after it succeeds,
 * clears local data, closes the app's screens and opens the login screen.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.Api;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils2;
import com.lanvaria.ssmphx731433.view.main.activity.ChangePasswordActivity;
import com.lanvaria.ssmphx731433.view.main.activity.GesturePasswordActivity;
import com.lanvaria.ssmphx731433.view.main.activity.LoginActivity;
import com.lanvaria.ssmphx731433.view.main.activity.WebViewActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 我的: the guard's personal page, opened from ScanReadVisitorActivity: who is logged in, the
 * gesture-password switch, password change, the agreements and logging out.
 */
public class MineActivity extends BaseActivity {

    @BindView(R.id.iv_head_personal)
    ImageView ivHeadPersonal;
    @BindView(R.id.tv_recordName_personal)
    TextView tvRecordNamePersonal;
    @BindView(R.id.tv_deptName_personal)
    TextView tvDeptNamePersonal;
    @BindView(R.id.tv_roleName_personal)
    TextView tvRoleNamePersonal;
    @BindView(R.id.iv1_line_personal)
    ImageView iv1LinePersonal;
    @BindView(R.id.rl_changePwd)
    RelativeLayout rlChangePwd;
    @BindView(R.id.iv2_line_personal)
    ImageView iv2LinePersonal;
    @BindView(R.id.rl_aboutUs)
    RelativeLayout rlAboutUs;
    @BindView(R.id.btn_exit)
    Button btnExit;
    @BindView(R.id.sw_pwd)
    Switch swPwd;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv3_line_personal)
    ImageView iv3LinePersonal;
    @BindView(R.id.r3_aboutUs)
    RelativeLayout r3AboutUs;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.tv_bind_status)
    TextView tvBindStatus;

    @Override
    protected int getLayout() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("我的");
        // App.checkText wraps each stored value before display; a key never saved reads as the
        // empty default.
        tvRecordNamePersonal.setText(App.checkText((String) SpUtils.get(mContext, "realName", "")));
        tvDeptNamePersonal.setText(App.checkText((String) SpUtils.get(mContext, "schoolName", "")));
        tvRoleNamePersonal.setText(App.checkText((String) SpUtils.get(mContext, "role", "")));
        // Shown with a V prefix, so a version code of 12 reads V12.
        tvAppVersion.setText("V" + getVersionCode(mContext));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The gesture screen (type "1") sets the password and the flag; switching off clears it.
        final String empId = (String) SpUtils.get(mContext, "id", "");
        // The listener is removed before setChecked so restoring the saved state does not count as
        // a user toggle and open the gesture screen again.
        swPwd.setOnCheckedChangeListener(null);
        // The flag key is the employee id plus isTouchPwd, e.g. id "42" gives "42isTouchPwd", so
        // each account on the device has its own setting.
        swPwd.setChecked((boolean) SpUtils2.get(mContext, empId + "isTouchPwd", false));
        // The switch only requests the change; if the gesture screen is left without setting the
        // flag, the next onResume reads false and turns the switch back off.
        swPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                openActivity(GesturePasswordActivity.class, "type", "1");
            } else {
                SpUtils2.put(mContext, empId + "isTouchPwd", false);
            }
        });
    }

    /**
     * Nothing local is cleared unless the server call succeeds.
     */
    private void logout() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", (String) SpUtils.get(mContext, "id", ""));
        OkhttpGsonUtils.getInstance().postJsonData(mContext, Api.LOGOUT, map, BaseModel.class, new HttpInterface<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Every stored key except those in SpUtils.excludeKeyList is removed; the login
                // flag is reset and exitApp runs before LoginActivity is started with isHavePwd
                // true.
                SpUtils.clear(mContext, SpUtils.excludeKeyList());
                App.isHttpLogin = false;
                App.getInstance().exitApp();
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("isHavePwd", true);
                startActivity(intent);
            }
        });
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @OnClick({R.id.rl_changePwd, R.id.rl_aboutUs, R.id.btn_exit, R.id.iv_left_includeTitle, R.id.r3_aboutUs, R.id.tv_agreement1, R.id.tv_agreement2, R.id.rl_weChat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.rl_changePwd:
                openActivity(ChangePasswordActivity.class);
                break;
            case R.id.btn_exit:
                logout();
                break;
            case R.id.tv_agreement1:
                Intent intent1 = new Intent(mContext, WebViewActivity.class);
                // Agreements are bundled HTML assets opened in WebViewActivity under the agreement
                // extra.
                intent1.putExtra("agreement", "file:///android_asset/agreement1.html");
                startActivity(intent1);
                break;
            case R.id.tv_agreement2:
                Intent intent2 = new Intent(mContext, WebViewActivity.class);
                intent2.putExtra("agreement", "file:///android_asset/agreement2.html");
                startActivity(intent2);
                break;
        }
    }
}
