/*
 * Shows a paged, pull-to-refresh list of camera devices with status BROKEN that were acquired
 * through an NVR. initView sets up the refresh layout and the adapter. initData posts a list
 * request whose filters come from static fields on CameraDeviceTabStatusActivity, plus the current
 * page. The success callback either replaces or extends the shared datas list, then reports the
 * record count to the host activity. The host must implement OnFragmentInteractionListener, and it
 * can call initDataWithDate to reload from page 1 after changing filters. Tapping a broken row
 * opens its detail screen.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click.fragment;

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
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click.CameraDeviceTabStatusActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 摄像头设备-异常
 */
public class AbNormalCameraDeviceFragment extends BaseFragment {
    private OnFragmentInteractionListener mListener;
    /**
     * One-based page number sent with each request. It is reset to 1 on refresh and on
     * initDataWithDate.
     */
    private int page = 1;
    /**
     * The same list instance is handed to the adapter. onSuccess and onRefresh fill and clear it
     * in place, then call notifyDataSetChanged.
     */
    private List<IotCameraDeviceAppControllerListModel.RowsBean> datas;
    private MonitorEquipmentAdapter monitorEquipmentAdapter;
    /**
     * The total reported by the last response. onLoadMore compares it with page to decide whether
     * another request is made.
     */
    private int total;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Attaching to a host that does not implement the listener fails at once, rather than
            // later when onSuccess reports the count.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }


    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    private String type;

    @Override
    protected void initView() {
        // setsrf creates datas before setAdapter passes it to the adapter, so this order matters.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Resetting page to 1 makes onSuccess clear the list, so the new filter results replace the
     * old rows instead of being appended to them.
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
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The no-data layout fills the list area whenever datas is empty.
        monitorEquipmentAdapter.setEmptyView(view);
        rcyInfo.setAdapter(monitorEquipmentAdapter);
        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Only rows whose status is BROKEN open the detail screen. The row object is
                // passed as a Serializable under the key "data".
                if (datas != null && datas.size() > i) {
                    if (datas != null && datas.size() > i) {
                        if ("BROKEN".equals(datas.get(i).getStatus())) {
                            IotCameraDeviceAppControllerListModel.RowsBean rowsBean = datas.get(i);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", rowsBean);
                            openActivity(MonitorEquipmentWarningDetailActivity.class, bundle);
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
        // Blocks touches on the list while a refresh or load-more is running.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the current page reaches total, no request is made. Otherwise the next page
                // is fetched.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfInfo.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    srfInfo.finishLoadMore(true);//加载完成
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request removes the old rows at once. The page
                // 1 response then fills the list again.
                datas.clear();
                monitorEquipmentAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfInfo.finishRefresh(true);//加载完成
            }

        });

        setTouchListener(rcyInfo, srfInfo);

    }

    private void loadNormalList() {
        HashMap map = new HashMap<>();
        // School id and NVR serial number are always sent, passed through App.checkText. Each
        // optional filter below is added only when it is non-empty, so a blank filter is left out
        // of the request rather than sent empty.
        map.put("schoolId", App.checkText(CameraDeviceTabStatusActivity.schoolId));
        map.put("nvrSerialNo", App.checkText(CameraDeviceTabStatusActivity.deviceSerialNo));

        if (!TextUtils.isEmpty(CameraDeviceTabStatusActivity.pBuildingName)) {
            map.put("buildingName", CameraDeviceTabStatusActivity.pBuildingName);
        }

        if (!TextUtils.isEmpty(CameraDeviceTabStatusActivity.pFloorCode)) {
            map.put("buildingFloorInfoId", CameraDeviceTabStatusActivity.pFloorCode);
        }

        if (!TextUtils.isEmpty(CameraDeviceTabStatusActivity.pFloorName)) {
            map.put("floor", CameraDeviceTabStatusActivity.pFloorName);
        }
        if (!TextUtils.isEmpty(CameraDeviceTabStatusActivity.startTime)) {
            map.put("startTime", CameraDeviceTabStatusActivity.startTime);
        }
        if (!TextUtils.isEmpty(CameraDeviceTabStatusActivity.endTime)) {
            map.put("endTime", CameraDeviceTabStatusActivity.endTime);
        }
        // Page size is fixed at 20 rows. The status and acquisition method are fixed too, so this
        // fragment only ever lists broken NVR cameras.
        map.put("page", page + "");
        map.put("rows", "20");
        map.put("status", "BROKEN");
        map.put("acquisitionMethod", "NVR");

        // The loading dialog is shown only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://api.example/service/iotCameraDeviceAppController/list", map, IotCameraDeviceAppControllerListModel.class, new HttpInterface<IotCameraDeviceAppControllerListModel>() {
            @Override
            public void onSuccess(IotCameraDeviceAppControllerListModel object) {
                // Page 1 replaces the list and later pages append to it. For example, a refresh
                // gives 20 rows, and one load-more then brings the list to 40.
                if (page == 1) {
                    if (datas != null) datas.clear();
                }
                if (object != null) {
                    total = object.getTotal();
                    List<IotCameraDeviceAppControllerListModel.RowsBean> rows = object.getRows();
                    datas.addAll(rows);
                    // The response's records value is sent to the host as text on every successful
                    // response that is not null.
                    mListener.onAbNormalCameraDeviceFragment1(object.getRecords() + "");
                }
                monitorEquipmentAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so the host is not referenced after the fragment leaves it.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onAbNormalCameraDeviceFragment1(String t);
    }

    /**
     * Binds each device row into the item_yunwei layout. It shows the install position, a fixed
     * fault label, and a shortened update time.
     */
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

        @Override
        protected void convert(BaseViewHolder helper, IotCameraDeviceAppControllerListModel.RowsBean item) {
            ImageView ivState = helper.getView(R.id.iv_state);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvDate = helper.getView(R.id.tv_date);

            // The state icon is always hidden. The status label is shown only for BROKEN rows.
            ivState.setVisibility(View.GONE);
            HtmlFormatUtil.getColorBegin("#E42E2E");
            tvName.setText(item.getInstallPosition());
            tvStatus.setText("(故障)");
            // Only BROKEN rows read their update date. Every other row ends up with a blank date.
            String updateDate = null;
            if ("BROKEN".equals(item.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                updateDate = item.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);
            }
            if (updateDate == null) {
                tvDate.setText("");
            } else {
                // A value shaped like "yyyy-MM-dd HH:mm:ss" becomes "MM/dd HH:mm". Text without a
                // space, or with more than one space, is shown unchanged.
                if (updateDate.contains(" ")) {
                    String[] array = updateDate.split(" ");
                    if (array.length == 2) {
                        StringBuilder dateStringBuilder = new StringBuilder();
                        if (array[0].contains("-")) {
                            String[] dArray = array[0].split("-");
                            // If the date part does not split into exactly three pieces, only the
                            // time is appended, with its leading space. If the time part does not
                            // split into three pieces, only the date appears.
                            if (dArray != null && dArray.length == 3)
                                dateStringBuilder.append(dArray[1] + "/" + dArray[2]);
                        }
                        if (array[1].contains(":")) {
                            String[] tArray = array[1].split(":");
                            if (tArray != null && tArray.length == 3)
                                dateStringBuilder.append(" " + tArray[0] + ":" + tArray[1]);
                        }
                        tvDate.setText(dateStringBuilder.toString());
                    } else {
                        tvDate.setText(updateDate);
                    }

                } else {
                    tvDate.setText(updateDate);
                }
            }
        }
    }
}
