/*
 * Shows a paged, pull-to-refresh list of equipment records with status "NORMAL", fetched ten rows
 * at a time for the school id saved in SpUtils. initView must run before initData, because setsrf
 * creates the rowsBeans list and page counter that setAdapter and httpData depend on. Refresh
 * resets page to 1 and clears the list; load-more increments page. Both then call initData, whose
 * success callback fills the shared list and notifies the adapter. Tapping an item opens
 * EngineeringDetailsActivity with that row's id.
 */
package com.lanvaria.ssmphx731433.view.module.engineering.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.EngineeringAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.EngineeringBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.engineering.EngineeringDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NormalFragment extends BaseFragment {

    @BindView(R.id.rcy_engineeringList)
    RecyclerView rcyEngineeringList;
    @BindView(R.id.srf_fresh)
    SmartRefreshLayout srfFresh;
    /**
     * The adapter reads this same list object, so it is only cleared or appended to, never
     * replaced after setsrf.
     */
    private List<EngineeringBean.RowsBean> rowsBeans;
    private EngineeringAdapter engineeringAdapter;
    private int page = 1;
    /**
     * Taken from getTotal on each non-null response; it is 0 before the first one.
     */
    private int total;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_normal;
    }

    @Override
    protected void initView() {
        // The order matters: setAdapter passes rowsBeans to the adapter, and rowsBeans is null
        // until setsrf creates it.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }

    private void setAdapter() {
        rcyEngineeringList.setLayoutManager(new MyLinearLayoutManager(mContext));
        engineeringAdapter = new EngineeringAdapter(R.layout.layout_engineering_item,rowsBeans);
        // Empty-state view that the adapter shows while the list has no rows; it is sized to match
        // its parent.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        engineeringAdapter.setEmptyView(view);
        rcyEngineeringList.setAdapter(engineeringAdapter);
        engineeringAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only opens details when the position exists in the current list; a tap on
                // an empty list shows the no-data tip instead.
                if (rowsBeans != null && rowsBeans.size() > position){
                    openActivity(EngineeringDetailsActivity.class,"id",rowsBeans.get(position).getId());
                }else if (rowsBeans != null && rowsBeans.size() == 0){
                    showNoDataTip(mContext);
                }
            }
        });
    }

    private void setsrf() {
        rowsBeans = new ArrayList<>();
        page = 1;

        srfFresh.setDisableContentWhenRefresh(true);
        srfFresh.setDisableContentWhenLoading(true);
        srfFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with total 2, one load-more fetches page 2; the next one sees 2 <= 2,
                // shows the toast and sends nothing.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfFresh.finishLoadMore(true); //在下拉加载方法执行方法
                } else {
                    page++;
                    initData();
                    srfFresh.finishLoadMore(true); //在下拉加载方法执行方法
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The visible list is emptied immediately; since page is then 1, the callback
                // clears it again before adding the fresh rows.
                rowsBeans.clear();
                engineeringAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfFresh.finishRefresh(true); //在下拉刷新方法中调用
            }
        });
    }

    private void httpData() {
        HashMap<String, String> infoMap = new HashMap<>();
        infoMap.put("status","NORMAL");
        // Reads page at call time, so it reflects the increment or reset made by the refresh
        // listener.
        infoMap.put("page", "" + page);
        infoMap.put("rows", "10");
        // Sends an empty school id when none was saved.
        infoMap.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
        if (mContext instanceof BaseActivity){
            ((BaseActivity)mContext).showDialog("加载中",true);
        }

        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://app.example/service/thirdEquipmentAppController/getThirdEquipmentListPageApp", infoMap, EngineeringBean.class, new HttpInterface<EngineeringBean>() {
            @Override
            public void onSuccess(EngineeringBean baseBean) {
                if (baseBean != null) {
                    total = baseBean.getTotal();
                    List<EngineeringBean.RowsBean> rows = baseBean.getRows();
                    // Only the first page replaces the existing rows; every later page is added
                    // after them.
                    if (page == 1) {
                        if (rowsBeans != null) {
                            rowsBeans.clear();
                        }
                    }
                    rowsBeans.addAll(rows);
                }
                // Called whether or not the response was null, so the list always redraws after a
                // successful call.
                engineeringAdapter.notifyDataSetChanged();
            }
        });
    }
}
