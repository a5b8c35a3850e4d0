/*
 * Shows a paged, pull-to-refresh list of electrical alarm records with status BROKEN. The list is
 * filtered by the school and the optional time range held in static fields of
 * ElectAlarmRecordTabActivity. Refresh resets page to 1 and load-more increments it; both re-enter
 * loadDataList, which clears the list only when page is 1. Each row can be handled on its own
 * through a remark dialog. When checkboxes are shown, the bottom bar can select every row and
 * handle the checked rows in one batch request, after which an EventBus event is posted and
 * checkbox mode is turned off.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning.elect.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.ElectAlarmRecordAppControllerListModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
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

import org.greenrobot.eventbus.EventBus;

public class UntreatedElecFragment extends BaseFragment {

    /**
     * Views injected by UntreatedElecFragment_ViewBinding; its unbind sets them back to null.
     */
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.checkbox_all)
    CheckBox checkboxAll;
    @BindView(R.id.tv_deal)
    TextView tvDeal;

    /**
     * Backing list handed to elecAdapter in setAdapter, so loadDataList and the select-all handler
     * change it in place and then notify the adapter. It must be created in setsrf before
     * setAdapter runs.
     */
    private List<ElectAlarmRecordAppControllerListModel.RowsBean> datas;
    private ElecAdapter elecAdapter;
    /**
     * 1-based page number sent to the server; reset to 1 by refresh and initDataWithDate,
     * incremented by load-more.
     */
    private int page = 1;
    /**
     * Total from the last successful response, compared with page to stop load-more; it stays 0
     * until a response arrives, so a pull before that hits 0 <= 1 and is refused.
     */
    private int total;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment1_checkboxhandle;
    }

    /**
     * Order matters: setsrf creates datas, which setAdapter then passes to the adapter.
     */
    @Override
    protected void initView() {
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {

        loadDataList();
    }

    /**
     * Posts the filters plus paging as a form with 20 rows per page, for example page=3 asks for
     * rows 41 to 60; the loading dialog appears only when the host is a BaseActivity.
     */
    private void loadDataList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("schoolId", App.checkText(ElectAlarmRecordTabActivity.schoolId));
        // Time bounds are omitted from the request rather than sent empty when they are not set.
        if (!TextUtils.isEmpty(ElectAlarmRecordTabActivity.startTime)) {
            params.put("startTime", ElectAlarmRecordTabActivity.startTime);
        }
        if (!TextUtils.isEmpty(ElectAlarmRecordTabActivity.endTime)) {
            params.put("endTime", ElectAlarmRecordTabActivity.endTime);
        }
        params.put("page", page + "");
        params.put("rows", "20");
        params.put("status", "BROKEN");
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                "https://school.example/service/electAlarmRecordAppController/list",
                params, ElectAlarmRecordAppControllerListModel.class, new HttpInterface<ElectAlarmRecordAppControllerListModel>() {
                    @Override
                    public void onSuccess(ElectAlarmRecordAppControllerListModel bean) {
                        // On page 1 the old rows are dropped so refresh replaces the list, while
                        // later pages append to what is already shown.
                        if (page == 1 && datas != null) {
                            datas.clear();
                        }
                        // A null response leaves the rows and total as they were but still
                        // refreshes the adapter and resets the selection box below.
                        if (bean != null) {
                            total = bean.getTotal();
                            List<ElectAlarmRecordAppControllerListModel.RowsBean> rows = bean.getRows();
                            datas.addAll(rows);
                        }
                        elecAdapter.notifyDataSetChanged();

                        // The select-all box and its 全选 label are reset after every load, so the
                        // box does not stay checked once the rows change.
                        isCheckAll = false;
                        checkboxAll.setChecked(false);
                        checkboxAll.setText("全选");
                    }
                });
    }

    /**
     * Sets up the refresh layout so content is blocked while refreshing or loading, and load-more
     * fires only on an explicit pull, not on reaching the end.
     */
    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Paging stops once the current page number reaches or passes the total (a page
                // count) from the last response.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                // Example: with total 3, pulls from page 1 fetch pages 2 and 3, and the next pull
                // meets 3 <= 3 and only shows the toast.
                page++;
                // 根据个条件再加载数据
                initData();
                // finishLoadMore runs right after the request starts, so the footer closes before
                // the response arrives.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 根据个条件再加载数据
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });

        setTouchListener(rcyInfo, srfInfo);
    }

    /**
     * The adapter shares the same datas object, so later changes to that list show up after a
     * notify call.
     */
    private void setAdapter() {

        elecAdapter = new ElecAdapter(R.layout.item_lefttxt_rightbtn, datas);

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(layoutManager);//这里用线性显示 类似于listview;

        // The no-data view fills the RecyclerView and is shown by the adapter whenever the list is
        // empty.
        View noData = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        noData.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        elecAdapter.setEmptyView(noData);
        rcyInfo.setAdapter(elecAdapter);
        elecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * Row adapter that keeps the fragment's list in data, set only by the two-argument
     * constructor, plus a flag that controls checkbox visibility.
     */
    class ElecAdapter extends BaseQuickAdapter<ElectAlarmRecordAppControllerListModel.RowsBean, BaseViewHolder> {

        boolean checkboxIsShow = false;

        /**
         * Changes checkbox visibility and rebinds every row; the fragment reaches it through
         * setCheckBoxIsShow.
         */
        public void setCheckBoxIsShows(boolean b) {
            checkboxIsShow = b;
            notifyDataSetChanged();
        }

        List<ElectAlarmRecordAppControllerListModel.RowsBean> data;

        public ElecAdapter(int layoutResId, List<ElectAlarmRecordAppControllerListModel.RowsBean> data) {
            super(layoutResId, data);
            this.data = data;
        }

        /**
         * This constructor and the next leave data null, and the checkbox listener in convert
         * iterates data, so setAdapter uses the two-argument form.
         */
        public ElecAdapter(List<ElectAlarmRecordAppControllerListModel.RowsBean> data) {
            super(data);
        }

        public ElecAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ElectAlarmRecordAppControllerListModel.RowsBean item) {
            CheckBox checkbox = helper.getView(R.id.checkbox);
            checkbox.setVisibility(checkboxIsShow ? View.VISIBLE : View.GONE);
            // Checked state is read from the row model, so recycled views show each item's own
            // selection.
            checkbox.setChecked(item.isCheck());
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Copies the box state into the model, then counts the checked rows. A count
                    // equal to the full list size checks the select-all box with label 取消; any
                    // other count clears it back to 全选. Example: with 5 rows and 4 checked,
                    // checking the fifth gives 5 == 5.
                    boolean checked = checkbox.isChecked();
                    item.setCheck(checked);
                    int count = 0;
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isCheck()) {
                            count++;
                        }
                    }
                    if (count == datas.size()) {
                        isCheckAll = true;
                        checkboxAll.setChecked(true);
                        checkboxAll.setText("取消");
                    } else {
                        isCheckAll = false;
                        checkboxAll.setChecked(false);
                        checkboxAll.setText("全选");
                    }
                }
            });

            ImageView ivRightarrow = (ImageView) helper.getView(R.id.iv_right_arrow);
            ivRightarrow.setVisibility(View.GONE);

            // The row's own handle button, a local that shadows the fragment's bottom-bar tvDeal
            // field.
            TextView tvDeal = (TextView) helper.getView(R.id.tv_deal);
            helper.setText(R.id.tv_left1, App.checkText(item.getInstallPosition()));

            helper.setText(R.id.tv_left2, DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()),
                    "yyyy/MM/dd HH:mm"));

            // The per-row handle button is INVISIBLE, keeping its space, for rows with status
            // ACTIVITY or when the app's vocation value is "1"; in every other case it is shown.
            if ("ACTIVITY".equals(item.getStatus())) {
                tvDeal.setVisibility(View.INVISIBLE);
            } else if ("1".equals(App.getInstance().getVocation())) {
                tvDeal.setVisibility(View.INVISIBLE);
            } else {
                tvDeal.setVisibility(View.VISIBLE);
            }
            tvDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens a remark dialog for this single record that outside taps cannot
                    // dismiss; it needs a FragmentActivity host for its fragment manager.
                    if (mActivity instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) mActivity;

                        NiceDialog.init()
                                .setLayoutId(R.layout.dialog_input_msg)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                        final EditText et_remark = (EditText) holder.getView(R.id.et_remark);
                                        TextView message = (TextView) holder.getView(R.id.message);
                                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Hides the keyboard before dismissing, so it does
                                                // not stay open over the list.
                                                InputMethodManager imm = (InputMethodManager) fragmentActivity.getSystemService
                                                        (Context.INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(et_remark.getWindowToken(), 0);
                                                dialog.dismiss();
                                            }
                                        });
                                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                // Sends this record's id with the typed remark. A
                                                // blank remark is replaced by the realName
                                                // preference (with "" passed as its default)
                                                // followed by 已处理.
                                                HashMap<String, String> params = new HashMap<>();
                                                params.put("id", App.checkText(item.getId()));
                                                String remark = et_remark.getText().toString().trim();
                                                if (App.isNotBlank(remark)) {
                                                    params.put("remark", remark);
                                                } else {
                                                    params.put("remark", (String) SpUtils.get(mContext, "realName", "") +
                                                            "已处理");
                                                }

                                                OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                                                        "https://school.example/service/electAlarmRecordAppController/updateElectAlarmRecordStatus",
                                                        params, BaseModel.class,
                                                        new HttpInterface<BaseModel>() {
                                                            @Override
                                                            public void onSuccess(BaseModel bean) {

                                                                // On success the server message is shown,
                                                                // BatchOperateEvn(4) is posted on the default
                                                                // EventBus and checkbox mode is left; the list is
                                                                // not reloaded here.
                                                                ToastUtil.showShortToast(bean.getMESSAGE());

                                                                EventBus.getDefault().post(new BatchOperateEvn(4));

                                                                setCheckBoxIsShow(false);
                                                            }
                                                        });
                                                // The dialog closes as soon as the request is sent,
                                                // without waiting for the result.
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .setMargin(15)
                                .setOutCancel(false)
                                .show(fragmentActivity.getSupportFragmentManager());
                    }
                }
            });
        }

    }

    /**
     * Shows or hides the row checkboxes and the bottom select-all/handle bar together, so the two
     * never disagree.
     */
    public void setCheckBoxIsShow(boolean checkboxIsShow) {

        elecAdapter.setCheckBoxIsShows(checkboxIsShow);
        if (checkboxIsShow) {
            rlBottom.setVisibility(View.VISIBLE);
        } else {
            rlBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the list from the first page using the current static filter values.
     */
    public void initDataWithDate() {

        page = 1;
        initData();
    }

    /**
     * One handler serves both the select-all box and the batch handle button, wired through the
     * generated binding.
     */
    @OnClick({R.id.checkbox_all, R.id.tv_deal})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.checkbox_all://全选
                // The box has already toggled when this runs, so its new state decides whether
                // every row is checked or cleared.
                if (checkboxAll.isChecked()) {
                    if (datas != null && datas.size() > 0) {
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setCheck(true);
                        }
                        elecAdapter.notifyDataSetChanged();
                    }
                    isCheckAll = true;
                    checkboxAll.setText("取消");
                } else {
                    if (datas != null && datas.size() > 0) {
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setCheck(false);
                        }
                        elecAdapter.notifyDataSetChanged();
                    }
                    isCheckAll = false;
                    checkboxAll.setText("全选");
                }
                break;
            case R.id.tv_deal://处理
                // A second tap on the batch button within 1000 ms is ignored.
                if (XClickUtil.isFastDoubleClick(R.id.tv_deal, 1000)) {
                    return;
                }
                // Collects the checked ids into one comma-joined string with a trailing comma; for
                // example, ids 7 and 9 give "7,9,".
                StringBuilder stringBuilder = new StringBuilder();
                int count = 0;
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isCheck()) {
                        stringBuilder.append(datas.get(i).getId()+",");
                        count++;
                    }
                }
                // When nothing is checked only a toast appears and no dialog opens.
                if(count == 0){
                    ToastUtil.showShortToast("请至少勾选一个");
                }else {
                    if(this.mActivity instanceof FragmentActivity){
                        final FragmentActivity fragmentActivity = (FragmentActivity) mActivity;

                        NiceDialog.init()
                                .setLayoutId(R.layout.dialog_input_msg)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                        final EditText et_remark = (EditText) holder.getView(R.id.et_remark);
                                        TextView message = (TextView) holder.getView(R.id.message);
                                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                InputMethodManager imm = (InputMethodManager) fragmentActivity.getSystemService
                                                        (Context.INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(et_remark.getWindowToken(), 0);
                                                dialog.dismiss();
                                            }
                                        });
                                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                HashMap<String, String> params = new HashMap<>();
                                                // Uses the ids string built before the dialog
                                                // opened; the remark fallback and the success
                                                // handling match the single-record path.
                                                params.put("ids", stringBuilder.toString());
                                                String remark = et_remark.getText().toString().trim();
                                                if (App.isNotBlank(remark)) {
                                                    params.put("remark", remark);
                                                } else {
                                                    params.put("remark", (String) SpUtils.get(mContext, "realName", "") +
                                                            "已处理");
                                                }

                                                OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                                                        "https://school.example/service/electAlarmRecordAppController/batchUpdateElectAlarmRecordStatus",
                                                        params, BaseModel.class,
                                                        new HttpInterface<BaseModel>() {
                                                            @Override
                                                            public void onSuccess(BaseModel bean) {
                                                                ToastUtil.showShortToast(bean.getMESSAGE());

                                                                EventBus.getDefault().post(new BatchOperateEvn(4));

                                                                setCheckBoxIsShow(false);
                                                            }
                                                        });
                                                // As on the single path, the dialog closes right
                                                // after the batch request is sent.
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .setMargin(15)
                                .setOutCancel(false)
                                .show(fragmentActivity.getSupportFragmentManager());
                    }
                }
                break;
        }
    }

    /**
     * Mirrors the select-all box and is updated alongside every checkboxAll change.
     */
    boolean isCheckAll = false;

}
