/*
 * Shows the cameras attached to one device as two tabbed lists, one of broken devices and one of
 * normal devices, with building, floor and date filters above them. The filter choices live in
 * public static fields, and initView clears them because static values outlive any one instance of
 * this screen. Each filter change stores its value, resets page to 1 and calls fragmentLoadData,
 * which tells both fragments to reload. Each fragment then reports its count through one of the
 * two listener callbacks, which update that tab's title and the device total. setFragment must run
 * before any reload or count callback, because both depend on the adapter and the custom tab views
 * it creates.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click;

import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.MonitorEquipmentFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.BuildingFoorInfosModel;
import com.lanvaria.ssmphx731433.model.getbean.IotCameraDeviceAppController_getAiBoxStatusModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click.fragment.AbNormalCameraDeviceFragment;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click.fragment.NormalCameraDeviceFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements both fragment listener interfaces so that the broken and normal fragments can hand
 * their counts back to this activity, which owns the tab titles and the total.
 */
public class CameraDeviceTabStatusActivity extends BaseActivity implements com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click.fragment.AbNormalCameraDeviceFragment.OnFragmentInteractionListener,
        com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click.fragment.NormalCameraDeviceFragment.OnFragmentInteractionListener {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_zk_state)
    ImageView ivZkState;
    @BindView(R.id.tv_zk_state)
    TextView tvZkState;
    @BindView(R.id.ll_zk_state)
    LinearLayout llZkState;
    @BindView(R.id.tv_device_sum)
    TextView tvDeviceSum;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.rl_floor_below)
    View rlFloorBelow;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.vp_post_sale_center)
    ViewPager vpPostSaleCenter;
    @BindView(R.id.tab_post_sale_center)
    TabLayout tabPostSaleCenter;
    private MonitorEquipmentFragmentPagerAdapter monitorEquipmentFragmentPagerAdapter;
    /**
     * Static and rebuilt in setFragment; index 0 holds the broken title and index 1 the normal
     * title, and the count callbacks append a count to these texts.
     */
    public static List<String> tabs;
    private List<Fragment> frags;
    private int total;
    /**
     * Tab icons by position, passed to the adapter; the order must match frags and tabs, with
     * index 0 the abnormal icon and index 1 the normal icon.
     */
    private int[] ints = {R.mipmap.icon_abnormal, R.mipmap.icon_normal};
    private int page = 1;
    /**
     * Static filter state: every handler below writes these fields and then triggers a reload, and
     * as public statics they are reachable from other classes without a reference to this
     * activity.
     */
    public static String schoolId = "";
    public static String deviceSerialNo = "";
    public static String startTime = "", endTime = "", statusStr = "", pBuildingCode = "", pBuildingName = "", pFloorCode = "", pFloorName = "";
    /**
     * Floors of the chosen building; null means no building is chosen or "全部" was picked, and the
     * floor click handler branches on exactly that.
     */
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFoorInfos;
    /**
     * ip becomes the title and is passed on as "nvrIp" when the record screen opens.
     */
    String ip, id;
    /**
     * Kept as strings starting at "0" so the total can be computed whichever count arrives first;
     * both must stay integer strings for the parseInt calls below.
     */
    String brokenCount = "0", normalCount = "0";

    @Override
    protected int getLayout() {
        return R.layout.activity_camera_device_tab_status;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initData() {

    }

    /**
     * Hides the floor underline and the whole status row, so the status filter cannot be changed
     * from this screen and stays at the value set below.
     */
    @Override
    protected void initView() {
        rlFloorBelow.setVisibility(View.GONE);
        rlStatus.setVisibility(View.GONE);
        tvRightIncludeTitle.setVisibility(View.VISIBLE);
        tvRightIncludeTitle.setText("记录");
        Intent intent = getIntent();
        if (intent != null) {
            ip = intent.getStringExtra("ip");
            String aiBoxStatus = intent.getStringExtra("status");

            schoolId = intent.getStringExtra("schoolId");
            deviceSerialNo = intent.getStringExtra("deviceSerialNo");
            id = intent.getStringExtra("id");
            tvCenterIncludeTitle.setText("" + ip);
            // Only the exact value "ACTIVITY" shows green and online; null, an empty value or any
            // other status falls to the gray "失联" branch.
            if ("ACTIVITY".equals(aiBoxStatus)) {
                Glide.with(mContext).load(R.drawable.green_dot).into(ivZkState);
                tvZkState.setText("硬录(在线)");
            } else {
                Glide.with(mContext).load(R.drawable.gray_dot).into(ivZkState);
                tvZkState.setText("硬录(失联)");
            }
        }
        // Clears every static filter left over from an earlier instance, so a reopened screen does
        // not quietly keep old building, floor or date filters.
        startTime = "";
        endTime = "";
        statusStr = "";
        pBuildingCode = "";
        pBuildingName = "";
        pFloorCode = "";
        pFloorName = "";
        buildingFoorInfos = null;

        // Set after the reset above; because the status row is hidden, BROKEN remains the status
        // filter unless something else writes statusStr.
        statusStr = "BROKEN";
        tvStatus.setText("故障");

        // Starts paging again at the first page.
        page = 1;
        total = 1;
        setFragment();
    }

    /**
     * 设置分页内容信息
     */
    private void setFragment() {
        frags = new ArrayList<Fragment>();
        frags.add(FragmentFactory.getFragment(71));
        frags.add(FragmentFactory.getFragment(72));
        tabs = new ArrayList<String>();
        tabs.add("故障");
        tabs.add("正常");
        // Two tabs, one for each entry in tabs; the loop below calls getTabAt(i) for every title
        // and would get null if fewer tabs existed.
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        monitorEquipmentFragmentPagerAdapter = new MonitorEquipmentFragmentPagerAdapter(mContext, fm, tabs, frags, ints);
        tabPostSaleCenter.setupWithViewPager(vpPostSaleCenter, false);
        vpPostSaleCenter.setAdapter(monitorEquipmentFragmentPagerAdapter);
        // Posted so the indicator setup runs on a later turn of the message queue, after the tabs
        // created here have been laid out.
        tabPostSaleCenter.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabPostSaleCenter, 1, 1);
            }
        });
        // Each tab gets the adapter's custom view; the selection listener and both count callbacks
        // look up R.id.tabtext inside it, so they depend on this step having run.
        for (int i = 0; i < tabs.size(); i++) {
            tabPostSaleCenter.getTabAt(i).setCustomView(monitorEquipmentFragmentPagerAdapter.getTabView(i));
        }

        // A tab's icon and text color depend only on its position, not on whether it is selected:
        // both branches set the same values, so only the indicator color changes on selection.
        tabPostSaleCenter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //切换图片及颜色字体
                TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tabtext);
                // For example, selecting position 1 keeps the normal icon and content color and
                // turns the indicator to #FF2DC799, while position 0 turns it to #FFE75B5B.
                switch (tab.getPosition()) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        tabText.setTextColor(getResources().getColor(R.color.selected_red_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FFE75B5B"));
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        tabText.setTextColor(getResources().getColor(R.color.content_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FF2DC799"));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //切换图片及颜色字体
                TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tabtext);
                switch (tab.getPosition()) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        tabText.setTextColor(getResources().getColor(R.color.selected_red_color));
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        tabText.setTextColor(getResources().getColor(R.color.content_color));
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The App-level flag asks this screen to reload when it returns to the foreground; it is
     * cleared after the reload so the reload happens once for each time the flag is set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (App.getInstance().isPreActivityReLoadData()) {
            page = 1;
            fragmentLoadData();
            App.getInstance().setPreActivityReLoadData(false);
        }
    }


    private void getAiBoxStatus() {
        HashMap<String, String> params = new HashMap<>();
        params.put("schoolId", schoolId);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/iotCameraDeviceAppController/getAiBoxStatus", params, IotCameraDeviceAppController_getAiBoxStatusModel.class, new HttpInterface<IotCameraDeviceAppController_getAiBoxStatusModel>() {
            @Override
            public void onSuccess(IotCameraDeviceAppController_getAiBoxStatusModel data) {
                if (data != null) {
                    String status = data.getStatus();
                    if ("BROKEN".equals(status)) {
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

    /**
     * One handler for every clickable filter and title view; each filter branch ends by resetting
     * page to 1 and reloading both fragments.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.rl_building, R.id.rl_floor, R.id.rl_status, R.id.tv_start_time,
            R.id.tv_end_time, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.rl_building: {
                // The building list is fetched again on every click, and a "-1" entry labeled "全部"
                // is put first so that the user can clear the building filter.
                HashMap<String, String> params = new HashMap<>();
                params.put("schoolId", schoolId);
                params.put("floorPicTypeCode", "VIDEO_MONITOR");
                OkhttpGsonUtils.getInstance().postJsonData(mContext,
                        "https://api.example/service/appBuildingFloorInfoController/getBuildingFloorInfos",
                        params, BuildingFoorInfosModel.class,
                        new HttpInterface<BuildingFoorInfosModel>() {
                            @Override
                            public void onSuccess(BuildingFoorInfosModel data) {
                                if (data != null && data.getBuildingFloorInfoList() != null) {
                                    List<DialogUtil.DataBean> albumEntities = new ArrayList<>();
                                    List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingInfoList = data.getBuildingFloorInfoList();
                                    albumEntities.add(new DialogUtil.DataBean("-1", "全部"));
                                    for (int i = 0; i < buildingInfoList.size(); i++) {
                                        BuildingFoorInfosModel.BuildingFloorInfoListBean buildingInfo = buildingInfoList.get(i);
                                        albumEntities.add(new DialogUtil.DataBean(buildingInfo.getId(), buildingInfo.getBuildingName()));
                                    }
                                    DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, albumEntities, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                        @Override
                                        public void onEnd(DialogUtil.DataBean dataBean) {
                                            // "-1" marks "全部": the building filter and the floor
                                            // list are cleared, and the floor text reads "全部" so
                                            // that the floor click handler can accept it without
                                            // asking for a building.
                                            if ("-1".equals(dataBean.getId())) {
                                                pBuildingCode = "";
                                                pBuildingName = "";
                                                CameraDeviceTabStatusActivity.this.buildingFoorInfos = null;
                                                tvFloor.setText("全部");
                                            } else {
                                                // A real building stores its id and name, and its
                                                // floor list is found by matching that id against
                                                // the list just fetched.
                                                pBuildingCode = dataBean.getId();
                                                pBuildingName = dataBean.getName();
                                                for (int i = 0; i < buildingInfoList.size(); i++) {
                                                    BuildingFoorInfosModel.BuildingFloorInfoListBean buildingInfo = buildingInfoList.get(i);
                                                    if (pBuildingCode.equals(buildingInfo.getId())) {
                                                        CameraDeviceTabStatusActivity.this.buildingFoorInfos = buildingInfo.getBuildingFloorInfos();
                                                    }
                                                }
                                                // The floor text is emptied and the floor code is
                                                // cleared in both branches, so a floor chosen for
                                                // the previous building is never carried into the
                                                // new one.
                                                tvFloor.setText("");
                                            }
                                            pFloorCode = "";
                                            pFloorName = "";
                                            page = 1;
                                            fragmentLoadData();
                                        }
                                    });
                                }
                            }
                        });
                }
                break;
            case R.id.rl_floor: {
                //楼层选择
                if (buildingFoorInfos == null) {
                    String floor_building = tvBuilding.getText().toString().trim();
                    if ("全部".equals(floor_building)) {
                        tvFloor.setText("全部");
                        pFloorCode = "";
                        pFloorName = "";
                        page = 1;
                        fragmentLoadData();
                    } else {
                        ToastUtil.showShortToast("请先选择楼栋后再操作");
                    }
                } else {
                    // The floor dialog lists "全部" with id "-1" followed by the chosen building's
                    // floors, each labeled through BuildingFoorInfosModel.convert.
                    List<DialogUtil.DataBean> albumEntities = new ArrayList<>();
                    albumEntities.add(new DialogUtil.DataBean("-1", "全部"));
                    for (int i = 0; i < buildingFoorInfos.size(); i++) {
                        BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean buildingFloorInfo = buildingFoorInfos.get(i);
                        albumEntities.add(new DialogUtil.DataBean(buildingFloorInfo.getId(), BuildingFoorInfosModel.convert(buildingFloorInfo.getFloor())));
                    }
                    DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, albumEntities, DialogUtil.DataBean.class,
                            new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean dataBean) {
                                    if ("-1".equals(dataBean.getId())) {
                                        pFloorCode = "";
                                        pFloorName = "";
                                    } else {
                                        pFloorCode = dataBean.getId();
                                        // pFloorName keeps the label after convertToNumber, not
                                        // the text shown in the dialog.
                                        pFloorName = BuildingFoorInfosModel.convertToNumber(dataBean.getName());
                                    }
                                    page = 1;
                                    fragmentLoadData();
                                }
                            });
                }
            }
            break;
            // Maps the picked label to the status filter: "全部" gives an empty value, "故障" gives
            // BROKEN and "正常" gives ACTIVITY; the ids "0", "1" and "2" are not read.
            case R.id.rl_status: {
                List<DialogUtil.DataBean> albumEntities = new ArrayList<>();
                albumEntities.add(new DialogUtil.DataBean("0", "全部"));
                albumEntities.add(new DialogUtil.DataBean("1", "故障"));
                albumEntities.add(new DialogUtil.DataBean("2", "正常"));
                DialogUtil.showAlbumTypeEntityDialog("请选择状态", mContext, tvStatus, albumEntities, DialogUtil.DataBean.class,
                        new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                            @Override
                            public void onEnd(DialogUtil.DataBean dataBean) {
                                if ("全部".equals(dataBean.getName())) {
                                    statusStr = "";
                                } else if ("故障".equals(dataBean.getName())) {
                                    statusStr = "BROKEN";
                                } else if ("正常".equals(dataBean.getName())) {
                                    statusStr = "ACTIVITY";
                                }
                                page = 1;
                                fragmentLoadData();
                            }
                        });
            }
            break;
            // The picker returns the date in the yyyy-MM-dd pattern; the label shows it with each
            // hyphen replaced by a slash, while startTime keeps the hyphenated form.
            case R.id.tv_start_time: {
                PickerUtil.alertTimerPicker(mContext,
                        TimePickerView.Type.YEAR_MONTH_DAY,
                        "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                            @Override
                            public void onTimeSelect(String time) {
                                tvStartTime.setText(time.replaceAll("-", "/"));
                                tvStartTime.setTextColor(getResources().getColor(R.color.black));
                                startTime = time;
                                page = 1;
                                fragmentLoadData();
                            }
                        });
            }
            break;
            // Same as the start date, but it writes endTime.
            case R.id.tv_end_time: {
                PickerUtil.alertTimerPicker(mContext,
                        TimePickerView.Type.YEAR_MONTH_DAY,
                        "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                            @Override
                            public void onTimeSelect(String time) {
                                tvEndTime.setText(time.replaceAll("-", "/"));
                                tvEndTime.setTextColor(getResources().getColor(R.color.black));
                                endTime = time;
                                page = 1;
                                fragmentLoadData();
                            }
                        });

            }
            break;
            // Opens the record screen for this school and this device's ip.
            case R.id.tv_right_includeTitle: {
                openActivity(CameraNvrConnectionRecordActivity.class, "schoolId", schoolId, "nvrIp", ip);
            }
            break;
        }
    }

    /**
     * Reloads both fragments whatever tab is showing, so both counts and the total refresh
     * together; it needs the adapter that setFragment creates, and a fragment reported as null is
     * skipped.
     */
    private void fragmentLoadData() {
        AbNormalCameraDeviceFragment abNormalCameraDeviceFragment = (AbNormalCameraDeviceFragment) monitorEquipmentFragmentPagerAdapter.getItem(0);
        NormalCameraDeviceFragment normalCameraDeviceFragment = (NormalCameraDeviceFragment) monitorEquipmentFragmentPagerAdapter.getItem(1);
        if (abNormalCameraDeviceFragment != null) {
            abNormalCameraDeviceFragment.initDataWithDate();
        }
        if (normalCameraDeviceFragment != null) {
            normalCameraDeviceFragment.initDataWithDate();
        }
    }

    @Override
    public void onAbNormalCameraDeviceFragment1(final String allCount) {
        // Kept for the total, which is also computed when the normal count comes in.
        brokenCount = allCount;
        // For example, a count of "3" makes tab 0 read "故障(3)", and with normalCount at "5" the
        // total shows 8.
        TextView tabText = (TextView) tabPostSaleCenter.getTabAt(0).getCustomView().findViewById(R.id.tabtext);
        tabText.setText(tabs.get(0) + "(" + allCount + ")");
        tvDeviceSum.setText("" + (Integer.parseInt(brokenCount) + Integer.parseInt(normalCount)));
    }

    @Override
    public void onNormalCameraDeviceFragment2(final String allCount) {
        // For example, a count of "5" makes tab 1 read "正常(5)".
        TextView tabText = (TextView) tabPostSaleCenter.getTabAt(1).getCustomView().findViewById(R.id.tabtext);
        tabText.setText(tabs.get(1) + "(" + allCount + ")");
        normalCount = allCount;


        // Update the total after both counts have had a chance to arrive
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A broken count that arrives later recomputes the total from its own callback.
                // Both counts must be integer strings, or parseInt throws here.
                tvDeviceSum.setText("" + (Integer.parseInt(brokenCount) + Integer.parseInt(normalCount)));
            }
        }, 150);

    }
}
