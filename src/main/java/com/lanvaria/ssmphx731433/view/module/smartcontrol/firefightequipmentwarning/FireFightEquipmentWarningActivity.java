/*
 * Hosts the fire-extinguisher expiry warning screen: two tabbed pages, expired and normal, with
 * filters for start date, end date, building and floor. Filter values are written to public static
 * fields that initView resets on each creation. After every filter change, page goes back to 1 and
 * fragmentLoadData asks both pages to reload through initDataWithDate. The building list is
 * fetched from the server when the building row is tapped, and the chosen building's floors are
 * kept in buildingFloorInfos for the floor picker. The pages report their counts back through the
 * two listener callbacks, which label the tabs and show the total in tvDeviceSum.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.MonitorEquipmentFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.BuildingFoorInfosModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.fragment.AbNormalFireFightEquipmentFragment;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.fragment.NormalFireFightEquipmentFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements both fragments' listener interfaces so that each page can push its item count back to
 * this activity.
 */
public class FireFightEquipmentWarningActivity extends BaseActivity implements AbNormalFireFightEquipmentFragment.OnFragmentInteractionListener, NormalFireFightEquipmentFragment.OnFragmentInteractionListener {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tab_post_sale_center)
    TabLayout tabPostSaleCenter;
    @BindView(R.id.vp_post_sale_center)
    ViewPager vpPostSaleCenter;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_device_sum)
    TextView tvDeviceSum;

    /**
     * Created in setFragment; fragmentLoadData reads pages 0 and 1 back out of it, so a click that
     * reloads before initView has run would dereference null.
     */
    private MonitorEquipmentFragmentPagerAdapter monitorEquipmentFragmentPagerAdapter;
    private List<Fragment> frags;
    /**
     * Tab icons by position: index 0 goes with the expired tab and index 1 with the normal tab,
     * matching the order of frags and tabs.
     */
    private int[] ints = new int[]{R.mipmap.icon_abnormal, R.mipmap.icon_normal};

    /**
     * Static, so it is reassigned on every setFragment call; the count callbacks read labels from
     * it by position 0 and 1.
     */
    public static List<String> tabs;
    /**
     * Kept as strings because the fragments report them that way; both start at "0" so a total can
     * be shown before both pages have answered.
     */
    String brokenCount = "0";
    String normalCount = "0";
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.rl_floor_below)
    View rlFloorBelow;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;

    /**
     * Floor list of the building currently chosen. It is null when no building is chosen or "all"
     * was picked, and the floor click handler branches on exactly that.
     */
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFloorInfos;

    /**
     * Filter state held in statics, so it outlives this instance; initView clears each of them so
     * a new screen never inherits the previous screen's filters.
     */
    public static String schoolId = "";
    public static String startTime = "";
    public static String endTime = "";
    public static String pBuildingCode = "";
    public static String pBuildingName = "";
    public static String pFloorCode = "";
    public static String pFloorName = "";
    public static String statusStr = "";
    /**
     * Paging counters, reset to 1 by initView and set back to 1 before every reload so a changed
     * filter starts from the first page.
     */
    public static int page = 1;
    public static int total;

    /**
     * Sets up the title and the "记录" (records) action, hides the floor divider and the status row,
     * and resets all filter statics. statusStr is fixed to BROKEN with the label "已过期" (expired).
     * Then it builds the tabs.
     */
    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("灭火器设备过期预警");

        rlFloorBelow.setVisibility(View.GONE);
        rlStatus.setVisibility(View.GONE); //本页不需要

        tvRightIncludeTitle.setVisibility(View.VISIBLE);
        tvRightIncludeTitle.setText("记录");

        // When the app-level vocation is "1", the school comes from the launching intent, which
        // gives null if the extra is absent. Otherwise it comes from the SpUtils store, defaulting
        // to an empty string.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        startTime = "";
        endTime = "";
        pBuildingCode = "";
        pBuildingName = "";
        pFloorCode = "";
        pFloorName = "";
        buildingFloorInfos = null;
        statusStr = "BROKEN";
        tvStatus.setText("已过期");
        page = 1;
        total = 1;
        setFragment();
    }

    /**
     * Builds the two pages and their tab labels and wires them to the pager. The custom tab views
     * are then attached and a selection listener restyles them.
     */
    private void setFragment() {
        frags = new ArrayList<>();
        // The factory results are later cast to AbNormalFireFightEquipmentFragment at index 0 and
        // NormalFireFightEquipmentFragment at index 1, so swapping these or changing their types
        // fails with ClassCastException in fragmentLoadData.
        frags.add(FragmentFactory.getFragment(26));
        frags.add(FragmentFactory.getFragment(27));
        tabs = new ArrayList<>();
        tabs.add("已过期");
        tabs.add("正常");
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        monitorEquipmentFragmentPagerAdapter = new MonitorEquipmentFragmentPagerAdapter(mContext, fm, tabs, frags, ints);
        // With autoRefresh false, the tab layout does not follow later adapter data changes on its
        // own; the tab views set below are what the user sees.
        tabPostSaleCenter.setupWithViewPager(vpPostSaleCenter, false);
        vpPostSaleCenter.setAdapter(monitorEquipmentFragmentPagerAdapter);
        // Posted so the indicator adjustment runs after initView returns, on a later pass of the
        // UI thread, instead of while the tabs are still being built.
        tabPostSaleCenter.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabPostSaleCenter, 1, 1);
            }
        });

        // Gives each tab the adapter's custom view for its position. getTabAt must return a tab
        // for every index of tabs, or this throws NullPointerException. Later code depends on each
        // custom view containing tabtext and tabicon.
        for (int i = 0; i < tabs.size(); i++) {
            tabPostSaleCenter.getTabAt(i).setCustomView(monitorEquipmentFragmentPagerAdapter.getTabView(i));
        }

        // On selection, a tab's icon and text color are set and the indicator color changes with
        // the position: red-toned for expired, green-toned for normal.
        tabPostSaleCenter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabtext);
                switch (tab.getPosition()) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        textView.setTextColor(getResources().getColor(R.color.selected_red_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FFE75B5B"));
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        textView.setTextColor(getResources().getColor(R.color.content_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FF2DC799"));
                        break;
                }
            }

            // Unselected tabs get the same icon and text color as when selected, so each tab keeps
            // its own color; only the indicator color tells which tab is active.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabtext);
                switch (tab.getPosition()) {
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

    @Override
    protected int getLayout() {
        return R.layout.activity_monitorequipmentwarn_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; until it
        // runs those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (App.getInstance().isPreActivityReLoadData()) {
            page = 1;
            fragmentLoadData();
            App.getInstance().setPreActivityReLoadData(false);
        }
    }

    /**
     * Fetches both pages from the adapter by position and asks each to reload. The null checks
     * skip a page the adapter does not return, but a wrong type still throws on the cast.
     */
    private void fragmentLoadData() {
        AbNormalFireFightEquipmentFragment abNormalFireFightEquipmentFragment = (AbNormalFireFightEquipmentFragment) monitorEquipmentFragmentPagerAdapter.getItem(0);
        NormalFireFightEquipmentFragment normalFireFightEquipmentFragment = (NormalFireFightEquipmentFragment) monitorEquipmentFragmentPagerAdapter.getItem(1);
        if (abNormalFireFightEquipmentFragment != null) {
            abNormalFireFightEquipmentFragment.initDataWithDate();
        }
        if (normalFireFightEquipmentFragment != null) {
            normalFireFightEquipmentFragment.initDataWithDate();
        }
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_building, R.id.rl_floor, R.id.rl_status, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_start_time:
                // The picker returns a dashed yyyy-MM-dd string. The label shows it with slashes
                // (yyyy/MM/dd), while startTime keeps the dashed form.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvStartTime.setText(time.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startTime = time;
                        page = 1;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.tv_end_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvEndTime.setText(time.replaceAll("-", "/"));
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endTime = time;
                        page = 1;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.rl_building:
                // The request body carries the school and the floor picture type code "FIRE"; the
                // building list arrives in onSuccess.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("schoolId", schoolId);
                hashMap.put("floorPicTypeCode", "FIRE");
                OkhttpGsonUtils.getInstance()
                        .postJsonData(mContext, "https://api.example/service/appBuildingFloorInfoController/getBuildingFloorInfos", hashMap, BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                            @Override
                            public void onSuccess(BuildingFoorInfosModel data) {
                                // A null response or a null building list shows no dialog and
                                // changes no filter.
                                if (null != data && null != data.getBuildingFloorInfoList()) {
                                    List<DialogUtil.DataBean> dataList = new ArrayList<>();
                                    final List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingFloorInfoList = data.getBuildingFloorInfoList();
                                    // The "-1" entry stands for all buildings and is always listed
                                    // first, ahead of each building's id and name.
                                    dataList.add(new DialogUtil.DataBean("-1", "全部"));
                                    for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                        BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfoListBean = buildingFloorInfoList.get(i);
                                        dataList.add(new DialogUtil.DataBean(buildingFloorInfoListBean.getId(), buildingFloorInfoListBean.getBuildingName()));
                                    }
                                    DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, dataList, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                        @Override
                                        public void onEnd(DialogUtil.DataBean msg) {
                                            // Choosing "all" clears the building filter and the
                                            // cached floors and shows "全部" (all) for the floor.
                                            // Choosing a building looks up its floor list by id;
                                            // if ids repeat, the last match wins.
                                            if ("-1".equals(msg.getId())) {
                                                pBuildingCode = "";
                                                pBuildingName = "";
                                                buildingFloorInfos = null;
                                                tvFloor.setText("全部");
                                            } else {
                                                pBuildingCode = msg.getId();
                                                pBuildingName = msg.getName();
                                                for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                                    BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfoListBean = buildingFloorInfoList.get(i);
                                                    if (pBuildingCode.equals(buildingFloorInfoListBean.getId())) {
                                                        buildingFloorInfos = buildingFloorInfoListBean.getBuildingFloorInfos();
                                                    }
                                                }
                                                // A specific building leaves the floor label empty
                                                // until a floor is chosen.
                                                tvFloor.setText("");
                                            }
                                            // Any building change clears the floor filter, because
                                            // a floor code from a different building would not
                                            // match.
                                            pFloorCode = "";
                                            pFloorName = "";
                                            page = 1;
                                            fragmentLoadData();
                                        }
                                    });
                                }
                            }
                        });

                break;
            case R.id.rl_floor:
                // With no cached floors, a building label of "全部" (all) means the floor is also
                // "all" and reloads at once. Any other building text shows a toast asking the user
                // to choose a building first.
                if (null == buildingFloorInfos) {
                    if ("全部".equals(tvBuilding.getText().toString().trim())) {
                        tvFloor.setText("全部");
                        pFloorCode = "";
                        pFloorName = "";
                        page = 1;
                        fragmentLoadData();
                    } else {
                        ToastUtil.showShortToast("请先选择楼栋后再操作");
                    }
                    return;
                }

                // Same "-1" all-entry convention as the building list, so the all choice is told
                // apart by id, not by label.
                List<DialogUtil.DataBean> dataList = new ArrayList<>();
                dataList.add(new DialogUtil.DataBean("-1", "全部"));
                for (int i = 0; i < buildingFloorInfos.size(); i++) {
                    BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean buildingFloorInfosBean = buildingFloorInfos.get(i);
                    // Each floor's raw value passes through BuildingFoorInfosModel.convert to form
                    // the dialog label. On selection, convertToNumber is applied to that label, so
                    // pFloorName holds the converted-back form.
                    dataList.add(new DialogUtil.DataBean(buildingFloorInfosBean.getId(), BuildingFoorInfosModel.convert(buildingFloorInfosBean.getFloor())));
                }
                DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, dataList, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean msg) {
                        if ("-1".equals(msg.getId())) {
                            pFloorCode = "";
                            pFloorName = "";
                        } else {
                            pFloorCode = msg.getId();
                            pFloorName = BuildingFoorInfosModel.convertToNumber(msg.getName());
                        }
                        page = 1;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.rl_status:
                List<DialogUtil.DataBean> dataList1 = new ArrayList<>();
                dataList1.add(new DialogUtil.DataBean("0", "全部"));
                dataList1.add(new DialogUtil.DataBean("1", "已过期"));
                dataList1.add(new DialogUtil.DataBean("2", "正常"));
                // The row is hidden in initView. Its handler only resets the page and reloads; it
                // does not write statusStr.
                DialogUtil.showAlbumTypeEntityDialog("请选择状态", mContext, tvStatus, dataList1, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean msg) {
                        page = 1;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.tv_right_includeTitle:
                // Passes the current school to FireWarningRecordActivity as the "schoolId" extra.
                openActivity(FireWarningRecordActivity.class, "schoolId", schoolId);
                break;
        }
    }

    @Override
    public void onAbNormalMonitorEquipmentFragment1(String brokenCount) {
        this.brokenCount = brokenCount;
        ((TextView) tabPostSaleCenter.getTabAt(0).getCustomView().findViewById(R.id.tabtext)).setText(tabs.get(0) + "(" + brokenCount + ")");
        tvDeviceSum.setText("" + (Integer.parseInt(this.brokenCount) + Integer.parseInt(normalCount)));
    }

    /**
     * Labels the normal tab at once but updates the total 150 ms later on this thread's Handler.
     * When the delayed task runs, it adds the reported normal count to whatever brokenCount holds
     * then, so an expired count that arrives within that delay is included.
     */
    @Override
    public void onNormalMonitorEquipmentFragment2(String normalCount) {
        ((TextView) tabPostSaleCenter.getTabAt(1).getCustomView().findViewById(R.id.tabtext)).setText(tabs.get(1) + "(" + normalCount + ")");
        this.normalCount = normalCount;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvDeviceSum.setText("" + (Integer.parseInt(brokenCount) + Integer.parseInt(normalCount)));
            }
        }, 150);

    }
}
