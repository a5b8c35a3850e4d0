/*
 * Hosts a two-tab screen of smoking alerts, untreated and treated, with a start and end date
 * filter and a select/cancel toggle for batch selection. initView resolves the school id and
 * clears the filter, then setFragment builds the tabs and the pager. Later, date picks and
 * BatchOperateEvn events with flag 8 call fragmentLoadData, which asks both fragments to reload.
 * The school id, install position and dates live in public static fields, so they are shared
 * across instances and are overwritten each time initView runs. EventBus registration in onCreate
 * is paired with unregistration in onDestroy.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.smokewarning;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.RiskCorrectionFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.BatchOperateEvn;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.smokewarning.fragment.TreatedSmokeWarningFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.smokewarning.fragment.UntreatedSmokeWarningFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmokeWarningTabActivity extends BaseActivity {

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
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.tab_post_sale_center)
    TabLayout tabPostSaleCenter;
    @BindView(R.id.vp_post_sale_center)
    ViewPager vpPostSaleCenter;

    /**
     * Pager adapter built in setFragment; fragmentLoadData and the select toggle fetch its pages
     * by position.
     */
    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;
    private List<Fragment> frags;
    private List<String> tabs;
    /**
     * Static filter state: each value outlives the activity instance, so initView assigns all four
     * before the pages are built.
     */
    public static String schoolId = "";
    public static String installPosition = "";
    public static String startTime = "";
    public static String endTime = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_smoke_warning_tab;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("吸烟预警");

        // Cleared because the static fields may still hold dates picked on an earlier visit to
        // this screen.
        startTime = "";
        endTime = "";

        String vocation = App.getInstance().getVocation();

        //vocation 为 "1" 时学校id从 Intent 传入，否则取本地缓存
        if ("1".equals(vocation)) {
            // getStringExtra returns null when the extra is absent, so schoolId can be null on
            // this branch, while the SpUtils branch falls back to an empty string.
            schoolId = getIntent().getStringExtra("schoolId");
            // With an empty label, a click on it matches neither "选择" nor "取消", so selection mode
            // cannot be entered on this branch.
            tvRightIncludeTitle.setText("");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            tvRightIncludeTitle.setText("选择");
        }

        installPosition = "";
        setFragment();
    }

    /**
     * Titles and fragments are paired by index, untreated at 0 and treated at 1; fragmentLoadData
     * and onViewClicked cast pages by those same positions.
     */
    private void setFragment() {
        frags = new ArrayList<>();
        tabs = new ArrayList<>();
        tabs.add("未处理");
        tabs.add("已处理");
        frags.add(FragmentFactory.getFragment(79));//未处理
        frags.add(FragmentFactory.getFragment(80));//已处理

        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab().setText(tabs.get(0)));
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab().setText(tabs.get(1)));
        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        vpPostSaleCenter.setAdapter(riskCorrectionFragmentPagerAdapter);
        tabPostSaleCenter.setupWithViewPager(vpPostSaleCenter);
        // Posted so the indicator adjustment runs after the tab strip has been laid out, not
        // during initView.
        tabPostSaleCenter.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabPostSaleCenter, 1, 1);
            }
        });

        // One Bundle instance is shared by both fragments and records which activity hosts them.
        Bundle bundle = new Bundle();
        bundle.putString("Activity", "SmokeWarningTabActivity");
        for (int i = 0; i < frags.size(); i++) {
            frags.get(i).setArguments(bundle);
        }
    }

    /**
     * 刷新页面数据
     */
    private void fragmentLoadData() {
        // The casts expect page 0 and page 1 to be these types, as ordered in setFragment; a
        // different factory result would throw ClassCastException.
        UntreatedSmokeWarningFragment untreatedFragment = (UntreatedSmokeWarningFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
        TreatedSmokeWarningFragment treatedFragment = (TreatedSmokeWarningFragment) riskCorrectionFragmentPagerAdapter.getItem(1);
        if (untreatedFragment != null) {
            untreatedFragment.initDataWithDate();
        }
        if (treatedFragment != null) {
            treatedFragment.initDataWithDate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread so it can change the title label. Only flag 8 is handled: if
     * the label reads "取消", it goes back to "选择", and then both tabs reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BatchOperateEvn event) {
        if (event.getFlag() == 8) {
            if (tvRightIncludeTitle.getVisibility() == View.VISIBLE && tvRightIncludeTitle.getText().toString().trim().equals("取消")) {
                tvRightIncludeTitle.setText("选择");
            }
            fragmentLoadData();
        }
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_end_time, R.id.tv_right_includeTitle, R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_end_time:
                // The picker returns a yyyy-MM-dd string. The label shows it as yyyy/MM/dd,
                // endTime keeps the dashed form, and both tabs reload at once.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String endTimeStr) {
                        tvEndTime.setText(endTimeStr.replaceAll("-", "/"));
                        tvEndTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                        endTime = endTimeStr;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.tv_right_includeTitle:
                // Selection mode applies only to the untreated tab. The label flips between "选择"
                // and "取消", and that fragment's checkboxes are shown or hidden to match. On the
                // treated tab, a toast asks the user to switch tabs first.
                if (vpPostSaleCenter.getCurrentItem() == 0) {
                    String contentStr = tvRightIncludeTitle.getText().toString().trim();
                    UntreatedSmokeWarningFragment untreatedFragment = (UntreatedSmokeWarningFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
                    if ("选择".equals(contentStr)) {
                        tvRightIncludeTitle.setText("取消");
                        untreatedFragment.setCheckBoxIsShow(true);
                    } else if ("取消".equals(contentStr)) {
                        tvRightIncludeTitle.setText("选择");
                        untreatedFragment.setCheckBoxIsShow(false);
                    }
                } else if (vpPostSaleCenter.getCurrentItem() == 1) {
                    ToastUtil.showShortToast("请选中未处理页签后再尝试");
                }
                break;
            // Same flow as the end-date case but writes startTime; the start and end dates are set
            // independently of each other.
            case R.id.tv_start_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String startTimeStr) {
                        tvStartTime.setText(startTimeStr.replaceAll("-", "/"));
                        tvStartTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                        startTime = startTimeStr;
                        fragmentLoadData();
                    }
                });
                break;
        }
    }

    /**
     * Unregisters so that events posted after destruction no longer reach onMessageEvent.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

}
