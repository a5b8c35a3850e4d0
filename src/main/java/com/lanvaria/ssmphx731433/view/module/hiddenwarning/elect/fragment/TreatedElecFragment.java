/*
 * Shows a paged list of electrical alarm records with status "ACTIVITY" for the school and
 * optional date range held in static fields of ElectAlarmRecordTabActivity. initView builds the
 * shared `datas` list and refresh layout first, then the adapter that wraps that same list. Each
 * request's response is written into `datas` and the adapter is notified. Pull-to-refresh and
 * initDataWithDate restart from page 1, which clears the list on success, while load-more appends
 * the next page. Each row shows position, formatted creation time and remark, and tapping the
 * remark opens a one-button dialog with its full text.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning.elect.fragment;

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
import com.lanvaria.ssmphx731433.model.getbean.ElectAlarmRecordAppControllerListModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.elect.ElectAlarmRecordTabActivity;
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

public class TreatedElecFragment extends BaseFragment {

    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;

    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;

    private ElecAdapter elecAdapter;

    /**
     * One-based page index sent with each request; 1 also tells onSuccess to replace rather than
     * append.
     */
    private int page = 1;
    /**
     * Taken from the last response. Load-more stops once the current page reaches or passes it.
     */
    private int total;

    /**
     * The adapter holds this same instance, so the clear and addAll calls in onSuccess are what
     * the list displays after notifyDataSetChanged.
     */
    private List<ElectAlarmRecordAppControllerListModel.RowsBean> datas;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment1;
    }

    @Override
    protected void initView() {
        // Must run before setAdapter because it creates `datas`; with the order reversed the
        // adapter would be built around a null list.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        loadDataList();
    }

    private void loadDataList() {

        HashMap<String, String> params = new HashMap<>();
        params.put("schoolId", App.checkText(ElectAlarmRecordTabActivity.schoolId));
        if (!TextUtils.isEmpty(ElectAlarmRecordTabActivity.startTime)) {
            params.put("startTime", ElectAlarmRecordTabActivity.startTime);
        }
        if (!TextUtils.isEmpty(ElectAlarmRecordTabActivity.endTime)) {
            params.put("endTime", ElectAlarmRecordTabActivity.endTime);
        }
        params.put("page", page + "");
        // Fixed page size of 20 rows per request.
        params.put("rows", "20");
        params.put("status", "ACTIVITY");
        // The loading dialog is shown only when the host is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(((BaseActivity) mContext)
                , "https://school.example/service/electAlarmRecordAppController/list", params,
                ElectAlarmRecordAppControllerListModel.class, new HttpInterface<ElectAlarmRecordAppControllerListModel>() {
                    @Override
                    public void onSuccess(ElectAlarmRecordAppControllerListModel bean) {
                        // Page 1 means a fresh load, so old rows are dropped before the new page
                        // is added instead of duplicating them.
                        if (page == 1 && datas != null) {
                            datas.clear();
                        }

                        // On a null response the list is left as is, already emptied if this was
                        // page 1, and the adapter is still refreshed.
                        if (bean != null) {
                            total = bean.getTotal();
                            List<ElectAlarmRecordAppControllerListModel.RowsBean> rows = bean.getRows();
                            datas.addAll(rows);
                        }

                        elecAdapter.notifyDataSetChanged();
                    }
                });

    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Content is locked during refresh and load-more, and auto load-more is off, so a new page
        // is requested only by an explicit pull.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 2 and total 5, page becomes 3 and that page is requested;
                // with page 5 and total 5, only the toast is shown.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    // The indicator is finished right after the request is issued, not when the
                    // response arrives.
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the old rows before showing the fresh first
                // page.
                page = 1;

                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {

        elecAdapter = new ElecAdapter(R.layout.item_threeline, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        // The no-data layout fills the list area and is shown by the adapter whenever `datas` is
        // empty.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        elecAdapter.setEmptyView(view);
        rcyInfo.setAdapter(elecAdapter);
        elecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    /**
     * Lets the host reload after the shared date filters change; page 1 makes the list replace its
     * contents rather than append.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }

    /**
     * Binds each alarm record to the three-line item layout.
     */
    class ElecAdapter extends BaseQuickAdapter<ElectAlarmRecordAppControllerListModel.RowsBean, BaseViewHolder> {
        public ElecAdapter(int layoutResId, List<ElectAlarmRecordAppControllerListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public ElecAdapter(List<ElectAlarmRecordAppControllerListModel.RowsBean> data) {
            super(data);
        }

        public ElecAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ElectAlarmRecordAppControllerListModel.RowsBean item) {
            helper.setText(R.id.tv_left1, App.checkText(item.getInstallPosition()));
            helper.setText(R.id.tv_left2, DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()), "yyyy/MM/dd HH:mm"));
            // A blank remark is shown as "已处理", so every row has a result text.
            if (App.isNotBlank(item.getRemark())) {
                helper.setText(R.id.tv_left3, "处理结果: " + App.checkText(item.getRemark()));
            } else {
                helper.setText(R.id.tv_left3, "处理结果: " + "已处理");
            }
            helper.setOnClickListener(R.id.tv_left3, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog needs a support FragmentManager, so nothing is shown if the host
                    // is not a FragmentActivity.
                    if (mActivity instanceof FragmentActivity) {
                        FragmentActivity activity = (FragmentActivity) mActivity;
                        // Uses the same fallback as the row text, so the dialog matches what was
                        // tapped.
                        final String tipMsg = App.isNotBlank(item.getRemark()) ? App.checkText(item.getRemark()) : "已处理";
                        NiceDialog.init()
                                .setLayoutId(R.layout.confirm_layout_onebtn)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                        holder.setText(R.id.title, "处理结果");
                                        holder.setText(R.id.message, tipMsg);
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
                                .show(activity.getSupportFragmentManager());
                    }
                }
            });
        }
    }
}
