/*
 * Loads warning records from a server list endpoint page by page and shows each one's position
 * note and creation time in a RecyclerView with pull-to-refresh and load-more. Filters (school,
 * place, start and end day) are read from static fields on DensePersonnelListActivity when each
 * request is built, and the status is fixed to "ACTIVITY". initView must create the list in setsrf
 * before setAdapter hands that same list to the adapter, so later clear and addAll calls show up
 * through notifyDataSetChanged. The refresh and load-more callbacks change page, and the response
 * handler reads page and writes total. Tapping a row opens DensePersonnelDetailActivity with that
 * record's id.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotDenseWarningRecordAppController_listModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel.DensePersonnelDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel.DensePersonnelListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 密集人员预警列表
 */
public class TreatedDenseFragment extends BaseFragment {

    @BindView(R.id.rcy_activities)
    RecyclerView rcyActivities;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfActivities;

    private DensePersonnelAdapter densePersonnelAdapter;
    /**
     * Page number sent with the next request, starting at 1; the response handler replaces the
     * list on page 1 and appends on later pages.
     */
    private int page = 1;
    /**
     * Value of getTotal from the last response, compared with page in onLoadMore.
     */
    private int total;
    private List<IotDenseWarningRecordAppController_listModel.RowsBean> datas;

    @Override
    protected void initView() {
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpDataList();
    }

    /**
     * 拥挤人员
     */
    private void httpDataList() {
        // Skips the request when the fragment has no context, for example before it is attached.
        if (mContext == null) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("schoolId", DensePersonnelListActivity.schoolId);
        if (App.isNotBlank(DensePersonnelListActivity.place)){
            params.put("place", DensePersonnelListActivity.place);
        }
        params.put("page", page + "");
        params.put("rows", "20");
        // Day-only filter values get a time appended so the range covers whole days: " 00:00:00"
        // on the start day and " 23:59:59" on the end day.
        if (App.isNotBlank(DensePersonnelListActivity.startTime)){
            params.put("startTime", DensePersonnelListActivity.startTime + " " + "00:00:00");
        }
        if (App.isNotBlank(DensePersonnelListActivity.endTime)){
            params.put("endTime", DensePersonnelListActivity.endTime+ " " + "23:59:59");
        }
        params.put("status", "ACTIVITY");
        // The loading dialog is shown only when the host is a BaseActivity.
        if (mContext instanceof BaseActivity) ((BaseActivity) mContext).showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                "https://school.example/service/iotDenseWarningRecordAppController/list", params,
                IotDenseWarningRecordAppController_listModel.class, new HttpInterface<IotDenseWarningRecordAppController_listModel>() {
                    @Override
                    public void onSuccess(IotDenseWarningRecordAppController_listModel response) {
                        // Page 1 replaces the current rows and later pages append to them, so a
                        // refresh or a filter change starts from an empty list.
                        if (page == 1 && datas != null) {
                            datas.clear();
                        }
                        if (response != null) {
                            total = response.getTotal();
                            List<IotDenseWarningRecordAppController_listModel.RowsBean> rows = response.getRows();
                            // Rows are added to the list the adapter was built with, so notifying
                            // the adapter is enough to redraw them.
                            datas.addAll(rows);
                        }
                        densePersonnelAdapter.notifyDataSetChanged();

                    }
                });
    }

    /**
     * 设置smartrefreshlayout
     */
    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // List content is disabled during refresh and load-more so it can't be used while the rows
        // are being replaced.
        srfActivities.setDisableContentWhenRefresh(true);
        srfActivities.setDisableContentWhenLoading(true);
        srfActivities.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loading more stops once page reaches total. Otherwise the next page is requested
                // and appended.
                if (page>=total) {
                    showToast("已是全部数据");
                    srfActivities.finishLoadMore(true);
                } else {
                    // The page is incremented before initData so the request asks for the next
                    // page and its rows are appended.
                    page++;
                    initData();
                    srfActivities.finishLoadMore(true);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared and shown as empty at once, and page is reset so the response
                // replaces rather than appends; the refresh indicator is finished as soon as the
                // request is issued.
                datas.clear();
                densePersonnelAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfActivities.finishRefresh(true);
            }
        });
        setTouchListener(rcyActivities, srfActivities);
    }

    private void setAdapter() {
        densePersonnelAdapter = new DensePersonnelAdapter(mContext, R.layout.item_lefttxt_rightbtn, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyActivities.setLayoutManager(manager);
        // The empty view is inflated without a parent, so it is given match-parent layout params
        // explicitly to fill the list area.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        densePersonnelAdapter.setEmptyView(view);
        rcyActivities.setAdapter(densePersonnelAdapter);
        densePersonnelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position outside the current list, for example if the list was
                // cleared by a refresh.
                if (datas != null && datas.size() > position) {
                    Intent intent = new Intent(mContext, DensePersonnelDetailActivity.class);
                    intent.putExtra("id",datas.get(position).getId());
                    startActivity(intent);
                } else if (datas != null && datas.size() == 0) {//显示noData
                    showNoDataTip(mContext);
                }
            }
        });
    }

    /**
     * Reruns the query from page 1, for example after the filter fields on the list activity have
     * changed, so the results replace the current list.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }

    /**
     * Binds one record per row: tv_left1 shows the position note and tv_left2 the creation date
     * reformatted as "yyyy/MM/dd HH:mm".
     */
    class DensePersonnelAdapter extends BaseQuickAdapter<IotDenseWarningRecordAppController_listModel.RowsBean, BaseViewHolder> {
        private Context context;

        public DensePersonnelAdapter(Context context, int layoutResId, List<IotDenseWarningRecordAppController_listModel.RowsBean> dataWarehouses) {
            super(layoutResId, dataWarehouses);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, IotDenseWarningRecordAppController_listModel.RowsBean item) {
            TextView tvDeal = helper.getView(R.id.tv_deal);
            helper.setText(R.id.tv_left1, App.checkText(item.getWarningPositionNote()));
            helper.setText(R.id.tv_left2, DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()),"yyyy/MM/dd HH:mm"));
            // tv_deal stays invisible for records with status "ACTIVITY"; for any other status it
            // is hidden only when the app's vocation value is "1".
            if ("ACTIVITY".equals(item.getStatus())) {
                tvDeal.setVisibility(View.INVISIBLE);
            } else {
                if ("1".equals(App.getInstance().getVocation())) {
                    tvDeal.setVisibility(View.INVISIBLE);
                } else {
                    tvDeal.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment1;
    }

}
