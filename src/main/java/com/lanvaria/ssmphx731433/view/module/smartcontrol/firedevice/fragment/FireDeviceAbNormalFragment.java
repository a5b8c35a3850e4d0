/*
 * Shows a paged list of fire-host points requested with status BROKEN, filtered by the school and
 * criteria held in static fields of FireDeviceTabActivity. initView first builds the backing list
 * and the refresh and load-more handlers, then attaches the adapter to that same list. initData
 * and initDataWithDate fetch the current page by obtaining a cloud token and then posting form
 * data. Each successful reply replaces the list (page 1) or extends it, stores the server total
 * for load-more checks, and reports the record count to the host activity through
 * OnFragmentInteractionListener. Tapping a BROKEN row opens FireDeviceDetailActivity with that row
 * attached.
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
 * 异常设备信息
 */
public class FireDeviceAbNormalFragment extends BaseFragment {

    /**
     * Host activity callback, set in onAttach and cleared in onDetach; the response handler checks
     * it for null because a reply can arrive after detach.
     */
    private OnFragmentInteractionListener mListener;
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    /**
     * getTotal() from the last successful reply, compared directly with page in onLoadMore; it
     * starts at 0, so load-more is refused until a reply arrives.
     */
    private int total;

    /**
     * 1-based page number sent as the "page" parameter; setsrf, pull-to-refresh and
     * initDataWithDate reset it to 1.
     */
    private int page = 1;
    private String type;
    /**
     * Backing list shared with the adapter by reference and changed in place with clear and addAll
     * followed by notifyDataSetChanged, so reassigning it after setAdapter would leave the adapter
     * showing the old list.
     */
    private List<FireHostPointAppListModel.RowsBean> datas;
    private MonitorEquipmentAdapter monitorEquipmentAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other context fails at attach time with a
        // RuntimeException.
        if (context instanceof FireDeviceAbNormalFragment.OnFragmentInteractionListener) {
            mListener = (FireDeviceAbNormalFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected void initView() {
        // setsrf must run first because it creates datas, which setAdapter hands to the adapter;
        // in the opposite order the adapter would receive null.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Entry point for the host to reload after the filters change: page 1 makes the response
     * handler drop the old rows instead of appending to them.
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
        // The adapter keeps the datas reference, so rows added to or removed from datas appear
        // after notifyDataSetChanged.
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei,datas);
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The no-data layout fills the list area whenever datas is empty.
        monitorEquipmentAdapter.setEmptyView(view);
        rcyInfo.setAdapter(monitorEquipmentAdapter);
        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only an in-range tap on a BROKEN row opens the detail screen, with the row put
                // in the bundle under "data" as a Serializable; other rows do nothing, and an
                // out-of-range tap on an empty list shows the no-data tip.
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
            // Example: with page 2 and total 2 the toast appears and no request is sent; with page
            // 1 and total 3, page becomes 2 and that page is requested and appended.
            // finishLoadMore is called at once in both branches, not when the reply arrives.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多
                if (page >= total) {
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
                // The rows disappear immediately, before the request; the reply for page 1 clears
                // the list again before adding the new rows.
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
        // All fragments read the same static filter fields, so one selection drives every list;
        // empty filters are left out of the request, while schoolId is always sent through
        // App.checkText.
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
        // The page size is fixed at 20 rows, and status BROKEN restricts the result to faulty
        // points.
        paramMap.put("rows", "20");
        paramMap.put("status", "BROKEN");
        // The loading dialog is shown only when the context is a BaseActivity; it is hidden on
        // every reply, including a blank one.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        // Two asynchronous steps: the token callback's string is passed unchanged as the second
        // argument of the form-data post to fireHostPointApp_list.
        JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String endJsonStr) {
                HttpClientUtil.sendHttpRequestByFormData(JhAcClient.fireHostPointApp_list, endJsonStr, paramMap, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String s) {
                        fragmentHideDialog(mActivity);
                        if (App.isNotBlank(s)) {
                            FireHostPointAppListModel model = new Gson().fromJson(s, FireHostPointAppListModel.class);
                            // The reply counts as success if either RESULT or result equals
                            // "SUCCESS", since && binds tighter than ||; any other reply leaves
                            // the list and total as they were.
                            if (model.getRESULT() != null && model.getRESULT().equals("SUCCESS") || (model.getResult() != null && model.getResult().equals("SUCCESS"))) {
                                // Page 1 replaces the list and later pages append. For example, a
                                // refresh with 40 rows on screen ends with only the 20 rows of the
                                // new first page.
                                if (page == 1 && datas != null)
                                    datas.clear();
                                if (model != null) {
                                    total = model.getTotal();
                                    List<FireHostPointAppListModel.RowsBean> rows = model.getRows();
                                    datas.addAll(rows);
                                    if (mListener != null) {
                                        // getRecords() is turned into text and sent to the host
                                        // after every successful page, not just the first.
                                        mListener.onAbNormalFireDeviceFragment1(model.getRecords()+"");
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
        void onAbNormalFireDeviceFragment1(String count);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }


    /**
     * Inner, non-static adapter; only the constructor taking a layout and a list is used in this
     * fragment.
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
         * Binds one row: the name is installPosition, or if that is blank fireHostPointNote and
         * pointNumber joined by a space; "(故障)" and the shortened update time appear only for
         * BROKEN rows, and other rows get an empty date.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, FireHostPointAppListModel.RowsBean item) {
            ImageView im_state = helper.getView(R.id.iv_state);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvDate = helper.getView(R.id.tv_date);

            // The state icon is hidden on every row of this list.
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
            // Shortens "YYYY-MM-DD hh:mm:ss" to "MM/DD hh:mm". A value without exactly one space
            // is shown unchanged, and if only one half splits into three parts, only that half is
            // shown.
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
