/*
 * Shows one notice: the toolbar title comes from the "title" extra when it passes App.isNotBlank,
 * otherwise a fixed default, and the body comes from the "content" extra. Views are bound in
 * onCreate after the base class has run, and the left toolbar icon closes the screen.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity;

import android.content.Intent;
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

public class NoticeContentActivity extends BaseActivity {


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
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_notice_content;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {

        // Default title, replaced just below only when the "title" extra is not blank.
        tvCenterIncludeTitle.setText("详细内容");
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        if (App.isNotBlank(title)) {
            tvCenterIncludeTitle.setText(title);
        }
        String content = intent.getStringExtra("content");
        // The content extra is shown as received, with no blank check, so a missing extra leaves
        // the body empty.
        tvNoticeContent.setText(content);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the back-icon click to this activity through
        // NoticeContentActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_left_includeTitle)
    public void onViewClicked() {

        finish();
    }
}
