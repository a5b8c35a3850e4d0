/*
 * Shows the satisfaction survey screen that SatisfactionSurveyActivity opens after a successful
 * submission. ButterKnife binds the views after super.onCreate, and initView sets the centred
 * title. Tapping the back icon finishes the activity, and initData loads nothing.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.satisfactionsurvey;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;

import java.util.List;

/**
 * 类描述：满意度调查
 */
public class SatisfactionSurveyDetailActivity extends BaseActivity {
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

    @Override
    protected int getLayout() {
        return R.layout.activity_satisfaction_survey_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("满意度调查");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Takes no view argument because only the back icon is wired to it, so the binding class calls
     * it without passing the clicked view.
     */
    @OnClick(R.id.iv_left_includeTitle)
    public void onViewClicked() {
        finish();
    }
}
