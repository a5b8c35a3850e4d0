/*
 * Screen that lists machine-room monitoring devices in two pager tabs, faulty first and normal
 * second, with a shared filter of start date, end date, building, floor and status. The filter
 * values live in public static fields; initView resets them each time the screen is built, and
 * every picker callback updates one of them and then calls fragmentLoadData. That call asks both
 * tab fragments to reload. The fragments report their item counts back through the two listener
 * callbacks, which write the counts into the tab titles and into a device total.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor;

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
import com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor.fragment.AbNormalMachineRoomMonitorFragment;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor.fragment.NormalMachineRoomMonitorFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MachineRoomMonitorActivity extends BaseActivity implements AbNormalMachineRoomMonitorFragment.OnFragmentInteractionListener, NormalMachineRoomMonitorFragment.OnFragmentInteractionListener {


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.rl_floor_below)
    View rlFloorBelow;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_device_sum)
    TextView tvDeviceSum;
    @BindView(R.id.tab_post_sale_center)
    TabLayout tabPostSaleCenter;
    @BindView(R.id.vp_post_sale_center)
    ViewPager vpPostSaleCenter;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.view_two)
    View view_two;


    /**
     * Static, so these values outlive any single activity instance; initView clears them so a new
     * screen does not inherit the previous screen's filters.
     */
    public static String schoolId = "";
    public static String startTime = "", endTime = "", statusStr = "", pBuildingCode = "", pBuildingName = "", pFloorName = "", pFloorCode = "";
    private List<Fragment> frags;

    public static List<String> tabs;
    private MonitorEquipmentFragmentPagerAdapter monitorEquipmentFragmentPagerAdapter;

    private int page = 1;
    private int total;
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFoorInfos;
    /**
     * Tab icons handed to the pager adapter, in the same order as tabs: faulty icon first, normal
     * icon second.
     */
    private int[] ints = new int[]{R.mipmap.icon_abnormal, R.mipmap.icon_normal};


    @Override
    protected int getLayout() {
        return R.layout.activity_monitorequipmentwarn_new;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        // The floor divider and the status row are hidden, so rl_status cannot be tapped and
        // statusStr keeps the BROKEN value set below.
        tvCenterIncludeTitle.setText("机房监测设备预警");
        tvRightIncludeTitle.setVisibility(View.VISIBLE);
        rlFloorBelow.setVisibility(View.GONE);
        rlStatus.setVisibility(View.GONE);
        tvRightIncludeTitle.setVisibility(View.VISIBLE);
        tvRightIncludeTitle.setText("记录");
        // When App reports vocation "1", the school id comes from the launching intent; otherwise
        // it comes from SharedPreferences via SpUtils, defaulting to "".
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }

        startTime = "";
        endTime = "";
        pBuildingCode = "";
        pBuildingName ="";
        pFloorCode = "";
        pFloorName = "";

        buildingFoorInfos = null;
        // Starts on the faulty status so that statusStr and the tvStatus label agree.
        statusStr = "BROKEN";
        tvStatus.setText("故障");

        page = 1;
        total = 1;

        // Runs last, after the static filters are reset, so the fragments it creates start from a
        // clean filter.
        setFragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    /**
     * Builds the two pages and their tabs. fragmentLoadData casts pager item 0 to
     * AbNormalMachineRoomMonitorFragment and item 1 to NormalMachineRoomMonitorFragment, so the
     * factory ids 30 and 31 must keep producing fragments in that order.
     */
    private void setFragment() {
        frags = new ArrayList<>();
        frags.add(FragmentFactory.getFragment(30));
        frags.add(FragmentFactory.getFragment(31));

        // tabs is static and also read by the count callbacks to rebuild titles such as "故障(3)".
        tabs = new ArrayList<>();
        tabs.add("故障");
        tabs.add("正常");

        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        monitorEquipmentFragmentPagerAdapter = new MonitorEquipmentFragmentPagerAdapter(mContext, fm, tabs, frags, ints);
        tabPostSaleCenter.setupWithViewPager(vpPostSaleCenter, false);
        vpPostSaleCenter.setAdapter(monitorEquipmentFragmentPagerAdapter);

        // Posted, so the indicator is adjusted on a later pass of the UI thread rather than during
        // this setup.
        tabPostSaleCenter.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabPostSaleCenter, 1, 1);
            }
        });

        // Custom tab views are applied after the pager is attached. getTabAt(i) must return a tab
        // for each of the two titles, or this loop throws.
        for (int i = 0; i < tabs.size(); i++) {
            tabPostSaleCenter.getTabAt(i).setCustomView(monitorEquipmentFragmentPagerAdapter.getTabView(i));
        }

        tabPostSaleCenter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            // Only the indicator colour changes on selection, red for tab 0 and green for tab 1;
            // the icon and text colour set here are the same ones onTabUnselected sets, so each
            // tab keeps fixed colours.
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
    protected void onResume() {
        super.onResume();
        // Reloads only when App's flag is set, then clears it, so one request from another screen
        // causes exactly one reload on return.
        if (App.getInstance().isPreActivityReLoadData()) {
            page = 1;
            fragmentLoadData();
            App.getInstance().setPreActivityReLoadData(false);
        }
    }

    /**
     * Both fragments reload, whichever tab is visible, so both counts stay in step with the
     * filter. A null item from the adapter is skipped.
     */
    private void fragmentLoadData() {
        AbNormalMachineRoomMonitorFragment abNormalMachineRoomMonitorFragment = (AbNormalMachineRoomMonitorFragment) monitorEquipmentFragmentPagerAdapter.getItem(0);
        NormalMachineRoomMonitorFragment normalWaringFragment = (NormalMachineRoomMonitorFragment) monitorEquipmentFragmentPagerAdapter.getItem(1);
        if (abNormalMachineRoomMonitorFragment != null) {
            abNormalMachineRoomMonitorFragment.initDataWithDate();
        }
        if (normalWaringFragment != null) {
            normalWaringFragment.initDataWithDate();
        }
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_floor, R.id.tv_right_includeTitle, R.id.rl_building, R.id.rl_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                openActivity(MachineWarningRecordActivity.class, "schoolId",  schoolId);
                break;
            // The picker returns yyyy-MM-dd. The label shows it with slashes, e.g. 2023-05-01
            // becomes 2023/05/01, while the static field keeps the dashed form.
            case R.id.tv_start_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        tvStartTime.setText(date.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startTime = date;
                        page = 1;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.tv_end_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        tvEndTime.setText(date.replaceAll("-", "/"));
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endTime = date;
                        page = 1;
                        fragmentLoadData();
                    }
                });
                break;
            // Fetches the building list for this school each time the row is tapped, with
            // floorPicTypeCode VIDEO_MONITOR. Nothing happens if the model or its list is null.
            case R.id.rl_building:
                HashMap<String, String> jsonMap = new HashMap<>();
                jsonMap.put("schoolId", schoolId);
                jsonMap.put("floorPicTypeCode", "VIDEO_MONITOR");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appBuildingFloorInfoController/getBuildingFloorInfos", jsonMap, BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                    @Override
                    public void onSuccess(BuildingFoorInfosModel buildingFoorInfosModel) {
                        if (buildingFoorInfosModel != null) {
                            if (buildingFoorInfosModel.getBuildingFloorInfoList() != null) {
                                ArrayList<DialogUtil.DataBean> arrayList = new ArrayList<>();
                                List<BuildingFoorInfosModel.BuildingFloorInfoListBean> list = buildingFoorInfosModel.getBuildingFloorInfoList();
                                // The "-1" entry stands for all buildings and is always first in
                                // the dialog.
                                arrayList.add(new DialogUtil.DataBean("-1", "全部"));
                                for (int i = 0; i < list.size(); i++) {
                                    BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfoListBean = list.get(i);
                                    DialogUtil.DataBean dataBean = new DialogUtil.DataBean(buildingFloorInfoListBean.getId(), buildingFloorInfoListBean.getBuildingName());
                                    arrayList.add(dataBean);
                                }
                                DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, arrayList, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                    @Override
                                    public void onEnd(DialogUtil.DataBean entityDate) {
                                        // Picking "-1" clears the building and its floor list, so
                                        // the floor row then shows 全部. Any other pick looks the id
                                        // up again in the fetched list; if ids repeat, the last
                                        // match wins.
                                        if ("-1".equals(entityDate.getId())) {
                                            pBuildingCode = "";
                                            pBuildingName ="";
                                            buildingFoorInfos = null;
                                            tvFloor.setText("全部");
                                        } else {
                                            pBuildingCode = entityDate.getId();
                                            pBuildingName = entityDate.getName();
                                            for (int i = 0; i < list.size(); i++) {
                                                BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfoListBean = list.get(i);
                                                if (pBuildingCode.equals(buildingFloorInfoListBean.getId())) {
                                                    buildingFoorInfos = buildingFloorInfoListBean.getBuildingFloorInfos();
                                                }
                                            }
                                            tvFloor.setText("");
                                        }
                                        // Any building change, including choosing the same one
                                        // again, drops the floor filter, because the old floor may
                                        // not belong to the new building.
                                        pFloorCode = "";
                                        pFloorName = "";
                                        page = 1;
                                        fragmentLoadData();
                                    }
                                });

                            }
                        }
                    }
                });
                break;
            case R.id.rl_floor:
                // With no floor list loaded, the tap only works when the building label reads 全部:
                // the floor is then set to all and the data reloads. Otherwise a toast asks for a
                // building first.
                if (buildingFoorInfos == null) {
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
                ArrayList<DialogUtil.DataBean> arrayList = new ArrayList<>();
                arrayList.add(new DialogUtil.DataBean("-1", "全部"));
                for (int i = 0; i < buildingFoorInfos.size(); i++) {
                    BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean buildingFloorInfosBean = buildingFoorInfos.get(i);
                    // Floor numbers are shown through BuildingFoorInfosModel.convert; on
                    // selection, convertToNumber turns the display name back into the value stored
                    // in pFloorName.
                    DialogUtil.DataBean dataBean = new DialogUtil.DataBean(buildingFloorInfosBean.getId(), BuildingFoorInfosModel.convert(buildingFloorInfosBean.getFloor()));
                    arrayList.add(dataBean);
                }

                DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, arrayList, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean entityDate) {
                        if ("-1".equals(entityDate.getId())) {
                            pFloorCode = "";
                            pFloorName = "";
                        } else {
                            pFloorCode = entityDate.getId();
                            pFloorName = BuildingFoorInfosModel.convertToNumber(entityDate.getName());
                        }
                        page = 1;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.rl_status:
                ArrayList<DialogUtil.DataBean> infosList = new ArrayList<>();
                DialogUtil.DataBean allDataBean = new DialogUtil.DataBean("0", "全部");
                infosList.add(allDataBean);
                DialogUtil.DataBean broken = new DialogUtil.DataBean("1", "故障");
                infosList.add(broken);
                DialogUtil.DataBean activity = new DialogUtil.DataBean("2", "正常");
                infosList.add(activity);
                DialogUtil.showAlbumTypeEntityDialog("请选择状态", mContext, tvStatus, infosList, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean entityDate) {
                        // Matches on the display name, not the id. A name outside the three known
                        // ones leaves statusStr unchanged, though the reload still runs.
                        if ("全部".equals(entityDate.getName())) {
                            statusStr = "";
                        } else if ("故障".equals(entityDate.getName())) {
                            statusStr = "BROKEN";
                        } else if ("正常".equals(entityDate.getName())) {
                            statusStr = "ACTIVITY";
                        }
                        page = 1;
                        fragmentLoadData();
                    }
                });
                break;
        }
    }

    //故障、正常tab页的设备数量
    String brokenCount = "0", normalCount = "0";

    @Override
    public void onAbNormalMonitorEquipmentFragment1(String size) {
        brokenCount = size;
        TextView textView0 = (TextView) tabPostSaleCenter.getTabAt(0).getCustomView().findViewById(R.id.tabtext);
        textView0.setText(tabs.get(0) + "(" + size + ")");
        tvDeviceSum.setText((Integer.parseInt(brokenCount) + Integer.parseInt(normalCount)) + "");
    }

    @Override
    public void onNormalMonitorEquipmentFragment2(String size) {
        TextView textView1 = (TextView) tabPostSaleCenter.getTabAt(1).getCustomView().findViewById(R.id.tabtext);
        textView1.setText(tabs.get(1) + "(" + size + ")");
        normalCount = size;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvDeviceSum.setText((Integer.parseInt(brokenCount) + Integer.parseInt(normalCount)) + "");
            }
        }, 150);
    }
}
