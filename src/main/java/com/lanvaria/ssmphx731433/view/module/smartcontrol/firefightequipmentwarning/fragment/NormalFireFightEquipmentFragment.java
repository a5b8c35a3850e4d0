/*
 * Shows a paged, pull-to-refresh list of records requested with status ACTIVITY, filtered by
 * static fields of FireFightEquipmentWarningActivity that the host screen shares. initView builds
 * the refresh layout and then the adapter around one shared list. Initial load, pull-to-refresh
 * and load-more all reach loadDataList, with the page field choosing what is fetched. On success
 * the list is cleared for page 1, the rows are appended, total is kept for paging, the record
 * count goes to the host via onNormalMonitorEquipmentFragment2, and the adapter redraws. A tap
 * opens the detail screen only for rows whose status is BROKEN.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.fragment;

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
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.AppFireOverdueRecordControllerListModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.FireFightEquipmentWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.FireFightEquipmentWarningDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NormalFireFightEquipmentFragment extends BaseFragment {

    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;


    /**
     * Next page to request. It is checked again in the response callback, where 1 means replace
     * the list and anything higher means append.
     */
    private int page = 1;
    /**
     * Holds getTotal() from the last response. Paging ends once page reaches or passes this.
     */
    private int total;
    /**
     * Built in setsrf and passed to the adapter in setAdapter, so both work on one list. Changes
     * here followed by notifyDataSetChanged drive what is displayed.
     */
    private List<AppFireOverdueRecordControllerListModel.RowsBean>  datas;
    private FireFightAdapter fireFightAdapter;

    /**
     * Set in onAttach, cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    private String type;

    public NormalFireFightEquipmentFragment() {
        // Required empty public constructor
    }

    /**
     * Attaching to a context that does not implement the listener throws a RuntimeException, so
     * mListener is non-null from attach until detach.
     */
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
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }

    @Override
    protected void initView() {
        // The order matters: setsrf creates datas, and setAdapter hands that list to the adapter.
        // Swapped, the adapter would not share the list the response callback fills.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }


    /**
     * Going back to page 1 makes the next response clear the list rather than append. total stays
     * unchanged until then.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }

    private void httpData() {
        loadDataList();
    }


    /**
     * 初始化smartrefreshlayout
     */
    private void setsrf() {
        datas = new ArrayList<>();
        page=1;
        srfInfo.setDisableContentWhenRefresh(true);
        // Touches on the content are blocked during refresh and load-more. Auto load-more is off,
        // so a new page is requested only when the user pulls.
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging stops once page reaches or passes total. The indicator closes as soon as the request
                // is issued, before any response.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    // Example: total 5, page 4 gives page 5, and that page is requested. A further
                    // pull sees 5 <= 5 and shows only the toast.
                    page = page + 1;
                    initData();
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Existing rows remain visible until the page-1 response clears them.
                page = 1;
                initData();
                refreshlayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        fireFightAdapter = new FireFightAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        // The view is inflated without a parent, so the fill-parent layout params are applied
        // manually. The adapter displays it while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fireFightAdapter.setEmptyView(view);
        rcyInfo.setAdapter(fireFightAdapter);
        fireFightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check keeps the index within the current list. Only rows whose status
                // is BROKEN open the detail screen, and rows with any other status ignore the tap.
                if (datas != null && datas.size() > position) {
                    if("BROKEN".equals(datas.get(position).getStatus())){
                        AppFireOverdueRecordControllerListModel.RowsBean rowsBean = datas.get(position);
                        Bundle bundle = new Bundle();
                        // The row is passed as a Serializable under the key "data", and the detail
                        // screen reads it from the same key.
                        bundle.putSerializable("data", rowsBean);
                        openActivity(FireFightEquipmentWarningDetailActivity.class, bundle);
                    }
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    /**
     * schoolId is always included, via App.checkText. Each other filter is included only when
     * non-empty, so blanks are omitted. Page size is fixed at 20, and status is ACTIVITY, which
     * sets this list apart from the BROKEN one.
     */
    private void loadDataList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", App.checkText(FireFightEquipmentWarningActivity.schoolId));
        if (!TextUtils.isEmpty(FireFightEquipmentWarningActivity.pBuildingName)) {
            map.put("buildingName", FireFightEquipmentWarningActivity.pBuildingName);
        }
        if (!TextUtils.isEmpty(FireFightEquipmentWarningActivity.pFloorCode)) {
            map.put("buildingFloorInfoId", FireFightEquipmentWarningActivity.pFloorCode);
        }
        if (!TextUtils.isEmpty(FireFightEquipmentWarningActivity.pFloorName)) {
            map.put("floor", FireFightEquipmentWarningActivity.pFloorName);
        }
        if (!TextUtils.isEmpty(FireFightEquipmentWarningActivity.startTime)) {
            map.put("startTime", FireFightEquipmentWarningActivity.startTime);
        }
        if (!TextUtils.isEmpty(FireFightEquipmentWarningActivity.endTime)) {
            map.put("endTime", FireFightEquipmentWarningActivity.endTime);
        }
        map.put("page",page+"");
        map.put("rows","20");
        map.put("status","ACTIVITY");
        // The dialog is shown only if the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                "https://school.example/service/appFireOverdueRecordController/list",
                map,
                AppFireOverdueRecordControllerListModel.class,
                new HttpInterface<AppFireOverdueRecordControllerListModel>() {
                    @Override
                    public void onSuccess(AppFireOverdueRecordControllerListModel model) {
                        // Page 1 replaces the contents, and any later page appends. Example: a
                        // third page of 20 rows takes the list from 40 to 60.
                        if (page==1 && datas!=null) {
                            datas.clear();
                        }

                        if(model!=null){
                            // Every non-null response overwrites total, so the next load-more
                            // check uses the newest value.
                            total = model.getTotal();
                            List<AppFireOverdueRecordControllerListModel.RowsBean> rows = model.getRows();
                            datas.addAll(rows);
                            // the fragment may already be detached when the response arrives
                            if (mListener != null) {
                                // The count sent is getRecords() as text, independent of how many
                                // rows are held locally.
                                mListener.onNormalMonitorEquipmentFragment2(model.getRecords() + "");
                            }
                        }
                        // This runs even for a null model, redrawing the current list, which may
                        // be empty after a page-1 clear.
                        fireFightAdapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    public void onDetach() {
        // The mListener null check in the response callback depends on this reset.
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        /**
         * Receives getRecords() from each non-null response as a string.
         */
        void onNormalMonitorEquipmentFragment2(String refreshCount);
    }



    /**
     * Binds rows to item_yunwei. Only the layout-and-list constructor is used, in setAdapter.
     */
    class FireFightAdapter extends BaseQuickAdapter<AppFireOverdueRecordControllerListModel.RowsBean, BaseViewHolder> {
        public FireFightAdapter(int layoutResId, List<AppFireOverdueRecordControllerListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public FireFightAdapter(List<AppFireOverdueRecordControllerListModel.RowsBean> data) {
            super(data);
        }

        public FireFightAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppFireOverdueRecordControllerListModel.RowsBean item) {

            ImageView iv_state = helper.getView(R.id.iv_state);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_status = helper.getView(R.id.tv_status);
            TextView tv_date = helper.getView(R.id.tv_date);


            // 已过期："BROKEN"
            iv_state.setVisibility(View.GONE);
            tv_name.setText(item.getPlace());

            ImageView iv_right_arrow = helper.getView(R.id.iv_right_arrow);
            // The right arrow is hidden on every row of this list.
            iv_right_arrow.setVisibility(View.GONE);

            HtmlFormatUtil.getColorBegin("#E42E2E");
            tv_name.setText(item.getPlace());
            tv_status.setText("(已过期)");
            String substring =null;
            // The status label and date appear only for BROKEN rows. Other statuses hide the label
            // and blank the date.
            if("BROKEN".equals(item.getStatus())){
                tv_status.setVisibility(View.VISIBLE);
                substring = item.getUpdateDate();
            }else {
                tv_status.setVisibility(View.GONE);
            }
            // "yyyy-MM-dd HH:mm:ss" is shown as "MM/dd HH:mm"
            if (substring != null) {
                // Example: A-B-C D:E:F is shown as B/C D:E. More than one space shows the raw
                // value. A date part that does not split into three pieces on dashes is skipped,
                // leaving a leading space before the time. No space at all shows the value as is.
                if (substring.contains(" ")) {
                    String[] split1 = substring.split(" ");
                    if (split1.length == 2) {
                        StringBuilder b = new StringBuilder();
                        if (split1[0].contains("-")) {
                            String[] split2 = split1[0].split("-");
                            if (split2 != null && split2.length == 3) {
                                b.append(split2[1] + "/" + split2[2]);
                            }
                        }
                        if (split1[1].contains(":")) {
                            String[] split3 = split1[1].split(":");
                            if (split3 != null && split3.length == 3) {
                                b.append(" " + split3[0] + ":" + split3[1]);
                            }
                        }
                        tv_date.setText(b.toString());
                    } else {
                        tv_date.setText(substring);
                    }
                } else {
                    tv_date.setText(substring);
                }
            } else {
                tv_date.setText("");
            }
        }
    }

}
