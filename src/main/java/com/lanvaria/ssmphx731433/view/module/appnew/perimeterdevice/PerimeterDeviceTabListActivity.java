/*
 * Shows the perimeter devices of one school in two tabs, faulty and normal, with a date-range
 * filter, a total count and a status indicator fetched from a web service. initView finds the
 * school id, clears the dates and builds the tabs, each backed by a fragment from FragmentFactory.
 * Picking a date stores it in a public static field and asks both fragments to reload. Each
 * fragment reports its count back through its listener callback, which updates its tab label and
 * the total. The status indicator is fetched again on every resume.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.perimeterdevice;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.MonitorEquipmentFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.IotCameraDeviceAppController_getAiBoxStatusModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeterdevice.fragment.AbNormalPerimeterDeviceFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeterdevice.fragment.NormalPerimeterDeviceFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements both fragment listener interfaces, so each tab's fragment can report its item count
 * back to this activity.
 */
public class PerimeterDeviceTabListActivity extends BaseActivity implements AbNormalPerimeterDeviceFragment.OnFragmentInteractionListener, NormalPerimeterDeviceFragment.OnFragmentInteractionListener {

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
    @BindView(R.id.tv_device_sum)
    TextView tvDeviceSum;
    @BindView(R.id.iv_zk_state)
    ImageView ivZkState;
    @BindView(R.id.tv_zk_state)
    TextView tvZkState;
    @BindView(R.id.ll_zk_state)
    LinearLayout llZkState;

    /**
     * Parallel to tabs: index 0 is the faulty list and index 1 the normal list, and
     * fragmentLoadData casts by these positions.
     */
    private List<Fragment> frags;
    private List<String> tabs;

    /**
     * Tab icons passed to the pager adapter, in the same order as tabs.
     */
    private int[] ints = {R.mipmap.icon_abnormal, R.mipmap.icon_normal};

    private MonitorEquipmentFragmentPagerAdapter monitorEquipmentFragmentPagerAdapter;

    /**
     * Public static, so they are read without an instance; they keep their values after this
     * activity is gone until initView sets them again.
     */
    public static String schoolId = "";
    /**
     * Empty until a date is picked; after that it holds the picker's yyyy-MM-dd text with dashes,
     * not the slash form shown on screen.
     */
    public static String startTime = "";
    public static String endTime = "";

    /**
     * The reload through initData runs only when the app-wide flag is set, and the flag is cleared
     * right after, so one request gives one reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (App.getInstance().isPreActivityReLoadData()) {
            initData();
            App.getInstance().setPreActivityReLoadData(false);
        }
        // The status is fetched on every resume, so the indicator is refreshed whenever the user
        // comes back to this screen.
        getAiBoxStatus();
    }

    /**
     * Posts the current schoolId and maps the returned status to an icon and a label. "BROKEN"
     * gets the animated warning, "ACTIVITY" the green dot, a blank status the no-device label, and
     * any other value or a null model the unknown label.
     */
    private void getAiBoxStatus() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("schoolId", schoolId);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/iotCameraDeviceAppController/getAiBoxStatus", stringStringHashMap, IotCameraDeviceAppController_getAiBoxStatusModel.class, new HttpInterface<IotCameraDeviceAppController_getAiBoxStatusModel>() {
            @Override
            public void onSuccess(IotCameraDeviceAppController_getAiBoxStatusModel model) {
                if (model != null) {
                    String status = model.getStatus();
                    // The constant is on the left, so a null status passes both equals checks and
                    // reaches the blank test.
                    if ("BROKEN".equals(status)) {
                        // Loaded with asGif so the warning drawable animates; the other states use
                        // static dots.
                        Glide.with(mContext).asGif().load(R.drawable.warning_red).into(ivZkState);
                        tvZkState.setText("智控离线");
                    } else if ("ACTIVITY".equals(status)) {
                        Glide.with(mContext).load(R.drawable.green_dot).into(ivZkState);
                        tvZkState.setText("智控在线");
                    } else if (App.isBlank(status)) {
                        Glide.with(mContext).load(R.drawable.gray_dot).into(ivZkState);
                        tvZkState.setText("无智控设备");
                    } else {
                        Glide.with(mContext).load(R.drawable.gray_dot).into(ivZkState);
                        tvZkState.setText("智控状态未知");
                    }
                } else {
                    Glide.with(mContext).load(R.drawable.gray_dot).into(ivZkState);
                    tvZkState.setText("智控状态未知");
                }
            }
        });
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_perimeter_device_tab_list;
    }

    @Override
    protected void initView() {
        //设置标题
        tvCenterIncludeTitle.setText("周界设备预警");
        // Vocation "1" takes the school from the launching intent, where getStringExtra gives null
        // if the extra is absent. Every other vocation uses the stored school, or "" if none is
        // stored.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            //当前学校
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        // Cleared here because the static fields may still hold dates picked on an earlier visit.
        startTime = "";
        endTime = "";
        // Must run after the views are bound, since it uses tabWallManager and vpWallManager.
        setFragment();
    }

    @Override
    protected void initData() {

    }

    //添加Fragment
    private void setFragment() {
        // Order matters: fragmentLoadData casts item 0 to AbNormalPerimeterDeviceFragment and item
        // 1 to NormalPerimeterDeviceFragment.
        frags = new ArrayList<Fragment>();
        Fragment fragment1 = FragmentFactory.getFragment(69);
        Fragment fragment2 = FragmentFactory.getFragment(70);
        frags.add(fragment1);
        frags.add(fragment2);
        tabs = new ArrayList<String>();
        tabs.add("故障");
        tabs.add("正常");
        tabWallManager.addTab(tabWallManager.newTab());
        tabWallManager.addTab(tabWallManager.newTab());
        monitorEquipmentFragmentPagerAdapter = new MonitorEquipmentFragmentPagerAdapter(mContext, fm, tabs, frags, ints);
        tabWallManager.setupWithViewPager(vpWallManager, false);
        vpWallManager.setAdapter(monitorEquipmentFragmentPagerAdapter);
        // Posted so the indicator is set on a later turn of the main loop, after the tabs just
        // added are attached.
        tabWallManager.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabWallManager, 1, 1);
            }
        });
        // Each tab gets the adapter's custom view. The listener below and both count callbacks
        // look up tabtext and tabicon inside it, so those ids must exist there.
        for (int i = 0; i < tabs.size(); i++) {
            tabWallManager.getTabAt(i).setCustomView(monitorEquipmentFragmentPagerAdapter.getTabView(i));
        }
        // Only the indicator color follows the selection; icon and text color are set per
        // position, so they look the same whether selected or not.
        tabWallManager.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tabtext);
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        textView.setTextColor(getResources().getColor(R.color.selected_red_color));
                        tabWallManager.setSelectedTabIndicatorColor(Color.parseColor("#FFE75B5B"));
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        textView.setTextColor(getResources().getColor(R.color.content_color));
                        tabWallManager.setSelectedTabIndicatorColor(Color.parseColor("#FF2DC799"));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tabtext);
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        textView.setTextColor(getResources().getColor(R.color.selected_red_color));
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        textView.setTextColor(getResources().getColor(R.color.content_color));
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Asks both fragments to reload with the current static dates, so each tab reflects a new
     * range at once; their counts return later through the listener callbacks. The null checks
     * skip a fragment the adapter does not return.
     */
    private void fragmentLoadData() {
        AbNormalPerimeterDeviceFragment fragment1 = (AbNormalPerimeterDeviceFragment) monitorEquipmentFragmentPagerAdapter.getItem(0);
        NormalPerimeterDeviceFragment fragment2 = (NormalPerimeterDeviceFragment) monitorEquipmentFragmentPagerAdapter.getItem(1);
        if (fragment1 != null) {
            fragment1.initDataWithDate();
        }
        if (fragment2 != null) {
            fragment2.initDataWithDate();
        }
    }

    /**
     * The pickers ignore a second tap on the same view within 1000 ms, on top of the binding's own
     * click debouncing.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_start_time:
                if (XClickUtil.isFastDoubleClick(R.id.tv_start_time, 1000)) return;
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String timer) {
                        // The picker gives dashes and the label shows slashes, e.g. "yyyy-MM-dd"
                        // is shown as "yyyy/MM/dd", while startTime keeps the dashed form.
                        tvStartTime.setText(timer.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startTime = timer;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.tv_end_time:
                if (XClickUtil.isFastDoubleClick(R.id.tv_end_time, 1000)) return;
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String timer) {
                        // Same as the start date: the label shows slashes, endTime keeps dashes,
                        // and both fragments reload.
                        tvEndTime.setText(timer.replaceAll("-", "/"));
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endTime = timer;
                        fragmentLoadData();
                    }
                });
                break;
        }
    }

    @Override
    public void onAbNormalPerimeterDeviceFragment1(String size) {
        // Stores the count for the total and refreshes tvDeviceSum with the normal-tab count
        // stored so far.
        brokenCount = size;
        tvDeviceSum.setText((Integer.parseInt(brokenCount) + Integer.parseInt(normalCount)) + "");
        // The size is shown as given, so the first tab reads as its title followed by the count in
        // brackets.
        TextView textView = tabWallManager.getTabAt(0).getCustomView().findViewById(R.id.tabtext);
        textView.setText(tabs.get(0) + "(" + size + ")");
    }

    /**
     * Both start at "0" so a total can be computed before the other tab has reported.
     */
    String brokenCount = "0";
    String normalCount = "0";

    @Override
    public void onNormalPerimeterDeviceFragment2(String size) {
        TextView textView = tabWallManager.getTabAt(1).getCustomView().findViewById(R.id.tabtext);
        textView.setText(tabs.get(1) + "(" + size + ")");
        normalCount = size;
        // The total is computed 150 ms later from whatever counts are stored at that moment. For
        // example, "3" broken and "5" normal show 8. Both values must be decimal integer strings.
        // The abnormal-tab callback also refreshes the total.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvDeviceSum.setText((Integer.parseInt(brokenCount) + Integer.parseInt(normalCount)) + "");
            }
        }, 150);
    }


}
