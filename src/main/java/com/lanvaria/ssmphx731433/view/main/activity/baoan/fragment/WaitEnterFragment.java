/*
 * Shows a paged list of visitor records and lets the user approve the checked ones in one request.
 * The list request sends status 0 and the name filter held by BatchOperateTabActivity.
 * Pull-to-refresh and load-more change the page number and call initData; its response handler
 * fills the shared datas list shown by the adapter and reports the record count to the host
 * activity. The select-all button, the row checkboxes and the batch button all read and write the
 * checked flag on the same row objects, and isCheckAll and the button label are kept in step with
 * them. A confirmed batch posts the joined ids and then posts a BatchOperateEvn on EventBus.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class WaitEnterFragment extends BaseFragment {

    @BindView(R.id.rcy_tp)
    RecyclerView rcyTp;
    @BindView(R.id.srf_tp)
    SmartRefreshLayout srfTp;
    /**
     * Sent as the request's page parameter. onLoadMore increments it, while onRefresh and
     * initDataWithDate reset it to 1.
     */
    private int page = 1;
    /**
     * Created in setsrf and passed to the adapter by reference, so the screen only changes when
     * this list is changed and then notifyDataSetChanged is called.
     */
    private List<VisitorRecordAppControllerGetVisitorListModel.RowsBean> datas;
    private WaitEnterAdapter waitEnterAdapter;
    /**
     * Taken from the last response's getTotal(). onLoadMore compares page against it, so it acts
     * as the last page number. It is 0 until the first response arrives.
     */
    private int total;

    private OnFragmentInteractionListener mListener;
    @BindView(R.id.btn_checkAll)
    Button btnCheckAll;
    /**
     * True while all rows count as checked. It decides whether the select-all button checks or
     * unchecks the rows and which label the button shows.
     */
    boolean isCheckAll = false;


    @Override
    protected void initView() {
        // setsrf must run first because it creates datas, which setAdapter hands to the adapter;
        // in the other order the adapter would get null.
        setsrf();
        setAdapter();
    }

    private void setAdapter() {
        rcyTp.setLayoutManager(new MyLinearLayoutManager(mContext));
        waitEnterAdapter = new WaitEnterAdapter(R.layout.item_visitor_checkbox, datas);
        // The no-data layout is stretched to fill the list, and the adapter shows it whenever
        // datas is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        waitEnterAdapter.setEmptyView(view);
        rcyTp.setAdapter(waitEnterAdapter);
        waitEnterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Guards against an index past the current list, for example after a refresh has
                // cleared datas.
                if (datas != null && datas.size() > i) {
                    // Opens the detail screen with the row's visitor code as scanCode, and names
                    // the calling screen in the from extra.
                    openActivity(VisitorMessageDetailActivity.class, "scanCode", datas.get(i).getVisitorCode(), "from", "BatchOperateTabActivity");
                }
            }
        });
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Touches on the content are blocked while a refresh or load runs, so rows cannot be
        // checked while the list is being replaced.
        srfTp.setDisableContentWhenRefresh(true);
        srfTp.setDisableContentWhenLoading(true);
        srfTp.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request empties the screen at once. onSuccess also clears on
                // page 1, so only fresh rows remain.
                datas.clear();
                waitEnterAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                // The refresh indicator is finished right after the request starts, not when it
                // returns; the rows appear whenever onSuccess runs.
                srfTp.finishRefresh(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With total 3, load-more fetches pages 2 and 3, and at page 3 it only shows the
                // toast. Before any response total is 0, so load-more only shows the toast.
                if (page >= total) {
                    showToast("已是全部数据");
                    srfTp.finishLoadMore(true);
                    return;
                }
                page++;
                initData();
                srfTp.finishLoadMore(true);
            }
        });
        setTouchListener(rcyTp,srfTp);
    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Starts again from page 1 without clearing datas here; onSuccess clears the list because page
     * is 1.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener, or attaching throws a RuntimeException, so a wrong
        // host fails at once rather than at the first response.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    private void httpData() {
        loadWaitEnterList();
    }

    private void loadWaitEnterList() {
        // Parameters are the page number, a fixed page size of 20, status 0, and the visitor name
        // read from BatchOperateTabActivity's static userNameStr at request time.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("rows", "20");
        map.put("status", "0");
        map.put("visitorName", BatchOperateTabActivity.userNameStr);
        // mContext is cast to BaseActivity, so a host of any other type throws ClassCastException
        // here.
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/visitorRecordAppController/getVisitorList", map, VisitorRecordAppControllerGetVisitorListModel.class, new HttpInterface<VisitorRecordAppControllerGetVisitorListModel>() {
            @Override
            public void onSuccess(VisitorRecordAppControllerGetVisitorListModel bbDetailModel) {
                // A response for page 1 replaces the list, while responses for later pages append
                // to it.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                if (bbDetailModel != null) {
                    total = bbDetailModel.getTotal();
                    List<VisitorRecordAppControllerGetVisitorListModel.RowsBean> rows = bbDetailModel.getRows();
                    if (rows != null && rows.size() > 0) {
                        datas.addAll(rows);
                    }
                    // The record count is turned into a String by concatenation and passed on only
                    // when the model is non-null.
                    mListener.onFragmentWaitEnter(bbDetailModel.getRecords() + "");
                }
                waitEnterAdapter.notifyDataSetChanged();
                // The select-all state and label reset after every response, including appended
                // pages, although no row's checked flag is changed here.
                isCheckAll = false;
                btnCheckAll.setText("全选");
            }
        });
    }

    public interface OnFragmentInteractionListener {
        void onFragmentWaitEnter(String records);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visitor_check;
    }

    @OnClick({R.id.btn_checkAll, R.id.btn_batchOperate})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.btn_checkAll:
                // Only rows already loaded are toggled; rows from pages fetched later are not
                // touched.
                if (!isCheckAll) {
                    //全选
                    if (datas != null && datas.size() > 0) {
                        for (VisitorRecordAppControllerGetVisitorListModel.RowsBean data : datas) {
                            data.setChecked(true);
                        }
                    }
                    isCheckAll = true;
                    btnCheckAll.setText("取消");
                } else {
                    //取消
                    if (datas != null && datas.size() > 0) {
                        for (VisitorRecordAppControllerGetVisitorListModel.RowsBean data : datas) {
                            data.setChecked(false);
                        }
                    }
                    isCheckAll = false;
                    btnCheckAll.setText("全选");
                }
                // One notify re-binds the visible rows, so their checkboxes pick up the new flags.
                waitEnterAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_batchOperate:
                //批量处理
                int count = 0;
                //对已选访客进行放行
                StringBuilder stringBuilder = new StringBuilder();
                if (datas != null && datas.size() > 0) {
                    for (VisitorRecordAppControllerGetVisitorListModel.RowsBean data : datas) {
                        if (data.isChecked()) {
                            count++;
                            // Ids are joined with a trailing comma, so ids 5 and 9 give "5,9,".
                            // The confirm handler strips the last comma.
                            stringBuilder.append(data.getId() + ",");
                        }
                    }
                }
                // With no rows checked only a toast is shown, so showDialogAllRead always receives
                // at least one id followed by a comma.
                if (count == 0) {
                    ToastUtil.showShortToast("请至少勾选一个");
                } else {
                    // The dialog needs the support fragment manager of a FragmentActivity; for any
                    // other host nothing happens.
                    if (mActivity instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) mActivity;
                        showDialogAllRead(fragmentActivity, stringBuilder);
                    }
                }
                break;
        }
    }

    private void showDialogAllRead(FragmentActivity fragmentActivity, StringBuilder stringBuilder) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_allread_tip)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tv_cancel = holder.getView(R.id.tv_cancel);
                        TextView tv_confirm = holder.getView(R.id.tv_confirm);
                        TextView message = holder.getView(R.id.message);
                        message.setText("对已选访客进行放行?");

                        tv_confirm.setText("确定");
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        tv_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // Removes the trailing comma, turning "5,9," into "5,9". This
                                // relies on the count check that guarantees the builder is not
                                // empty.
                                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                                HashMap<String, String> map = new HashMap<>();
                                map.put("ids", stringBuilder.toString());
                                OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/visitorRecordAppController/updateVisitorListStatusBatchAgree", map, BaseModel.class, new HttpInterface<BaseModel>() {
                                    @Override
                                    public void onSuccess(BaseModel baseModel) {
                                        ToastUtil.showShortToast(baseModel.getMESSAGE());
                                        // The list is not reloaded here; a BatchOperateEvn(1) is
                                        // posted on EventBus instead.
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

    /**
     * Inner class, so each row's click handler can read datas and update isCheckAll and
     * btnCheckAll directly.
     */
    class WaitEnterAdapter extends BaseQuickAdapter<VisitorRecordAppControllerGetVisitorListModel.RowsBean, BaseViewHolder> {

        public WaitEnterAdapter(int layoutResId, @Nullable List<VisitorRecordAppControllerGetVisitorListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public WaitEnterAdapter(@Nullable List<VisitorRecordAppControllerGetVisitorListModel.RowsBean> data) {
            super(data);
        }

        public WaitEnterAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, VisitorRecordAppControllerGetVisitorListModel.RowsBean item) {
            helper.setText(R.id.tv_name, App.checkText(item.getVisitorName()));
            helper.setText(R.id.tv_signTime, "登记时间:" + DateUtils.getYMDHMByPattern(App.checkText(item.getVisitTime()), "yyyy/MM/dd HH:mm"));
            CheckBox checkItem = helper.getView(R.id.check_item);
            // Restored from the item on every bind because row views are recycled.
            checkItem.setChecked(item.isChecked());
            // A click listener is used rather than a checked-change listener, so the setChecked
            // call during bind never writes a recycled view's state back into a row.
            checkItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean checked = checkItem.isChecked();
                    item.setChecked(checked);
                    int countSize = 0;

                    // Recounts all loaded rows after each tap. With 3 rows of which 2 are checked,
                    // 2 != 3, so the label stays on select-all; checking the third makes 3 == 3
                    // and the label switches.
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i).isChecked()) {
                            countSize++;
                        }
                    }
                    if (countSize == datas.size()) {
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
}
