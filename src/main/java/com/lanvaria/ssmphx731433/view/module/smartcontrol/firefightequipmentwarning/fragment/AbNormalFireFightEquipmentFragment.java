/*
 * Shows a paged, pull-to-refresh list of records requested with status BROKEN, using filter values
 * read from static fields of FireFightEquipmentWarningActivity that are shared with the host
 * screen. initView sets up the refresh layout and then the adapter around one shared list.
 * initData, pull-to-refresh and load-more all lead to loadDataList, and the page field decides
 * which page is asked for. The response callback clears the list on page 1, appends the rows,
 * keeps the total for paging, reports the record count to the host through
 * OnFragmentInteractionListener and redraws. Tapping a BROKEN row opens the detail screen with
 * that row attached.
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

public class AbNormalFireFightEquipmentFragment extends BaseFragment {


    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;


    /**
     * Page that loadDataList asks for next. It is read when the request is built and again when
     * the response arrives: 1 means the response replaces the list, and higher values append to
     * it.
     */
    private int page = 1;
    /**
     * Holds getTotal() from the latest response. Load-more stops when page reaches or exceeds this.
     */
    private int total;
    /**
     * Created in setsrf and handed to the adapter in setAdapter, so the adapter renders this same
     * list. Clearing or adding here, then calling notifyDataSetChanged, is how the screen updates.
     */
    private List<AppFireOverdueRecordControllerListModel.RowsBean>  datas;
    private FireFightAdapter fireFightAdapter;

    /**
     * Host callback, set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    private String type;

    public AbNormalFireFightEquipmentFragment() {
        // Required empty public constructor
    }

    /**
     * Throws a RuntimeException when the host context does not implement the listener, so an
     * attached instance has a non-null mListener until onDetach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AbNormalFireFightEquipmentFragment.OnFragmentInteractionListener) {
            mListener = (AbNormalFireFightEquipmentFragment.OnFragmentInteractionListener) context;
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
        // setsrf must run first because it creates datas, which setAdapter gives to the adapter.
        // In the other order the adapter would not share the list that the response callback
        // fills.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }


    /**
     * Restarts from page 1 so the next response clears the list instead of appending to it. total
     * keeps its old value until that response arrives.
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
        // Content is blocked while a refresh or load-more runs. With auto load-more off, paging
        // happens only on an explicit pull.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging ends once page reaches or exceeds total. The indicator is closed right after
                // the request is sent, not when the response arrives.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    // Example: with total 3 and page 2, page becomes 3 and that page is fetched.
                    // The next pull finds 3 <= 3 and only shows the toast.
                    page = page + 1;
                    initData();
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The old rows stay on screen until the page-1 response clears them in onSuccess.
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
        // The view is inflated with a null parent, so the fill-parent params are set by hand. The
        // adapter shows this view while datas is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fireFightAdapter.setEmptyView(emptyView);
        rcyInfo.setAdapter(fireFightAdapter);
        fireFightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against the current list size before indexing. Only rows
                // whose status is exactly BROKEN open the detail screen, and taps on other rows do
                // nothing.
                if (datas != null && datas.size() > position) {
                    if("BROKEN".equals(datas.get(position).getStatus())){
                        AppFireOverdueRecordControllerListModel.RowsBean rowsBean = datas.get(position);
                        Bundle bundle = new Bundle();
                        // The row travels as a Serializable under the key "data", and the
                        // receiving screen reads it back under that key.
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
     * schoolId is always sent, passed through App.checkText. Every other filter is added only when
     * non-empty, so a blank filter is left out rather than sent as an empty field. The page size
     * is fixed at 20 and the status at BROKEN.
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
        map.put("status","BROKEN");
        // The loading dialog is shown only when the context is a BaseActivity.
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
                        // A page-1 response replaces the list, whether it came from the first
                        // load, a refresh or initDataWithDate. Later pages append. Example: page 2
                        // with 20 rows grows the list from 20 to 40.
                        if (page==1 && datas!=null) {
                            datas.clear();
                        }

                        if(model!=null){
                            // total is overwritten by every non-null response, so the load-more
                            // check always uses the latest server value.
                            total = model.getTotal();
                            List<AppFireOverdueRecordControllerListModel.RowsBean> rows = model.getRows();
                            datas.addAll(rows);
                            // the fragment may already be detached when the response arrives
                            if (mListener != null) {
                                // The host gets getRecords() as text, not the size of the local
                                // list.
                                mListener.onAbNormalMonitorEquipmentFragment1(model.getRecords() + "");
                            }
                        }
                        // This runs even when model is null, redrawing whatever the list now
                        // holds, which may be an empty list after a page-1 clear.
                        fireFightAdapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    public void onDetach() {
        // The null check in the response callback relies on this being cleared here.
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        /**
         * Called with getRecords() of each non-null response, converted to a string.
         */
        void onAbNormalMonitorEquipmentFragment1(String refreshCount);
    }



    /**
     * Renders each row into item_yunwei. setAdapter uses only the layout-and-list constructor.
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
            HtmlFormatUtil.getColorBegin("#E42E2E");
            tv_name.setText(item.getPlace());
            tv_status.setText("(已过期)");

            String substring =null;
            // Only BROKEN rows show the status label and a date. Any other status hides the label,
            // and the date is cleared.
            if("BROKEN".equals(item.getStatus())){
                tv_status.setVisibility(View.VISIBLE);
                substring = item.getUpdateDate();
            }else {
                tv_status.setVisibility(View.GONE);
            }
            // "yyyy-MM-dd HH:mm:ss" is shown as "MM/dd HH:mm"
            if (substring != null) {
                // Example: a value shaped A-B-C D:E:F becomes B/C D:E. With more than one space
                // the raw value is shown. A date part without three dash pieces is dropped,
                // leaving the time with a leading space. A value with no space is shown unchanged.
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
