/*
 * Runs a gesture-pattern screen in two modes, chosen by the "type" intent extra: "1" records a new
 * pattern, and "2" checks a drawn pattern against the stored one. State lives in SpUtils2 under
 * keys prefixed by the user id from SpUtils, so each user has a separate pattern (touchPwd),
 * attempt counter (touchPwdCount) and enabled flag (isTouchPwd). initView loads the id and counter
 * and calls setTitle, which sets type; the completion listener from initData and the click handler
 * both read type and pwd. In check mode the stored counter carries misses across visits, and when
 * it runs out the pattern is disabled and LoginActivity opens.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.PasswordEvn;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils2;
import com.lanvaria.ssmphx731433.view.widget.gesture.LocusPassWordView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 手势密码
 */
public class GesturePasswordActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.btn_toLogin)
    Button btnToLogin;
    /**
     * The user id read from SpUtils. It prefixes every SpUtils2 key, which keeps patterns separate
     * per user.
     */
    String id;
    @BindView(R.id.lp_gesturePassword)
    LocusPassWordView lpGesturePassword;

    /**
     * Holds "1" or "2" from the intent, set in setTitle. For any other value the listener does
     * nothing and the bottom button only finishes.
     */
    private String type;
    /**
     * The last completed pattern. In set mode it waits here until the confirm button saves it.
     */
    private String pwd = "";
    /**
     * Attempts left in check mode. initView replaces this with the stored value, which defaults to
     * 5.
     */
    private int count = 5;

    @Override
    protected void initView() {
        id = (String) SpUtils.get(mContext, "id", "");
        // Reading the stored counter keeps misses from earlier visits: if 2 were left, two more
        // wrong patterns lock the user out.
        count = (Integer) SpUtils2.get(mContext, id + "touchPwdCount", 5);
        setTitle();
    }

    @Override
    protected void initData() {
        lpGesturePassword.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
            @Override
            public void onComplete(String password) {
                // Stored in both modes. In set mode nothing else happens until the confirm button
                // is pressed.
                pwd = password;

                if (type.equals("2")) {
                    String touchPwd = (String) SpUtils2.get(mContext, id + "touchPwd", "");
                    // On a match the counter goes back to 5 and MainActivity opens; the drawn
                    // pattern is cleared before finish.
                    if (touchPwd.equals(pwd)) {
                        SpUtils2.put(mContext, id + "touchPwdCount", 5);
                        openMainActivity(MainActivity.class);
                        lpGesturePassword.clearPassword();
                        finish();
                    } else {
                        // Trace from 5: the first miss stores 4 and toasts 4 remaining. The fifth
                        // miss makes count 0, which stores 5 instead so the next cycle starts
                        // full, then clears the saved pattern and its flag and opens
                        // LoginActivity.
                        count--;
                        SpUtils2.put(mContext, id + "touchPwdCount", count == 0 ? 5 : count);
                        if (count == 0) {
                            openActivity(LoginActivity.class);
                            SpUtils2.put(mContext, id + "isTouchPwd", false);
                            SpUtils2.put(mContext, id + "touchPwd", "");
                            finish();
                        } else {
                            showToast("密码错误,您还有" + count + "次机会");
                            // Clearing the drawn pattern lets the user try again on the same
                            // screen.
                            lpGesturePassword.clearPassword();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the drawn pattern from memory when the activity is destroyed.
        pwd = "";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_gesture_password;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;//不需要关联点击空白的EditText
    }

    /**
     * The right title view is bound to this handler, but no case matches its id, so its clicks do
     * nothing.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.btn_toLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.btn_toLogin:
                // In set mode the button confirms. An empty pattern, or one shorter than 4
                // characters, is refused with a toast and the screen stays open.
                if (type.equals("1")) {
                    if (TextUtils.isEmpty(pwd) || pwd.length() < 4) {
                        showToast("请先设置密码");
                        return;
                    }
                    SpUtils2.put(mContext, id + "touchPwd", pwd);
                    // After saving, a PasswordEvn is posted on the default EventBus so that
                    // subscribers can react to the new pattern.
                    EventBus.getDefault().post(new PasswordEvn());
                } else if (type.equals("2")) {
                    // In check mode the button gives up on the pattern and opens the password
                    // login screen.
                    openActivity(LoginActivity.class);
                }
                finish();
                break;
        }
    }

    /**
     * 设置标题
     */
    public void setTitle() {
        // This must run before any listener fires, since onComplete and onViewClicked both read
        // type.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {//设置
            String touchPwd = (String) SpUtils2.get(mContext, id + "touchPwd", "");
            // The stored pattern decides between the set and reset titles; an empty string means
            // none is saved.
            if (TextUtils.isEmpty(touchPwd)) {
                tvCenterIncludeTitle.setText("设置手势密码");
            } else {
                tvCenterIncludeTitle.setText("重置手势密码");
            }
            btnToLogin.setText("确认");
        } else if (type.equals("2")) {//登录
            tvCenterIncludeTitle.setText("手势验证");
            btnToLogin.setText("使用密码登录");
        }
    }

}
