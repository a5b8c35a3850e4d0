/*
 * Shows a paged list of device warning records for one school, fetched from a record-list service,
 * and lets the user narrow it by date range, building, floor and status. initView resets every
 * filter and resolves the school id. setsrf then creates the row list and the pull handlers, and
 * setAdapter binds that same list to the RecyclerView. Pull-to-refresh, load-more, each filter
 * callback, and a resume after onPause all route through initData to loadDataList, which reads the
 * current page and filter fields. loadDataList clears the rows when page is 1 and otherwise
 * appends them, so callers set page before each call.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor;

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
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.AppIotTemperatureHumidityOfflineRecordControllerRecordListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.MonitorWarningRecordActivity;
import com.lvfq.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Filter state lives in plain string fields that are empty when no filter applies; loadDataList
 * reads them afresh each time it builds a request.
 */
public class MachineWarningRecordActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.rcy_leave)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.view_two)
    View view_two;
    /**
     * Sent with every record request; initView fills it either from the launching intent or from
     * saved preferences.
     */
    private String schoolId = "";
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Raw picker values in yyyy-MM-dd form. The text views show them with slashes instead, but
     * these hyphenated strings are what loadDataList sends, and empty means no bound.
     */
    String startTime = "";
    String endTime = "";
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.rl_floor_below)
    View rlFloorBelow;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Server status code for the status filter: empty for all, otherwise BROKEN or ACTIVITY as set
     * from the status dialog.
     */
    String statusStr = "";
    /**
     * Id of the chosen building; it is never sent to the server and only serves to look up that
     * building's floors, while the name is what filters the records.
     */
    String pBuildingCode = "";
    String pBuildingName = "";
    /**
     * Floor id and numeric floor value from the floor dialog; both are sent when set, and both are
     * cleared whenever the building changes.
     */
    String pFloorCode = "";
    String pFloorName = "";
    /**
     * Floors of the chosen building, null when no building or 全部 is chosen; the rl_floor click
     * checks it to decide whether a floor dialog can be built.
     */
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFoorInfos;

    @Override
    protected int getLayout() {
        return R.layout.activity_monitor_equipment_warning;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        // Every filter starts empty here, so a fresh screen requests all records of the school.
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

        // When the app's vocation value is "1" the school comes from the launching intent under
        // "schoolId"; otherwise it comes from the stored preference, defaulting to empty.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }

        // total starts at 1 so that a load-more before the first response arrives sees total <=
        // page and only shows the all-data toast.
        page = 1;
        total = 1;

        // Order matters: setsrf creates datas, and setAdapter hands that same list to the adapter,
        // so rows added in loadDataList appear after notifyDataSetChanged.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        // Loads whatever page the page field holds at the moment of the call.
        loadDataList();
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Content is blocked while refreshing or loading, and auto load-more is off, so the next
        // page is fetched only by an explicit pull-up.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);

        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // total is compared with the page number, so it is treated as the last page
                // number; another page is requested only while page is below it.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    // Example: with total 3 and page 2, page becomes 3 and that page is appended;
                    // a further pull then meets total <= page and only shows the toast.
                    page++;
                    initData();
                    // finishLoadMore runs straight away, before the asynchronous request returns,
                    // so the spinner stops without waiting for the new rows.
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes loadDataList clear the old rows before adding the
                // fresh first page.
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
        // onPause sets this global flag on every pause, so returning from another screen, such as
        // the detail view, reloads the first page; clearing it means one pause causes one reload.
        if (App.getInstance().isPreActivityReLoadData()) {
            page = 1;
            initData();

            App.getInstance().setPreActivityReLoadData(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        App.getInstance().setPreActivityReLoadData(true);
    }

    private MachineRoomMonitorAdapter machineRoomMonitorAdapter;
    private List<AppIotTemperatureHumidityOfflineRecordControllerRecordListModel.RowsBean> datas;
    /**
     * 1-based page number sent as "page"; total holds the last page number taken from the latest
     * response.
     */
    private int page = 1;
    private int total;

    private void setAdapter() {
        // item_yunwei rows are bound by convert below, and the layout_nodata view fills the list
        // area whenever datas is empty.
        machineRoomMonitorAdapter = new MachineRoomMonitorAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);

        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        machineRoomMonitorAdapter.setEmptyView(view);

        rcyInfo.setAdapter(machineRoomMonitorAdapter);

        machineRoomMonitorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check keeps a click on a position beyond the current list from reaching
                // datas.get; a valid row is passed whole to the detail screen as a Serializable
                // under the key "data".
                if (datas != null && datas.size() > position) {
                    AppIotTemperatureHumidityOfflineRecordControllerRecordListModel.RowsBean data = datas.get(position);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", data);
                    openActivity(MachineWarningRecordDetailActivity.class, bundle);
                } else if (datas != null && datas.size() == 0) {

                    showNoDataTip(mContext);
                }


            }
        });
    }

    /**
     * Renders one warning row: the installation position as the title, a fault marker and a
     * shortened timestamp. Only the layout-and-list constructor is used in this class.
     */
    class MachineRoomMonitorAdapter extends BaseQuickAdapter<AppIotTemperatureHumidityOfflineRecordControllerRecordListModel.RowsBean, BaseViewHolder> {

        public MachineRoomMonitorAdapter(int layoutResId, List<AppIotTemperatureHumidityOfflineRecordControllerRecordListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MachineRoomMonitorAdapter(List<AppIotTemperatureHumidityOfflineRecordControllerRecordListModel.RowsBean> data) {
            super(data);
        }

        public MachineRoomMonitorAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppIotTemperatureHumidityOfflineRecordControllerRecordListModel.RowsBean item) {
            ImageView iv_state = helper.getView(R.id.iv_state);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_status = helper.getView(R.id.tv_status);
            TextView tv_date = helper.getView(R.id.tv_date);

            // The state icon is never shown in this list, and the marker text is fixed, so only
            // its visibility changes per row.
            iv_state.setVisibility(View.GONE);

            tv_name.setText(item.getInstallPosition());
            tv_status.setText("(故障)");

            String time = "";
            // BROKEN rows show the fault marker and their update time; every other status hides
            // the marker and shows the creation time.
            if ("BROKEN".equals(item.getStatus())) {
                tv_status.setVisibility(View.VISIBLE);
                time = item.getUpdateDate();
            } else {
                tv_status.setVisibility(View.GONE);
                time = item.getCreateDate();
            }

            // "yyyy-MM-dd HH:mm:ss" is shown as "MM/dd HH:mm"
            if (time != null) {
                if (time.contains(" ")) {
                    String[] times = time.split(" ");
                    if (times.length == 2) {
                        StringBuilder sb = new StringBuilder();
                        if (times[0].contains("-")) {
                            String[] split = times[0].split("-");
                            if (split != null && split.length == 3) {
                                sb.append(split[1] + "/" + split[2]);
                            }
                        }
                        if (times[1].contains(":")) {
                            String[] split = times[1].split(":");
                            if (split != null && split.length == 3) {
                                sb.append(" " + split[0] + ":" + split[1]);
                            }
                        }
                        tv_date.setText(sb.toString());
                    } else {
                        tv_date.setText(time);
                    }
                } else {
                    tv_date.setText(time);
                }
            } else {
                // A null timestamp blanks the field so a recycled row does not keep the previous
                // row's date.
                tv_date.setText("");
            }
        }

    }

    private void loadDataList() {
        // Optional filters are added only when non-empty, so an unset filter sends no key at all
        // rather than an empty value.
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", App.checkText(schoolId));
        // The building filter is sent by name; pBuildingCode stays local.
        if (!TextUtils.isEmpty(pBuildingName)) {
            map.put("buildingName", pBuildingName);
        }
        if (!TextUtils.isEmpty(pFloorCode)) {
            map.put("buildingFloorInfoId", pFloorCode);
        }
        if (!TextUtils.isEmpty(pFloorName)) {
            map.put("floor", pFloorName);
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        // Each call asks for 20 rows of the current page.
        map.put("page", page + "");
        map.put("rows", "20");
        if (!TextUtils.isEmpty(statusStr)) {
            map.put("status", statusStr);
        }
        // A loading dialog is shown only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://service.example/service/appIotTemperatureHumidityOfflineRecordController/recordList", map, AppIotTemperatureHumidityOfflineRecordControllerRecordListModel.class, new HttpInterface<AppIotTemperatureHumidityOfflineRecordControllerRecordListModel>() {
            @Override
            public void onSuccess(AppIotTemperatureHumidityOfflineRecordControllerRecordListModel model) {
                // Page 1 replaces the list, and any later page appends to it, so the list grows
                // page by page until total is reached.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                if (model != null) {
                    // Each non-null response overwrites total, so the load-more check uses the
                    // latest server value.
                    total = model.getTotal();
                    List<AppIotTemperatureHumidityOfflineRecordControllerRecordListModel.RowsBean> rows = model.getRows();
                    datas.addAll(rows);
                }
                // The adapter is notified even when model is null, keeping the view in step with a
                // cleared first page.
                machineRoomMonitorAdapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_right_includeTitle, R.id.rl_building, R.id.rl_floor, R.id.rl_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The picked date is stored hyphenated for the request and shown with slashes,
                // then the first page is reloaded with the new bound; the end picker below works
                // the same way.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {

                    @Override
                    public void onTimeSelect(String msg) {
                        tvStartTime.setText(msg.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startTime = msg;

                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.tv_end_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String msg) {
                        tvEndTime.setText(msg.replaceAll("-", "/"));
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endTime = msg;

                        page = 1;
                        initData();
                    }
                });
                break;

            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                // The title bar's right action opens the MonitorWarningRecordActivity screen.
                openActivity(MonitorWarningRecordActivity.class);
                break;
            case R.id.rl_building:
                // Buildings are fetched fresh on each tap with floorPicTypeCode VIDEO_MONITOR, and
                // the picker is built only if the response carries a building list.
                HashMap<String, String> map = new HashMap<>();
                map.put("schoolId", schoolId);
                map.put("floorPicTypeCode", "VIDEO_MONITOR");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://service.example/service/appBuildingFloorInfoController/getBuildingFloorInfos", map,
                        BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                            @Override
                            public void onSuccess(BuildingFoorInfosModel model) {
                                if (model != null && model.getBuildingFloorInfoList() != null) {
                                    ArrayList<DialogUtil.DataBean> datas = new ArrayList<>();
                                    List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingFoorInfoList = model.getBuildingFloorInfoList();
                                    // Id "-1" marks the 全部 entry that onEnd checks for; the real
                                    // entries carry each building's id and name.
                                    datas.add(new DialogUtil.DataBean("-1", "全部"));
                                    for (int i = 0; i < buildingFoorInfoList.size(); i++) {
                                        BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfoListBean = buildingFoorInfoList.get(i);
                                        datas.add(new DialogUtil.DataBean(buildingFloorInfoListBean.getId(), buildingFloorInfoListBean.getBuildingName()));
                                    }
                                    DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, datas, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {

                                        @Override
                                        public void onEnd(DialogUtil.DataBean dataBean) {
                                            // Choosing 全部 drops the building and its floor list
                                            // and shows 全部 on the floor field, so a later floor
                                            // tap resets floors without opening a dialog.
                                            if ("-1".equals(dataBean.getId())) {
                                                pBuildingCode = "";
                                                pBuildingName = "";
                                                buildingFoorInfos = null;
                                                tvFloor.setText("全部");
                                            } else {
                                                pBuildingCode = dataBean.getId();
                                                pBuildingName = dataBean.getName();

                                                // Scans this response's list for the chosen id to
                                                // pick up its floors; if ids repeat, the last match
                                                // wins.
                                                for (int i = 0; i < buildingFoorInfoList.size(); i++) {
                                                    BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfoListBean = buildingFoorInfoList.get(i);
                                                    if (pBuildingCode.equals(buildingFloorInfoListBean.getId())) {
                                                        buildingFoorInfos = buildingFloorInfoListBean.getBuildingFloorInfos();
                                                    }
                                                }

                                                // The floor field is blanked so a floor must be
                                                // chosen anew, and both branches clear the floor
                                                // filter below, since the old floor may not belong
                                                // to the new building.
                                                tvFloor.setText("");
                                            }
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
                // Without a floor list no dialog can be built. If the building field reads 全部, the
                // floor filter is cleared and the list reloaded; otherwise the user is asked to
                // choose a building first.
                if (buildingFoorInfos == null) {
                    if ("全部".equals(tvBuilding.getText().toString().trim())) {
                        pFloorCode = "";
                        pFloorName = "";

                        tvFloor.setText("全部");

                        page = 1;
                        initData();
                    } else {
                        ToastUtil.showShortToast("请先选择楼栋后再操作");
                    }
                    return;
                }
                ArrayList<DialogUtil.DataBean> datas = new ArrayList<>();
                datas.add(new DialogUtil.DataBean("-1", "全部"));
                for (int i = 0; i < buildingFoorInfos.size(); i++) {
                    BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean model = buildingFoorInfos.get(i);

                    // Each floor's raw value is passed through BuildingFoorInfosModel.convert to
                    // get the label shown in the dialog.
                    datas.add(new DialogUtil.DataBean(model.getId(), BuildingFoorInfosModel.convert(model.getFloor())));
                }
                DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, datas, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {

                    @Override
                    public void onEnd(DialogUtil.DataBean dataBean) {
                        if ("-1".equals(dataBean.getId())) {
                            pFloorCode = "";
                            pFloorName = "";
                        } else {
                            pFloorCode = dataBean.getId();
                            // The chosen label goes back through
                            // BuildingFoorInfosModel.convertToNumber before being stored and sent
                            // as "floor".
                            pFloorName = BuildingFoorInfosModel.convertToNumber(dataBean.getName());
                        }

                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.rl_status:
                // The ids 0, 1 and 2 are never read; onEnd maps the chosen name to the server
                // status code.
                ArrayList<DialogUtil.DataBean> datas3 = new ArrayList<>();
                datas3.add(new DialogUtil.DataBean("0", "全部"));
                datas3.add(new DialogUtil.DataBean("1", "故障"));
                datas3.add(new DialogUtil.DataBean("2", "正常"));

                DialogUtil.showAlbumTypeEntityDialog("请选择状态", mContext, tvStatus, datas3, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {

                    @Override
                    public void onEnd(DialogUtil.DataBean dataBean) {
                        // A name matching none of the three would leave statusStr unchanged, but
                        // the list would still reload from page 1.
                        if ("全部".equals(dataBean.getName())) {
                            statusStr = "";
                        } else if ("故障".equals(dataBean.getName())) {
                            statusStr = "BROKEN";
                        } else if ("正常".equals(dataBean.getName())) {
                            statusStr = "ACTIVITY";
                        }

                        page = 1;
                        initData();
                    }
                });
                break;

        }
    }

}
