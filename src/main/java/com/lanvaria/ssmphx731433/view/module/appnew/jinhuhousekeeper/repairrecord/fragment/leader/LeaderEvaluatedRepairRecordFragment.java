/*
 * Shows a paged, pull-to-refresh list of repair tickets with status EVALUATED, filtered by the
 * static fields of LeaderRepairRecordMainTabActivity. initView must call setsrf before setAdapter,
 * because setsrf creates the list that the adapter is built over. initData posts one request for
 * the current page, and its response either replaces the list (page 1) or appends to it, then
 * notifies the adapter. The host activity must implement OnFragmentInteractionListener, which
 * receives the evaluated count after each parsed response. Tapping a row opens the detail screen
 * with that ticket's id, but only if the user holds the permission.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lanvaria.ssmphx731433.http.HttpAbstractSub;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper.ErpCheckRepairAppController_getAftermarketTicketListModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.JsonUtil;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader.detail.LeaderEvaluatedRepairRecordDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已评价
 */
public class LeaderEvaluatedRepairRecordFragment extends BaseFragment {
    /**
     * Both views are assigned by the generated binding class from these layout ids and are set
     * back to null on unbind.
     */
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;

    /**
     * Backing list shared with the adapter: a refresh or a page-1 response clears it and later
     * pages append to it, so the adapter only reflects changes after notifyDataSetChanged.
     */
    private List<ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean> datas;
    /**
     * One-based page number sent as "page"; refresh and initDataWithDate reset it to 1 and load
     * more increments it.
     */
    private int page = 1;
    /**
     * Parsed from the response's total on each successful load; load more compares page against
     * it.
     */
    private int total;
    private RepairRecordAdapter repairRecordAdapter;
    private OnFragmentInteractionListener mListener;
    private String type;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }

    @Override
    protected void initView() {
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Lets the host reload from page 1, for example after the shared filter fields change; the old
     * rows stay until the page-1 response clears them.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }

    private void httpData() {
        loadNormalList();
    }

    private void setAdapter() {
        rcyInfo.setLayoutManager(new MyLinearLayoutManager(mContext));
        repairRecordAdapter = new RepairRecordAdapter(R.layout.layout_weibao_record_three_line, datas);

        // The adapter shows this view while the list is empty; it is inflated without a parent, so
        // layout params are set explicitly to fill the list area.
        View noDataView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        noDataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        repairRecordAdapter.setEmptyView(noDataView);
        rcyInfo.setAdapter(repairRecordAdapter);
        repairRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position past the end of the list.
                if (datas != null && datas.size() > position) {
                    if (datas != null && datas.size() > position) {
                        // The detail screen opens only with this permission; otherwise only a
                        // toast is shown.
                        if (App.getInstance().isExistPermission(mContext, App.erpCheckRepairAppController_getAftermarketTicket)) {
                            ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean rowsBean = datas.get(position);
                            Bundle bundle = new Bundle();
                            // The detail activity reads the ticket id under the key "id".
                            bundle.putSerializable("id", rowsBean.getId());
                            openActivity(LeaderEvaluatedRepairRecordDetailActivity.class, bundle);
                        } else {
                            ToastUtil.showShortToast("无权限，请联系管理员");
                        }
                    }
                }
                //列表为空时提示无数据
                else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止内容的一切手势操作（默认false）
        srfInfo.setDisableContentWhenLoading(true);//是否在加载的时候禁止内容的一切手势操作（默认false）
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once page reaches total, no further request is sent.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfInfo.finishLoadMore(true);
                } else {
                    // Requests the next page; since page is now above 1, the response is appended
                    // rather than replacing the list.
                    page++;
                    initData();
                    //加载更多完成，如果为false，就说明加载失败。如果为true就成功
                    srfInfo.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and redrawn at once, before the page-1 response arrives.
                datas.clear();
                repairRecordAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfInfo.finishRefresh(true);
            }
        });

        setTouchListener(rcyInfo, srfInfo);

    }

    //获取列表
    private void loadNormalList() {
        // The two times, the type code and the report id are optional filters: each is added only
        // when set, so an unset filter is omitted from the request entirely.
        HashMap map = new HashMap();
        if (!TextUtils.isEmpty(LeaderRepairRecordMainTabActivity.startTime)) {
            map.put("startTime", LeaderRepairRecordMainTabActivity.startTime);
        }
        if (!TextUtils.isEmpty(LeaderRepairRecordMainTabActivity.endTime)) {
            map.put("endTime", LeaderRepairRecordMainTabActivity.endTime);
        }
        map.put("projectId", "3477037a56f64a4c9b4b4cf6607a9791");
        map.put("schoolId", LeaderRepairRecordMainTabActivity.schoolId);
        map.put("status", "EVALUATED");
        // A type code of "-1" is treated like an empty one, so no type filter is sent.
        if (App.isNotBlank(LeaderRepairRecordMainTabActivity.pInnerCode) && !"-1".equals(LeaderRepairRecordMainTabActivity.pInnerCode)) {
            map.put("typeCode", LeaderRepairRecordMainTabActivity.pInnerCode);
        }
        map.put("page", page + "");// 页数
        map.put("rows", "15");// 每页显示的条数
        if (App.isNotBlank(LeaderRepairRecordMainTabActivity.pReportId)) {
            map.put("identifyId", LeaderRepairRecordMainTabActivity.pReportId);
        }

        // The loading dialog is shown only when the host is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonDataNoGson((BaseActivity) mContext,
                "https://api.example/service/erpCheckRepairAppController/getAftermarketTicketList", map,
                ErpCheckRepairAppController_getAftermarketTicketListModel.class, new HttpAbstractSub<ErpCheckRepairAppController_getAftermarketTicketListModel>() {
                    @Override
                    public void onResponse(String json) {
                        try {
                            // If the response has no "rows" key, an empty array is inserted before
                            // mapping, so the bean always carries a rows array.
                            JSONObject object = new JSONObject(json);
                            if (!JsonUtil.hasKey(object, "rows")) {
                                object.put("rows", new JSONArray());
                                json = object.toString();
                            }
                            // On page 1 the list is replaced; for later pages the new rows follow
                            // the existing ones, e.g. page 2 adds up to 15 more after the first
                            // 15.
                            if (page == 1 && null != datas) {
                                datas.clear();
                            }
                            ErpCheckRepairAppController_getAftermarketTicketListModel bean = (ErpCheckRepairAppController_getAftermarketTicketListModel) JsonUtil.toBean(json, ErpCheckRepairAppController_getAftermarketTicketListModel.class);
                            if (bean != null) {
                                // total is refreshed from every successful response, so load more
                                // always compares against the latest value.
                                total = Integer.parseInt(bean.getTotal());
                                List<ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean> beanList = bean.getRows();
                                datas.addAll(beanList);
                                // The host gets the evaluated count as a string, e.g. for a tab
                                // label.
                                mListener.onLeaderEvaluatedRepairRecordFragment1(bean.getEVALUATEDCOUNT()+"");
                            }
                            // Called even when the bean is null, so a list cleared for page 1 is
                            // still redrawn.
                            repairRecordAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener here means no reference to the host activity is kept after detach.
        mListener = null;
    }

    /**
     * Renders each ticket row over the fragment's shared data list; only the layout-and-list
     * constructor is used here.
     */
    class RepairRecordAdapter extends BaseQuickAdapter<ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean, BaseViewHolder> {

        public RepairRecordAdapter(int layoutResId, List<ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public RepairRecordAdapter(List<ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean> data) {
            super(data);
        }

        public RepairRecordAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean item) {
            TextView tv_question_type = helper.getView(R.id.tv_question_type);
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_question_description = helper.getView(R.id.tv_question_description);
            TextView tv_reporter = helper.getView(R.id.tv_reporter);

            tv_reporter.setText("上报人: " + App.checkText(item.getSubmitterName()));
            tv_question_type.setText("问题类型: " + App.checkText(item.getTypeNote()));
            tv_time.setText("" + DateUtils.getYMDHMByPattern(App.checkText(item.getSubmitTime()), "HH:mm"));
            tv_question_description.setText("问题描述: " + App.checkText(item.getProblem()));
        }
    }

    /**
     * Callback through which the host receives the evaluated count after each load.
     */
    public interface OnFragmentInteractionListener {
        void onLeaderEvaluatedRepairRecordFragment1(String count);
    }
}
