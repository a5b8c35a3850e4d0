/*
 * Shows staff channel pass records on two tabbed pages, one for entries and one for exits,
 * filtered by a shared time range and a name. initView resets the static filter fields, reads
 * schoolId from the launching intent and builds the pager through setFragment. Each filter change
 * (name text, or a start or end time picked) writes its static field and calls fragmentLoadData,
 * which asks both page fragments to reload. Record counts come back as TitleRecordsEvn events over
 * EventBus and are written into the tab titles; the bus is registered in onCreate and unregistered
 * in onDestroy.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.RiskCorrectionFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.TitleRecordsEvn;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher.fragment.TeacherChannelEntryFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher.fragment.TeacherChannelExitFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherAntiEpidemicFragmentActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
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
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.tab_freeToShoot)
    TabLayout tabFreeToShoot;
    @BindView(R.id.vp_freeToShoot)
    ViewPager vpFreeToShoot;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    private List<Fragment> frags;
    private List<String> tabs;//标题
    /**
     * Public static filter values, so they outlive any one activity instance and other classes can
     * read them without a reference; initView clears three of them and replaces schoolId each time
     * the screen opens.
     */
    public static String startTime = "", endTime = "", teacherName = "", schoolId = "";
    /**
     * Kept so fragmentLoadData can fetch the two page fragments by position.
     */
    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teacher_anti_epidemic_fragment;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("教职工通行记录");
        // Cleared because static fields keep the previous screen's filters; without this a
        // reopened screen would query with stale times and name while its views show empty fields.
        startTime = "";
        endTime = "";
        teacherName = "";
        // Null if the intent carries no "schoolId" extra.
        schoolId = getIntent().getStringExtra("schoolId");
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each typed or deleted character reloads both pages
                // with the trimmed text.
                teacherName = editName.getText().toString().trim();
                fragmentLoadData();//查询多个Fragment的数据
            }
        });
        setFragment();
    }


    private void setFragment() {
        frags = new ArrayList<>();
        tabs = new ArrayList<>();

        tabs.add("通道进入");
        tabs.add("通道离开");

        // These factory ids fix which fragment classes fill positions 0 and 1; fragmentLoadData
        // casts them to the entry and exit fragment types, so ids that yield other classes make
        // that cast throw ClassCastException.
        frags.add(FragmentFactory.getFragment(38));
        frags.add(FragmentFactory.getFragment(39));

        tabFreeToShoot.addTab(tabFreeToShoot.newTab().setText(tabs.get(0)));
        tabFreeToShoot.addTab(tabFreeToShoot.newTab().setText(tabs.get(1)));
        // fm is the fragment manager inherited from BaseActivity; titles and fragments are matched
        // by index.
        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        vpFreeToShoot.setAdapter(riskCorrectionFragmentPagerAdapter);

        // setupWithViewPager replaces the two tabs added above with tabs built from the adapter's
        // page titles.
        tabFreeToShoot.setupWithViewPager(vpFreeToShoot);
        // Deferred with post so the indicator styling runs on a later main-thread turn, after the
        // tabs built by setupWithViewPager exist.
        tabFreeToShoot.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabFreeToShoot, 1, 1);
            }
        });
        // One Bundle instance is shared by both fragments; its single key tells each fragment
        // which activity hosts it.
        Bundle bundle = new Bundle();
        bundle.putString("Activity", "TeacherAntiEpidemicFragmentActivity");
        for (int i = 0; i < frags.size(); i++) {
            frags.get(i).setArguments(bundle);//传入来源Activity
        }
    }


    @OnClick({R.id.iv_left_includeTitle, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_start_time:  //开始时间
                // The picker is given the "yyyy-MM-dd HH:mm" pattern, and the callback receives
                // the chosen time in that form.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.ALL, "yyyy-MM-dd HH:mm", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String data) {//yyyy-MM-dd HH:mm
                        // Only the display swaps dashes for slashes, so "yyyy-MM-dd HH:mm" shows
                        // as "yyyy/MM/dd HH:mm"; startTime keeps the dashed form.
                        tvStartTime.setText(data.replaceAll("-", "/"));
                        tvStartTime.setTextColor(ContextCompat.getColor(TeacherAntiEpidemicFragmentActivity.this, R.color.black));
                        startTime = data;
                        fragmentLoadData();//查询多个Fragment的数据
                    }
                });

                break;
            case R.id.tv_end_time:  //结束时间
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.ALL, "yyyy-MM-dd HH:mm", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String data) {
                        tvEndTime.setText(data.replaceAll("-", "/"));
                        tvEndTime.setTextColor(ContextCompat.getColor(TeacherAntiEpidemicFragmentActivity.this, R.color.black));
                        endTime = data;
                        fragmentLoadData();//查询多个Fragment的数据
                    }
                });
                break;
        }
    }

    private void fragmentLoadData() {
        // Position 0 must be the entry page and 1 the exit page, matching the order in
        // setFragment; a null result is skipped below.
        TeacherChannelEntryFragment entryFragment = (TeacherChannelEntryFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
        TeacherChannelExitFragment exitFragment = (TeacherChannelExitFragment) riskCorrectionFragmentPagerAdapter.getItem(1);
        if (entryFragment != null)
            entryFragment.initDataWithDate();
        if (exitFragment != null)
            exitFragment.initDataWithDate();
    }

    /**
     * 更新对应tab的条目数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecordsEvent(TitleRecordsEvn type) {
        // ThreadMode.MAIN delivers the event on the main thread, which the tab title updates below
        // need.
        String nums = "";
        // Caps the label: 100000 records shows as "99999+", while 42 shows as "42", so the title
        // reads the tab name followed by "(42)".
        if (type.getRecords() > 99999) {
            nums = "99999+";
        } else {
            nums = type.getRecords() + "";
        }
        // Type 19 updates the first (entry) tab and 20 the second (exit) tab; any other type is
        // ignored. Both branches rely on tabs having been filled by setFragment.
        if (type.getType() == 19) {
            tabFreeToShoot.getTabAt(0).setText(tabs.get(0) + "(" + nums + ")");
        } else if (type.getType() == 20) {
            tabFreeToShoot.getTabAt(1).setText(tabs.get(1) + "(" + nums + ")");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; staying registered would keep the destroyed
        // activity reachable from the bus and still receiving count events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
