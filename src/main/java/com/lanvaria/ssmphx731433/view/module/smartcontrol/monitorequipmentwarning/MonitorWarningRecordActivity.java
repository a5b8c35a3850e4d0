/*
 * Shows a paged list of camera-device warning records for one school, filtered by building, floor,
 * status and a date range. initView clears every filter field, picks the schoolId source, wires
 * the pull-to-refresh layout and adapter, and initData then asks for page 1. Each filter picker
 * writes its choice into a field, sets page back to 1 and calls initData, so loadDataList builds
 * its request from whatever the fields hold at that moment. A page-1 response replaces the shared
 * datas list, while later pages append to it. Choosing a building fetches the building-floor tree
 * and caches that building's floors in buildingFoorInfos, which the floor picker needs.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.BuildingFoorInfosModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotCameraDeviceOfflineRecordAppControllerListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lvfq.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonitorWarningRecordActivity extends BaseActivity {
    /**
     * Holds the yyyy-MM-dd string from the start-date picker; while empty, loadDataList sends no
     * startTime parameter at all, so the range is open on that side.
     */
    String startTime = "";//开始时间
    String endTime = "";//结束时间
    /**
     * Set only by the status picker; empty means the status parameter is left out of the list
     * request.
     */
    String statusStr = "";//状态枚举 ACTIVITY:正常 BROKEN:故障

    /**
     * The building and floor fields form the current filter. pBuildingName, pFloorCode and
     * pFloorName go into the list request, while pBuildingCode is only used to find the chosen
     * building's floors in the fetched tree.
     */
    String pBuildingCode = "";//选择的楼栋id
    String pBuildingName = "";//选择的楼栋名称
    String pFloorCode = "";//选择的楼层id
    String pFloorName = "";//选择的楼层名称

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.rcy_leave)
    RecyclerView rcyInfo;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.rl_floor_below)
    View rlFloorBelow;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;


    /**
     * Bound once in setAdapter to the datas list; loadDataList changes that list in place and then
     * calls notifyDataSetChanged.
     */
    private MonitorEquipmentAdapter monitorEquipmentAdapter;
    private String schoolId;

    /**
     * Created in setsrf and handed to the adapter, which renders this same instance; it is only
     * cleared or appended to afterwards, never replaced.
     */
    private List<IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean> datas;

    /**
     * 1-based page index sent as the page parameter; each filter change, refresh or building
     * choice resets it to 1, and only onLoadMore increments it.
     */
    private int page = 1;
    /**
     * Copied from model.getTotal() on each response; onLoadMore compares page against it and stops
     * paging once page is not below it.
     */
    private int total;

    /**
     * Floors of the building picked in the building dialog. It is null before any pick or after
     * choosing 全部, and the rl_floor handler then skips the floor dialog.
     */
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFoorInfos;

    @Override
    protected int getLayout() {
        return R.layout.activity_monitor_equipment_warning;
    }

    @Override
    protected void initView() {
        // Resets the title and every filter so each opening of the screen starts with an
        // unfiltered list.
        tvCenterIncludeTitle.setText("预警记录");
        view_two.setVisibility(View.VISIBLE);
        startTime = "";
        endTime = "";
        statusStr = "";
        pBuildingCode = "";
        pBuildingName = "";
        pFloorCode = "";
        pFloorName = "";
        buildingFoorInfos = null;
        // When App's vocation is "1" the school comes from the launching intent's schoolId extra;
        // otherwise it is read from SpUtils with "" as the default.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        page = 1;
        // Starting total at 1 means a pull-up before the first response arrives hits page >= total
        // and only shows the all-loaded toast.
        total = 1;
        // setsrf must run before setAdapter because it creates the datas list that the adapter
        // wraps; in the other order the adapter would get the previous value, which is null on
        // first open.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        // Single entry point for every reload; refresh, load-more and all filter callbacks go
        // through it with page already set.
        loadDataList();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the onViewClicked handler to this activity.
        ButterKnife.bind(this);
    }

    /**
     * Creates an empty datas list, resets page to 1 and installs the refresh and load-more
     * callbacks.
     */
    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Content is blocked while refreshing or loading, and auto load-more is off, so the next
        // page loads only on an explicit pull-up.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once page reaches total (or total is 0), the last page has been loaded.
                if (page >= total) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    // With page now above 1, the onSuccess handler appends the new rows instead of
                    // clearing. finishLoadMore is called right after the request starts, not when
                    // it returns.
                    page = page + 1;
                    initData();
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear datas before adding the fresh rows.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });

        setTouchListener(rcyInfo, srfInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sets the App reload flag every time this screen pauses, whether or not any data changed
        // here.
        App.getInstance().setPreActivityReLoadData(true);
    }

    private void setAdapter() {
        // Each row uses item_yunwei. The layout_nodata view, stretched to match the parent, is
        // shown by the adapter whenever datas is empty.
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        View inflate = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        monitorEquipmentAdapter.setEmptyView(inflate);
        rcyInfo.setAdapter(monitorEquipmentAdapter);

        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check keeps a stale position from reading past the list. The tapped
                // RowsBean is passed as a Serializable under the key "data" to the detail screen,
                // and an empty list shows the no-data tip instead.
                if (datas != null && datas.size() > position) {
                    IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean rowsBean = datas.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", rowsBean);
                    openActivity(MonitorWarningRecordDetailActivity.class, bundle);
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    /**
     * 设备适配器
     */
    class MonitorEquipmentAdapter extends BaseQuickAdapter<IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean, BaseViewHolder> {

        /**
         * Renders one warning record per row. Only the layout-plus-list constructor is used by
         * this activity.
         */
        public MonitorEquipmentAdapter(int layoutResId, List<IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MonitorEquipmentAdapter(List<IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean> data) {
            super(data);
        }

        public MonitorEquipmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean bean) {
            //初始化控件
            ImageView ivEquipmentState = (ImageView) helper.getView(R.id.iv_state);
            TextView tvEquipmentName = (TextView) helper.getView(R.id.tv_name);
            TextView tvEquipmentStatus = (TextView) helper.getView(R.id.tv_status);
            TextView tvEquipmentDate = (TextView) helper.getView(R.id.tv_date);
            // The state icon is hidden on every row, and the status label always reads (故障) but is
            // visible only for BROKEN rows.
            ivEquipmentState.setVisibility(View.GONE);
            //设备名称
            tvEquipmentName.setText(bean.getInstallPosition());
            tvEquipmentStatus.setText("(故障)");
            String time = "";
            // A BROKEN record shows its update time; any other status, including null, shows its
            // creation time.
            if ("BROKEN".equals(bean.getStatus())) {
                //故障
                tvEquipmentStatus.setVisibility(View.VISIBLE);
                time = bean.getUpdateDate();//预警时间 以最后一次故障时间为准
            } else {
                tvEquipmentStatus.setVisibility(View.GONE);
                time = bean.getCreateDate();
            }
            // 时间显示为 MM/dd HH:mm
            if (time != null) {
                if (time.contains(" ")) {
                    String[] temp = time.split(" ");
                    // Exactly one space is needed. Two or more spaces give more than two parts, so
                    // the raw value is shown.
                    if (temp.length == 2) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // If the date part does not split into exactly three pieces nothing is
                        // added for it, and the text then starts with the space before the time.
                        if (temp[0].contains("-")) {
                            String[] temp2 = temp[0].split("-");
                            if (temp2 != null && temp2.length == 3) {
                                stringBuilder.append(temp2[1] + "/" + temp2[2]);
                            }
                        }
                        if (temp[1].contains(":")) {
                            String[] temp2 = temp[1].split(":");
                            // Seconds are required. A time written as HH:mm splits into two parts,
                            // so only MM/dd is shown for it.
                            if (temp2 != null && temp2.length == 3) {
                                stringBuilder.append(" " + temp2[0] + ":" + temp2[1]);
                            }
                        }
                        tvEquipmentDate.setText(stringBuilder.toString());
                    } else {
                        tvEquipmentDate.setText(time);
                    }
                } else {
                    tvEquipmentDate.setText(time);
                }
            } else {
                tvEquipmentDate.setText("");
            }
        }

    }

    /**
     * 获取预警记录列表
     */
    private void loadDataList() {
        // Only non-empty filters are added. schoolId passes through App.checkText, and rows is
        // fixed at 20 per page.
        Map<String, String> params = new HashMap<String, String>();
        params.put("schoolId", App.checkText(schoolId));
        if (!TextUtils.isEmpty(pBuildingName)) {
            // The building is filtered by its name, not by pBuildingCode.
            params.put("buildingName", pBuildingName);//楼栋名字
        }
        if (!TextUtils.isEmpty(pFloorCode)) {
            // A chosen floor is sent twice, as its id and as the floor value that the floor picker
            // built with convertToNumber.
            params.put("buildingFloorInfoId", pFloorCode);//楼层id
        }
        if (!TextUtils.isEmpty(pFloorName)) {
            params.put("floor", pFloorName);//楼层
        }
        if (!TextUtils.isEmpty(startTime)) {
            params.put("startTime", startTime);//故障开始时间
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("endTime", endTime);//故障结束时间
        }
        params.put("page", "" + page);
        params.put("rows", "20");
        if (!TextUtils.isEmpty(statusStr)) {
            params.put("status", statusStr);//状态
        }
        if (mContext instanceof BaseActivity) {
            // The loading dialog is shown only when mContext is a BaseActivity.
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/iotCameraDeviceOfflineRecordAppController/list", params, IotCameraDeviceOfflineRecordAppControllerListModel.class, new HttpInterface<IotCameraDeviceOfflineRecordAppControllerListModel>() {
            @Override
            public void onSuccess(IotCameraDeviceOfflineRecordAppControllerListModel model) {
                // page is read when the response arrives, so a page-1 response clears the old rows
                // before the new ones are added.
                if (page == 1) {
                    if (datas != null) {
                        datas.clear();
                    }
                }
                if (model != null) {
                    // total is refreshed from every response, so it follows the current filter's
                    // result size.
                    total = model.getTotal();
                    List<IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean> rows = model.getRows();
                    datas.addAll(rows);
                }
                // Runs even when model is null, in which case the list keeps its rows, or stays
                // empty if page 1 just cleared it.
                monitorEquipmentAdapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_start_time, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_building, R.id.rl_floor, R.id.rl_status})
    public void onViewClicked(View view) {
        // Routes back, building, floor, status and both date taps. Every filter branch ends by
        // resetting page to 1 and reloading.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle://返回
                finish();
                break;
            case R.id.rl_building:
                //选择楼栋
                Map<String, String> params = new HashMap<String, String>();
                params.put("schoolId", schoolId);
                params.put("floorPicTypeCode", "VIDEO_MONITOR");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appBuildingFloorInfoController/getBuildingFloorInfos", params, BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                    @Override
                    public void onSuccess(BuildingFoorInfosModel model) {
                        if (model != null && model.getBuildingFloorInfoList() != null) {
                            final ArrayList<DialogUtil.DataBean> mDatas = new ArrayList<DialogUtil.DataBean>();
                            final List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingFoorInfo = model.getBuildingFloorInfoList();
                            // A "-1" entry labelled 全部 is put first so the user can clear the
                            // building filter. The other entries carry each building's id and
                            // name.
                            mDatas.add(new DialogUtil.DataBean("-1", "全部"));
                            for (int i = 0; i < buildingFoorInfo.size(); i++) {
                                BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfoListBean = buildingFoorInfo.get(i);
                                mDatas.add(new DialogUtil.DataBean(buildingFloorInfoListBean.getId(), buildingFloorInfoListBean.getBuildingName()));
                            }
                            DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext,
                                    tvBuilding, mDatas, DialogUtil.DataBean.class,
                                    new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                        @Override
                                        public void onEnd(DialogUtil.DataBean album) {
                                            //选择楼栋后 清空楼层 强制用户选择楼层
                                            if ("-1".equals(album.getId())) {
                                                pBuildingCode = "";
                                                pBuildingName = "";
                                                buildingFoorInfos = null;
                                                tvFloor.setText("全部");
                                            } else {
                                                pBuildingCode = album.getId();
                                                pBuildingName = album.getName();
                                                for (int i = 0; i < buildingFoorInfo.size(); i++) {
                                                    BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfoListBean = buildingFoorInfo.get(i);
                                                    if (pBuildingCode.equals(buildingFloorInfoListBean.getId())) {
                                                        buildingFoorInfos = buildingFloorInfoListBean.getBuildingFloorInfos();//楼层列表
                                                    }
                                                }
                                                tvFloor.setText("");//清空楼层
                                            }
                                            // Any building choice clears the floor filter, since a
                                            // floor belongs to one building, then reloads from
                                            // page 1.
                                            pFloorCode = "";
                                            pFloorName = "";
                                            page = 1;
                                            initData();
                                        }
                                    });
                        }
                    }
                });
                break;

            case R.id.rl_floor:
                //选择楼层
                if (buildingFoorInfos == null) {
                    if ("全部".equals(tvBuilding.getText().toString().trim())) {//选择的楼栋是全部
                        tvFloor.setText("全部");
                        pFloorCode = "";
                        pFloorName = "";
                        page = 1;
                        initData();
                    } else {
                        ToastUtil.showShortToast("请先选择楼栋后再操作");
                    }
                    return;
                }
                final ArrayList<DialogUtil.DataBean> mDatas = new ArrayList<DialogUtil.DataBean>();
                // Same "-1"/全部 convention as the building list. Floor labels are made with
                // BuildingFoorInfosModel.convert on each floor value.
                mDatas.add(new DialogUtil.DataBean("-1", "全部"));
                for (int i = 0; i < buildingFoorInfos.size(); i++) {
                    BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean buildingFloorInfosBean = buildingFoorInfos.get(i);
                    mDatas.add(new DialogUtil.DataBean(buildingFloorInfosBean.getId(), BuildingFoorInfosModel.convert(buildingFloorInfosBean.getFloor())));
                }
                DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext,
                        tvFloor, mDatas, DialogUtil.DataBean.class,
                        new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                            @Override
                            public void onEnd(DialogUtil.DataBean album) {
                                if ("-1".equals(album.getId())) {
                                    pFloorCode = "";
                                    pFloorName = "";
                                } else {
                                    pFloorCode = album.getId();
                                    // The chosen label is passed through convertToNumber before it
                                    // is stored, and that stored value is what loadDataList sends
                                    // as floor.
                                    pFloorName = BuildingFoorInfosModel.convertToNumber(album.getName());
                                }
                                page = 1;
                                initData();
                            }
                        });

                break;
            case R.id.rl_status:
                // The ids 0–2 are never read. onEnd matches on the label: 全部 clears the filter, 故障
                // maps to BROKEN and 正常 maps to ACTIVITY.
                final ArrayList<DialogUtil.DataBean> mDatas1 = new ArrayList<DialogUtil.DataBean>();
                mDatas1.add(new DialogUtil.DataBean("0", "全部"));
                mDatas1.add(new DialogUtil.DataBean("1", "故障"));
                mDatas1.add(new DialogUtil.DataBean("2", "正常"));
                DialogUtil.showAlbumTypeEntityDialog("请选择状态", mContext,
                        tvStatus, mDatas1, DialogUtil.DataBean.class,
                        new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                            @Override
                            public void onEnd(DialogUtil.DataBean album) {
                                if ("全部".equals(album.getName())) {
                                    //空
                                    statusStr = "";
                                } else if ("故障".equals(album.getName())) {
                                    statusStr = "BROKEN";
                                } else if ("正常".equals(album.getName())) {
                                    statusStr = "ACTIVITY";
                                }
                                page = 1;
                                initData();
                            }
                        });
                break;
            case R.id.tv_start_time:
                //选择开始时间
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        tvStartTime.setText(date.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startTime = date;
                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.tv_end_time:
                //选择结束时间
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        tvEndTime.setText(date.replaceAll("-", "/"));
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endTime = date;
                        page = 1;
                        initData();
                    }
                });
                break;
        }
    }

}
