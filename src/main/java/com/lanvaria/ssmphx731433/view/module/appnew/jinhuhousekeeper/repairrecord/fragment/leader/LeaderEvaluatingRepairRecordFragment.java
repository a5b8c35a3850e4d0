/*
 * Shows a paged list of repair tickets with status WAIT_EVALUATE in a pull-to-refresh
 * RecyclerView, filtered by static fields read from LeaderRepairRecordMainTabActivity. initView
 * runs setsrf, which creates the shared datas list, and then setAdapter, which hands that same
 * list to the adapter. Every load posts the filter map, fills datas from the reply (clearing it
 * first on page 1) and notifies the adapter. Each reply's waiting-to-evaluate count is passed to
 * the host activity through the listener. Tapping a row opens the detail screen with the ticket
 * id, but only when the permission check passes.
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
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader.detail.LeaderEvaluatingRepairRecordDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaderEvaluatingRepairRecordFragment extends BaseFragment {

    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;

    /**
     * One-based page number sent with each request; setsrf, onRefresh and initDataWithDate reset
     * it to 1, and onLoadMore raises it.
     */
    private int page = 1;
    /**
     * Overwritten by every parsed reply, then compared with page in onLoadMore to decide whether
     * another page is requested.
     */
    private int total;
    /**
     * The adapter receives this same list, so the code only changes it in place (clear, addAll)
     * and then calls notifyDataSetChanged.
     */
    private List<ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean> datas;
    private RepairRecordAdapter repairRecordAdapter;
    private String type;

    private OnFragmentInteractionListener mListener;

    /**
     * The host activity must implement this; after each parsed reply it receives the
     * waiting-to-evaluate count as a string.
     */
    public interface OnFragmentInteractionListener {
        void onLeaderEvaluatingRepairRecordFragment1(String count);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails fast here, so mListener is set for the whole time the
        // fragment is attached.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }

    @Override
    protected void initView() {
        // Must run before setAdapter, because setsrf creates datas and the adapter would otherwise
        // be built around a null list.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
            httpData();
    }


    /**
     * Reloads from the first page with the current filter fields; since page is 1, the reply
     * clears datas before adding rows.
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
        // Inflated with no parent, so its layout params are set by hand to fill the list area; the
        // adapter shows it while datas is empty.
        View noDataView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        noDataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        repairRecordAdapter.setEmptyView(noDataView);
        rcyInfo.setAdapter(repairRecordAdapter);
        repairRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Guards the tapped index against the list size; a tap with an empty list shows
                // the no-data tip instead.
                if (datas != null && datas.size() > i) {
                    if (datas != null && datas.size() > i) {
                        // Opening the detail screen needs this permission; without it only a toast
                        // is shown.
                        if (App.getInstance().isExistPermission(mContext, App.erpCheckRepairAppController_getAftermarketTicket)) {

                            ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean bean = datas.get(i);
                            Bundle bundle = new Bundle();
                            // Only the ticket id travels to the detail activity, under the key
                            // "id".
                            bundle.putSerializable("id",bean.getId());
                            openActivity(LeaderEvaluatingRepairRecordDetailActivity.class,bundle);
                        } else {
                            ToastUtil.showShortToast("无权限，请联系管理员");
                        }
                    }
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more stops once the current page number reaches total. Otherwise the
                // page advances and the next reply is appended.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfInfo.finishLoadMore(true);
                } else {
                    // For example, with total 3 and page 1, page becomes 2 and that reply is
                    // appended; once page reaches 3 the toast is shown and no request is sent.
                    page++;
                    initData();
                    srfInfo.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stale rows are removed at once, and page resets to 1 so the reply starts a fresh
                // list.
                datas.clear();
                repairRecordAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfInfo.finishRefresh(true);

            }
        });
        setTouchListener(rcyInfo,srfInfo);
    }


    /**
     * Builds the request: startTime and endTime only when non-empty, a fixed projectId, the
     * schoolId, status WAIT_EVALUATE, and typeCode only when set and not "-1". It asks for 15 rows
     * per page.
     */
    private void loadNormalList() {
        HashMap param = new HashMap<>();
        if(!TextUtils.isEmpty(LeaderRepairRecordMainTabActivity.startTime)) {
            param.put("startTime", LeaderRepairRecordMainTabActivity.startTime);
        }
        if(!TextUtils.isEmpty(LeaderRepairRecordMainTabActivity.endTime)) {
            param.put("endTime", LeaderRepairRecordMainTabActivity.endTime);
        }
        param.put("projectId", "3477037a56f64a4c9b4b4cf6607a9791");
        param.put("schoolId", LeaderRepairRecordMainTabActivity.schoolId);
        param.put("status","WAIT_EVALUATE");
        if(App.isNotBlank(LeaderRepairRecordMainTabActivity.pInnerCode) && !"-1".equals(LeaderRepairRecordMainTabActivity.pInnerCode)) {
            param.put("typeCode", LeaderRepairRecordMainTabActivity.pInnerCode);
        }
        param.put("page", "" + page);
        param.put("rows", "15");
        // identifyId is sent only when a report id is set in the tab activity.
        if(App.isNotBlank(LeaderRepairRecordMainTabActivity.pReportId)) {
            param.put("identifyId", LeaderRepairRecordMainTabActivity.pReportId);
        }
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonDataNoGson((BaseActivity) mContext, "https://api.example/service/erpCheckRepairAppController/getAftermarketTicketList", param, ErpCheckRepairAppController_getAftermarketTicketListModel.class, new HttpAbstractSub<ErpCheckRepairAppController_getAftermarketTicketListModel>() {

            @Override
            public void onResponse(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A reply with no rows key gets an empty array and is re-serialised, so the
                    // parsed model can carry an empty list for addAll below.
                    if(!JsonUtil.hasKey(jsonObject, "rows")) {
                        jsonObject.put("rows", new JSONArray());
                        json = jsonObject.toString();
                    }

                    // Page 1 replaces the list; later pages append, which is how load-more grows
                    // it.
                    if (page == 1 && datas != null) {
                        datas.clear();
                    }

                    ErpCheckRepairAppController_getAftermarketTicketListModel model = (ErpCheckRepairAppController_getAftermarketTicketListModel) JsonUtil.toBean(json, ErpCheckRepairAppController_getAftermarketTicketListModel.class);

                    if(model != null) {
                        // total comes from the reply as a string and is parsed to an int here.
                        total = Integer.parseInt(model.getTotal());

                        List<ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean> rows = model.getRows();

                        datas.addAll(rows);
                        mListener.onLeaderEvaluatingRepairRecordFragment1(model.getWAITEVALUATECOUNT()+"");

                    }
                    // Runs even when the model is null, so a list cleared above is redrawn empty.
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
        // Released here so the fragment no longer holds the host activity after detach.
        mListener = null;
    }

    //维保记录适配器三行显示
    class RepairRecordAdapter extends BaseQuickAdapter<ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean, BaseViewHolder> {


        /**
         * This is the constructor setAdapter uses: it supplies the three-line row layout and the
         * shared datas list.
         */
        public RepairRecordAdapter(int layoutResId, List<ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public RepairRecordAdapter(List<ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean> data) {
            super(data);
        }

        public RepairRecordAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Fills four text views per row; each field goes through App.checkText, and the submit
         * time is formatted by DateUtils with the pattern "HH:mm".
         */
        @Override
        protected void convert(BaseViewHolder helper, ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean item) {
            TextView tv_question_type = helper.getView(R.id.tv_question_type);
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_question_description = helper.getView(R.id.tv_question_description);
            TextView tv_reporter = helper.getView(R.id.tv_reporter);
            tv_reporter.setText("上报人: " + App.checkText(item.getSubmitterName()));
            tv_question_type.setText("问题类型: " + App.checkText(item.getTypeNote()));
            tv_time.setText(""+ DateUtils.getYMDHMByPattern(App.checkText(item.getSubmitTime()),"HH:mm"));
            tv_question_description.setText("问题描述: " + App.checkText(item.getProblem()));
        }
    }
}
