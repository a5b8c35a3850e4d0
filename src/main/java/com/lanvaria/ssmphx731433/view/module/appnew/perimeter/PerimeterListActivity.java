/*
 * Shows a two-tab pager of untreated and treated perimeter records and drives their reloads.
 * initView resets the static date filters and picks schoolId, then setFragment builds the tabs.
 * Later, a chosen start or end date, or a flag-6 BatchOperateEvn, writes into the statics and
 * calls fragmentLoadData, which asks both fragments to reload. The right title toggles
 * multi-select on the untreated tab only, switching its label between 选择 and 取消. EventBus delivery
 * runs from onCreate until onDestroy.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.perimeter;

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
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeter.fragment.TreatedWallPerimeterFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeter.fragment.UntreatedWallPerimeterFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 周界预警: untreated and treated perimeter (wall) warning records of a school, filtered by an
 * optional date range. The filters are static: the two fragments read them when they load.
 */
public class PerimeterListActivity extends BaseActivity {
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
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.tab_wallManager)
    TabLayout tabWallManager;
    @BindView(R.id.vp_wallManager)
    ViewPager vpWallManager;

    /**
     * Static, so the fragments can read these directly; they also outlive this activity, which is
     * why initView resets the dates.
     */
    public static String schoolId = "";
    public static String startTime = "";
    public static String endTime = "";

    private List<Fragment> frags;
    private List<String> tabs;
    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_perimeter_list;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("周界");
        // Clears dates left over from an earlier visit, since the static fields keep their last
        // values.
        startTime = "";
        endTime = "";
        // Vocation "1" takes the school from the launching intent and blanks the right title, so
        // there is no select label. Any other vocation uses the stored school and offers 选择.
        // getStringExtra gives null when the extra is absent.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
            tvRightIncludeTitle.setText("");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            tvRightIncludeTitle.setText("选择");
        }
        setFragment();
    }

    private void setFragment() {
        frags = new ArrayList<>();
        tabs = new ArrayList<>();
        tabs.add("未处理");
        tabs.add("已处理");
        // fragmentLoadData and onViewClicked cast position 0 to UntreatedWallPerimeterFragment and
        // position 1 to TreatedWallPerimeterFragment, so this order and these factory arguments
        // must keep producing those types.
        frags.add(FragmentFactory.getFragment(59));
        frags.add(FragmentFactory.getFragment(60));

        tabWallManager.addTab(tabWallManager.newTab().setText(tabs.get(0)));
        tabWallManager.addTab(tabWallManager.newTab().setText(tabs.get(1)));

        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        vpWallManager.setAdapter(riskCorrectionFragmentPagerAdapter);
        tabWallManager.setupWithViewPager(vpWallManager);
        // Posted, so TabUtils runs after this setup returns rather than while the tabs are still
        // being added.
        tabWallManager.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabWallManager, 1, 1);
            }
        });

        // One Bundle is shared by both fragments; it tells them which activity hosts them.
        Bundle bundle = new Bundle();
        bundle.putString("Activity", "PerimeterListActivity");
        for (int i = 0; i < frags.size(); i++) {
            frags.get(i).setArguments(bundle);
        }
    }

    /**
     * Reloads both tabs with the current static filters. A null item is skipped, but an item of
     * another fragment type would throw ClassCastException at the cast.
     */
    private void fragmentLoadData() {
        UntreatedWallPerimeterFragment fg0 = (UntreatedWallPerimeterFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
        TreatedWallPerimeterFragment fg1 = (TreatedWallPerimeterFragment) riskCorrectionFragmentPagerAdapter.getItem(1);
        if (fg0 != null) {
            fg0.initDataWithDate();
        }
        if (fg1 != null) {
            fg1.initDataWithDate();
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Flag 6 is posted by the fragments after one or more records were handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BatchOperateEvn event) {
        if (event.getFlag() == 6) {
            // Only a visible 取消 label is reset, so the next tap on it starts selection again over
            // the reloaded data.
            if (tvRightIncludeTitle.getVisibility() == View.VISIBLE && tvRightIncludeTitle.getText().toString().trim().equals("取消")) {
                tvRightIncludeTitle.setText("选择");
            }
            fragmentLoadData();
        }
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                // Selection mode exists only on the untreated tab; on the treated tab the tap just
                // shows a toast and leaves the label as it is.
                if (vpWallManager.getCurrentItem() == 0) {
                    String label = tvRightIncludeTitle.getText().toString().trim();
                    UntreatedWallPerimeterFragment fg0 = (UntreatedWallPerimeterFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
                    // Any label other than 选择 or 取消, such as the blank one set for vocation "1",
                    // makes the tap do nothing.
                    if ("选择".equals(label)) {
                        tvRightIncludeTitle.setText("取消");
                        fg0.setCheckBoxIsShow(true);
                    } else if ("取消".equals(label)) {
                        tvRightIncludeTitle.setText("选择");
                        fg0.setCheckBoxIsShow(false);
                    }
                } else if (vpWallManager.getCurrentItem() == 1) {
                    ToastUtil.showShortToast("请选中未处理页签后再尝试");
                }
                break;
            case R.id.tv_start_time:
                // XClickUtil is keyed by this view id with 1000, so a rapid repeat tap does not
                // open a second picker.
                if (!XClickUtil.isFastDoubleClick(R.id.tv_start_time, 1000)) {
                    PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                        @Override
                        public void onTimeSelect(String date) {
                            // The picker returns yyyy-MM-dd. The label shows it with slashes,
                            // while startTime keeps the dashed form that the fragments read.
                            tvStartTime.setText(date.replaceAll("-", "/"));
                            tvStartTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                            startTime = date;
                            // Each pick reloads both tabs at once, even when only one end of the
                            // range has been set.
                            fragmentLoadData();
                        }
                    });
                }
                break;
            case R.id.tv_end_time:
                if (!XClickUtil.isFastDoubleClick(R.id.tv_end_time, 1000)) {
                    PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                        @Override
                        public void onTimeSelect(String date) {
                            // Same as the start date, but writes endTime.
                            tvEndTime.setText(date.replaceAll("-", "/"));
                            tvEndTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                            endTime = date;
                            fragmentLoadData();
                        }
                    });
                }
                break;
        }
    }
}
