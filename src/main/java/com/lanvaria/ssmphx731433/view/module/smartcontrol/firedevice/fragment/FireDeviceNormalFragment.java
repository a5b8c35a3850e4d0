/*
 * Shows a paged list of fire-host points requested with status ACTIVITY, filtered by the school
 * and criteria kept in static fields of FireDeviceTabActivity. initView builds the backing list
 * and the refresh and load-more handlers before attaching the adapter to that list. initData and
 * initDataWithDate request the current page after obtaining a cloud token. The reply goes through
 * StringUtils.rowsToArray and Gson; on success it replaces or extends the list, records the total
 * for paging and sends the record count to the host through onNormalFireDeviceFragment2. Row taps
 * open FireDeviceDetailActivity only for rows whose status is BROKEN.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.FireHostPointAppListModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.utils.StringUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.FireDeviceDetailActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.FireDeviceTabActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 正常设备信息
 */
public class FireDeviceNormalFragment extends BaseFragment {

    /**
     * Set in onAttach and cleared in onDetach; the reply handler skips it when null, because the
     * request can finish after the fragment has been detached.
     */
    private OnFragmentInteractionListener mListener;
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    /**
     * getTotal() from the most recent successful reply; it is compared directly with page, and its
     * starting value of 0 blocks load-more until a page has arrived.
     */
    private int total;

    /**
     * 1-based page number sent with each request; setsrf, refresh and initDataWithDate reset it to
     * 1.
     */
    private int page = 1;
    private String type;
    /**
     * The same list object the adapter displays; it is only cleared or appended to, never
     * replaced, so notifyDataSetChanged reflects its contents.
     */
    private List<FireHostPointAppListModel.RowsBean> datas;
    private MonitorEquipmentAdapter monitorEquipmentAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the listener throws a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected void initView() {
        // setsrf creates datas, and setAdapter passes it to the adapter, so swapping these calls
        // would give the adapter a null list.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Used by the host to reload with new filters; page 1 makes the reply replace the current
     * rows.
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
        // The adapter displays datas itself, so changes to datas become visible once the adapter
        // is notified.
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei,datas);
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The no-data view covers the list area while datas is empty.
        monitorEquipmentAdapter.setEmptyView(view);
        rcyInfo.setAdapter(monitorEquipmentAdapter);
        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap opens the detail screen only for an in-range row with status BROKEN,
                // passing it under "data"; other rows ignore the tap, and a tap on an empty list
                // shows the no-data tip.
                if(datas!=null&&datas.size()>position){
                    if (datas != null && datas.size() > position && "BROKEN".equals(datas.get(position).getStatus())) {
                        FireHostPointAppListModel.RowsBean data = datas.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", data);
                        openActivity(FireDeviceDetailActivity.class, bundle);
                        return;
                    }
                }else if(datas!=null&&datas.size()==0){
                    showNoDataTip(mContext);
                }
            }
        });

    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);//if True,When Refreshing can't click on content(当进行刷新的时候禁止操作内容视图)
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Example: page 3 with total 3 shows the toast and sends nothing; page 1 with total 2
            // moves to page 2 and appends its rows. finishLoadMore runs immediately in both
            // branches, before any reply.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多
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
                //刷新动作
                datas.clear();
                // The screen is emptied before the request is sent; the page-1 reply then clears
                // the list once more and fills it.
                monitorEquipmentAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfInfo.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void loadNormalList() {
        final Map<String, String> paramMap = new HashMap<>();
        // Filters are read from FireDeviceTabActivity's static fields and empty ones are omitted;
        // schoolId is always included after App.checkText.
        paramMap.put("schoolId", App.checkText(FireDeviceTabActivity.schoolId));
        if (!TextUtils.isEmpty(FireDeviceTabActivity.pTypeCode)) {
            paramMap.put("fireHostPointCode", FireDeviceTabActivity.pTypeCode);
        }
        if (!TextUtils.isEmpty(FireDeviceTabActivity.pPositionCode)) {
            paramMap.put("installPosition", FireDeviceTabActivity.pPositionCode);
        }
        if (!TextUtils.isEmpty(FireDeviceTabActivity.startDate)) {
            paramMap.put("startTime", FireDeviceTabActivity.startDate);
        }
        if (!TextUtils.isEmpty(FireDeviceTabActivity.endDate)) {
            paramMap.put("endTime", FireDeviceTabActivity.endDate);
        }
        paramMap.put("page", "" + page);
        paramMap.put("rows", "20");
        // Twenty rows per page, and status ACTIVITY in place of BROKEN selects the points this
        // list shows.
        paramMap.put("status", "ACTIVITY");
        // The dialog appears only for a BaseActivity context and is hidden when any reply arrives,
        // blank or not.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        // The token is fetched first, and its callback string becomes the second argument of the
        // form-data post to fireHostPointApp_list.
        JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String endJsonStr) {
                HttpClientUtil.sendHttpRequestByFormData(JhAcClient.fireHostPointApp_list, endJsonStr, paramMap, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String s) {
                        fragmentHideDialog(mActivity);
                        if (App.isNotBlank(s)){
                            // The raw reply is reshaped by StringUtils.rowsToArray, and Gson
                            // parses that result rather than the raw text.
                            String rowsJsonStr = StringUtils.rowsToArray(s);
                            FireHostPointAppListModel model = new Gson().fromJson(rowsJsonStr, FireHostPointAppListModel.class);
                            // Either RESULT or result equal to "SUCCESS" is accepted, because &&
                            // groups before ||; otherwise the list and total stay unchanged.
                            if (model.getRESULT() != null && model.getRESULT().equals("SUCCESS") || (model.getResult() != null && model.getResult().equals("SUCCESS"))) {
                                // For example, after a refresh with 60 rows loaded, the first
                                // page's 20 rows replace them all; pages after the first are
                                // appended.
                                if (page == 1 && datas != null)
                                    datas.clear();
                                if (model != null) {
                                    total = model.getTotal();
                                    List<FireHostPointAppListModel.RowsBean> rows = model.getRows();
                                    datas.addAll(rows);
                                    if (mListener != null) {
                                        // The record count is sent to the host as text after each
                                        // successful page.
                                        mListener.onNormalFireDeviceFragment2(model.getRecords()+"");
                                    }
                                }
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
        mListener = null;
    }


    public interface OnFragmentInteractionListener {
        void onNormalFireDeviceFragment2(String count);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }


    /**
     * Non-static inner adapter; this fragment builds it only with a layout and a list.
     */
    class MonitorEquipmentAdapter extends BaseQuickAdapter<FireHostPointAppListModel.RowsBean, BaseViewHolder> {
        public MonitorEquipmentAdapter(int layoutResId, @Nullable List<FireHostPointAppListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MonitorEquipmentAdapter(@Nullable List<FireHostPointAppListModel.RowsBean> data) {
            super(data);
        }

        public MonitorEquipmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Same row binding as the broken-device list: the name is installPosition, or note and
         * point number when that is blank. "(故障)" and the update time show only for BROKEN rows,
         * and any other status leaves the date empty.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, FireHostPointAppListModel.RowsBean item) {
            ImageView im_state = helper.getView(R.id.iv_state);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvDate = helper.getView(R.id.tv_date);
            ImageView ivRightArrow = helper.getView(R.id.iv_right_arrow);
            // The arrow and the state icon are hidden on every row here.
            ivRightArrow.setVisibility(View.GONE);
            im_state.setVisibility(View.GONE);
            String redColor = "#E42E2E";
            HtmlFormatUtil.getColorBegin(redColor);
            if (App.isNotBlank(item.getInstallPosition())) {
                tv_name.setText(item.getInstallPosition());
            } else {
                tv_name.setText(item.getFireHostPointNote() + " " + item.getPointNumber());
            }
            tvStatus.setText("(故障)");
            String time = null;
            if ("BROKEN".equals(item.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                time = item.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);
            }
            // Turns "YYYY-MM-DD hh:mm:ss" into "MM/DD hh:mm". A value without exactly one space is
            // shown as is, and a half that does not split into three parts is left out.
            if (time != null) {
                if (time.contains(" ")) {
                    String[] times = time.split(" ");
                    if (times.length == 2) {
                        StringBuilder sb = new StringBuilder();
                        if (times[0].contains("-")) {
                            String[] year = times[0].split("-");
                            if (year != null && year.length == 3) {
                                sb.append(year[1] + "/" + year[2]);
                            }
                        }
                        if (times[1].contains(":")) {
                            String[] hours = times[1].split(":");
                            if (hours != null && hours.length == 3) {
                                sb.append(" " + hours[0] + ":" + hours[1]);
                            }
                        }
                        tvDate.setText(sb.toString());
                    } else
                        tvDate.setText(time);
                } else
                    tvDate.setText(time);
            } else
                tvDate.setText("");
        }
    }

}
