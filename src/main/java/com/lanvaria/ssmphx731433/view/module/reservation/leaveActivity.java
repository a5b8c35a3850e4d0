/*
 * Shows a paged, date-filtered list of student leave requests and opens the form for a new one.
 * initView builds the list first in setsrf and then hands it to the adapter in setAdapter, and
 * initData then fetches page 1. Every reload path (search button, pull-to-refresh, load-more and
 * the type-11 ListNotiflyEvn) sets page and then calls httpDataList. httpDataList posts the date
 * range and page, then refills datas and tells the adapter to redraw. The fields page, total,
 * startTime, endTime and datas are shared state read by that one request method.
 */
package com.lanvaria.ssmphx731433.view.module.reservation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.LeaveAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.LeaveListBean;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lvfq.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class leaveActivity extends BaseActivity {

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
    @BindView(R.id.rcy_leave)
    RecyclerView rcyLeave;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfLeave;

    /**
     * The rows shown in the list. The same instance is handed to LeaveAdapter, so it is cleared
     * and refilled in place rather than replaced.
     */
    private LeaveAdapter leaveAdapter;
    private List<LeaveListBean.RowsBean> datas;
    /**
     * page is the 1-based page to request next. total is overwritten from each response and only
     * compared with page to decide whether load-more may fetch again.
     */
    private int page = 1,total = 1;
    /**
     * Filter bounds sent with every request. They stay empty strings until a date is picked, and
     * are sent as they are.
     */
    private String startTime="",endTime="";


    @Override
    protected int getLayout() {
        return R.layout.activity_leave;
    }

    @Override
    protected void initView() {
        setTitle();
        // setsrf must run before setAdapter, because setsrf creates datas and setAdapter passes
        // that list to the adapter. Reversing the order would give the adapter a null list.
        setsrf();
        setAdapter();

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initData() {
        httpDataList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so list-reload events are received only
        // while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches datas and the adapter. Only type 11, which
     * leaveMessageActivity posts after a submit, resets page, clears and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn evn) {
        if(evn.getType()== 11){
            page = 1;
            datas.clear();
            initData();
        }
    }

    @OnClick({R.id.btn_search, R.id.iv_left_includeTitle, R.id.tv_right_includeTitle,R.id.tv_startTime, R.id.tv_endTime, R.id.rcy_leave, R.id.srf_leave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // A new search always restarts at page 1 with an empty list, so it uses whatever
                // startTime and endTime the pickers last set.
                page = 1;
                datas.clear();
                initData();
                break;
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_endTime:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvEndTime.setText(time);
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        // The picker returns a day in yyyy-MM-dd form. Appending " 23:59:59" makes
                        // the upper bound cover that whole day.
                        endTime = time + " 23:59:59";
                    }
                });
                break;
            case R.id.tv_right_includeTitle:
                openActivity(leaveMessageActivity.class);
                break;
            case R.id.tv_startTime:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvStartTime.setText(time);
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        // Appending " 00:00:00" makes the lower bound start at the first second of
                        // the picked day, pairing with the end-of-day bound above.
                        startTime = time + " 00:00:00";
                    }
                });
                break;
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("请假列表");
        tvRightIncludeTitle.setText("添加");
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Blocks touches on the list while a refresh or load-more is running, so item clicks
        // cannot read datas mid-reload.
        srfLeave.setDisableContentWhenRefresh(true);
        srfLeave.setDisableContentWhenLoading(true);
        srfLeave.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more stops once page has reached total. A smaller total also stops it.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    // With total 3: when page is 2 it becomes 3 and page 3 is fetched. A later
                    // pull then finds 3 <= 3 and only shows the toast.
                    page++;
                    initData();
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                datas.clear();
                // Redraws the now-empty list at once, before the request for page 1 answers.
                leaveAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                // The refresh indicator is closed right away rather than when the response
                // arrives. The same holds for finishLoadMore above.
                refreshLayout.finishRefresh(true);
            }
        });

    }

    private void setAdapter() {
        leaveAdapter = new LeaveAdapter(mContext, R.layout.layout_leave_item,datas);

        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyLeave.setLayoutManager(linearLayoutManager);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        leaveAdapter.setEmptyView(emptyView);
        rcyLeave.setAdapter(leaveAdapter);
        leaveAdapter.setOnItemClickListener(new  BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against datas, so a click on a stale position after the
                // list shrank opens nothing.
                if (datas != null && datas.size() > position) {
                    openActivity(LeaveDetailActivity.class,"id",datas.get(position).getId());
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    private void httpDataList() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("startTime", startTime);
        mapParams.put("endTime", endTime);
        mapParams.put("page", page + "");
        // Pages are fixed at 20 rows. The page value is sent as a decimal string, for example "2"
        // for the second load.
        mapParams.put("rows", "20");
        // The loading dialog is shown only when mContext is a BaseActivity, because showDialog is
        // called on that type.
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postGsonData(mContext,
                "https://school.example/service/visitorRecordAppController/getAppStudentsAskForLeaveList",
                mapParams, LeaveListBean.class,
                new HttpInterface<LeaveListBean>() {
                    @Override
                    public void onSuccess(LeaveListBean bean) {
                        if (bean != null){
                            total = bean.getTotal();
                            List<LeaveListBean.RowsBean>  rowsBeans = bean.getRows();
                            // Clearing again on page 1 means a first-page response replaces the
                            // list instead of appending to it. Two overlapping page-1 requests
                            // therefore still leave a single copy of the rows.
                            if (page == 1 && datas != null) {
                                datas.clear();
                            }
                            datas.addAll(rowsBeans);
                        }
                        // Called even when bean is null, so the adapter always redraws against the
                        // current datas.
                        leaveAdapter.notifyDataSetChanged();
                    }
                }
        );
    }

}
