/*
 * Shows a paged list of camera devices whose status is BROKEN for one school. The filter values
 * are read from static fields of BranchCampusCameraDeviceTabActivity. Each request posts the
 * filters with a page number and 20 rows per page, then appends the returned rows to datas, the
 * list the adapter displays. After each successful load, the record count is passed to the host
 * activity, which must implement OnFragmentInteractionListener. Pull-to-refresh resets to page 1
 * and load-more advances the page. Both go through initData, which leads to loadNormalList.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.branchcampus.fragment;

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
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.MonitorEquipmentWarningDetailActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.branchcampus.BranchCampusCameraDeviceTabActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AbNormalBCCameraDeviceFragment extends BaseFragment {
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;

    private String type;

    //分页
    private int page = 1, total;
    /**
     * Created in setsrf and handed to the adapter by reference. Later clear and addAll calls
     * change what the list shows, once followed by notifyDataSetChanged.
     */
    private List<IotCameraDeviceAppControllerListModel.RowsBean> datas;
    private MonitorEquipmentAdapter monitorEquipmentAdapter;
    /**
     * Set in onAttach and nulled in onDetach. It is used to report the record count after each
     * successful load.
     */
    private OnFragmentInteractionListener mListener;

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
        // setsrf must run first. It creates datas, which setAdapter passes to the adapter. In the
        // other order the adapter would be built with a null list instead of the one filled later.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Resets to the first page before reloading, so onSuccess clears the old rows instead of
     * appending to them.
     */
    public void initDataWithDate() {
        page=1;
        initData();
    }

    private void httpData() {
            loadNormalList();
    }


    /**
     * Fills one item_yunwei row per device. The name comes from the install position, and the
     * status label and short date are shown only for BROKEN devices.
     */
    class MonitorEquipmentAdapter extends BaseQuickAdapter<IotCameraDeviceAppControllerListModel.RowsBean, BaseViewHolder> {

        public MonitorEquipmentAdapter(List<IotCameraDeviceAppControllerListModel.RowsBean> data) {
            super(data);
        }

        public MonitorEquipmentAdapter(int layoutResId, List<IotCameraDeviceAppControllerListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MonitorEquipmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, IotCameraDeviceAppControllerListModel.RowsBean o) {
            ImageView ivState = holder.getView(R.id.iv_state);
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvStatus = holder.getView(R.id.tv_status);
            TextView tvDate = holder.getView(R.id.tv_date);
            // The state icon is hidden for every row.
            ivState.setVisibility(View.GONE);
            HtmlFormatUtil.getColorBegin("#E42E2E");
            tvName.setText(o.getInstallPosition());
            String status;
            String updateTime;
            // The label text is always the fault marker. Whether it appears depends only on the
            // BROKEN check below.
            status = "(故障)";
            tvStatus.setText(status);

            //故障时显示状态和更新时间，否则隐藏状态
            if ("BROKEN".equals(o.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                updateTime = o.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);
                // A null time makes non-BROKEN rows show an empty date.
                updateTime = null;
            }

            if (updateTime != null) {
                // Splits on a single space. Only a "date time" pair with exactly two parts is
                // reformatted; any other shape is shown as received.
                if (updateTime.contains(" ")) {
                    String[] dateVtime = updateTime.split(" ");
                    if (dateVtime.length == 2) {
                        StringBuilder sDate=new StringBuilder();
                        //yyyy-MM-dd
                        if (dateVtime[0].contains("-")) {
                            String[] date = dateVtime[0].split("-");
                            if (date != null && date.length == 3) {
                                sDate.append(date[1] + "/" + date[2]);
                            }
                        }
                        //HH:mm:ss
                        if (dateVtime[1].contains(":")) {
                            String[] time = dateVtime[1].split(":");
                            if (time != null && time.length == 3) {
                                sDate.append(" " + time[0] + ":" + time[1]);
                            }
                        }
                        tvDate.setText(sDate.toString());
                    }else {
                        tvDate.setText(updateTime);
                    }
                } else {
                    tvDate.setText(updateTime);
                }

            } else {
                tvDate.setText("");
            }
        }
    }

    /**
     * The layout_nodata view is sized to fill the list, and the adapter shows it while datas is
     * empty.
     */
    private void setAdapter() {
        rcyInfo.setLayoutManager(new MyLinearLayoutManager(mContext));
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei, datas);
        View inflate = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        monitorEquipmentAdapter.setEmptyView(inflate);
        rcyInfo.setAdapter(monitorEquipmentAdapter);
        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose status is BROKEN open the detail screen. The row is passed whole
                // as a Serializable under the key "data".
                if (datas != null && datas.size() > position) {
                    //跳转详情页面
                    if (datas != null && datas.size() > position&&"BROKEN".equals(datas.get(position).getStatus())) {
                        IotCameraDeviceAppControllerListModel.RowsBean model = datas.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", model);
                        openActivity(MonitorEquipmentWarningDetailActivity.class, bundle);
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
        // Touching the list content is disabled while a refresh or load-more is in progress.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Treats total as the page count returned by the server. With total 3, load-more
                // fetches pages 2 and 3, and then shows the all-data toast.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfInfo.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    // The load-more indicator is closed right after the request starts. The new
                    // rows appear later, when onSuccess notifies the adapter.
                    srfInfo.finishLoadMore(true);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the list and redraws right away, so old rows vanish before page 1 is
                // fetched again.
                datas.clear();
                monitorEquipmentAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfInfo.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    /**
     * schoolId is always sent. Building, floor id, floor name and the time range are added only
     * when they are non-empty, so blank filters are left out of the request. Status BROKEN and
     * acquisition method CAMERA are fixed, which limits results to faulty cameras.
     */
    private void loadNormalList() {
        HashMap map = new HashMap<>();
        map.put("schoolId", App.checkText(BranchCampusCameraDeviceTabActivity.schoolId));
        if(!TextUtils.isEmpty(BranchCampusCameraDeviceTabActivity.pBuildingName))
        {
            map.put("buildingName", BranchCampusCameraDeviceTabActivity.pBuildingName);
        }
        if(!TextUtils.isEmpty(BranchCampusCameraDeviceTabActivity.pFloorCode))
        {
            map.put("buildingFloorInfoId", BranchCampusCameraDeviceTabActivity.pFloorCode);
        }
        if(!TextUtils.isEmpty(BranchCampusCameraDeviceTabActivity.pFloorName))
        {
            map.put("floor", BranchCampusCameraDeviceTabActivity.pFloorName);
        }
        if(!TextUtils.isEmpty(BranchCampusCameraDeviceTabActivity.startTime))
        {
            map.put("startTime", BranchCampusCameraDeviceTabActivity.startTime);
        }
        if(!TextUtils.isEmpty(BranchCampusCameraDeviceTabActivity.endTime))
        {
            map.put("endTime", BranchCampusCameraDeviceTabActivity.endTime);
        }
        map.put("page", page + "");
        map.put("rows", "20");
        map.put("status", "BROKEN");
        map.put("acquisitionMethod", "CAMERA");

        // The loading dialog is shown only when the fragment's context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(
                (BaseActivity) mContext,
                "https://app.example/service/iotCameraDeviceAppController/list",
                map, IotCameraDeviceAppControllerListModel.class, new HttpInterface<IotCameraDeviceAppControllerListModel>() {
                    @Override
                    public void onSuccess(IotCameraDeviceAppControllerListModel model) {
                        // A page-1 response replaces the list; any later page is appended to it.
                        if (page == 1) {
                            if (datas != null) datas.clear();
                        }
                        if (model != null) {
                            // Stores the server total for the next onLoadMore check.
                            total = model.getTotal();
                            List<IotCameraDeviceAppControllerListModel.RowsBean> rows = model.getRows();
                            datas.addAll(rows);
                            // Reports the server's record count to the host as text after every
                            // successful load.
                            mListener.onAbNormalBCCameraDeviceFragment1(model.getRecords() + "");
                        }
                        monitorEquipmentAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDetach() {
        // Drops the host reference so the detached fragment does not keep the activity.
        super.onDetach();
        mListener = null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }

    /**
     * Implemented by the host activity to receive the abnormal camera count as a string after each
     * successful load.
     */
    public interface OnFragmentInteractionListener {
        void onAbNormalBCCameraDeviceFragment1(String count);

    }
}
