/*
 * Shows a paged list of water-level warning records for the school id passed in the intent, with
 * optional start and end date filters. initView sets up the refresh layout and the adapter over
 * one shared datas list. loadDataList posts the page number, a page size of 20 and any filters,
 * then either replaces datas (page 1) or appends to it before notifying the adapter.
 * Pull-to-refresh, picking a date and resuming with App's reload flag set all reset page to 1 and
 * call initData, while load-more increments page until it reaches total. Tapping a row opens
 * WaterLevelWarningDetailActivity with that row's id.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppFireHydrantWarningRecordController_liquidLevelListModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lvfq.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 水位预警
 */
public class WaterLevelWarningListActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.rcy_activities)
    RecyclerView rcyActivities;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfActivities;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    /**
     * Current page sent to the server, starting at 1; every path that restarts the list sets it
     * back to 1 before calling initData.
     */
    private int page = 1;
    /**
     * Read from the intent in initView and sent with every list request.
     */
    public String schoolId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_water_level_warning_list;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("水位预警");
        page = 1;
        // The filters are cleared here so a newly opened screen starts unfiltered.
        schoolId = this.getIntent().getStringExtra("schoolId");
        startTime = "";
        endTime = "";
        // setsrf must run before setAdapter because it creates the datas list that the adapter is
        // built on.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        loadDataList();
    }

    /**
     * Shared by the adapter, the item click handler and loadDataList; created once in setsrf and
     * then changed in place, never replaced.
     */
    private List<AppFireHydrantWarningRecordController_liquidLevelListModel.RowsBean> datas;
    private WaterLevelWarningAdapter waterLevelWarningAdapter;
    /**
     * Page total reported by the last response. onLoadMore compares it with page.
     */
    private int total;

    private void loadDataList() {
        Map<String, Object> param = new HashMap<>();
        param.put("schoolId", schoolId);
        // Page and page size go as strings, for example page "3" with rows "20".
        param.put("page", page + "");
        param.put("rows", "20");
        // Each date is added only when App.isNotBlank accepts it, so an unset filter leaves its
        // key out of the request.
        if (App.isNotBlank(startTime)) {
            param.put("startTime", startTime);
        }
        if (App.isNotBlank(endTime)) {
            param.put("endTime", endTime);
        }
        // The loading dialog is shown only when mContext is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://service-host.example/service/appFireHydrantWarningRecordController/liquidLevelList",
                param, AppFireHydrantWarningRecordController_liquidLevelListModel.class,
                new HttpInterface<AppFireHydrantWarningRecordController_liquidLevelListModel>() {
                    @Override
                    public void onSuccess(AppFireHydrantWarningRecordController_liquidLevelListModel bean) {
                        // Page 1 replaces the list (refresh, new filter, resume reload), while any
                        // later page is appended, so page 2 adds its rows after the first 20.
                        if (page == 1 && datas != null) {
                            datas.clear();
                        }
                        if (bean != null) {
                            // total is updated on each successful response, so onLoadMore compares
                            // page against the latest value.
                            total = bean.getTotal();
                            List<AppFireHydrantWarningRecordController_liquidLevelListModel.RowsBean> rows = bean.getRows();
                            datas.addAll(rows);
                        }
                        // The adapter was built on datas, so notifying it is enough to show the
                        // changed rows.
                        waterLevelWarningAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler that initView and the other setup
        // methods rely on.
        ButterKnife.bind(this);
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // The list ignores touches while a refresh or load-more is running, and load-more runs
        // only on an explicit pull, not automatically at the end of the list.
        srfActivities.setDisableContentWhenRefresh(true);
        srfActivities.setDisableContentWhenLoading(true);
        srfActivities.setEnableAutoLoadMore(false);
        srfActivities.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging stops once page reaches total. For example, total 3 while on page 3 shows
                // the toast and requests nothing.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                page++;
                initData();
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 and keeps the current date filters.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyActivities, srfActivities);
    }

    private void setAdapter() {
        waterLevelWarningAdapter = new WaterLevelWarningAdapter(R.layout.item_firecontrolmajormachine, datas);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyActivities.setLayoutManager(myLinearLayoutManager);
        // Placeholder shown by the adapter when there are no rows, stretched to fill the list
        // area.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        waterLevelWarningAdapter.setEmptyView(view);
        rcyActivities.setAdapter(waterLevelWarningAdapter);
        waterLevelWarningAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check stops a tap from reading past the end of datas, for example after
                // a page-1 reload has cleared it.
                if (datas != null && datas.size() > position) {
                    String id = datas.get(position).getId();
                    openActivity(WaterLevelWarningDetailActivity.class, "id", id);
                }
            }
        });
    }

    /**
     * Binds one warning record into the item layout: the creation time reformatted as yyyy/MM/dd
     * HH:mm, the position note, the type note and the two markers driven by status.
     */
    class WaterLevelWarningAdapter extends BaseQuickAdapter<AppFireHydrantWarningRecordController_liquidLevelListModel.RowsBean, BaseViewHolder> {

        public WaterLevelWarningAdapter(int layoutResId, List<AppFireHydrantWarningRecordController_liquidLevelListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public WaterLevelWarningAdapter(List<AppFireHydrantWarningRecordController_liquidLevelListModel.RowsBean> data) {
            super(data);
        }

        public WaterLevelWarningAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AppFireHydrantWarningRecordController_liquidLevelListModel.RowsBean item) {
            baseViewHolder.setText(R.id.tv_warning_datetime, DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()), "yyyy/MM/dd HH:mm"));
            baseViewHolder.setText(R.id.tv_warning_position, "" + App.checkText(item.getWarningPositionNote()));
            baseViewHolder.setText(R.id.tv_equip_type, "" + App.checkText(item.getWarningTypeNote()));
            ImageView iv_reddot = baseViewHolder.getView(R.id.iv_reddot);
            TextView tv_right_arrow = baseViewHolder.getView(R.id.tv_right_arrow);
            //ISFALG 未查看 ACTIVITY 已查看
            if ("ACTIVITY".equals(item.getStatus())) {
                iv_reddot.setVisibility(View.INVISIBLE);
                tv_right_arrow.setVisibility(View.INVISIBLE);
            } else {
                iv_reddot.setVisibility(View.VISIBLE);
                tv_right_arrow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Selected dates in yyyy-MM-dd form, or empty for no filter; loadDataList reads them on every
     * request.
     */
    private String startTime = "";
    private String endTime = "";

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_end_time, R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // A second tap on the same view within 1000 ms is ignored, so only one picker
                // opens.
                if (XClickUtil.isFastDoubleClick(R.id.tv_start_time, 1000)) {
                    return;
                }
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        // The label shows the date with slashes instead of dashes (yyyy-MM-dd
                        // appears as yyyy/MM/dd), while the dashed form is kept for the request.
                        tvStartTime.setText(date.replaceAll("-", "/"));
                        tvStartTime.setTextColor(ContextCompat.getColor(WaterLevelWarningListActivity.this, R.color.black));
                        startTime = date;
                        // A new start date restarts paging from page 1 so the filtered result
                        // replaces the old list.
                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.tv_end_time:
                if (XClickUtil.isFastDoubleClick(R.id.tv_end_time, 1000)) {
                    return;
                }
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        tvEndTime.setText(date.replaceAll("-", "/"));
                        tvEndTime.setTextColor(ContextCompat.getColor(WaterLevelWarningListActivity.this, R.color.black));
                        endTime = date;
                        // Like the start date, a new end date reloads from page 1.
                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.iv_left_includeTitle:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When App's reload flag is set, the list reloads from page 1 and the flag is cleared, so
        // one setting causes one reload.
        if (App.getInstance().isPreActivityReLoadData()) {
            page = 1;
            initData();
            App.getInstance().setPreActivityReLoadData(false);
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
