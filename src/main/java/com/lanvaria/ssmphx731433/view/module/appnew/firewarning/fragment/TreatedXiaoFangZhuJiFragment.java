/*
 * Shows a paged list of fire-host warning records requested with status "ACTIVITY", filtered by
 * school, warning type and time range, which it reads from static fields on
 * FireControlMajorMachineTabActivity. initView runs setsrf and then setAdapter; initData then
 * calls loadDataList, which fetches a cloud token, posts the form query and appends the parsed
 * rows to the list the adapter renders. The fields page and total are shared by the refresh
 * callbacks, loadDataList and initDataWithDate, and they drive paging. Pull-to-refresh and
 * initDataWithDate reset page to 1 so that the next response replaces the list instead of
 * extending it.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.accutil.HttpClientUtil;
import com.lanvaria.ssmphx731433.http.accutil.JhAcClient;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotFireHostWarningRecordAppController_listModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.StringUtils;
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

public class TreatedXiaoFangZhuJiFragment extends BaseFragment {
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    private FireControlMajorMachineAdapter fireControlMajorMachineAdapter;
    /**
     * Backing list shared with the adapter by reference; created in setsrf, cleared when a page-1
     * response succeeds and appended to otherwise.
     */
    private List<IotFireHostWarningRecordAppController_listModel.RowsBean> datas ;
    /**
     * 1-based page index sent with each request; onRefresh and initDataWithDate set it back to 1.
     */
    private int page=1 ;
    /**
     * Overwritten from getTotal() on every successful response and compared against page in
     * onLoadMore.
     */
    private int total ;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment1;
    }

    @Override
    protected void initView() {
        // Order matters: setsrf creates datas, and setAdapter hands that same list to the adapter,
        // so swapping these would give the adapter a null list.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        loadDataList();
    }

    //以下是查询列表的
    private void loadDataList() {
        HashMap paramMap = new HashMap<>();

        paramMap.put("schoolId", FireControlMajorMachineTabActivity.schoolId);
        // The warning-type filter is only sent when pInnerCode is non-blank and not "-1", so "-1"
        // means no type filter at all.
        if(App.isNotBlank(FireControlMajorMachineTabActivity.pInnerCode)&&!"-1".equals(FireControlMajorMachineTabActivity.pInnerCode)){
            paramMap.put("warningTypeCode", ""+FireControlMajorMachineTabActivity.pInnerCode);
        }
        paramMap.put("page", ""+page);     //页索引
        // Fixed page size of 20 rows, so page 3 asks for rows 41 to 60.
        paramMap.put("rows", "20");
        if(App.isNotBlank(FireControlMajorMachineTabActivity.startTime)){
            paramMap.put("startTime", FireControlMajorMachineTabActivity.startTime);
        }
        if(App.isNotBlank(FireControlMajorMachineTabActivity.endTime)){
            paramMap.put("endTime", FireControlMajorMachineTabActivity.endTime);
        }

        paramMap.put("status", "ACTIVITY");

        // The loading dialog appears only when mContext is a BaseActivity; it is hidden in the
        // response callback.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        // The list request is made inside the token callback, so it always runs after the token
        // arrives and receives it as data.
        JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String data) {
                //在这里调用接口
                HttpClientUtil.sendHttpRequestByFormData(JhAcClient.
                        fireHostWarningRecordAppController_list, data, paramMap, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String res) {
                        // The dialog is hidden before parsing, so it also closes when the response
                        // is blank.
                        fragmentHideDialog(mActivity);
                        //解析数据
                        if(App.isNotBlank(res)){
                            String newStr = res;
                            // The raw response is passed through StringUtils.rowsToArray before
                            // Gson maps it onto the list model.
                            newStr = StringUtils.rowsToArray(newStr) ;
                            Gson gson = new Gson();
                            IotFireHostWarningRecordAppController_listModel appProcessController_listModel = gson.fromJson(newStr, IotFireHostWarningRecordAppController_listModel.class);
                            // A response counts as successful if either the RESULT or the result
                            // field equals "SUCCESS"; in any other case the list and total stay
                            // unchanged.
                            if ((appProcessController_listModel.getRESULT()!=null&&appProcessController_listModel.getRESULT().equals("SUCCESS")) ||(appProcessController_listModel.getResult()!=null&&appProcessController_listModel.getResult().equals("SUCCESS"))) {
                                //这里有数据
                                //如果刷新，需要清空
                                if(page == 1&&datas!=null){
                                    // On page 1 the old rows are dropped so a refresh replaces
                                    // them; on page 2 the next 20 rows are added after the
                                    // existing 20.
                                    datas.clear();
                                }
                                if(appProcessController_listModel!=null){
                                    total = appProcessController_listModel.getTotal() ;
                                    List<IotFireHostWarningRecordAppController_listModel.RowsBean> rowsBeans = appProcessController_listModel.getRows();
                                    datas.addAll(rowsBeans);
                                }
                                // The adapter holds the same list object, so a notify is enough to
                                // show the new rows.
                                fireControlMajorMachineAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        });
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page=1 ;
        // The content is blocked while refreshing or loading, and auto load-more is off, so paging
        // happens only on an explicit pull-up.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Loading stops once page has reached total; only a smaller page requests the
                // next page.
                if(total<=page){
                    showToast("已是全部数据");
                    refreshlayout.finishLoadMore(true);
                    return ;
                }
                // page is advanced before the request is made, so loadDataList sends the new
                // index.
                page++ ;
                initData();
                // Load-more is marked finished right away; the rows arrive later through the
                // asynchronous callback.
                refreshlayout.finishLoadMore(true);
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the success handler clear the list before adding the fresh
                // rows.
                page = 1 ;
                initData();
                refreshlayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        fireControlMajorMachineAdapter = new FireControlMajorMachineAdapter(R.layout.item_untreated_xiaofangzhuji, datas );
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        // Inflated without a parent, so layout params are set by hand to make the empty view fill
        // the list area.
        View nodata = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        nodata.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fireControlMajorMachineAdapter.setEmptyView(nodata);
        rcyInfo.setAdapter(fireControlMajorMachineAdapter);
        fireControlMajorMachineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

            }
        });
    }

    /**
     * Binds one warning record per row of item_untreated_xiaofangzhuji.
     */
    class FireControlMajorMachineAdapter extends BaseQuickAdapter<IotFireHostWarningRecordAppController_listModel.RowsBean, BaseViewHolder> {

        public FireControlMajorMachineAdapter(int layoutResId, List<IotFireHostWarningRecordAppController_listModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public FireControlMajorMachineAdapter( List<IotFireHostWarningRecordAppController_listModel.RowsBean> data) {
            super(data);
        }

        public FireControlMajorMachineAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, IotFireHostWarningRecordAppController_listModel.RowsBean item) {
            // createDate is formatted with the pattern "yyyy/MM/dd HH:mm" for the time column.
            helper.setText(R.id.tv_warning_datetime,DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()),"yyyy/MM/dd HH:mm"));
            helper.setText(R.id.tv_equip_type,""+App.checkText(item.getWarningTypeNote())) ;
            //部位中文名
            if("通用部件".equals(App.checkText(item.getWarningTypeNote()))){
                if (App.isNotBlank(App.checkText(item.getWarningPositionNote()))) {
                    helper.setText(R.id.tv_warning_position,""+App.checkText(item.getWarningPositionNote())) ;
                }else {
                    helper.setText(R.id.tv_warning_position,"未命名") ;
                }
            }else {
                if (App.isNotBlank(item.getWarningPositionNote())) {
                    helper.setText(R.id.tv_warning_position,""+App.checkText(item.getWarningPositionNote())) ;
                }else {
                    helper.setText(R.id.tv_warning_position,"未设置") ;
                }
            }
            TextView tv_remark_title = (TextView)helper.getView(R.id.tv_remark_title);
            TextView tv_remark = (TextView)helper.getView(R.id.tv_remark);
            // The remark views are made visible on every bind, and a blank remark falls back to
            // the text "已处理".
            tv_remark_title.setVisibility(View.VISIBLE);
            tv_remark.setVisibility(View.VISIBLE);
            if(App.isNotBlank(item.getRemark())){
                tv_remark.setText(App.checkText(item.getRemark()));
            }else {
                tv_remark.setText("已处理");
            }
            // Tapping the remark opens a one-button dialog with the same text. It needs mActivity
            // to be a FragmentActivity to reach the support fragment manager, and otherwise the
            // tap does nothing.
            tv_remark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mActivity instanceof FragmentActivity) {
                        FragmentActivity activity = (FragmentActivity)mActivity;
                        String tipMsg = "" ;
                        if(App.isNotBlank(item.getRemark())){
                            tipMsg = App.checkText(item.getRemark());
                        }else {
                            tipMsg = "已处理";
                        }
                        // Final copy so that the anonymous convert listener can capture it.
                        final String finalStr = tipMsg;
                        NiceDialog.init()
                                .setLayoutId(R.layout.confirm_layout_onebtn)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                        holder.setText(R.id.title, "处理结果");
                                        holder.setText(R.id.message, finalStr);
                                        holder.setText(R.id.ok,"我知道了");
                                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {@Override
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
            //红点的判断
            ImageView iv_reddot = (ImageView)helper.getView(R.id.iv_reddot);
            // Both branches set the dot to INVISIBLE, so it is hidden whatever the status.
            if("ACTIVITY".equals(item.getStatus())){
                iv_reddot.setVisibility(View.INVISIBLE);
            }else {
                iv_reddot.setVisibility(View.INVISIBLE);
            }

            //不显示箭头图标
            TextView tv_right_arrow = (TextView)helper.getView(R.id.tv_right_arrow);
            // The arrow is removed from the layout entirely (GONE), not just hidden.
            tv_right_arrow.setVisibility(View.GONE);
            // tv_deal is invisible for ACTIVITY records. For other statuses it is visible unless
            // the app-wide vocation equals "1".
            TextView tv_deal = (TextView)helper.getView(R.id.tv_deal);
            //下面就是未处理or不显示
            if("ACTIVITY".equals(item.getStatus())){
                //未处理，不显示
                tv_deal.setVisibility(View.INVISIBLE);
            }
            else {
                //这里是已处理的
                if("1".equals(App.getInstance().getVocation())){
                    tv_deal.setVisibility(View.INVISIBLE);
                }
                else {
                    tv_deal.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //按所选日期重新加载列表
    public void initDataWithDate() {
        //把页数清空
        page=1;
        // Called after a new date range is chosen; with page at 1, the reload replaces the list
        // using the current static filters.
        initData();
    }
}
