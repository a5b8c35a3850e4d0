/*
 * Shows a paged, pull-to-refresh list of repair tickets in the EVALUATED state and reports the
 * server's evaluated count to the hosting activity. initView wires the refresh layout and the
 * adapter. Initial load, refresh and load-more all go through one POST, which reads its date,
 * school and type filters from static fields of RepairRecordMainTabActivity at the moment it is
 * sent. The page counter, the last total and the datas list are shared by the refresh callbacks
 * and the response handler, and the handler clears the list only for a page-1 answer. Tapping a
 * row opens the detail screen with the ticket id, but only if the user holds the ticket
 * permission.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.employee;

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
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.detail.EvaluatedRepairRecordDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluatedRepairRecordFragment extends BaseFragment {
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;

    /**
     * 1-based page number sent with the next request. Refresh, initDataWithDate and setsrf reset
     * it to 1, and each load-more that passes the total check raises it by one.
     */
    private int page = 1;
    private OnFragmentInteractionListener mListener;

    /**
     * Parsed from the total field of the latest response and compared with page in onLoadMore. It
     * is 0 until the first response, so an earlier load-more already meets total <= page and stops
     * with the toast.
     */
    private int total;
    private String type;
    private RepairRecordAdapter repairRecordAdapter;
    /**
     * Rows behind the adapter. setsrf creates it, a refresh or a page-1 response clears it, and
     * every later page appends to it.
     */
    private List<ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean> datas;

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
    protected void initView() {
        // setsrf has to run first because it creates datas, and setAdapter hands that list to the
        // adapter.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Reloads from the first page without clearing the list here; the page-1 response clears datas
     * before adding the new rows.
     */
    public void initDataWithDate(){
        page =  1;
        initData();
    }

    private void httpData() {
        loadNormalList();
    }

    private void setAdapter() {
        rcyInfo.setLayoutManager(new MyLinearLayoutManager(mContext));
        repairRecordAdapter = new RepairRecordAdapter(R.layout.layout_weibao_record,datas);
        // The no-data layout fills the whole list area and is set as the adapter's empty view.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        repairRecordAdapter.setEmptyView(emptyView);
        rcyInfo.setAdapter(repairRecordAdapter);
        repairRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check drops taps on positions the list no longer holds, such as a tap
                // after a refresh emptied it; if the list is empty, the no-data tip is shown
                // instead.
                if (datas != null && datas.size() > position) {
                    if (datas != null && datas.size() > position) {
                        // Without the ticket permission only a toast appears and no detail screen
                        // opens.
                        boolean existPermission = App.getInstance().isExistPermission(mContext, App.erpCheckRepairAppController_getAftermarketTicket);
                        if (existPermission){
                            ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean item = datas.get(position);
                            Bundle bundle = new Bundle();
                            // The detail activity receives the ticket id under the key "id".
                            bundle.putSerializable("id",item.getId());
                            openActivity(EvaluatedRepairRecordDetailActivity.class,bundle);
                        }else {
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
        // Content is disabled while a refresh or load-more runs, so rows cannot be tapped in the
        // middle of a reload.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Paging stops once the current page reaches total. With total 3 and page 3
                // the toast shows and nothing is sent; with page 2 the page becomes 3 and is
                // requested.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfInfo.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    // The footer is closed as soon as the next page is requested, before its rows
                    // arrive.
                    srfInfo.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying first empties the screen at once, and resetting page to 1
                // makes both the request and its response treat this as a fresh first page.
                datas.clear();
                repairRecordAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                // The header closes right after the request is issued, not when the response comes
                // back.
                srfInfo.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void loadNormalList() {
        HashMap<String, String> map = new HashMap<>();
        // Each date bound is sent only when non-empty, so an unset start or end time leaves that
        // side of the range out of the request.
        if (!TextUtils.isEmpty(RepairRecordMainTabActivity.startTime)) {
            map.put("startTime", RepairRecordMainTabActivity.startTime);
        }
        if (!TextUtils.isEmpty(RepairRecordMainTabActivity.endTime)) {
            map.put("endTime", RepairRecordMainTabActivity.endTime);
        }
        map.put("projectId","3477037a56f64a4c9b4b4cf6607a9791");
        map.put("schoolId", RepairRecordMainTabActivity.schoolId);
        // Only EVALUATED tickets are requested; the sibling list for waiting tickets sends
        // WAIT_EVALUATE with otherwise the same parameters.
        map.put("status", "EVALUATED");
        // A blank type code, or the value "-1", leaves typeCode out of the request entirely.
        if (App.isNotBlank(RepairRecordMainTabActivity.pInnerCode)&& !"-1".equals(RepairRecordMainTabActivity.pInnerCode)) {
            map.put("typeCode",RepairRecordMainTabActivity.pInnerCode);
        }
        map.put("page", page + "");
        // Fifteen rows are requested per page.
        map.put("rows", "15");
        // identifyId is the value stored under "id" in SpUtils, or an empty string when nothing is
        // stored.
        map.put("identifyId", (String) SpUtils.get(mContext, "id", "") + "");
        // The loading dialog is shown only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }

        String url = "https://school.service.example/service/erpCheckRepairAppController/getAftermarketTicketList";

        OkhttpGsonUtils.getInstance().postJsonDataNoGson((BaseActivity) mContext, url, map, ErpCheckRepairAppController_getAftermarketTicketListModel.class, new HttpAbstractSub<ErpCheckRepairAppController_getAftermarketTicketListModel>() {

            @Override
            public void onResponse(String resultJson) {
                try {
                    JSONObject jsonObject = new JSONObject(resultJson);
                    // Make sure "rows" is present so the model always gets a list
                    if (!JsonUtil.hasKey(jsonObject, "rows")) {
                        jsonObject.put("rows", new JSONArray());
                        resultJson = jsonObject.toString();
                    }
                    // Only a page-1 answer clears the list, so later pages append: with 15 rows on
                    // screen, a page-2 response brings the list to at most 30.
                    if (page == 1 && datas != null) {
                        datas.clear();
                    }
                    ErpCheckRepairAppController_getAftermarketTicketListModel azbTrainSiteModel = JsonUtil.toBean(resultJson, ErpCheckRepairAppController_getAftermarketTicketListModel.class);
                    if (azbTrainSiteModel != null) {
                        // Integer.parseInt needs total as a decimal string, and the result drives
                        // the load-more check.
                        total = Integer.parseInt(azbTrainSiteModel.getTotal());
                        List<ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean> infos = azbTrainSiteModel.getRows();
                        // Rows are appended in server order after whatever earlier pages left in
                        // datas.
                        datas.addAll(infos);
                        // The host receives the evaluated count turned into a string by
                        // concatenation, so a count of 12 arrives as "12".
                        mListener.onEvaluatedRepairRecordFragment1(azbTrainSiteModel.getEVALUATEDCOUNT()+"");
                    }
                    repairRecordAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }



    @Override
    public void onDetach() {
        super.onDetach();
        // The host reference is released when the fragment detaches.
        mListener = null;
    }


    /**
     * Callback through which the host learns the evaluated-ticket count after each parsed
     * response.
     */
    public interface OnFragmentInteractionListener {
        void onEvaluatedRepairRecordFragment1(String totals);
    }


    class RepairRecordAdapter extends BaseQuickAdapter<ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean,BaseViewHolder>{

        /**
         * setAdapter uses this form, passing the row layout and the datas list.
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


        @Override
        protected void convert(BaseViewHolder helper, ErpCheckRepairAppController_getAftermarketTicketListModel.RowsBean item) {
            TextView tv_question_type = helper.getView(R.id.tv_question_type);
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_question_description = helper.getView(R.id.tv_question_description);
            tv_question_type.setText("问题类型: "+App.checkText(item.getTypeNote()));
            tv_time.setText(""+ DateUtils.getYMDHMByPattern(App.checkText(item.getSubmitTime()),"HH:mm"));
            tv_question_description.setText("问题描述: "+ App.checkText(item.getProblem()));
        }
    }
}
