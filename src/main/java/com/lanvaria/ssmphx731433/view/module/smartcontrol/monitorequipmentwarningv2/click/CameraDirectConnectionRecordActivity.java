/*
 * Shows a school's camera offline and fault records in a list, filtered by date range, status,
 * building and floor, and fetched 20 rows per page from a JSON POST endpoint. initView resets the
 * filter fields, wires the refresh layout and attaches an adapter that shares the `datas` list.
 * initData runs loadDataList, which builds the request from those fields and refills or extends
 * `datas`. Every filter callback sets `page` back to 1 and reloads. Pull-to-refresh does the same,
 * while load-more increments `page` until it reaches the server's `total`. Picking a building
 * fetches building and floor info and caches that building's floors for the floor picker, and
 * tapping a row opens a detail screen with that row.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click;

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
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.MonitorWarningRecordDetailActivity;
import com.lvfq.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filter choices live in package-private string fields declared further down; an empty string
 * means the filter is left out of the request.
 */
public class CameraDirectConnectionRecordActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.rl_floor_below)
    View rlFloorBelow;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.rcy_leave)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;

    /**
     * Built once in setAdapter around the same `datas` list instance, so changes to `datas` reach
     * the rows after notifyDataSetChanged.
     */
    private MonitorEquipmentAdapter monitorEquipmentAdapter;
    /**
     * Read from the launching intent and sent with both the record list request and the building
     * lookup.
     */
    private String schoolId;

    /**
     * Floors of the currently chosen building; null when no building is chosen or "全部" (all) was
     * picked, which the floor click handler checks first.
     */
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFoorInfos;
    //数据源
    private List<IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean> datas;
    @Override
    protected int getLayout() {
        return R.layout.activity_camera_device_record;
    }

    @Override
    protected void initView() {
        // May be null if the extra is absent; loadDataList passes it through App.checkText before
        // sending.
        schoolId = getIntent().getStringExtra("schoolId");
        tvCenterIncludeTitle.setText("记录");
        viewTwo.setVisibility(View.VISIBLE);

        // Clears every filter so the first request is unfiltered.
        startTime = "";
        endTime = "";
        statusStr = "";
        pBuildingCode = "";
        pBuildingName = "";
        pFloorCode = "";
        pFloorName = "";
        buildingFoorInfos = null;
        page = 1;
        // Starting `total` at 1 means a load-more before the first response reaches `total <=
        // page` (1 <= 1) and only shows the "all data" toast.
        total = 1;
        // setsrf must run first because it creates `datas`; if setAdapter ran first, the adapter
        // would get null and later additions to `datas` would never reach it.
        setsrf();
        setAdapter();
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Also the single reload entry point for refresh, load-more and every filter callback,
        // each of which adjusts `page` before calling it.
        loadDataList();
    }


    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // The list can't be touched while a request is shown as refreshing or loading, and auto
        // load-more is off, so loading only starts from an explicit pull up.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // `total` from the server is compared directly with the page number; for example,
                // with total 3 and page 3 no request is made and the toast appears.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshlayout.finishLoadMore(true);
                    return;
                }
                // The indicator is finished right after the request is issued, not when its
                // response arrives.
                page++;
                initData();
                refreshlayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes onSuccess clear `datas`, so the refresh replaces the list instead
                // of appending.
                page = 1;
                initData();
                refreshlayout.finishRefresh(true);
            }
        });

        setTouchListener(rcyInfo, srfInfo);
    }

    @OnClick({R.id.iv_left_includeTitle,
            R.id.tv_start_time,
            R.id.tv_end_time,
            R.id.rl_status,
            R.id.rl_building,
            R.id.rl_floor
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_start_time:
                // The picker returns a yyyy-MM-dd string. The label shows it with slashes, while
                // the hyphenated form is stored for the request.
                PickerUtil.alertTimerPicker(mContext,
                        TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "",
                        new PickerUtil.TimerPickerCallBack() {
                            @Override
                            public void onTimeSelect(String date) {
                                tvStartTime.setText(date.replaceAll("-","/"));
                                tvStartTime.setTextColor(getResources().getColor(R.color.black));
                                // The new start date applies from page 1, so the old pages are
                                // discarded.
                                startTime = date;
                                page = 1;
                                initData();
                            }
                        });
                break;
            case R.id.tv_end_time:
                PickerUtil.alertTimerPicker(mContext,
                        TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "",
                        new PickerUtil.TimerPickerCallBack() {
                            @Override
                            public void onTimeSelect(String date) {
                                tvEndTime.setText(date.replaceAll("-","/"));
                                tvEndTime.setTextColor(getResources().getColor(R.color.black));
                                endTime = date;
                                page = 1;
                                initData();
                            }
                        });
                break;
            case R.id.rl_status:
                ArrayList<DialogUtil.DataBean> list2 = new ArrayList<>();
                // The dialog ids are not used. onEnd maps the chosen name to the server status
                // value.
                list2.add(new DialogUtil.DataBean("0", "全部"));
                list2.add(new DialogUtil.DataBean("1", "故障"));
                list2.add(new DialogUtil.DataBean("2", "正常"));
                DialogUtil.showAlbumTypeEntityDialog("请选择状态", mContext, tvStatus, list2, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean albumTypeBean) {
                        // "全部" (all) maps to an empty string, which leaves `status` out of the
                        // request; "故障" maps to BROKEN and "正常" to ACTIVITY.
                        if ("全部".equals(albumTypeBean.getName())) {
                            statusStr = "";
                        }else if ("故障".equals(albumTypeBean.getName())) {
                            statusStr = "BROKEN";
                        }else if ("正常".equals(albumTypeBean.getName())) {
                            statusStr = "ACTIVITY";
                        }

                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.rl_building:
                HashMap<String, String> param = new HashMap<>();
                // Only buildings with floor pictures of type VIDEO_MONITOR are requested for this
                // school.
                param.put("schoolId", schoolId);
                param.put("floorPicTypeCode", "VIDEO_MONITOR");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appBuildingFloorInfoController/getBuildingFloorInfos", param, BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                    @Override
                    public void onSuccess(BuildingFoorInfosModel model) {
                        // A null model or list shows no dialog and leaves the filters unchanged.
                        if (model == null || model.getBuildingFloorInfoList() == null) {
                            return;
                        }
                        ArrayList<DialogUtil.DataBean> list = new ArrayList<>();
                        List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingFloorInfoList = model.getBuildingFloorInfoList();

                        // "-1" marks the "all buildings" entry; the other entries use the building
                        // id as key and the building name as label.
                        list.add(new DialogUtil.DataBean("-1", "全部"));
                        for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                            BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfoListBean = buildingFloorInfoList.get(i);
                            list.add(new DialogUtil.DataBean(buildingFloorInfoListBean.getId(), buildingFloorInfoListBean.getBuildingName()));
                        }
                        DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, list, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                            @Override
                            public void onEnd(DialogUtil.DataBean bean) {
                                // Choosing all drops the floor cache and labels the floor "全部", so
                                // the floor click handler takes its no-building path.
                                if ("-1".equals(bean.getId())) {
                                    pBuildingCode = "";
                                    pBuildingName = "";
                                    buildingFoorInfos = null;
                                    tvFloor.setText("全部");
                                } else {
                                    pBuildingCode = bean.getId();
                                    pBuildingName = bean.getName();
                                    // Finds the chosen building's floor list by id. The scan goes
                                    // through all entries, so the last matching one wins.
                                    for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                        BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfoListBean = buildingFloorInfoList.get(i);
                                        if (pBuildingCode.equals(buildingFloorInfoListBean.getId())) {
                                            buildingFoorInfos = buildingFloorInfoListBean.getBuildingFloorInfos();
                                        }
                                    }
                                    // A real building leaves the floor label empty until a floor
                                    // is picked from the newly cached list.
                                    tvFloor.setText("");
                                }
                                // The floor filter is always cleared because floors belong to the
                                // previous building choice.
                                pFloorCode = "";
                                pFloorName = "";
                                page = 1;
                                initData();
                            }
                        });
                    }
                });
                break;
            case R.id.rl_floor:
                // With no cached floors, the building label decides the outcome: if it reads "全部",
                // the floor resets to all and the list reloads; otherwise the user is asked to
                // choose a building first.
                if (buildingFoorInfos == null) {
                    if ("全部".equals(tvBuilding.getText().toString().trim())){
                        tvFloor.setText("全部");
                        pFloorCode = "";
                        pFloorName = "";
                        page = 1;
                        initData();
                    }else{
                        ToastUtil.showShortToast("请先选择楼栋后再操作");
                    }

                } else {
                    ArrayList<DialogUtil.DataBean> list = new ArrayList<>();
                    list.add(new DialogUtil.DataBean("-1", "全部"));
                    for (int i = 0; i < buildingFoorInfos.size(); i++) {
                        BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean buildingFloorInfosBean = buildingFoorInfos.get(i);
                        // Floor numbers are shown through BuildingFoorInfosModel.convert; on
                        // selection the label is turned back with convertToNumber for the `floor`
                        // parameter.
                        list.add(new DialogUtil.DataBean(buildingFloorInfosBean.getId(), BuildingFoorInfosModel.convert(buildingFloorInfosBean.getFloor())));
                    }
                    DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, list, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                        @Override
                        public void onEnd(DialogUtil.DataBean bean) {
                            if ("-1".equals(bean.getId())) {
                                pFloorCode = "";
                                pFloorName = "";
                            } else {
                                pFloorCode = bean.getId();
                                // Both the floor id and the converted floor value are kept, and
                                // loadDataList sends them separately.
                                pFloorName = BuildingFoorInfosModel.convertToNumber(bean.getName());
                            }
                            page = 1;
                            initData();
                        }
                    });
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sets the app-wide pre-activity reload flag on every pause, including when this screen
        // only goes to the background.
        App.getInstance().setPreActivityReLoadData(true);
    }

    private void setAdapter() {
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        // The no-data layout fills the list area whenever `datas` is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        monitorEquipmentAdapter.setEmptyView(view);
        rcyInfo.setAdapter(monitorEquipmentAdapter);
        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks the position against `datas` before reading, so a stale click past the
                // end opens nothing; an empty list shows the no-data tip instead.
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
     * Filter values that loadDataList reads; each is reset in initView and changed by the click
     * handlers.
     */
    String startTime = "";
    String endTime = "";
    String statusStr = "";
    /**
     * Used only to find the chosen building's floors; the request sends the building name, not
     * this code.
     */
    String pBuildingCode = "";
    String pBuildingName = "";
    String pFloorCode = "";
    String pFloorName = "";
    /**
     * Taken from the last successful response and compared with `page` in onLoadMore.
     */
    private int total;
    private int page = 1;
    private void loadDataList() {
        Map<String, String> param = new HashMap<>();
        // The school id is always sent, even when every other filter is empty.
        param.put("schoolId", App.checkText(schoolId));
        // Each optional filter is added only when non-empty, so clearing a filter removes the
        // parameter rather than sending an empty value.
        if (!TextUtils.isEmpty(pBuildingName)) {
            param.put("buildingName", pBuildingName);
        }
        if (!TextUtils.isEmpty(pFloorCode)) {
            param.put("buildingFloorInfoId", pFloorCode);
        }
        if (!TextUtils.isEmpty(pFloorName)) {
            param.put("floor", pFloorName);
        }
        if (!TextUtils.isEmpty(startTime)) {
            param.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            param.put("endTime", endTime);
        }
        // Page size is fixed at 20 rows, and the acquisition method is fixed to CAMERA below.
        param.put("page", page + "");
        param.put("rows", "20");
        if (!TextUtils.isEmpty(statusStr)) {
            param.put("status", statusStr);
        }
        param.put("acquisitionMethod", "CAMERA");
        // The loading dialog is shown only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/iotCameraDeviceOfflineRecordAppController/list", param, IotCameraDeviceOfflineRecordAppControllerListModel.class, new HttpInterface<IotCameraDeviceOfflineRecordAppControllerListModel>() {
            /**
             * 返回数据
             **/
            @Override
            public void onSuccess(IotCameraDeviceOfflineRecordAppControllerListModel model) {
                // Page 1 replaces the list; later pages append to what is already shown.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                // A null model leaves `total` unchanged. After a page-1 clear, the empty view then
                // shows.
                if (null != model) {
                    total = model.getTotal();
                    List<IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean> list = model.getRows();
                    datas.addAll(list);
                }
                // Needed because the adapter holds the same list and is not told about the clear
                // or addAll otherwise.
                monitorEquipmentAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Binds one record row into item_yunwei, showing the install position, a fault tag and a
     * shortened timestamp.
     */
    class MonitorEquipmentAdapter extends BaseQuickAdapter<IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean, BaseViewHolder> {

        public MonitorEquipmentAdapter(int layoutResId, @Nullable List<IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MonitorEquipmentAdapter(@Nullable List<IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean> data) {
            super(data);
        }

        public MonitorEquipmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean item) {
            ImageView ivState = helper.getView(R.id.iv_state);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvDate = helper.getView(R.id.tv_date);
            // The state icon is always hidden. The "(故障)" tag text is fixed and only its
            // visibility changes per row.
            ivState.setVisibility(View.GONE);
            tvName.setText(item.getInstallPosition());
            tvStatus.setText("(故障)");
            String dateStr = null;
            // BROKEN rows show updateDate with the fault tag; every other status shows createDate
            // without it.
            if ("BROKEN".equals(item.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                dateStr = item.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);
                dateStr = item.getCreateDate();
            }
            // Shortens a "yyyy-MM-dd HH:mm:ss" value to "MM/dd HH:mm". A null date gives an empty
            // label, and text without a space is shown unchanged.
            if (dateStr != null) {
                if (dateStr.contains(" ")) {
                    String[] split = dateStr.split(" ");
                    // Exactly one space is required, otherwise the raw text is shown. Each half is
                    // added only if it splits into three parts, so a time without seconds leaves
                    // only "MM/dd".
                    if (split.length == 2) {
                        StringBuilder sb = new StringBuilder();
                        if (split[0].contains("-")) {
                            String[] strings = split[0].split("-");
                            if (strings != null && strings.length == 3) {
                                sb.append(strings[1] + "/" + strings[2]);
                            }
                        }
                        if (split[1].contains(":")) {
                            String[] strings = split[1].split(":");
                            if (strings != null && strings.length == 3) {
                                sb.append(" " + strings[0] + ":" + strings[1]);
                            }
                        }
                        tvDate.setText(sb.toString());
                    } else {
                        tvDate.setText(dateStr);
                    }
                } else {
                    tvDate.setText(dateStr);
                }
            } else {
                tvDate.setText("");
            }
        }
    }
}
