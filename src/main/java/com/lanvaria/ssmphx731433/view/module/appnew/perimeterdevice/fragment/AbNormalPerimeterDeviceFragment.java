/*
 * Shows a paged, pull-to-refresh list of perimeter devices with status BROKEN and reports the
 * server's record count to the host activity. initView must run setsrf before setAdapter, and
 * initData fetches a token and then one page of rows filtered by the school and time range read
 * from PerimeterDeviceTabListActivity's static fields. Each accepted response fills the same list
 * the adapter shows. A page number captured at send time lets answers from an abandoned paging run
 * be dropped.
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

public class AbNormalPerimeterDeviceFragment extends BaseFragment {

    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    private String type;
    private int total;
    /**
     * One-based page number sent as the request's page parameter; onLoadMore compares it with
     * total to decide whether more pages exist.
     */
    private int page = 1;
    /**
     * The adapter renders this same list instance, which is changed in place with clear and addAll
     * followed by notifyDataSetChanged; assigning a new list after setAdapter would leave the
     * adapter showing the old one.
     */
    private List<PerimeterDeviceAppControllerGetElectricFenceListModel.RowsBean> datas;
    private MonitorEquipmentAdapter monitorEquipmentAdapter;
    private OnFragmentInteractionListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener, otherwise attaching throws, so the record-count
        // callback has a target while the fragment is attached.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected void initView() {
        // setsrf creates datas, which setAdapter hands to the adapter, so this order is required.
        setsrf();
        setAdapter();


    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Called when the filters change: with page back at 1 the response clears the list instead of
     * appending, and any response still pending for a later page is discarded.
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

        View noData = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        noData.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        monitorEquipmentAdapter.setEmptyView(noData);

        rcyInfo.setAdapter(monitorEquipmentAdapter);

        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose status is BROKEN open the detail screen, which receives the row
                // itself under "data" and its schoolId.
                if (datas != null && datas.size() > position) {

                    if (datas != null && datas.size() > position && "BROKEN".equals(datas.get(position).getStatus())) {
                        PerimeterDeviceAppControllerGetElectricFenceListModel.RowsBean rowsBean = datas.get(position);

                        Bundle bundle = new Bundle();

                        bundle.putSerializable("data", rowsBean);
                        bundle.putString("schoolId", datas.get(position).getSchoolId());

                        openActivity(PerimeterDeviceDetailActivity.class, bundle);
                    }

                } else {
                    // A tap outside the list while the list is empty shows the no-data tip
                    // instead.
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

        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Paging stops once page reaches total, and total comes from the last
                // successful response.
                if (total <= page) {

                    // Example: with total 3, on page 3 only the toast appears; on page 2 page
                    // becomes 3 and that page is requested.
                    showToast("已是全部数据");
                    srfInfo.finishLoadMore(true);

                } else {

                    page++;
                    initData();
                    // The load-more animation ends at once, before the requested rows arrive.
                    srfInfo.finishLoadMore(true);

                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing here empties the screen immediately; the page-1 response clears the
                // list again before adding rows.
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
        // The page is captured at send time because a refresh or filter change may reset page
        // before the response arrives.
        final int requestPage = page;
        paramMap.put("page", "" + requestPage);
        // Pages hold 20 rows, and the server is asked only for devices with status BROKEN.
        paramMap.put("rows", "20");
        paramMap.put("status", "BROKEN");

        // The loading dialog is shown only when the fragment sits in a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }

        // A cloud token is fetched first, and the list request is sent only from inside its
        // callback.
        JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String token) {

                HttpClientUtil.sendHttpRequestByFormData(JhAcClient.perimeterDeviceAppController_getElectricFenceList, token, paramMap, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String jsonData) {
                        // The dialog is hidden for every response, but a blank response leaves the
                        // list and total unchanged.
                        fragmentHideDialog(mActivity);

                        if (App.isNotBlank(jsonData)) {

                            PerimeterDeviceAppControllerGetElectricFenceListModel monitorEquipmentNormalModel = new Gson().fromJson(jsonData, PerimeterDeviceAppControllerGetElectricFenceListModel.class);

                            // Success is accepted under either spelling of the result key.
                            if ((monitorEquipmentNormalModel.getRESULT() != null && monitorEquipmentNormalModel.getRESULT().equals("SUCCESS"))
                                    || (monitorEquipmentNormalModel.getResult() != null && monitorEquipmentNormalModel.getResult().equals("SUCCESS"))) {

                                // Example: the user loads page 2, then pulls to refresh, so page
                                // is 1 again; when the page-2 answer arrives, requestPage is 2 and
                                // page is 1, so it is dropped instead of being appended after the
                                // fresh first page.
                                if (requestPage != 1 && page == 1) {
                                    return;
                                }
                                // A first-page response replaces the list rather than appending to
                                // it.
                                if (requestPage == 1 && datas != null) {
                                    datas.clear();
                                }

                                if (monitorEquipmentNormalModel != null) {

                                    // total is updated from every accepted response and decides
                                    // when onLoadMore stops paging.
                                    total = monitorEquipmentNormalModel.getTotal();
                                    List<PerimeterDeviceAppControllerGetElectricFenceListModel.RowsBean> rows = monitorEquipmentNormalModel.getRows();

                                    datas.addAll(rows);
                                    // the fragment may have been detached while the request was running
                                    if (mListener != null) {
                                        // The host receives the response's record count as text.
                                        mListener.onAbNormalPerimeterDeviceFragment1("" + monitorEquipmentNormalModel.getRecords());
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
        // Cleared so that responses arriving after detach skip the listener callback.
        mListener = null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }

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

            // The state icon is hidden for every row.
            iv_state.setVisibility(View.GONE);

            HtmlFormatUtil.getColorBegin("#E42E2E");

            tv_name.setText(item.getInstallPosition());

            tv_status.setText("(故障)");

            String dateCahe = null;

            // The fault label and the update time are shown only for BROKEN rows; other rows get
            // an empty date.
            if ("BROKEN".equals(item.getStatus())) {
                tv_status.setVisibility(View.VISIBLE);
                dateCahe = item.getUpdateDate();
            } else {
                tv_status.setVisibility(View.GONE);
            }

            if (dateCahe != null) {
                // A value of the form yyyy-MM-dd HH:mm:ss is shown as MM/dd HH:mm; values without
                // a space, or that split on spaces into other than exactly two parts, are shown
                // unchanged.
                if (dateCahe.contains(" ")) {//2020-12-05 16:42:31

                    String[] split = dateCahe.split(" ");

                    if (split.length == 2) {

                        StringBuilder builder = new StringBuilder();

                        if (split[0].contains("-")) {
                            String[] split1 = split[0].split("-");
                            // A date part that does not split into three pieces is left out, so
                            // the text may hold only the time with a leading space.
                            if (split1 != null && split1.length == 3) {
                                builder.append(split1[1] + "/" + split1[2]);
                            }
                        }

                        if (split[1].contains(":")) {
                            String[] split1 = split[1].split(":");
                            // The seconds are dropped, and a time part that does not split into
                            // three pieces is left out, leaving only the month and day.
                            if (split1 != null && split1.length == 3) {
                                builder.append(" " + split1[0] + ":" + split1[1]);
                            }
                        }

                        tv_date.setText(builder.toString());


                    } else {
                        tv_date.setText(dateCahe);
                    }

                } else {
                    tv_date.setText(dateCahe);
                }

            } else {
                tv_date.setText("");
            }


        }
    }

    public interface OnFragmentInteractionListener {
        /**
         * Called with the record count from each accepted response while the fragment is attached.
         */
        void onAbNormalPerimeterDeviceFragment1(String msg);
    }
}
