/*
 * Shows a paged, pull-to-refresh list of smoke warning records with status BROKEN and lets the
 * user mark them handled, either one row at a time or as a checked batch. initView builds the
 * refresh layout and the adapter over the shared datas list, and initData then posts the list
 * query using the school and optional time window held in static fields of
 * SmokeWarningTabActivity. Row checkboxes and the select-all box both write the check flag on each
 * RowsBean, and the batch action later reads those flags to build a comma-joined id string. After
 * either kind of update succeeds, a BatchOperateEvn is posted on the EventBus and checkbox mode is
 * turned off.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.smokewarning.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lanvaria.ssmphx731433.model.getbean.IotSmokeWarningRecordAppListModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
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

import org.greenrobot.eventbus.EventBus;

public class UntreatedSmokeWarningFragment extends BaseFragment{

    /**
     * Total from the last list response; onLoadMore compares it with page to decide whether
     * another request is made.
     */
    private int total;
    /**
     * Page index sent as the page parameter, starting at 1. setsrf, onRefresh and initDataWithDate
     * reset it to 1 so that the next response replaces the list instead of appending to it.
     */
    private int page =1;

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
     * Backing list passed to the adapter's constructor, so clearing or adding here and then
     * calling notifyDataSetChanged is how the screen updates. setsrf creates it, and setAdapter
     * needs it to exist already.
     */
    private List<IotSmokeWarningRecordAppListModel.RowsBean> datas;
    private SmokeWarnRecordAdapter smokeWarnRecordAdapter;
    /**
     * Mirrors the select-all checkbox and is updated together with its label text.
     */
    boolean isCheckAll = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment1_checkboxhandle;
    }

    @Override
    protected void initView() {
        // setsrf must run first because it creates datas, which setAdapter hands to the adapter.
        setsrf();
        setAdapter();


    }

    /**
     * Both bottom-bar views send their clicks here through the binding class.
     */
    @OnClick({R.id.checkbox_all, R.id.tv_deal})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.checkbox_all:  // 是否全选
                // isChecked already gives the new state, because a CheckBox toggles itself before
                // its click listener runs.
                if (checkboxAll.isChecked()) {
                    // Flags every loaded row and redraws once. With no rows loaded, only the flag
                    // and the label change.
                    if (datas != null && datas.size()>0) {
                        for (int j = 0; j < datas.size(); j++) {
                            datas.get(j).setCheck(true);
                        }
                        smokeWarnRecordAdapter.notifyDataSetChanged();
                    }
                    isCheckAll = true;
                    checkboxAll.setText("取消");
                } else {
                    if (datas != null && datas.size() > 0) {
                        for (int j = 0; j < datas.size(); j++) {
                            datas.get(j).setCheck(false);
                        }
                        smokeWarnRecordAdapter.notifyDataSetChanged();
                    }
                    isCheckAll = false;
                    checkboxAll.setText("全选");
                }
                break;
            case R.id.tv_deal: //批量处理
                // The batch action is skipped when XClickUtil reports a repeat click on this id
                // within 1000 ms.
                if(!XClickUtil.isFastDoubleClick(R.id.tv_deal, 1000L)){
                    // Joins the ids of checked rows with a comma after each one, while c counts
                    // them. For example, checked rows with ids 12 and 15 give "12,15,".
                    StringBuilder stringBuilder=new StringBuilder();
                    int c = 0;
                    for (int j = 0; j < datas.size(); j++) {
                        if (datas.get(j).isCheck()) {
                            c++;
                            stringBuilder.append(datas.get(j).getId()+",");
                        }
                    }
                    if(c == 0){
                        ToastUtil.showShortToast("请至少勾选一个");
                    }else {
                        // The dialog needs a FragmentManager, so nothing is shown if the host is
                        // not a FragmentActivity.
                        if(mActivity instanceof FragmentActivity){
                            final FragmentActivity fragmentActivity=(FragmentActivity)mActivity;
                            // setOutCancel(false) keeps a tap outside from closing the input
                            // dialog, so only cancel or ok dismisses it.
                            NiceDialog.init()
                                    .setLayoutId(R.layout.dialog_input_msg)
                                    .setConvertListener(new ViewConvertListener() {
                                        @Override
                                        public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                            final EditText et_remark = holder.getView(R.id.et_remark);
                                            TextView message = holder.getView(R.id.message);
                                            holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Hides the soft keyboard before dismissing so that
                                                    // it does not stay open over the fragment.
                                                    InputMethodManager inputMethodManager = (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                    inputMethodManager.hideSoftInputFromWindow(et_remark.getWindowToken(), 0);
                                                    dialog.dismiss();
                                                }
                                            });
                                            holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The request carries the collected ids plus
                                                    // employee fields read from SpUtils, and each of
                                                    // those fields defaults to an empty string.
                                                    HashMap<String, String> map=new HashMap<>();
                                                    map.put("ids",stringBuilder.toString());
                                                    map.put("empId",(String)SpUtils.get(mContext,"empId",""));
                                                    String realName = (String)SpUtils.get(mContext,"realName","");
                                                    map.put("empName",realName);
                                                    String handleResult = et_remark.getText().toString().trim();
                                                    // A blank remark falls back to the stored real name
                                                    // followed by a fixed suffix.
                                                    if(App.isNotBlank(handleResult)){
                                                        map.put("handleResult",handleResult);
                                                    }else {
                                                        map.put("handleResult",realName+"已处理");
                                                    }
                                                    // Sends status ACTIVITY. The list query asks for
                                                    // BROKEN, and in convert a row whose status is
                                                    // ACTIVITY hides its deal button.
                                                    map.put("status","ACTIVITY");
                                                    map.put("empIdentifyId",(String)SpUtils.get(mContext,"id",""));
                                                    // The cast requires the fragment's context to be a
                                                    // BaseActivity.
                                                    OkhttpGsonUtils.getInstance().postJsonData((BaseActivity)mContext, "https://api.example/service/iotSmokeWarningRecordApp/batchUpdate", map, BaseModel.class, new HttpInterface<BaseModel>() {
                                                        @Override
                                                        public void onSuccess(BaseModel response) {
                                                            ToastUtil.showShortToast(response.getMESSAGE());
                                                            // Posts BatchOperateEvn with code 8 on the default
                                                            // EventBus so that subscribers can react to the
                                                            // update.
                                                            EventBus.getDefault().post(new BatchOperateEvn(8));
                                                            // Leaves checkbox mode, which hides the row
                                                            // checkboxes and the bottom bar.
                                                            setCheckBoxIsShow(false);
                                                        }
                                                    });

                                                    // Runs right after the request is sent, so the
                                                    // dialog closes without waiting for the response.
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
                }
                break;

        }
    }

    @Override
    protected void initData() {
        loadDataList();

    }
    /**
     * Posts the list query for the current page. The response handler clears datas only when page
     * is 1 and appends otherwise, which is how load-more builds up rows.
     */
    private void loadDataList() {
        HashMap<String, String> map = new HashMap<>();
        // Filters are read from static fields of SmokeWarningTabActivity, so they must be set
        // before a load. Empty time bounds are left out of the request.
        map.put("schoolId", SmokeWarningTabActivity.schoolId);
        if(!TextUtils.isEmpty(SmokeWarningTabActivity.startTime)){
            map.put("startTime", SmokeWarningTabActivity.startTime);
        }
        if(!TextUtils.isEmpty(SmokeWarningTabActivity.endTime)){
            map.put("endTime", SmokeWarningTabActivity.endTime);
        }
        map.put("page",""+page);
        // Each page holds 20 rows, and only BROKEN records are requested.
        map.put("rows", "20");
        map.put("status","BROKEN");

        // The loading dialog appears only for a BaseActivity context, but the request below always
        // casts to BaseActivity.
        if(mContext instanceof BaseActivity){
            ((BaseActivity)mContext).showDialog("加载中",true);
        }
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity)mContext, "https://api.example/service/iotSmokeWarningRecordApp/list", map, IotSmokeWarningRecordAppListModel.class, new HttpInterface<IotSmokeWarningRecordAppListModel>() {
            @Override
            public void onSuccess(IotSmokeWarningRecordAppListModel response) {
                // Page 1 replaces the list; later pages append to it.
                if (page==1){
                    if(datas!=null) {
                        datas.clear();
                    }
                }
                // A null response leaves the list as it stands after any page-1 clear, and the
                // adapter is still refreshed.
                if(response!=null) {
                    total =response.getTotal();
                    List<IotSmokeWarningRecordAppListModel.RowsBean> rows =response.getRows();
                    datas.addAll(rows);
                }
                smokeWarnRecordAdapter.notifyDataSetChanged();
                // Every reload resets the select-all box and sets its label back to the select-all
                // text.
                isCheckAll = false;
                checkboxAll.setChecked(false);
                checkboxAll.setText("全选");
            }
        });
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // List touches are blocked during refresh and load-more, and load-more fires only on an
        // explicit pull.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(total==page){
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                }else {
                    page++;
                    initData();
                    // finishLoadMore runs at once, before the asynchronous request returns, so the
                    // footer closes without waiting for data.
                    refreshLayout.finishLoadMore(true);
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
                // finishRefresh also runs before the response arrives, and the loading dialog
                // covers the wait.
                refreshLayout.finishRefresh(true);
            }
        });

        // Passes the list and the refresh layout to BaseFragment's setTouchListener.
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        // The adapter wraps the same datas instance, so that list must already exist here.
        smokeWarnRecordAdapter  = new SmokeWarnRecordAdapter(R.layout.item_untreated_smoke,datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        // The empty view fills the list area whenever datas has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        smokeWarnRecordAdapter.setEmptyView(emptyView);
        rcyInfo.setAdapter(smokeWarnRecordAdapter);
        smokeWarnRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    /**
     * Public so that other code can toggle checkbox mode. true shows the row checkboxes and the
     * bottom bar holding select-all and batch deal; false hides both.
     */
    public void setCheckBoxIsShow(boolean isshow) {
        smokeWarnRecordAdapter.setCheckBoxIsShows(isshow);
        if (isshow){
            rlBottom.setVisibility(View.VISIBLE);
        }else {
            rlBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads from page 1, so that a changed filter replaces the list rather than appending to it.
     */
    public void initDataWithDate() {
        page=1;
        initData();
    }
    /**
     * Declared as an inner class so that row and dialog callbacks can use the fragment's datas,
     * checkboxAll and setCheckBoxIsShow directly.
     */
    class SmokeWarnRecordAdapter extends BaseQuickAdapter<IotSmokeWarningRecordAppListModel.RowsBean, BaseViewHolder> {
        boolean checkboxIsShow = false;//是否显示勾选框,默认不显示
        /**
         * Only the (layoutResId, data) constructor sets this field, and row checkbox clicks
         * iterate over it.
         */
        List<IotSmokeWarningRecordAppListModel.RowsBean> data;

        /**
         * Rebinds every row so that the new visibility applies to all of them.
         */
        public void setCheckBoxIsShows(boolean show) {
            checkboxIsShow = show;
            notifyDataSetChanged();
        }

        public SmokeWarnRecordAdapter(int layoutResId, List<IotSmokeWarningRecordAppListModel.RowsBean> data) {
            super(layoutResId, data);
            this.data=data;
        }

        public SmokeWarnRecordAdapter(List<IotSmokeWarningRecordAppListModel.RowsBean> data) {
            super(data);

        }

        public SmokeWarnRecordAdapter(int layoutResId) {
            super(layoutResId);

        }

        @Override
        protected void convert(final BaseViewHolder holder, final IotSmokeWarningRecordAppListModel.RowsBean item) {
            // Views are recycled, so visibility, checked state and the listener are all set again
            // from the item on each bind.
            final CheckBox checkbox = holder.getView(R.id.checkbox);
            checkbox.setVisibility(checkboxIsShow ? View.VISIBLE : View.GONE);
            checkbox.setChecked(item.isCheck());
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writes the toggled state back to the row model, then counts checked rows to
                    // keep the select-all box in step. For example, 3 of 3 checked sets it and its
                    // label, while 2 of 3 clears it.
                    boolean checked = checkbox.isChecked();
                    item.setCheck(checked);
                    int c = 0;
                    for (int j = 0; j < data.size(); j++) {
                        if (data.get(j).isCheck()) {
                            c++;
                        }
                    }
                    if (c == datas.size()) {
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
            // Shows the creation date as yyyy/MM/dd HH:mm through DateUtils, after passing the
            // value through App.checkText.
            holder.setText(R.id.tv_warning_datetime, DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()),"yyyy/MM/dd HH:mm"));//时间
            holder.setText(R.id.tv_warning_position, App.checkText(item.getDeviceName())+"");//位置

            TextView tvDeal = holder.getView(R.id.tv_deal);
            // The deal button is hidden but keeps its space for rows already in ACTIVITY status,
            // and for every row when the app's vocation value is "1".
            if ("ACTIVITY".equals(item.getStatus())){
                tvDeal.setVisibility(View.INVISIBLE);
            }else if("1".equals(App.getInstance().getVocation())){
                tvDeal.setVisibility(View.INVISIBLE);
            }else {
                tvDeal.setVisibility(View.VISIBLE);
            }
            // The listener is attached even when the button is INVISIBLE, but invisible views
            // receive no touches.
            tvDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mActivity instanceof FragmentActivity){
                        final FragmentActivity fragmentActivity=(FragmentActivity)mActivity;
                        NiceDialog.init()
                                .setLayoutId(R.layout.dialog_input_msg)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                        final EditText et_remark = holder.getView(R.id.et_remark);
                                        TextView message = holder.getView(R.id.message);
                                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                InputMethodManager inputMethodManager = (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                inputMethodManager.hideSoftInputFromWindow(et_remark.getWindowToken(), 0);
                                                dialog.dismiss();
                                            }
                                        });
                                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                HashMap<String, String> map=new HashMap<>();
                                                // Single-record update with the same fields as the
                                                // batch request, except that it sends this row's id
                                                // instead of ids and calls the update endpoint.
                                                map.put("id", App.checkText(item.getId()));
                                                map.put("empId",(String)SpUtils.get(mContext,"empId",""));
                                                String realName = (String)SpUtils.get(mContext, "realName","");
                                                map.put("empName",realName);
                                                String handleResult = et_remark.getText().toString().trim();
                                                if(App.isNotBlank(handleResult)){
                                                    map.put("handleResult",handleResult);
                                                }else {
                                                    map.put("handleResult",realName+"已处理");
                                                }
                                                map.put("status","ACTIVITY");
                                                map.put("empIdentifyId",(String)SpUtils.get(mContext,"id",""));
                                                OkhttpGsonUtils.getInstance().postJsonData((BaseActivity)mContext, "https://api.example/service/iotSmokeWarningRecordApp/update", map, BaseModel.class, new HttpInterface<BaseModel>() {
                                                    @Override
                                                    public void onSuccess(BaseModel response) {
                                                        ToastUtil.showShortToast(response.getMESSAGE());
                                                        EventBus.getDefault().post(new BatchOperateEvn(8));
                                                        setCheckBoxIsShow(false);
                                                    }
                                                });
                                                // The dialog closes as soon as the request is sent,
                                                // without waiting for its response.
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
