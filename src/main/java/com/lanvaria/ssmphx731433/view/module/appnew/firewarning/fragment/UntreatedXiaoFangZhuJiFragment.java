/*
 * Shows a paged list of fire host warning records with status BROKEN, filtered by static fields of
 * FireControlMajorMachineTabActivity, and lets the user mark records handled one at a time or in a
 * batch. initView prepares the refresh layout and then the adapter, and initData loads page 1.
 * Every request first gets an access token from JhAcClient and then posts form data in that
 * callback. On success a load replaces or extends the shared datas list and resets select-all. The
 * select-all box, the row checkboxes and isCheckAll all follow that same datas list. A successful
 * update posts BatchOperateEvn(7) on EventBus and hides the checkboxes through
 * setCheckBoxIsShow(false).
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning.fragment;

import android.content.Context;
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
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.BatchOperateEvn;
import com.lanvaria.ssmphx731433.http.accutil.HttpClientUtil;
import com.lanvaria.ssmphx731433.http.accutil.JhAcClient;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotFireHostWarningRecordAppController_listModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.StringUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.firewarning.FireControlMajorMachineTabActivity;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The annotated view fields are filled by UntreatedXiaoFangZhuJiFragment_ViewBinding when the
 * layout is bound, and its unbind sets them back to null.
 */
public class UntreatedXiaoFangZhuJiFragment extends BaseFragment {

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
     * One-based page number sent as "page". Refresh and initDataWithDate reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;
    /**
     * Created in setsrf and handed by reference to the adapter. Loads clear and append into this
     * same instance, so assigning a new list here would detach it from the adapter.
     */
    private List<IotFireHostWarningRecordAppController_listModel.RowsBean> datas;
    private FireControlMajorMachineAdapter fireControlMajorMachineAdapter;
    /**
     * Taken from the last successful list response and compared with page in onLoadMore.
     */
    private int total;
    /**
     * Every shown path that changes checkboxAll also sets this flag to the box's new checked
     * state.
     */
    boolean isCheckAll = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment1_checkboxhandle;
    }

    @Override
    protected void initView() {
        // setsrf must run first because it creates datas, which setAdapter passes to the adapter.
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
        // Request parameters for one page. Optional filters are added only when the host
        // activity's static values are not blank.
        final Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("schoolId", FireControlMajorMachineTabActivity.schoolId);
        // A pInnerCode of "-1" is treated like a blank one, so no warningTypeCode filter is sent.
        if (App.isNotBlank(FireControlMajorMachineTabActivity.pInnerCode)
                && !"-1".equals(FireControlMajorMachineTabActivity.pInnerCode)) {
            paramMap.put("warningTypeCode", FireControlMajorMachineTabActivity.pInnerCode + "");
        }

        paramMap.put("page", page + "");
        // Page size is fixed at 20 rows per request.
        paramMap.put("rows", "20");

        if (App.isNotBlank(FireControlMajorMachineTabActivity.startTime)) {
            paramMap.put("startTime", FireControlMajorMachineTabActivity.startTime);
        }
        if (App.isNotBlank(FireControlMajorMachineTabActivity.endTime)) {
            paramMap.put("endTime", FireControlMajorMachineTabActivity.endTime);
        }

        // Only BROKEN records are requested. The handling dialogs set status to ACTIVITY, so
        // handled records fall out of this list on the next load.
        paramMap.put("status", "BROKEN");
        // The loading dialog appears only when the context is a BaseActivity. fragmentHideDialog
        // in the response callback closes it.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }

        // The list request is nested inside the token callback so that it runs only after the
        // token is available.
        JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String accessToken) {
                //发送请求获取数据
                HttpClientUtil.sendHttpRequestByFormData(JhAcClient.fireHostWarningRecordAppController_list, accessToken, paramMap, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String info) {
                        // The dialog is hidden before the response is checked, so it also closes
                        // when info is blank.
                        fragmentHideDialog(mActivity);
                        if (App.isNotBlank(info)) {
                            //将json字符串转实体对象
                            String array = StringUtils.rowsToArray(info);
                            IotFireHostWarningRecordAppController_listModel model = new Gson().fromJson(array, IotFireHostWarningRecordAppController_listModel.class);
                            //"RESULT": "SUCCESS"
                            if ((model.getRESULT() != null && model.getRESULT().equals("SUCCESS")) || (model.getResult() != null && model.getResult().equals("SUCCESS"))) {
                                // Page 1 replaces the contents and later pages append. For
                                // example, a refresh that returns 20 rows leaves 20 rows, and then
                                // page 2 with 20 more gives 40.
                                if (page == 1 && datas != null) {
                                    datas.clear();
                                }
                                if (model != null) {
                                    total = model.getTotal();
                                    List<IotFireHostWarningRecordAppController_listModel.RowsBean> rows = model.getRows();
                                    datas.addAll(rows);
                                }
                                // After the list changes, select-all is reset to unchecked with
                                // the "全选" label. Any row flags that are still set are not cleared
                                // here.
                                fireControlMajorMachineAdapter.notifyDataSetChanged();
                                isCheckAll = false;
                                checkboxAll.setChecked(false);
                                checkboxAll.setText("全选");
                            }
                        }
                    }
                });
            }
        });
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // The content is disabled while a refresh or load-more animation runs, so the list cannot
        // be touched mid-gesture.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        // With auto load-more off, the next page is fetched only when the user pulls up at the
        // bottom.
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging stops once page reaches total. For example, with total 3 and page 3, a
                // pull only shows the toast; with page 2, page becomes 3 and those rows are
                // appended.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    // finishLoadMore is called right after starting the request. The indicator
                    // therefore stops before the asynchronous response arrives.
                    page++;
                    initData();
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the next successful response clear datas before adding
                // rows.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        // The adapter wraps the same datas instance that loadDataList fills, so
        // notifyDataSetChanged is enough to show new rows.
        fireControlMajorMachineAdapter = new FireControlMajorMachineAdapter(R.layout.item_untreated_xiaofangzhuji, datas);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(linearLayoutManager);
        // The empty view is inflated without a parent, which drops the layout params from its XML.
        // That is why match-parent params are set by hand before it is used as the adapter's empty
        // view.
        View empty = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        //设置空布局的LayoutParams
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fireControlMajorMachineAdapter.setEmptyView(empty);
        rcyInfo.setAdapter(fireControlMajorMachineAdapter);
        fireControlMajorMachineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //不做操作
            }
        });
    }


    @OnClick({R.id.checkbox_all, R.id.tv_deal})
    public void onViewClicked1(View view) {
        // One handler serves the select-all checkbox and the deal button in the bottom bar.
        switch (view.getId()) {
            case R.id.checkbox_all:
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // gives the new state to apply to every row.
                if (checkboxAll.isChecked()) {
                    if (datas != null && datas.size() > 0) {
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setCheck(true);
                        }
                        fireControlMajorMachineAdapter.notifyDataSetChanged();
                    }
                    isCheckAll = true;
                    checkboxAll.setText("取消");
                } else {
                    if (datas != null && datas.size() > 0) {
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setCheck(false);
                        }
                        fireControlMajorMachineAdapter.notifyDataSetChanged();
                    }
                    isCheckAll = false;
                    checkboxAll.setText("全选");
                }
                break;
            case R.id.tv_deal:
                // XClickUtil.isFastDoubleClick is keyed on the tv_deal id with 1000 as its window;
                // when it returns true the tap is ignored.
                if (XClickUtil.isFastDoubleClick(R.id.tv_deal, 1000)) {
                    return;
                }
                //处理
                int flag = 0;//默认认为没有选中元素
                // Checked ids are joined with a trailing comma. For example, rows with ids 5 and 9
                // checked give flag 2 and ids "5,9,".
                final StringBuilder sbIds = new StringBuilder();
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isCheck()) {
                        flag++;
                        sbIds.append(datas.get(i).getId() + ",");
                    }
                }
                if (flag == 0) {
                    //说明没有选中
                    ToastUtil.showShortToast("请至少勾选一个");
                } else {
                    if (mActivity instanceof FragmentActivity) {
                        final FragmentActivity fragmentActivity = (FragmentActivity) mActivity;
                        // Opens a remark dialog. setOutCancel(false) keeps it open when the user
                        // touches outside, so it closes only through cancel or ok.
                        NiceDialog.init()
                                .setLayoutId(R.layout.dialog_input_msg)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                        final EditText et_remark = (EditText) holder.getView(R.id.et_remark);
                                        TextView message = (TextView) holder.getView(R.id.message);
                                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The soft keyboard opened for the remark field is
                                                // hidden before the dialog is dismissed.
                                                InputMethodManager imm = (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(et_remark.getWindowToken(), 0);
                                                dialog.dismiss();
                                            }
                                        });
                                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                final Map<String, String> paramMap = new HashMap<String, String>();
                                                paramMap.put("ids", sbIds.toString());

                                                // A blank remark is replaced with the stored
                                                // realName followed by "已处理". The same stored
                                                // realName is also sent as empName.
                                                String remark = et_remark.getText().toString().trim();
                                                if (App.isNotBlank(remark)) {
                                                    paramMap.put("remark", remark);
                                                } else {
                                                    paramMap.put("remark", (String) SpUtils.get(mContext, "realName", "") + "已处理");
                                                }
                                                //状态
                                                paramMap.put("status", "ACTIVITY");
                                                //更新人
                                                paramMap.put("updater", (String) SpUtils.get(mContext, "id", ""));
                                                paramMap.put("empName", (String) SpUtils.get(mContext, "realName", ""));

                                                //发送批量处理请求
                                                JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
                                                    @Override
                                                    public void onEnd(String accessToken) {
                                                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.fireHostWarningRecordAppController_batchUpdate, accessToken, paramMap, new DialogUtil.OnEndListener() {
                                                            @Override
                                                            public void onEnd(String info) {
                                                if (App.isNotBlank(info)) {
                                                    //将json字符串转实体对象
                                                    BaseModel model = new Gson().fromJson(info, BaseModel.class);
                                                    // The server message is shown as a toast whether or
                                                    // not the result is a success.
                                                    ToastUtil.showShortToast(model.getMESSAGE());
                                                    //"RESULT": "SUCCESS"
                                                    if ((model.getRESULT() != null && model.getRESULT().equals("SUCCESS")) || (model.getResult() != null && model.getResult().equals("SUCCESS"))) {
                                                        //处理完成，发送事件并隐藏复选框
                                                        EventBus.getDefault().post(new BatchOperateEvn(7));
                                                        // On success this callback only posts the event and
                                                        // hides the checkboxes and bottom bar; it does not
                                                        // reload the list.
                                                        setCheckBoxIsShow(false);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                });
                                                // The dialog closes as soon as the request has
                                                // started, without waiting for the response.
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
     * A non-static inner class, so row listeners can read and change the fragment's datas,
     * checkboxAll, isCheckAll and mActivity.
     */
    class FireControlMajorMachineAdapter extends BaseQuickAdapter<IotFireHostWarningRecordAppController_listModel.RowsBean, BaseViewHolder> {

        /**
         * Controls whether row checkboxes are visible. setCheckBoxIsShows changes it and rebinds
         * every row.
         */
        boolean checkboxIsShow = false;

        /**
         * Only the two-argument constructor, which setAdapter uses, assigns this field; the
         * instance is the fragment's datas list.
         */
        List<IotFireHostWarningRecordAppController_listModel.RowsBean> data;
        public FireControlMajorMachineAdapter(int layoutResId, List<IotFireHostWarningRecordAppController_listModel.RowsBean> data) {
            super(layoutResId, data);
            this.data = data;
        }

        public FireControlMajorMachineAdapter(List<IotFireHostWarningRecordAppController_listModel.RowsBean> data) {
            super(data);
        }

        public FireControlMajorMachineAdapter(int layoutResId) {
            super(layoutResId);
        }

        public void setCheckBoxIsShows(boolean checkboxIsShow) {
            this.checkboxIsShow = checkboxIsShow;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(final BaseViewHolder holder, final IotFireHostWarningRecordAppController_listModel.RowsBean item) {

            // createDate goes through App.checkText and is then formatted with the "yyyy/MM/dd
            // HH:mm" pattern.
            holder.setText(R.id.tv_warning_datetime, DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()), "yyyy/MM/dd HH:mm"));
            holder.setText(R.id.tv_equip_type, "" + App.checkText(item.getWarningTypeNote()));


            // The blank-position fallback depends on the type note: "通用部件" rows show "未命名" and all
            // other rows show "未设置".
            if ("通用部件".equals(App.checkText(item.getWarningTypeNote()))) {
                //通用部件
                if (App.isNotBlank(App.checkText(item.getWarningPositionNote()))) {
                    holder.setText(R.id.tv_warning_position, "" + App.checkText(item.getWarningPositionNote()));
                } else {
                    holder.setText(R.id.tv_warning_position, "未命名");
                }
            } else {
                if (App.isNotBlank(item.getWarningPositionNote())) {
                    holder.setText(R.id.tv_warning_position, "" + App.checkText(item.getWarningPositionNote()));
                } else {
                    holder.setText(R.id.tv_warning_position, "未设置");
                }
            }


            // Both branches set the red dot to INVISIBLE, so it never shows whatever the status.
            ImageView iv_pic = holder.getView(R.id.iv_reddot);
            if ("ACTIVITY".equals(item.getStatus())) {
                iv_pic.setVisibility(View.INVISIBLE);
            } else {
                iv_pic.setVisibility(View.INVISIBLE);
            }

            // Visibility and checked state are set on every bind because row views are recycled
            // and may still hold another item's state.
            CheckBox checkbox = holder.getView(R.id.checkbox);
            if (checkboxIsShow) {
                checkbox.setVisibility(View.VISIBLE);
            } else {
                checkbox.setVisibility(View.GONE);
            }
            checkbox.setChecked(item.isCheck());
            // A new listener is attached on each bind, so it always captures the item currently
            // shown in this row.
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean checked = checkbox.isChecked();
                    //将选中状态记录到条目上
                    item.setCheck(checked);
                    // Checked rows are counted over data and compared with datas.size(). Both are
                    // the same list, so with 3 rows and all 3 checked, select-all becomes checked
                    // with the "取消" label.
                    int count = 0;
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isCheck()) {
                            count++;
                        }
                    }
                    //判断是否全选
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

            TextView tv_right_arrow = holder.getView(R.id.tv_right_arrow);
            tv_right_arrow.setVisibility(View.GONE);

            // The per-row deal button is hidden for ACTIVITY rows. For any other status it is
            // hidden only when App.getInstance().getVocation() returns "1".
            TextView tv_deal = holder.getView(R.id.tv_deal);
            //根据状态来显示和隐藏处理按钮
            if ("ACTIVITY".equals(item.getStatus())) {
                tv_deal.setVisibility(View.INVISIBLE);
            } else {
                //查看用户关联的角色
                String peoRealName = App.getInstance().getVocation();

                if ("1".equals(peoRealName)) {
                    tv_deal.setVisibility(View.INVISIBLE);
                } else {
                    tv_deal.setVisibility(View.VISIBLE);
                }
            }
            // Handles a single record with the same remark dialog as the batch path. It sends one
            // "id" to the update endpoint instead of "ids" to batchUpdate.
            tv_deal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mActivity instanceof FragmentActivity) {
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
                                            public void onClick(View view) {
                                                InputMethodManager imm = (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(et_remark.getWindowToken(), 0);
                                                dialog.dismiss();
                                            }
                                        });
                                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                final Map<String, String> paramMap = new HashMap<String, String>();
                                                paramMap.put("id", App.checkText(item.getId()));

                                                String remark = et_remark.getText().toString().trim();
                                                if (App.isNotBlank(remark)) {
                                                    paramMap.put("remark", remark);
                                                } else {
                                                    paramMap.put("remark", (String) SpUtils.get(mContext, "realName", "") + "已处理");
                                                }
                                                //状态
                                                paramMap.put("status", "ACTIVITY");
                                                //更新人
                                                paramMap.put("updater", (String) SpUtils.get(mContext, "id", ""));
                                                paramMap.put("empName", (String) SpUtils.get(mContext, "realName", ""));

                                                //发送处理请求
                                                JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
                                                    @Override
                                                    public void onEnd(String accessToken) {
                                                        // Like the batch path, this waits for the token
                                                        // before posting, and its success handling is the
                                                        // same.
                                                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.fireHostWarningRecordAppController_update, accessToken, paramMap, new DialogUtil.OnEndListener() {
                                                            @Override
                                                            public void onEnd(String info) {
                                                                if (App.isNotBlank(info)) {
                                                                    //将json字符串转实体对象
                                                                    BaseModel model = new Gson().fromJson(info, BaseModel.class);
                                                                    ToastUtil.showShortToast(model.getMESSAGE());
                                                                    //"RESULT": "SUCCESS"
                                                                    if ((model.getRESULT() != null && model.getRESULT().equals("SUCCESS")) || (model.getResult() != null && model.getResult().equals("SUCCESS"))) {
                                                                        //处理完成，发送事件并隐藏复选框
                                                                        EventBus.getDefault().post(new BatchOperateEvn(7));
                                                                        setCheckBoxIsShow(false);
                                                                    }
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                                // The dialog closes right after the request starts,
                                                // before any response.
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
     * 参数为false表示不是特殊界面   为true的时候  item会出现一个对号
     *
     * @param isDeleteShow
     */
    public void setCheckBoxIsShow(boolean isDeleteShow) {
        //修改条目
        fireControlMajorMachineAdapter.setCheckBoxIsShows(isDeleteShow);
        // The bottom bar with select-all and the deal button is shown only while row checkboxes
        // are shown.
        if (isDeleteShow) {
            rlBottom.setVisibility(View.VISIBLE);
        } else {
            rlBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Resets to page 1 and reloads, so the host activity's current static filters, such as
     * startTime and endTime, apply and the list is replaced on success.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }
}
