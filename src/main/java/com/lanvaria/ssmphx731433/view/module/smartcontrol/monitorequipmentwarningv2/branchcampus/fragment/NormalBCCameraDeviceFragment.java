/*
 * Shows a paged list of camera devices with status ACTIVITY for one campus, fetched from the
 * device list endpoint using filters held in static fields of BranchCampusCameraDeviceTabActivity.
 * initView calls setsrf and then setAdapter. setsrf runs first so that the adapter wraps the same
 * datas list that onSuccess later fills. initData, pull-down refresh, pull-up load-more and
 * initDataWithDate all go through loadNormalList, which sends the current page. Each successful
 * response updates the shared datas, total and the adapter, and reports the record count to the
 * host activity.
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

public class NormalBCCameraDeviceFragment extends BaseFragment {
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    //数据
    private int total;
    /**
     * This one list is shared by the adapter, the click handler and the response callback, so it
     * is changed in place and never replaced.
     */
    private List<IotCameraDeviceAppControllerListModel.RowsBean> datas;
    //适配器
    private MonitorEquipmentAdapter monitorEquipmentAdapter;
    private String type;
    /**
     * A 1-based page index. Page 1 makes onSuccess discard the old rows, while any later page
     * appends to them.
     */
    private int page = 1;
    /**
     * Set in onAttach and cleared in onDetach. onSuccess calls it without a null check.
     */
    private OnFragmentInteractionListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener. Any other host fails at attach time,
        // before any request is sent.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context
                    .toString() + " must implement OnFragmentInteractionListener");
        }
    }
    @Override
    protected void initView() {
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        //请求接口列表数据
        httpData();
    }

    /**
     * Public reload from page 1. Because page is 1, onSuccess clears the list before adding the
     * fresh rows.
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
                // A tap only acts on a position the list still holds. Only rows whose status is
                // BROKEN open the detail screen, and the row is passed as a Serializable under the
                // key "data".
                if (datas != null && datas.size() > position) {
                    //跳转到预警详情
                    if (datas != null && datas.size() > position) {
                        if ("BROKEN".equals(datas.get(position).getStatus())) {//故障类型才跳转详情
                            IotCameraDeviceAppControllerListModel.RowsBean rowsBean = datas.get(position);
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
        //1.初始化数据
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        srfInfo.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {//上拉加载更多
                // total is compared with page as a page count. For example, with total 3 and page
                // 3 the toast is shown and no request is made.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfInfo.finishLoadMore(true);
                    return;
                }
                // The page is incremented before initData so the request asks for the next page.
                // finishLoadMore is called as soon as initData returns.
                page++;
                initData();
                srfInfo.finishLoadMore(true);//结束加载列表
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//下拉刷新
                // The old rows are cleared and the adapter notified right away, so they stop
                // showing before the first page arrives.
                datas.clear();
                monitorEquipmentAdapter.notifyDataSetChanged();
                page = 1;
                //重新加载列表 显示第一页的数据
                initData();
                srfInfo.finishRefresh(true);//结束刷新列表
            }
        });

        setTouchListener(rcyInfo, srfInfo);
    }

    /**
     * 非预警
     */
    private void loadNormalList() {
        // schoolId is always sent after passing through App.checkText. Each other filter is added
        // only when it is non-empty. Rows are fixed at 20 per page, and the page number is sent as
        // a string.
        HashMap params = new HashMap();
        params.put("schoolId", App.checkText(BranchCampusCameraDeviceTabActivity.schoolId));//学校
        if (!TextUtils.isEmpty(BranchCampusCameraDeviceTabActivity.pBuildingName))
            params.put("buildingName", BranchCampusCameraDeviceTabActivity.pBuildingName);//楼宇名称
        if (!TextUtils.isEmpty(BranchCampusCameraDeviceTabActivity.pFloorCode))
            params.put("buildingFloorInfoId", BranchCampusCameraDeviceTabActivity.pFloorCode);//楼层id
        if (!TextUtils.isEmpty(BranchCampusCameraDeviceTabActivity.pFloorName))
            params.put("floor", BranchCampusCameraDeviceTabActivity.pFloorName);//楼层
        if (!TextUtils.isEmpty(BranchCampusCameraDeviceTabActivity.startTime))
            params.put("startTime", BranchCampusCameraDeviceTabActivity.startTime);
        if (!TextUtils.isEmpty(BranchCampusCameraDeviceTabActivity.endTime))
            params.put("endTime", BranchCampusCameraDeviceTabActivity.endTime);
        params.put("page", page + "");
        params.put("rows", "20");
        params.put("status", "ACTIVITY");
        params.put("acquisitionMethod", "CAMERA");//摄像头设备
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(((BaseActivity) mContext), "https://school.example/service/iotCameraDeviceAppController/list", params, IotCameraDeviceAppControllerListModel.class, new HttpInterface<IotCameraDeviceAppControllerListModel>() {
            @Override
            public void onSuccess(IotCameraDeviceAppControllerListModel model) {
                // The list is cleared only when page 1 comes back, so pull-up pages accumulate on
                // top of the rows already shown.
                if (page == 1 && datas != null)
                    datas.clear();
                if (model != null) {
                    total = model.getTotal();
                    List<IotCameraDeviceAppControllerListModel.RowsBean> banners = model.getRows();
                    datas.addAll(banners);
                    // The record count is passed as text. For example, 45 records are sent as "45"
                    // so the host can update its tab label.
                    mListener.onNormalBCCameraDeviceFragment2(model.getRecords() + "");
                }
                // This also runs when model is null, which redraws the list unchanged.
                monitorEquipmentAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }

    /**
     * Binds each device row into item_yunwei. Only the (layoutResId, data) constructor is used
     * here.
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

        /**
         * The arrow and state icons are always hidden. For a BROKEN row the "(故障)" label and its
         * update time are shown. For any other row the label is hidden and the date is set to
         * empty.
         */
        @Override
        protected void convert(BaseViewHolder helper, IotCameraDeviceAppControllerListModel.RowsBean item) {
            ImageView ivState = helper.getView(R.id.iv_state);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvDate = helper.getView(R.id.tv_date);
            ImageView ivArrow = helper.getView(R.id.iv_right_arrow);
            ivArrow.setVisibility(View.GONE);
            ivState.setVisibility(View.GONE);
            HtmlFormatUtil.getColorBegin("#E42E2E");
            tvName.setText(item.getInstallPosition());
            String date = null;
            tvStatus.setText("(故障)");
            if ("BROKEN".equals(item.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                date = item.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);
            }
            if (date != null) {
                // A value shaped like yyyy-MM-dd HH:mm:ss becomes MM/dd HH:mm. If either half
                // lacks exactly three pieces, that half is left out. A value with no space, or
                // without exactly two space-separated parts, is shown as is.
                if(date.contains(" ")){
                    String[] infoTime = date.split(" ");
                    if(infoTime.length == 2){
                        StringBuilder builder = new StringBuilder();
                        //前半部分日期
                        if(infoTime[0].contains("-")){
                            String[] strings = infoTime[0].split("-");
                            if(strings!= null && strings.length ==3){
                                builder.append(strings[1]+"/"+strings[2]);
                            }
                        }
                        //后半部分时间
                        if(infoTime[1].contains(":")){
                            String[] strings = infoTime[1].split(":");
                            if(strings!= null && strings.length ==3){
                                builder.append(" "+strings[0]+":"+strings[1]);
                            }
                        }
                        tvDate.setText(builder.toString());
                    }else{
                        tvDate.setText(date);
                    }
                }else{
                    tvDate.setText(date);
                }
            } else {
                tvDate.setText("");
            }
        }
    }

    /**
     * Implemented by the host activity and called after each successful load with the record
     * count.
     */
    public interface OnFragmentInteractionListener {
        // 更新 页签个数
        void onNormalBCCameraDeviceFragment2(String str);
    }
}
