/*
 * Shows a campus's camera-device status screen with two modes: a paged view of broken and normal
 * cameras, and a two-column grid of recorder devices with their own camera counts. Building,
 * floor, date and status filters are kept in static fields; each filter change calls
 * fragmentLoadData, which asks both tab fragments to reload. The fragments report their counts
 * back through the two listener callbacks, and those callbacks update the tab titles and the total
 * device count. A separate request fills the recorder grid through loadDataList, and
 * getAiBoxStatus refreshes the smart-control indicator on every resume. initView must build the
 * list (setsrf) before the adapter (setAdapter), because the adapter wraps that same list object.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.branchcampus;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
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
import com.lanvaria.ssmphx731433.model.getbean.BuildingFoorInfosModel;
import com.lanvaria.ssmphx731433.model.getbean.IotCameraDeviceAppController_getAiBoxStatusModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotCameraDeviceAppControllerGetNvrListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.branchcampus.fragment.AbNormalBCCameraDeviceFragment;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.branchcampus.fragment.NormalBCCameraDeviceFragment;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click.CameraDeviceTabStatusActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click.CameraDirectConnectionRecordActivity;
import com.lvfq.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分校监控设备状态页
 */
public class BranchCampusCameraDeviceTabActivity extends BaseActivity implements AbNormalBCCameraDeviceFragment.OnFragmentInteractionListener, NormalBCCameraDeviceFragment.OnFragmentInteractionListener {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tab_post_sale_center)
    TabLayout tabPostSaleCenter;
    @BindView(R.id.ll_left_group)
    LinearLayout llLeftGroup;
    @BindView(R.id.ll_right_group)
    LinearLayout llRightGroup;
    @BindView(R.id.vp_post_sale_center)
    ViewPager vpPostSaleCenter;
    @BindView(R.id.ll_zk_state)
    LinearLayout llZkState;
    @BindView(R.id.tv_zk_state)
    TextView tvZkState;
    @BindView(R.id.iv_zk_state)
    ImageView ivZkState;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.rl_floor_below)
    View rlFloorBelow;
    @BindView(R.id.tv_device_sum)
    TextView tvDeviceSum;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_zk_state1)
    LinearLayout llZkState1;
    @BindView(R.id.tv_zk_state1)
    TextView tvZkState1;
    @BindView(R.id.iv_zk_state1)
    ImageView ivZkState1;
    @BindView(R.id.tv_device_sum1)
    TextView tvDeviceSum1;
    @BindView(R.id.view_two)
    View view_two;

    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    /**
     * Pager fragments, in tab order: index 0 is the broken-device fragment and index 1 is the
     * normal-device fragment. fragmentLoadData's casts depend on this order.
     */
    private List<Fragment> frags;
    /**
     * Tab titles in the same order as frags. The count callbacks prepend these titles to the
     * counts, so index 0 must stay the broken tab and index 1 the normal tab.
     */
    public static List<String> tabs;
    private MonitorEquipmentFragmentPagerAdapter monitorEquipmentFragmentPagerAdapter;

    /**
     * Static, so it outlives this activity and is shared by every instance and any other class
     * that reads it. initView reassigns it each time the screen is built.
     */
    public static String schoolId = "";
    /**
     * 0 for the left (status pager) mode and 1 for the right (recorder grid) mode. Only tv_left,
     * tv_right and the back button set it.
     */
    int currentItem = 0;
    /**
     * Page of the recorder list. It is reset to 1 on refresh, on resume reload and in setsrf.
     * loadDataList clears the list only when this is 1.
     */
    private int page = 1;
    /**
     * Latest counts reported by the two fragments, kept as strings. Both start at "0" so the sum
     * can be computed after only one fragment has reported.
     */
    String brokenCount = "0";
    String normalCount = "0";

    /**
     * Filter values shared through static fields. An empty string means no filter. Each is reset
     * in initView so values left by an earlier visit are not reused.
     */
    public static String startTime = "";
    public static String endTime = "";
    public static String statusStr = "";
    public static String pBuildingCode = "";
    public static String pBuildingName = "";
    public static String pFloorCode = "";
    public static String pFloorName = "";

    /**
     * Floors of the building currently picked. Null means no single building is picked, and the
     * floor picker then refuses to open unless the building shows "全部".
     */
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFoorInfos;


    /**
     * Tab icons, matched by index to tabs: the abnormal icon for "故障" and the normal icon for
     * "正常".
     */
    private int[] ints = {R.mipmap.icon_abnormal, R.mipmap.icon_normal
    };

    /**
     * Sets up the title, resolves schoolId and resets every static filter before building the
     * pager, refresh layout and grid. The status row is hidden and statusStr is preset to
     * "BROKEN", so the status filter starts fixed on broken devices.
     */
    @Override
    protected void initView() {


        tvCenterIncludeTitle.setText("监控设备状态");
        tvCenterIncludeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }

        });
        tvRightIncludeTitle.setVisibility(View.VISIBLE);
        tvRightIncludeTitle.setText("");
        rlFloorBelow.setVisibility(View.GONE);

        rlStatus.setVisibility(View.GONE);//默认选了故障，则没有这个选项了
        // When the app's vocation is "1", the caller passes schoolId in the intent. Otherwise it
        // comes from the stored preferences, defaulting to an empty string.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        startTime = "";
        endTime = "";
        statusStr = "";
        pBuildingCode = "";
        pBuildingName = "";
        pFloorCode = "";
        pFloorName = "";
        if (buildingFoorInfos != null) {
            buildingFoorInfos = null;
        }


        // Set after the reset above so this preset is not wiped. The tvStatus label is kept in
        // step with it.
        statusStr = "BROKEN";
        tvStatus.setText("故障");
        // setsrf creates the datas list and setAdapter hands that list to the adapter. Swapping
        // these two calls would give the adapter a null list and break loadDataList's addAll.
        setFragment();
        setsrf();
        setAdapter();
    }


    /**
     * Dispatches every clickable filter, mode toggle and title button. Each filter case writes the
     * chosen value into a static field, then calls fragmentLoadData so both fragments reload with
     * the new filter.
     */
    @OnClick({R.id.tv_right, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_left, R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.rl_building, R.id.rl_floor, R.id.rl_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_building:
                // Asks for the school's buildings with their floors, using floorPicTypeCode
                // "VIDEO_MONITOR". The dialog is built only when the response and its building
                // list are both non-null.
                HashMap<String, String> pamas2 = new HashMap<>();
                pamas2.put("schoolId", schoolId);
                pamas2.put("floorPicTypeCode", "VIDEO_MONITOR");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.platform.example/service/appBuildingFloorInfoController/getBuildingFloorInfos", pamas2, BuildingFoorInfosModel.class,
                        new HttpInterface<BuildingFoorInfosModel>() {
                            @Override
                            public void onSuccess(BuildingFoorInfosModel response) {
                                if (response != null) {
                                    if (response.getBuildingFloorInfoList() == null) {
                                        return;
                                    }
                                    ArrayList<DialogUtil.DataBean> typeEntityList = new ArrayList<>();
                                    List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingFoorInfoList = response.getBuildingFloorInfoList();
                                    // "-1" is a marker id for the "全部" entry, which onEnd below
                                    // checks to clear the building filter. Real building ids
                                    // follow in response order.
                                    typeEntityList.add(new DialogUtil.DataBean("-1", "全部"));
                                    for (int i = 0; i < buildingFoorInfoList.size(); i++) {
                                        BuildingFoorInfosModel.BuildingFloorInfoListBean bean = buildingFoorInfoList.get(i);
                                        typeEntityList.add(new DialogUtil.DataBean(bean.getId(), bean.getBuildingName()));
                                    }


                                    DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, typeEntityList, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                        @Override
                                        public void onEnd(DialogUtil.DataBean entity) {
                                            // Choosing "全部" clears the building and sets the floor
                                            // label to "全部". A real building keeps its floors for
                                            // the floor picker and blanks the floor label. In both
                                            // cases the floor filter is cleared afterwards,
                                            // because the old floor may not belong to the new
                                            // building.
                                            if ("-1".equals(entity.getId())) {
                                                pBuildingCode = "";
                                                pBuildingName = "";
                                                buildingFoorInfos = null;
                                                tvFloor.setText("全部");

                                            } else {
                                                pBuildingCode = entity.getId();
                                                pBuildingName = entity.getName();
                                                // Scans every building without stopping early. If
                                                // two entries share the id, the last one's floors
                                                // are kept.
                                                for (int i = 0; i < buildingFoorInfoList.size(); i++) {
                                                    BuildingFoorInfosModel.BuildingFloorInfoListBean bean = buildingFoorInfoList.get(i);
                                                    if (pBuildingCode.equals(bean.getId())) {
                                                        buildingFoorInfos = bean.getBuildingFloorInfos();
                                                    }
                                                }
                                                tvFloor.setText("");
                                            }
                                            pFloorCode = "";
                                            pFloorName = "";
                                            fragmentLoadData();

                                        }
                                    });

                                }


                            }
                        });

                break;
            case R.id.rl_floor:
                // No floor list is held here, either because no building was chosen or because
                // "全部" was. If the building label reads "全部", the floor filter is simply reset to
                // all and the data reloaded; otherwise the user is told to pick a building first.
                if (buildingFoorInfos == null) {
                    if ("全部".equals(tvBuilding.getText().toString().trim())) {
                        tvFloor.setText("全部");
                        pFloorCode = "";
                        pFloorName = "";
                        fragmentLoadData();
                    } else {
                        ToastUtil.showShortToast("请先选择楼栋后再操作");
                    }

                    return;
                }
                ArrayList<DialogUtil.DataBean> typeEntityList = new ArrayList<>();
                typeEntityList.add(new DialogUtil.DataBean("-1", "全部"));
                for (int i = 0; i < buildingFoorInfos.size(); i++) {
                    BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean bean = buildingFoorInfos.get(i);
                    // Floor numbers are shown through BuildingFoorInfosModel.convert. The floor
                    // callback maps the chosen display name back with convertToNumber before
                    // storing it in pFloorName.
                    typeEntityList.add(new DialogUtil.DataBean(bean.getId(), BuildingFoorInfosModel.convert(bean.getFloor())));
                }
                DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, typeEntityList, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean entity) {
                        // The "-1" marker clears the floor filter. Any other entry stores the
                        // floor id, plus the name converted back to number form.
                        if ("-1".equals(entity.getId())) {
                            pFloorCode = "";
                            pFloorName = "";
                        } else {
                            pFloorCode = entity.getId();
                            pFloorName = BuildingFoorInfosModel.convertToNumber(entity.getName());
                        }
                        fragmentLoadData();
                    }
                });
                break;

            // Switches to the recorder-grid mode: left button grey, right button blue, right group
            // shown. The title's right text becomes "记录", the entry to the record screen.
            case R.id.tv_right:
                //右边切换
                currentItem = 1;
                tvLeft.setBackgroundResource(R.drawable.shape_left_gray);
                tvRight.setBackgroundResource(R.drawable.shape_right_blue);
                tvLeft.setTextColor(Color.parseColor("#333333"));
                tvRight.setTextColor(Color.parseColor("#ffffff"));

                llLeftGroup.setVisibility(View.GONE);
                llRightGroup.setVisibility(View.VISIBLE);
                tvRightIncludeTitle.setText("记录");

                break;
            // There is no break here, so after finish() control runs on into the tv_left case and
            // resets the toggle to the left mode.
            case R.id.iv_left_includeTitle:
                finish();
                // 继续执行左边切换
            case R.id.tv_left:
                //左边切换
                currentItem = 0;
                tvLeft.setBackgroundResource(R.drawable.shape_left_blue);
                tvRight.setBackgroundResource(R.drawable.shape_right_gray);
                tvLeft.setTextColor(Color.parseColor("#ffffff"));
                tvRight.setTextColor(Color.parseColor("#333333"));
                llLeftGroup.setVisibility(View.VISIBLE);
                llRightGroup.setVisibility(View.GONE);
                // Clears the title's right text, so the record entry shows no label in the left
                // mode.
                tvRightIncludeTitle.setText("");
                break;

            case R.id.tv_right_includeTitle:
                //进入记录
                openActivity(CameraDirectConnectionRecordActivity.class, "schoolId", schoolId);
                break;

            case R.id.tv_start_time:
                // The picker returns "yyyy-MM-dd". The label shows it with slashes, for example
                // "yyyy/MM/dd", while startTime keeps the dash form for the fragments. The
                // end-time case below works the same way.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvStartTime.setText(time.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startTime = time;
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
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.rl_status:
                // The ids "0", "1" and "2" are not read. onEnd maps by display name: "全部" to an
                // empty status, "故障" to "BROKEN" and "正常" to "ACTIVITY". This row is hidden by
                // initView, so these choices are reachable only if it is made visible again.
                ArrayList<DialogUtil.DataBean> typeEntityList1 = new ArrayList<>();
                typeEntityList1.add(new DialogUtil.DataBean("0", "全部"));
                typeEntityList1.add(new DialogUtil.DataBean("1", "故障"));
                typeEntityList1.add(new DialogUtil.DataBean("2", "正常"));
                DialogUtil.showAlbumTypeEntityDialog("请选择状态", mContext, tvStatus, typeEntityList1, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean entity) {

                        if ("全部".equals(entity.getName())) {
                            statusStr = "";
                        } else if ("故障".equals(entity.getName())) {
                            statusStr = "BROKEN";
                        } else if ("正常".equals(entity.getName())) {
                            statusStr = "ACTIVITY";
                        }
                        fragmentLoadData();

                    }
                });
                break;
            default:
        }
    }

    /**
     * Reloads both fragments only when App's reload flag is set, then clears the flag so the next
     * resume does not reload again. The smart-control status is refreshed on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //返回当前页面之后刷新页面数据
        if (App.getInstance().isPreActivityReLoadData()) {
            page = 1;
            fragmentLoadData();
            App.getInstance().setPreActivityReLoadData(false);
        }
        getAiBoxStatus();

    }

    /**
     * Requests the smart-control box status for schoolId and draws the same icon and text into
     * both mode headers (ivZkState/tvZkState and ivZkState1/tvZkState1). "BROKEN" shows an
     * animated red warning GIF and "ACTIVITY" a green dot. A blank status means no device, any
     * other status is unknown, and a null response is treated as unknown too.
     */
    private void getAiBoxStatus() {
        HashMap<String, String> pamas2 = new HashMap<>();
        pamas2.put("schoolId", schoolId);

        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.platform.example/service/iotCameraDeviceAppController/getAiBoxStatus", pamas2, IotCameraDeviceAppController_getAiBoxStatusModel.class,
                new HttpInterface<IotCameraDeviceAppController_getAiBoxStatusModel>() {
                    @Override
                    public void onSuccess(IotCameraDeviceAppController_getAiBoxStatusModel response) {
                        if (response != null) {
                            String status = response.getStatus();
                            if ("BROKEN".equals(status)) {
                                Glide.with(mContext).asGif().load(R.drawable.warning_red).into(ivZkState);
                                tvZkState.setText("智控离线");
                                Glide.with(mContext).asGif().load(R.drawable.warning_red).into(ivZkState1);
                                tvZkState1.setText("智控离线");
                            } else if ("ACTIVITY".equals(status)) {
                                Glide.with(mContext).load(R.drawable.green_dot).into(ivZkState);
                                tvZkState.setText("智控在线");
                                Glide.with(mContext).load(R.drawable.green_dot).into(ivZkState1);
                                tvZkState1.setText("智控在线");
                            } else {
                                if (App.isBlank(status)) {
                                    Glide.with(mContext).load(R.drawable.gray_dot).into(ivZkState);
                                    tvZkState.setText("无智控设备");
                                    Glide.with(mContext).load(R.drawable.gray_dot).into(ivZkState1);
                                    tvZkState1.setText("无智控设备");
                                } else {
                                    Glide.with(mContext).load(R.drawable.gray_dot).into(ivZkState);
                                    tvZkState.setText("智控状态未知");
                                    Glide.with(mContext).load(R.drawable.gray_dot).into(ivZkState1);
                                    tvZkState1.setText("智控状态未知");
                                }
                            }
                        } else {
                            Glide.with(mContext).load(R.drawable.gray_dot).into(ivZkState);
                            tvZkState.setText("智控状态未知");
                            Glide.with(mContext).load(R.drawable.gray_dot).into(ivZkState1);
                            tvZkState1.setText("智控状态未知");
                        }


                    }
                });
    }

    /**
     * Asks both tab fragments to reload using the current static filters. The casts assume the
     * adapter returns the broken fragment at position 0 and the normal fragment at position 1, as
     * setFragment arranges through frags.
     */
    private void fragmentLoadData() {


        AbNormalBCCameraDeviceFragment fragment1 = (AbNormalBCCameraDeviceFragment) monitorEquipmentFragmentPagerAdapter.getItem(0);
        NormalBCCameraDeviceFragment fragment2 = (NormalBCCameraDeviceFragment) monitorEquipmentFragmentPagerAdapter.getItem(1);

        if (fragment1 != null) {
            fragment1.initDataWithDate();
        }
        if (fragment2 != null) {
            fragment2.initDataWithDate();
        }

    }

    @Override
    public void onAbNormalBCCameraDeviceFragment1(String dataCount) {
        brokenCount = dataCount;
        View tab0CustomView = tabPostSaleCenter.getTabAt(0).getCustomView();
        TextView tv0 = tab0CustomView.findViewById(R.id.tabtext);
        tv0.setText(tabs.get(0) + "(" + dataCount + ")");
        tvDeviceSum.setText("" + (Integer.parseInt(brokenCount) + Integer.parseInt(normalCount)));
    }

    @Override
    public void onNormalBCCameraDeviceFragment2(String dataCount) {
        //监控设备正常数量tab文字
        View tab1CustomView = tabPostSaleCenter.getTabAt(1).getCustomView();
        TextView tv1 = tab1CustomView.findViewById(R.id.tabtext);
        tv1.setText(tabs.get(1) + "(" + dataCount + ")");
        // The count is stored before the delayed task runs. The task reads brokenCount and
        // normalCount only when it fires 150 ms later, so a broken count that arrives inside that
        // window is included in the sum.
        normalCount = dataCount;
        /*延迟后根据故障数量和正常数量相加得出设备总数*/
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                tvDeviceSum.setText("" + (Integer.parseInt(brokenCount) + Integer.parseInt(normalCount)));
            }
        }, 150);

    }


    /**
     * Builds the two fragments and titles, attaches the pager adapter, then gives each tab a
     * custom view from the adapter. The custom views can be set only after setAdapter, because
     * getTabAt(i) must find a tab at each index. The count callbacks later look up R.id.tabtext
     * inside these views.
     */
    private void setFragment() {
        //Fragment
        frags = new ArrayList<>();
        frags.add(FragmentFactory.getFragment(73));

        frags.add(FragmentFactory.getFragment(74));

        //Tab 标题
        tabs = new ArrayList<>();
        tabs.add("故障");
        tabs.add("正常");


        //为TabLayout添加tab
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());

        monitorEquipmentFragmentPagerAdapter = new MonitorEquipmentFragmentPagerAdapter(mContext, fm, tabs, frags, ints);

        tabPostSaleCenter.setupWithViewPager(vpPostSaleCenter, false);

        vpPostSaleCenter.setAdapter(monitorEquipmentFragmentPagerAdapter);

        // Posted to the tab layout's queue so the indicator is adjusted after the tabs have been
        // laid out.
        tabPostSaleCenter.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabPostSaleCenter, 1, 1);
            }
        });
        //为每个tab设置自定义view
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = tabPostSaleCenter.getTabAt(i);
            tab.setCustomView(monitorEquipmentFragmentPagerAdapter.getTabView(i));
        }


        //设置条目选中监听
        tabPostSaleCenter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab keeps a fixed icon and text colour: red for broken, content colour for
                // normal. Only the indicator colour changes on selection, red for tab 0 and green
                // for tab 1.
                TextView tab_btn = (TextView) tab.getCustomView().findViewById(R.id.tabtext);
                int index = tab.getPosition();
                switch (index) {

                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        tab_btn.setTextColor(getResources().getColor(R.color.selected_red_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FFE75B5B"));

                        break;


                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        tab_btn.setTextColor(getResources().getColor(R.color.content_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FF2DC799"));

                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Writes back the same icon and colour as the selected state. Unselecting
                // therefore changes nothing visible, and the indicator keeps the colour set by the
                // newly selected tab.
                TextView tab_btn = (TextView) tab.getCustomView().findViewById(R.id.tabtext);
                int index = tab.getPosition();
                switch (index) {

                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        tab_btn.setTextColor(getResources().getColor(R.color.selected_red_color));


                        break;


                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        tab_btn.setTextColor(getResources().getColor(R.color.content_color));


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
        return R.layout.activity_branch_campus_camera_device_tab;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Loads the recorder grid. It relies on datas and yingLuGridAdapter, which initView creates.
     */
    @Override
    protected void initData() {
        loadDataList();
    }

    private int total;
    /**
     * Backing list of the recorder grid. setsrf creates it and the adapter shares it, so
     * loadDataList adds items here and then only needs notifyDataSetChanged.
     */
    private List<IotCameraDeviceAppControllerGetNvrListModel.ListBean> datas;
    YingLuGridAdapter yingLuGridAdapter;

    /**
     * Posts schoolId and shows a loading dialog. On success, page 1 clears the previous items, the
     * returned list is appended, and tvDeviceSum1 shows how many recorders came back. The adapter
     * is notified even when the response is null.
     */
    private void loadDataList() {

        HashMap params = new HashMap();
        params.put("schoolId", "" + schoolId);
        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.platform.example/service/iotCameraDeviceAppController/getNvrList", params, IotCameraDeviceAppControllerGetNvrListModel.class,
                new HttpInterface<IotCameraDeviceAppControllerGetNvrListModel>() {
                    @Override
                    public void onSuccess(IotCameraDeviceAppControllerGetNvrListModel response) {
                        if (page == 1) {
                            if (datas != null) {
                                datas.clear();
                            }
                        }
                        // total is fixed at 1. onLoadMore's check total <= page therefore holds
                        // for every page of 1 or more, and load-more only shows "已是全部数据" without a
                        // new request.
                        total = 1;
                        if (response != null) {

                            List<IotCameraDeviceAppControllerGetNvrListModel.ListBean> list = response.getList();
                            datas.addAll(list);

                            tvDeviceSum1.setText("" + list.size());
                        }

                        yingLuGridAdapter.notifyDataSetChanged();


                    }
                });
    }

    /**
     * Two-column vertical grid whose empty view is the no-data layout stretched to fill the list.
     * Tapping an item opens the device status screen with that recorder's ip, status, schoolId,
     * serial number and id.
     */
    private void setAdapter() {
        yingLuGridAdapter = new YingLuGridAdapter(R.layout.item_yinglu_status, datas);

        rcyInfo.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        rcyInfo.addItemDecoration(new GridSpaceItemDecoration(2));
        View inflate = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        yingLuGridAdapter.setEmptyView(inflate);
        rcyInfo.setAdapter(yingLuGridAdapter);

        yingLuGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override

            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check guards against a tap landing after the list has been cleared.
                // An empty list shows the no-data tip instead.
                if (datas != null && datas.size() > position) {
                    openActivity(CameraDeviceTabStatusActivity.class,
                            "ip",
                            datas.get(position).getDeviceIp(),
                            "status", datas.get(position).getStatus(),
                            "schoolId", datas.get(position).getSchoolId(),
                            "deviceSerialNo", datas.get(position).getDeviceSerialNo(),
                            "id", datas.get(position).getId()
                    );
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });


    }

    /**
     * Decoration that keeps the span count. getItemOffsets only looks up the child's adapter
     * position and does not change outRect, so items get no extra spacing.
     */
    public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int mSpanCount;

        public GridSpaceItemDecoration(int spanCount) {
            mSpanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            parent.getChildAdapterPosition(view);
        }
    }

    /**
     * Creates the shared list, resets paging and wires pull-to-refresh and load-more. Content is
     * disabled while either is running, and load-more fires only on an explicit pull. A refresh
     * resets page to 1 before reloading, so loadDataList replaces the items instead of appending.
     */
    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//总页数==page ,则不请求
                // total starts at 0, so before any response has arrived a load-more only shows
                // the toast.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                page++;
                initData();
                // finishLoadMore and finishRefresh are called right after initData returns. The
                // indicator therefore closes without waiting for the response callback.
                refreshLayout.finishLoadMore(true);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        // Hands the list and refresh layout to BaseActivity's touch handling.
        setTouchListener(rcyInfo, srfInfo);
    }

    /**
     * Binds one recorder per cell using the layout passed to the constructor. The other two
     * constructors are not used in this file.
     */
    class YingLuGridAdapter extends BaseQuickAdapter<IotCameraDeviceAppControllerGetNvrListModel.ListBean, BaseViewHolder> {

        public YingLuGridAdapter(int layoutResId, List<IotCameraDeviceAppControllerGetNvrListModel.ListBean> data) {
            super(layoutResId, data);
        }

        public YingLuGridAdapter(List<IotCameraDeviceAppControllerGetNvrListModel.ListBean> data) {
            super(data);
        }

        public YingLuGridAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, IotCameraDeviceAppControllerGetNvrListModel.ListBean item) {
            ImageView iv = helper.getView(R.id.iv_yinglu);
            TextView tv_online_count = helper.getView(R.id.tv_online_count);
            TextView tv_offline_count = helper.getView(R.id.tv_offline_count);
            TextView tv_yinglu_status = helper.getView(R.id.tv_yinglu_status);
            TextView tv_yinglu_ip = helper.getView(R.id.tv_yinglu_ip);
            tv_offline_count.setText("故障" + item.getCameraBrokenCount());
            // The online count is the total minus the broken count. For example, total 10 and
            // broken 2 show "在线8" and "故障2".
            tv_online_count.setText("在线" + (item.getCameraTotalCount() - item.getCameraBrokenCount()));
            tv_yinglu_ip.setText("IP:" + App.checkText(item.getDeviceIp()));

            // Only "ACTIVITY" counts as online. Any other status, null included, shows the grey
            // icon and "失联".
            if ("ACTIVITY".equals(item.getStatus())) {
                iv.setBackgroundResource(R.mipmap.icon_yinglu_blue);
                tv_yinglu_status.setText("硬录状态:(在线)");
                tv_yinglu_status.setTextColor(Color.parseColor("#333333"));
                tv_yinglu_ip.setTextColor(Color.parseColor("#333333"));
            } else {
                iv.setBackgroundResource(R.mipmap.icon_yinglu_gray);
                tv_yinglu_status.setText("硬录状态:(失联)");
                tv_yinglu_status.setTextColor(Color.parseColor("#A2A2A2"));
                tv_yinglu_ip.setTextColor(Color.parseColor("#9E9E9E"));

            }
        }
    }


}
