/*
 * Shows a paged list of temperature and humidity alarm records, filtered by the device passed in
 * the launching intent when there is one, and optionally by a start and an end date. initView
 * resets the paging and filter state, reads the device bean, and then builds the refresh layout
 * and the adapter around one shared datas list. initData, pull-to-refresh, load-more (while pages
 * remain) and each date pick all go through httpDataList. httpDataList posts the current page, ten
 * rows and the filters, fills datas from the parsed GetAlarmRecordListModel, and notifies the
 * adapter. Tapping a record that has a handler remark shows that remark in a one-button dialog.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning;

import android.content.Intent;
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
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.GetAlarmRecordAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lvfq.pickerview.TimePickerView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：温度湿度报警记录
 */
public class TemperatureHumidityAlarmRecordListActivity extends BaseActivity {


    // =============================================================================================
    //  region 变量
    // =============================================================================================
    private List<GetAlarmRecordListModel.RowsBean> datas;

    /**
     * Adapter over datas. httpDataList calls notifyDataSetChanged on it after each response, so it
     * must exist before the first request is answered.
     */
    GetAlarmRecordAdapter leaveAdapter;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.rl_starttime)
    RelativeLayout rlStarttime;
    @BindView(R.id.rl_start_time_below)
    View rlStartTimeBelow;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_endtime)
    RelativeLayout rlEndtime;
    @BindView(R.id.ll_search_condition)
    LinearLayout llSearchCondition;
    @BindView(R.id.rcy_leave)
    RecyclerView rcyLeave;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfLeave;

    /**
     * One-based page number sent with each request. Load-more increments it, and refresh and date
     * picks set it back to 1, which also tells onSuccess to replace the rows rather than append to
     * them.
     */
    private int page = 1;
    /**
     * Holds the total from the last non-null response, and onLoadMore stops paging once page
     * reaches it. Because it starts at 1, load-more on page 1 before any response has arrived only
     * shows the end-of-data toast.
     */
    private int total = 1;

    /**
     * Date filters in the yyyy-MM-dd form the picker returns. An empty string leaves that filter
     * out of the request.
     */
    String startTime = "";
    String endTime = "";

    // endregion 变量

    // =============================================================================================
    //  region 初始变量的方法
    // =============================================================================================
    @Override
    protected void initView() {
        // Resets paging and filters so that setup always starts from the first, unfiltered page.
        page = 1;
        total = 1;
        startTime = "";
        endTime = "";

        tvCenterIncludeTitle.setText("报警记录");

        // The device to filter by comes from the serializable extra "data". When it is absent,
        // bean stays null and httpDataList sends no deviceId.
        Intent i = getIntent();
        if (i != null){
            bean = (TemperatureHumidityListActivity.MonitorBean)i.getSerializableExtra("data");
        }


        // setsrf must run before setAdapter, because setsrf creates the datas list that the
        // adapter is built on.
        setsrf();
        setAdapter();
    }

    /**
     * Creates the list that backs the adapter and wires pull-to-refresh and load-more to
     * httpDataList.
     */
    private void setsrf() {


        datas = new ArrayList<>();
        page = 1;
        // Content is disabled while a refresh or load-more runs, so rows that are about to change
        // can't be tapped.
        srfLeave.setDisableContentWhenRefresh(true);
        srfLeave.setDisableContentWhenLoading(true);
        srfLeave.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Example: with total 3 and page 3, load-more shows the toast and stops. With page
                // 2, page becomes 3 and that page is requested.
                if (page >= total) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    page++;
                    httpDataList();
                    // finishLoadMore is called as soon as the request starts, not when its
                    // response arrives, so the footer closes while rows may still be loading.
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared at once, so the list stays empty until the page-1 response
                // refills it. onSuccess clears again because page is 1.
                datas.clear();
                page = 1;
                httpDataList();
                refreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * 加载adapter
     */
    private void setAdapter() {

        // Each record is bound to item_alarm_record_list, and the no-data view set up below is
        // used when datas has no rows.
        leaveAdapter = new GetAlarmRecordAdapter(R.layout.item_alarm_record_list, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyLeave.setLayoutManager(manager);
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        // MATCH_PARENT in both dimensions, so the no-data view fills the list area.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The adapter shows this view in place of rows whenever its list is empty, for example
        // after a date filter matches nothing.
        leaveAdapter.setEmptyView(view);
        rcyLeave.setAdapter(leaveAdapter);
        leaveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // Stops on a null list or on a position past the last row, so get(position) cannot
                // throw.
                if (datas == null) {
                    return;
                }
                if (datas.size() <= position) {
                    return;
                }
                String handlerRemark = datas.get(position).getHandlerRemark();

                // Only records with a non-blank handler remark open a dialog. Taps on other
                // records do nothing.
                if(App.isNotBlank(handlerRemark)){
                    // One-button dialog titled with the handling result and showing the remark.
                    // setOutCancel(false) keeps it open on outside touches, and the OK button
                    // dismisses it.
                    NiceDialog.init()
                            .setLayoutId(R.layout.confirm_layout_onebtn)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                protected void convertView(ViewHolder viewHolder, BaseNiceDialog dialog) {
                                    viewHolder.setText(R.id.title,"处理结果");
                                    viewHolder.setText(R.id.message,handlerRemark);
                                    viewHolder.setText(R.id.ok,"我知道了");

                                    //确定
                                    viewHolder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View f) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            })
                            .setMargin(60)
                            .setOutCancel(false)
                            .show(getSupportFragmentManager());
                }

            }
        });

    }

    // endregion 初始变量的方法

    // =============================================================================================
    //  region 初始化数据
    // =============================================================================================
    @Override
    protected void initData() {
        // Requests whatever page is current. At startup that is page 1 with no date filters, and
        // date picks reuse this method after setting page back to 1.
        httpDataList();
    }
    // endregion  初始化数据

    // =============================================================================================
    //  region 网络
    // =============================================================================================

    TemperatureHumidityListActivity.MonitorBean bean;
    /**
     * 查询
     */
    private void httpDataList() {
        // Form parameters: page and a fixed size of 10 are always sent, while deviceId, startTime
        // and endTime are sent only when present. For example, page 2 with only a start date sends
        // page=2, rows=10, startTime, and deviceId if there is one.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("rows", "10");
        if (bean != null && App.isNotBlank(bean.deviceId)){
            map.put("deviceId",bean.deviceId);
        }
        if (!TextUtils.isEmpty(startTime)){
            map.put("startTime",startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime",endTime);
        }
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        String purl = "https://api.example/service/appTemperatureHumidityMonitor/getAlarmRecordList";
        // Posts the map and has the response parsed into GetAlarmRecordListModel. Only the
        // onSuccess callback is handled here.
        OkhttpGsonUtils.getInstance().postGsonData(mContext, purl, map, GetAlarmRecordListModel.class, new HttpInterface<GetAlarmRecordListModel>() {
            @Override
            public void onSuccess(GetAlarmRecordListModel result) {
                // Page 1 means a fresh query, so old rows are dropped before new ones are added,
                // and later pages append. This is why a date pick replaces the list even though
                // datas is not cleared when the date is picked.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                if (result != null) {

                    // total is updated only from a non-null result. On a null result the previous
                    // total and rows stay, but the adapter is still notified.
                    total = result.getTotal();

                    List<GetAlarmRecordListModel.RowsBean> rows = result.getRows();
                    // A missing or empty rows list adds nothing. On page 1 that leaves datas
                    // empty, which brings up the no-data view.
                    if (rows != null && rows.size() > 0){
                        datas.addAll(rows);
                    }

                }
                leaveAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Paged response body. total drives load-more and rows holds the records, while records and
     * page are stored but not read by this activity.
     */
    public static class GetAlarmRecordListModel extends BaseModel{


        private int total;
        private int records;
        private int page;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getRecords() {
            return records;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One alarm record. This activity reads only handlerRemark from it, for the click dialog.
         * The other fields are plain values carried over from the response.
         */
        public static class RowsBean {

            private String id;
            private String deviceId;
            private String brand;
            private String modelNumber;
            private String temperatureLine;
            private String alarmTemperature;
            private String hunidityLine;
            private String alarmHumidity;
            private String address;
            private String status;


            /**
             * Handling result shown when the row is tapped. A blank value means the row opens no
             * dialog.
             */
            private String handlerRemark;
            private String handlerEmpName;
            private String handlerIdentityId;


            private String createDate;

            private String creatorId;
            private String creatorName;
            private String createDeptId;
            private String createDeptNumber;
            private String createDeptName;
            private String updater;
            private String updateDate;
            private boolean delFlag;
            private String educationBureauName;
            private String educationBureauId;
            private String deptId;
            private String deptName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public String getCreatorName() {
                return creatorName;
            }

            public void setCreatorName(String creatorName) {
                this.creatorName = creatorName;
            }

            public String getCreateDeptId() {
                return createDeptId;
            }

            public void setCreateDeptId(String createDeptId) {
                this.createDeptId = createDeptId;
            }

            public String getCreateDeptNumber() {
                return createDeptNumber;
            }

            public void setCreateDeptNumber(String createDeptNumber) {
                this.createDeptNumber = createDeptNumber;
            }

            public String getCreateDeptName() {
                return createDeptName;
            }

            public void setCreateDeptName(String createDeptName) {
                this.createDeptName = createDeptName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getUpdater() {
                return updater;
            }

            public void setUpdater(String updater) {
                this.updater = updater;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public boolean isDelFlag() {
                return delFlag;
            }

            public void setDelFlag(boolean delFlag) {
                this.delFlag = delFlag;
            }

            public String getEducationBureauName() {
                return educationBureauName;
            }

            public void setEducationBureauName(String educationBureauName) {
                this.educationBureauName = educationBureauName;
            }

            public String getEducationBureauId() {
                return educationBureauId;
            }

            public void setEducationBureauId(String educationBureauId) {
                this.educationBureauId = educationBureauId;
            }

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getModelNumber() {
                return modelNumber;
            }

            public void setModelNumber(String modelNumber) {
                this.modelNumber = modelNumber;
            }

            public String getTemperatureLine() {
                return temperatureLine;
            }

            public void setTemperatureLine(String temperatureLine) {
                this.temperatureLine = temperatureLine;
            }

            public String getAlarmTemperature() {
                return alarmTemperature;
            }

            public void setAlarmTemperature(String alarmTemperature) {
                this.alarmTemperature = alarmTemperature;
            }

            public String getHunidityLine() {
                return hunidityLine;
            }

            public void setHunidityLine(String hunidityLine) {
                this.hunidityLine = hunidityLine;
            }

            public String getAlarmHumidity() {
                return alarmHumidity;
            }

            public void setAlarmHumidity(String alarmHumidity) {
                this.alarmHumidity = alarmHumidity;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getHandlerRemark() {
                return handlerRemark;
            }

            public void setHandlerRemark(String handlerRemark) {
                this.handlerRemark = handlerRemark;
            }

            public String getHandlerIdentityId() {
                return handlerIdentityId;
            }

            public void setHandlerIdentityId(String handlerIdentityId) {
                this.handlerIdentityId = handlerIdentityId;
            }

            public String getHandlerEmpName() {
                return handlerEmpName;
            }

            public void setHandlerEmpName(String handlerEmpName) {
                this.handlerEmpName = handlerEmpName;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
    // endregion 网络

    // =============================================================================================
    //  region 事件
    // =============================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first. ButterKnife.bind then assigns the @BindView fields and
        // attaches onViewClicked to the back arrow and the two date rows, through the ViewBinding
        // class below.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_temperature_humidity_alarmrecordlist;
    }


    // endregion 事件

    @OnClick({R.id.iv_left_includeTitle, R.id.rl_starttime, R.id.rl_endtime})
    public void onViewClicked(View view) {
        // The back arrow closes the screen. The two date rows each open a year-month-day picker.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;

            case R.id.rl_starttime:

                // Picking a start date stores it, shows it, and reloads from page 1 with the new
                // filter. The end-date branch below works the same way, and the two filters are
                // set independently.
                PickerUtil.alertTimerPicker(mContext,
                        TimePickerView.Type.YEAR_MONTH_DAY,"yyyy-MM-dd",
                        "", new PickerUtil.TimerPickerCallBack() {
                            @Override
                            public void onTimeSelect(String timer) {
                                startTime = timer;

                                tvStartTime.setText(startTime);
                                // Setting page to 1 before initData makes onSuccess clear the old
                                // rows, so the list then shows only the filtered results.
                                page = 1;
                                initData();

                            }
                        });

                break;

            case R.id.rl_endtime:

                PickerUtil.alertTimerPicker(mContext,
                        TimePickerView.Type.YEAR_MONTH_DAY,"yyyy-MM-dd",
                        "", new PickerUtil.TimerPickerCallBack() {
                            @Override
                            public void onTimeSelect(String timer) {
                                endTime = timer;

                                tvEndTime.setText(endTime);
                                page = 1;
                                initData();

                            }
                        });

                break;

            default:
                break;
        }
    }

}
