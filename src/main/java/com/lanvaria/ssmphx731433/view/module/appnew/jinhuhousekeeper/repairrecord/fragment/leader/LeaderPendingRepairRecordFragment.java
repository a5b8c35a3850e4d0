/*
 * Shows a paged list of repair tickets with status PENDING, filtered by date range, school, type
 * code and reporter id, all read from static fields on LeaderRepairRecordMainTabActivity. initView
 * sets up the refresh layout and then the adapter; initData posts one page request. Each response
 * fills the shared datas list that the adapter renders and sends the pending count to the host
 * activity through OnFragmentInteractionListener. Pull-to-refresh and initDataWithDate restart at
 * page 1, and load-more moves page forward until it reaches total.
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
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader.detail.LeaderPendingRepairRecordDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaderPendingRepairRecordFragment extends BaseFragment {
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    /**
     * The same list object the adapter holds; created in setsrf, cleared on refresh and on page-1
     * responses, appended to on later pages.
     */
    private List<ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean> datas;
    private RepairRecordAdapter repairRecordAdapter;
    /**
     * 1-based page number sent as "page"; stepped back by one when a response fails to parse.
     */
    private int page = 1;
    /**
     * Copied from the response's total and compared with page in onLoadMore; it stays 0 until a
     * response parses, so a load-more before then only shows the all-data toast.
     */
    private int total;
    private String type;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener because each parsed response pushes the pending
        // count to it; any other host makes attaching fail with a RuntimeException.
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
     * Lets the host re-query after its filters change; resetting page to 1 makes the response
     * handler clear old rows before adding new ones.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }

    /**
     * 按分类按状态请求数据
     */
    private void httpData() {
        loadNormalList();
    }

    private void setAdapter() {
        rcyInfo.setLayoutManager(new MyLinearLayoutManager(mContext));
        // datas must already exist here, which is why initView calls setsrf first; the adapter
        // keeps this list, and later changes show through notifyDataSetChanged.
        repairRecordAdapter = new RepairRecordAdapter(R.layout.layout_weibao_record_three_line, datas);
        // Full-size placeholder that the adapter shows while datas is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        repairRecordAdapter.setEmptyView(view);
        rcyInfo.setAdapter(repairRecordAdapter);
        repairRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Opens a detail only for a position inside the current list.
                if (datas != null && datas.size() > position) {
                    if (datas != null && datas.size() > position) {
                        // Opening the detail screen needs the getAftermarketTicket permission;
                        // without it only a toast is shown.
                        if (App.getInstance().isExistPermission(mContext, App.erpCheckRepairAppController_getAftermarketTicket)) {
                            //有权限
                            ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean bean = datas.get(position);
                            Bundle bundle = new Bundle();
                            // Only the ticket id is passed to the detail activity, under the key
                            // "id".
                            bundle.putSerializable("id", bean.getId());
                            openActivity(LeaderPendingRepairRecordDetailActivity.class, bundle);
                        } else {
                            ToastUtil.showShortToast("无权限，请联系管理员");
                        }
                    }
                } else {
                    // Reached for an out-of-range position; the no-data tip appears only when the
                    // list is empty.
                    if (datas != null && datas.size() == 0) {
                        showNoDataTip(mContext);
                    }
                }
            }
        });
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Content is blocked while a refresh or load-more is running.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops once page reaches total. Otherwise it requests the next page.
                // finishLoadMore is called at once, not when the response arrives.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfInfo.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    srfInfo.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared and the view redrawn before the request, so old rows vanish at
                // once instead of when the response arrives.
                datas.clear();
                repairRecordAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                // As with load-more, the refresh indicator stops right away, not when the response
                // arrives.
                srfInfo.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void loadNormalList() {
        HashMap params = new HashMap<>();
        // Start and end times are optional and sent only when non-empty.
        if (!TextUtils.isEmpty(LeaderRepairRecordMainTabActivity.startTime)) {
            params.put("startTime", LeaderRepairRecordMainTabActivity.startTime);
        }
        if (!TextUtils.isEmpty(LeaderRepairRecordMainTabActivity.endTime)) {
            params.put("endTime", LeaderRepairRecordMainTabActivity.endTime);
        }
        params.put("projectId", "3477037a56f64a4c9b4b4cf6607a9791");
        params.put("schoolId", LeaderRepairRecordMainTabActivity.schoolId);
        // This fixed status is what limits the list to pending tickets.
        params.put("status", "PENDING");
        // A pInnerCode of "-1" is handled like a blank one, so no typeCode is sent and no type
        // filter applies.
        if (App.isNotBlank(LeaderRepairRecordMainTabActivity.pInnerCode) && !"-1".equals(LeaderRepairRecordMainTabActivity.pInnerCode)) {
            params.put("typeCode", LeaderRepairRecordMainTabActivity.pInnerCode);
        }
        params.put("page", "" + page);
        // Page size is 15, so page 3 asks for the rows after the first 30.
        params.put("rows", "15");

        if (App.isNotBlank(LeaderRepairRecordMainTabActivity.pReportId)) {
            params.put("identifyId", LeaderRepairRecordMainTabActivity.pReportId);
        }

        // The loading dialog is shown only when the fragment sits in a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonDataNoGson((BaseActivity) mContext, "https://api.example/service/erpCheckRepairAppController/getAftermarketTicketList",
                params, ErpCheckRepairAppController_getAftermarketTicketListModel.class,
                new HttpAbstractSub<ErpCheckRepairAppController_getAftermarketTicketListModel>() {

                    @Override
                    public void onResponse(String result) {
                        try {
                            JSONObject json = new JSONObject(result);
                            // A response without "rows" gets an empty array added, so the parsed
                            // bean has a list for addAll to take.
                            if (!JsonUtil.hasKey(json, "rows")) {
                                json.put("rows", new JSONArray());
                                result = json.toString();
                            }
                            // Clearing here, when the response arrives, makes page 1 replace the
                            // list; for page 2, 15 new rows are added to the 15 already shown,
                            // giving 30.
                            if (page == 1 && datas != null) {
                                datas.clear();
                            }
                            ErpCheckRepairAppController_getAftermarketTicketListModel model = (ErpCheckRepairAppController_getAftermarketTicketListModel) JsonUtil.toBean(result, ErpCheckRepairAppController_getAftermarketTicketListModel.class);
                            if (model != null) {
                                // total is parsed from the model's string value and then drives
                                // the stop test in onLoadMore.
                                total = Integer.parseInt(model.getTotal());
                                List<ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean> rows = model.getRows();
                                datas.addAll(rows);

                                // The host receives the pending count as text after every parsed
                                // response.
                                mListener.onLeaderPendingRepairRecordFragment1("" + model.getPENDINGCOUNT());
                            }

                            repairRecordAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Stepping back means the next load-more asks for the failed page
                            // again; if page 3 fails, page becomes 2 and the next load-more
                            // requests 3.
                            if (page > 1) {
                                page--;
                            }
                            repairRecordAdapter.notifyDataSetChanged();
                            showToast("数据解析失败");
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The host reference is dropped on detach so the fragment does not keep the activity.
        mListener = null;
    }

    /**
     * Set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Implemented by the host activity, which gets PENDINGCOUNT as a string.
     */
    public interface OnFragmentInteractionListener {
        void onLeaderPendingRepairRecordFragment1(String text);
    }

    /**
     * Binds each ticket to the three-line record layout with its time, reporter, problem type and
     * description.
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

            // The submit time is passed through checkText and shown in the HH:mm pattern.
            tv_time.setText("" + DateUtils.getYMDHMByPattern(App.checkText(item.getSubmitTime()), "HH:mm"));

            tv_reporter.setText("上报人: " + App.checkText(item.getSubmitterName()));
            tv_question_type.setText("问题类型: " + App.checkText(item.getTypeNote()));
            tv_question_description.setText("问题描述: " + App.checkText(item.getProblem()));
        }

    }
}
