/*
 * Shows a paged list of visitors fetched from the server, lets the user tick rows, and sends the
 * ticked ids in one batch leave request after a confirmation dialog. Pull-to-refresh and load-more
 * change `page` and call `initData`, which posts the request. On success the rows replace or
 * extend `datas`, the same list the adapter displays. Three things share the `isCheckAll` flag and
 * the select-all button label: the per-row checkbox listener, the select-all button and each load.
 * The host activity must implement `OnFragmentInteractionListener`, which receives the record
 * count after each load.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.BatchOperateEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.baoan.VisitorRecordAppControllerGetVisitorListModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.BatchOperateTabActivity;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.VisitorMessageDetailActivity;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 保安员-批量处理-待离校
 */
public class WaitLeaveFragment extends BaseFragment {

    /**
     * The three view fields are assigned by `WaitLeaveFragment_ViewBinding` after the layout is
     * inflated, and are set back to null by its `unbind`.
     */
    @BindView(R.id.rcy_tp)
    RecyclerView rcyTp;
    @BindView(R.id.srf_tp)
    SmartRefreshLayout srfTp;
    @BindView(R.id.btn_checkAll)
    Button btnCheckAll;

    /**
     * Holds the same list object as `datas`, so changing `datas` and calling
     * `notifyDataSetChanged` is enough to redraw.
     */
    private WaitLeaveAdapter WaitLeaveAdapter;
    private List<VisitorRecordAppControllerGetVisitorListModel.RowsBean> datas;
    private OnFragmentInteractionListener mListener;
    /**
     * Set from `getTotal()` of the last response and compared with `page` in `onLoadMore`. It
     * stays 0 until a response arrives, so a load-more before that sees 1 >= 0 and only shows the
     * toast.
     */
    private int total;
    /**
     * 1-based page number sent as the "page" parameter. Page 1 makes `onSuccess` clear the list,
     * and any other page appends to it.
     */
    private int page = 1;

    /**
     * True when every row is ticked. It decides what the select-all button does next and matches
     * its label: "取消" when true, "全选" when false.
     */
    boolean isCheckAll = false;

    @Override
    protected void initView() {
        // Must run before `setAdapter`, because `setsrf` creates `datas` and `setAdapter` hands
        // that list to the adapter. In the reverse order the adapter would get null and would not
        // share the list later loads fill.
        setsrf();
        setAdapter();
    }

    private void setAdapter() {
        rcyTp.setLayoutManager(new MyLinearLayoutManager(mContext));
        WaitLeaveAdapter = new WaitLeaveAdapter(R.layout.item_visitor_checkbox, datas);
        // The placeholder fills the whole list area and is shown by the adapter whenever `datas`
        // is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WaitLeaveAdapter.setEmptyView(view);
        rcyTp.setAdapter(WaitLeaveAdapter);

        WaitLeaveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Guards against a click position left over after the list was cleared by a
                // refresh.
                if (datas != null && datas.size() > i) {
                    // Opens the detail screen with the row's visitor code and a marker naming the
                    // batch screen as the caller.
                    openActivity(VisitorMessageDetailActivity.class, "scanCode", datas.get(i).getVisitorCode(), "from", "BatchOperateTabActivity");
                }
            }
        });
    }

    private void setsrf() {
        // A fresh list on each call. Only `initView` calls this, so the adapter and the callbacks
        // keep one list object.
        datas = new ArrayList<>();
        //设置刷新数据
        page = 1;
        srfTp.setDisableContentWhenRefresh(true);//刷新的时候不可以点击
        srfTp.setDisableContentWhenLoading(true);//加载数据时不可以点击
        srfTp.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging stops once page reaches or passes total, and page is raised before the
                // request is sent. finishLoadMore runs right after the request starts, not when
                // the data arrives.
                if (page >= total) {
                    showToast("已是全部数据");
                    srfTp.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    srfTp.finishLoadMore(true);
                }
            }

            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and redrawing before the request empties the screen at once.
                // `onSuccess` clears again for page 1, so rows are not doubled.
                datas.clear();
                WaitLeaveAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfTp.finishRefresh(true);
            }
        });

        // Touch handling from `BaseFragment` that links the list with the refresh layout.
        setTouchListener(rcyTp, srfTp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visitor_check;
    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Entry point for outside callers: resetting to page 1 makes the next response replace the
     * list instead of appending to it.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }

    /**
     * 使用与宿主进行数据交互的接口
     */
    public interface OnFragmentInteractionListener {
        void onFragmentWaitLeave(String content);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without the interface fails right away. `mListener` is then non-null
        // whenever `onSuccess` uses it.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    private void httpData() {
        loadWaitLeaveList();
    }

    /**
     * Requests 20 rows per page with a fixed "status" filter. The name filter is read from the
     * static `userNameStr` of `BatchOperateTabActivity` at request time, so a changed name applies
     * to the next load.
     */
    private void loadWaitLeaveList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("rows", "20");
        map.put("status", "4");
        map.put("visitorName", BatchOperateTabActivity.userNameStr);

        // `mContext` is cast to `BaseActivity`, so the fragment must be hosted by one or this cast
        // throws.
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/visitorRecordAppController/getVisitorList", map, VisitorRecordAppControllerGetVisitorListModel.class, new HttpInterface<VisitorRecordAppControllerGetVisitorListModel>() {
            @Override
            public void onSuccess(VisitorRecordAppControllerGetVisitorListModel model) {
                // For example, after a refresh page 1 returns 20 rows; a load-more then asks for
                // page 2, and its 20 rows are appended, giving 40.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                if (model != null) {
                    total = model.getTotal();
                    List<VisitorRecordAppControllerGetVisitorListModel.RowsBean> rows = model.getRows();
                    if (rows != null && rows.size() > 0) {
                        datas.addAll(rows);
                    }
                    // The host gets `getRecords()` as a string, such as a tab-title count.
                    mListener.onFragmentWaitLeave("" + model.getRecords());
                }
                WaitLeaveAdapter.notifyDataSetChanged();

                // Reset after every load. New or replaced rows may not all be ticked, so the label
                // goes back to "全选" whatever the rows' flags are.
                isCheckAll = false;
                btnCheckAll.setText("全选");
            }
        });
    }

    class WaitLeaveAdapter extends BaseQuickAdapter<VisitorRecordAppControllerGetVisitorListModel.RowsBean, BaseViewHolder> {

        public WaitLeaveAdapter(int layoutResId, List<VisitorRecordAppControllerGetVisitorListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public WaitLeaveAdapter(List<VisitorRecordAppControllerGetVisitorListModel.RowsBean> data) {
            super(data);
        }

        public WaitLeaveAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Runs for each bound row. The checkbox takes its state from the row's own flag, so a
         * recycled view never keeps an old tick. The click listener is replaced on each bind so it
         * acts on the current row.
         */
        @Override
        protected void convert(final BaseViewHolder helper, final VisitorRecordAppControllerGetVisitorListModel.RowsBean item) {
            helper.setText(R.id.tv_name, App.checkText(item.getVisitorName()));
            helper.setText(R.id.tv_signTime, "登记时间:" + DateUtils.getYMDHMByPattern(App.checkText(item.getVisitTime()), "yyyy/MM/dd HH:mm"));
            final CheckBox checkItem = helper.getView(R.id.check_item);
            checkItem.setChecked(item.isChecked());

            checkItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tick is stored on the row, then all rows are counted. For example, with
                    // 3 rows and 2 ticked, 2 ≠ 3 gives "全选"; ticking the third gives 3 == 3 and
                    // "取消".
                    boolean checked = checkItem.isChecked();
                    item.setChecked(checked);

                    int i = 0;
                    for (int c = 0; c < datas.size(); c++) {
                        if (datas.get(c).isChecked()) {
                            i++;
                        }
                    }

                    if (i == datas.size()) {
                        isCheckAll = true;
                        btnCheckAll.setText("取消");
                    } else {
                        isCheckAll = false;
                        btnCheckAll.setText("全选");
                    }
                }
            });
        }
    }

    /**
     * One handler serves both buttons; the binding class routes their clicks here.
     */
    @OnClick({R.id.btn_checkAll, R.id.btn_batchOperate})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.btn_checkAll:
                // When not all rows are ticked, every row is ticked; otherwise every row is
                // unticked. The flag and label flip even when the list is empty.
                if (!isCheckAll) {
                    if (datas != null && datas.size() > 0) {
                        for (VisitorRecordAppControllerGetVisitorListModel.RowsBean bean : datas) {
                            bean.setChecked(true);
                        }
                    }
                    isCheckAll = true;
                    btnCheckAll.setText("取消");
                } else {
                    if (datas != null && datas.size() > 0) {
                        for (VisitorRecordAppControllerGetVisitorListModel.RowsBean bean : datas) {
                            bean.setChecked(false);
                        }
                    }
                    isCheckAll = false;
                    btnCheckAll.setText("全选");
                }
                // Redraws every row so the checkboxes show the new flags.
                WaitLeaveAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_batchOperate:
                // Ticked ids are joined with a trailing comma, for example ids 7 and 9 give
                // "7,9,". `i` counts them, so the dialog only opens when the builder is non-empty.
                final StringBuilder ids = new StringBuilder();
                int i = 0;
                if (datas != null && datas.size() > 0) {
                    for (VisitorRecordAppControllerGetVisitorListModel.RowsBean bean : datas) {
                        if (bean.isChecked()) {
                            i++;
                            ids.append(bean.getId() + ",");
                        }
                    }
                }

                if (i == 0) {
                    ToastUtil.showShortToast("请至少勾选一个");
                } else if (mActivity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) mActivity;
                    NiceDialog.init()
                            .setLayoutId(R.layout.dialog_allread_tip)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                    TextView tv_cancel = holder.getView(R.id.tv_cancel);
                                    TextView tv_confirm = holder.getView(R.id.tv_confirm);
                                    TextView message = holder.getView(R.id.message);
                                    message.setText("对已选访客进行离校?");
                                    tv_confirm.setText("确定");
                                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The dialog cannot be dismissed by tapping outside
                                            // it, so it closes only through cancel or confirm.
                                            dialog.dismiss();

                                            // Drops the last comma, turning "7,9," into "7,9"
                                            // before it is sent as "ids".
                                            ids.deleteCharAt(ids.length() - 1);
                                            HashMap<String, String> map1 = new HashMap<>();
                                            map1.put("ids", ids.toString());
                                            OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/visitorRecordAppController/updateVisitorListStatusBatchLeave", map1, BaseModel.class, new HttpInterface<BaseModel>() {
                                                @Override
                                                public void onSuccess(BaseModel model) {
                                                    ToastUtil.showShortToast(model.getMESSAGE());
                                                    // The list is not reloaded here. The success is only
                                                    // announced as a `BatchOperateEvn` with 1 on the
                                                    // default EventBus, for any subscriber to act on.
                                                    EventBus.getDefault().post(new BatchOperateEvn(1));
                                                }
                                            });
                                        }
                                    });

                                }
                            })
                            .setMargin(40)
                            .setOutCancel(false)
                            .show(fragmentActivity.getSupportFragmentManager());
                }

                break;
        }
    }

}
