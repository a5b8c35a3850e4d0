/*
 * Shows a paged list of environmental equipment for one school, filtered by building, floor, time
 * range and type read from static fields of EnvironmentEquipmentFragmentActivity, with status
 * fixed to "ACTIVITY". initView first creates the shared row list and the refresh handlers, then
 * builds the adapter that renders that same list. initData posts the request, and its callback
 * fills the list, notifies the adapter and reports the response's activity count to the host
 * activity. Pull-to-refresh and initDataWithDate reset to page 1, which makes the callback drop
 * old rows, while load-more advances the page and appends.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.environmentequipment.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppEnvironmentalEquipmentController_listModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.environmentequipment.EnvironmentEquipmentFragmentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NormalEnvironmentEquipmentFragment extends BaseFragment {
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    private MonitorEquipmentAdapter monitorEquipmentAdapter;
    /**
     * Row list shared with the adapter by reference; it is created in setsrf and afterwards only
     * cleared or appended to, so the adapter shows each change once notifyDataSetChanged is
     * called.
     */
    private List<AppEnvironmentalEquipmentController_listModel.RowsBean> datas;
    /**
     * 1-based page number sent as "page"; the value 1 also tells the response handler to drop
     * existing rows first.
     */
    private int page = 1;
    /**
     * Last "total" from a response; onLoadMore compares it with page to decide whether to request
     * another page.
     */
    private int total;
    private String type;

    public NormalEnvironmentEquipmentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the callback interface; attaching to any other context throws,
        // so mListener is set from onAttach until onDetach.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

    }

    @Override
    protected void initView() {
        // setsrf must run before setAdapter because it creates datas, which the adapter
        // constructor receives; in the other order the adapter would be built on null.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Reloads after the filters change: resetting page to 1 makes onSuccess clear the old rows
     * before adding the new ones.
     */
    public void initDataWithDate(){
        page = 1;
        initData();
    }

    private void httpData() {
        loadNormalList();
    }

    private void setAdapter() {
        rcyInfo.setLayoutManager(new MyLinearLayoutManager(mContext));
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei,datas);
        // Empty view fills the whole list area and is shown by the adapter while datas has no
        // rows.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        monitorEquipmentAdapter.setEmptyView(view);
        rcyInfo.setAdapter(monitorEquipmentAdapter);
        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (datas != null && datas.size() > position) {
                    if (datas != null && datas.size() > position) {
                        if ("BROKEN".equals(datas.get(position).getStatus())) {
                            //故障
                        }
                    }
                } else if (datas != null && datas.size() == 0) {
                    // With no rows loaded, a tap shows the no-data tip.
                    showNoDataTip(mContext);
                }
            }
        });
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Content is blocked during refresh and load-more so the list is not touched while datas
        // is being replaced or extended.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Paging stops when total is not greater than the current page: e.g. total 3 after
                // page 3 shows the "all data" toast instead of requesting page 4.
                if (total <= page){
                    showToast("已是全部数据");
                    srfInfo.finishLoadMore(true);
                }else{
                    // finishLoadMore runs right after the request is sent, not when it returns;
                    // the rows arrive later in onSuccess.
                    page++;
                    initData();
                    srfInfo.finishLoadMore(true);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears and redraws at once so stale rows vanish before the page-1 reply arrives.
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
        // Optional filters are added only when non-empty, so blank keys are never sent; schoolId,
        // status, page, rows (fixed at 20) and type are always sent.
        HashMap map=new HashMap<>();
        map.put("schoolId", EnvironmentEquipmentFragmentActivity.schoolId);
        if (!TextUtils.isEmpty(EnvironmentEquipmentFragmentActivity.pBuildingName)) {
            map.put("buildingName", EnvironmentEquipmentFragmentActivity.pBuildingName);
        }
        if (!TextUtils.isEmpty(EnvironmentEquipmentFragmentActivity.pFloorCode)) {
            map.put("buildingFloorInfoId", EnvironmentEquipmentFragmentActivity.pFloorCode);
        }
        if (!TextUtils.isEmpty(EnvironmentEquipmentFragmentActivity.pFloorName)) {
            map.put("floor", EnvironmentEquipmentFragmentActivity.pFloorName);
        }
        map.put("status", "ACTIVITY");
        if (!TextUtils.isEmpty(EnvironmentEquipmentFragmentActivity.startTime)) {
            map.put("startTime", EnvironmentEquipmentFragmentActivity.startTime);
        }
        if (!TextUtils.isEmpty(EnvironmentEquipmentFragmentActivity.endTime)) {
            map.put("endTime", EnvironmentEquipmentFragmentActivity.endTime);
        }
        map.put("page",""+page);
        map.put("rows", "20");
        map.put("type", EnvironmentEquipmentFragmentActivity.pInnerCode);
        //显示旋转进度条
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中",true);
        }



        // Posts the map and parses the reply into the list model; only onSuccess is handled here.
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/appEnvironmentalEquipmentController/list", map, AppEnvironmentalEquipmentController_listModel.class, new HttpInterface<AppEnvironmentalEquipmentController_listModel>() {
            @Override
            public void onSuccess(AppEnvironmentalEquipmentController_listModel response) {
                // On page 1 old rows are dropped before new ones are appended, covering both
                // refresh and initDataWithDate.
                if (page == 1){
                    if (datas!=null) datas.clear();
                }
                //数据请求返回
                if (response != null) {

                    total = response.getTotal();
                    List<AppEnvironmentalEquipmentController_listModel.RowsBean> list = response.getRows();
                    // Rows are appended, so load-more pages build up in the order their replies
                    // arrive.
                    datas.addAll(list);
                    if (mListener != null) {
                        mListener.onNormalEnvironmentEquipmentFragment2(response.getActivityCount()+"");
                    }
                }
                // Runs even when response is null, so a null page-1 reply leaves the list empty
                // and shows the empty view.
                monitorEquipmentAdapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the callback stops reaching a detached host; onSuccess checks it for null
        // before use.
        mListener = null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }

    private OnFragmentInteractionListener mListener;

    class MonitorEquipmentAdapter extends BaseQuickAdapter<AppEnvironmentalEquipmentController_listModel.RowsBean, BaseViewHolder> {

        public MonitorEquipmentAdapter(int layoutResId, @Nullable List<AppEnvironmentalEquipmentController_listModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MonitorEquipmentAdapter(@Nullable List<AppEnvironmentalEquipmentController_listModel.RowsBean> data) {
            super(data);
        }

        public MonitorEquipmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Binds one row: install position as the name, and the "(故障)" label plus a shortened
         * update time only for BROKEN status, with a blank date otherwise; the state and arrow
         * icons are always hidden.
         */
        @Override
        protected void convert(BaseViewHolder helper, AppEnvironmentalEquipmentController_listModel.RowsBean item) {
            ImageView ivState = helper.getView(R.id.iv_state);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_status = helper.getView(R.id.tv_status);
            TextView tv_date = helper.getView(R.id.tv_date);
            ivState.setVisibility(View.GONE);

            ImageView ivRight = helper.getView(R.id.iv_right_arrow);
            ivRight.setVisibility(View.GONE);


            HtmlFormatUtil.getColorBegin("#E42E2E");

            tv_name.setText(item.getInstallPosition());
            String syncSchedule;
            tv_status.setText("(故障)");

            if ("BROKEN".equals(item.getStatus())) {
                tv_status.setVisibility(View.VISIBLE);
                syncSchedule = item.getUpdateDate();
            } else {
                tv_status.setVisibility(View.GONE);

                syncSchedule = null;
            }
            // A value shaped "yyyy-MM-dd HH:mm:ss" becomes "MM/dd HH:mm"; with no space, or not
            // exactly two space-separated parts, the raw text is shown, and a half that does not
            // split into exactly three pieces is left out.
            if (syncSchedule != null) {
                if (syncSchedule.contains(" ")){
                    String[] split = syncSchedule.split(" ");
                    if (split != null && split.length == 2){
                        StringBuilder stringBuilder = new StringBuilder();
                        if (split[0].contains("-")){
                            String[] split1 = split[0].split("-");
                            if (split1 != null && split1.length == 3){
                                stringBuilder.append(split1[1] + "/" + split1[2]);
                            }

                        }
                        if (split[1].contains(":")){
                            String[] split2 = split[1].split(":");
                            if (split2 != null && split2.length == 3){
                                stringBuilder.append(" " + split2[0] + ":" + split2[1]);
                            }

                        }
                        tv_date.setText(stringBuilder.toString());
                    }else {
                        tv_date.setText(syncSchedule);
                    }
                }else {
                    tv_date.setText(syncSchedule);
                }


            } else {
                tv_date.setText("");

            }
        }
    }

    /**
     * Implemented by the host activity, which receives the activity count after each successful
     * load.
     */
    public interface OnFragmentInteractionListener {
        void onNormalEnvironmentEquipmentFragment2(String activityCount);
    }
}
