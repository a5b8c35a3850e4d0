/*
 * Shows one notice's title and content, both taken from the launching Intent, with a back button
 * that finishes the screen. It makes no request, and initData is empty.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhunotice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;

import java.util.List;

public class JinHuNoticeDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;


    @Override
    protected int getLayout() {
        return R.layout.activity_jin_hu_notice_detail;
    }


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        // These keys must match the ones set by JinHuNoticeActivity's adapter; a missing extra
        // yields null, which is passed through App.checkText before display.
        String articleTitle = getIntent().getStringExtra("articleTitle");
        String articleContent = getIntent().getStringExtra("articleContent");
        tvNoticeTitle.setText(App.checkText(articleTitle));
        tvNoticeContent.setText(App.checkText(articleContent));

    }


    @Override
    protected void initData() {

    }


    @OnClick(R.id.iv_left_includeTitle)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the back-button click through
        // JinHuNoticeDetailActivity_ViewBinding, searching the window's decor view.
        ButterKnife.bind(this);
    }
}
