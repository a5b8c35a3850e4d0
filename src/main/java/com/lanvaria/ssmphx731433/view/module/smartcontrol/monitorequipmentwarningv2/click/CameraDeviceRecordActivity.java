/*
 * Shows the change records of one camera recorder device as a paged list, filtered by building,
 * floor, status and date range. The activity reads the school and device ids from its intent and
 * keeps the filters in string fields. Each filter change or refresh sets page back to 1 and calls
 * initData, which posts every non-empty filter to the offline-list service. The response replaces
 * the list on page 1 and is appended on later pages. The shared datas list feeds an inner adapter,
 * which draws each row and shortens its timestamp, and tapping a row opens a detail screen with
 * that record.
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
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lvfq.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 设备记录
 */
public class CameraDeviceRecordActivity extends BaseActivity {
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
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.rl_floor_below)
    View rlFloorBelow;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.rcy_leave)
    RecyclerView rcyInfo;
    /**
     * Read from the intent extra "schoolId"; sent with every list request and with the building
     * lookup.
     */
    private String schoolId;
    /**
     * Read from the intent extra "id" and sent to the server as nvrDeviceId.
     */
    private String deviceId;
    private MonitorEquipmentAdapter monitorEquipmentAdapter;
    /**
     * The same list object is handed to the adapter in setAdapter, so loadDataList changes it in
     * place and only notifies the adapter; replacing it with a new list would leave the adapter
     * showing the old one.
     */
    private List<IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel.RowsBean> datas;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Hold the picked dates in the picker's yyyy-MM-dd form; an empty string means no bound and
     * keeps the key out of the request.
     */
    String startTime = "";
    String endTime = "";
    /**
     * Server status code: empty for all, BROKEN or ACTIVITY, set from the status dialog.
     */
    String statusStr = "";
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    /**
     * Id of the picked building, used only to find its floors in the lookup response; the request
     * itself sends pBuildingName.
     */
    String pBuildingCode = "";
    String pBuildingName = "";
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    /**
     * pFloorCode is the floor record id and pFloorName the numeric floor value from
     * convertToNumber; both are cleared whenever the building changes.
     */
    String pFloorCode = "";
    String pFloorName = "";
    /**
     * Floors of the chosen building, or null when "全部" is chosen or no building has been picked;
     * the floor click handler branches on this.
     */
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFoorInfos;
    /**
     * page is the 1-based page sent to the server; total is the server's getTotal value, and
     * load-more runs only while page is below it.
     */
    private int page = 1;
    private int total;

    @Override
    protected void initView() {
        // Fields are reset here, so a re-created activity starts from "all" for every filter and
        // from page 1.
        schoolId = getIntent().getStringExtra("schoolId");
        deviceId = getIntent().getStringExtra("id");
        tvCenterIncludeTitle.setText("记录");
        view_two.setVisibility(View.VISIBLE);
        startTime = "";
        endTime = "";
        statusStr = "";
        pBuildingCode = "";
        pBuildingName = "";
        pFloorCode = "";
        pFloorName = "";
        buildingFoorInfos = null;
        page = 1;
        total = 1;
        // setsrf must run before setAdapter, because setsrf creates the datas list that the
        // adapter is built around.
        setsrf();
        setAdapter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_camera_device_record;
    }

    @Override
    protected void initData() {
        loadDataList();
    }

    private void setsrf() {
        // Creates the list shared with the adapter; it is not replaced later, only cleared and
        // filled.
        datas = new ArrayList<>();
        page = 1;
        // Content is blocked while a refresh or load is running, so rows cannot be tapped while
        // the list is changing.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        //禁止自动加载更多
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging stops once page reaches total. total is 1 after initView, so
                // a load-more before the first response shows the "all data" toast and does not
                // request page 2.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                // Advances the page before the request so loadDataList sends the next page number,
                // and the response is appended rather than replacing the list.
                page++;
                initData();
                // Finishes the footer right away, without waiting for the response to arrive.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 with the current filters kept; onSuccess then clears the old rows
                // before adding the new ones.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });

        setTouchListener(rcyInfo, srfInfo);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sets a flag on the App instance each time this screen goes to the background, likely so
        // the previous screen can reload its data when it shows again.
        App.getInstance().setPreActivityReLoadData(true);
    }

    private void setAdapter() {
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        // The empty view fills the whole list area and is shown by the adapter while datas has no
        // rows.
        View emView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        monitorEquipmentAdapter.setEmptyView(emView);
        rcyInfo.setAdapter(monitorEquipmentAdapter);
        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check guards against a tap landing on a position that is no longer in
                // datas after a reload; the else branch shows a no-data tip only when the list is
                // fully empty.
                if (datas != null && datas.size() > position) {
                    IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel.RowsBean bean = datas.get(position);
                    Bundle bundle = new Bundle();
                    // The row bean is passed as a Serializable under the key "data" for the detail
                    // activity to read.
                    bundle.putSerializable("data", bean);
                    openActivity(CameraDeviceRecordDetailActivity.class, bundle);
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }

            }
        });
    }

    private void loadDataList() {
        HashMap<String, String> map = new HashMap<>();
        // Device and school ids are always sent, passed through App.checkText; each filter below
        // is added only when non-empty, so "all" selections leave out the key.
        map.put("nvrDeviceId", App.checkText(deviceId));
        map.put("schoolId", App.checkText(schoolId));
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
        // Pages hold 20 rows each, so page 3 asks for rows 41 to 60.
        map.put("page", page + "");
        map.put("rows", "20");
        if (!TextUtils.isEmpty(statusStr)) {
            map.put("status", statusStr);
        }
        // The loading dialog is shown only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/iotCameraDeviceAppController/getNvrDeviceOfflineList", map, IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel.class, new HttpInterface<IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel>() {
            @Override
            public void onSuccess(IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel model) {
                // Page 1 means a refresh or filter change, so old rows are dropped; for page 2 and
                // above the new rows are added after the existing ones.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                if (model != null) {
                    // total is updated from every response and bounds the next load-more check.
                    total = model.getTotal();
                    List<IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel.RowsBean> rows = model.getRows();
                    datas.addAll(rows);
                }
                // Runs even when model is null, so the list redraws with whatever datas holds at
                // that point.
                monitorEquipmentAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_building, R.id.rl_floor, R.id.rl_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            // Picking a start date shows it with slashes (yyyy/MM/dd) and turns the text black,
            // but stores and sends the hyphen form, then reloads from page 1.
            case R.id.tv_start_time:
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
            // Same flow as the start date, for the upper bound of the range.
            case R.id.tv_end_time:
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
            // The dialog ids "0" to "2" are not used; the choice is mapped to a server code by its
            // label, so renaming a label without changing the matching check below would leave
            // statusStr unchanged.
            case R.id.rl_status:
                ArrayList<DialogUtil.DataBean> statusData = new ArrayList<>();
                statusData.add(new DialogUtil.DataBean("0", "全部"));
                statusData.add(new DialogUtil.DataBean("1", "故障"));
                statusData.add(new DialogUtil.DataBean("2", "正常"));
                DialogUtil.showAlbumTypeEntityDialog("请选择状态", mContext, tvStatus, statusData, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean bean) {
                        // "全部" clears the code so no status key is sent; "故障" maps to BROKEN and
                        // "正常" to ACTIVITY.
                        if ("全部".equals(bean.getName())) {
                            statusStr = "";
                        } else if ("故障".equals(bean.getName())) {
                            statusStr = "BROKEN";
                        } else if ("正常".equals(bean.getName())) {
                            statusStr = "ACTIVITY";
                        }
                        page = 1;
                        initData();
                    }
                });
                break;
            // The building list is fetched again on every tap, limited to buildings with the
            // VIDEO_MONITOR floor picture type.
            case R.id.rl_building:
                HashMap<String, String> map = new HashMap<>();
                map.put("schoolId", schoolId);
                map.put("floorPicTypeCode", "VIDEO_MONITOR");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appBuildingFloorInfoController/getBuildingFloorInfos", map, BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                    @Override
                    public void onSuccess(BuildingFoorInfosModel model) {
                        if (model != null) {
                            // A response without a building list ends here without showing a
                            // dialog.
                            if (model.getBuildingFloorInfoList() == null) {
                                return;
                            }
                            ArrayList<DialogUtil.DataBean> data = new ArrayList<>();
                            final List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingFoorInfoList = model.getBuildingFloorInfoList();
                            // The "-1" id marks the "全部" option and is checked in onEnd.
                            data.add(new DialogUtil.DataBean("-1", "全部"));
                            for (int i = 0; i < buildingFoorInfoList.size(); i++) {
                                BuildingFoorInfosModel.BuildingFloorInfoListBean buildingBean = buildingFoorInfoList.get(i);
                                // Each option uses the building id as its key and the building
                                // name as its label.
                                DialogUtil.DataBean dataBean = new DialogUtil.DataBean(buildingBean.getId(), buildingBean.getBuildingName());
                                data.add(dataBean);
                            }
                            DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, data, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean bean) {
                                    //楼栋下拉了 就初始化楼层的属性
                                    if ("-1".equals(bean.getId())) {
                                        // Choosing "全部" clears the building and its floor list,
                                        // and also shows "全部" on the floor field, so a later floor
                                        // tap takes the reload branch instead of the toast.
                                        pBuildingCode = "";
                                        pBuildingName = "";
                                        buildingFoorInfos = null;
                                        tvFloor.setText("全部");
                                    } else {
                                        pBuildingCode = bean.getId();
                                        pBuildingName = bean.getName();
                                        // Looks up the chosen building in the same response by id
                                        // to keep its floors; if ids repeat, the last match wins.
                                        for (int i = 0; i < buildingFoorInfoList.size(); i++) {
                                            BuildingFoorInfosModel.BuildingFloorInfoListBean buildingBean = buildingFoorInfoList.get(i);
                                            if (pBuildingCode.equals(buildingBean.getId())) {//将楼层放到当前对象里保存
                                                buildingFoorInfos = buildingBean.getBuildingFloorInfos();
                                            }
                                        }
                                        // The floor text is blanked so the user sees that a floor
                                        // must be picked again for the new building.
                                        tvFloor.setText("");
                                    }
                                    // Any floor picked before belongs to the old building, so it
                                    // is cleared for both branches before the reload.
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
                // With no floor list, a building label of "全部" resets the floor filter and
                // reloads; any other label shows a toast telling the user to pick a building
                // first.
                if (buildingFoorInfos == null) {
                    if ("全部".equals(tvBuilding.getText().toString().trim())) {
                        tvFloor.setText("全部");
                        pFloorCode = "";
                        pFloorName = "";
                        page = 1;
                        initData();
                    } else {
                        ToastUtil.showShortToast("请先选择楼栋后再操作");
                    }

                } else {
                    ArrayList<DialogUtil.DataBean> data = new ArrayList<>();
                    data.add(new DialogUtil.DataBean("-1", "全部"));
                    for (int i = 0; i < buildingFoorInfos.size(); i++) {
                        BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean bean = buildingFoorInfos.get(i);
                        // Option labels come from BuildingFoorInfosModel.convert of the raw floor
                        // value.
                        data.add(new DialogUtil.DataBean(bean.getId(), BuildingFoorInfosModel.convert(bean.getFloor())));
                    }
                    DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, data, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                        @Override
                        public void onEnd(DialogUtil.DataBean bean) {
                            if ("-1".equals(bean.getId())) {
                                pFloorCode = "";
                                pFloorName = "";
                            } else {
                                pFloorCode = bean.getId();
                                // The label is turned back with convertToNumber, so the server
                                // gets the floor value and not the display text.
                                pFloorName = BuildingFoorInfosModel.convertToNumber(bean.getName());
                            }
                            page = 1;
                            initData();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Row renderer for the record list; only the layout-and-data constructor is used by this
     * activity.
     */
    class MonitorEquipmentAdapter extends BaseQuickAdapter<IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel.RowsBean, BaseViewHolder> {
        public MonitorEquipmentAdapter(int layoutResId, List<IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MonitorEquipmentAdapter(List<IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel.RowsBean> data) {
            super(data);
        }

        public MonitorEquipmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel.RowsBean item) {
            ImageView image = helper.getView(R.id.iv_state);
            TextView name = helper.getView(R.id.tv_name);
            TextView status = helper.getView(R.id.tv_status);
            TextView date = helper.getView(R.id.tv_date);
            image.setVisibility(View.GONE);
            name.setText(item.getInstallPosition());
            status.setText("(故障)");
            String createDate;
            // BROKEN records show the "(故障)" tag and their update time; every other status hides
            // the tag and shows the create time.
            if ("BROKEN".equals(item.getStatus())) {
                status.setVisibility(View.VISIBLE);
                createDate = item.getUpdateDate();
            } else {
                status.setVisibility(View.GONE);
                createDate = item.getCreateDate();
            }
            //将时间截取出来
            if (createDate != null) {
                // Turns a timestamp shaped "aaaa-bb-cc dd:ee:ff" into "bb/cc dd:ee". A value with
                // no space, or with more than one space, is shown as it is, and null shows empty
                // text.
                if (createDate.contains(" ")) {
                    String[] split = createDate.split(" ");
                    if (split.length == 2) {
                        StringBuilder dateString = new StringBuilder();
                        //02/20 13:59
                        if (split[0].contains("-")) {
                            String[] split0 = split[0].split("-");
                            if (split0 != null && split0.length == 3) {
                                // The date part is used only when it splits into exactly three
                                // pieces; if not, nothing is added for it, and the text starts
                                // with the space added for the time.
                                dateString.append(split0[1] + "/" + split0[2]);
                            }
                        }
                        if (split[1].contains(":")) {
                            String[] split1 = split[1].split(":");
                            if (split1 != null && split1.length == 3) {
                                // The time is added only when it has hours, minutes and seconds; a
                                // value like "dd:ee" has two pieces and is left out, so the cell
                                // may show only the date.
                                dateString.append(" " + split1[0] + ":" + split1[1]);
                            }
                        }
                        date.setText(dateString.toString());
                    } else {
                        date.setText(createDate);
                    }
                } else {
                    date.setText(createDate);
                }
            } else {
                date.setText("");
            }
        }
    }
}
