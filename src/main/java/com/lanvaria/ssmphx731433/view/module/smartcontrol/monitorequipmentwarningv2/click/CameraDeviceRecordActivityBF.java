/*
 * Shows a paged list of status records for one camera recorder device, with filters for status,
 * building, floor and a start and end date. Every filter change and every pull-to-refresh sets
 * page to 1 and calls initData, which posts the current filters to the server through
 * loadDataList. A response for page 1 replaces the shared datas list, and later pages are appended
 * to it; the adapter renders that same list object. Choosing a building fetches the building list
 * and caches that building's floors in buildingFoorInfos, which the floor picker needs before it
 * can open. Tapping a row opens a detail screen and passes the row along.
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
 * Filter state lives in plain fields that loadDataList reads on each request, so a handler must
 * update its fields before it calls initData.
 */
public class CameraDeviceRecordActivityBF extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.rcy_leave)
    RecyclerView rcyInfo;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.rl_floor_below)
    View rlFloorBelow;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    /**
     * An empty string means the filter is off, and loadDataList then leaves the key out. startTime
     * and endTime hold the picker's yyyy-MM-dd form, not the slash form shown in the labels.
     */
    String startTime = "";
    String endTime = "";
    String statusStr = "";

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Floors of the chosen building. Null means no building is chosen or "全部" (all) was picked,
     * and the floor tap handler branches on that null.
     */
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFoorInfos;
    /**
     * pBuildingCode is the chosen building's id and is used to find its floor list; pBuildingName
     * is what the request sends as buildingName.
     */
    String pBuildingCode = "";
    String pBuildingName = "";

    /**
     * pFloorCode is sent as buildingFloorInfoId; pFloorName holds the floor label after
     * BuildingFoorInfosModel.convertToNumber and is sent as floor.
     */
    String pFloorCode = "";
    String pFloorName = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_camera_device_record;
    }


    /**
     * Both values come from intent extras in initView and are sent on every list request after
     * passing through App.checkText.
     */
    private String schoolId;
    private String deviceId;

    @Override
    protected void initView() {
        // The device key is read from the extra named "id" and sent to the server as nvrDeviceId.
        schoolId = getIntent().getStringExtra("schoolId");
        deviceId = getIntent().getStringExtra("id");
        tvCenterIncludeTitle.setText("记录");
        view_two.setVisibility(View.VISIBLE);
        // All filters are cleared so the screen starts unfiltered. Page and total go back to 1,
        // which blocks load more until the first response sets the real total.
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
        // setsrf must run first. It creates the datas list that setAdapter hands to the adapter,
        // and onSuccess fills that same list before it notifies the adapter.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        // initData is the single entry point used by the first load, refresh, load more and every
        // filter; it sends whatever page and filters are current.
        loadDataList();
    }

    private int page = 1;
    private int total;

    private void setsrf() {
        // The list is created here, before any request, so the adds in onSuccess always have a
        // list to fill.
        datas = new ArrayList<>();
        page = 1;
        // Touches on the list are blocked while a refresh or load runs. Auto load more is off, so
        // the next page loads only when the user pulls up.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Load more stops once page reaches total, so total is treated as the
                // number of the last page. It starts at 1 and is replaced by each response's
                // total.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                // The page is advanced before the request, so onSuccess sees page above 1 and
                // appends instead of clearing. The spinner is closed as soon as the request is
                // sent, not when the response arrives.
                page++;
                initData();
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear the old rows before it adds the new
                // ones.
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
        // The App flag is set on every pause, including when a row opens the detail screen.
        App.getInstance().setPreActivityReLoadData(true);
    }

    private MonitorEquipmentAdapter monitorEquipmentAdapter;

    private void setAdapter() {
        // The adapter is given the datas object itself, so adding to datas and calling
        // notifyDataSetChanged is enough to refresh the rows.
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        //设置布局管理器
        rcyInfo.setLayoutManager(linearLayoutManager);
        // The no-data layout fills the list area and shows whenever datas is empty.
        View noDataTv = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        noDataTv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        monitorEquipmentAdapter.setEmptyView(noDataTv);
        rcyInfo.setAdapter(monitorEquipmentAdapter);
        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against datas before use. The row goes to the detail
                // screen as a Serializable under the key "data". An empty list shows a no-data tip
                // instead, and any other out-of-range position does nothing.
                if (datas != null && datas.size() > position) {
                    IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel.RowsBean bean = datas.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                    openActivity(CameraDeviceRecordDetailActivity.class, bundle);
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    private List<IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel.RowsBean> datas;

    private void loadDataList() {
        // Keys for unset filters are left out. For example, status set to fault with no other
        // filter on page 2 gives nvrDeviceId, schoolId, page "2", rows "20" and status "BROKEN".
        HashMap<String, String> map = new HashMap<>();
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

        // The page size is fixed at 20. Together with total, which the load-more check treats as
        // the last page number, this decides when loading stops.
        map.put("page", page + "");
        map.put("rows", "20");
        if (!TextUtils.isEmpty(statusStr)) {
            map.put("status", statusStr);
        }

        // The loading dialog needs BaseActivity's showDialog, so it is shown only when the context
        // is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }

        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/iotCameraDeviceAppController/getNvrDeviceOfflineList", map, IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel.class, new HttpInterface<IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel>() {
            @Override
            public void onSuccess(IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel data) {
                // Page 1 replaces the list. For example, after two loaded pages (40 rows) a
                // refresh clears them and then adds the new first 20.
                if (page == 1) {
                    if (datas != null) {
                        datas.clear();
                    }
                }
                if (data != null) {
                    // total is replaced on every response. If data is null, total stays as it was,
                    // and on page 1 the list has already been cleared, so the screen ends up
                    // empty.
                    total = data.getTotal();
                    List<IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel.RowsBean> rows = data.getRows();
                    datas.addAll(rows);
                }
                monitorEquipmentAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_building, R.id.rl_floor, R.id.rl_status})
    public void onViewClicked(View view) {
        // Each filter case saves its choice, sets page back to 1 and reloads, so the list always
        // starts from the first page of the new filter.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_start_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String timer) {
                        // The label shows the slash form (yyyy/MM/dd), while the dash form the
                        // picker returns is what gets stored and sent.
                        tvStartTime.setText(timer.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startTime = timer;

                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.tv_end_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String timer) {
                        // The end date works like the start date: a slash label, the dash form
                        // sent as endTime, and a reload from page 1.
                        tvEndTime.setText(timer.replaceAll("-", "/"));
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endTime = timer;

                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.rl_status:
                // The ids "0" to "2" only identify the dialog entries; the mapping below matches
                // on the display names.
                ArrayList<DialogUtil.DataBean> status = new ArrayList<>();
                status.add(new DialogUtil.DataBean("0", "全部"));
                status.add(new DialogUtil.DataBean("1", "故障"));
                status.add(new DialogUtil.DataBean("2", "正常"));

                DialogUtil.showAlbumTypeEntityDialog("请选择状态", mContext, tvStatus, status, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean data) {
                        // The names map to server codes: "全部" (all) clears the filter, "故障"
                        // (fault) sends BROKEN and "正常" (normal) sends ACTIVITY. A name matching
                        // none of these keeps the previous statusStr.
                        if ("全部".equals(data.getName())) {
                            statusStr = "";
                        } else if ("故障".equals(data.getName())) {
                            statusStr = "BROKEN";
                        } else if ("正常".equals(data.getName())) {
                            statusStr = "ACTIVITY";
                        }
                        page = 1;
                        CameraDeviceRecordActivityBF.this.initData();
                    }
                });
                break;
            case R.id.rl_building:
                // The building list is fetched again on every tap, limited to the VIDEO_MONITOR
                // floor picture type. No loading dialog is shown for this request.
                HashMap<String, String> map = new HashMap<>();
                map.put("schoolId", schoolId);
                map.put("floorPicTypeCode", "VIDEO_MONITOR");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appBuildingFloorInfoController/getBuildingFloorInfos", map, BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                    @Override
                    public void onSuccess(BuildingFoorInfosModel buildingFoorInfosModel) {
                        if (buildingFoorInfosModel != null && buildingFoorInfosModel.getBuildingFloorInfoList() != null) {
                            ArrayList<DialogUtil.DataBean> all = new ArrayList<>();
                            List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingFloorInfoList = buildingFoorInfosModel.getBuildingFloorInfoList();
                            // The id "-1" marks the "全部" (all) entry. onEnd and the floor dialog
                            // both test for this id rather than the label.
                            all.add(new DialogUtil.DataBean("-1", "全部"));
                            for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfoListBean = buildingFloorInfoList.get(i);
                                all.add(new DialogUtil.DataBean(buildingFloorInfoListBean.getId(), buildingFloorInfoListBean.getBuildingName()));
                            }
                            DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, all, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean data) {
                                    // Choosing all clears the building and its floors and sets the
                                    // floor label to all. Choosing a building looks up its floors
                                    // in the list from this same response; if two entries share an
                                    // id, the last one wins, and the floor label is blanked.
                                    // Either way the floor filter is reset, because floors belong
                                    // to a building.
                                    if ("-1".equals(data.getId())) {
                                        pBuildingCode = "";
                                        pBuildingName = "";
                                        buildingFoorInfos = null;
                                        tvFloor.setText("全部");
                                    } else {
                                        pBuildingCode = data.getId();
                                        pBuildingName = data.getName();
                                        for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                            BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfoListBean = buildingFloorInfoList.get(i);
                                            if (pBuildingCode.equals(buildingFloorInfoListBean.getId())) {
                                                buildingFoorInfos = buildingFloorInfoListBean.getBuildingFloorInfos();
                                            }
                                        }
                                        tvFloor.setText("");
                                    }
                                    pFloorCode = "";
                                    pFloorName = "";
                                    page = 1;
                                    CameraDeviceRecordActivityBF.this.initData();
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.rl_floor:
                // With no floor list, if the building label reads "全部" (all), the floor filter is
                // reset to all and the list reloads. Otherwise the user is told to pick a building
                // first.
                if (buildingFoorInfos == null) {
                    if ("全部".equals(tvBuilding.getText().toString().trim())) {
                        tvFloor.setText("全部");
                        pFloorCode = "";
                        pFloorName = "";

                        page = 1;
                        CameraDeviceRecordActivityBF.this.initData();
                    } else {
                        ToastUtil.showShortToast("请先选择楼栋后再操作");
                    }
                    return;
                }
                ArrayList<DialogUtil.DataBean> all = new ArrayList<>();
                all.add(new DialogUtil.DataBean("-1", "全部"));
                for (int i = 0; i < buildingFoorInfos.size(); i++) {
                    BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean buildingFloorInfosBean = buildingFoorInfos.get(i);
                    // Floor labels come from BuildingFoorInfosModel.convert, and onEnd turns the
                    // chosen label back with convertToNumber before it is sent as floor.
                    all.add(new DialogUtil.DataBean(buildingFloorInfosBean.getId(), BuildingFoorInfosModel.convert(buildingFloorInfosBean.getFloor())));
                }
                DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, all, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean data) {
                        // The "-1" all entry clears both floor fields, so neither
                        // buildingFloorInfoId nor floor is sent.
                        if ("-1".equals(data.getId())) {
                            pFloorCode = "";
                            pFloorName = "";
                        } else {
                            pFloorCode = data.getId();
                            pFloorName = BuildingFoorInfosModel.convertToNumber(data.getName());
                        }

                        page = 1;
                        CameraDeviceRecordActivityBF.this.initData();
                    }
                });
                break;
        }
    }


    /**
     * Renders each record row in item_yunwei. Only the constructor that takes a layout and a list
     * is used here.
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

        /**
         * Shows the install position as the name. The "(故障)" (fault) tag appears only for BROKEN
         * rows, which show updateDate; all other rows show createDate without the tag.
         */
        @Override
        protected void convert(BaseViewHolder helper, IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel.RowsBean item) {
            final ImageView iv_state = helper.getView(R.id.iv_state);
            final TextView tv_name = helper.getView(R.id.tv_name);
            final TextView tv_status = helper.getView(R.id.tv_status);
            final TextView tv_date = helper.getView(R.id.tv_date);
            // The state icon is always hidden; only the text fields carry the row's status.
            iv_state.setVisibility(View.GONE);
            tv_name.setText(item.getInstallPosition());
            tv_status.setText("(故障)");
            String showDate = "";
            if ("BROKEN".equals(item.getStatus())) {
                tv_status.setVisibility(View.VISIBLE);
                showDate = item.getUpdateDate();
            } else {
                tv_status.setVisibility(View.GONE);
                showDate = item.getCreateDate();
            }
            // A date shaped like YYYY-MM-DD hh:mm:ss is shortened to MM/DD hh:mm. A null date
            // shows blank, and a value with no space or with more than one space is shown
            // unchanged.
            if (showDate != null) {
                if (showDate.contains(" ")) {
                    String[] split = showDate.split(" ");
                    if (split.length == 2) {
                        StringBuilder sb = new StringBuilder();
                        // If the day part does not split into three dash pieces it is dropped, and
                        // the same holds for the time part with colons. So a badly shaped value
                        // can show only one part, or nothing at all.
                        if (split[0].contains("-")) {
                            String[] split1 = split[0].split("-");
                            if (split1 != null && split1.length == 3) {
                                sb.append(split1[1] + "/" + split1[2]);
                            }
                        }
                        if (split[1].contains(":")) {
                            String[] split1 = split[1].split(":");
                            if (split1 != null && split1.length == 3) {
                                sb.append(" " + split1[0] + ":" + split1[1]);
                            }
                        }
                        tv_date.setText(sb.toString());
                    } else {
                        tv_date.setText(showDate);
                    }
                } else {
                    tv_date.setText(showDate);
                }
            } else {
                tv_date.setText("");
            }
        }
    }
}
