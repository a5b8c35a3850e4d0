/*
 * Shows the details of one third-party construction record. initView sets the header title, and
 * initData posts the intent's "id" extra to the equipment-info endpoint. On success the returned
 * record is kept in thirdEquipmentManagement, and freshUi copies its fields into the bound text
 * views, turning the status code into a label. The back icon closes the screen.
 */
package com.lanvaria.ssmphx731433.view.module.engineering;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.EngineeringDetailsBean;

import java.util.HashMap;
import java.util.List;

public class EngineeringDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_endtDate)
    TextView tvEndtDate;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;

    /**
     * Holds the record from the last successful response. freshUi reads it without a null check,
     * so freshUi is called only after this field has been given a non-null value.
     */
    private EngineeringDetailsBean.ThirdEquipmentManagementBean thirdEquipmentManagement;

    @Override
    protected void initView() {
        setTitle();
    }
    @Override
    protected void initData() {
        httpData();
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_engineering_details;
    }
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
    /**
     * Both the back icon and the right title text are routed here, but only the back icon has a
     * case, which closes the screen.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
        }
    }

    //初始化 标题
    private void setTitle() {
        tvCenterIncludeTitle.setText("详情");
    }

    private void httpData() {
        HashMap<String, String> map = new HashMap<>();
        // The message list opens this screen through openActivity with the key "id" and the
        // clicked row's thirdequId, and that value is sent here as thirdequId.
        map.put("thirdequId",getIntent().getStringExtra("id"));
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.platform.example/service/thirdEquipmentAppController/getThirdEquipmentInfoApp", map, EngineeringDetailsBean.class, new HttpInterface<EngineeringDetailsBean>() {
            @Override
            public void onSuccess(EngineeringDetailsBean model) {
                thirdEquipmentManagement = model.getThirdEquipmentManagement();
                // When the response carries no record, the text views keep whatever the layout
                // shows and nothing else changes.
                if (thirdEquipmentManagement != null) {
                    freshUi();
                }
            }
        });
    }

    //刷新Ui
    private void freshUi() {
        // Each field goes through App.checkText before it is shown.
        tvProject.setText(App.checkText(thirdEquipmentManagement.getProjectName()));
        tvCompany.setText(App.checkText(thirdEquipmentManagement.getImplementUnit()));
        tvName.setText(App.checkText(thirdEquipmentManagement.getHeadName()));
        tvTel.setText(App.checkText(thirdEquipmentManagement.getTelPhone()));
        tvStartDate.setText(App.checkText(thirdEquipmentManagement.getImplementDate()));
        tvDay.setText(App.checkText(thirdEquipmentManagement.getImplementCycle()));
        tvEndtDate.setText(App.checkText(thirdEquipmentManagement.getDeadlineDate()));
        // Maps the status code to a label: "NORMAL" shows 正常 and "OUTDATE" shows 已过期, the same two
        // states as the tabs in EngineeringManagementActivity. Any other value leaves the field
        // blank.
        if ("NORMAL".equals(App.checkText(thirdEquipmentManagement.getStatus()))) {
            tvState.setText("正常");
        } else if ("OUTDATE".equals(App.checkText(thirdEquipmentManagement.getStatus()))) {
            tvState.setText("已过期");
        } else {
            tvState.setText("");
        }
        tvRemarks.setText(App.checkText(thirdEquipmentManagement.getRemark()));
    }
}
