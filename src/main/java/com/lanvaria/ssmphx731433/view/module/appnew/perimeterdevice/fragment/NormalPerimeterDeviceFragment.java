/*
 * Shows a paged, pull-to-refresh list of perimeter devices, requested with status ACTIVITY, for
 * the school and time range held in static fields of PerimeterDeviceTabListActivity. initView sets
 * up the refresh layout, which creates the shared datas list, before the adapter is built on that
 * same list, so the request callback and the adapter share one list. Each load first fetches a
 * cloud token, then posts form data asking for 20 rows of the current page. A successful reply
 * replaces the list (page 1) or extends it, stores total, and passes the record count to the host
 * activity through OnFragmentInteractionListener.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.perimeterdevice.fragment;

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
import com.lanvaria.ssmphx731433.model.getbean.appnew.PerimeterDeviceAppControllerGetElectricFenceListModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeterdevice.PerimeterDeviceDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeterdevice.PerimeterDeviceTabListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 设备子界面列表
 */
public class NormalPerimeterDeviceFragment extends BaseFragment {
    /**
     * Set in onAttach and cleared in onDetach, so the request callback checks it for null before
     * reporting the record count.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Backing list shared with the adapter: the code clears it or adds to it, then calls
     * notifyDataSetChanged so the list on screen follows. It is created in setsrf.
     */
    private List<PerimeterDeviceAppControllerGetElectricFenceListModel.RowsBean> datas;
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    private MonitorEquipmentAdapter monitorEquipmentAdapter;
    /**
     * 1-based page number sent with each request; refresh and initDataWithDate reset it to 1, and
     * load-more raises it by one.
     */
    private int page = 1;
    /**
     * getTotal from the last successful reply; onLoadMore compares it directly with page, so with
     * total 3 and page 3 no further page is requested.
     */
    private int total;
    private String type;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other context makes attaching throw a
        // RuntimeException.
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
        // setsrf must run first because it creates datas. The adapter then holds the same list
        // instance; with the order swapped it would be handed null.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Reloads from the first page with the current static filter values; since the request is sent
     * for page 1, a successful reply clears the old rows before adding new ones.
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
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei, datas);
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        // MATCH_PARENT both ways, so the no-data view fills the whole list area.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Shown by the adapter whenever datas is empty.
        monitorEquipmentAdapter.setEmptyView(view);
        rcyInfo.setAdapter(monitorEquipmentAdapter);
        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The index is checked against the list first, and only a row whose status is
                // BROKEN opens the detail screen, receiving the row as the serializable "data"
                // extra plus its schoolId.
                if (datas != null && datas.size() > i) {
                    if (datas != null && datas.size() > i && "BROKEN".equals(datas.get(i).getStatus())) {
                        PerimeterDeviceAppControllerGetElectricFenceListModel.RowsBean data = datas.get(i);
                        Bundle b = new Bundle();
                        b.putSerializable("data", data);
                        b.putString("schoolId", datas.get(i).getSchoolId());
                        openActivity(PerimeterDeviceDetailActivity.class, b);
                    }
                } else {
                    // A click outside the list while the list is empty only shows the no-data tip.
                    if (datas != null && datas.size() == 0) {
                        showNoDataTip(mContext);
                    }
                }
            }
        });
    }

    /**
     * Binds one row: install position as the name, plus a fault label and a shortened update time
     * that appear only for BROKEN rows.
     */
    class MonitorEquipmentAdapter extends BaseQuickAdapter<PerimeterDeviceAppControllerGetElectricFenceListModel.RowsBean, BaseViewHolder> {
        public MonitorEquipmentAdapter(int layoutResId, List<PerimeterDeviceAppControllerGetElectricFenceListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MonitorEquipmentAdapter(List<PerimeterDeviceAppControllerGetElectricFenceListModel.RowsBean> data) {
            super(data);
        }

        public MonitorEquipmentAdapter(int layoutResId) {
            super(layoutResId);
        }


        @Override
        protected void convert(BaseViewHolder helper, PerimeterDeviceAppControllerGetElectricFenceListModel.RowsBean item) {
            ImageView iv_state = helper.getView(R.id.iv_state);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_status = helper.getView(R.id.tv_status);
            TextView tv_date = helper.getView(R.id.tv_date);
            ImageView iv_right_arrow = helper.getView(R.id.iv_right_arrow);
            // The arrow and state icons are hidden on every row.
            iv_right_arrow.setVisibility(View.GONE);
            iv_state.setVisibility(View.GONE);
            String color = "#E42E2E";
            HtmlFormatUtil.getColorBegin(color);
            tv_name.setText(item.getInstallPosition());
            // Stays null for rows that are not BROKEN, so those rows take the empty-date branch
            // below; a recycled view therefore loses any date left by an earlier row.
            String updateDate = null;
            // The label text is set on every row; visibility alone decides whether it shows.
            tv_status.setText("(故障)");

            if ("BROKEN".equals(item.getStatus())) {
                tv_status.setVisibility(View.VISIBLE);
                updateDate = item.getUpdateDate();
            } else {
                tv_status.setVisibility(View.GONE);

            }

            // "yyyy-MM-dd HH:mm:ss" 显示为 "MM/dd HH:mm"
            if (updateDate != null) {
                // A value without a space, or one that splits into more than two parts, is shown
                // unchanged. Otherwise the date part is kept only if it splits into three pieces
                // on "-", and the time part only if it splits into three on ":". A time with just
                // hours and minutes therefore leaves only "MM/dd".
                if (updateDate.contains(" ")) {
                    String[] updateDates = updateDate.split(" ");
                    if (updateDates.length == 2) {
                        StringBuilder sbLeft = new StringBuilder();
                        if (updateDates[0].contains("-")) {
                            String[] updateDates0 = updateDates[0].split("-");
                            if (updateDates0 != null && updateDates0.length == 3) {
                                sbLeft.append(updateDates0[1] + "/" + updateDates0[2]);
                            }
                        }
                        if (updateDates[1].contains(":")) {
                            String[] updateDates1 = updateDates[1].split(":");
                            if (updateDates1 != null && updateDates1.length == 3) {
                                sbLeft.append(" " + updateDates1[0] + ":" + updateDates1[1]);
                            }
                        }
                        tv_date.setText(sbLeft.toString());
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


    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Blocks touches on the list while a refresh or load-more is running.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loading more stops once page reaches total. finishLoadMore runs at
                // once, and the new rows are appended later by the request callback.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfInfo.finishLoadMore(true);
                } else {
                    // Moves to the next page and requests it; the reply appends its rows because
                    // requestPage will not be 1.
                    page++;
                    initData();
                    srfInfo.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the list on screen at once, before the first-page reply arrives.
                datas.clear();
                monitorEquipmentAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfInfo.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void loadNormalList() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("schoolId", App.checkText(PerimeterDeviceTabListActivity.schoolId));
        if (!TextUtils.isEmpty(PerimeterDeviceTabListActivity.startTime)) {
            paramMap.put("startTime", PerimeterDeviceTabListActivity.startTime);
        }
        if (!TextUtils.isEmpty(PerimeterDeviceTabListActivity.endTime)) {
            paramMap.put("endTime", PerimeterDeviceTabListActivity.endTime);
        }
        // Captures the page this request is for, so the callback can tell which page it is
        // answering even if page changes before the reply comes back.
        final int requestPage = page;
        paramMap.put("page", page + "");
        // Page size sent to the server: 20 rows per request.
        paramMap.put("rows", "20");
        //状态，BROKEN=故障；ACTIVITY=正常
        paramMap.put("status", "ACTIVITY");
        // The loading dialog is shown only when the context is a BaseActivity; the reply callback
        // hides it.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        // The token is fetched first, and its result string is passed to the list request as its
        // second argument.
        JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String html) {
                HttpClientUtil.sendHttpRequestByFormData(JhAcClient.perimeterDeviceAppController_getElectricFenceList, html, paramMap, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String html) {
                        // The dialog is hidden as soon as any reply arrives; a blank reply then
                        // leaves the list unchanged.
                        fragmentHideDialog(mActivity);
                        if (App.isNotBlank(html)) {
                            Gson gson = new Gson();
                            PerimeterDeviceAppControllerGetElectricFenceListModel electricAppControllerGetElectricListModel = gson.fromJson(html, PerimeterDeviceAppControllerGetElectricFenceListModel.class);
                            // Success is accepted from either the RESULT or the Result field; any
                            // other outcome leaves the list and total as they were.
                            if (electricAppControllerGetElectricListModel.getRESULT() != null && electricAppControllerGetElectricListModel.getRESULT().equals("SUCCESS") || electricAppControllerGetElectricListModel.getResult() != null && electricAppControllerGetElectricListModel.getResult().equals("SUCCESS")) {
                                // Drops a reply for a later page when a refresh has set page back
                                // to 1 in the meantime; for example, a page 3 reply that arrives
                                // after a pull-to-refresh must not be added to the new first page.
                                if (requestPage != 1 && page == 1) {
                                    return;
                                }
                                // A first-page reply replaces the rows; later pages are appended
                                // below.
                                if (requestPage == 1 && datas != null) {
                                    datas.clear();
                                }
                                PerimeterDeviceAppControllerGetElectricFenceListModel glwDataModel = electricAppControllerGetElectricListModel;
                                if (glwDataModel != null) {
                                    total = glwDataModel.getTotal();
                                    List<PerimeterDeviceAppControllerGetElectricFenceListModel.RowsBean> rows = glwDataModel.getRows();
                                    datas.addAll(rows);

                                    if (mListener != null) {
                                        // The record count is passed to the host as a string.
                                        mListener.onNormalPerimeterDeviceFragment2(glwDataModel.getRecords() + "");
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
        // Cleared so a reply that arrives after detach does not call back into the old host.
        mListener = null;
    }

    /**
     * Implemented by the hosting activity to receive the record count after each successful load.
     */
    public interface OnFragmentInteractionListener {
        void onNormalPerimeterDeviceFragment2(String s);
    }
}
