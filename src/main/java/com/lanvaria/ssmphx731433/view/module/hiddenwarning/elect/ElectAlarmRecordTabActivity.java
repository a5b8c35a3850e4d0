/*
 * Shows alarm records in two swipeable tabs, untreated and treated, with a start/end date filter
 * and a batch-select toggle in the title bar. initView chooses the school id, clears the date
 * range and builds the tabs through setFragment. Picking either date, or receiving a
 * BatchOperateEvn with flag 4, runs fragmentLoadData, which asks both tab fragments to reload. The
 * right title button toggles checkbox display on the untreated tab only. Views are bound with
 * ButterKnife in onCreate, and the EventBus subscription lasts from onCreate to onDestroy.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning.elect;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.elect.fragment.TreatedElecFragment;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.elect.fragment.UntreatedElecFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectAlarmRecordTabActivity extends BaseActivity {


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;   //左侧返回按钮
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;   //左侧返回按钮右侧的字
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;  //主标题
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;  //右侧按钮

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.tab_electManager)
    TabLayout tabElectManager;
    @BindView(R.id.vp_electManager)
    ViewPager vpElectManager;
    private List<Fragment> frags;
    private List<String> tabs;
    /**
     * Static, so other classes can read the current school and date range without a reference to
     * this activity. The values outlive each instance, which is why initView clears the dates.
     */
    public static String schoolId = "";
    public static String startTime = "";
    public static String endTime = "";

    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("智能电闸预警");
        // When the vocation is "1", the school id comes from the launching intent and the right
        // button is blanked. Otherwise the id is read through SpUtils with "" as the default, and
        // the button starts as "选择".
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
            tvRightIncludeTitle.setText("");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            tvRightIncludeTitle.setText("选择");
        }
        // Without this reset, the static values would keep the range picked on a previous visit
        // while the date labels start fresh.
        startTime="";
        endTime="";
        setFragment();
    }

    private void setFragment() {
        frags = new ArrayList<>();
        tabs = new ArrayList<>();

        // Titles and fragments are added in the same order, so index 0 is the untreated page and
        // index 1 the treated one. fragmentLoadData and the right-button handler cast by these
        // indexes.
        tabs.add("未处理");
        tabs.add("已处理");

        frags.add(FragmentFactory.getFragment(57));  // 未处理 fragment
        frags.add(FragmentFactory.getFragment(58));  // 已处理 fragment

        tabElectManager.addTab(tabElectManager.newTab().setText(tabs.get(0)));
        tabElectManager.addTab(tabElectManager.newTab().setText(tabs.get(1)));

        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        vpElectManager.setAdapter(riskCorrectionFragmentPagerAdapter);
        tabElectManager.setupWithViewPager(vpElectManager);

        // Deferred through the view's message queue so the indicator is adjusted after the
        // TabLayout has been attached and laid out, not while it is still unmeasured.
        tabElectManager.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabElectManager, 1, 1);
            }
        });

        //传数据
        Bundle bundle = new Bundle();
        // One Bundle instance is handed to both fragments, carrying this activity's name under the
        // key "Activity".
        bundle.putString("Activity", "ElectAlarmRecordTabActivity");
        for (int i = 0; i < frags.size(); i++) {
            frags.get(i).setArguments(bundle);
        }
    }

    //按日期重新加载两个页签的数据
    private void fragmentLoadData() {
        // These casts depend on the tab order built in setFragment; putting a different fragment
        // at either index would throw ClassCastException. The null checks skip any page the
        // adapter returns as null.
        UntreatedElecFragment untreatedFragment = (UntreatedElecFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
        TreatedElecFragment treatedFragment = (TreatedElecFragment) riskCorrectionFragmentPagerAdapter.getItem(1);
        if (untreatedFragment != null) {
            untreatedFragment.initDataWithDate();
        }
        if (treatedFragment != null) {
            treatedFragment.initDataWithDate();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_elect_alarm_record_tab;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; onMessageEvent receives events only between the
        // two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到批量操作事件后
     * 将右侧按钮恢复为"选择"并刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BatchOperateEvn event) {
        // Only flag 4 is handled. The button goes back to "选择" only if it is visible and shows
        // "取消", meaning selection mode was on. Both tabs then reload either way.
        if (event.getFlag() == 4) {
            if (tvRightIncludeTitle.getVisibility() == View.VISIBLE && tvRightIncludeTitle.getText().toString().trim().equals("取消")) {
                tvRightIncludeTitle.setText("选择");
            }
            fragmentLoadData();
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time: //选择开始时间
                // The picker hands back a yyyy-MM-dd string. The label shows it as yyyy/MM/dd,
                // while startTime keeps the dashed form. Both tabs reload at once, even if the end
                // date is still empty.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        tvStartTime.setText(date.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startTime = date;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.tv_end_time: //选择结束时间
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        tvEndTime.setText(date.replaceAll("-", "/"));
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endTime = date;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.iv_left_includeTitle: //左侧按钮
                finish();
                break;
            case R.id.tv_right_includeTitle: // 选择、取消按钮
                // Selection is offered only on the untreated page. "选择" switches to "取消" and shows
                // the checkboxes, and "取消" reverses this. Any other text, such as the blank set
                // when the vocation is "1", changes nothing. On the treated page a toast asks the
                // user to switch tabs.
                if (vpElectManager.getCurrentItem() == 0) {
                    String str = tvRightIncludeTitle.getText().toString().trim();
                    UntreatedElecFragment untreatedFragment = (UntreatedElecFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
                    if ("选择".equals(str)) {
                        tvRightIncludeTitle.setText("取消");
                        untreatedFragment.setCheckBoxIsShow(true);
                    } else if ("取消".equals(str)) {
                        tvRightIncludeTitle.setText("选择");
                        untreatedFragment.setCheckBoxIsShow(false);
                    }
                } else if (vpElectManager.getCurrentItem() == 1) {
                    ToastUtil.showShortToast("请选中未处理页签后再尝试");
                }
                break;

        }
    }


}
