/*
 * Shows a paged, pull-to-refresh list of equipment records with status "OUTDATE". The records are
 * fetched ten rows at a time for the school id saved in SpUtils. initView must run before
 * initData, because setsrf creates the rowsBeans list and resets the page counter, and setAdapter
 * and httpData both use them. Refresh clears the list and resets page to 1, and load-more
 * increments page; both then call initData. The success callback of that request appends the rows,
 * clearing the list first on page 1, and notifies the adapter. Tapping an item opens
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

public class ExpiredFragment extends BaseFragment {

    @BindView(R.id.rcy_engineeringList)
    RecyclerView rcyEngineeringList;
    @BindView(R.id.srf_fresh)
    SmartRefreshLayout srfFresh;
    /**
     * The adapter holds this same list instance, so it is changed in place and never reassigned
     * after setsrf.
     */
    private List<EngineeringBean.RowsBean> rowsBeans;
    private EngineeringAdapter engineeringAdapter;
    private int page = 1;
    /**
     * getTotal from the last non-null response; it stays 0 until one arrives.
     */
    private int total;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expired;
    }

    @Override
    protected void initView() {
        // setsrf runs before setAdapter because the adapter is built with rowsBeans, which is null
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
        // Shown by the adapter when the list has no rows; full-size layout params make it fill the
        // list area.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        engineeringAdapter.setEmptyView(view);
        rcyEngineeringList.setAdapter(engineeringAdapter);
        engineeringAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips positions past the end of the current list, for example a click that lands
                // after a refresh has cleared the rows.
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
                // Example: with total 3, load-more fetches pages 2 and 3; at page 3 it shows the
                // toast and sends no request.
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
                // Clearing and notifying before the request removes the old rows at once; page 1
                // then makes the callback clear the list again.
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
        infoMap.put("status","OUTDATE");
        // page is read when the map is built, so the server sees the value the listener has just
        // incremented or reset.
        infoMap.put("page", "" + page);
        infoMap.put("rows", "10");
        // Sends an empty string if no school id was saved.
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
                    // Page 1 replaces the list so that a refresh never stacks duplicate rows;
                    // later pages append.
                    if (page == 1) {
                        if (rowsBeans != null) {
                            rowsBeans.clear();
                        }
                    }
                    rowsBeans.addAll(rows);
                }
                // Runs even when the response is null, and redraws the current rows.
                engineeringAdapter.notifyDataSetChanged();
            }
        });
    }
}
