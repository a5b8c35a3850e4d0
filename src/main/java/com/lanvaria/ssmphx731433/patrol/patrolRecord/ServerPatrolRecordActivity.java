/*
 * Shows a pull-to-refresh, paged list of patrol history reports for one patrol group, and opens a
 * report's point list when a row or its detail button is tapped. initView takes the group id from
 * the launching intent, resets paging, then sets up the refresh layout and the adapter. initData,
 * pull-down refresh and load-more all go through loadDataList. Each request posts the group id,
 * the current page and a fixed page size of 20. Its success callback replaces the shared datas
 * list on page 1, or appends to it on later pages, then redraws the adapter; page and total
 * together decide whether load-more fetches anything.
 */
package com.lanvaria.ssmphx731433.patrol.patrolRecord;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.decoration.RecycleViewDivider;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.PropertyPatrolRecordAppGetPatrolHistoryListModel;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServerPatrolRecordActivity extends BaseActivity {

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

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_server_patrol_record;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("巡更记录");
        // Null when the intent has no "groupId" extra; the value is put into the request
        // parameters as it is.
        propertyPatrolGroupId = getIntent().getStringExtra("groupId");
        // total starts at 1, so load-more on page 1 finds total <= page and fetches nothing until
        // a response supplies a larger total.
        page = 1;
        total = 1;

        setsrf();
        setAdapter();
    }

    @BindView(R.id.srf_info)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.rcy_info)
    RecyclerView rcyInfo;

    private void setsrf() {
        // The list is created here, before setAdapter hands this same instance to the adapter, so
        // the later clear and addAll calls in loadDataList change what the adapter shows.
        datas = new ArrayList<>();
        page = 1;
        // Content is blocked while a refresh or a load runs, and load-more fires only on an
        // explicit pull, not when the list scrolls to its end.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging stops once page reaches or passes the total value from the last
                // response. For example, total 3 allows pages 2 and 3, then shows the toast.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    refreshLayout.finishLoadMore(true);
                }
            }

            // Pull-down restarts at page 1, so the success callback clears datas before adding
            // rows and old rows are dropped. The indicator is finished as soon as the request is
            // started, not when its response arrives.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);

    }

    private ServerPatrolRecordAdapter serverPatrolRecordAdapter;
    private List<PropertyPatrolRecordAppGetPatrolHistoryListModel.RowsBean> datas;

    private void setAdapter() {
        // Built over the same datas list that loadDataList fills; notifyDataSetChanged after each
        // change is what redraws the rows.
        serverPatrolRecordAdapter = new ServerPatrolRecordAdapter(R.layout.item_server_patrol_record, datas);

        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        // Inflated without a parent, so its size is set explicitly to fill the list area; the
        // adapter shows it while datas is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        serverPatrolRecordAdapter.setEmptyView(view);
        // Separates the vertical rows with a divider built from a 10 dp size and the basic_bgcolor
        // colour.
        rcyInfo.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, UIUtils.dp2px(10.0F), ContextCompat.getColor(mContext, R.color.basic_bgcolor)));
        rcyInfo.setAdapter(serverPatrolRecordAdapter);

        serverPatrolRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check keeps the position inside datas, and both extras come from the
                // tapped row. When the list is empty, the no-data tip is shown instead.
                if (datas != null && datas.size() > position) {
                    openActivity(ServerPointRecyListActivity.class, "planId", datas.get(position).getPlanId(),
                            "propertyPatrolReportId", datas.get(position).getId()
                    );
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    /**
     * page is the 1-based page last requested. total is the total value from the last successful
     * response, and load-more compares it with page.
     */
    private int page = 1;
    private int total;

    @Override
    protected void initData() {
        loadDataList();
    }

    String propertyPatrolGroupId;

    private void loadDataList() {
        HashMap<String, String> paramsMaps = new HashMap<>();
        // The page travels as text, for example "3" for page 3, and rows is always "20".
        paramsMaps.put("groupId", propertyPatrolGroupId);
        paramsMaps.put("page", page + "");
        paramsMaps.put("rows", "20");
        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonDataErp(mContext, "https://patrol.example/service/propertyPatrolRecordApp/getPatrolHistoryList", paramsMaps,
                PropertyPatrolRecordAppGetPatrolHistoryListModel.class, new HttpInterface<PropertyPatrolRecordAppGetPatrolHistoryListModel>() {
                    @Override
                    public void onSuccess(PropertyPatrolRecordAppGetPatrolHistoryListModel s) {
                        // Only the first page replaces existing rows; every later page is appended
                        // after the rows already loaded.
                        if (page == 1 && datas != null) {
                            datas.clear();
                        }
                        if (s != null) {
                            // total is refreshed on every non-null response, so the load-more
                            // limit follows the server's latest value.
                            total = s.getTotal();
                            List<PropertyPatrolRecordAppGetPatrolHistoryListModel.RowsBean> rows = s.getRows();
                            datas.addAll(rows);
                        }
                        // Also runs when the response is null, redrawing whatever datas holds,
                        // including a list just cleared for page 1.
                        serverPatrolRecordAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the back-icon click handler of this activity.
        ButterKnife.bind(this);
    }

    /**
     * Only the title bar's back icon is wired here; tapping it closes this screen.
     */
    @OnClick({R.id.iv_left_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
        }
    }

    /**
     * Row adapter for history records: each row shows the report number, the planned time window
     * and a status label. Its detail button opens the same point-list screen as tapping the row.
     */
    class ServerPatrolRecordAdapter extends BaseQuickAdapter<PropertyPatrolRecordAppGetPatrolHistoryListModel.RowsBean, BaseViewHolder> {

        public ServerPatrolRecordAdapter(int layoutResId, List<PropertyPatrolRecordAppGetPatrolHistoryListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public ServerPatrolRecordAdapter(List<PropertyPatrolRecordAppGetPatrolHistoryListModel.RowsBean> data) {
            super(data);
        }

        public ServerPatrolRecordAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, PropertyPatrolRecordAppGetPatrolHistoryListModel.RowsBean item) {
            holder.setText(R.id.tv_reportNumber, "报告编号: " + App.checkText(item.getPatrolReportNumber()));
            // Each plan time is split on spaces and its second piece is kept, so both times need
            // at least one space. For example, a start "D 08:00" and an end "D 10:00" give
            // "08:00-10:00" after the label.
            holder.setText(R.id.tv_planTime, "限定时间: " + item.getPlanStartTime().split(" ")[1] + "-" + item.getPlanEndTime().split(" ")[1]);
            // NOT_COMPLETE is shown in red and COMPLETED in black; for any other status, neither
            // the text nor the colour is set here.
            if ("NOT_COMPLETE".equals(item.getStatus())){
                holder.setText(R.id.tv_status,"未完成");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#ffff0000"));
            }else if ("COMPLETED".equals(item.getStatus())){
                holder.setText(R.id.tv_status,"已完成");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#ff000000"));
            }

            // The listener is set on every bind, replacing the one left by the row's previous
            // item, so it opens the point list for the item bound last.
            holder.setOnClickListener(R.id.btn_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(ServerPointRecyListActivity.class, "planId", item.getPlanId(),
                            "propertyPatrolReportId", item.getId()
                    );
                }
            });
        }
    }
}
