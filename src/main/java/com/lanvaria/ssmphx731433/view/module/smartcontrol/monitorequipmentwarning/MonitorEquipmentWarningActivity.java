/*
 * Shows monitoring devices split into a fault tab and a normal tab, each backed by a fragment
 * inside a ViewPager, with a filter row for school, building, floor, status and a date range. Each
 * filter choice writes a public static field and then calls fragmentLoadData, which asks both
 * fragments to reload. The fragments report their counts back through the two listener callbacks,
 * which relabel the tabs and sum the counts into tvDeviceSum. The static filter fields outlive any
 * one instance, so initView resets them on every launch. onResume separately refreshes the
 * intelligent-control box status for the current schoolId.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning;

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
import com.lanvaria.ssmphx731433.model.getbean.AppBranchCampusMemberControllerListModel;
import com.lanvaria.ssmphx731433.model.getbean.BuildingFoorInfosModel;
import com.lanvaria.ssmphx731433.model.getbean.IotCameraDeviceAppController_getAiBoxStatusModel;
import com.lanvaria.ssmphx731433.utils.JsonUtil;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.fragment.AbNormalMonitorEquipmentFragment;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.fragment.NormalMonitorEquipmentFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述:   监控设备预警
 */
public class MonitorEquipmentWarningActivity extends BaseActivity implements AbNormalMonitorEquipmentFragment.OnFragmentInteractionListener, NormalMonitorEquipmentFragment.OnFragmentInteractionListener {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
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
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    private MonitorEquipmentFragmentPagerAdapter monitorEquipmentFragmentPagerAdapter;
    private List<Fragment> frags;
    /**
     * Labels for the two tabs in pager order. The count callbacks read index 0 and index 1 when
     * they relabel the tabs.
     */
    public static List<String> tabs;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.rl_selectSchool)
    RelativeLayout rlSelectSchool;
    @BindView(R.id.tv_selectSchool)
    TextView tvSelectSchool;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.ll_zk_state)
    LinearLayout llZkState;
    @BindView(R.id.iv_zk_state)
    ImageView ivZkState;
    @BindView(R.id.tv_zk_state)
    TextView tvZkState;
    @BindView(R.id.rl_floor_below)
    View rlFloorBelow;
    @BindView(R.id.view_select2)
    View viewSelect2;

    /**
     * Tab icons in the same order as tabs: index 0 goes with the fault tab and index 1 with the
     * normal tab.
     */
    private int ints[] = {R.mipmap.icon_abnormal, R.mipmap.icon_normal};
    private int page = 1;
    /**
     * The school being queried. An empty value means every branch campus of a group user.
     * originalSchoolId stays the user's own school, and both the records button and the records
     * title depend on it.
     */
    public static String schoolId = "";
    public static String originalSchoolId = "";
    /**
     * The last entry chosen in the school dialog. It starts as the "-1" 全部 entry so that it
     * matches the dialog's first row, and onEnd compares against it to decide whether building and
     * floor filters must be cleared.
     */
    DialogUtil.DataBean selectDataBean = new DialogUtil.DataBean("-1","全部");
    // 开始、结束时间
    public static String startTime = "", endTime = "", statusStr = "";
    /**
     * The id of the chosen building. An empty value means all buildings.
     */
    public static String pBuildingCode = "";
    public static String pBuildingName = "";
    /**
     * The id of the chosen floor. pFloorName holds BuildingFoorInfosModel.convertToNumber of the
     * floor's display name, not the label itself.
     */
    public static String pFloorCode = "";
    public static String pFloorName = "";
    /**
     * Floors of the currently chosen building. A null value means no specific building is chosen,
     * and the floor click handler tests for that.
     */
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFoorInfos;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.tv_device_sum)
    TextView tvDeviceSum;
    private int total;

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_monitorequipmentwarn_new;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("监控设备预警");
        rlFloorBelow.setVisibility(View.GONE);
        rlStatus.setVisibility(View.GONE);
        tvRightIncludeTitle.setVisibility(View.VISIBLE);
        tvRightIncludeTitle.setText("记录");
        // A vocation of "1" takes the school from the launching intent and hides the school
        // selector. Every other user reads it from stored preferences.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
            originalSchoolId = getIntent().getStringExtra("schoolId");
            rlSelectSchool.setVisibility(View.GONE);
            viewSelect2.setVisibility(View.GONE);
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            originalSchoolId = (String) SpUtils.get(mContext, "schoolId", "");
            // 集团用户带分校标识
            if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) {
                // Clearing schoolId makes the first query cover all campuses. It also makes
                // getAiBoxStatus hide the status row and blank the records title until one school
                // is picked.
                schoolId = "";
                rlSelectSchool.setVisibility(View.VISIBLE);
                viewSelect2.setVisibility(View.VISIBLE);
                tvSelectSchool.setText("全部");
            } else {
                schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                rlSelectSchool.setVisibility(View.GONE);
                viewSelect2.setVisibility(View.GONE);
            }
        }
        // These fields are static and keep the values from an earlier visit, so they are reset
        // before the fragments are created and can read them.
        startTime = "";
        endTime = "";
        statusStr = "";
        pBuildingCode = "";
        pBuildingName = "";
        pFloorCode = "";
        pFloorName = "";
        buildingFoorInfos = null;

        // The status filter starts as BROKEN even though its selector row is hidden above, so this
        // value stays in force unless rl_status is shown elsewhere.
        statusStr = "BROKEN";
        tvStatus.setText("故障");
        page = 1;
        total = 1;

        // Runs last so that the fragments are built only after schoolId and every filter field has
        // been set.
        setFragment();
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the two fragments and their labels in matching order, then wires the TabLayout to the
     * ViewPager and installs one custom view per tab. fragmentLoadData and the count callbacks
     * depend on position 0 being the fault tab and position 1 being the normal tab.
     */
    private void setFragment() {
        frags = new ArrayList<>();
        frags.add(FragmentFactory.getFragment(22));
        frags.add(FragmentFactory.getFragment(23));
        tabs = new ArrayList<>();
        tabs.add("故障");
        tabs.add("正常");
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        monitorEquipmentFragmentPagerAdapter = new MonitorEquipmentFragmentPagerAdapter(mContext, fm, tabs, frags, ints);
        tabPostSaleCenter.setupWithViewPager(vpPostSaleCenter, false);
        vpPostSaleCenter.setAdapter(monitorEquipmentFragmentPagerAdapter);
        // Posted rather than called directly, so the indicator setup runs after this method has
        // finished building the tabs.
        tabPostSaleCenter.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabPostSaleCenter, 1, 1);
            }
        });
        // getTabAt must return a tab for every index of tabs here, or setCustomView is called on
        // null.
        for (int i = 0; i < tabs.size(); i++) {
            tabPostSaleCenter.getTabAt(i).setCustomView(monitorEquipmentFragmentPagerAdapter.getTabView(i));
        }
        // Selection only changes the indicator colour: red for position 0 and green for position
        // 1. onTabUnselected reapplies the same icon and text colour as onTabSelected, so a tab
        // looks the same whether or not it is selected.
        tabPostSaleCenter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView is non-null here because the loop above gave every tab a custom
                // view.
                TextView textView = tab.getCustomView().findViewById(R.id.tabtext);
                int tabicon = R.id.tabicon;
                switch (tab.getPosition()) {
                    case 0:
                        View abnormalType = tab.getCustomView();
                        abnormalType.findViewById(tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        textView.setTextColor(getResources().getColor(R.color.selected_red_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FFE75B5B"));
                        break;
                    case 1:
                        View normalType = tab.getCustomView();
                        normalType.findViewById(tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        textView.setTextColor(getResources().getColor(R.color.content_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FF2DC799"));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tabtext);
                int tabicon = R.id.tabicon;
                switch (tab.getPosition()) {
                    case 0:
                        View abnormalType = tab.getCustomView();
                        abnormalType.findViewById(tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        textView.setTextColor(getResources().getColor(R.color.selected_red_color));
                        break;
                    case 1:
                        View normalType = tab.getCustomView();
                        normalType.findViewById(tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        textView.setTextColor(getResources().getColor(R.color.content_color));
                        break;
                    default:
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

    @Override
    protected void onResume() {
        super.onResume();
        // Another screen can set this App flag to ask for a reload. It is cleared after one reload
        // so that later resumes do not query again.
        if (App.getInstance().isPreActivityReLoadData()) {
            page = 1;
            fragmentLoadData();
            App.getInstance().setPreActivityReLoadData(false);
        }
        // The box status is refreshed on every resume, not only when the flag is set.
        getAiBoxStatus(schoolId);
    }

    /**
     * 获取智控盒子状态
     *
     * @param schoolId
     */
    private void getAiBoxStatus(String schoolId) {
        // With no single school selected, the status row is hidden and the title action is
        // blanked, so the records screen cannot be opened for the all-campus view.
        if (App.isBlank(schoolId)) {
            llZkState.setVisibility(View.GONE);
            tvRightIncludeTitle.setText("");
        } else {
            llZkState.setVisibility(View.VISIBLE);
            // The records title is shown only while the query is for the user's own school,
            // because the records screen is always opened with originalSchoolId.
            if (schoolId.equals(originalSchoolId)) {
                tvRightIncludeTitle.setText("记录");
            } else {
                tvRightIncludeTitle.setText("");
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("schoolId", schoolId);
            // Only the success callback is handled. If the request fails, the status row keeps
            // whatever icon and text it showed before.
            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/iotCameraDeviceAppController/getAiBoxStatus", params, IotCameraDeviceAppController_getAiBoxStatusModel.class, new HttpInterface<IotCameraDeviceAppController_getAiBoxStatusModel>() {
                @Override
                public void onSuccess(IotCameraDeviceAppController_getAiBoxStatusModel data) {
                    if (data != null) {
                        String status = data.getStatus();
                        // BROKEN shows the animated red icon as offline and ACTIVITY shows a green
                        // dot as online. A blank status means no device. Any other value, or a
                        // null body, shows a gray dot with an unknown state.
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
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_selectSchool, R.id.tv_right_includeTitle, R.id.rl_building, R.id.rl_floor, R.id.rl_status})
    public void onViewClicked(View view) {
        // Every branch that changes a filter writes the static field first and then calls
        // fragmentLoadData, so the fragments always reload with the new value.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.rl_status:
                ArrayList<DialogUtil.DataBean> dataBeans = new ArrayList<>();
                dataBeans.add(new DialogUtil.DataBean("0", "全部"));
                dataBeans.add(new DialogUtil.DataBean("1", "故障"));
                dataBeans.add(new DialogUtil.DataBean("2", "正常"));
                DialogUtil.showAlbumTypeEntityDialog("请选择状态", mContext, tvStatus, dataBeans, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean dataBean) {
                        // The choice is matched by its label, not its id. A label outside these
                        // three leaves statusStr unchanged but still reloads.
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
                break;
            case R.id.rl_floor:
                // With no floor list loaded, the floor filter can only be reset. If the building
                // label reads 全部, the floor is set back to all and the data reloads. Otherwise the
                // user is asked to pick a building first.
                if (buildingFoorInfos == null) {
                    if ("全部".equals(tvBuilding.getText().toString().trim())) {
                        tvFloor.setText("全部");
                        pFloorCode = "";
                        pFloorName = "";
                        page = 1;
                        fragmentLoadData();
                    } else {
                        ToastUtil.showShortToast("请先选择楼宇后再操作");
                    }
                    return;
                }
                ArrayList<DialogUtil.DataBean> dataBeans2 = new ArrayList<>();
                dataBeans2.add(new DialogUtil.DataBean("-1", "全部"));
                for (int i = 0; i < buildingFoorInfos.size(); i++) {
                    BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean buildingFloorInfosBean = buildingFoorInfos.get(i);
                    // Each row uses the floor record's id as its key and
                    // BuildingFoorInfosModel.convert of the floor value as its label.
                    dataBeans2.add(new DialogUtil.DataBean(buildingFloorInfosBean.getId(), BuildingFoorInfosModel.convert(buildingFloorInfosBean.getFloor())));
                }
                DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, dataBeans2, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean dataBean) {
                        // "-1" is the id of the added 全部 row and clears the floor filter.
                        if ("-1".equals(dataBean.getId())) {
                            pFloorCode = "";
                            pFloorName = "";
                        } else {
                            pFloorCode = dataBean.getId();
                            pFloorName = BuildingFoorInfosModel.convertToNumber(dataBean.getName());
                        }
                        page = 1;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.rl_building:
                // The building list is fetched again on each click for the current schoolId,
                // limited to the VIDEO_MONITOR picture type. A null response or null list shows no
                // dialog.
                HashMap<String, String> mmap = new HashMap<>();
                mmap.put("schoolId", schoolId);
                mmap.put("floorPicTypeCode", "VIDEO_MONITOR");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appBuildingFloorInfoController/getBuildingFloorInfos", mmap, BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                    @Override
                    public void onSuccess(BuildingFoorInfosModel data) {
                        if (data != null && data.getBuildingFloorInfoList() != null) {
                            ArrayList<DialogUtil.DataBean> dataBeans2 = new ArrayList<>();
                            List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingFloorInfoList = data.getBuildingFloorInfoList();
                            dataBeans2.add(new DialogUtil.DataBean("-1", "全部"));
                            for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfosBean = buildingFloorInfoList.get(i);
                                dataBeans2.add(new DialogUtil.DataBean(buildingFloorInfosBean.getId(), buildingFloorInfosBean.getBuildingName()));
                            }
                            DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, dataBeans2, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean dataBean) {
                                    // Choosing 全部 drops both the building and its floor list, so
                                    // the floor click handler falls back to its reset path.
                                    if ("-1".equals(dataBean.getId())) {
                                        pBuildingCode = "";
                                        pBuildingName = "";
                                        buildingFoorInfos = null;
                                        tvFloor.setText("全部");
                                    } else {
                                        pBuildingCode = dataBean.getId();
                                        pBuildingName = dataBean.getName();
                                        // The chosen building's floor list is taken from the same
                                        // response that built the dialog. If ids repeat, the last
                                        // matching entry wins.
                                        for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                            BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfosBean = buildingFloorInfoList.get(i);
                                            if (pBuildingCode.equals(buildingFloorInfosBean.getId())) {
                                                buildingFoorInfos = buildingFloorInfosBean.getBuildingFloorInfos();
                                            }
                                        }
                                        // The floor label is blanked and not set to 全部, so tapping
                                        // the floor row opens the new building's floor list and
                                        // not the reset path.
                                        tvFloor.setText("");
                                    }
                                    // Any building change clears the floor filter, because the old
                                    // floor id belongs to the previous building.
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
            case R.id.rl_selectSchool:
                HashMap<String, String> map = new HashMap<>();
                // The campus list is always requested with the stored school id, not the current
                // schoolId, so picking a branch does not narrow the list shown next time.
                map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appBranchCampusMemberController/list", map, AppBranchCampusMemberControllerListModel.class, new HttpInterface<AppBranchCampusMemberControllerListModel>() {
                    @Override
                    public void onSuccess(AppBranchCampusMemberControllerListModel data) {
                        if (data != null && data.getList() != null) {
                            ArrayList<DialogUtil.DataBean> dataBeans2 = new ArrayList<>();
                            List<AppBranchCampusMemberControllerListModel.ListBean> buildingFloorInfoList = data.getList();
                            // The third value carries each campus row as JSON. The added 全部 row
                            // has an empty string there.
                            dataBeans2.add(new DialogUtil.DataBean("-1", "全部", ""));
                            for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                AppBranchCampusMemberControllerListModel.ListBean buildingFloorInfosBean = buildingFloorInfoList.get(i);
                                dataBeans2.add(new DialogUtil.DataBean(buildingFloorInfosBean.getSchoolId(), buildingFloorInfosBean.getSchoolName(), JsonUtil.objectToJson(buildingFloorInfosBean)));
                            }
                            DialogUtil.showAlbumTypeEntityDialogReviewId("请选择学校", mContext, tvSelectSchool, dataBeans2, DialogUtil.DataBean.class, selectDataBean, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean dataBean) {
                                    // Building and floor are cleared only when a different school
                                    // is picked. For example, choosing the same campus again keeps
                                    // the current building filter.
                                    if (!selectDataBean.getId().equals(dataBean.getId())) {
                                        pBuildingCode = "";
                                        pBuildingName = "";
                                        buildingFoorInfos = null;
                                        tvBuilding.setText("全部");
                                        tvFloor.setText("全部");
                                        pFloorCode = "";
                                        pFloorName = "";
                                    }
                                    selectDataBean = dataBean;
                                    // "-1" marks the 全部 row and turns into an empty schoolId,
                                    // which getAiBoxStatus treats as the all-campus view.
                                    if ("-1".equals(dataBean.getId())) {
                                        schoolId = "";
                                    } else {
                                        schoolId = dataBean.getId();
                                    }
                                    tvSelectSchool.setText(dataBean.getName());
                                    getAiBoxStatus(schoolId);
                                    fragmentLoadData();
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.tv_right_includeTitle:
                // Always opens the records screen for the user's own school, whichever campus is
                // currently selected.
                openActivity(MonitorWarningRecordActivity.class, "schoolId", originalSchoolId);
                break;
            case R.id.tv_start_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String timeStr) {
                        // The label shows the date with every "-" replaced by "/", while startTime
                        // keeps the yyyy-MM-dd form the picker produced.
                        tvStartTime.setText(timeStr.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startTime = timeStr;
                        page = 1;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.tv_end_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String timeStr) {
                        // Same conversion as the start date: slashes are used for display and
                        // dashes are stored in endTime.
                        tvEndTime.setText(timeStr.replaceAll("-", "/"));
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endTime = timeStr;
                        page = 1;
                        fragmentLoadData();
                    }
                });
                break;
        }
    }

    /**
     * Both fragments reload whichever tab is visible. The adapter items at positions 0 and 1 must
     * be of these two fragment types, or the casts throw ClassCastException.
     */
    private void fragmentLoadData() {
        AbNormalMonitorEquipmentFragment fragment = (AbNormalMonitorEquipmentFragment) monitorEquipmentFragmentPagerAdapter.getItem(0);
        NormalMonitorEquipmentFragment fragment2 = (NormalMonitorEquipmentFragment) monitorEquipmentFragmentPagerAdapter.getItem(1);
        if (fragment != null) {
            fragment.initDataWithDate();
        }
        if (fragment2 != null) {
            fragment2.initDataWithDate();
        }
    }

    /**
     * Counts are kept as the strings the fragments report. Both start at "0" so that the total can
     * be computed before both fragments have answered.
     */
    String brokenCount = "0";
    String normalCount = "0";

    @Override
    public void onAbNormalMonitorEquipmentFragment1(String numStr) {
        // This stores the count, relabels tab 0 and refreshes the device total in tvDeviceSum.
        brokenCount = numStr;
        TextView textView = tabPostSaleCenter.getTabAt(0).getCustomView().findViewById(R.id.tabtext);
        textView.setText(tabs.get(0) + "(" + numStr + ")");
        // The two ints are added before the string is appended. For example, brokenCount "3" and
        // normalCount "5" give "8", not "35".
        tvDeviceSum.setText(Integer.parseInt(brokenCount) + Integer.parseInt(normalCount) + "");
    }

    @Override
    public void onNormalMonitorEquipmentFragment2(String numStr) {
        // The label becomes the tab name followed by the count in parentheses, for example 正常(5)
        // when numStr is "5".
        TextView textView = tabPostSaleCenter.getTabAt(1).getCustomView().findViewById(R.id.tabtext);
        textView.setText(tabs.get(1) + "(" + numStr + ")");
        normalCount = numStr;
        // The tab total is also recomputed when the normal count arrives. The 150 ms delay reads
        // brokenCount and normalCount when it runs, so a broken count reported shortly after is
        // still included. Both strings must be decimal integers or Integer.parseInt throws.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvDeviceSum.setText(Integer.parseInt(brokenCount) + Integer.parseInt(normalCount) + "");
            }
        }, 150);
    }
}
