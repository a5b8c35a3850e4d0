/*
 * Shows one patrol point record: its name, whether it was inspected, a photo, the patrolling
 * person, the time and a remark. initView finds the plain views, sets the title, reads the "id"
 * extra and posts it to the record endpoint. The success callback fills the views and keeps the
 * record in mDataBean. One path rule decides both where the photo loads from and what the
 * full-screen preview opens on a tap. A "/storage" path is used directly, and a "/patrol" path is
 * appended to the image server's base address.
 */
package com.lanvaria.ssmphx731433.patrol.patrolRecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.PropertyPatrolRecordAppGetPatrolRecordModel;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.util.HashMap;
import java.util.List;

public class ServerPointDetailActivity extends BaseActivity {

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
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;

    /**
     * These views carry no binding annotation; findViews looks them up, and it must run before the
     * response callback writes to them.
     */
    private TextView tvPointName;
    private TextView tvCheckStatus;
    private LinearLayout llPatrolPic;
    private ImageView ivPicture;
    private TextView tvPatrolEmpName;
    private TextView tvPatrolTime;
    private TextView tvPatrolTimeZhanWei;
    private RelativeLayout rlServiceContent;
    private TextView tvPatrolRemark;

    private void findViews() {
        tvPointName = (TextView) findViewById(R.id.tv_pointName);
        tvCheckStatus = (TextView) findViewById(R.id.tv_check_status);
        llPatrolPic = (LinearLayout) findViewById(R.id.ll_patrol_pic);
        ivPicture = (ImageView) findViewById(R.id.iv_picture);
        tvPatrolEmpName = (TextView) findViewById(R.id.tv_patrolEmpName);
        tvPatrolTime = (TextView) findViewById(R.id.tv_patrolTime);
        tvPatrolTimeZhanWei = (TextView) findViewById(R.id.tv_patrolTimeZhanWei);
        rlServiceContent = (RelativeLayout) findViewById(R.id.rl_service_content);
        tvPatrolRemark = (TextView) findViewById(R.id.tv_patrol_remark);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_server_point_detail;
    }

    @Override
    protected void initView() {
        // Runs first so these fields are set before the request whose callback fills them is sent.
        findViews();
        tvCenterIncludeTitle.setText("巡检表单");
        // Null when the intent has no "id" extra; it is then put into the request as is.
        id = getIntent().getStringExtra("id");
        getDetailById(id);
    }

    /**
     * Empty, because the only request is made from initView.
     */
    @Override
    protected void initData() {


    }

    /**
     * Holds the record id from the launching intent; initView replaces the "" default.
     */
    String id = "";

    private void getDetailById(String id) {
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("id", id);
        OkhttpGsonUtils.getInstance().postJsonDataErp(mContext, "https://patrol.example/service/propertyPatrolRecordApp/getPatrolRecord", hashMap,
                PropertyPatrolRecordAppGetPatrolRecordModel.class, new HttpInterface<PropertyPatrolRecordAppGetPatrolRecordModel>() {

                    @Override
                    public void onSuccess(PropertyPatrolRecordAppGetPatrolRecordModel s) {
                        // Nothing changes when the response or its data is null, so the views keep
                        // their layout defaults and mDataBean stays null.
                        if (s != null && s.getData() != null) {
                            mDataBean = s.getData();
                            tvPointName.setText("点位名称：" + s.getData().getPatrolPositionNote());
                            // Inspection state depends only on the photo URL: blank means not
                            // inspected, and anything else means inspected.
                            if (App.isBlank(s.getData().getUrl())) {
                                tvCheckStatus.setText("巡检状态：未巡检");
                            } else {
                                tvCheckStatus.setText("巡检状态：已巡检");
                            }
                            if (App.isNotBlank(s.getData().getUrl())) {
                                // Only these two path forms load a picture, and a non-blank URL
                                // starting any other way leaves ivPicture as it was. Exceptions
                                // thrown while starting the load are swallowed.
                                if (s.getData().getUrl().startsWith("/storage")) {
                                    try {
                                        Glide.with(mContext).load(s.getData().getUrl()).into(ivPicture);
                                    } catch (Exception e) {
                                        // image loading failures are ignored
                                    }
                                } else if (s.getData().getUrl().startsWith("/patrol")) {
                                    try {
                                        // The "/patrol…" path is appended directly after the fixed
                                        // base, with nothing removed from either side.
                                        Glide.with(mContext).load("http://img.example:8000//alarm/IMAGE/" + s.getData().getUrl()).into(ivPicture);
                                    } catch (Exception e) {
                                        // image loading failures are ignored
                                    }
                                }
                            } else {
                                // A blank URL shows the empty-picture icon instead of a photo.
                                ivPicture.setImageResource(R.mipmap.icon_pic_empty);
                            }

                            // The picture view is made visible whichever branch ran above.
                            ivPicture.setVisibility(View.VISIBLE);
                            if (App.isNotBlank(s.getData().getPatrolEmpName())) {
                                tvPatrolEmpName.setText("巡查人员：" + s.getData().getPatrolEmpName());
                            } else {
                                tvPatrolEmpName.setText("巡查人员：");
                            }
                            if (App.isNotBlank(s.getData().getPatrolTime())) {
                                tvPatrolTime.setText("巡查时间：" + s.getData().getPatrolTime());
                                // With a time present, the placeholder is removed from the layout.
                                // Without one, it becomes INVISIBLE: hidden, but still taking up
                                // its space.
                                tvPatrolTimeZhanWei.setVisibility(View.GONE);
                            } else {
                                tvPatrolTime.setText("巡查时间：");
                                tvPatrolTimeZhanWei.setVisibility(View.INVISIBLE);
                            }
                            if (App.isNotBlank(s.getData().getRemark())) {
                                tvPatrolRemark.setText(s.getData().getRemark());
                            } else {
                                // Set to empty text so a blank remark shows nothing.
                                tvPatrolRemark.setText("");
                            }
                        }

                    }
                });
    }

    /**
     * Set only by a response that has data; until then, tapping the picture does nothing.
     */
    PropertyPatrolRecordAppGetPatrolRecordModel.DataBean mDataBean;

    /**
     * Back closes the screen, and a tap on the picture opens the full-screen preview using the
     * same path rule as the loading code.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.iv_picture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_picture:
                // No preview opens for a missing record, a blank URL, or a path starting with
                // neither "/storage" nor "/patrol". Exceptions from opening the preview are
                // swallowed.
                if (mDataBean != null && App.isNotBlank(mDataBean.getUrl())) {
                    if (mDataBean.getUrl().startsWith("/storage")) {
                        try {
                            PhotoActivity.start(mContext, mDataBean.getUrl());
                        } catch (Exception e) {
                            // preview failures are ignored
                        }
                    } else if (mDataBean.getUrl().startsWith("/patrol")) {
                        try {
                            PhotoActivity.start(mContext, "http://img.example:8000//alarm/IMAGE/" + mDataBean.getUrl());
                        } catch (Exception e) {
                            // preview failures are ignored
                        }
                    }

                }
                break;
        }
    }
}
