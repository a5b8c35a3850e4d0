/*
 * Shows the paged list of special activities with status PUBLISH for the bureau id stored in
 * preferences, with the same refresh, load-more and first-page-replaces-rows handling as the
 * NOTPUBLISH list. A tap does not open the detail screen directly: it first shows a dialog through
 * DocumentUtil.showDocument, and the DocumentPre callback's isSelect flag chooses which activity
 * extra the detail screen receives. datas, page and total are shared by the refresh listeners, the
 * dialog callback and the network callback, and setsrf must run before setAdapter because it
 * creates datas.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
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
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.lanvaria.ssmphx731433.view.dialog.utils.DocumentUtil;
import com.lanvaria.ssmphx731433.view.module.specialactivity.SpecialActivitiesMessageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivitiesFragment2 extends BaseFragment {
    @BindView(R.id.rcy_activities)
    RecyclerView rcyActivities;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfActivities;
    private ActivitiesAdapter activitiesAdapter;
    /**
     * Rows shown in the list; the same object is given to the adapter and is changed in place.
     */
    private List<SpecialActiviesBean.RowsBean> datas;
    /**
     * One-based page number sent as the page parameter; refresh sets it to 1 and load-more
     * increments it.
     */
    private int page = 1;
    /**
     * getTotal() from the latest response; with total 2, load-more requests page 2 once and then
     * stops at page 2, and before any response it is 0, so nothing is requested.
     */
    private int total;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment2;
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
        // Touches on the list are blocked while a refresh or load-more runs.
        srfActivities.setDisableContentWhenRefresh(true);
        srfActivities.setDisableContentWhenLoading(true);
        srfActivities.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When page reaches the server's total, load-more shows a toast and makes no
                // request.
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
                // Clearing before the request empties the screen at once; the callback also clears
                // for page 1.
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
        // Inflated with a null parent, so explicit MATCH_PARENT params let the empty placeholder
        // fill the list area.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activitiesAdapter.setEmptyView(view);
        rcyActivities.setAdapter(activitiesAdapter);
        activitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The two labels passed last are the dialog's choices; navigation happens only
                // inside isContent, after the user picks one.
                DocumentUtil.showDocument((FragmentActivity) mContext, new DocumentPre() {
                    @Override
                    public void isContent(boolean isSelect) {
                        // position is captured at tap time but checked when the dialog answers,
                        // since a refresh may have emptied datas in between.
                        if (datas != null && datas.size() > position) {
                            String id = datas.get(position).getId();
                            Intent intent = new Intent(mContext, SpecialActivitiesMessageActivity.class);
                            intent.putExtra("id", id);
                            // The two choices differ only in this extra: true reuses the value
                            // ActivitiesFragment1 sends, false sends ActivitiesFragment2.
                            if (isSelect) {
                                intent.putExtra("activity", "ActivitiesFragment1");
                            } else {
                                intent.putExtra("activity", "ActivitiesFragment2");
                            }
                            startActivity(intent);
                        } else if (datas != null && datas.size() == 0) {
                            showNoDataTip(mContext);
                        }

                    }
                }, "活动详情", "反馈情况");

            }
        });
    }

    private void httpDataList() {
        // Parameters: page as a string, the fixed status PUBLISH, and the bureau id from
        // preferences, defaulting to an empty string.
        HashMap map = new HashMap();
        map.put("page", page + "");
        map.put("status", "PUBLISH");
        String eduId = (String) SpUtils.get(mContext, "eduId", "");
        map.put("educationBureauId", eduId);
        OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext, "https://school-service.example/service/specialCampaignNoticeAppController/listAppSpecial", map, SpecialActiviesBean.class, new HttpInterface<SpecialActiviesBean>() {
            @Override
            public void onSuccess(SpecialActiviesBean gsonBean) {
                if (gsonBean != null) {
                    total = gsonBean.getTotal();
                    List<SpecialActiviesBean.RowsBean> rows = gsonBean.getRows();
                    // A first-page response replaces the rows rather than appending, so refresh
                    // does not repeat them.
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
