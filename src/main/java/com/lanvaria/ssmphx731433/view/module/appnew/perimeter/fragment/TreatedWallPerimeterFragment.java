/*
 * Shows a paged list of wall perimeter warning records. The list is fetched by a JSON POST
 * filtered by school, by fixed type and status values, and by optional start and end times read
 * from static fields of PerimeterListActivity. initView prepares the refresh layout and the
 * adapter over the datas list. initData posts the current page, and pull-to-refresh, load-more and
 * initDataWithDate all go through it. On success the callback clears the list when page is 1,
 * appends the returned rows and notifies the adapter. Rows whose remark is
 * WARNNING_FROM_ELECTRIC_FENCE hide their arrow and ignore taps; other rows open
 * PerimeterDetailActivity with their id.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.perimeter.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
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
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotPerimeterWarningRecordAppController_listModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeter.PerimeterDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeter.PerimeterListActivity;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TreatedWallPerimeterFragment extends BaseFragment {

    /**
     * Filled by TreatedWallPerimeterFragment_ViewBinding, and null before binding and after
     * unbind.
     */
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    /**
     * 1-based page number sent with each request. Refresh and initDataWithDate reset it to 1, and
     * load-more increases it by one.
     */
    private int page = 1;
    private PerimeterAdapter perimeterAdapter;
    /**
     * Created in setsrf and handed to the adapter in setAdapter. Loads clear and fill it in place
     * and then notify the adapter.
     */
    private List<IotPerimeterWarningRecordAppController_listModel.RowsBean> datas;
    /**
     * The getTotal() value from the latest non-null response. onLoadMore stops paging once this is
     * not greater than page.
     */
    private int total;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment1;
    }

    @Override
    protected void initView() {

        // setsrf must run first because it creates datas, which setAdapter passes to the adapter.
        // The success callback also needs both to exist.
        setsrf();
        setAdapter();

    }

    @Override
    protected void initData() {
        loadDataList();
    }

    private void loadDataList() {
        // Every value is sent as a string: the page number is turned into text by concatenation,
        // and the page size is fixed at 20 rows.
        HashMap map = new HashMap<>();
        map.put("schoolId", PerimeterListActivity.schoolId);
        map.put("page", page + "");
        map.put("rows", "20");
        // type WALL and status ACTIVITY are sent on every request, whatever the time filters are.
        map.put("type", "WALL");
        // Time bounds are added only when not blank, so an empty filter is left out of the request
        // instead of being sent as an empty value.
        if (App.isNotBlank(PerimeterListActivity.startTime)) {
            map.put("startTime", PerimeterListActivity.startTime);
        }
        if (App.isNotBlank(PerimeterListActivity.endTime)) {
            map.put("endTime", PerimeterListActivity.endTime);
        }
        map.put("status", "ACTIVITY");
        // The loading dialog is shown only when the host is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(((BaseActivity) mContext), "https://api.example/service/iotPerimeterWarningRecordAppController/list", map, IotPerimeterWarningRecordAppController_listModel.class, new HttpInterface<IotPerimeterWarningRecordAppController_listModel>() {
            @Override
            public void onSuccess(IotPerimeterWarningRecordAppController_listModel iotPerimeterWarningRecordAppController_listModel) {
                // Old rows are dropped only when the page-1 response arrives, so the previous list
                // stays on screen while a refresh is in flight.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                // A null response adds nothing but still notifies the adapter. On page 1 the list
                // is already cleared at that point, so the empty view appears.
                if (iotPerimeterWarningRecordAppController_listModel != null) {
                    total = iotPerimeterWarningRecordAppController_listModel.getTotal();
                    List<IotPerimeterWarningRecordAppController_listModel.RowsBean> currentPageItem = iotPerimeterWarningRecordAppController_listModel.getRows();
                    datas.addAll(currentPageItem);
                }
                perimeterAdapter.notifyDataSetChanged();
            }
        });

    }


    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Blocks touches on the list content while a refresh or load-more is running.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        // More rows load only on an explicit pull-up, never automatically when the user scrolls to
        // the end.
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with total 3 and page 3 the check matches, a toast reports that all
                // data is shown, and no request is sent. With page 2 it moves on to request page
                // 3.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                page += 1;
                // finishLoadMore runs right after the request is sent, not when it completes, so
                // the indicator stops before the new rows arrive.
                initData();
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success callback replace the list instead of
                // appending to it.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    /***
     * 初始化列表适配器
     */
    private void setAdapter() {

        perimeterAdapter = new PerimeterAdapter(R.layout.item_threeline, datas);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(linearLayoutManager);
        // The empty view is inflated with no parent, so match-parent layout params are set by hand
        // to make it fill the list area.
        View viewNoData = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        viewNoData.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        perimeterAdapter.setEmptyView(viewNoData);

        rcyInfo.setAdapter(perimeterAdapter);

        perimeterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check ignores taps at positions that datas does not cover.
                if (datas != null && datas.size() > position) {
                    String remark = datas.get(position).getRemark();
                    // Electric-fence warnings open no detail screen; this matches the hidden arrow
                    // set in convert.
                    if ("WARNNING_FROM_ELECTRIC_FENCE".equals(remark)) {
                        return;
                    }
                    IotPerimeterWarningRecordAppController_listModel.RowsBean rowsBean = datas.get(position);
                    openActivity(PerimeterDetailActivity.class, "id", rowsBean.getId());
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });

    }

    /**
     * Restarts at page 1 so the next response replaces the list, using whatever startTime and
     * endTime PerimeterListActivity currently holds.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }

    /**
     * An inner class, so convert can use the fragment's mActivity to show the dialog. Only the
     * layout-and-data constructor is used here.
     */
    class PerimeterAdapter extends BaseQuickAdapter<IotPerimeterWarningRecordAppController_listModel.RowsBean, BaseViewHolder> {

        public PerimeterAdapter(int layoutResId, List<IotPerimeterWarningRecordAppController_listModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public PerimeterAdapter(List<IotPerimeterWarningRecordAppController_listModel.RowsBean> data) {
            super(data);
        }

        public PerimeterAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, IotPerimeterWarningRecordAppController_listModel.RowsBean item) {

            TextView tvLeft1 = helper.getView(R.id.tv_left1);
            // checkText is applied to the create date before DateUtils formats it as yyyy/MM/dd
            // HH:mm.
            tvLeft1.setText("报警时间:" + DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()), "yyyy/MM/dd HH:mm"));
            tvLeft1.setTextColor(Color.parseColor("#FF666666"));


            TextView tvLeft2 = helper.getView(R.id.tv_left2);
            tvLeft2.setText("报警位置:" + App.checkText(item.getWarningPositionNote()));
            tvLeft2.setTextColor(Color.parseColor("#FF666666"));

            TextView tvLeft3 = helper.getView(R.id.tv_left3);
            // A blank handle result falls back to the fixed text 已处理.
            if (App.isNotBlank(item.getHandleResult())) {
                tvLeft3.setText("处理结果: " + App.checkText(item.getHandleResult()));
            } else {
                tvLeft3.setText("处理结果: 已处理");
            }
            tvLeft3.setTextColor(Color.parseColor("#FF666666"));

            // Tapping the result line opens a dialog with the full result text, using the same
            // blank fallback as the label.
            helper.setOnClickListener(R.id.tv_left3, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs a FragmentActivity because the dialog is shown through its support
                    // fragment manager.
                    if (mActivity instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) mActivity;
                        String tipMsg;
                        if (App.isNotBlank(item.getHandleResult())) {
                            tipMsg = App.checkText(item.getHandleResult());
                        } else {
                            tipMsg = "已处理";
                        }
                        // setOutCancel(false) stops taps outside the dialog from closing it, so
                        // only the ok button dismisses it.
                        NiceDialog.init()
                                .setLayoutId(R.layout.confirm_layout_onebtn) // 设置dialog布局文件
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                        TextView titleTV = holder.getView(R.id.title);
                                        titleTV.setText("处理结果");
                                        TextView msgTV = holder.getView(R.id.message);
                                        msgTV.setText(tipMsg);
                                        holder.setText(R.id.ok, "我知道了");
                                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .setMargin(60)
                                .setOutCancel(false)
                                .show(fragmentActivity.getSupportFragmentManager());
                    }
                }
            });


            ImageView iv_rightArrow = helper.getView(R.id.iv_right_arrow);
            String remark = item.getRemark();
            // Rows are reused, so the arrow is set both ways on every bind; otherwise a reused row
            // would keep the state of an earlier row.
            if ("WARNNING_FROM_ELECTRIC_FENCE".equals(remark)) {
                iv_rightArrow.setVisibility(View.INVISIBLE);
            } else {
                iv_rightArrow.setVisibility(View.VISIBLE);
            }

        }
    }

}
