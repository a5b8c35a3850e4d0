/*
 * Shows a paged, pull-to-refresh list of switch devices fetched from a list endpoint, filtered by
 * the static school, building, floor and time fields read from SmartSwitchWarningActivity. Refresh
 * resets page to 1 and load-more increments it; each loadDataList call posts the filters with that
 * page and a fixed size of 20. The success callback clears the shared datas list on page 1 before
 * appending rows, so the adapter, which wraps that same list, shows all loaded pages. The
 * response's record count goes to the host through OnFragmentInteractionListener, and only BROKEN
 * rows get a fault label, a date and a tap into the detail screen.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.fragment;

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
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotSwitchDeviceAppControllerListModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.SmartSwitchWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.SmartSwitchWarningDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 设备异常
 */
public class NormalSmartSwitchWarningFragment extends BaseFragment {
    /**
     * Set from the host context in onAttach and cleared in onDetach, so it is null whenever the
     * fragment is detached.
     */
    private OnFragmentInteractionListener mListener;

    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;

    /**
     * One-based page number sent with each request; the load callback treats page 1 as a fresh
     * query.
     */
    private int page = 1;
    private SmartSwitchAdapter smartSwitchAdapter;
    /**
     * Created in setsrf and handed to the adapter, so every change to it shows after
     * notifyDataSetChanged.
     */
    private List<IotSwitchDeviceAppControllerListModel.RowsBean> datas;
    private int total;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the interface fails immediately with a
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
        // setsrf must run before setAdapter because it creates the datas list the adapter is built
        // around.
        setsrf();
        setAdapter();
    }

    //查询最新数据
    public void initDataWithDate() {
        page = 1;
        initData();
    }


    @Override
    protected void initData() {
        loadDataList();
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        srfInfo.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more is manual because auto-load is turned off above.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Paging stops once page reaches total. total is whatever the last
                // response's getTotal() returned.
                if (total <= page) {
                    showToast("已是全部数据");
                    // The indicator is finished right away in both branches, without waiting for
                    // the request.
                    refreshlayout.finishLoadMore(true);
                } else {
                    page = page + 1;
                    initData();
                    refreshlayout.finishLoadMore(true);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the callback clear the list before adding the new
                // rows.
                page = 1;
                initData();
                refreshlayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        smartSwitchAdapter = new SmartSwitchAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        // Shown by the adapter in place of rows while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        smartSwitchAdapter.setEmptyView(view);
        rcyInfo.setAdapter(smartSwitchAdapter);
        smartSwitchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Taps are checked against the list size; if the list is empty, a no-data tip is
                // shown instead.
                if (datas != null && datas.size() > i) {
                    // Only rows with status BROKEN open the detail screen; the row is passed whole
                    // as a Serializable under the key data.
                    if ("BROKEN".equals(datas.get(i).getStatus())) {
                        IotSwitchDeviceAppControllerListModel.RowsBean bean = datas.get(i);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bean);
                        openActivity(SmartSwitchWarningDetailActivity.class, bundle);
                    }
                } else {
                    if (datas != null && datas.size() == 0) {
                        showNoDataTip(mContext);
                    }
                }
            }
        });
    }

    //加载数据
    private void loadDataList() {
        HashMap<String, String> map = new HashMap<>();
        // schoolId is always sent, passed through App.checkText; the other filters are added only
        // when non-empty.
        map.put("schoolId", App.checkText(SmartSwitchWarningActivity.schoolId));
        if (!TextUtils.isEmpty(SmartSwitchWarningActivity.pBuildingName)) {
            map.put("buildingName", SmartSwitchWarningActivity.pBuildingName);
        }
        if (!TextUtils.isEmpty(SmartSwitchWarningActivity.pFloorCode)) {
            map.put("buildingFloorInfoId", SmartSwitchWarningActivity.pFloorCode);
        }
        if (!TextUtils.isEmpty(SmartSwitchWarningActivity.pFloorName)) {
            map.put("floor", SmartSwitchWarningActivity.pFloorName);
        }
        if (!TextUtils.isEmpty(SmartSwitchWarningActivity.startTime)) {
            map.put("startTime", SmartSwitchWarningActivity.startTime);
        }
        if (!TextUtils.isEmpty(SmartSwitchWarningActivity.endTime)) {
            map.put("endTime", SmartSwitchWarningActivity.endTime);
        }
        map.put("page", page + "");
        map.put("rows", "20");
        // The status filter is fixed, while the list highlights only rows whose status is BROKEN.
        map.put("status", "ACTIVITY");
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(((BaseActivity) mContext), "https://app.example/service/iotSwitchDeviceAppController/list", map, IotSwitchDeviceAppControllerListModel.class, new HttpInterface<IotSwitchDeviceAppControllerListModel>() {
            @Override
            public void onSuccess(IotSwitchDeviceAppControllerListModel result) {
                // On page 1 the old rows are cleared, so a refresh replaces the list rather than
                // appending to it.
                if(page==1){
                    if (datas != null) datas.clear();
                }
                if (result != null) {
                    // total is overwritten by every response and is what onLoadMore compares page
                    // against.
                    total = result.getTotal();
                    List<IotSwitchDeviceAppControllerListModel.RowsBean> rows = result.getRows();
                    datas.addAll(rows);
                    // the fragment may have been detached while the request was running
                    if (mListener != null) {
                        // The record count is sent to the host as a string, for example 12 becomes
                        // "12".
                        mListener.onNormalMonitorEquipmentFragment2(result.getRecords() + "");
                    }
                }
                // Runs even when result is null, so a page-1 reply with no body leaves the list
                // cleared.
                smartSwitchAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    class SmartSwitchAdapter extends BaseQuickAdapter<IotSwitchDeviceAppControllerListModel.RowsBean, BaseViewHolder> {
        public SmartSwitchAdapter(int layoutResId, List<IotSwitchDeviceAppControllerListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public SmartSwitchAdapter(List<IotSwitchDeviceAppControllerListModel.RowsBean> data) {
            super(data);
        }

        public SmartSwitchAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, IotSwitchDeviceAppControllerListModel.RowsBean item) {
            ImageView ivState = helper.getView(R.id.iv_state);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvDate = helper.getView(R.id.tv_date);
            ImageView ivRightArrow = helper.getView(R.id.iv_right_arrow);
            ivRightArrow.setVisibility(View.GONE);
            ivState.setVisibility(View.GONE);
            HtmlFormatUtil.getColorBegin("#E42E2E");
            tvName.setText(item.getInstallPosition());
            tvStatus.setText("(故障)");
            // Stays null unless the row is BROKEN, so every other row shows an empty date.
            String updateDate = null;
            if ("BROKEN".equals(item.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                updateDate = item.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);

            }
            if (updateDate != null) {
                // Shortens a "yyyy-MM-dd HH:mm:ss" date to "MM/dd HH:mm" by dropping the year and
                // the seconds. Any value without a space, or with more than one space, is shown
                // unchanged.
                if (updateDate.contains(" ")) {
                    String[] strings = updateDate.split(" ");
                    if (strings.length == 2) {
                        StringBuilder builder = new StringBuilder();
                        // A date part that does not split into three pieces is left out, and so is
                        // a time part.
                        if (strings[0].contains("-")) {
                            String[] strings1 = strings[0].split("-");
                            if (strings1 != null && strings1.length == 3) {
                                builder.append(strings1[1] + "/" + strings1[2]);
                            }
                        }
                        if (strings[1].contains(":")) {
                            String[] strings1 = strings[1].split(":");
                            if (strings1 != null && strings1.length == 3) {
                                builder.append(" " + strings1[0] + ":" + strings1[1]);
                            }
                        }
                        tvDate.setText(builder.toString());
                    } else {
                        tvDate.setText(updateDate);
                    }
                } else {
                    tvDate.setText(updateDate);
                }
            } else {
                tvDate.setText("");
            }

        }

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p>
     */
    public interface OnFragmentInteractionListener {

        /**
         * Receives the total record count of the latest response, as a string.
         */
        void onNormalMonitorEquipmentFragment2(String str);
    }
}
