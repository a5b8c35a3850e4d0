/*
 * Shows a paged, pull-to-refresh list of perimeter-device warning rows and opens
 * KeyPartsWarningDetailActivity for the row that is tapped. Filter values are read from static
 * fields of KeyPartsWarningActivity on every request, so the host sets them before calling
 * initDataWithDate or before a refresh reloads the list. setsrf creates the datas list that
 * setAdapter hands to the adapter and that the request callback fills, so both run in initView
 * before any load. page and total are shared between the refresh/load-more listener and the
 * request callback: page 1 replaces the list, while later pages append to it.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanvaria.ssmphx731433.model.getbean.IotPerimeterDeviceListModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.KeyPartsWarningActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.KeyPartsWarningDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TreatedKeyPartsFragment extends BaseFragment{

    /**
     * rcyInfo and srfInfo are filled by the binding class; they are null before binding and again
     * after unbind.
     */
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;

    /**
     * Shares the datas list with this fragment, so every change to datas must be followed by a
     * notify call to reach the screen.
     */
    private KeyPartsWarningAdapter keyPartsWarningAdapter;

    /**
     * 1-based page counter; refresh and initDataWithDate reset it to 1, and load-more increments
     * it.
     */
    private int page=1;
    /**
     * Taken from the last response's getTotal and compared against page to decide whether
     * load-more fetches more.
     */
    private int total;

    /**
     * Created once in setsrf and only mutated in place afterwards, so the adapter always holds the
     * same instance.
     */
    private List<IotPerimeterDeviceListModel.RowsBean> datas;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment1;
    }

    @Override
    protected void initView() {
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        loadDataList();
    }

    private void loadDataList() {
        // schoolId is always sent, passed through App.checkText, while each optional filter is
        // added only when it is non-empty; page, a fixed 20 rows and status ACTIVITY follow.
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", App.checkText(KeyPartsWarningActivity.schoolId));
        if (!TextUtils.isEmpty(KeyPartsWarningActivity.pBuildingName))
            map.put("buildingName", KeyPartsWarningActivity.pBuildingName);
        if (!TextUtils.isEmpty(KeyPartsWarningActivity.pFloorCode))
            map.put("buildingFloorInfoId", KeyPartsWarningActivity.pFloorCode);
        if (!TextUtils.isEmpty(KeyPartsWarningActivity.pFloorName))
            map.put("floor", KeyPartsWarningActivity.pFloorName);
        if (!TextUtils.isEmpty(KeyPartsWarningActivity.startTime))
            map.put("startTime", KeyPartsWarningActivity.startTime);
        if (!TextUtils.isEmpty(KeyPartsWarningActivity.endTime))
            map.put("endTime", KeyPartsWarningActivity.endTime);

        map.put("page", ""+page);
        map.put("rows", "20");
        map.put("status", "ACTIVITY");

        // The loading dialog is shown only when the host context is a BaseActivity.
        if(mContext instanceof BaseActivity)
            ((BaseActivity)mContext).showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity)mContext, "https://school.example/service/appIotPerimeterDeviceController/list", map, IotPerimeterDeviceListModel.class, new HttpInterface<IotPerimeterDeviceListModel>() {
            @Override
            public void onSuccess(IotPerimeterDeviceListModel mIotPerimeterDeviceListModel) {
                // Clearing only on page 1 makes a refresh replace the list. For example, after
                // pages 1–3 have shown 60 rows, a refresh clears them and then adds the new first
                // 20.
                if(page == 1 && datas!=null)
                    datas.clear();
                if(mIotPerimeterDeviceListModel!=null) {
                    total = mIotPerimeterDeviceListModel.getTotal();
                    List<IotPerimeterDeviceListModel.RowsBean> rows = mIotPerimeterDeviceListModel.getRows();
                    datas.addAll(rows);
                }
                // Runs even when the response object is null, so the adapter redraws whatever
                // datas currently holds.
                keyPartsWarningAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Creates datas first because setAdapter passes this list to the adapter.
     */
    private void setsrf() {
        datas = new ArrayList<>();
        page=1;
        // Content is disabled while refreshing or loading, so the list cannot be touched while it
        // is being cleared and refilled.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        // With auto load-more off, a new page is requested only when the user explicitly pulls up.
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Compares total against the page number. With total 45 and page 3, 45 > 3, so
                // page 4 is requested; the load stops only once page reaches total.
                if (total <= page){
                    showToast("已是全部数据");
                    // finishLoadMore is called right away, because the request returns
                    // asynchronously and is not awaited here.
                    refreshLayout.finishLoadMore(true);
                }else {
                    // The increment has to come before initData, because loadDataList reads page
                    // when it builds the request.
                    ++page;
                    initData();
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes onSuccess clear the old rows before adding the fresh first
                // page.
                page = 1;
                initData();
                refreshlayout.finishRefresh(true);
            }
        });

        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        keyPartsWarningAdapter=new KeyPartsWarningAdapter(R.layout.item_lefttxt_rightbtn, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        // The adapter shows this view while datas is empty; it is inflated without a parent, so
        // explicit match-parent layout params are set here.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        keyPartsWarningAdapter.setEmptyView(view);
        rcyInfo.setAdapter(keyPartsWarningAdapter);

        keyPartsWarningAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check keeps a click whose position is beyond the current list, such as
                // one arriving after a refresh cleared it, from reading out of bounds.
                if (datas!=null && datas.size()>position) {
                    IotPerimeterDeviceListModel.RowsBean rowsBean = datas.get(position);
                    Bundle bundle = new Bundle();
                    // The whole row object is passed as a Serializable under the key "data".
                    bundle.putSerializable("data", rowsBean);
                    openActivity(KeyPartsWarningDetailActivity.class, bundle);
                }else if(datas!=null && datas.size()==0){
                    showNoDataTip(mContext);
                }
            }
        });
    }

    /**
     * Public entry point that reloads from page 1 using the current filter values, so the new
     * results replace the old rows.
     */
    public void initDataWithDate(){
        page = 1;
        initData();
    }

    /**
     * Of its three constructors, only the layout-plus-list one is used, by setAdapter.
     */
    class KeyPartsWarningAdapter extends BaseQuickAdapter<IotPerimeterDeviceListModel.RowsBean, BaseViewHolder> {

        public KeyPartsWarningAdapter(int layoutResId, List<IotPerimeterDeviceListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public KeyPartsWarningAdapter(List<IotPerimeterDeviceListModel.RowsBean> data) {
            super(data);
        }

        public KeyPartsWarningAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, IotPerimeterDeviceListModel.RowsBean item) {
            TextView tv_deal = holder.getView(R.id.tv_deal);

            holder.setText(R.id.tv_left1, App.checkText(item.getWarningPositionNote()));
            holder.setText(R.id.tv_left2, DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()),"yyyy/MM/dd HH:mm"));//时间

            // tv_deal becomes visible only when the status is not ACTIVITY, the vocation is not
            // "1", and the stored schoolId equals the item's schoolId. INVISIBLE, rather than
            // GONE, keeps its space, so the row layout does not shift.
            if ("ACTIVITY".equals(item.getStatus())){
                tv_deal.setVisibility(View.INVISIBLE);
            } else if("1".equals(App.getInstance().getVocation())){
                tv_deal.setVisibility(View.INVISIBLE);
            } else if(((String)SpUtils.get(mContext,"schoolId","")).equals(item.getSchoolId())){
                tv_deal.setVisibility(View.VISIBLE);
            } else{
                tv_deal.setVisibility(View.INVISIBLE);
            }
        }
    }
}
