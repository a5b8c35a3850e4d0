/*
 * Shows camera and smart-control device status for one school or, for branch-campus accounts, for
 * all campuses or one chosen campus. Two pager fragments hold the broken and normal device lists
 * and report their counts back through the listener callbacks, which write the tab labels and the
 * device total. Filter state (school, building, floor, dates, status) lives in public static
 * fields. initView resets them, the click handlers change them, and each change is followed by
 * fragmentLoadData to reload both fragments. A second view lists per-school recorder and camera
 * counts: loadDataList fills datas for the adapter, driven by the left-hand school selector, while
 * the right-hand selector also drives the smart-control status that getAiBoxStatus fetches on
 * resume and on each school change. initView must run setFragment, setsrf and setAdapter in that
 * order, because setsrf creates the list that setAdapter hands to the adapter.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.maincampus;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotCameraDeviceAppControllerGetSchoolNvrListModel;
import com.lanvaria.ssmphx731433.utils.JsonUtil;
import com.lanvaria.ssmphx731433.utils.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click.CameraDirectConnectionRecordActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.maincampus.fragment.AbNormalMCCameraDeviceFragment;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.maincampus.fragment.NormalMCCameraDeviceFragment;
import com.lvfq.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 监控设备状态(切换个体学校或者总校)
 */
public class MainCampusCameraDeviceTabActivity extends BaseActivity implements AbNormalMCCameraDeviceFragment.OnFragmentInteractionListener, NormalMCCameraDeviceFragment.OnFragmentInteractionListener {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.rl_floor_below)
    View rlFloorBelow;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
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
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_selectSchool)
    RelativeLayout rlSelectSchool;
    @BindView(R.id.tv_selectSchool)
    TextView tvSelectSchool;
    @BindView(R.id.view_select2)
    View viewSelect2;
    @BindView(R.id.rl_selectSchool_left)
    RelativeLayout rlSelectSchoolLeft;
    @BindView(R.id.tv_selectSchool_left)
    TextView tvSelectSchoolLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_left_group)
    LinearLayout llLeftGroup;
    @BindView(R.id.ll_right_group)
    LinearLayout llRightGroup;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Floors of the building picked in the building dialog. It is null when no building has been
     * picked or "全部" (all) was picked, and the floor handler tells those two cases apart by
     * tvBuilding's text.
     */
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFoorInfos;

    private MonitorEquipmentFragmentPagerAdapter monitorEquipmentFragmentPagerAdapter;
    private List<Fragment> frags;

    /**
     * Tab labels in pager order. The count callbacks read them to build labels such as "故障(3)".
     */
    public static List<String> tabs;
    /**
     * Tab icons in the same order as tabs: index 0 is the broken tab, index 1 the normal tab.
     */
    private int[] ints = {
            R.mipmap.icon_abnormal,
            R.mipmap.icon_normal
    };
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    /**
     * Page of the school list being requested. It is reset to 1 on refresh and by the left school
     * selector, so the next response replaces the list instead of appending to it.
     */
    private int page = 1;
    /**
     * Page count that the load-more guard compares against page. initView and each response set it
     * to 1.
     */
    private int total;

    /**
     * Rows behind the school list adapter. setsrf creates it and loadDataList clears or extends it
     * before notifying the adapter.
     */
    private List<IotCameraDeviceAppControllerGetSchoolNvrListModel.ListBean> datas;

    /**
     * The filters are static, so they outlive this activity instance. initView clears them so that
     * a reopened screen does not start with a previous session's choices.
     */
    public static String startTime = "";
    public static String endTime = "";
    public static String statusStr = "";
    /**
     * School chosen with the right-hand selector, or "" for all campuses. It feeds the building
     * query and the smart-control status.
     */
    public static String schoolId = "";
    /**
     * School chosen with the left-hand selector, or "" for all campuses. It is the only parameter
     * of the school list request.
     */
    public static String schoolIdLeft = "";
    /**
     * The account's own school. The selectors never change it. The campus list is always requested
     * under it, and the record screen always receives it.
     */
    public static String originalSchoolId = "";
    public static String pBuildingCode = "";
    public static String pBuildingName = "";
    public static String pFloorCode = "";
    public static String pFloorName = "";

    /**
     * Current choice of the right-hand selector, which starts as the "-1"/"全部" option. It is kept
     * so the dialog gets the current choice and so a change of school can be detected.
     */
    DialogUtil.DataBean selectDataBean = new DialogUtil.DataBean("-1", "全部");
    /**
     * Current choice of the left-hand selector, kept for the same dialog.
     */
    DialogUtil.DataBean selectDataBeanLeft = new DialogUtil.DataBean("-1", "全部");

    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.tv_device_sum)
    TextView tvDeviceSum;

    /**
     * Which view group is showing: 0 for the left group, 1 for the right group. getAiBoxStatus
     * reads it to decide whether the title action "记录" appears.
     */
    int currentItem = 0;

    @BindView(R.id.ll_zk_state)
    LinearLayout llZkState;
    @BindView(R.id.iv_zk_state)
    ImageView ivZkState;
    @BindView(R.id.tv_zk_state)
    TextView tvZkState;
    @BindView(R.id.view_two)
    View view_two;

    YingLuSchoolListAdapter yingLuSchoolListAdapter;

    /**
     * Both counts start at "0", so the total can be computed as soon as either fragment reports,
     * before the other has.
     */
    String brokenCount = "0";
    String normalCount = "0";

    @Override
    protected int getLayout() {
        // Layout that the @BindView and @OnClick ids below must exist in.
        return R.layout.activity_main_campus_camera_device_tab;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("监控设备状态");
        tvCenterIncludeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The floor underline and the status selector start hidden. With rlStatus gone, statusStr
        // keeps the "BROKEN" value set below.
        rlFloorBelow.setVisibility(View.GONE);
        rlStatus.setVisibility(View.GONE);

        tvRightIncludeTitle.setVisibility(View.VISIBLE);
        tvRightIncludeTitle.setText("");

        // For vocation "1", the school comes from the launching intent and no selector is offered,
        // so both school ids and originalSchoolId are the same passed value.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
            schoolIdLeft = getIntent().getStringExtra("schoolId");
            originalSchoolId = getIntent().getStringExtra("schoolId");
            rlSelectSchool.setVisibility(View.GONE);
            viewSelect2.setVisibility(View.GONE);
            rlSelectSchoolLeft.setVisibility(View.GONE);
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            schoolIdLeft = (String) SpUtils.get(mContext, "schoolId", "");
            originalSchoolId = (String) SpUtils.get(mContext, "schoolId", "");
            // Branch-campus accounts start with every campus: both school ids become "", and both
            // selectors are shown reading "全部" (all). originalSchoolId keeps the stored school for
            // the campus list request.
            if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) {
                schoolId = "";
                schoolIdLeft = "";
                rlSelectSchool.setVisibility(View.VISIBLE);
                viewSelect2.setVisibility(View.VISIBLE);
                tvSelectSchool.setText("全部");
                rlSelectSchoolLeft.setVisibility(View.VISIBLE);
                tvSelectSchoolLeft.setText("全部");
            } else {
                schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                schoolIdLeft = (String) SpUtils.get(mContext, "schoolId", "");
                rlSelectSchool.setVisibility(View.GONE);
                viewSelect2.setVisibility(View.GONE);
                rlSelectSchoolLeft.setVisibility(View.GONE);
            }
        }
        // Clears every static filter before the fragments are created, so their first load sees no
        // building, floor or date left over from an earlier visit.
        startTime = "";
        endTime = "";
        statusStr = "";
        pBuildingCode = "";
        pBuildingName = "";
        pFloorCode = "";
        pFloorName = "";
        buildingFoorInfos = null;

        // The default status filter is broken devices, matching the first tab.
        statusStr = "BROKEN";
        tvStatus.setText("故障");
        page = 1;
        total = 1;

        // Order matters here: setsrf creates datas, and setAdapter passes that list to the
        // adapter.
        setFragment();
        setsrf();
        setAdapter();
    }

    private void setsrf() {
        // A fresh list each time, handed to the adapter in setAdapter and then changed in place by
        // loadDataList.
        datas = new ArrayList<>();
        page = 1;
        // Content is disabled while refreshing or loading, and auto-load-more is off, so a new
        // page is requested only by an explicit pull.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Guard that stops paging once page has reached total. Because each response sets
                // total to 1, a pull from page 1 takes this branch: 1 <= 1 shows the "已是全部数据"
                // toast and ends the load.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                page++;
                initData();
                // The load is finished right after the request is started, so the indicator closes
                // before the response arrives.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so that onSuccess clears the old rows before adding
                // new ones.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        // Adapter over the same datas list that loadDataList fills. The inflated no-data layout
        // fills the list area whenever datas is empty.
        yingLuSchoolListAdapter = new YingLuSchoolListAdapter(R.layout.item_yinglu_school_status, datas);
        rcyInfo.setLayoutManager(new MyLinearLayoutManager(mContext));
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        yingLuSchoolListAdapter.setEmptyView(view);
        rcyInfo.setAdapter(yingLuSchoolListAdapter);
        yingLuSchoolListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped row, passing that school's id and name
                // from datas at the same position.
                openActivity(MainCampusCameraDeviceItemClickActivity.class,
                        "schoolId", datas.get(position).getSchoolId(),
                        "schoolName", datas.get(position).getSchoolName());
            }
        });
    }

    private void setFragment() {
        // The fragment order must match tabs and ints, and fragmentLoadData casts position 0 to
        // the broken fragment and position 1 to the normal fragment.
        frags = new ArrayList<>();
        frags.add(FragmentFactory.getFragment(75));
        frags.add(FragmentFactory.getFragment(76));
        tabs = new ArrayList<>();
        tabs.add("故障");
        tabs.add("正常");
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());

        monitorEquipmentFragmentPagerAdapter = new MonitorEquipmentFragmentPagerAdapter(mContext, fm, tabs, frags, ints);
        //把TabLayout和Viewpager进行关联
        tabPostSaleCenter.setupWithViewPager(vpPostSaleCenter, false);
        //viewpager加载adapter
        vpPostSaleCenter.setAdapter(monitorEquipmentFragmentPagerAdapter);

        // Posted so that the indicator is adjusted only after the TabLayout has been laid out.
        tabPostSaleCenter.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabPostSaleCenter, 1, 1);
            }
        });

        //给Tabs设置自定义视图
        for (int i = 0; i < tabs.size(); i++) {
            // Custom tab views are attached only after the adapter is set, so they land on the
            // tabs that exist at that point. Each view comes from the pager adapter with the icon
            // for its index.
            tabPostSaleCenter.getTabAt(i).setCustomView(monitorEquipmentFragmentPagerAdapter.getTabView(i));
        }

        // Only the indicator color marks the selected tab, red for broken and green for normal.
        // Selection and unselection set the same icon and text color for a tab, so a tab's text
        // color depends on its position, not on whether it is selected.
        tabPostSaleCenter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tabText = (TextView) view.findViewById(R.id.tabtext);
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        //选中了tab的逻辑
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        tabText.setTextColor(getResources().getColor(R.color.selected_red_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FFE75B5B"));
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        tabText.setTextColor(getResources().getColor(R.color.content_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FF2DC799"));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中tab的逻辑
                View view = tab.getCustomView();
                TextView tabText = (TextView) view.findViewById(R.id.tabtext);
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        tabText.setTextColor(getResources().getColor(R.color.selected_red_color));
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        tabText.setTextColor(getResources().getColor(R.color.content_color));
                        break;
                    default:
                        break;
                }
            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //重复选中tab的逻辑
            }
        });
    }

    @Override
    protected void initData() {
        // Loading the school list is the only data this activity fetches itself. The fragments
        // load their own lists.
        loadDataList();
    }

    private void loadDataList() {
        // The request carries only the left-hand school id. When "全部" is chosen, that id is the
        // empty string.
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", schoolIdLeft);
        // Shows the loading dialog before the request is posted.
        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.service.example/service/iotCameraDeviceAppController/getSchoolNvrList",
                map, IotCameraDeviceAppControllerGetSchoolNvrListModel.class, new HttpInterface<IotCameraDeviceAppControllerGetSchoolNvrListModel>() {
                    @Override
                    public void onSuccess(IotCameraDeviceAppControllerGetSchoolNvrListModel result) {
                        // On page 1 the old rows are dropped first, so a refresh or a school
                        // change replaces the list. Later pages would append.
                        if (page == 1) {
                            if (datas != null) {
                                datas.clear();
                            }
                        }
                        // Reset to 1 after every response, which keeps the load-more guard closed.
                        total = 1;
                        // A null result or null list adds nothing, but the adapter is still
                        // notified, so a cleared page-1 list falls back to the empty view.
                        if (result != null) {
                            List<IotCameraDeviceAppControllerGetSchoolNvrListModel.ListBean> list = result.getList();
                            if (list != null) {
                                datas.addAll(list);
                            }
                        }
                        yingLuSchoolListAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler of this activity to its views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the app-wide flag is set, both fragments reload once. The flag is then cleared so
        // the next resume does not reload again.
        if (App.getInstance().isPreActivityReLoadData()) {
            fragmentLoadData();
            App.getInstance().setPreActivityReLoadData(false);
        }
        // The smart-control indicator is refreshed on every resume for the right-hand school.
        getAiBoxStatus(schoolId);
    }

    /**
     * The parameter shadows the schoolId field, and callers pass that field. A blank id means all
     * campuses, where no single smart-control status applies, so the indicator and the title
     * action are hidden.
     */
    private void getAiBoxStatus(String schoolId) {
        if (App.isBlank(schoolId)) {
            llZkState.setVisibility(View.GONE);
            tvRightIncludeTitle.setText("");
        } else {
            llZkState.setVisibility(View.VISIBLE);
            // The title action "记录" appears only while the right group is showing (currentItem 1)
            // and the selected school is the account's own. The tv_right click handler applies the
            // same rule.
            if (schoolId.equals(originalSchoolId)) {
                if (currentItem == 1) {
                    tvRightIncludeTitle.setText("记录");
                } else {
                    tvRightIncludeTitle.setText("");
                }
            } else {
                tvRightIncludeTitle.setText("");
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("schoolId", schoolId);
            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.service.example/service/iotCameraDeviceAppController/getAiBoxStatus"
                    , map, IotCameraDeviceAppController_getAiBoxStatusModel.class, new HttpInterface<IotCameraDeviceAppController_getAiBoxStatusModel>() {
                        @Override
                        public void onSuccess(IotCameraDeviceAppController_getAiBoxStatusModel result) {
                            // Maps the reported status to an icon and label. "BROKEN" gives the
                            // animated red warning and offline, "ACTIVITY" gives green and online,
                            // a blank status means no device, and any other value or a null result
                            // shows unknown. Each response writes the indicator without checking
                            // which school it was for.
                            if (result != null) {
                                String status = result.getStatus();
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


    @OnClick({R.id.iv_left_includeTitle, R.id.rl_building, R.id.rl_floor, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_status,
            R.id.tv_left, R.id.tv_right, R.id.tv_right_includeTitle, R.id.rl_selectSchool, R.id.rl_selectSchool_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.rl_building:
                // The building list is requested for the right-hand school, limited by the
                // floorPicTypeCode value "VIDEO_MONITOR".
                HashMap<String, String> mapBuilding = new HashMap<>();
                mapBuilding.put("schoolId", schoolId);
                mapBuilding.put("floorPicTypeCode", "VIDEO_MONITOR");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.service.example/service/appBuildingFloorInfoController/getBuildingFloorInfos",
                        mapBuilding, BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                            @Override
                            public void onSuccess(BuildingFoorInfosModel result) {
                                if (result != null) {
                                    if (result.getBuildingFloorInfoList() != null) {
                                        List<DialogUtil.DataBean> data = new ArrayList();
                                        List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingFloorInfoList = result.getBuildingFloorInfoList();
                                        // A "-1"/"全部" option is placed first, so choosing it
                                        // clears the building filter instead of naming a building.
                                        data.add(new DialogUtil.DataBean("-1", "全部"));
                                        for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                            BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFoorInfo = buildingFloorInfoList.get(i);
                                            DialogUtil.DataBean dataBean = new DialogUtil.DataBean(buildingFoorInfo.getId(), buildingFoorInfo.getBuildingName());
                                            data.add(dataBean);
                                        }
                                        DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, data, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                            @Override
                                            public void onEnd(DialogUtil.DataBean dataBean) {
                                                // Choosing all buildings drops the floor list and
                                                // shows "全部" on the floor selector, which lets the
                                                // floor handler take its all-buildings branch.
                                                if ("-1".equals(dataBean.getId())) {
                                                    pBuildingCode = "";
                                                    pBuildingName = "";
                                                    buildingFoorInfos = null;
                                                    tvFloor.setText("全部");
                                                } else {
                                                    pBuildingCode = dataBean.getId();
                                                    pBuildingName = dataBean.getName();
                                                    // Keeps the floors of the building whose id matches
                                                    // the choice. If several match, the last one wins.
                                                    for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                                        BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFoorInfo = buildingFloorInfoList.get(i);
                                                        if (pBuildingCode.equals(buildingFoorInfo.getId())) {
                                                            buildingFoorInfos = buildingFoorInfo.getBuildingFloorInfos();
                                                        }
                                                    }
                                                    // The floor text is blanked because a building is
                                                    // chosen but no floor yet. With buildingFoorInfos
                                                    // now set, the floor handler opens the floor dialog.
                                                    tvFloor.setText("");
                                                }
                                                // Any building change, including to all, clears the
                                                // floor filter before both fragments reload.
                                                pFloorCode = "";
                                                pFloorName = "";
                                                fragmentLoadData();
                                            }
                                        });
                                    }
                                }
                            }
                        });
                break;
            case R.id.rl_floor:
                // No floor list: when the building text reads "全部", the floor is reset to all and
                // the fragments reload. Otherwise the user is told to choose a building first.
                if (buildingFoorInfos == null) {
                    if ("全部".equals(tvBuilding.getText().toString().trim())) {
                        tvFloor.setText("全部");
                        pFloorCode = "";
                        pFloorName = "";
                        fragmentLoadData();
                    } else {
                        ToastUtil.showShortToast("请先选择楼栋后再操作");
                    }
                } else {
                    List<DialogUtil.DataBean> data = new ArrayList();
                    data.add(new DialogUtil.DataBean("-1", "全部"));
                    for (int i = 0; i < buildingFoorInfos.size(); i++) {
                        BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean buildingFoorInfo = buildingFoorInfos.get(i);
                        // Floor labels are produced from the raw floor value by
                        // BuildingFoorInfosModel.convert.
                        DialogUtil.DataBean dataBean = new DialogUtil.DataBean(buildingFoorInfo.getId(), BuildingFoorInfosModel.convert(buildingFoorInfo.getFloor()));
                        data.add(dataBean);
                    }
                    DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, data, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                        @Override
                        public void onEnd(DialogUtil.DataBean dataBean) {
                            if ("-1".equals(dataBean.getId())) {
                                pFloorCode = "";
                                pFloorName = "";
                            } else {
                                pFloorCode = dataBean.getId();
                                // The stored floor name is the chosen label passed back through
                                // convertToNumber, the reverse direction of the convert call used
                                // to build the labels.
                                pFloorName = BuildingFoorInfosModel.convertToNumber(dataBean.getName());
                            }
                            fragmentLoadData();
                        }
                    });
                }
                break;
            case R.id.tv_start_time:
                // The picker returns dates as "yyyy-MM-dd".
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String startTimeStr) {
                        // The date is shown with slashes ("yyyy/MM/dd") but stored in startTime in
                        // its dashed form.
                        tvStartTime.setText(startTimeStr.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startTime = startTimeStr;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.tv_end_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String endTimeStr) {
                        tvEndTime.setText(endTimeStr.replaceAll("-", "/"));
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endTime = endTimeStr;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.rl_status:
                // Status options are matched by name, not id: "全部" clears the filter, "故障" maps to
                // "BROKEN" and "正常" maps to "ACTIVITY". Any other name leaves statusStr unchanged
                // but still reloads.
                List<DialogUtil.DataBean> statusList = new ArrayList();
                statusList.add(new DialogUtil.DataBean("0", "全部"));
                statusList.add(new DialogUtil.DataBean("1", "故障"));
                statusList.add(new DialogUtil.DataBean("2", "正常"));
                DialogUtil.showAlbumTypeEntityDialog("请选择状态", mContext, tvStatus, statusList, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean dataBean) {
                        if ("全部".equals(dataBean.getName())) {
                            statusStr = "";
                        } else if ("故障".equals(dataBean.getName())) {
                            statusStr = "BROKEN";
                        } else if ("正常".equals(dataBean.getName())) {
                            statusStr = "ACTIVITY";
                        }
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.rl_selectSchool:
                HashMap<String, String> mapSchool = new HashMap<>();
                // The campus list is always requested for the account's own school, so the options
                // are the same whichever campus is currently selected.
                mapSchool.put("schoolId", originalSchoolId);
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.service.example/service/appBranchCampusMemberController/list",
                        mapSchool, AppBranchCampusMemberControllerListModel.class, new HttpInterface<AppBranchCampusMemberControllerListModel>() {
                            @Override
                            public void onSuccess(AppBranchCampusMemberControllerListModel result) {
                                if (result != null) {
                                    if (result.getList() != null) {
                                        List<DialogUtil.DataBean> data = new ArrayList();
                                        List<AppBranchCampusMemberControllerListModel.ListBean> districtInfos = result.getList();
                                        // The "-1"/"全部" option comes first with an empty third
                                        // value. Each campus option carries its list entry
                                        // serialized to JSON as the third value.
                                        data.add(new DialogUtil.DataBean("-1", "全部", ""));

                                        for (int i = 0; i < districtInfos.size(); i++) {
                                            AppBranchCampusMemberControllerListModel.ListBean districtInfoListBean = districtInfos.get(i);
                                            DialogUtil.DataBean dataBean = new DialogUtil.DataBean(districtInfoListBean.getSchoolId(), districtInfoListBean.getSchoolName(), JsonUtil.objectToJson(districtInfoListBean));
                                            data.add(dataBean);
                                        }

                                        // The current choice is passed along with the options. The
                                        // callback below needs that previous choice.
                                        DialogUtil.showAlbumTypeEntityDialogReviewId("请选择学校", mContext, tvSelectSchool, data, DialogUtil.DataBean.class, selectDataBean, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                            @Override
                                            public void onEnd(DialogUtil.DataBean dataBean) {
                                                // Building and floor belong to a school, so they are
                                                // reset to all when a different campus is chosen.
                                                // This comparison must run before selectDataBean is
                                                // overwritten, and re-choosing the same campus keeps
                                                // them.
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
                                                if ("-1".equals(dataBean.getId())) {
                                                    schoolId = "";
                                                } else {
                                                    schoolId = dataBean.getId();
                                                }
                                                tvSelectSchool.setText(dataBean.getName());
                                                // The smart-control status is refreshed for the new
                                                // school before both fragments reload with the new
                                                // filters.
                                                getAiBoxStatus(schoolId);
                                                fragmentLoadData();
                                            }
                                        });
                                    }
                                }
                            }
                        });
                break;
            case R.id.rl_selectSchool_left:
                HashMap<String, String> mapLeft = new HashMap<>();
                // Same campus list as the right-hand selector, also requested for the account's
                // own school.
                mapLeft.put("schoolId", originalSchoolId);
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.service.example/service/appBranchCampusMemberController/list",
                        mapLeft, AppBranchCampusMemberControllerListModel.class, new HttpInterface<AppBranchCampusMemberControllerListModel>() {
                            @Override
                            public void onSuccess(AppBranchCampusMemberControllerListModel result) {
                                if (result != null) {
                                    if (result.getList() != null) {
                                        List<DialogUtil.DataBean> data = new ArrayList();
                                        List<AppBranchCampusMemberControllerListModel.ListBean> districtInfos = result.getList();
                                        data.add(new DialogUtil.DataBean("-1", "全部", ""));
                                        for (int i = 0; i < districtInfos.size(); i++) {
                                            AppBranchCampusMemberControllerListModel.ListBean districtInfoListBean = districtInfos.get(i);
                                            DialogUtil.DataBean dataBean = new DialogUtil.DataBean(districtInfoListBean.getSchoolId(), districtInfoListBean.getSchoolName(), JsonUtil.objectToJson(districtInfoListBean));
                                            data.add(dataBean);
                                        }
                                        DialogUtil.showAlbumTypeEntityDialogReviewId("请选择学校", mContext, tvSelectSchoolLeft, data, DialogUtil.DataBean.class, selectDataBeanLeft, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                            @Override
                                            public void onEnd(DialogUtil.DataBean dataBean) {
                                                // The left selector changes only the school list. It
                                                // leaves the building and floor filters, the
                                                // smart-control status and the fragments untouched.
                                                selectDataBeanLeft = dataBean;
                                                if ("-1".equals(dataBean.getId())) {
                                                    schoolIdLeft = "";
                                                } else {
                                                    schoolIdLeft = dataBean.getId();
                                                }
                                                tvSelectSchoolLeft.setText(dataBean.getName());
                                                // Page 1 makes onSuccess clear the old rows before
                                                // adding the new campus's rows.
                                                page = 1;
                                                initData();
                                            }
                                        });
                                    }
                                }
                            }
                        });
                break;
            case R.id.tv_left:
                // Shows the left group. The title action is always cleared here, because "记录"
                // belongs only to the right group.
                currentItem = 0;
                tvLeft.setBackgroundResource(R.drawable.shape_left_blue);
                tvRight.setBackgroundResource(R.drawable.shape_right_gray);

                tvLeft.setTextColor(Color.parseColor("#ffffff"));
                tvRight.setTextColor(Color.parseColor("#333333"));

                llLeftGroup.setVisibility(View.VISIBLE);
                llRightGroup.setVisibility(View.GONE);

                tvRightIncludeTitle.setText("");

                break;
            case R.id.tv_right:
                // Shows the right group and, when the selected school is the account's own, the
                // "记录" title action.
                currentItem = 1;
                tvLeft.setBackgroundResource(R.drawable.shape_left_gray);
                tvRight.setBackgroundResource(R.drawable.shape_right_blue);

                tvLeft.setTextColor(Color.parseColor("#333333"));
                tvRight.setTextColor(Color.parseColor("#ffffff"));


                llLeftGroup.setVisibility(View.GONE);
                llRightGroup.setVisibility(View.VISIBLE);

                if (schoolId.equals(originalSchoolId)) {
                    tvRightIncludeTitle.setText("记录");
                } else {
                    tvRightIncludeTitle.setText("");
                }
                break;
            case R.id.tv_right_includeTitle:
                // The record screen always gets the account's own school, whichever campus is
                // selected.
                openActivity(CameraDirectConnectionRecordActivity.class, "schoolId", originalSchoolId);
                break;
            default:
                break;
        }
    }

    private void fragmentLoadData() {
        // The casts depend on setFragment's order: position 0 is the broken fragment and position
        // 1 the normal fragment. Both are asked to reload with the current static filters, and a
        // null item is skipped.
        AbNormalMCCameraDeviceFragment itemOne = (AbNormalMCCameraDeviceFragment) monitorEquipmentFragmentPagerAdapter.getItem(0);
        NormalMCCameraDeviceFragment itemTwo = (NormalMCCameraDeviceFragment) monitorEquipmentFragmentPagerAdapter.getItem(1);
        if (itemOne != null) {
            itemOne.initDataWithDate();
        }
        if (itemTwo != null) {
            itemTwo.initDataWithDate();
        }
    }

    @Override
    public void onAbNormalMCCameraDeviceFragment1(String total) {
        // Stores the broken count, writes it into the first tab label (for example "故障(3)"), and
        // recomputes the total at once. parseInt needs both counts to be decimal integer strings.
        brokenCount = total;
        View tabView = tabPostSaleCenter.getTabAt(0).getCustomView();
        TextView tabText = (TextView) tabView.findViewById(R.id.tabtext);
        tabText.setText(tabs.get(0) + "(" + total + ")");
        tvDeviceSum.setText(Integer.parseInt(brokenCount) + Integer.parseInt(normalCount) + "");
    }

    @Override
    public void onNormalMCCameraDeviceFragment2(String total) {
        View tabView = tabPostSaleCenter.getTabAt(1).getCustomView();
        TextView tabText = (TextView) tabView.findViewById(R.id.tabtext);
        tabText.setText(tabs.get(1) + "(" + total + ")");
        normalCount = total;
        // The total is computed 150 ms after the normal count arrives, from whatever brokenCount
        // holds at that moment. A broken count that lands inside the window is included. One that
        // lands later updates the sum from its own callback. Example:
        // broken "3" and normal "12" show 15.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvDeviceSum.setText(Integer.parseInt(brokenCount) + Integer.parseInt(normalCount) + "");
            }
        }, 150);
    }

    /**
     * Row adapter for the school list. Each row shows a school's name, its camera and recorder
     * broken counts out of their totals, and its smart-control state.
     */
    class YingLuSchoolListAdapter extends BaseQuickAdapter<IotCameraDeviceAppControllerGetSchoolNvrListModel.ListBean, BaseViewHolder> {

        public YingLuSchoolListAdapter(int layoutResId, List<IotCameraDeviceAppControllerGetSchoolNvrListModel.ListBean> data) {
            super(layoutResId, data);
        }

        public YingLuSchoolListAdapter(List<IotCameraDeviceAppControllerGetSchoolNvrListModel.ListBean> data) {
            super(data);
        }

        public YingLuSchoolListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, IotCameraDeviceAppControllerGetSchoolNvrListModel.ListBean item) {
            TextView tv_school_name = helper.getView(R.id.tv_school_name);
            View view_online_or_offline = helper.getView(R.id.view_online_or_offline);
            TextView tv_zk_online_or_offline = helper.getView(R.id.tv_zk_online_or_offline);
            TextView tv_online_count = helper.getView(R.id.tv_online_count);
            TextView tv_offline_count = helper.getView(R.id.tv_offline_count);
            TextView tv_broken_count = helper.getView(R.id.tv_broken_count);


            tv_school_name.setText(App.checkText(item.getSchoolName()));
            // Counts are shown as broken over total. For example, 2 broken cameras out of 10 shows
            // "2/10", and the recorder counts use the same form.
            tv_broken_count.setText(item.getCameraBrokenCount() + "/" + item.getCameraTotalCount());
            tv_offline_count.setText(item.getNvrBrokenCount() + "/" + item.getNvrTotalCount());
            tv_online_count.setText("1");
            // Only "ACTIVITY" shows the green dot and "智控在线" (online). Any other status, including
            // null, shows gray and "智控失联" (lost contact).
            if ("ACTIVITY".equals(item.getStatus())) {
                view_online_or_offline.setBackgroundResource(R.drawable.circle_green);
                tv_zk_online_or_offline.setText("智控在线");
            } else {
                view_online_or_offline.setBackgroundResource(R.drawable.circle_gray);
                tv_zk_online_or_offline.setText("智控失联");
            }
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

}
