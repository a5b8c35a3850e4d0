/*
 * Shows a paged, date-filterable list of indoor fire-hydrant warning records for one school, and
 * opens a detail screen when a row is tapped. initView reads the school id, builds the shared
 * datas list, and wires up the refresh layout and the adapter. Every reload then goes through
 * initData to loadDataList, which posts page, row count and optional date bounds. On success it
 * either replaces the list (page 1) or extends it, then redraws. The fields page, total, startTime
 * and endTime are shared state: pull-to-refresh, load-more, both date pickers and onResume each
 * set page before calling initData.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppFireHydrantWarningRecordController_IndoorFireListModel;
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

public class InDoorFireHydrantListActivity extends BaseActivity {


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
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


    /**
     * Built once in setAdapter over the same datas list that loadDataList fills, so each response
     * only needs notifyDataSetChanged afterwards.
     */
    private InDoorFireHydrantAdapter inDoorFireHydrantAdapter;
    /**
     * Created in setsrf, which initView calls before setAdapter, so the adapter and onSuccess both
     * work on this one list.
     */
    private List<AppFireHydrantWarningRecordController_IndoorFireListModel.RowsBean> datas;
    /**
     * 1-based page index sent as the page parameter; any new query (refresh, date change, resume
     * reload) resets it to 1 so the response replaces rather than extends the list.
     */
    private int page = 1;
    private int total;//数据总分页数

    /**
     * Read from the launching intent's schoolId extra in initView and sent with every request.
     */
    public String schoolId = "";
    /**
     * Date filters in the picker's yyyy-MM-dd form; an empty value means that bound is left out of
     * the request.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("水压预警");
        page = 1;
        schoolId = getIntent().getStringExtra("schoolId");
        startTime = "";
        endTime = "";
        // setsrf must run first: it creates datas, which setAdapter then hands to the adapter.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        // Single reload entry point used by refresh, load-more, the date pickers and onResume;
        // what it loads depends on page and the date fields at call time.
        loadDataList();
    }


    private void loadDataList() {
        Map<String, String> param = new HashMap<>();
        param.put("schoolId", schoolId);
        param.put("page", page + "");
        // Page size is fixed at 20 rows, so with page 3 the request carries page=3 and rows=20.
        param.put("rows", "20");

        // Blank bounds are omitted rather than sent as empty strings, so with neither date picked
        // the request carries only schoolId, page and rows.
        if (App.isNotBlank(startTime)) {
            param.put("startTime", startTime);
        }
        if (App.isNotBlank(endTime)) {
            param.put("endTime", endTime);
        }

        // The loading dialog is shown only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://fire-service.example/service/appFireHydrantWarningRecordController/indoorFireList", param, AppFireHydrantWarningRecordController_IndoorFireListModel.class, new HttpInterface<AppFireHydrantWarningRecordController_IndoorFireListModel>() {
            @Override
            public void onSuccess(AppFireHydrantWarningRecordController_IndoorFireListModel model) {
                // Page 1 means a fresh query, so earlier rows are dropped; later pages keep them
                // and append, e.g. page 2 adds its rows after the first 20.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                if (model != null) {
                    // total is refreshed on every successful response and is the value onLoadMore
                    // compares page against.
                    total = model.getTotal();
                    List<AppFireHydrantWarningRecordController_IndoorFireListModel.RowsBean> rows = model.getRows();
                    datas.addAll(rows);
                }
                // Runs even when model is null, so after a page-1 clear with no model the list
                // redraws empty and the empty view appears.
                inDoorFireHydrantAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Touches on the list are blocked while a refresh or load is in progress, and load-more
        // fires only on an explicit pull-up because auto load-more is off.
        srfActivities.setDisableContentWhenRefresh(true);
        srfActivities.setDisableContentWhenLoading(true);
        srfActivities.setEnableAutoLoadMore(false);
        srfActivities.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once page reaches total, no request is sent. The load is closed as successful
                // with a toast.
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
                // Pull-to-refresh restarts from the first page and keeps the current date filters.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyActivities, srfActivities);
    }

    private void setAdapter() {
        inDoorFireHydrantAdapter = new InDoorFireHydrantAdapter(R.layout.item_firecontrolmajormachine, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyActivities.setLayoutManager(manager);
        // Inflating with a null parent leaves the view without layout params, so MATCH_PARENT is
        // set explicitly to let the empty view fill the list area.
        View nulldatelayout = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        nulldatelayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        inDoorFireHydrantAdapter.setEmptyView(nulldatelayout);
        rcyActivities.setAdapter(inDoorFireHydrantAdapter);
        inDoorFireHydrantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position past the end of the current list, e.g. a tap that
                // lands just after a page-1 reload has cleared datas.
                if (datas != null && datas.size() > position) {
                    AppFireHydrantWarningRecordController_IndoorFireListModel.RowsBean bean = datas.get(position);
                    String id = bean.getId();
                    // The row's id is passed to the detail screen under the extra key id.
                    openActivity(InDoorFireHydrantDetailActivity.class, "id", id);
                }
            }
        });
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_start_time:
                // Taps on the same view within 1000 ms are ignored, so the picker is not opened
                // twice.
                if (XClickUtil.isFastDoubleClick(R.id.tv_start_time, 1000)) {
                    return;
                }
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        // The picker returns yyyy-MM-dd; the label shows it as yyyy/MM/dd, while
                        // startTime keeps the dashed form for the request.
                        tvStartTime.setText(date.replaceAll("-", "/"));
                        tvStartTime.setTextColor(ContextCompat.getColor(InDoorFireHydrantListActivity.this, R.color.black));
                        startTime = date;
                        // A new bound starts a fresh query, so page returns to 1 and the response
                        // replaces the list.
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
                        // Same flow as the start date: the label uses slashes, endTime keeps
                        // dashes, and the list reloads from page 1.
                        tvEndTime.setText(date.replaceAll("-", "/"));
                        tvEndTime.setTextColor(ContextCompat.getColor(InDoorFireHydrantListActivity.this, R.color.black));
                        endTime = date;
                        page = 1;
                        initData();
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another screen can set this App-wide flag to request a reload; it is cleared after one
        // reload so later resumes do not refetch.
        if (App.getInstance().isPreActivityReLoadData()) {
            page = 1;
            initData();
            App.getInstance().setPreActivityReLoadData(false);
        }
    }

    //适配器
    class InDoorFireHydrantAdapter extends BaseQuickAdapter<AppFireHydrantWarningRecordController_IndoorFireListModel.RowsBean, BaseViewHolder> {
        public InDoorFireHydrantAdapter(int layoutResId, @Nullable List<AppFireHydrantWarningRecordController_IndoorFireListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public InDoorFireHydrantAdapter(@Nullable List<AppFireHydrantWarningRecordController_IndoorFireListModel.RowsBean> data) {
            super(data);
        }

        public InDoorFireHydrantAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Fills one row: createDate is reformatted to yyyy/MM/dd HH:mm, then the position and type
         * notes are set as text.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder holder, AppFireHydrantWarningRecordController_IndoorFireListModel.RowsBean item) {
            String dateTime = DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()), "yyyy/MM/dd HH:mm");
            holder.setText(R.id.tv_warning_datetime, dateTime);
            holder.setText(R.id.tv_warning_position, "" + App.checkText(item.getWarningPositionNote()));
            holder.setText(R.id.tv_equip_type, "" + App.checkText(item.getWarningTypeNote()));

            ImageView iv_reddot = holder.getView(R.id.iv_reddot);
            TextView tv_right_arrow = holder.getView(R.id.tv_right_arrow);
            //status为ACTIVITY时隐藏红点和箭头
            String status = item.getStatus();
            if ("ACTIVITY".equals(status)) {
                // INVISIBLE rather than GONE keeps the space of the dot and arrow, so row layout
                // does not shift; any other status, including null, shows both.
                iv_reddot.setVisibility(View.INVISIBLE);
                tv_right_arrow.setVisibility(View.INVISIBLE);
            } else {
                iv_reddot.setVisibility(View.VISIBLE);
                tv_right_arrow.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getLayout() {
        // Layout resource supplied to BaseActivity for this screen.
        return R.layout.activity_in_door_fire_hydrant_list;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
