/*
 * Shows a paged, pull-to-refresh list of camera devices requested with status ACTIVITY and
 * acquisition method NVR, filtered by values read from static fields of
 * CameraDeviceTabStatusActivity. initView first sets up the refresh layout, which creates the
 * shared row list and page counter, then builds the adapter that renders that same list. initData,
 * refresh, load-more and initDataWithDate all lead to loadNormalList. On success, loadNormalList
 * replaces the list (page 1) or extends it, stores total and reports the record count to the
 * hosting context. Tapping a row whose status is BROKEN opens the warning detail screen with that
 * row.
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
 * 正常
 */
public class NormalCameraDeviceFragment extends BaseFragment {

    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;

    /**
     * Renders datas directly; it holds the same list instance, so changes to datas appear after
     * notifyDataSetChanged.
     */
    private MonitorEquipmentAdapter monitorEquipmentAdapter;
    /**
     * Rows shown so far across all loaded pages; cleared whenever page 1 is loaded.
     */
    private List<IotCameraDeviceAppControllerListModel.RowsBean> datas;

    /**
     * Taken from the last response's getTotal and compared against page to decide whether
     * load-more may request another page.
     */
    private int total;
    private int page = 1;
    private String type;

    /**
     * Host callback that receives the record count; set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    public interface OnFragmentInteractionListener {
        void onNormalCameraDeviceFragment2(String str);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the callback; attaching to any other context throws at
        // once, so loadNormalList has a receiver while attached.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected void initView() {
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Resets to the first page so that the response replaces the rows instead of appending to
     * them.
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
        // datas must already exist here because the adapter keeps this list instance, which is why
        // initView calls setsrf before setAdapter.
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei, datas);
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        monitorEquipmentAdapter.setEmptyView(view);
        rcyInfo.setAdapter(monitorEquipmentAdapter);
        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose status is BROKEN open the detail screen; taps on other rows do
                // nothing, and an empty list shows a no-data tip instead.
                if (datas != null && datas.size() > position) {
                    if (datas != null && datas.size() > position && "BROKEN".equals(datas.get(position).getStatus())) {
                        IotCameraDeviceAppControllerListModel.RowsBean data = datas.get(position);
                        Bundle b = new Bundle();
                        b.putSerializable("data", data);
                        openActivity(MonitorEquipmentWarningDetailActivity.class, b);
                    }
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    private void setsrf() {
        // Creates the list that setAdapter later hands to the adapter, and starts paging at 1.
        datas = new ArrayList<>();
        page = 1;
        // Blocks touches on the list while a refresh or load is running, so rows cannot be tapped
        // while datas is being cleared or refilled.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        //刷新 或 加载
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loading stops once page reaches total.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfInfo.finishLoadMore(true);
                    return;
                }
                // Advances the page before requesting, so the response is appended. Example: with
                // total 3 and page 2 this requests page 3, and the next pull sees 3 <= 3 and
                // stops.
                page = page + 1;
                initData();
                srfInfo.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the visible list at once and restarts at page 1; onSuccess clears again
                // for page 1, so only rows from the new response remain.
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
        // schoolId and nvrSerialNo are always sent, passed through App.checkText; building, floor
        // and the time bounds are added only when non-empty.
        HashMap map = new HashMap<>();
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
        // The page number is 1-based and sent as text, with a fixed page size of 20 rows.
        map.put("page", page + "");
        map.put("rows", "20");
        map.put("status", "ACTIVITY");
        map.put("acquisitionMethod", "NVR");
        // The loading dialog is shown only when the fragment is hosted by a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/iotCameraDeviceAppController/list", map, IotCameraDeviceAppControllerListModel.class, new HttpInterface<IotCameraDeviceAppControllerListModel>() {
            @Override
            public void onSuccess(IotCameraDeviceAppControllerListModel t) {
                // A page-1 response replaces the list; any later page is appended after the
                // existing rows.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                // A null response leaves the rows and total unchanged, but the adapter is still
                // refreshed.
                if (t != null) {
                    total = t.getTotal();
                    List<IotCameraDeviceAppControllerListModel.RowsBean> list = t.getRows();
                    datas.addAll(list);
                    // The record count reaches the host as a string; for example, 45 becomes "45".
                    mListener.onNormalCameraDeviceFragment2(t.getRecords() + "");
                }
                monitorEquipmentAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached fragment no longer points at it.
        mListener = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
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
         * Each row shows the install position with the state image and arrow hidden. The "(故障)"
         * label and a date appear only for status BROKEN, using the update date; other rows get an
         * empty date.
         */
        @Override
        protected void convert(BaseViewHolder holder, IotCameraDeviceAppControllerListModel.RowsBean item) {
            ImageView ivState = holder.getView(R.id.iv_state);
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvState = holder.getView(R.id.tv_status);
            TextView tvDate = holder.getView(R.id.tv_date);
            ImageView ivRightArrow = holder.getView(R.id.iv_right_arrow);
            ivRightArrow.setVisibility(View.GONE);
            String color1 = "#E42E2E";//报警
            ivState.setVisibility(View.GONE);
            HtmlFormatUtil.getColorBegin(color1);
            tvName.setText(item.getInstallPosition());
            tvState.setText("(故障)");
            String time = null;
            if ("BROKEN".equals(item.getStatus())) {
                tvState.setVisibility(View.VISIBLE);
                time = item.getUpdateDate();
            } else {
                tvState.setVisibility(View.GONE);
            }

            // A value of form Y-M-D h:m:s is shortened to M/D h:m. A string without a space, or
            // one that splits into more than two parts on spaces, is shown unchanged, and a half
            // that does not split into three pieces is left out.
            if (time != null) {
                if (time.contains(" ")) {
                    String[] times = time.split(" ");
                    if (times.length == 2) {
                        StringBuilder stringBuilder = new StringBuilder();
                        if (times[0].contains("-")) {
                            String[] dates = times[0].split("-");
                            if (dates != null && dates.length == 3) {
                                stringBuilder.append(dates[1] + "/" + dates[2]);
                            }
                        }
                        if (times[1].contains(":")) {
                            String[] hours = times[1].split(":");
                            if (hours != null && hours.length == 3) {
                                stringBuilder.append(" " + hours[0] + ":" + hours[1]);
                            }
                        }
                        tvDate.setText(stringBuilder.toString());
                    } else {
                        tvDate.setText(time);
                    }
                } else {
                    tvDate.setText(time);
                }
            } else {
                tvDate.setText("");
            }
        }
    }
}
