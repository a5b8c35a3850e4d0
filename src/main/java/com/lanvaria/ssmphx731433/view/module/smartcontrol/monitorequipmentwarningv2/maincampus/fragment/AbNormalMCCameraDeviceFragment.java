/*
 * Shows the camera devices whose status is BROKEN as a paged list, fetched by POST with filters
 * read from static fields of MainCampusCameraDeviceTabActivity. Pull-to-refresh goes back to page
 * 1 and load-more moves to the next page; each successful response clears or appends rows in the
 * shared datas list, which the adapter displays. Each response also sends its record count to the
 * host activity through OnFragmentInteractionListener. Tapping a BROKEN row opens the warning
 * detail screen. The host must implement the listener, or attaching fails.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.maincampus.fragment;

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
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.maincampus.MainCampusCameraDeviceTabActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 异常设备
 */
public class AbNormalMCCameraDeviceFragment extends BaseFragment {
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    private MonitorEquipmentAdapter monitorEquipmentAdapter;
    /**
     * Page number starting at 1 and sent as "page"; refresh and initDataWithDate set it back to 1,
     * which makes onSuccess replace the rows instead of appending them.
     */
    private int page = 1;
    /**
     * The same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged is how the list on screen updates.
     */
    private List<IotCameraDeviceAppControllerListModel.RowsBean> datas;
    private String type;
    /**
     * Set from each response and compared directly with page in onLoadMore to decide whether
     * another page exists.
     */
    private int total;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }

    private OnFragmentInteractionListener mListener;

    /**
     * The host context must implement OnFragmentInteractionListener; any other host throws a
     * RuntimeException here, because loadNormalList calls the listener on every non-null response.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected void initView() {
        // setsrf must run before setAdapter, because it creates datas, the list the adapter is
        // built on.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Called by the host after the filters change; resetting page to 1 makes the next response
     * replace the old rows.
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
        // The no-data layout fills the whole list area whenever the adapter has no rows.
        monitorEquipmentAdapter.setEmptyView(view);
        rcyInfo.setAdapter(monitorEquipmentAdapter);
        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions outside the list are ignored, and only an empty list shows the no-data
                // tip.
                if (datas == null || datas.size() == 0 || datas.size() <= position) {
                    if (datas != null && datas.size() == 0) {
                        showNoDataTip(mContext);
                    }
                } else {
                    // Only BROKEN rows open the detail screen, which receives the row as the
                    // serializable "data" extra and its schoolId as a separate extra.
                    if (datas != null && datas.size() > position && "BROKEN".equals(datas.get(position).getStatus())){//若有报警，跳转异常设备报警详情
                        IotCameraDeviceAppControllerListModel.RowsBean info = datas.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data",info);
                        bundle.putString("schoolId",datas.get(position).getSchoolId());
                        openActivity(MonitorEquipmentWarningDetailActivity.class,bundle);

                    }

                }
            }
        });
    }

    private void setsrf() {
        datas = new ArrayList();
        page = 1;
        // Content is disabled while a refresh or load is running, so rows cannot be tapped while
        // datas is being changed.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // For example, with total 3 and page 3 the toast shows and no request is sent;
                // with page 2 the page becomes 3 and is fetched. finishLoadMore runs right after
                // the request is sent, so the spinner stops before the response arrives.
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
                // Rows are cleared and the adapter is notified before the request, so old rows
                // vanish at once; onSuccess also clears on page 1.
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
     * Builds the request from the filter values the tab activity holds in static fields. Empty
     * optional filters are left out of the request, while schoolId is always sent after passing
     * through App.checkText. The page size is fixed at 20, and the status and acquisition method
     * always restrict the results to broken camera devices.
     */
    private void loadNormalList() {
        HashMap<String,String> map = new HashMap();
        map.put("schoolId",App.checkText(MainCampusCameraDeviceTabActivity.schoolId));
        if(!TextUtils.isEmpty(MainCampusCameraDeviceTabActivity.pBuildingName)) {
            map.put("buildingName",MainCampusCameraDeviceTabActivity.pBuildingName);
        }
        if(!TextUtils.isEmpty(MainCampusCameraDeviceTabActivity.pFloorCode)) {
            map.put("buildingFloorInfoId",MainCampusCameraDeviceTabActivity.pFloorCode);
        }
        if(!TextUtils.isEmpty(MainCampusCameraDeviceTabActivity.pFloorName)) {
            map.put("floor",MainCampusCameraDeviceTabActivity.pFloorName);
        }
        if(!TextUtils.isEmpty(MainCampusCameraDeviceTabActivity.startTime)) {
            map.put("startTime",MainCampusCameraDeviceTabActivity.startTime);
        }
        if(!TextUtils.isEmpty(MainCampusCameraDeviceTabActivity.endTime)) {
            map.put("endTime",MainCampusCameraDeviceTabActivity.endTime);
        }
        map.put("page",""+ page);
        map.put("rows","20");
        map.put("status","BROKEN");
        map.put("acquisitionMethod","CAMERA");
        String url = "https://api.example/service/iotCameraDeviceAppController/list";
        // A loading dialog is shown only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                url, map, IotCameraDeviceAppControllerListModel.class, new HttpInterface<IotCameraDeviceAppControllerListModel>() {


                    @Override
                    public void onSuccess(IotCameraDeviceAppControllerListModel result) {
                        // On page 1 the list is replaced; on any later page the new rows are
                        // appended after the existing ones.
                        if (page == 1 && datas != null){
                            datas.clear();
                        }
                        if (result != null) {
                            total = result.getTotal();
                            List<IotCameraDeviceAppControllerListModel.RowsBean> list = result.getRows();

                            datas.addAll(list);

                            // The record count is passed to the host as a string, for example 7
                            // becomes "7".
                            mListener.onAbNormalMCCameraDeviceFragment1(result.getRecords()+"");
                        }
                        // The adapter is notified even when the result is null, so a page-1 clear
                        // still shows on screen.
                        monitorEquipmentAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host reference taken in onAttach.
        mListener = null;
    }

    /**
     * Implemented by the host activity to receive the count of abnormal devices after each load.
     */
    public interface OnFragmentInteractionListener {
        void onAbNormalMCCameraDeviceFragment1(String number1);
    }

    class MonitorEquipmentAdapter extends BaseQuickAdapter<IotCameraDeviceAppControllerListModel.RowsBean,
            BaseViewHolder> {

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
         * Binds one row: the install position goes in the name field and the state icon is hidden.
         * The "(故障)" tag and the update date are shown only for BROKEN rows.
         */
        @Override
        protected void convert(BaseViewHolder holder, IotCameraDeviceAppControllerListModel.RowsBean info) {
            ImageView ivState = holder.getView(R.id.iv_state);
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvStatus = holder.getView(R.id.tv_status);
            TextView tvDate = holder.getView(R.id.tv_date);
            ivState.setVisibility(View.GONE);

            String html = HtmlFormatUtil.getColorBegin("#E42E2E");
            //设备名称
            tvName.setText(info.getInstallPosition());

            //报警->（不显示，故障）
            tvStatus.setText("(故障)");
            String date = null;
            // Non-BROKEN rows keep date as null, which leaves the date field empty below.
            if ("BROKEN".equals(info.getStatus())){
                tvStatus.setVisibility(View.VISIBLE);
                date = info.getUpdateDate();
            }else {
                tvStatus.setVisibility(View.GONE);
            }

            // Shortens a "Y-M-D h:m:s" value to "M/D h:m". For example, "A-B-C d:e:f" becomes "B/C
            // d:e". A value without a space, or with other than exactly one space, is shown
            // unchanged. If a part is missing its expected separators, that part is dropped, so
            // the text can be partial or empty.
            if (date != null){
                if (date.contains(" ")){
                    String[] split = date.split(" ");
                    if (split.length == 2){
                        StringBuilder builder = new StringBuilder();
                        if (split[0].contains("-")){
                            String[] strings = split[0].split("-");
                            if (strings != null && strings.length == 3){
                                builder.append(strings[1] + "/" + strings[2]);
                            }
                        }
                        if (split[1].contains(":")){
                            String[] strings = split[1].split(":");
                            if (strings != null && strings.length == 3){
                                builder.append(" "+strings[0] + ":" + strings[1]);
                            }
                        }

                        tvDate.setText(builder.toString());
                    }else {
                        tvDate.setText(date);
                    }
                }else {
                    tvDate.setText(date);
                }
            }else {
                tvDate.setText("");
            }

        }
    }

}
