/*
 * Shows a paged list of machine-room monitor records fetched from a server, with pull-to-refresh
 * and pull-up paging. initView first creates the shared datas list and the refresh listeners, then
 * builds the adapter around that same list. Each fetch reads its filters from static fields of
 * MachineRoomMonitorActivity. On page 1 the result replaces the list, and on later pages it is
 * appended. The response's record count is passed to the host activity through
 * OnFragmentInteractionListener, and tapping a row whose status is BROKEN opens the detail screen
 * with that row.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor.fragment;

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
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.AppIotTemperatureHumidityOfflineRecordControllerListModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor.MachineRoomMonitorActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor.MachineRoomMonitorDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NormalMachineRoomMonitorFragment extends BaseFragment {
    /**
     * Single list shared with the adapter: loadDataList clears and fills it in place and then
     * notifies the adapter, so replacing it with a new list after setAdapter would leave the
     * adapter showing the old one.
     */
    private List<AppIotTemperatureHumidityOfflineRecordControllerListModel.RowsBean> datas;

    /**
     * 1-based page number sent with each request; 1 means the next response replaces the list,
     * while higher values append to it.
     */
    private int page = 1;

    private MachineRoomMonitorAdapter machineRoomMonitorAdapter;

    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;

    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;

    /**
     * Taken from each response's total; onLoadMore compares it with page to decide whether another
     * page is requested.
     */
    private int total;

    private String type;

    /**
     * Host activity, set in onAttach and cleared in onDetach; it receives the record count after
     * each successful fetch.
     */
    private OnFragmentInteractionListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }

    @Override
    protected void initView() {
        // setsrf creates datas, which setAdapter then hands to the adapter, so these two calls
        // cannot be swapped.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Resets to the first page so the fetched rows replace the current ones rather than being
     * appended.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }

    private void httpData() {
        loadDataList();
    }

    private void setAdapter() {
        // The adapter works on datas directly, so changes to that list show up after
        // notifyDataSetChanged; the inflated no-data view fills the list area while the list is
        // empty.
        machineRoomMonitorAdapter = new MachineRoomMonitorAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(linearLayoutManager);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        machineRoomMonitorAdapter.setEmptyView(emptyView);
        rcyInfo.setAdapter(machineRoomMonitorAdapter);
        machineRoomMonitorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only rows with status BROKEN open the detail screen, which receives the row as a
                // Serializable under the key data; taps on other rows do nothing, and an empty
                // list shows the no-data tip instead.
                if (datas != null && datas.size() > position) {
                    if ("BROKEN".equals(datas.get(position).getStatus())) {

                        AppIotTemperatureHumidityOfflineRecordControllerListModel.RowsBean rowsBean = datas.get(position);

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", rowsBean);
                        openActivity(MachineRoomMonitorDetailActivity.class, bundle);
                    }

                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }

            }

        });

    }


    /**
     * Builds the form for one page of 20 rows with status ACTIVITY. schoolId is always sent, while
     * the building, floor and time filters from MachineRoomMonitorActivity are added only when
     * non-empty, so an empty filter is left out rather than sent blank.
     */
    private void loadDataList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("schoolId", App.checkText(MachineRoomMonitorActivity.schoolId));
        if (!TextUtils.isEmpty(MachineRoomMonitorActivity.pBuildingName)) {
            params.put("buildingName", MachineRoomMonitorActivity.pBuildingName);
        }
        if (!TextUtils.isEmpty(MachineRoomMonitorActivity.pFloorCode)) {
            params.put("buildingFloorInfoId", MachineRoomMonitorActivity.pFloorCode);
        }
        if (!TextUtils.isEmpty(MachineRoomMonitorActivity.pFloorName)) {
            params.put("floor", MachineRoomMonitorActivity.pFloorName);
        }
        if (!TextUtils.isEmpty(MachineRoomMonitorActivity.startTime)) {
            params.put("startTime", MachineRoomMonitorActivity.startTime);
        }
        if (!TextUtils.isEmpty(MachineRoomMonitorActivity.endTime)) {
            params.put("endTime", MachineRoomMonitorActivity.endTime);
        }
        params.put("page", page + "");
        params.put("rows", "20");
        params.put("status", "ACTIVITY");
        // The loading dialog is shown only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }

        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                "https://api.example/service/appIotTemperatureHumidityOfflineRecordController/list", params, AppIotTemperatureHumidityOfflineRecordControllerListModel.class, new HttpInterface<AppIotTemperatureHumidityOfflineRecordControllerListModel>() {
                    @Override
                    public void onSuccess(AppIotTemperatureHumidityOfflineRecordControllerListModel response) {
                        // On page 1 the old rows are cleared before new ones are added, so a
                        // refresh replaces the list while later pages append to it.
                        if (page == 1) {
                            if (datas != null) {
                                datas.clear();
                            }
                        }

                        if (response != null) {
                            total = response.getTotal();
                            List<AppIotTemperatureHumidityOfflineRecordControllerListModel.RowsBean> rows = response.getRows();
                            datas.addAll(rows);

                            // The host receives the response's record count as a string, not the
                            // number of rows on this page.
                            mListener.onNormalMonitorEquipmentFragment2("" + response.getRecords());
                        }

                        // Runs even when the response is null, so the list shown reflects any
                        // clearing done above.
                        machineRoomMonitorAdapter.notifyDataSetChanged();
                    }
                });

    }


    /**
     * Creates the data list and wires pull-to-refresh and pull-up loading. Both gestures call
     * initData, which relies on page to choose between replacing and appending.
     */
    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        //没有刷新之前不能再次刷新或加载
        srfInfo.setDisableContentWhenRefresh(true);
        //不允许在加载的时候拖动内容
        srfInfo.setDisableContentWhenLoading(true);
        //不允许自动加载更多,必须滚动到底部后再上拉才能触发加载更多的功能
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Another page is requested only while total exceeds the current page; for
                // example, with total 3 and page 3 the toast is shown and nothing is fetched.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    // The gesture finishes as soon as the request is started, not when its
                    // response arrives.
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the response clears the list before adding.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement OnFragmentInteractionListener throws, so
        // the fragment cannot run without a receiver for the record count.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onNormalMonitorEquipmentFragment2(String onlineNumberStr);
    }

    /**
     * Binds each row with its install position, a fault label and a shortened update time; the
     * arrow and state icons are always hidden.
     */
    class MachineRoomMonitorAdapter extends BaseQuickAdapter<AppIotTemperatureHumidityOfflineRecordControllerListModel.RowsBean, BaseViewHolder> {

        public MachineRoomMonitorAdapter(int layoutResId, List<AppIotTemperatureHumidityOfflineRecordControllerListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MachineRoomMonitorAdapter(List<AppIotTemperatureHumidityOfflineRecordControllerListModel.RowsBean> data) {
            super(data);
        }

        public MachineRoomMonitorAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppIotTemperatureHumidityOfflineRecordControllerListModel.RowsBean item) {

            ImageView ivState = helper.getView(R.id.iv_state);
            TextView tvName = helper.getView(R.id.tv_name);

            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvDate = helper.getView(R.id.tv_date);

            ImageView ivRightArrow = helper.getView(R.id.iv_right_arrow);

            ivRightArrow.setVisibility(View.GONE);
            ivState.setVisibility(View.GONE);

            HtmlFormatUtil.getColorBegin("#E42E2E");
            tvStatus.setText("(故障)");
            tvStatus.setVisibility(View.VISIBLE);

            tvName.setText(item.getInstallPosition());

            String date = null;
            // The fault label and the date are shown only for BROKEN rows; other rows get no label
            // and an empty date.
            if ("BROKEN".equals(item.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                date = item.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);
            }
            // "yyyy-MM-dd HH:mm:ss" is shown as "MM/dd HH:mm"

            if (date != null) {

                // The short form is built only when the value splits into exactly two parts on a
                // space; otherwise the raw string is shown. Each half contributes only if it has
                // exactly three pieces, so a time with only hours and minutes is left out and just
                // month/day remains.
                if (date.contains(" ")) {
                    String[] split = date.split(" ");
                    if (split.length == 2) {
                        StringBuilder mDate = new StringBuilder();
                        //拼日期 11/16
                        if (split[0].contains("-")) {
                            String[] split1 = split[0].split("-");
                            if (split1 != null && split1.length == 3) {
                                mDate.append(split1[1] + "/" + split1[2]);
                            }
                        }

                        if (split[1].contains(":")) {
                            String[] split2 = split[1].split(":");
                            if (split2 != null && split2.length == 3) {
                                mDate.append(" " + split2[0] + ":" + split2[1]);
                            }
                        }
                        tvDate.setText(mDate.toString());
                    } else {
                        tvDate.setText(date);
                    }

                } else {
                    tvDate.setText(date);
                }
            } else {
                tvDate.setText("");
            }
        }
    }
}
