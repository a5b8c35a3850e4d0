/*
 * Shows a paged list of switch warning records for one school, filterable by building, floor, date
 * range and status, and opens a detail screen for a tapped row. initView resets every filter, sets
 * up the refresh layout and then the adapter; initData calls loadDataList, which posts the current
 * filters and page number and either replaces or extends the shared datas list shown by the
 * adapter. Each filter picker writes its choice into the matching field, sets page back to 1 and
 * reloads. The floor picker reads buildingFoorInfos, which only the building picker fills, so a
 * building has to be chosen before floors can be listed.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotSwitchOfflineRecordAppControllerListModel;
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

/**
 * Activity holding filter state in plain fields; empty strings mean "no filter" and are left out
 * of the list request.
 */
public class SmartWarningRecordActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.rl_floor_below)
    View rlFloorBelow;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.rcy_leave)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Sent as schoolId with both the record list request and the building lookup.
     */
    private String schoolId = ""; // 学校id

    String startTime = "";
    String endTime = "";
    /**
     * pBuildingCode is only used to find the chosen building's floors; pBuildingName is sent as
     * buildingName, pFloorCode as buildingFloorInfoId and pFloorName as floor.
     */
    String pBuildingCode = ""; // 选择楼栋时使用
    String pBuildingName = ""; // 选择楼栋时使用
    String pFloorCode = ""; // 选择楼栋时使用
    String pFloorName = ""; // 选择楼栋时使用
    /**
     * Floors of the selected building; null when "全部" or no building is chosen, which makes the
     * floor picker fall back to its toast or "all" branch.
     */
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFoorInfos;
    /**
     * Holds "BROKEN", "ACTIVITY" or "" and is sent as status only when non-empty.
     */
    String statusStr = "";
    /**
     * Taken from the response's getTotal() and compared with page in onLoadMore to decide whether
     * another page is requested.
     */
    private int total; // 总页数

    /**
     * The same list instance is handed to the adapter, so onSuccess changes it in place and then
     * calls notifyDataSetChanged.
     */
    private List<IotSwitchOfflineRecordAppControllerListModel.RowsBean> datas;
    private SmartSwitchAdapter smartSwitchAdapter;
    /**
     * 1-based page number sent with each request; every filter change and pull-to-refresh set it
     * back to 1.
     */
    private int page=1;

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_monitor_equipment_warning;
    }

    /**
     * Resets all filter fields so a reopened screen starts unfiltered; setsrf must run before
     * setAdapter because setsrf creates datas, which the adapter is given.
     */
    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("预警记录");
        view_two.setVisibility(View.VISIBLE);
        startTime = "";
        endTime = "";
        // When the App's vocation value is "1" the school id comes from the launching intent's
        // "schoolId" extra, otherwise from stored preferences with "" as the default.
        if("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        }else{
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        pBuildingCode = "";
        pBuildingName = "";
        pFloorCode = "";
        pFloorName = "";
        buildingFoorInfos = null;
        statusStr = "";
        page = 1;
        total = 1;
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        loadDataList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Creates the data list and wires paging; content is blocked while refreshing or loading, and
     * auto load-more is off so paging happens only on an explicit pull up.
     */
    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        // 设置分页加载
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 如果 总页数（total） 等于 当前页数（page）则显示 已是全部数据
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                } else {
                    page++;
                }
                initData();
                // The load-more indicator is ended right after the request is issued; rows appear
                // later, when onSuccess runs.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess clear the list before adding, so a refresh
                // replaces rows instead of appending them.
                page = 1;
                initData();
                //传入false表示刷新失败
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
        // Sets the App's preActivityReLoadData flag to true every time this screen pauses.
        App.getInstance().setPreActivityReLoadData(true);
    }

    private void setAdapter() {
        smartSwitchAdapter = new SmartSwitchAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(layoutManager);
        // Full-size "no data" view that the adapter shows in place of rows while datas is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        smartSwitchAdapter.setEmptyView(emptyView);
        rcyInfo.setAdapter(smartSwitchAdapter);

        smartSwitchAdapter.setOnItemClickListener(
                new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        // Index check against datas before reading the row; the tapped row is
                        // passed as a Serializable under "data" to the detail activity.
                        if (datas != null && datas.size() > i) {
                            IotSwitchOfflineRecordAppControllerListModel.RowsBean rowsBean = datas.get(i);

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", rowsBean);
                            openActivity(SmartWarningRecordDetailActivity.class, bundle);
                        } else if (datas != null && datas.size() == 0) {
                            showNoDataTip(mContext);
                        }
                    }
                }
        );
    }

    /**
     * Builds the request from the current fields: schoolId, page and rows are always sent, while
     * building, floor, dates and status are added only when non-empty.
     */
    private void loadDataList() {

        Map<String, String> dict = new HashMap<>();
        dict.put("schoolId", schoolId);
        if (!TextUtils.isEmpty(pBuildingName)) {
            dict.put("buildingName", pBuildingName);
        }
        if (!TextUtils.isEmpty(pFloorCode)) {
            dict.put("buildingFloorInfoId", pFloorCode);
        }
        if (!TextUtils.isEmpty(pFloorName)) {
            dict.put("floor", pFloorName);
        }
        if (!TextUtils.isEmpty(startTime)) {
            dict.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            dict.put("endTime", endTime);
        }
        dict.put("page", page + "");
        // Page size is fixed at 20 rows per request.
        dict.put("rows", "20");
        if (!TextUtils.isEmpty(statusStr)) {
            dict.put("status", statusStr);
        }

        // Shows the "加载中" loading dialog before posting.
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://service.example/service/iotSwitchOfflineRecordAppController/list", dict,
                IotSwitchOfflineRecordAppControllerListModel.class, new HttpInterface<IotSwitchOfflineRecordAppControllerListModel>() {
                    @Override
                    public void onSuccess(IotSwitchOfflineRecordAppControllerListModel obj) {
                        // On page 1 old rows are dropped first; later pages append to what is
                        // already shown.
                        if (page == 1 && datas != null) {
                            datas.clear();
                        }

                        if (obj != null) {
                            total = obj.getTotal();
                            List<IotSwitchOfflineRecordAppControllerListModel.RowsBean> result = obj.getRows();
                            datas.addAll(result);
                        }
                        smartSwitchAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Handles title-bar back and the filter controls; each filter branch stores its choice, resets
     * page to 1 and reloads.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_building, R.id.rl_floor, R.id.rl_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.rl_building:
                // 选择楼栋类型
                final String buildTypeCode = tvBuilding.getText().toString().trim();
                Map<String, String> params = new HashMap<>();
                params.put("schoolId", schoolId);
                // The building lookup is sent with schoolId and a fixed floorPicTypeCode of
                // "QIANGDIAN".
                params.put("floorPicTypeCode", "QIANGDIAN");
                if (!TextUtils.isEmpty(pBuildingCode)) {
                }
                if (!TextUtils.isEmpty(pBuildingName)) {
                }
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://service.example/service/appBuildingFloorInfoController/getBuildingFloorInfos", params, BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                    @Override
                    public void onSuccess(BuildingFoorInfosModel statisticsModel) {
                        if (statisticsModel != null) {
                            if (statisticsModel.getBuildingFloorInfoList() != null) {
                                final ArrayList<DialogUtil.DataBean> buildings = new ArrayList<DialogUtil.DataBean>();
                                final List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingFloorInfoList = statisticsModel.getBuildingFloorInfoList();
                                // A leading "全部" entry with id "-1" stands for "all buildings";
                                // the rest use each building's id and name.
                                buildings.add(new DialogUtil.DataBean("-1", "全部"));
                                for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                    BuildingFoorInfosModel.BuildingFloorInfoListBean building = buildingFloorInfoList.get(i);
                                    buildings.add(new DialogUtil.DataBean(building.getId(), building.getBuildingName()));
                                }
                                DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, buildings, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                    @Override
                                    public void onEnd(DialogUtil.DataBean selectAttr) {
                                        // Choosing "全部" clears the building filter and its floor
                                        // list and shows the floor label as "全部"; otherwise the
                                        // building's floors are found by matching its id in the
                                        // list just fetched, and the floor label is blanked.
                                        if ("-1".equals(selectAttr.getId())) {
                                            pBuildingCode = "";
                                            pBuildingName = "";
                                            buildingFoorInfos = null;
                                            tvFloor.setText("全部");
                                        } else {
                                            pBuildingCode = selectAttr.getId();
                                            pBuildingName = selectAttr.getName();
                                            for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                                BuildingFoorInfosModel.BuildingFloorInfoListBean currentBuildingInfo = buildingFloorInfoList.get(i);
                                                if (pBuildingCode.equals(currentBuildingInfo.getId())) {
                                                    buildingFoorInfos = currentBuildingInfo.getBuildingFloorInfos();
                                                }
                                            }
                                            tvFloor.setText("");
                                        }
                                        // The floor filter is cleared on every building change,
                                        // since a floor chosen earlier may not belong to the new
                                        // building.
                                        pFloorCode = "";
                                        pFloorName = "";
                                        page = 1;
                                        initData();
                                    }
                                });
                            }
                        }
                    }
                });
                break;

            case R.id.rl_floor:
                // 选择楼层类型
                if (buildingFoorInfos == null) {
                    // 当前选择的楼栋是全部时，楼层也为全部
                    if ("全部".equals(tvBuilding.getText().toString().trim())) {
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
                final ArrayList<DialogUtil.DataBean> floors = new ArrayList<DialogUtil.DataBean>();
                // Same "-1" sentinel as the building list; each floor's display name goes through
                // BuildingFoorInfosModel.convert.
                floors.add(new DialogUtil.DataBean("-1", "全部"));
                for (int i = 0; i < buildingFoorInfos.size(); i++) {
                    BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean buildingFloorInfosBean = buildingFoorInfos.get(i);
                    floors.add(new DialogUtil.DataBean(buildingFloorInfosBean.getId(), BuildingFoorInfosModel.convert(buildingFloorInfosBean.getFloor())));
                }
                DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, floors, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean selectAttr) {
                        if ("-1".equals(selectAttr.getId())) {
                            pFloorCode = "";
                            pFloorName = "";
                        } else {
                            pFloorCode = selectAttr.getId();
                            // The chosen display name is mapped back with convertToNumber before
                            // it is stored as the floor filter; the floor id is stored separately
                            // as pFloorCode.
                            pFloorName = BuildingFoorInfosModel.convertToNumber(selectAttr.getName());
                        }
                        page = 1;
                        initData();
                    }
                });
                break;

            case R.id.tv_start_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {

                    @Override
                    public void onTimeSelect(String startTime2) {
                        // The picker returns yyyy-MM-dd text; the label shows it with slashes
                        // (YYYY-MM-DD becomes YYYY/MM/DD) while the dashed form is kept for the
                        // request.
                        tvStartTime.setText(startTime2.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startTime = startTime2;
                        page = 1;
                        initData();
                    }
                });
                break;

            case R.id.tv_end_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {

                    @Override
                    public void onTimeSelect(String endTime2) {
                        // Same handling as the start date: slash form on screen, dashed form sent
                        // as endTime.
                        tvEndTime.setText(endTime2.replaceAll("-", "/"));
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endTime = endTime2;
                        page = 1;
                        initData();
                    }
                });
                break;

            case R.id.rl_status:
                // The ids "0", "1" and "2" are not read; the choice is mapped by its display name
                // to the status value the request sends.
                final ArrayList<DialogUtil.DataBean> status = new ArrayList<DialogUtil.DataBean>();
                status.add(new DialogUtil.DataBean("0", "全部"));
                status.add(new DialogUtil.DataBean("1", "故障"));
                status.add(new DialogUtil.DataBean("2", "正常"));
                DialogUtil.showAlbumTypeEntityDialog("请选择状态", mContext, tvStatus, status, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean selectAttr) {
                        // "全部" clears the status filter, "故障" sends BROKEN and "正常" sends
                        // ACTIVITY.
                        if ("全部".equals(selectAttr.getName())) {
                            statusStr = "";
                        } else if ("故障".equals(selectAttr.getName())) {
                            statusStr = "BROKEN";
                        } else if ("正常".equals(selectAttr.getName())) {
                            statusStr = "ACTIVITY";
                        }
                        page = 1;
                        initData();
                    }
                });
                break;

        }
    }

    /**
     * Binds one record per row of item_yunwei: the install position, a fault marker, and a
     * shortened date.
     */
    class SmartSwitchAdapter extends BaseQuickAdapter<IotSwitchOfflineRecordAppControllerListModel.RowsBean, BaseViewHolder> {

        public SmartSwitchAdapter(int layoutResId, @Nullable List<IotSwitchOfflineRecordAppControllerListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public SmartSwitchAdapter(@Nullable List<IotSwitchOfflineRecordAppControllerListModel.RowsBean> data) {
            super(data);
        }

        public SmartSwitchAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, IotSwitchOfflineRecordAppControllerListModel.RowsBean item) {
            // The state icon is hidden on every row.
            ImageView iv_state = (ImageView) helper.getView(R.id.iv_state);
            TextView tv_name = (TextView) helper.getView(R.id.tv_name);
            TextView tv_status = (TextView) helper.getView(R.id.tv_status);
            TextView tv_date = (TextView) helper.getView(R.id.tv_date);

            iv_state.setVisibility(View.GONE);
            tv_name.setText(item.getInstallPosition());
            // The "(故障)" label text is the same on every row; only its visibility changes with the
            // status.
            tv_status.setText("(故障)");

            String dateStr = "";
            // BROKEN rows show the fault label and their update date; all other rows hide the
            // label and show the create date.
            if ("BROKEN".equals(item.getStatus())) {
                tv_status.setVisibility(View.VISIBLE);
                dateStr = item.getUpdateDate();
            } else {
                tv_status.setVisibility(View.GONE);
                dateStr = item.getCreateDate();
            }
            // A null date shows as empty text.
            if (dateStr != null) {
                if (dateStr.contains(" ")) {
                    String[] temp = dateStr.split(" ");
                    // Only a value with exactly one space is reformatted, for example "YYYY-MM-DD
                    // hh:mm:ss" becomes "MM/DD hh:mm"; values with no space, or more than one, are
                    // shown unchanged.
                    if(temp.length==2) {
                        StringBuilder builder = new StringBuilder();
                        if(temp[0].contains("-")) {
                            String[] temp1 = temp[0].split("-");
                            // The month/day part is written only when the date splits into exactly
                            // three dash-separated pieces; otherwise it is left out.
                            if(temp1 != null && temp1.length==3) {
                                builder.append(temp1[1] + "/" + temp1[2]);
                            }
                        }
                        if(temp[1].contains(":")) {
                            String[] temp1 = temp[1].split(":");
                            // The hour:minute part is written only when the time splits into
                            // exactly three colon-separated pieces, so "hh:mm" alone adds nothing,
                            // and if both checks fail the row shows empty text.
                            if(temp1 != null && temp1.length==3) {
                                builder.append(" " + temp1[0] + ":" + temp1[1]);
                            }
                        }
                        tv_date.setText(builder.toString());
                    }else{
                        tv_date.setText(dateStr);
                    }
                }else{
                    tv_date.setText(dateStr);
                }
            }else{
                tv_date.setText("");
            }
        }
    }
}
