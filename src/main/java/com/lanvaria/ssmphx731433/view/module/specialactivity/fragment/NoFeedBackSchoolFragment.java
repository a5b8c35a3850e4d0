/*
 * Shows a paged, pull-to-refresh list of special campaign notices queried with schoolStatus "1",
 * and lets users whose vocation is "2" or "3" open a notice's no-feedback detail screen. initView
 * prepares the refresh layout and then the adapter. initData handles first load, refresh,
 * load-more and initDataWithDate; each time it posts stored bureau and school ids, the current
 * page and an optional search title. The response callback writes into the list the adapter
 * shares, replacing it on page 1, and stores total. The listeners and callback share the fields
 * page, total and datas, and a request is skipped while the fragment has no context.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.ActivitiesAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.TitleRecordsEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.specialactivity.SpecialSchoolActivityActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.fragment.detail.NoFeedBackDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoFeedBackSchoolFragment extends BaseFragment {

    @BindView(R.id.rcy_activities)
    RecyclerView rcyActivities;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfActivities;
    /**
     * 1-based page number for requests; load-more increments it and every reload resets it to 1.
     */
    private int page = 1;
    /**
     * The same list object backs the adapter, so setsrf must create it before setAdapter builds
     * the adapter.
     */
    private List<SpecialActiviesBean.RowsBean> datas;
    private ActivitiesAdapter activitiesAdapter;
    /**
     * Value of getTotal from the last response; load-more compares it with page.
     */
    private int total;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment1;
    }

    @Override
    protected void initView() {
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
        // The content is blocked while a refresh or load-more is in progress.
        srfActivities.setDisableContentWhenRefresh(true);
        srfActivities.setDisableContentWhenLoading(true);
        srfActivities.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops once total is not above page. With total 2 and page 2 only the toast
                // shows; with total 2 and page 1, page 2 is requested.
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
                // Old rows are cleared and redrawn empty right away; the callback later fills in
                // page 1.
                datas.clear();
                activitiesAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfActivities.finishRefresh(true);
            }
        });

        setTouchListener(rcyActivities, srfActivities);
    }


    private void setAdapter() {
        activitiesAdapter = new ActivitiesAdapter(mContext, R.layout.layout_activities_item, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyActivities.setLayoutManager(manager);
        // Full-size placeholder the adapter shows while datas is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activitiesAdapter.setEmptyView(emptyView);
        rcyActivities.setAdapter(activitiesAdapter);
        activitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips positions outside the current list, such as a click just after a refresh
                // emptied it.
                if (datas != null && datas.size() > position) {
                    // Only users with vocation "2" or "3" get past this check; others see the list
                    // but cannot open items.
                    if (!App.getInstance().getVocation().equals("2") && !App.getInstance().getVocation().equals("3")) {
                        return;
                    }
                    String id = datas.get(position).getId();
                    Intent intent = new Intent(mContext, NoFeedBackDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("activity", "ActivitiesFragment1");
                    startActivity(intent);
                    // The item is flagged read in memory and its row redrawn, so the change shows
                    // without a reload.
                    datas.get(position).setIsRead("1");
                    adapter.notifyItemChanged(position);
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }

            }
        });
    }

    private void httpDataList() {
        // Without a context the stored ids cannot be read and the request is skipped.
        if (mContext == null) {
            return;
        }
        HashMap params = new HashMap();
        params.put("educationBureauId", (String) SpUtils.get(mContext, "eduId", ""));
        // Page as a string with 20 rows each, so page=3 asks for rows 41 to 60.
        params.put("page", page + "");
        params.put("rows", "20");
        params.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
        params.put("schoolStatus", "1");
        params.put("status", "PUBLISH");
        // The search title comes from a static field of SpecialSchoolActivityActivity on each
        // request and is sent only when not blank.
        if (!App.isBlank(SpecialSchoolActivityActivity.searchTitle)) {
            params.put("title", SpecialSchoolActivityActivity.searchTitle);
        }
        // The loading dialog is shown only if the host is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/specialCampaignNoticeAppController/feedbackList", params, SpecialActiviesBean.class, new HttpInterface<SpecialActiviesBean>() {
            @Override
            public void onSuccess(SpecialActiviesBean bean) {
                // Page 1 replaces the existing rows instead of appending to them, which
                // initDataWithDate relies on.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                if (bean != null) {
                    total = bean.getTotal();
                    List<SpecialActiviesBean.RowsBean> rows = bean.getRows();
                    datas.addAll(rows);
                    // Posts the records count with tag 15; the feedback list posts the same event
                    // with 16.
                    EventBus.getDefault().post(new TitleRecordsEvn(bean.getRecords(), 15));
                }
                activitiesAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * 从第一页重新加载列表数据
     */
    public void initDataWithDate() {
        // The rows shown stay on screen until the first-page response replaces them.
        page = 1;
        initData();
    }

}
