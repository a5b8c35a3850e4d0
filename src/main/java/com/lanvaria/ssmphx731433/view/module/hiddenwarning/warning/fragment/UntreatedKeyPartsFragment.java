/*
 * Shows a paged list of perimeter device warning records with status BROKEN and lets the user mark
 * them handled one at a time or in a batch. The school, building, floor and time filters come from
 * static fields of KeyPartsWarningActivity. initView builds the datas list, the refresh layout and
 * the adapter, then initData calls loadDataList, whose callback refills that same list; refresh,
 * load-more and initDataWithDate all set page before reloading. The fragment and its inner adapter
 * share datas, each row's isCheck flag and the select-all checkbox, and keep them in step from
 * both sides. Both handle paths open a remark dialog, post to the server, then post a
 * BatchOperateEvn and hide the batch controls.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lanvaria.ssmphx731433.model.getbean.IotPerimeterDeviceListModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.KeyPartsWarningActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.KeyPartsWarningDetailActivity;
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

public class UntreatedKeyPartsFragment extends BaseFragment {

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
     * Created once in setsrf and handed to the adapter; afterwards it is only cleared and appended
     * to, so the adapter keeps showing this same instance.
     */
    private List<IotPerimeterDeviceListModel.RowsBean> datas;
    private KeyPartsWarningAdapter keyPartsWarningAdapter;
    /**
     * Filled from the server's getTotal on every successful load; onLoadMore stops once page
     * reaches or passes it.
     */
    private int total;
    /**
     * 1-based page index sent with every list request; page 1 means the response replaces the list
     * instead of appending to it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment1_checkboxhandle;
    }

    @Override
    protected void initView() {
        // setsrf must run first because it creates datas, which setAdapter hands to the adapter;
        // in the other order the adapter would hold a list other than the one loadDataList fills.
        setsrf();
        setAdapter();
    }
    /**
     * Mirrors the select-all checkbox; every place that checks or unchecks checkboxAll also sets
     * this flag.
     */
    boolean isCheckAll=false;
    /**
     * Handles the bottom bar's select-all checkbox and batch handle button; the view binding
     * routes clicks on both views here.
     */
    @OnClick({R.id.checkbox_all, R.id.tv_deal})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.checkbox_all:
                // A CheckBox toggles itself before its click listener runs, so isChecked() already
                // gives the new state: checked marks every row and shows 取消, unchecked clears
                // every row and shows 全选.
                if (checkboxAll.isChecked()) {  //全选
                    if (datas != null && datas.size() > 0) {
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setCheck(true);
                        }
                        // One notifyDataSetChanged after the loop rebinds every row, so each item
                        // checkbox picks up its new isCheck value in convert.
                        keyPartsWarningAdapter.notifyDataSetChanged();
                    }
                    isCheckAll = true;
                    checkboxAll.setText("取消");
                } else {
                    if (datas != null && datas.size() > 0) {
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setCheck(false);
                        }
                        keyPartsWarningAdapter.notifyDataSetChanged();
                    }
                    isCheckAll = false;
                    checkboxAll.setText("全选");
                }
                break;
            case R.id.tv_deal:
                // Ignores the tap when XClickUtil.isFastDoubleClick returns true for this view id
                // with a 1000L window.
                if (XClickUtil.isFastDoubleClick(R.id.tv_deal, 1000L)) {
                    return;
                }
                // Joins the id of every checked row, each followed by a comma: rows with ids 7 and
                // 9 checked give num 2 and the string "7,9,", trailing comma included, which is
                // sent as it is.
                final StringBuilder stringBuilder=new StringBuilder();
                int num = 0;
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isCheck()) {
                        num++;
                        stringBuilder.append(datas.get(i).getId() + ",");
                    }
                }
                if (num == 0) {
                    ToastUtil.showShortToast("请至少勾选一个");
                    return;
                }
                // NiceDialog is shown through the support fragment manager, so the dialog only
                // opens when the host activity is a FragmentActivity; otherwise the tap does
                // nothing.
                if (mActivity instanceof FragmentActivity) {
                    final FragmentActivity fragmentActivity = (FragmentActivity) mActivity;
                    NiceDialog.init()
                            .setLayoutId(R.layout.dialog_input_msg)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                    final EditText et_remark = holder.getView(R.id.et_remark);
                                    TextView message = holder.getView(R.id.message);
                                    holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Hides the soft keyboard that was opened for
                                            // et_remark before dismissing, so it does not stay up
                                            // over the fragment.
                                            InputMethodManager imm = (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(et_remark.getWindowToken(), 0);//强制隐藏键盘
                                            dialog.dismiss();
                                        }
                                    });
                                    holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The ids value is the comma list captured above;
                                            // remark is the trimmed typed text or, when that is
                                            // blank, the realName stored in SpUtils followed by
                                            // 已处理.
                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("ids",stringBuilder.toString());
                                            String remark = et_remark.getText().toString().trim();
                                            if (App.isNotBlank(remark)) {
                                                map.put("remark", remark);
                                            }else{
                                                map.put("remark", (String) SpUtils.get(mContext, "realName", "") + "已处理");
                                            }
                                            //提交
                                            OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                                                    "https://campus.example/service/appIotPerimeterDeviceController/batchUpdatePerimeterRecordStatus",
                                                    map, BaseModel.class,
                                                    new HttpInterface<BaseModel>() {
                                                        // On success the server message is toasted,
                                                        // BatchOperateEvn(3) is posted on the default
                                                        // EventBus, and the row checkboxes and bottom bar
                                                        // are hidden; this callback does not reload the list
                                                        // itself.
                                                        @Override
                                                        public void onSuccess(BaseModel data) {
                                                            ToastUtil.showShortToast(data.getMESSAGE());
                                                            EventBus.getDefault().post(new BatchOperateEvn(3));
                                                            setCheckBoxIsShow(false);
                                                        }
                                                    });
                                            // Dismisses as soon as the request is sent, without
                                            // waiting for its result.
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
    protected void initData() {
        loadDataList();
    }

    /**
     * Requests one page of rows; each optional filter is added only when its static field on
     * KeyPartsWarningActivity is non-empty, so an unset filter is left out of the request rather
     * than sent blank.
     */
    private void loadDataList() {
        HashMap<String, String> map = new HashMap<>();
        // schoolId is sent on every request after passing through App.checkText; the filters below
        // are optional.
        map.put("schoolId", App.checkText(KeyPartsWarningActivity.schoolId));//学校id
        if(!TextUtils.isEmpty(KeyPartsWarningActivity.pBuildingName))
            map.put("buildingName",KeyPartsWarningActivity.pBuildingName);//楼栋
        if(!TextUtils.isEmpty(KeyPartsWarningActivity.pFloorCode))
            map.put("buildingFloorInfoId",KeyPartsWarningActivity.pFloorCode);//楼层id
        if(!TextUtils.isEmpty(KeyPartsWarningActivity.pFloorName))
            map.put("floor",KeyPartsWarningActivity.pFloorName);//楼层
        if(!TextUtils.isEmpty(KeyPartsWarningActivity.startTime))
            map.put("startTime",KeyPartsWarningActivity.startTime);//时间范围
        if(!TextUtils.isEmpty(KeyPartsWarningActivity.endTime))
            map.put("endTime",KeyPartsWarningActivity.endTime);//时间范围
        map.put("page", page + "");
        map.put("rows", "20");
        // status is fixed to BROKEN, so only records in that state are listed, and rows fixes the
        // page size at 20.
        map.put("status", "BROKEN");//状态
        // The loading dialog is shown only when the context is a BaseActivity.
        if(mContext instanceof BaseActivity)
        ((BaseActivity)mContext).showDialog("加载中",true);
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                "https://campus.example/service/appIotPerimeterDeviceController/list", map, IotPerimeterDeviceListModel.class, new HttpInterface<IotPerimeterDeviceListModel>() {
                    @Override
                    public void onSuccess(IotPerimeterDeviceListModel data) {
                        // For page 1 the old rows are dropped only when the response arrives, so a
                        // refresh keeps showing the previous list until then; later pages are
                        // appended.
                        if (page == 1 && datas != null) {
                            datas.clear();
                        }
                        if (data != null) {
                            total = data.getTotal();
                            List<IotPerimeterDeviceListModel.RowsBean> rows = data.getRows();
                            datas.addAll(rows);
                        }
                        // After every successful load the select-all box is reset to unchecked and
                        // 全选, because the set of rows has changed.
                        keyPartsWarningAdapter.notifyDataSetChanged();
                        isCheckAll = false;
                        checkboxAll.setChecked(false);
                        checkboxAll.setText("全选");
                    }
                });
    }

    /**
     * Creates datas and resets page, then sets up the SmartRefreshLayout so that refresh reloads
     * page 1 and load-more requests the next page; content gestures are blocked during both.
     */
    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止内容的一切手势操作（默认false）
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Stops at the end: with total 3 and page 3 the toast shows and no request is
                // made; with page 2, page becomes 3 and that page is requested.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshlayout.finishLoadMore(true);
                    return;
                }
                page++;
                initData();
                // finishLoadMore runs right after the request is issued, so the footer stops
                // before the response arrives and does not reflect the network result.
                refreshlayout.finishLoadMore(true);//传入false表示加载失败
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page to 1 makes loadDataList clear the old rows when the response
                // arrives.
                page = 1;
                initData();
                refreshlayout.finishRefresh(true);//传入false表示刷新失败
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    /**
     * 设置 关键部位列表 适配
     */
    private void setAdapter() {
        // Passing datas here makes the adapter's list and the fragment's list the same object,
        // which the select-all, batch and per-row code all rely on.
        keyPartsWarningAdapter = new KeyPartsWarningAdapter(R.layout.item_lefttxt_rightbtn, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        //更改 默认 数据为空布局 高宽 match_parent
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        keyPartsWarningAdapter.setEmptyView(view);
        rcyInfo.setAdapter(keyPartsWarningAdapter);
        keyPartsWarningAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check skips a position that is no longer in datas; an empty list shows
                // a no-data tip instead of opening the detail screen.
                if (datas != null && datas.size() > position) {
                    IotPerimeterDeviceListModel.RowsBean bean = datas.get(position);
                    Bundle bundle = new Bundle();
                    // The detail screen receives the whole row as a Serializable under the key
                    // data.
                    bundle.putSerializable("data", bean);
                    openActivity(KeyPartsWarningDetailActivity.class, bundle);
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    /**
     * 显示批量处理checkbox
     */
    public void setCheckBoxIsShow(boolean show) {
        // Toggling the adapter flag rebinds every row so its checkbox shows or hides; the bottom
        // bar with select-all and batch handle appears or is removed along with it.
        keyPartsWarningAdapter.setCheckBoxIsShows(show);
        if (show) {
            rlBottom.setVisibility(View.VISIBLE);
        } else {
            rlBottom.setVisibility(View.GONE);
        }
    }

    //重新筛选选择日期
    public void initDataWithDate() {
        // Restarts at page 1 so the reload, using whatever filter values KeyPartsWarningActivity
        // now holds, replaces the list instead of appending to it.
        page = 1;
        initData();
    }

    /**
     * 关键部位 适配器
     */
    class KeyPartsWarningAdapter extends BaseQuickAdapter<IotPerimeterDeviceListModel.RowsBean, BaseViewHolder> {
        /**
         * Read in convert to show or hide every row's checkbox; GONE means the checkbox takes no
         * space in the row.
         */
        boolean checkboxIsShow = false;
        /**
         * The list this adapter was built with; only the two-argument constructor sets it, and the
         * per-row checkbox listener counts checked rows from it.
         */
        List<IotPerimeterDeviceListModel.RowsBean> data;
        DialogUtil.OnEndListener onEndListener;

        public KeyPartsWarningAdapter(int layoutResId, List<IotPerimeterDeviceListModel.RowsBean> data) {
            super(layoutResId, data);
            this.data = data;
        }

        public KeyPartsWarningAdapter(List<IotPerimeterDeviceListModel.RowsBean> data) {
            super(data);
        }

        public KeyPartsWarningAdapter(int layoutResId) {
            super(layoutResId);
        }

        //显示批量处理checkbox
        public void setCheckBoxIsShows(boolean checkboxIsShow) {
            // Stores the flag and rebinds all rows at once, since each row reads it in convert.
            this.checkboxIsShow = checkboxIsShow;
            notifyDataSetChanged();
        }

        public void setEndListener(DialogUtil.OnEndListener onEndListener) {
            this.onEndListener = onEndListener;
        }

        /**
         * Binds one row: every bind resets the checkbox's visibility, checked state and click
         * listener from this row's bean, so a recycled view never keeps another row's state or
         * listener.
         */
        @Override
        protected void convert(BaseViewHolder holder, final IotPerimeterDeviceListModel.RowsBean rowsBean) {
            //批量处理checkbox
            final CheckBox checkbox = (CheckBox) holder.getView(R.id.checkbox);
            final int visibility = checkboxIsShow ? View.VISIBLE : View.GONE;
            checkbox.setVisibility(visibility);
            checkbox.setChecked(rowsBean.isCheck());
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After a tap the row's flag is stored, then the checked rows are counted:
                    // with 3 rows, checking the last after the other two gives num 3, which equals
                    // datas.size(), so select-all becomes checked with 取消; unchecking any one of
                    // them returns it to 全选.
                    boolean isChecked = checkbox.isChecked();
                    rowsBean.setCheck(isChecked);
                    //先确定是否 checkbox是否全部选中，是，则全选checkbox也选中，否则全选为不选状态
                    int num = 0;
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isCheck()) {
                            num++;
                        }
                    }
                    if (num == datas.size()) {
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
            // The handle button uses INVISIBLE rather than GONE when hidden, so it keeps its space
            // and rows stay aligned; the school check compares the schoolId saved in SpUtils with
            // the row's schoolId.
            final TextView tv_deal = holder.getView(R.id.tv_deal);
            // The second line shows the creation date reformatted by DateUtils to the yyyy/MM/dd
            // HH:mm pattern.
            holder.setText(R.id.tv_left1, App.checkText(rowsBean.getWarningPositionNote()));
            holder.setText(R.id.tv_left2, DateUtils.getYMDHMByPattern(App.checkText(rowsBean.getCreateDate()), "yyyy/MM/dd HH:mm"));

            // 一键活动、vocation为"1"、不是本校时--不显示处理button
            if ("ACTIVITY".equals(rowsBean.getStatus()))
                tv_deal.setVisibility(View.INVISIBLE);
            else if("1".equals(App.getInstance().getVocation())){
                tv_deal.setVisibility(View.INVISIBLE);
            }else if(((String)SpUtils.get(mContext, "schoolId", "")).equals(rowsBean.getSchoolId())){
                tv_deal.setVisibility(View.VISIBLE);
            }else
                tv_deal.setVisibility(View.INVISIBLE);
            // Single-row handling uses the same remark dialog as the batch path, but sends only
            // this row's id under the key id to the single-record endpoint.
            tv_deal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActivity instanceof FragmentActivity) {
                        final FragmentActivity fragmentActivity = (FragmentActivity) mActivity;
                        NiceDialog.init()
                                .setLayoutId(R.layout.dialog_input_msg)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                        final EditText et_remark = holder.getView(R.id.et_remark);
                                        TextView message = holder.getView(R.id.message);
                                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                InputMethodManager imm = (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(et_remark.getWindowToken(), 0);//强制隐藏键盘
                                                dialog.dismiss();
                                            }
                                        });
                                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                HashMap<String, String> map = new HashMap<>();
                                                // The id passes through App.checkText; the remark
                                                // falls back to realName plus 已处理 exactly as in the
                                                // batch path.
                                                map.put("id", App.checkText(rowsBean.getId()));
                                                String remark = et_remark.getText().toString().trim();
                                                if (App.isNotBlank(remark)) {
                                                    map.put("remark", remark);
                                                }else{
                                                    map.put("remark", (String) SpUtils.get(mContext, "realName", "") + "已处理");
                                                }
                                                //提交
                                                OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                                                        "https://campus.example/service/appIotPerimeterDeviceController/updatePerimeterRecordStatus",
                                                        map, BaseModel.class,
                                                        new HttpInterface<BaseModel>() {
                                                            // Success handling matches the batch path: toast the
                                                            // message, post BatchOperateEvn(3), then hide the
                                                            // fragment's batch controls.
                                                            @Override
                                                            public void onSuccess(BaseModel data) {
                                                                ToastUtil.showShortToast(data.getMESSAGE());
                                                                EventBus.getDefault().post(new BatchOperateEvn(3));
                                                                setCheckBoxIsShow(false);
                                                            }
                                                        });
                                                // Closes the dialog as soon as the request is sent,
                                                // without waiting for the response.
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
