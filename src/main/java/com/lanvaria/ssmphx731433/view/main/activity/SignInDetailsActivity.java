/*
 * Shows the sign-in days: initView sets the title and back action, then initData posts an empty
 * JSON body to the sign-in record endpoint and writes the returned list into tv_signTime, one
 * entry per line.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.Api;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.SignInDetailsBean;

import java.util.HashMap;
import java.util.List;

/**
 * 签到详情, opened from the workbench's entry of that name: the days the logged-in user signed in
 * (上岗签到), as the server lists them (appSignController/listAppSign).
 */
public class SignInDetailsActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_sign_in_details;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center_includeTitle)).setText("签到详情");
        findViewById(R.id.iv_left_includeTitle).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Only onSuccess is handled here, so after a failed request tv_signTime keeps whatever the
        // layout gave it.
        OkhttpGsonUtils.getInstance().postJsonData(this, Api.APPSIGNINRECORD, new HashMap<>(), SignInDetailsBean.class,
                new HttpInterface<SignInDetailsBean>() {
                    @Override
                    public void onSuccess(SignInDetailsBean bean) {
                        // A null or empty list shows 暂无签到记录; otherwise entries are joined with
                        // newlines, so a list of "A" and "B" displays as two lines, A then B.
                        List<String> days = bean.getAppSignList();
                        ((TextView) findViewById(R.id.tv_signTime)).setText(days == null || days.isEmpty()
                                ? "暂无签到记录" : TextUtils.join("\n", days));
                    }
                });
    }
}
