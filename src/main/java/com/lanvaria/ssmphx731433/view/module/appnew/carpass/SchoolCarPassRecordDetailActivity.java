/*
 * Shows one car pass record in six labelled rows. initView reads the "id" extra and, if it is not
 * blank, posts it to the detail endpoint. The success callback then fills the content rows from
 * the returned data. Only the back icon closes the screen, and each pause sets an app-wide flag
 * for the previous screen.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.carpass;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.appnew.EmpCarAppController_getModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.view.widget.StringUtil;

import java.util.HashMap;
import java.util.List;

public class SchoolCarPassRecordDetailActivity extends BaseActivity {
    /**
     * Holds the last record loaded; it is assigned only in the success callback and not read
     * anywhere else in this class.
     */
    EmpCarAppController_getModel.DataBean dataBean;


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_line0_title)
    TextView tvLine0Title;
    @BindView(R.id.tv_line0_content)
    TextView tvLine0Content;
    @BindView(R.id.ll_line0)
    LinearLayout llLine0;
    @BindView(R.id.tv_line1_title)
    TextView tvLine1Title;
    @BindView(R.id.tv_line1_content)
    TextView tvLine1Content;
    @BindView(R.id.ll_line1)
    LinearLayout llLine1;
    @BindView(R.id.tv_line2_title)
    TextView tvLine2Title;
    @BindView(R.id.tv_line2_content)
    TextView tvLine2Content;
    @BindView(R.id.ll_line2)
    LinearLayout llLine2;
    @BindView(R.id.tv_line3_title)
    TextView tvLine3Title;
    @BindView(R.id.tv_line3_content)
    TextView tvLine3Content;
    @BindView(R.id.ll_line3)
    LinearLayout llLine3;
    @BindView(R.id.tv_line4_title)
    TextView tvLine4Title;
    @BindView(R.id.tv_line4_content)
    TextView tvLine4Content;
    @BindView(R.id.ll_line4)
    LinearLayout llLine4;
    @BindView(R.id.tv_line5_title)
    TextView tvLine5Title;
    @BindView(R.id.tv_line5_content)
    TextView tvLine5Content;
    @BindView(R.id.ll_line5)
    LinearLayout llLine5;
    @BindView(R.id.ll_search_condition)
    LinearLayout llSearchCondition;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        if (getIntent() != null) {
            String id = getIntent().getStringExtra("id");
            // With no intent or a blank id, no request is made and the rows keep whatever the
            // layout shows.
            if (App.isNotBlank(id))
                getDetailById(id);
        }
    }

    @Override
    protected void initData() {
    }
    /**
     * Sends the id as the only entry of the posted map and parses the reply as
     * EmpCarAppController_getModel; only the success callback is handled here.
     */
    private void getDetailById(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/empCarAppController/get", map, EmpCarAppController_getModel.class, new HttpInterface<EmpCarAppController_getModel>() {
            @Override
            public void onSuccess(EmpCarAppController_getModel empCarAppController_getModel) {
                // A null reply or null data leaves every row unchanged.
                if (empCarAppController_getModel != null) {
                    dataBean = empCarAppController_getModel.getData();
                    if (dataBean != null) {
                        // The pass time goes through App.checkText and is then reformatted into
                        // year/month/day hour:minute form with the given pattern.
                        tvLine0Content.setText(DateUtils.getYMDHMByPattern(App.checkText(dataBean.getPassTime()), "yyyy/MM/dd HH:mm"));
                        tvLine1Content.setText(App.checkText(dataBean.getEmpName()));
                        String phoneNumber = App.checkText(dataBean.getPhoneNumber());
                        // The phone number is shown through StringUtil.hidePhone rather than as
                        // received.
                        tvLine2Content.setText(StringUtil.hidePhone(phoneNumber));
                        // If the checked car number is blank, the row reads 无车牌 (no plate)
                        // instead.
                        tvLine3Content.setText(App.isBlank(App.checkText(dataBean.getCarNumber())) ? "无车牌" : App.checkText(dataBean.getCarNumber()));
                        tvLine4Content.setText(App.checkText(dataBean.getLaneName()));
                        tvLine5Content.setText(App.checkText(dataBean.getGateName()));

                    }
                }
            }
        });
    }



    /**
     * 左返回键
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_center_includeTitle})
    public void onViewClicked(View view) {
        // The center title is also routed here but matches no branch, so clicks on it do nothing.
        if (view.getId() == R.id.iv_left_includeTitle) {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and registers the @OnClick handler on this activity's views.
        ButterKnife.bind(this);
    }


    // Ask the previous screen to reload its data
    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, not only on finish, so the flag is set even when the user later
        // comes back to this screen.
        App.getInstance().setPreActivityReLoadData(true);
    }


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }


    @Override
    protected int getLayout() {
        // Every id bound by the generated binding is required, so this layout must contain all of
        // them or binding throws.
        return R.layout.activity_school_car_pass_record_detail;
    }

}
