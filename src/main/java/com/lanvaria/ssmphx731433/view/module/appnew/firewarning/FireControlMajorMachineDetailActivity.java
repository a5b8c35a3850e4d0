/*
 * Shows a detail screen titled "详情" for one record, identified by the "id" string extra of the
 * starting intent. ButterKnife.bind attaches the layout's title bar, title/content rows, picture
 * and save button to the annotated fields. It looks them up in the window's decor view, so it
 * finds them only once the layout is on the window. initView sets the title and passes a non-blank
 * id to getDetailById. Taps on the back arrow and the detail picture both arrive at onViewClicked.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;

import java.util.List;

public class FireControlMajorMachineDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_line5_title)
    TextView tvLine5Title;
    @BindView(R.id.tv_line5_content)
    TextView tvLine5Content;
    @BindView(R.id.ll_line5)
    LinearLayout llLine5;
    @BindView(R.id.tv_line6_title)
    TextView tvLine6Title;
    @BindView(R.id.tv_line6_content)
    TextView tvLine6Content;
    @BindView(R.id.ll_line6)
    LinearLayout llLine6;
    @BindView(R.id.ll_search_condition)
    LinearLayout llSearchCondition;
    @BindView(R.id.tv_detail_pic_title)
    TextView tvDetailPicTitle;
    @BindView(R.id.iv_detail_pic)
    ImageView ivDetailPic;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;

    @Override
    protected int getLayout() {
        return R.layout.activity_fire_control_major_machine_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        String id = getIntent().getStringExtra("id");
        // getStringExtra returns null when no "id" extra was put in the intent, so this check also
        // covers that case and skips the lookup.
        if(App.isNotBlank(id)){
            getDetailById(id);
        }
    }

    private void getDetailById(String id) {


    }

    @Override
    protected void initData() {

    }

    /**
     * Returning null means this screen supplies no list of views to the base class through this
     * hook.
     */
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * One handler serves both clickable views, so the switch tells them apart by view id; the back
     * arrow ends the activity with finish().
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.iv_detail_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
               finish();
                break;
            case R.id.iv_detail_pic:
                break;
        }
    }
}
