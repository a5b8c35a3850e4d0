/*
 * Fire-warning menu screen. initView picks a school id, taking it from the launching intent when
 * the app's vocation is "1" and from saved preferences otherwise. It then shows or hides the menu
 * buttons based on permission strings stored in preferences. Clicking a button opens a list screen
 * and passes that id as the "schoolId" extra. Every onResume posts the id to the server and turns
 * the returned fire, indoor and liquid counts into badges on the three button icons. schoolId is
 * the state shared by all three paths.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppFireHydrantWarningRecordController_getFireWaterRecordCountModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

/**
 * 消防预警
 */

public class FireWarningMainSelectActivity extends BaseActivity {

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
    /**
     * ivBtn1, ivBtn2 and ivBtn3 receive the fire, indoor and liquid counts respectively in
     * onResume.
     */
    @BindView(R.id.iv_btn1)
    BGABadgeImageView ivBtn1;
    @BindView(R.id.tv_btn1)
    TextView tvBtn1;
    @BindView(R.id.ll_btn1)
    LinearLayout llBtn1;
    @BindView(R.id.iv_btn2)
    BGABadgeImageView ivBtn2;
    @BindView(R.id.tv_btn2)
    TextView tvBtn2;
    @BindView(R.id.ll_btn2)
    LinearLayout llBtn2;
    @BindView(R.id.iv_btn3)
    BGABadgeImageView ivBtn3;
    @BindView(R.id.tv_btn3)
    TextView tvBtn3;
    @BindView(R.id.ll_btn3)
    LinearLayout llBtn3;

    @BindView(R.id.rcy_bulletin)
    RecyclerView rcyBulletin;
    @BindView(R.id.srf_fresh)
    SmartRefreshLayout srfFresh;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    /**
     * llBtn4 has no click handler, and initView only switches it between GONE and INVISIBLE, never
     * VISIBLE.
     */
    @BindView(R.id.ll_btn4)
    LinearLayout llBtn4;



    /**
     * Starts empty, so a click or badge request made before initView assigns it sends "" as the
     * id.
     */
    private String schoolId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick method. Any access to
        // those fields before this call sees null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fire_warning_main_select;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("消防预警");


        // With vocation "1" the id comes from the intent. getStringExtra returns null when the
        // extra is absent, so schoolId can become null here. onResume would then send the text
        // "null" ("" + null), and clicks would pass null on.
        if ("1".equals(App.getInstance().getVocation())) {

            schoolId=getIntent().getStringExtra("schoolId");
        }else {
            // Other vocations use the "schoolId" value saved in preferences, which defaults to ""
            // if it was never stored.
            schoolId=(String)SpUtils.get(mContext,"schoolId","");
        }



        // Both flags start false. Each becomes true only when wisdom and wisdomVip are both "1"
        // and jhzk lists the matching permission.
        String wisdom=(String)SpUtils.get(mContext,"wisdom","");
        String wisdomVip=(String)SpUtils.get(mContext,"wisdomVip","");
        boolean yn_fireHostWarning=false;//主机
        boolean yn_fireWaterWarning=false;//水

        if ("1".equals(wisdom)&&"1".equals(wisdomVip)){
            String jhzk=(String)SpUtils.get(mContext,"jhzk","");
            if (!TextUtils.isEmpty(jhzk)) {
                // jhzk is scanned only when it contains a comma. For example,
                // "wisdom:fireHostWarning,wisdom:fireWaterWarning" sets both flags, while
                // "wisdom:fireHostWarning" alone sets neither. Each entry must match exactly, so
                // an entry with surrounding spaces does not count.
                if (jhzk.contains(",")){
                    String[] split=jhzk.split(",");
                    if (split!=null&& split.length>0){
                        for (int i=0;i<split.length;i++){
                            if ("wisdom:fireHostWarning".equals(split[i])){
                                yn_fireHostWarning=true;
                            }

                            if ("wisdom:fireWaterWarning".equals(split[i])){
                                yn_fireWaterWarning=true;
                            }
                        }
                    }

                }
            }
        }


        // The host flag decides between llBtn1 and llBtn4. GONE removes a view from the layout,
        // while INVISIBLE keeps its room but draws nothing, so exactly one of the two occupies
        // space.
        if (yn_fireHostWarning) {
            //主机
            llBtn1.setVisibility(View.VISIBLE);
            llBtn4.setVisibility(View.GONE);
            // The hydrant buttons use INVISIBLE rather than GONE, so they keep their place in the
            // layout when the water permission is missing.
            if (yn_fireWaterWarning){
                //室内、室外消火栓
                llBtn2.setVisibility(View.VISIBLE);
                llBtn3.setVisibility(View.VISIBLE);
            }else {
                //室内、室外消火栓
                llBtn2.setVisibility(View.INVISIBLE);
                llBtn3.setVisibility(View.INVISIBLE);
            }
        }else {
            //主机
            llBtn1.setVisibility(View.GONE);
            llBtn4.setVisibility(View.INVISIBLE);
            if (yn_fireWaterWarning){
                //室内、室外消火栓
                llBtn2.setVisibility(View.VISIBLE);
                llBtn3.setVisibility(View.VISIBLE);
            }else {
                //室内、室外消火栓
                llBtn2.setVisibility(View.INVISIBLE);
                llBtn3.setVisibility(View.INVISIBLE);
            }
        }


    }

    @Override
    protected void initData() {

    }

    /**
     * Only these four ids are wired. ll_btn4 and the right-side title views have no case, so the
     * switch ignores anything else.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.ll_btn1, R.id.ll_btn2, R.id.ll_btn3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle://返回
                finish();
                break;
            case R.id.ll_btn1://消防指挥中心
                // Each target screen receives the same "schoolId" extra through the base class's
                // openActivity.
                openActivity(FireControlMajorMachineTabActivity.class,"schoolId",schoolId);
                break;
            case R.id.ll_btn2://室内消火栓
                openActivity(InDoorFireHydrantListActivity.class,"schoolId",schoolId);
                break;
            case R.id.ll_btn3://室外消火栓
                openActivity(WaterLevelWarningListActivity.class,"schoolId",schoolId);
                break;
        }
    }


    @Override
    protected void onResume() {
        // Runs on every resume, so returning from one of the list screens fetches the counts
        // again.
        super.onResume();
        //各项预警数量角标

        HashMap map = new HashMap<>();
        map.put("schoolId", "" + schoolId);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appFireHydrantWarningRecordController/getFireWaterRecordCount", map, AppFireHydrantWarningRecordController_getFireWaterRecordCountModel.class, new HttpInterface<AppFireHydrantWarningRecordController_getFireWaterRecordCountModel>() {
            @Override
            public void onSuccess(AppFireHydrantWarningRecordController_getFireWaterRecordCountModel result) {
                // Each count maps to its badge the same way: 0 hides the badge, 1 to 99 shows the
                // number, and anything above shows "99+". For example, 7 shows "7" and 150 shows
                // "99+". A negative count is not 0 and is at most 99, so it is shown as is. Badges
                // are updated even on buttons that initView made invisible or gone.
                if (result.getFireCount()==0){
                    ivBtn1.hiddenBadge();
                }else {
                    if (result.getFireCount()<=99) {
                        ivBtn1.showTextBadge(result.getFireCount() + "");
                    }else {
                        ivBtn1.showTextBadge("99+");
                    }
                }

                if (result.getIndoorCount()==0){
                    ivBtn2.hiddenBadge();
                }else {
                    if (result.getIndoorCount()<=99) {
                        ivBtn2.showTextBadge(result.getIndoorCount() + "");
                    }else {
                        ivBtn2.showTextBadge("99+");
                    }
                }

                if (result.getLiquidCount()==0){
                    ivBtn3.hiddenBadge();
                }else {
                    if (result.getLiquidCount()<=99) {
                        ivBtn3.showTextBadge(result.getLiquidCount() + "");
                    }else {
                        ivBtn3.showTextBadge("99+");
                    }
                }

            }
        });
    }



}
