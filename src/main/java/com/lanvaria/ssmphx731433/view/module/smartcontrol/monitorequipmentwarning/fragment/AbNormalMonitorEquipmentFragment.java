/*
 * Shows a paged list of camera devices with status BROKEN, fetched by POST with filters read from
 * static fields of MonitorEquipmentWarningActivity. initView sets up the refresh layout and then
 * the adapter. initData, and initDataWithDate after resetting to page 1, call loadNormalList,
 * which adds each response's rows to the shared datas list shown by the adapter. Pull-to-refresh
 * clears the list and reloads page 1, while load-more increments page until it reaches total. The
 * host must implement OnFragmentInteractionListener, which receives the record count from each
 * successful response.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.fragment;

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
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotCameraDeviceAppControllerListModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.MonitorEquipmentWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.MonitorEquipmentWarningDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AbNormalMonitorEquipmentFragment extends BaseFragment {
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    /**
     * 1-based page number sent with each request; refresh, load-more and initDataWithDate change
     * it before loading.
     */
    private int page = 1;

    private MonitorEquipmentAdapter monitorEquipmentAdapter;

    /**
     * The adapter is given this same list instance, so changes here appear after
     * notifyDataSetChanged. It is created in setsrf, which must run before setAdapter.
     */
    private List<IotCameraDeviceAppControllerListModel.RowsBean> datas;
    /**
     * Set from the most recent response and compared with page in onLoadMore.
     */
    private int total;
    private String type;
    private AbNormalMonitorEquipmentFragment.OnFragmentInteractionListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException when the host does not implement the listener, so mListener is
        // non-null from here until onDetach.
        if (context instanceof AbNormalMonitorEquipmentFragment.OnFragmentInteractionListener) {
            mListener = (AbNormalMonitorEquipmentFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }

    protected void initView() {
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Reloads from page 1. Unlike onRefresh it does not clear datas first; the page-1 response
     * does that when it arrives.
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
        // The adapter shows this no-data view whenever datas is empty.
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei, datas);
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        monitorEquipmentAdapter.setEmptyView(view);
        rcyInfo.setAdapter(monitorEquipmentAdapter);
        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a BROKEN row opens the detail screen, passing the row as a Serializable
                // "data" extra plus its schoolId. A tap while the list is empty shows the no-data
                // tip instead.
                if (datas != null && datas.size() > position) {
                    if (datas != null && datas.size() > position) {
                        if (datas != null && datas.size() > position && "BROKEN".equals(datas.get(position).getStatus())) {
                            IotCameraDeviceAppControllerListModel.RowsBean rowsBean = datas.get(position);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data",rowsBean);
                            bundle.putString("schoolId",datas.get(position).getSchoolId());
                            openActivity(MonitorEquipmentWarningDetailActivity.class,bundle);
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
        // Disabling the content during refresh and load-more keeps taps off the list while datas
        // is being cleared and refilled.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more stops once page reaches total; a lower page keeps requesting the next
                // page.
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
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list empties at once on screen. The page-1 response clears it again before
                // adding rows, so rows do not pile up.
                datas.clear();
                monitorEquipmentAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                // Both finishRefresh and finishLoadMore are called right after starting the
                // request, not in its callback, so the indicator closes before the data arrives.
                srfInfo.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo,srfInfo);
    }


    class MonitorEquipmentAdapter extends BaseQuickAdapter<IotCameraDeviceAppControllerListModel.RowsBean, BaseViewHolder> {

        public MonitorEquipmentAdapter(int layoutResId, List<IotCameraDeviceAppControllerListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MonitorEquipmentAdapter(List<IotCameraDeviceAppControllerListModel.RowsBean> data) {
            super(data);
        }

        public MonitorEquipmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Hides the state icon and shows the install position. For BROKEN rows only, it also shows
         * the fault label and the update date; other rows get an empty date.
         */
        @Override
        protected void convert(BaseViewHolder helper, IotCameraDeviceAppControllerListModel.RowsBean item) {
            ImageView ivState = helper.getView(R.id.iv_state);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvDate = helper.getView(R.id.tv_date);
            ivState.setVisibility(View.GONE);
            HtmlFormatUtil.getColorBegin("#E42E2E");
            tvName.setText(item.getInstallPosition());
            tvStatus.setText("(故障)");
            String date = null;
            if ("BROKEN".equals(item.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                date = item.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);
            }
            // Shorten "yyyy-MM-dd HH:mm:ss" to "MM/dd HH:mm"
            if (date != null) {
                if (date.contains(" ")) {
                    String[] ds = date.split(" ");
                    // Exactly one space is needed to reformat. A value with more spaces, or with
                    // none, is shown unchanged.
                    if (ds.length == 2) {
                        StringBuilder sb = new StringBuilder();
                        String date1 = ds[0];
                        if (date1.contains("-")) {
                            String[] dds = date1.split("-");
                            // Three dash-separated pieces give month/day from the second and
                            // third. Any other count leaves the date part out.
                            if (dds != null && dds.length == 3) {
                                sb.append(dds[1] + "/" + dds[2]);
                            }
                        }
                        String date2 = ds[1];
                        if (date2.contains(":")) {
                            String[] dds = date2.split(":");
                            // Only a time with three colon pieces adds " hours:minutes". A time
                            // like hh:mm splits into two pieces and is dropped, leaving just
                            // month/day, and if both parts fail the text is empty.
                            if (dds != null && dds.length == 3) {
                                sb.append(" " + dds[0] + ":" + dds[1]);
                            }
                        }
                        tvDate.setText(sb.toString());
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


    /**
     * The filters come from static fields of MonitorEquipmentWarningActivity, so they reflect
     * whatever was last stored there. Blank optional filters are left out of the request, while
     * schoolId is always sent through App.checkText. Each page asks for 20 rows, always with
     * status BROKEN.
     */
    private void loadNormalList() {
        Map<String, String> maps = new HashMap<>();
        maps.put("schoolId", App.checkText(MonitorEquipmentWarningActivity.schoolId));
        if (!TextUtils.isEmpty(MonitorEquipmentWarningActivity.pBuildingName)) {
            maps.put("buildingName", MonitorEquipmentWarningActivity.pBuildingName);
        }
        if (!TextUtils.isEmpty(MonitorEquipmentWarningActivity.pFloorCode)) {
            maps.put("buildingFloorInfoId", MonitorEquipmentWarningActivity.pFloorCode);
        }
        if (!TextUtils.isEmpty(MonitorEquipmentWarningActivity.pFloorName)) {
            maps.put("floor", MonitorEquipmentWarningActivity.pFloorName);
        }
        if(!TextUtils.isEmpty(MonitorEquipmentWarningActivity.startTime)) {
            maps.put("startTime", MonitorEquipmentWarningActivity.startTime);
            }
            if(!TextUtils.isEmpty(MonitorEquipmentWarningActivity.endTime)) {
            maps.put("endTime", MonitorEquipmentWarningActivity.endTime);
            }
        maps.put("page", page + "");
        maps.put("rows", 20 + "");
        maps.put("status", "BROKEN");
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中",true);
        }
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/iotCameraDeviceAppController/list", maps, IotCameraDeviceAppControllerListModel.class, new HttpInterface<IotCameraDeviceAppControllerListModel>() {
            @Override
            public void onSuccess(IotCameraDeviceAppControllerListModel beanResponse) {

                // On page 1 the old rows are dropped before adding, so a reload replaces the list
                // while later pages append to it.
                if (page == 1) {
                    if (datas != null) {
                        datas.clear();
                    }
                }

                if (beanResponse != null) {

                    // Both total and the count sent to the listener come from this response.
                    total = beanResponse.getTotal();
                    List<IotCameraDeviceAppControllerListModel.RowsBean> rows = beanResponse.getRows();

                    datas.addAll(rows);
                    // mListener is null after onDetach, so a response that arrives after detaching
                    // skips the callback.
                    if (mListener != null) {
                        mListener.onAbNormalMonitorEquipmentFragment1(beanResponse.getRecords() + "");
                    }
                }
                // The adapter is notified even when the response is null, which redraws the list
                // as it stands, already emptied if this was page 1.
                monitorEquipmentAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Implemented by the host activity; it receives the response's record count as a string.
     */
    public interface OnFragmentInteractionListener {
        void onAbNormalMonitorEquipmentFragment1(String abNornalCount);
    }

}
