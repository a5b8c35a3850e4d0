/*
 * Shows a paged, pull-to-refresh list of dense-personnel warning records with status BROKEN and
 * lets the user mark records as handled, either one at a time or as a checked batch. The records
 * are filtered by the school, place and date values held in static fields of
 * DensePersonnelListActivity. initView builds the refresh layout and then the adapter around one
 * shared datas list, and initData requests a page of 20 rows that replaces or extends that list.
 * The inner adapter draws each row with an optional checkbox whose state lives on the row bean,
 * and keeps the select-all box in step with it. Both handle paths open a remark dialog and post
 * the update; on success they broadcast BatchOperateEvn(2) through EventBus and hide the
 * checkboxes.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotDenseWarningRecordAppController_listModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel.DensePersonnelDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel.DensePersonnelListActivity;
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
 * 人员密集   未处理列表
 */
public class UntreatedDenseFragment extends BaseFragment {
    @BindView(R.id.rcy_activities)
    RecyclerView rcyActivities;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfActivities;
    /**
     * The one list shared by the fragment and the adapter; setsrf creates it before setAdapter
     * passes it in, so adding or clearing here changes what the adapter shows after
     * notifyDataSetChanged.
     */
    private List<IotDenseWarningRecordAppController_listModel.RowsBean> datas;
    private DensePersonnelAdapter densePersonnelAdapter;
    /**
     * One-based page number sent with each request; refresh and date filtering set it back to 1,
     * and while it is 1 the next response replaces the list instead of appending.
     */
    private int page = 1;
    /**
     * Total reported by the last list response; onLoadMore compares it with page to decide whether
     * to request more.
     */
    private int total;
    /**
     * Bottom bar holding the select-all box and the batch handle button; setCheckBoxIsShow shows
     * or hides it together with the row checkboxes.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.checkbox_all)
    CheckBox checkboxAll;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    /**
     * Mirrors whether the select-all box is checked; it is set alongside checkboxAll wherever that
     * box changes.
     */
    boolean isCheckAll = false;


    /**
     * 关于checkbox的设置
     */
    @OnClick({R.id.checkbox_all, R.id.tv_deal})
    public void onViewClicked1(View v) {
        // Both bound views share this handler, and the clicked id chooses between toggling
        // selection and batch handling.
        switch (v.getId()) {
            case R.id.checkbox_all: //勾选是否全选
                // isChecked already holds the state after the click, so true means the user just
                // turned select-all on, and every loaded row bean is marked to match before the
                // adapter redraws.
                if (checkboxAll.isChecked()) { //全选
                    //判断当前是否有数据 有数据进行全部选择
                    if (datas != null && datas.size() > 0) {
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setCheck(true);
                        }
                        densePersonnelAdapter.notifyDataSetChanged();
                    }
                    isCheckAll = true;
                    // The label shows the cancel text while everything is selected and the
                    // select-all text otherwise; row clicks and list loads keep it in step.
                    checkboxAll.setText("取消");
                } else {  //取消全选
                    if (datas != null && datas.size() > 0) {
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setCheck(false);
                        }
                        densePersonnelAdapter.notifyDataSetChanged();
                    }
                    isCheckAll = false;
                    checkboxAll.setText("全选");
                }
                break;
            case R.id.tv_deal:
                // When XClickUtil reports a repeat press on this id within the 1000 window,
                // nothing happens, so a quick double tap cannot open two dialogs.
                if (XClickUtil.isFastDoubleClick(R.id.tv_deal, 1000)) {
                    return;
                }
                // Counts checked rows and joins their ids, each followed by a comma; for example,
                // checked ids 7 and 9 give size 2 and the text "7,9,".
                int size = 0;
                StringBuilder s = new StringBuilder();
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isCheck()) {
                        size++;
                        s.append(datas.get(i).getId()).append(",");
                    }
                }
                // With no row checked, a toast asks for at least one and no dialog or request
                // follows.
                if (size == 0) ToastUtil.showShortToast("请至少勾选一个");
                else if (mActivity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) mActivity;
                    // The dialog is shown through the activity's support FragmentManager, so
                    // nothing opens if the host is not a FragmentActivity.
                    NiceDialog.init()
                            .setLayoutId(R.layout.dialog_input_msg)
                            .setConvertListener(new ViewConvertListener() {

                                @Override
                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                    final EditText et_remark = holder.getView(R.id.et_remark);
                                    TextView messageView = holder.getView(R.id.message);

                                    holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Hides any soft keyboard the remark field raised
                                            // before closing the dialog.
                                            InputMethodManager imm = (InputMethodManager) fragmentActivity.getSystemService(
                                                    Context.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(et_remark.getWindowToken(), 0);
                                            dialog.dismiss();
                                        }
                                    });
                                    holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            HashMap map = new HashMap<>();
                                            // The whole joined string, trailing comma included, is
                                            // sent as the single ids value.
                                            map.put("ids", s.toString());
                                            String remarks = et_remark.getText().toString().trim();

                                            // A blank remark falls back to the realName stored in
                                            // SpUtils followed by the handled text, so both
                                            // branches send a remark.
                                            if (App.isNotBlank(remarks)) map.put("remark", remarks);
                                            else
                                                map.put("remark", (String) SpUtils.get(mContext, "realName", "") + "已处理");
                                            // Posts the batch status update; the dialog is
                                            // dismissed right after sending, without waiting for
                                            // the reply.
                                            OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://campus.alerts-platform.example/service/iotDenseWarningRecordAppController/batchUpdateDenseWarningRecordStatus",
                                                    map, BaseModel.class, new HttpInterface<BaseModel>() {
                                                        @Override
                                                        public void onSuccess(BaseModel data) {
                                                            ToastUtil.showShortToast(data.getMESSAGE());
                                                            // On success the event is posted and the checkboxes
                                                            // and bottom bar are hidden; this fragment does not
                                                            // reload its own list here.
                                                            EventBus.getDefault().post(new BatchOperateEvn(2));
                                                            setCheckBoxIsShow(false);
                                                        }
                                                    });
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            })
                            .setMargin(15)
                            .setOutCancel(false)
                            .show(fragmentActivity.getSupportFragmentManager());
                }
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment1_checkboxhandle;
    }

    @Override
    protected void initView() {
        // setsrf must run before setAdapter because it creates datas, the list the adapter is
        // built on.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpDataList();
    }

    //查询列表数据
    private void httpDataList() {
        // Skips the request entirely while mContext is null.
        if (mContext == null) return;
        HashMap map = new HashMap<>();
        // The filters are read from static fields of DensePersonnelListActivity that are set
        // outside this fragment.
        map.put("schoolId", DensePersonnelListActivity.schoolId);
        if (App.isNotBlank(DensePersonnelListActivity.place))
            map.put("place", DensePersonnelListActivity.place);
        // The page size is fixed at 20 rows per request.
        map.put("page", page + "");
        map.put("rows", 20 + "");
        // 00:00:00 is appended to the start date and 23:59:59 to the end date, so both boundary
        // days are included in full.
        if (App.isNotBlank(DensePersonnelListActivity.startTime))
            map.put("startTime", DensePersonnelListActivity.startTime + " 00:00:00");
        if (App.isNotBlank(DensePersonnelListActivity.endTime))
            map.put("endTime", DensePersonnelListActivity.endTime + " 23:59:59");
        map.put("status", "BROKEN");
        // The loading dialog is shown only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity)
            ((BaseActivity) mContext).showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://campus.alerts-platform.example/service/iotDenseWarningRecordAppController/list",
                map, IotDenseWarningRecordAppController_listModel.class, new HttpInterface<IotDenseWarningRecordAppController_listModel>() {
                    @Override
                    public void onSuccess(IotDenseWarningRecordAppController_listModel data) {

                        // Page 1 replaces the list, so a refresh or a new date filter does not
                        // append to old rows; later pages add to it.
                        if (page == 1) if (datas != null) datas.clear();
                        if (data != null) {
                            // total is kept for the next-page check in onLoadMore.
                            total = data.getTotal();
                            List<IotDenseWarningRecordAppController_listModel.RowsBean> rows = data.getRows();
                            datas.addAll(rows);
                        }
                        // Each successful load clears the select-all box and restores its
                        // select-all label.
                        densePersonnelAdapter.notifyDataSetChanged();
                        isCheckAll = false;
                        checkboxAll.setChecked(false);
                        checkboxAll.setText("全选");
                    }
                });
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Touches on the content are disabled while a refresh or load-more is running.
        srfActivities.setDisableContentWhenRefresh(true);
        srfActivities.setDisableContentWhenLoading(true);
        srfActivities.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loading stops once page reaches total. For example, with total 3, pages 2
                // and 3 load, and the next pull only shows the toast.
                if (total <= page) {
                    showToast("已是全部数据");
                    // finishLoadMore runs right after the request is started, so the spinner stops
                    // before the page arrives.
                    srfActivities.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    srfActivities.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and redrawn at once, and then page 1 is requested.
                datas.clear();
                densePersonnelAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfActivities.finishRefresh(true);
            }
        });
        setTouchListener(rcyActivities, srfActivities);
    }

    private void setAdapter() {
        // The adapter receives the same datas reference, so changes made by the fragment reach it.
        densePersonnelAdapter = new DensePersonnelAdapter(mContext, R.layout.item_lefttxt_rightbtn, datas);
        MyLinearLayoutManager newLinearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyActivities.setLayoutManager(newLinearLayoutManager);
        // A full-size no-data view that the adapter shows while datas is empty.
        View inflate = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        densePersonnelAdapter.setEmptyView(inflate);
        rcyActivities.setAdapter(densePersonnelAdapter);
        densePersonnelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check skips a position that is no longer in the list; with an empty
                // list, a no-data tip is shown instead of opening details.
                if (datas != null && datas.size() > position) {
                    //  列表内容
                    Intent intent = new Intent(mContext, DensePersonnelDetailActivity.class);
                    // The detail screen receives the record id as the "id" extra.
                    intent.putExtra("id", datas.get(position).getId());
                    startActivity(intent);
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });

    }

    /**
     * Toggles the row checkboxes and the bottom bar together; both handle paths call it with false
     * after a successful update.
     */
    public void setCheckBoxIsShow(boolean isShow) {
        densePersonnelAdapter.setCheckBoxIsShows(isShow);
        if (isShow)
            rlBottom.setVisibility(View.VISIBLE);
        else rlBottom.setVisibility(View.GONE);

    }

    /**
     * 时间筛选
     */
    public void initDataWithDate() {
        // Restarts at page 1 so the next response replaces the list with rows for the new dates.
        page = 1;
        initData();
    }

    /**
     * A non-static inner adapter, so its row handlers can reach the fragment's checkboxAll,
     * isCheckAll, mActivity and setCheckBoxIsShow.
     */
    class DensePersonnelAdapter extends BaseQuickAdapter<IotDenseWarningRecordAppController_listModel.RowsBean, BaseViewHolder> {
        private Context context;
        boolean checkboxIsShow = false;  //控制checkbox是否显示
        /**
         * The same list object as the fragment's datas, used here to count checked rows.
         */
        List<IotDenseWarningRecordAppController_listModel.RowsBean> datas;

        public DensePersonnelAdapter(Context context, int layoutId, List<IotDenseWarningRecordAppController_listModel.RowsBean> data) {
            super(layoutId, data);
            this.context = context;
            this.datas = data;
        }

        /**
         * Redraws every row so each convert call applies the new checkbox visibility.
         */
        public void setCheckBoxIsShows(boolean b) {
            checkboxIsShow = b;    //控制checkbox是否显示
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, final IotDenseWarningRecordAppController_listModel.RowsBean item) {
            final CheckBox checkbox = helper.getView(R.id.checkbox);

            checkbox.setVisibility(checkboxIsShow ? View.VISIBLE : View.GONE); //控制checkbox是否显示
            // Each bind sets the box from the bean, so a recycled view shows this row's state
            // rather than the previous row's.
            checkbox.setChecked(item.isCheck());
            // A click listener rather than a change listener, so the setChecked call above does
            // not trigger it.
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final boolean ischeck = checkbox.isChecked();
                    item.setCheck(ischeck);
                    // 子CheckBox状态改变时，把全选CheckBox状态也进行改变 对全选按钮的点击进行操作
                    int size = 0;
                    // For example, with 3 rows all checked, select-all is ticked with its cancel
                    // label; unchecking one gives 2 of 3 and clears it.
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i).isCheck()) size++;
                    }
                    if (size == datas.size()) {  //datas为你加载的数据集合
                        isCheckAll = true;
                        checkboxAll.setChecked(true);  //全选的CheckBox
                        checkboxAll.setText("取消");
                    } else {
                        isCheckAll = false;
                        checkboxAll.setChecked(false);  //全选的CheckBox
                        checkboxAll.setText("全选");
                    }
                }
            });
            TextView tv_deal = helper.getView(R.id.tv_deal);
            // Shows the position note and the creation time reformatted as yyyy/MM/dd HH:mm,
            // passing each raw value through App.checkText first.
            helper.setText(R.id.tv_left1, App.checkText(item.getWarningPositionNote()))
                    .setText(R.id.tv_left2, DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()), "yyyy/MM/dd HH:mm"));

            // ACTIVITY 需要隐藏处理按钮
            if ("ACTIVITY".equals(item.getStatus())) {
                tv_deal.setVisibility(View.INVISIBLE);
            } else {
                // For other statuses, the button is also hidden when App's vocation value is "1".
                if ("1".equals(App.getInstance().getVocation()))
                    tv_deal.setVisibility(View.INVISIBLE);
                else tv_deal.setVisibility(View.VISIBLE);
            }

            tv_deal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActivity instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) mActivity;
                        NiceDialog.init()
                                .setLayoutId(R.layout.dialog_input_msg)
                                .setConvertListener(new ViewConvertListener() {

                                    @Override
                                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                        final EditText et_remark = holder.getView(R.id.et_remark);
                                        TextView messageView = holder.getView(R.id.message);

                                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                InputMethodManager imm = (InputMethodManager) fragmentActivity.getSystemService(
                                                        Context.INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(et_remark.getWindowToken(), 0);
                                                dialog.dismiss();
                                            }
                                        });
                                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                HashMap map = new HashMap<>();
                                                // The single-record update sends this row's id under
                                                // the "id" key, not the batch "ids" list.
                                                map.put("id", App.checkText(item.getId()));
                                                String remarks = et_remark.getText().toString().trim();

                                                if (App.isNotBlank(remarks)) map.put("remark", remarks);
                                                else
                                                    map.put("remark", (String) SpUtils.get(DensePersonnelAdapter.this.mContext, "realName", "") + "已处理");
                                                // DensePersonnelAdapter.this.mContext names the
                                                // adapter's inherited mContext, not the fragment's,
                                                // and it is cast to BaseActivity for the request.
                                                OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) DensePersonnelAdapter.this.mContext, "https://campus.alerts-platform.example/service/iotDenseWarningRecordAppController/updateDenseWarningRecordStatus",
                                                        map, BaseModel.class, new HttpInterface<BaseModel>() {
                                                            @Override
                                                            public void onSuccess(BaseModel data) {
                                                                ToastUtil.showShortToast(data.getMESSAGE());
                                                                // Success handling matches the batch path:
                                                                // BatchOperateEvn(2) is posted, then the checkboxes
                                                                // are hidden.
                                                                EventBus.getDefault().post(new BatchOperateEvn(2));
                                                                setCheckBoxIsShow(false);
                                                            }
                                                        });
                                                // The dialog closes as soon as the request is sent.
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
}
