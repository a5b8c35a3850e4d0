/*
 * Shows a paged list of special activities with status NOTPUBLISH, fetched for the education
 * bureau id stored in preferences, with pull-to-refresh, load-more and tap-to-open-detail.
 * initView wires the refresh layout first because setsrf creates the datas list that setAdapter
 * then passes to the adapter; initData requests the current page. The listeners and the network
 * callback share datas, page and total: refresh resets page to 1, load-more increments it, and
 * each successful response stores total and appends its rows, clearing the list first when page is
 * 1.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.ActivitiesAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.specialactivity.SpecialActivitiesMessageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivitiesFragment1 extends BaseFragment {
    @BindView(R.id.rcy_activities)
    RecyclerView rcyActivities;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfActivities;
    private ActivitiesAdapter activitiesAdapter;
    /**
     * Rows shown in the list; the same object is handed to the adapter in setAdapter and is
     * changed in place by refresh and the network callback.
     */
    private List<SpecialActiviesBean.RowsBean> datas;
    /**
     * One-based page number sent as the page parameter.
     */
    private int page = 1;
    /**
     * getTotal() from the latest response, compared against page by load-more: with total 3, page
     * 1 and 2 each advance, and at page 3 load-more stops; before any response it is 0, so
     * load-more makes no request.
     */
    private int total;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment1;
    }

    @Override
    protected void initView() {
        // Order matters: setsrf creates datas, which setAdapter gives to the adapter.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpDataList();
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Touches on the list are blocked while a refresh or load-more is running.
        srfActivities.setDisableContentWhenRefresh(true);
        srfActivities.setDisableContentWhenLoading(true);
        srfActivities.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Once page reaches the server's total, no request is made; a toast is shown and
                // the load-more indicator is closed.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfActivities.finishLoadMore(true);
                    return;
                }
                page++;
                initData();
                srfActivities.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying and notifying first clears the screen at once; with page back at 1 the
                // callback also clears before appending.
                datas.clear();
                activitiesAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfActivities.finishRefresh(true);

            }
        });
    }

    private void setAdapter() {
        activitiesAdapter = new ActivitiesAdapter(mContext, R.layout.layout_activities_item, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyActivities.setLayoutManager(manager);
        // Inflated with a null parent, so it gets explicit MATCH_PARENT params to fill the list
        // area when datas is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activitiesAdapter.setEmptyView(view);
        rcyActivities.setAdapter(activitiesAdapter);
        activitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check keeps a stale position from indexing past datas; an empty list
                // shows a no-data tip instead.
                if (datas != null && datas.size() > position) {
                    String id = datas.get(position).getId();
                    Intent intent = new Intent(mContext, SpecialActivitiesMessageActivity.class);
                    intent.putExtra("id", id);
                    // The activity extra tells the detail screen which list opened it.
                    intent.putExtra("activity", "ActivitiesFragment1");
                    startActivity(intent);
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });

    }

    private void httpDataList() {
        // Parameters: page as a string, the fixed status NOTPUBLISH, and the bureau id from
        // preferences, defaulting to an empty string.
        HashMap map = new HashMap();
        map.put("page", page + "");
        map.put("status", "NOTPUBLISH");
        String eduId = (String) SpUtils.get(mContext, "eduId", "");
        map.put("educationBureauId", eduId);
        OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext, "https://school-service.example/service/specialCampaignNoticeAppController/listAppSpecial", map, SpecialActiviesBean.class, new HttpInterface<SpecialActiviesBean>() {
            @Override
            public void onSuccess(SpecialActiviesBean gsonBean) {
                if (gsonBean != null) {
                    total = gsonBean.getTotal();
                    List<SpecialActiviesBean.RowsBean> rows = gsonBean.getRows();
                    // A first-page response replaces the rows, so a refresh or first load does not
                    // repeat them.
                    if (page == 1 && datas != null) {
                        datas.clear();
                    }
                    datas.addAll(rows);
                    activitiesAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
