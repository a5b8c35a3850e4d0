/*
 * Shows a paged list of visit appointments filtered by an optional date range, loading 20 rows per
 * request and appending each page to one shared list. The title bar closes the screen or opens the
 * appointment form. The date pickers only set the filter, and the search button applies it.
 * Pull-to-refresh, load-more, search and an EventBus event of type 12 all reset or advance the
 * page number and then call initData, which runs httpDataList. When a response arrives, total and
 * the list are updated and the adapter is told to redraw.
 */
package com.lanvaria.ssmphx731433.view.module.reservation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.VisitorAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.VisitorBean;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lvfq.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约列表
 */
public class VisitorActivity extends BaseActivity {

    /**
     * One-based page number sent with each request. Any action that starts over sets it back to 1
     * and clears the list before fetching.
     */
    private int page = 1;

    /**
     * Set from the response's getTotal(); onLoadMore stops paging once page reaches this
     * value.
     */
    private int total = 1;
    /**
     * Range filters in "yyyy-MM-dd HH:mm:ss" form. They stay as empty strings until a date is
     * picked. They are sent as they are with every request, including refresh and load-more, not
     * only when search is pressed.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Holds every row loaded so far for the current filter. It is created in setsrf and handed to
     * the adapter in setAdapter, so setsrf must run first.
     */
    private List<VisitorBean.RowsBean> datas;

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.rcy_visitor)
    RecyclerView rcyVisitor;
    @BindView(R.id.srf_visitor)
    SmartRefreshLayout srfVisitor;


    private VisitorAdapter visitorAdapter;

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_visitor;
    }

    @Override
    protected void initView() {
        // The order matters: setsrf creates datas, which setAdapter passes to the adapter.
        setTitle();
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpDataList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate until onDestroy. That is how this list hears the
        // type-12 event posted after a new appointment is submitted.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn evn) {
        // Type 12 is the event VisitorAppoinMessageActivity posts on a successful submit. The list
        // reloads from page 1 so the new entry can appear.
        if (evn.getType() == 12) {
            page = 1;
            datas.clear();
            initData();
        }
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.tv_startTime, R.id.tv_endTime, R.id.btn_search, R.id.rcy_visitor, R.id.srf_visitor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                openActivity(VisitorAppoinMessageActivity.class);
                break;
            case R.id.tv_startTime:
                // Picking a date only updates the label and the filter value; no request is made
                // until search is pressed.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvStartTime.setText(time);
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        // Widens the picked day to its first second, e.g. "yyyy-MM-dd" becomes
                        // "yyyy-MM-dd 00:00:00".
                        startTime = time + " 00:00:00";
                    }
                });
                break;
            case R.id.tv_endTime:

                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvEndTime.setText(time);
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        // Widens the end day to its last second, so appointments later that day
                        // still fall inside the range.
                        endTime = time + " 23:59:59";
                    }
                });
                break;
            case R.id.btn_search:
                // Starts over with the current filters, so rows from the old filter are not mixed
                // with the new results.
                page = 1;
                datas.clear();
                initData();
                break;
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("预约列表");
        tvRightIncludeTitle.setText("添加");
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Blocks touches on the list while a refresh or load-more is running.
        srfVisitor.setDisableContentWhenRefresh(true);
        srfVisitor.setDisableContentWhenLoading(true);
        srfVisitor.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first page, total is 3. Load-more raises page to 2, then to
                // 3. At the next pull, page >= total, so a toast says all data is loaded and no
                // request is sent.
                if (page >= total) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    // The load-more indicator is closed right after the request is started, not
                    // when its response arrives.
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the rows and redraws at once, so the old rows disappear before the page-1
                // reload comes back.
                datas.clear();
                visitorAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
    }

    private void setAdapter() {
        visitorAdapter = new VisitorAdapter(mContext, R.layout.layout_leave_item, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyVisitor.setLayoutManager(manager);

        // The empty-state layout is set to fill the list area. The adapter shows it while datas
        // holds no rows.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        visitorAdapter.setEmptyView(view);
        rcyVisitor.setAdapter(visitorAdapter);
    }


    /**
     * Builds the form for the current page and filters, shows a loading dialog when the context is
     * a BaseActivity, and posts the request. Only a success callback is handled here.
     */
    private void httpDataList() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("startTime", startTime);
        maps.put("endTime", endTime);
        maps.put("page", page + "");
        maps.put("rows", "20");
        if (mContext instanceof BaseActivity) mContext.showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/visitorRecordAppController/getAppVisitPlanList", maps,
                VisitorBean.class, new HttpInterface<VisitorBean>() {
                    @Override
                    public void onSuccess(VisitorBean info) {
                        if (info != null) {
                            // The next onLoadMore checks page against this value.
                            total = info.getTotal();
                            List<VisitorBean.RowsBean> rows = info.getRows();
                            // A page-1 result replaces what is in the list rather than adding to
                            // it, so two reloads that overlap cannot leave the same rows in it
                            // twice.
                            if (page == 1 && datas != null) {
                                datas.clear();
                            }
                            datas.addAll(rows);
                        }
                        // Called even when info is null, so the list and empty view always redraw
                        // after a response.
                        visitorAdapter.notifyDataSetChanged();
                    }
                });
    }

}
