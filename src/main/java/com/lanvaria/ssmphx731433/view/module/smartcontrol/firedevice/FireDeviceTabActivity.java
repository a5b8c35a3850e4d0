/*
 * Screen that shows the fire devices of one school split into a fault tab and a normal tab, with
 * filters for install position, device type and start/end date above them. initView picks the
 * school id and clears the filter values, then setFragment builds the two paged fragments and
 * their custom tab views. Each filter choice writes a public static field and calls
 * fragmentLoadData, which asks both fragments to reload. The fragments report their counts back
 * through the two interaction callbacks, which update the tab titles and the total. onResume
 * separately queries for BROKEN devices to switch the status icon between a warning gif and a
 * green dot.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.MonitorEquipmentFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.accutil.HttpClientUtil;
import com.lanvaria.ssmphx731433.http.accutil.JhAcClient;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.FireDeviceAppListModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.FireHostPointAppInstallPositionListModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.FireHostPointAppTypeListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.StringUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.fragment.FireDeviceAbNormalFragment;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.fragment.FireDeviceNormalFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Hosts both fragments and acts as their listener, so it must implement each fragment's
 * OnFragmentInteractionListener for the count callbacks to arrive.
 */
public class FireDeviceTabActivity extends BaseActivity implements FireDeviceAbNormalFragment.OnFragmentInteractionListener, FireDeviceNormalFragment.OnFragmentInteractionListener {
    private ImageView ivZkState;
    private LinearLayout llZkState;
    private TextView tvZkState;
    private LinearLayout llRightTopState;

    private RelativeLayout rlPosition;
    private RelativeLayout rlType;
    private RelativeLayout rlDatetime;

    private ViewPager vpPostSaleCenter;
    private TabLayout tabPostSaleCenter;
    private RelativeLayout rlSumcount;
    private View rlTypeBelow;
    private View rlPositionBelow;
    private View rlDatetimeBelow;
    private View rlSumcountBelow;
    private TextView tvDeviceSum;


    private ImageView ivLeftIncludeTitle;
    private TextView tvType;
    private TextView tvPosition;
    private TextView tvStatus;
    private TextView tvLeft2IncludeTitle;
    private TextView tvCenterIncludeTitle;
    private TextView tvRightIncludeTitle;
    private TextView tvRightIncludeTitle2;
    private ImageView ivRightAlarmState;
    private TextView tvAlarmState;
    private ImageView ivRight;
    private ImageView ivRight1;
    private ImageView ivRight2;
    private RelativeLayout rlStatus;
    private LinearLayout llFilterRoot;
    private View viewTwo;
    private TextView tvStartTime;
    private TextView tvEndTime;


    private List<Fragment> frags;

    private MonitorEquipmentFragmentPagerAdapter monitorEquipmentFragmentPagerAdapter;
    /**
     * Tab icons, passed to the pager adapter in the same order as tabs: index 0 is the fault tab,
     * index 1 the normal tab.
     */
    private int[] ints = new int[]{R.mipmap.icon_abnormal, R.mipmap.icon_normal};
    /**
     * Tab base titles. The count callbacks append "(n)" to these, so the list must stay in
     * fault-then-normal order.
     */
    public static List<String> tabs;

    /**
     * Filter state kept in static fields so it outlives any one instance. Empty string means "no
     * filter", and initView resets each field so a new screen never inherits an older selection.
     */
    public static String startDate = "";
    public static String endDate = "";

    public static String pTypeCode = "";
    public static String pTypeName = "";
    public static String pPositionCode = "";
    public static String pPositionName = "";
    public static String schoolId = "";
    /**
     * Both counts start at "0" so the total can be summed as soon as either callback arrives,
     * before the other has reported.
     */
    String brokenCount = "0";
    String normalCount = "0";

    @Override
    protected int getLayout() {
        return R.layout.activity_fire_device_tab;
    }

    /**
     * Binds every view by id. It must run before anything else touches a view field, which is why
     * initView calls it first.
     */
    private void findViews() {
        llFilterRoot = (LinearLayout) findViewById(R.id.ll_filter_root);

        rlSumcount = (RelativeLayout) findViewById(R.id.rl_sumcount);
        tvDeviceSum = (TextView) findViewById(R.id.tv_device_sum);
        llZkState = (LinearLayout) findViewById(R.id.ll_zk_state);
        ivZkState = (ImageView) findViewById(R.id.iv_zk_state);
        tvZkState = (TextView) findViewById(R.id.tv_zk_state);
        rlSumcountBelow = findViewById(R.id.rl_sumcount_below);

        rlDatetime = (RelativeLayout) findViewById(R.id.rl_datetime);
        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) findViewById(R.id.tv_end_time);
        rlDatetimeBelow = findViewById(R.id.rl_datetime_below);

        rlType = (RelativeLayout) findViewById(R.id.rl_type);
        tvType = (TextView) findViewById(R.id.tv_type);
        rlTypeBelow = findViewById(R.id.rl_type_below);

        rlPosition = (RelativeLayout) findViewById(R.id.rl_position);
        tvPosition = (TextView) findViewById(R.id.tv_position);
        rlPositionBelow = findViewById(R.id.rl_position_below);

        rlStatus = (RelativeLayout) findViewById(R.id.rl_status);
        tvStatus = (TextView) findViewById(R.id.tv_status);

        viewTwo = findViewById(R.id.view_two);

        tabPostSaleCenter = (TabLayout) findViewById(R.id.tab_post_sale_center);
        vpPostSaleCenter = (ViewPager) findViewById(R.id.vp_post_sale_center);
        findViews2();
    }

    private void findViews2() {
        ivLeftIncludeTitle = (ImageView) findViewById(R.id.iv_left_includeTitle);
        tvLeft2IncludeTitle = (TextView) findViewById(R.id.tv_left2_includeTitle);
        tvCenterIncludeTitle = (TextView) findViewById(R.id.tv_center_includeTitle);
        tvRightIncludeTitle = (TextView) findViewById(R.id.tv_right_includeTitle);
        tvRightIncludeTitle2 = (TextView) findViewById(R.id.tv_right_includeTitle2);

        llRightTopState = (LinearLayout) findViewById(R.id.ll_right_top_state);
        ivRightAlarmState = (ImageView) findViewById(R.id.iv_right_alarm_state);
        tvAlarmState = (TextView) findViewById(R.id.tv_alarm_state);

        ivRight = (ImageView) findViewById(R.id.iv_right);
        ivRight1 = (ImageView) findViewById(R.id.iv_right1);
        ivRight2 = (ImageView) findViewById(R.id.iv_right2);
    }

    @Override
    protected void initView() {
        // Views are bound before the title is set and before setFragment reads the TabLayout and
        // ViewPager.
        findViews();
        tvCenterIncludeTitle.setText("消防设备预警");
        // When the app's vocation is "1", the school comes from the launching intent; otherwise it
        // comes from the value stored in preferences, which defaults to an empty string.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        // Clears the date, type and position filters. Because these fields are static, stale
        // values from an earlier visit would otherwise still apply to the first load.
        startDate = "";
        endDate = "";

        pTypeCode = "";
        pTypeName = "";
        pPositionCode = "";
        pPositionName = "";
        setFragment();
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the fragments, tabs and adapter. The fragment order here must match the casts in
     * fragmentLoadData, where item 0 is cast to the abnormal fragment and item 1 to the normal
     * one.
     */
    private void setFragment() {
        frags = new ArrayList<>();
        frags.add(FragmentFactory.getFragment(63));
        frags.add(FragmentFactory.getFragment(64));

        tabs = new ArrayList<>();
        tabs.add("故障");
        tabs.add("正常");
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        monitorEquipmentFragmentPagerAdapter = new MonitorEquipmentFragmentPagerAdapter(mContext, fm, tabs, frags, ints);
        // Links tabs to the pager with autoRefresh set to false, then sets the adapter on the
        // pager.
        tabPostSaleCenter.setupWithViewPager(vpPostSaleCenter, false);
        vpPostSaleCenter.setAdapter(monitorEquipmentFragmentPagerAdapter);
        // Posting defers the indicator setup until the TabLayout's message queue runs it, after
        // the current setup pass has finished.
        tabPostSaleCenter.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabPostSaleCenter, 1, 1);
            }
        });
        // Gives each tab its adapter-built custom view. The listeners and count callbacks below
        // look up R.id.tabtext and R.id.tabicon inside these views, so a tab without one would
        // fail there.
        for (int i = 0; i < tabs.size(); i++) {
            tabPostSaleCenter.getTabAt(i).setCustomView(monitorEquipmentFragmentPagerAdapter.getTabView(i));
        }
        // Selecting a tab recolors the indicator. Unselecting restores the same icon and text
        // color that selection sets, so each tab keeps its own color either way and only the
        // indicator changes.
        tabPostSaleCenter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabtext);
                switch (tab.getPosition()) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        textView.setTextColor(FireDeviceTabActivity.this.getResources().getColor(R.color.selected_red_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FFE75B5B"));
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        textView.setTextColor(FireDeviceTabActivity.this.getResources().getColor(R.color.content_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FF2DC799"));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabtext);
                switch (tab.getPosition()) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        textView.setTextColor(FireDeviceTabActivity.this.getResources().getColor(R.color.selected_red_color));
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        textView.setTextColor(FireDeviceTabActivity.this.getResources().getColor(R.color.content_color));
                        break;
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The app-wide reload flag is cleared right after use, so one request from another screen
        // causes exactly one reload here. The status query and label reset run on every resume.
        if (App.getInstance().isPreActivityReLoadData()) {
            fragmentLoadData();
            App.getInstance().setPreActivityReLoadData(false);
        }
        getAiBoxStatus();
        tvZkState.setText("用传状态");
    }

    /**
     * Asks for the first 20 devices with status BROKEN for this school. Only the returned record
     * count matters: any record switches the status icon to the animated warning.
     */
    private void getAiBoxStatus() {
        HashMap paramMap = new HashMap<>();
        paramMap.put("schoolId", App.checkText(schoolId));
        paramMap.put("page", "1");
        paramMap.put("rows", "20");
        paramMap.put("status", "BROKEN");
        String method = JhAcClient.fireDeviceApp_list;
        // The request runs inside the token callback, so it always carries a freshly obtained
        // cloud token as its json argument.
        JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String json) {
                HttpClientUtil.sendHttpRequestByFormData(method, json, paramMap, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String json) {
                        // A blank response leaves the icon as it was. The rows field is reshaped
                        // by rowsToArray before Gson parses it.
                        if (App.isNotBlank(json)) {
                            String rowsToArray = StringUtils.rowsToArray(json);
                            FireDeviceAppListModel fireDeviceAppListModel = new Gson().fromJson(rowsToArray, FireDeviceAppListModel.class);
                            // Success is accepted under either the upper-case or the lower-case
                            // result key. For example, a SUCCESS result with records = 2 loads the
                            // red gif, while records = 0 or a non-success result loads the green
                            // dot.
                            if ((fireDeviceAppListModel.getRESULT() != null && fireDeviceAppListModel.getRESULT().equals("SUCCESS")) ||
                                    (fireDeviceAppListModel.getResult() != null && fireDeviceAppListModel.getResult().equals("SUCCESS"))) {
                                if (fireDeviceAppListModel != null && fireDeviceAppListModel.getRecords() > 0) {
                                    Glide.with(mContext).asGif().load(R.drawable.warning_red).into(ivZkState);
                                } else {
                                    Glide.with(mContext).load(R.drawable.green_dot).into(ivZkState);
                                }
                            } else {
                                Glide.with(mContext).load(R.drawable.green_dot).into(ivZkState);
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * One handler covers the back icon, the two filter rows, both date fields and the status
     * label.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.rl_position, R.id.rl_type, R.id.tv_end_time, R.id.tv_start_time, R.id.tv_zk_state, R.id.tv_start_time
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            // Loads the install positions for this school, then shows a picker. Picking an entry
            // sets the position filter and reloads both fragments.
            case R.id.rl_position://位置
                HashMap paramMap = new HashMap<>();
                paramMap.put("schoolId", schoolId);
                String method = JhAcClient.fireHostPointApp_installPositionList;
                JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String json) {
                        HttpClientUtil.sendHttpRequestByFormData(method, json, paramMap, new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(String json) {
                                if (App.isNotBlank(json)) {
                                    FireHostPointAppInstallPositionListModel fireHostPointAppInstallPositionListModel = new Gson().fromJson(json, FireHostPointAppInstallPositionListModel.class);
                                    if (fireHostPointAppInstallPositionListModel != null && fireHostPointAppInstallPositionListModel.getList() != null) {
                                        List<DialogUtil.DataBean> mData = new ArrayList<>();
                                        List<FireHostPointAppInstallPositionListModel.ListBean> list = fireHostPointAppInstallPositionListModel.getList();

                                        // A leading "全部" (all) entry with id "-1" lets the user
                                        // clear the filter; the callback turns that id back into
                                        // empty code and name.
                                        mData.add(new DialogUtil.DataBean("-1", "全部"));
                                        for (int i = 0; i < list.size(); i++) {
                                            FireHostPointAppInstallPositionListModel.ListBean listBean = list.get(i);
                                            // Null list entries are skipped. A position has no
                                            // separate code, so its text serves as both id and
                                            // display name.
                                            if (listBean != null) {
                                                mData.add(new DialogUtil.DataBean(listBean.getInstallPosition(), listBean.getInstallPosition()));
                                            }
                                        }

                                        // The dialog receives tvPosition, presumably to display
                                        // the picked name; the static fields are written only in
                                        // the callback.
                                        DialogUtil.showAlbumTypeEntityDialog("请选择位置", mContext, tvPosition, mData, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                            @Override
                                            public void onEnd(DialogUtil.DataBean json) {
                                                if ("-1".equals(json.getId())) {
                                                    pPositionCode = "";
                                                    pPositionName = "";
                                                } else {
                                                    pPositionCode = json.getId();
                                                    pPositionName = json.getName();
                                                }
                                                fragmentLoadData();
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }
                });


                break;
            // Same flow as position, but each entry uses the point code as id and the point note
            // as its display name.
            case R.id.rl_type://类型
                HashMap paramMap2 = new HashMap<>();
                paramMap2.put("schoolId", schoolId);
                String method2 = JhAcClient.fireHostPointApp_typeList;
                JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String json) {
                        HttpClientUtil.sendHttpRequestByFormData(method2, json, paramMap2, new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(String json) {
                                if (App.isNotBlank(json)) {
                                    FireHostPointAppTypeListModel fireHostPointAppTypeListModel = new Gson().fromJson(json, FireHostPointAppTypeListModel.class);
                                    if (fireHostPointAppTypeListModel != null && fireHostPointAppTypeListModel.getList() != null) {
                                        List<DialogUtil.DataBean> mData = new ArrayList<>();
                                        List<FireHostPointAppTypeListModel.ListBean> list = fireHostPointAppTypeListModel.getList();

                                        mData.add(new DialogUtil.DataBean("-1", "全部"));
                                        for (int i = 0; i < list.size(); i++) {
                                            FireHostPointAppTypeListModel.ListBean listBean = list.get(i);
                                            // Unlike the position list, entries are not
                                            // null-checked here, so every element of the returned
                                            // list must be non-null.
                                            mData.add(new DialogUtil.DataBean(listBean.getFireHostPointCode(), listBean.getFireHostPointNote()));
                                        }

                                        DialogUtil.showAlbumTypeEntityDialog("请选择类型", mContext, tvType, mData, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                            @Override
                                            public void onEnd(DialogUtil.DataBean json) {
                                                if ("-1".equals(json.getId())) {
                                                    pTypeCode = "";
                                                    pTypeName = "";
                                                } else {
                                                    pTypeCode = json.getId();
                                                    pTypeName = json.getName();
                                                }
                                                fragmentLoadData();
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }
                });
                break;
            // The picker returns yyyy-MM-dd. Only the displayed text has hyphens replaced by
            // slashes, while startDate keeps the hyphenated form; the text also turns black to
            // show a chosen value.
            case R.id.tv_start_time: //开始时间
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        tvStartTime.setText(date.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        // No ordering check is made against endDate: each pick is stored as given
                        // and triggers a reload at once.
                        startDate = date;
                        fragmentLoadData();
                    }
                });
                break;
            // Mirror of the start-date case, writing endDate and tvEndTime.
            case R.id.tv_end_time: //结束时间
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        tvEndTime.setText(date.replaceAll("-", "/"));
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endDate = date;
                        fragmentLoadData();
                    }
                });
                break;
            // The status label opens the YongChuan tab screen.
            case R.id.tv_zk_state:
                openActivity(YongChuanTabActivity.class);
                break;
        }
    }

    /**
     * Reloads both tabs with the current static filter values. Each fragment is null-checked
     * before initDataWithDate, and the casts depend on the order built in setFragment.
     */
    private void fragmentLoadData() {
        FireDeviceAbNormalFragment fragment1 = (FireDeviceAbNormalFragment) monitorEquipmentFragmentPagerAdapter.getItem(0);
        FireDeviceNormalFragment fragment2 = (FireDeviceNormalFragment) monitorEquipmentFragmentPagerAdapter.getItem(1);
        if (fragment1 != null) {
            fragment1.initDataWithDate();
        }
        if (fragment2 != null) {
            fragment2.initDataWithDate();
        }
    }


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Called by the fault fragment with its count, shown in the first tab as "故障(n)". The total
     * is recomputed here as well as in the normal-count callback.
     */
    @Override
    public void onAbNormalFireDeviceFragment1(String brokenCount) {
        this.brokenCount = brokenCount;
        TextView textView = (TextView) tabPostSaleCenter.getTabAt(0).getCustomView().findViewById(R.id.tabtext);
        textView.setText(tabs.get(0) + "(" + brokenCount + ")");
        // Example: brokenCount "3" with normalCount still "5" shows "故障(3)" and a total of 8.
        // Integer.parseInt throws NumberFormatException if either count is not a decimal integer.
        tvDeviceSum.setText((Integer.parseInt(brokenCount) + Integer.parseInt(normalCount)) + "");
    }

    /**
     * Updates the normal tab title right away, but delays the total by 150 ms.
     */
    @Override
    public void onNormalFireDeviceFragment2(String normalCount) {
        TextView textView = (TextView) tabPostSaleCenter.getTabAt(1).getCustomView().findViewById(R.id.tabtext);
        textView.setText(tabs.get(1) + "(" + normalCount + ")");
        this.normalCount = normalCount;
        // The delayed task reads both fields when it runs, not when it is posted. A fault count
        // that arrives within those 150 ms is therefore included, e.g. normal "5" followed shortly
        // by broken "3" shows 8.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvDeviceSum.setText((Integer.parseInt(brokenCount) + Integer.parseInt(FireDeviceTabActivity.this.normalCount)) + "");
            }
        }, 150);
    }
}
