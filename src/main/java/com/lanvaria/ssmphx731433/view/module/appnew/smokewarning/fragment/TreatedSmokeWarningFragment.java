/*
 * Shows a paged list of smoke warning records fetched by a POST request, filtered by the school id
 * and by optional start and end times read from static fields on SmokeWarningTabActivity. initView
 * sets up the refresh layout and the adapter, and both share one datas list. initData asks for the
 * current page of 20 rows. The success callback clears the list when page is 1, appends the
 * returned rows and notifies the adapter. Pull-to-refresh and initDataWithDate reset page to 1
 * before reloading, while pull-up advances page only when total is above it.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.smokewarning.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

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
import com.lanvaria.ssmphx731433.model.getbean.IotSmokeWarningRecordAppListModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.smokewarning.SmokeWarningTabActivity;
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

public class TreatedSmokeWarningFragment extends BaseFragment {

    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;

    /**
     * Binds each RowsBean into the item layout and opens a dialog showing the row's handling
     * result when that result is tapped.
     */
    private SmokeWarnRecordAdapter smokeWarnRecordAdapter;
    /**
     * This one list instance is handed to the adapter and is only cleared or appended in place, so
     * the adapter sees every change. Assigning a new list would leave the adapter showing the old
     * one.
     */
    private List<IotSmokeWarningRecordAppListModel.RowsBean> datas;

    // 控制当前页
    private int page = 1;
    /**
     * Taken from each successful response and compared with page in onLoadMore. It starts at 0, so
     * a pull-up before the first response ends with 0 <= 1 and the all-data toast.
     */
    private int total;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment1;
    }

    @Override
    protected void initView() {
        // setsrf must run first, because it creates datas and setAdapter passes that list to the
        // adapter. In the other order the adapter would receive null.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        loadDataList();
    }

    /**
     * 加载数据
     */
    private void loadDataList() {
        // Every value is sent as a string, for example page 3 becomes "3".
        HashMap map = new HashMap<>();
        map.put("schoolId", SmokeWarningTabActivity.schoolId);
        // The time filters are added only when non-empty, and TextUtils.isEmpty also treats null
        // as empty, so unset times are left out of the request.
        if(!TextUtils.isEmpty(SmokeWarningTabActivity.startTime)) {
            map.put("startTime", SmokeWarningTabActivity.startTime);
        }
        if(!TextUtils.isEmpty(SmokeWarningTabActivity.endTime)) {
            map.put("endTime", SmokeWarningTabActivity.endTime);
        }
        map.put("page", "" + page);
        map.put("rows", "20");
        map.put("status", "ACTIVITY");

        // The loading dialog appears only when the host context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }

        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/iotSmokeWarningRecordApp/list",
                map, IotSmokeWarningRecordAppListModel.class, new HttpInterface<IotSmokeWarningRecordAppListModel>() {
                    @Override
                    public void onSuccess(IotSmokeWarningRecordAppListModel response) {
                        // Page 1 comes from a first load, a refresh or a new date range, so the
                        // old rows are dropped and replaced rather than duplicated. Later pages
                        // skip this and append, so page 2 adds up to 20 rows after the first 20.
                        if (TreatedSmokeWarningFragment.this.page == 1 && datas != null) {
                            datas.clear();
                        }
                        // With a null response, total and the rows are left as they were. Any
                        // first-page clear still applies, and the adapter is still notified, so an
                        // empty list shows the empty view.
                        if (response != null) {
                            total = response.getTotal();
                            List<IotSmokeWarningRecordAppListModel.RowsBean> rows = response.getRows();
                            datas.addAll(rows);
                        }
                        smokeWarnRecordAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 设置刷新和加载更多
     */
    private void setsrf() {
        datas = new ArrayList<>();
        // (1)控制当前页为1
        page = 1;
        // Content is locked while refreshing or loading, and auto load-more is off, so the next
        // page is requested only by an explicit pull-up.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // (2)加载更多时判断当前页是否等于 total，相等则不再重新加载数据
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    // The page is advanced before initData, so the request asks for the next page
                    // and its callback appends to the list.
                    page++;
                    initData();
                    // The indicator closes at once, and the rows arrive later through the request
                    // callback.
                    refreshLayout.finishLoadMore(true);
                }
            }

            // 下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // (3)刷新时重置当前页
                page = 1;
                // With page reset to 1, the success callback clears the list before adding the
                // fresh rows.
                initData();
                refreshLayout.finishRefresh(true);

            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        smokeWarnRecordAdapter = new SmokeWarnRecordAdapter(R.layout.item_treated_smoke, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        // The full-size no-data view is shown by the adapter whenever datas is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        smokeWarnRecordAdapter.setEmptyView(view);
        rcyInfo.setAdapter(smokeWarnRecordAdapter);
        smokeWarnRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
            }
        });
    }

    class SmokeWarnRecordAdapter extends BaseQuickAdapter<IotSmokeWarningRecordAppListModel.RowsBean, BaseViewHolder> {

        public SmokeWarnRecordAdapter(int layoutResId, List<IotSmokeWarningRecordAppListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public SmokeWarnRecordAdapter(List<IotSmokeWarningRecordAppListModel.RowsBean> data) {
            super(data);
        }

        public SmokeWarnRecordAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, IotSmokeWarningRecordAppListModel.RowsBean bean) {
            holder.setText(R.id.tv_warning_datetime, DateUtils.getYMDHMByPattern(App.checkText(bean.getCreateDate()), "yyyy/MM/dd HH:mm"));
            holder.setText(R.id.tv_warning_position, "" + App.checkText(bean.getDeviceName()));
            String tipMsg = "已处理";
            // The equals call is made on the literal, so a null status is safe and falls to the
            // else branch. A "BROKEN" status gets the fixed unhandled label. Any other status
            // shows the handle result if present, or else the fixed handled label. tipMsg follows
            // the label so the dialog shows the same text.
            if ("BROKEN".equals(bean.getStatus())) {
                holder.setText(R.id.tv_handle_result, "未处理");
                tipMsg = "未处理";
            } else {
                if (App.isNotBlank(bean.getHandleResult())) {
                    holder.setText(R.id.tv_handle_result, App.checkText(bean.getHandleResult()));
                    tipMsg = App.checkText(bean.getHandleResult());
                } else {
                    holder.setText(R.id.tv_handle_result, "已处理");
                }
            }
            // The anonymous listener can capture only an effectively final local, and tipMsg is
            // reassigned above, so it is copied here.
            String finalTipMsg = tipMsg;
            holder.setOnClickListener(R.id.tv_handle_result, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog needs getSupportFragmentManager, so a tap does nothing unless
                    // mActivity is a FragmentActivity.
                    if (mActivity instanceof FragmentActivity) {
                        final FragmentActivity fragmentActivity = (FragmentActivity) mActivity;
                        // The one-button dialog shows the result text, and setOutCancel(false)
                        // stops taps outside from closing it, so only the ok button dismisses it.
                        NiceDialog.init()
                                .setLayoutId(R.layout.confirm_layout_onebtn)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                                        holder.setText(R.id.title, "处理结果");
                                        holder.setText(R.id.message, finalTipMsg);
                                        holder.setText(R.id.ok, "我知道了");
                                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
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
        }
    }

    /**
     * Resets to the first page and reloads, so the list is replaced using whatever schoolId and
     * times SmokeWarningTabActivity holds at the moment of the call.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }
}
