/*
 * Lists a school's monitoring cameras from a paged server endpoint. The list can be filtered by
 * building, floor, status and a date range, and tapping a row whose status is BROKEN opens its
 * detail screen. initView resets the filters, with status preset to BROKEN, then builds the shared
 * datas list and binds the adapter to it. Every refresh, load-more, filter change and flagged
 * resume first sets page and then goes through initData to loadDataList. loadDataList tags each
 * request with a generation number, so a reply to an outdated first-page query is dropped and only
 * a current first page replaces the list. The floor picker depends on the floor list that the
 * building picker stores.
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
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotCameraDeviceAppControllerListModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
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

public class MonitorEquipmentWarningActivity2 extends BaseActivity {
    /**
     * Page number sent on the next request, counted from 1; every refresh, filter change and
     * flagged resume sets it back to 1, which tells loadDataList to start a new list.
     */
    private int page = 1;//页数
    /**
     * Paging limit that onLoadMore compares with page; each accepted response overwrites it from
     * getTotal.
     */
    private int total;//总数
    /**
     * Bumped each time a first-page request starts; a reply whose captured value no longer matches
     * is ignored, e.g. picking a building (generation 3) and then a status (generation 4) before
     * the first reply arrives makes the generation-3 reply a no-op.
     */
    private int listGeneration;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.rcy_leave)
    RecyclerView rcyInfo;

    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.rl_floor_below)
    View rlFloorBelow;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.view_two)
    View view_two;

    /**
     * Sent with every list and building request; set once in initView.
     */
    private String schoolId = "";
    /**
     * Floors of the chosen building; null means no specific building is chosen, which the floor
     * click handles as either "all" or "pick a building first".
     */
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFoorInfos;
    String startTime = "";
    String endTime = "";
    String pBuildingCode = "";
    /**
     * Sent as buildingName; an empty string leaves the parameter out, so empty means no building
     * filter.
     */
    String pBuildingName="";
    /**
     * pFloorCode goes out as buildingFloorInfoId and pFloorName as floor; both are cleared
     * together whenever the building changes.
     */
    String pFloorCode = "";
    String pFloorName = "";
    String statusStr = "";//空全部，BROKEN 故障，ACTIVITY 为正常

    private MonitorEquipmentAdapter monitorEquipmentAdapter;
    /**
     * The same list instance is handed to the adapter, so onSuccess clears and appends in place
     * and then notifies; it is created in setsrf, which must run before setAdapter.
     */
    private List<IotCameraDeviceAppControllerListModel.RowsBean> datas;

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("监控设备预警");
        rlFloorBelow.setVisibility(View.VISIBLE);
        rlStatus.setVisibility(View.VISIBLE);
        tvRightIncludeTitle.setVisibility(View.VISIBLE);
        tvRightIncludeTitle.setText("记录");
        view_two.setVisibility(View.VISIBLE);
        // With vocation "1" the school comes from the launching intent; otherwise it is read from
        // stored preferences with an empty default.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        startTime = "";
        endTime = "";
        statusStr = "";
        pBuildingCode = "";
        pBuildingName="";
        pFloorCode = "";
        pFloorName = "";
        buildingFoorInfos = null;
        // Preset filter: the first query asks only for faulty devices, and the status label is set
        // to match it.
        statusStr = "BROKEN";
        tvStatus.setText("故障");
        page = 1;
        // With total at 1 and page at 1, a pull-up before the first reply shows the "all data"
        // toast instead of requesting page 2.
        total = 1;

        // Order matters: setsrf creates datas, and setAdapter passes that list to the adapter.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        // All reload paths call initData after setting page; loadDataList reads page to decide
        // between starting over and appending.
        loadDataList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Content touches are blocked while refreshing or loading, and auto load-more is off, so
        // the next page is requested only by an explicit pull-up.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging stops once page reaches total. The value compared is whatever
                // getTotal returned on the last successful response.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                // Example: total 3, page 2 → page becomes 3 and the request appends; on the next
                // pull 3 <= 3, so only the toast shows.
                page++;
                initData();
                // The footer closes as soon as the request is sent; the rows arrive later in
                // onSuccess.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes loadDataList start a new generation, so the reply replaces the list
                // rather than appending.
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
        // A flag held in App asks for a reload when this screen returns; it is cleared after page
        // 1 is requested, so it triggers once.
        if (App.getInstance().isPreActivityReLoadData()) {
            page = 1;
            initData();
            App.getInstance().setPreActivityReLoadData(false);
        }
    }

    private void setAdapter() {
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(linearLayoutManager);
        //没有数据的布局
        View inflate1 = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        // Full-size layout params let the no-data view fill the list area whenever datas is empty.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        inflate1.setLayoutParams(layoutParams);
        monitorEquipmentAdapter.setEmptyView(inflate1);

        rcyInfo.setAdapter(monitorEquipmentAdapter);

        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against datas before use; only rows with status BROKEN
                // open the detail screen, which receives the row as a Serializable under "data".
                if (datas != null && datas.size() > position) {
                    if ("BROKEN".equals(datas.get(position).getStatus())) {
                        IotCameraDeviceAppControllerListModel.RowsBean rowsBean = datas.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", rowsBean);
                        openActivity(MonitorEquipmentWarningDetailActivity.class, bundle);
                    }
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }


    private void loadDataList() {
        // Both values are captured when the request is sent, because page and listGeneration may
        // change before the reply; e.g. page 1 with listGeneration 4 sends generation 5, and a
        // later page-2 request reuses 5.
        final int requestPage = page;
        final int requestGeneration = page == 1 ? ++listGeneration : listGeneration;
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", schoolId);
        // Each optional filter is added only when non-empty, so clearing a filter field removes
        // the parameter instead of sending an empty value.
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
        map.put("page", page + "");
        // Page size is fixed at 20 rows.
        map.put("rows", 20 + "");
        if (!TextUtils.isEmpty(statusStr)) {
            map.put("status", statusStr);
        }

        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/iotCameraDeviceAppController/list", map, IotCameraDeviceAppControllerListModel.class, new HttpInterface<IotCameraDeviceAppControllerListModel>() {
            @Override
            public void onSuccess(IotCameraDeviceAppControllerListModel model) {
                if (requestGeneration != listGeneration) {
                    return;
                }
                // Only a first-page reply clears the list, and it does so here rather than before
                // sending, so the old rows stay visible until new ones arrive; later pages append.
                if (requestPage == 1 && datas != null) {
                    datas.clear();
                }
                if (model != null) {
                    // A null model leaves the list and total unchanged, but the adapter is still
                    // notified.
                    total = model.getTotal();
                    List<IotCameraDeviceAppControllerListModel.RowsBean> rows = model.getRows();
                    datas.addAll(rows);
                }
                monitorEquipmentAdapter.notifyDataSetChanged();

            }
        });
    }


    @OnClick({R.id.iv_left_includeTitle, R.id.rl_building, R.id.rl_floor, R.id.rl_status, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        // Each filter handler resets page to 1 and reloads after a choice; the title-bar buttons
        // close this screen or open the record screen.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.rl_building:
                // The building and floor tree is fetched again on every click, asking for the
                // VIDEO_MONITOR floor picture type.
                HashMap<String, String> map = new HashMap<>();
                map.put("schoolId", schoolId);
                map.put("floorPicTypeCode", "VIDEO_MONITOR");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appBuildingFloorInfoController/getBuildingFloorInfos", map, BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                    @Override
                    public void onSuccess(BuildingFoorInfosModel model) {
                        if (model != null && model.getBuildingFloorInfoList() != null) {
                            //全部楼栋
                            ArrayList<DialogUtil.DataBean> dataBeans = new ArrayList<>();
                            final List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingFoorInfoList = model.getBuildingFloorInfoList();
                            // "-1" is the id of the "all" entry; the selection handler checks for
                            // it.
                            dataBeans.add(new DialogUtil.DataBean("-1", "全部"));
                            for (int i = 0; i < buildingFoorInfoList.size(); i++) {
                                final BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFoorInfoListBean = buildingFoorInfoList.get(i);
                                final String buildingName = buildingFoorInfoListBean.getBuildingName();
                                final String id = buildingFoorInfoListBean.getId();
                                dataBeans.add(new DialogUtil.DataBean(id, buildingName));
                            }
                            DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, dataBeans, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean entry) {
                                    // Choosing "all" clears the building filter and sets the floor
                                    // list to null; choosing a building looks up that building's
                                    // floors by id and blanks the floor label, so a floor must be
                                    // picked again.
                                    if ("-1".equals(entry.getId())) {
                                        pBuildingCode = "";
                                        pBuildingName="";
                                        buildingFoorInfos = null;
                                        tvFloor.setText("全部");
                                    } else {
                                        pBuildingCode = entry.getId();
                                        pBuildingName=entry.getName();
                                        for (int i = 0; i < buildingFoorInfoList.size(); i++) {
                                            final BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFoorInfoListBean = buildingFoorInfoList.get(i);
                                            if (pBuildingCode.equals(buildingFoorInfoListBean.getId())) {
                                                buildingFoorInfos = buildingFoorInfoListBean.getBuildingFloorInfos();
                                            }
                                        }
                                        tvFloor.setText("");
                                    }
                                    // The floor filter is always cleared here, because a floor
                                    // chosen earlier belongs to the previous building.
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
                // Without a floor list, a building label reading "全部" resets the floor filter to
                // all and reloads; any other label only shows a toast asking for a building first.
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
                    return;
                }
                //全部楼层
                ArrayList<DialogUtil.DataBean> dataBeans = new ArrayList<>();
                dataBeans.add(new DialogUtil.DataBean("-1", "全部"));
                for (int i = 0; i < buildingFoorInfos.size(); i++) {
                    final BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean buildingFoorInfoListBean = buildingFoorInfos.get(i);
                    final String buildingName = buildingFoorInfoListBean.getFloor();
                    final String id = buildingFoorInfoListBean.getId();

                    // Floors are shown through convert; on selection the shown name is turned back
                    // with convertToNumber for the floor parameter, while the id goes out as
                    // buildingFloorInfoId.
                    dataBeans.add(new DialogUtil.DataBean(id, BuildingFoorInfosModel.convert(buildingName)));
                }
                DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, dataBeans, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean entry) {
                        if ("-1".equals(entry.getId())) {
                            pFloorCode = "";
                            pFloorName = "";
                        } else {
                            pFloorCode = entry.getId();
                            pFloorName = BuildingFoorInfosModel.convertToNumber(entry.getName());
                        }
                        page = 1;
                        initData();
                    }
                });

                break;
            case R.id.rl_status:
                //全部状态
                ArrayList<DialogUtil.DataBean> dataBeans1 = new ArrayList<>();
                // The ids here are not read; the handler maps the entry's name to a server status
                // code.
                dataBeans1.add(new DialogUtil.DataBean("0", "全部"));
                dataBeans1.add(new DialogUtil.DataBean("1", "故障"));
                dataBeans1.add(new DialogUtil.DataBean("2", "正常"));
                DialogUtil.showAlbumTypeEntityDialog("请选择状态", mContext, tvStatus, dataBeans1, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean entry) {
                        // Names map to codes: "全部" → empty (no filter), "故障" → BROKEN, "正常" →
                        // ACTIVITY; any other name leaves statusStr as it was.
                        if ("全部".equals(entry.getName())) {
                            statusStr = "";
                        } else if ("故障".equals(entry.getName())) {
                            statusStr = "BROKEN";
                        } else if ("正常".equals(entry.getName())) {
                            statusStr = "ACTIVITY";
                        }
                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.tv_end_time:
                // The picker returns yyyy-MM-dd; that value is sent as endTime unchanged, and the
                // label shows it with slashes (yyyy/MM/dd) in black.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String data) {
                        tvEndTime.setText(data.replaceAll("-", "/"));
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endTime = data;
                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.tv_start_time:
                // Same flow as the end date, but it fills startTime and the start label.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String data) {
                        tvStartTime.setText(data.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startTime = data;
                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.tv_right_includeTitle:
                // The record screen receives the same schoolId under the key "schoolId".
                openActivity(MonitorWarningRecordActivity.class, "schoolId", schoolId);
                break;
        }

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_monitor_equipment_warning;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        // Returns null, so no views are listed as exclusions.
        return null;
    }

    /**
     * Binds each device row to item_yunwei: install position as the name, plus a fault marker and
     * a short time for BROKEN rows.
     */
    class MonitorEquipmentAdapter extends BaseQuickAdapter<IotCameraDeviceAppControllerListModel.RowsBean, BaseViewHolder> {
        public MonitorEquipmentAdapter(int layoutResId, List<IotCameraDeviceAppControllerListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MonitorEquipmentAdapter(List<IotCameraDeviceAppControllerListModel.RowsBean> data) {
            super(data);
        }

        public MonitorEquipmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, IotCameraDeviceAppControllerListModel.RowsBean item) {
            ImageView iv_state = helper.getView(R.id.iv_state);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_status = helper.getView(R.id.tv_status);
            TextView tv_date = helper.getView(R.id.tv_date);
            //隐藏左边图片
            iv_state.setVisibility(View.GONE);
            HtmlFormatUtil.getColorBegin("#E42E2E");
            tv_name.setText(item.getInstallPosition());
            final String statusName = "(故障)";
            tv_status.setText(statusName);
            String newDate = null;
            if ("BROKEN".equals(item.getStatus())) {
                tv_status.setVisibility(View.VISIBLE);
                newDate = item.getUpdateDate();
            } else {
                tv_status.setVisibility(View.GONE);
            }
            // Reformats "A-B-C D:E:F" to "B/C D:E"; a value with no space, or one that splits into
            // other than two parts, is shown unchanged; if the date part is not exactly three dash
            // pieces, month and day are left out, and if the time part is not exactly three colon
            // pieces, the time is left out.
            if (newDate != null) {
                if (newDate.contains(" ")) {
                    String[] split = newDate.split(" ");
                    if (split.length == 2) {
                        StringBuilder builderBegin = new StringBuilder();
                        //日期
                        if (split[0].contains("-")) {
                            String[] split1 = split[0].split("-");
                            if (split1 != null && split1.length == 3) {//exp 12/02
                                builderBegin.append(split1[1] + "/" + split1[2]);
                            }
                        }
                        //时间  显示时分
                        if (split[1].contains(":")) {
                            String[] split1 = split[1].split(":");
                            if (split1 != null && split1.length == 3) {//exp 21:35
                                builderBegin.append(" " + split1[0] + ":" + split1[1]);
                            }
                        }
                        // If both parts fail their checks, the builder is empty and the date label
                        // shows nothing.
                        tv_date.setText(builderBegin.toString());
                    } else {
                        tv_date.setText(newDate);
                    }
                } else {
                    tv_date.setText(newDate);
                }
            } else {
                tv_date.setText("");
            }

        }
    }
}
