/*
 * Shows a paged list of fire devices with status BROKEN for one school, fetched over HTTP with
 * filters read from static fields on YongChuanTabActivity. initView builds pull-to-refresh and the
 * adapter, and initData requests the current page. Each successful response either replaces or
 * extends the one datas list that the adapter also renders, then reports a record count to the
 * host activity through OnFragmentInteractionListener. The host activity must implement that
 * interface or attaching fails, and tapping a BROKEN row opens YongChuanDetailActivity with that
 * row.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.accutil.HttpClientUtil;
import com.lanvaria.ssmphx731433.http.accutil.JhAcClient;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.FireDeviceAppListModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.utils.StringUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.YongChuanDetailActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.YongChuanTabActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YongChuanAbNormalFragment extends BaseFragment {
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    private MonitorEquipmentAdapter monitorEquipmentAdapter;
    private List<FireDeviceAppListModel.RowsBean> datas;
    /**
     * Set from getTotal() of the last successful response; onLoadMore compares it with page to
     * decide whether another page exists.
     */
    private int total;
    /**
     * 1-based page sent as the "page" parameter; page 1 means the response replaces the list
     * instead of appending.
     */
    private int page = 1;
    private String type;
    /**
     * Set in onAttach and cleared in onDetach, so a response arriving after detach skips the count
     * callback.
     */
    private OnFragmentInteractionListener mListener;

    public YongChuanAbNormalFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // A host activity lacking the listener interface makes attachment fail with this
            // exception.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected void initView() {
        // setsrf creates datas, so it must run before setAdapter or the adapter would be built
        // around a null list.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }

    public void initDataWithDate(){
        // Resetting to page 1 makes the next successful response clear the list before adding
        // rows.
        page = 1;
        initData();
    }

    private void httpData() {
        loadNormalList();
    }

    private void setAdapter() {
        rcyInfo.setLayoutManager(new MyLinearLayoutManager(mContext));
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei, datas);
        View customView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        // The empty view is inflated without a parent, so these params are what let it fill the
        // list area.
        customView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        monitorEquipmentAdapter.setEmptyView(customView);
        rcyInfo.setAdapter(monitorEquipmentAdapter);
        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position past the current list, for example a tap during a
                // refresh that has just cleared datas.
                if (datas != null && datas.size() > position) {
                    if (datas != null && datas.size() > position) {
                        // Rows with any status other than BROKEN do nothing on tap.
                        if ("BROKEN".equals(datas.get(position).getStatus())) {
                            FireDeviceAppListModel.RowsBean currentBean = datas.get(position);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", currentBean);
                            openActivity(YongChuanDetailActivity.class, bundle);
                        }
                    }
                } else if (datas != null) {
                    // The no-data tip appears only when the list is entirely empty, not for any
                    // other out-of-range position.
                    if (datas.size() == 0) {
                        showNoDataTip(mContext);
                    }
                }
            }
        });
    } private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Touches on the list are blocked while a refresh or load-more is running.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with total 3 and page 3 a toast is shown and nothing is sent; with page
                // 2, page becomes 3 and a request goes out. finishLoadMore runs right after
                // sending, not when the response arrives.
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
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows are cleared and the adapter told at once so no stale rows show while the
                // first page reloads.
                datas.clear();
                monitorEquipmentAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfInfo.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    // Loads the list of faulty (BROKEN) devices
    private void loadNormalList() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("schoolId", App.checkText(YongChuanTabActivity.schoolId));
        // schoolId is always sent; type, position and date filters are added only when non-empty.
        if (!TextUtils.isEmpty(YongChuanTabActivity.pTypeCode)) {
            paramMap.put("fireDeviceTypeCode", YongChuanTabActivity.pTypeCode);
        }
        if (!TextUtils.isEmpty(YongChuanTabActivity.pPositionCode)) {
            paramMap.put("installPosition", YongChuanTabActivity.pPositionCode);
        }
        if (!TextUtils.isEmpty(YongChuanTabActivity.startDate)) {
            paramMap.put("startTime", YongChuanTabActivity.startDate);
        }
        if (!TextUtils.isEmpty(YongChuanTabActivity.endDate)) {
            paramMap.put("endTime", YongChuanTabActivity.endDate);
        }
        paramMap.put("page", "" + page);
        // Fixed page size of 20, and the status filter limits results to broken devices.
        paramMap.put("rows", "20");
        paramMap.put("status", "BROKEN");
        // The loading dialog is shown only for a BaseActivity host; it is hidden first thing in
        // the response callback.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        // A cloud access token is fetched first, and the form-data list request is sent only
        // inside its callback.
        JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {

            @Override
            public void onEnd(String accountToken) {
                HttpClientUtil.sendHttpRequestByFormData(JhAcClient.fireDeviceApp_list, accountToken, paramMap, new DialogUtil.OnEndListener() {

                    @Override
                    public void onEnd(String response) {
                        fragmentHideDialog(mActivity);
                        // A blank response leaves the list and page state unchanged after the
                        // dialog is hidden.
                        if (App.isNotBlank(response)) {
                            // The response goes through StringUtils.rowsToArray before Gson parses
                            // it into FireDeviceAppListModel.
                            String rowsJsonStr = StringUtils.rowsToArray(response);
                            FireDeviceAppListModel model = new Gson().fromJson(rowsJsonStr, FireDeviceAppListModel.class);
                            // Success is accepted from either the RESULT or the result field; any
                            // other value leaves the list as it was.
                            if ((model.getRESULT() != null && model.getRESULT().equals("SUCCESS")) || (model.getResult() != null && model.getResult().equals("SUCCESS"))) {
                                // Page 1 replaces the list; later pages append, e.g. page 2 adds
                                // up to 20 rows after the first 20.
                                if (page == 1 && datas != null) {
                                    datas.clear();
                                }
                                if (model != null) {
                                    total = model.getTotal();
                                    List<FireDeviceAppListModel.RowsBean> list = model.getRows();
                                    datas.addAll(list);
                                    if (mListener != null) {
                                        // The record count is turned into a string by
                                        // concatenation before it goes to the host.
                                        mListener.onAbNormalYongChuanFragment1(model.getRecords() + "");
                                    }
                                }
                                // The adapter holds the same datas list, so it only needs
                                // notifying after the list is changed.
                                monitorEquipmentAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference stops later responses from calling back into a detached
        // activity.
        mListener = null;
    }

    /**
     * 接口
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the record count from each successful load, as a string.
         */
        void onAbNormalYongChuanFragment1(String num);
    }

    //适配器
    class MonitorEquipmentAdapter extends BaseQuickAdapter<FireDeviceAppListModel.RowsBean, BaseViewHolder> {

        public MonitorEquipmentAdapter(int layoutResId, List<FireDeviceAppListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MonitorEquipmentAdapter(List<FireDeviceAppListModel.RowsBean> data) {
            super(data);
        }

        public MonitorEquipmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Binds one row: the state icon is hidden and the name comes from the install position.
         * The "(故障)" label and a shortened update date appear only for BROKEN rows; other rows get
         * no label and an empty date.
         */
        @Override
        protected void convert(BaseViewHolder helper, FireDeviceAppListModel.RowsBean item) {
            ImageView iv_state = helper.getView(R.id.iv_state);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_status = helper.getView(R.id.tv_status);
            TextView tv_date = helper.getView(R.id.tv_date);

            iv_state.setVisibility(View.GONE);

            HtmlFormatUtil.getColorBegin("#E42E2E"); // 故障
            tv_name.setText(item.getInstallPosition());
            tv_status.setText("(故障)");
            String updateDate = null;
            //2.正常，故障
            if ("BROKEN".equals(item.getStatus())) {
                tv_status.setVisibility(View.VISIBLE);
                updateDate = item.getUpdateDate();
            }else{
                tv_status.setVisibility(View.GONE);
            }

            if (updateDate != null) {
                //格式：02/01 00:00
                if (updateDate.contains(" ")) {
                    String[] datetimes = updateDate.split(" ");
                    if (datetimes.length == 2) {
                        StringBuilder sb = new StringBuilder();
                        if (datetimes[0].contains("-")) {
                            String[] dates = datetimes[0].split("-");
                            if (dates != null && dates.length == 3) {
                                sb.append(dates[1] + "/" + dates[2]);
                            }
                        }
                        if (datetimes[1].contains(":")) {
                            String[] times = datetimes[1].split(":");
                            if (times != null && times.length == 3) {
                                sb.append(" " + times[0] + ":" + times[1]);
                            }
                        }
                        tv_date.setText(sb.toString());
                    } else {
                        tv_date.setText(updateDate);
                    }
                } else {
                    tv_date.setText(updateDate);
                }
            } else {
                tv_date.setText("");
            }
        }
    }
}
