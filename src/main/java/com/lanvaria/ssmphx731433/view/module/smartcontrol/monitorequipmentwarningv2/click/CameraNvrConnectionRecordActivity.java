/*
 * A screen lists the record rows of one NVR (network video recorder) for a school, fetched 20 at a
 * time from a list endpoint and narrowed by building, floor, status and a start/end date. The
 * intent extras schoolId and nvrIp are read in initView, which also clears every filter, creates
 * the shared row list and binds it to the adapter. initData calls loadDataList, which builds the
 * request from whatever filter fields are set at that moment. Each filter dialog or date picker
 * updates its field, resets page to 1 and calls initData, so page-1 responses replace the list and
 * later pages append. The building dialog fills buildingFoorInfos, which the floor dialog needs
 * before it can open.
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

/**
 * nvr 记录
 */
public class CameraNvrConnectionRecordActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;

    //这是选择楼栋 时间 等选择类型item下面的分割线
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.rl_floor_below)
    View rlFloorBelow;

    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.rcy_leave)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;

    /**
     * The single list shared by the adapter and loadDataList; it is created once in setsrf and
     * mutated in place, so notifyDataSetChanged is enough to redraw it.
     */
    private List<IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean> datas;

    /**
     * Date and status filters; an empty string means the key is left out of the list request
     * entirely.
     */
    String startTime = "";
    String endTime = "";
    String statusStr = "";

    /**
     * Building and floor filter state; pBuildingName, pFloorCode and pFloorName are sent with the
     * request when not empty, and picking a new building always clears both floor fields.
     */
    String pBuildingCode = "";
    String pBuildingName = "";
    String pFloorCode = "";
    String pFloorName = "";
    /**
     * Floors of the currently chosen building; null when no building or "全部" is chosen, which
     * makes the floor click fall back to the reset-or-toast branch.
     */
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFoorInfos = null;

    private String schoolId;
    private String nvrIp;

    /**
     * One-based page number sent as "page"; total is compared against it before loading more.
     */
    private int page = 1;
    private int total;

    private MonitorEquipmentAdapter monitorEquipmentAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_camera_device_record;
    }

    @Override
    protected void initView() {
        // Both extras may be absent; schoolId passes through App.checkText for the list request,
        // while nvrIp is put into the map as it is.
        schoolId = getIntent().getStringExtra("schoolId");
        nvrIp = getIntent().getStringExtra("nvrIp");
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

        // Starting total at 1 means a load-more attempt before the first response arrives is
        // refused, because total <= page holds.
        page = 1;
        total = 1;
        //下拉刷新
        setsrf();
        //适配
        setAdapter();

    }

    @Override
    protected void initData() {
        //请求网络列表数据
        loadDataList();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Content is blocked while refreshing or loading, so rows cannot be tapped while the list
        // is being replaced.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        // With auto load-more off, the next page is requested only when the user pulls up.
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more stops once page reaches total. total starts at 1 in
                // initView and is replaced by the response's total after each successful load.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                page++;
                initData();
                // The indicator is finished right after the request is issued, without waiting for
                // onSuccess; the loading dialog shown in loadDataList covers the wait.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess clear the list before adding rows, so a
                // pull-down refresh replaces rather than appends.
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
        // Raises the app-wide reload flag every time this screen pauses, including when it opens
        // the detail screen.
        App.getInstance().setPreActivityReLoadData(true);
    }


    //适配
    private void setAdapter() {
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(linearLayoutManager);
        // The no-data layout is sized to fill the list, and the adapter shows it whenever datas is
        // empty.
        View noDataView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        noDataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        monitorEquipmentAdapter.setEmptyView(noDataView);
        rcyInfo.setAdapter(monitorEquipmentAdapter);
        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against datas before use; the tapped row object is
                // passed whole under the key "data" to the detail activity.
                if (datas != null && datas.size() > position) {
                    IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean bean = datas.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                    openActivity(MonitorWarningRecordDetailActivity.class, bundle);
                } else {
                    // A tap that falls outside the rows while the list is empty shows the no-data
                    // tip instead of opening anything.
                    if (datas != null && datas.size() == 0) {
                        showNoDataTip(mContext);
                    }
                }
            }
        });
    }

    class MonitorEquipmentAdapter extends BaseQuickAdapter<IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean, BaseViewHolder> {
        public MonitorEquipmentAdapter(int layoutResId, List<IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MonitorEquipmentAdapter(List<IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean> data) {
            super(data);
        }

        public MonitorEquipmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Each row shows the install position, a "(故障)" label only for BROKEN records, and a
         * shortened date; the state icon is always hidden.
         */
        @Override
        protected void convert(BaseViewHolder helper, IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean bean) {
            ImageView ivState = (ImageView) helper.getView(R.id.iv_state);
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
            TextView tvDate = (TextView) helper.getView(R.id.tv_date);

            ivState.setVisibility(View.GONE);
            tvName.setText(bean.getInstallPosition());
            tvStatus.setText("(故障)");

            //BROKEN 故障    ACTIVITY 正常
            String showDateStr = null;
            // BROKEN rows take updateDate and every other status takes createDate, so the date
            // column means different things depending on the status.
            if ("BROKEN".equals(bean.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                showDateStr = bean.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);
                showDateStr = bean.getCreateDate();
            }

            // Shortens "yyyy-MM-dd HH:mm:ss" to "MM/dd HH:mm" by splitting on space, dash and
            // colon; a null date shows blank, and text with no space is shown unchanged.
            if (showDateStr != null) {
                if (showDateStr.contains(" ")) {
                    String[] split = showDateStr.split(" ");
                    // Text with more than one space is shown raw; if the date part does not split
                    // into exactly three pieces, or the time part into exactly three, that half is
                    // dropped, so "yyyy-MM-dd HH:mm" becomes just "MM/dd".
                    if (split.length == 2) {
                        StringBuilder sb = new StringBuilder();
                        if (split[0].contains("-")) {
                            String[] split1 = split[0].split("-");
                            if (split1 != null && split1.length == 3) {
                                sb.append(split1[1] + "/" + split1[2]);
                            }
                        }
                        if (split[1].contains(":")) {
                            String[] split2 = split[1].split(":");
                            if (split2 != null && split2.length == 3) {
                                sb.append(" " + split2[0] + ":" + split2[1]);
                            }
                        }
                        tvDate.setText(sb.toString());
                    } else {
                        tvDate.setText(showDateStr);
                    }
                } else {
                    tvDate.setText(showDateStr);
                }
            } else {
                tvDate.setText("");
            }
        }
    }

    private void loadDataList() {
        // The request always carries schoolId, page, rows, acquisitionMethod and nvrIp; every
        // other key is added only when its filter is set.
        HashMap<String, String> paraMap = new HashMap<>();
        paraMap.put("schoolId", App.checkText(schoolId));
        if (!TextUtils.isEmpty(pBuildingName)) {
            paraMap.put("buildingName", pBuildingName);
        }
        if (!TextUtils.isEmpty(pFloorCode)) {
            paraMap.put("buildingFloorInfoId", pFloorCode);
        }
        if (!TextUtils.isEmpty(pFloorName)) {
            paraMap.put("floor", pFloorName);
        }
        if (!TextUtils.isEmpty(startTime)) {
            paraMap.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            paraMap.put("endTime", endTime);
        }
        paraMap.put("page", page + "");
        // Page size is fixed at 20, and total from the response is compared with page to decide
        // whether more pages exist.
        paraMap.put("rows", 20 + "");
        if (!TextUtils.isEmpty(statusStr)) {
            paraMap.put("status", statusStr);
        }
        // These two fixed keys limit the results to records collected through this particular
        // recorder.
        paraMap.put("acquisitionMethod", "NVR");
        paraMap.put("nvrIp", nvrIp);
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/iotCameraDeviceOfflineRecordAppController/list", paraMap, IotCameraDeviceOfflineRecordAppControllerListModel.class, new HttpInterface<IotCameraDeviceOfflineRecordAppControllerListModel>() {
            @Override
            public void onSuccess(IotCameraDeviceOfflineRecordAppControllerListModel data) {
                // Page 1 clears the old rows so that filter changes and refreshes replace the
                // list; higher pages append to it.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                if (data != null) {
                    // total is updated only when the response is non-null, so a null response
                    // keeps the previous limit and leaves the list as it was.
                    total = data.getTotal();
                    List<IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean> rows = data.getRows();
                    datas.addAll(rows);
                }
                // The adapter is notified even when data is null, so a cleared page-1 list redraws
                // as the empty view.
                monitorEquipmentAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * The right-title view is bound here but has no case in the switch, so tapping it does
     * nothing.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_building, R.id.rl_floor, R.id.rl_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.rl_building:
                //选择楼栋
                HashMap<String, String> paraMap = new HashMap<String, String>();
                paraMap.put("schoolId", schoolId);
                paraMap.put("floorPicTypeCode", "VIDEO_MONITOR");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appBuildingFloorInfoController/getBuildingFloorInfos", paraMap, BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                    @Override
                    public void onSuccess(BuildingFoorInfosModel data) {
                        if (data != null && data.getBuildingFloorInfoList() != null) {
                            ArrayList<DialogUtil.DataBean> dialogList = new ArrayList<>();
                            List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingFloorInfoList = data.getBuildingFloorInfoList();
                            // "-1" is the sentinel id for the "全部" entry; onEnd checks that id to
                            // clear the building filter.
                            dialogList.add(new DialogUtil.DataBean("-1", "全部"));
                            for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfoListBean = buildingFloorInfoList.get(i);
                                dialogList.add(new DialogUtil.DataBean(buildingFloorInfoListBean.getId(), buildingFloorInfoListBean.getBuildingName()));
                            }
                            //选择楼栋
                            DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, dialogList, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean albumTypeEntity) {
                                    // Choosing "全部" drops the building, its floor list and the
                                    // floor label; a real building looks up its floors by id and
                                    // blanks the floor label. Both paths then clear the floor
                                    // filter and reload page 1.
                                    if ("-1".equals(albumTypeEntity.getId())) {
                                        pBuildingCode = "";
                                        pBuildingName = "";
                                        buildingFoorInfos = null;
                                        tvFloor.setText("全部");
                                    } else {
                                        pBuildingCode = albumTypeEntity.getId();
                                        pBuildingName = albumTypeEntity.getName();
                                        // The whole list is scanned without a break, so if two
                                        // entries share an id the last one's floors win.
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
                                    initData();
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.rl_floor:
                // A null floor list with the building label reading "全部" resets the floor filter
                // to all and reloads; any other label means no building has been chosen yet, so
                // the user is asked to pick one first.
                if (this.buildingFoorInfos == null) {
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
                ArrayList<DialogUtil.DataBean> list = new ArrayList<>();
                list.add(new DialogUtil.DataBean("-1", "全部"));
                for (int i = 0; i < buildingFoorInfos.size(); i++) {
                    BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean buildingFloorInfosBean = buildingFoorInfos.get(i);
                    // Floor values are turned into display names with convert, and onEnd maps the
                    // chosen name back with convertToNumber before sending it as "floor".
                    list.add(new DialogUtil.DataBean(buildingFloorInfosBean.getId(), BuildingFoorInfosModel.convert(buildingFloorInfosBean.getFloor())));
                }
                //选择楼层
                DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, list, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean albumTypeEntity) {
                        if ("-1".equals(albumTypeEntity.getId())) {
                            pFloorCode = "";
                            pFloorName = "";
                        } else {
                            pFloorCode = albumTypeEntity.getId();
                            // pFloorCode takes the floor record id (sent as buildingFloorInfoId),
                            // while pFloorName takes the converted floor value (sent as floor).
                            pFloorName = BuildingFoorInfosModel.convertToNumber(albumTypeEntity.getName());
                        }
                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.rl_status:
                // The ids "0"/"1"/"2" are not read; onEnd maps by display name to BROKEN or
                // ACTIVITY, the same values convert checks, and "全部" clears the status filter.
                ArrayList<DialogUtil.DataBean> statusDialogList = new ArrayList<>();
                statusDialogList.add(new DialogUtil.DataBean("0", "全部"));
                statusDialogList.add(new DialogUtil.DataBean("1", "故障"));
                statusDialogList.add(new DialogUtil.DataBean("2", "正常"));
                //选择状态
                DialogUtil.showAlbumTypeEntityDialog("请选择状态", mContext, tvStatus, statusDialogList, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean albumTypeEntity) {
                        if ("全部".equals(albumTypeEntity.getName())) {
                            statusStr = "";
                        } else if ("故障".equals(albumTypeEntity.getName())) {
                            statusStr = "BROKEN";
                        } else if ("正常".equals(albumTypeEntity.getName())) {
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
                        // Same handling as the start date, but it sets endTime; each pick reloads
                        // from page 1 right away.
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
