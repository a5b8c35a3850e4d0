/*
 * Shows a paged list of dormitory abnormal-behaviour records, counts of students not returned and
 * returned, and a filter for behaviour type. initView sets up the refresh layout and an adapter
 * over the shared datas list. initData reads schoolId, requests the two counts, then calls
 * loadDataList, which posts schoolId, page, rows and the optional type filter and fills datas from
 * the response. Pull-to-refresh, load-more and the type picker each change page (and the picker
 * also changes pInnerCode) before calling initData again, so page, pInnerCode and total are the
 * state shared between the requests and their callbacks. Tapping a row opens the detail screen
 * with that row's bean.
 */
package com.lanvaria.ssmphx731433.view.module.dorm;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.ErpBigData2023AppControllerGetTypeByCodeModel;
import com.lanvaria.ssmphx731433.model.getbean.QueryAbnormalBehaviorListModel;
import com.lanvaria.ssmphx731433.model.getbean.QueryStudentCountModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 宿舍异常登记列表
 */
public class DormAbnormalBehaviorListActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.tv_notReturnCount)
    TextView tvNotReturnCount;
    @BindView(R.id.ll_notReturnCount)
    LinearLayout llNotReturnCount;
    @BindView(R.id.tv_returnedCount)
    TextView tvReturnedCount;
    @BindView(R.id.ll_returnedCount)
    LinearLayout llReturnedCount;
    @BindView(R.id.tv_exception_type)
    TextView tvExceptionType;
    @BindView(R.id.rcy_info)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_info)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;

    /**
     * One-based page number sent with the list request. Refresh and a filter change reset it to 1
     * and load-more raises it. The response callback reads its current value to decide whether to
     * clear datas or append to it.
     */
    private int page = 1;

    /**
     * Backing list shared with the adapter. setsrf creates it and setAdapter passes the same
     * reference to the adapter, so responses change it in place and then notify the adapter.
     */
    private List<QueryAbnormalBehaviorListModel.RowsBean> datas;

    public String schoolId = "";

    /**
     * Total from the most recent non-null list response, which load-more compares with page. For
     * example, total 3 and page 3 stops paging, while total 3 and page 2 moves to page 3.
     */
    private int total;

    /**
     * Behaviour-type filter code. When it is empty, loadDataList sends no illegalBehaviorType key,
     * so all types are listed.
     */
    private String pInnerCode="";
    private AbnormalBehaviorListAdapter abnormalBehaviorListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through the generated
        // DormAbnormalBehaviorListActivity_ViewBinding class.
        ButterKnife.bind(this);

    }
    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("宿舍管理");
        page = 1;
        pInnerCode="";
        // setsrf creates datas, so it must run before setAdapter, which hands that list to the
        // adapter.
        setsrf();//设置下拉刷新，加载更多
        setAdapter();//设置适配器
    }

    @Override
    protected void initData() {
        // schoolId is read again on every initData call, including refresh, load-more and filter
        // changes.
        schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId",schoolId);
        if(mContext instanceof BaseActivity){
            mContext.showDialog("加载中",true);
        }
        // The count request runs on every initData call. A null response leaves the previously
        // shown counts unchanged.
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://campus-api.example/service/erpBigData2023AppController/queryStudentCount",map,QueryStudentCountModel.class, new HttpInterface<QueryStudentCountModel>() {
            @Override
            public void onSuccess(QueryStudentCountModel o) {
                if(o!=null){
                    tvNotReturnCount.setText(o.getNotInCount()+"");
                    tvReturnedCount.setText(o.getInCount()+"");
                }
            }
        });
        // Called right after the count request is started rather than from its callback, so the
        // list does not depend on the counts arriving.
        loadDataList();
    }
    //设置下拉刷新，加载更多
    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);// 刷新的时候禁止列表的操作
        srfInfo.setDisableContentWhenLoading(true);// 当加载更多的时候禁止内容的操作
        srfInfo.setEnableAutoLoadMore(false); //列表滚动到底部时不自动触发加载

        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging stops once page reaches the total from the last list response. The
                // indicator is finished either way.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                // page is raised before the request so that loadDataList asks for the next page
                // and its callback appends instead of clearing.
                page++;
                initData();
                // finishLoadMore is called once initData returns, independently of when the
                // response callback runs.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the response callback clears datas before adding the fresh
                // rows.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo,srfInfo);//滑动的时候关闭键盘
    }
    //设置适配器
    private void setAdapter() {
        abnormalBehaviorListAdapter =
                new AbnormalBehaviorListAdapter(R.layout.item_abnormal_behavior,datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        // Shown by the adapter whenever datas is empty, filling the whole list area.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata,null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        abnormalBehaviorListAdapter.setEmptyView(emptyView);
        rcyInfo.setAdapter(abnormalBehaviorListAdapter);
        abnormalBehaviorListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against the current size because a page-1 response can
                // clear datas while the list is on screen. An empty list shows a tip instead.
                if(datas!=null&&datas.size()>position){
                    QueryAbnormalBehaviorListModel.RowsBean data = datas.get(position);
                    Bundle bundle = new Bundle();
                    // Passed as Serializable, so RowsBean must implement Serializable for this
                    // call to compile.
                    bundle.putSerializable("data",data);
                    openActivity(DormAbnormalBehaviorDetailActivity.class,bundle);
                }else if(datas!=null&&datas.size()==0){
                    showNoDataTip(mContext);
                }
            }
        });
    }

    //异常进出集合
    private void loadDataList() {
        HashMap<String,String> map = new HashMap<>();
        map.put("schoolId",schoolId);
        // The page number and a fixed page size of 20 rows go to the server as strings.
        map.put("page",page+"");
        map.put("rows","20");
        if (App.isNotBlank(pInnerCode)){
            map.put("illegalBehaviorType",pInnerCode);
        }

        if(mContext instanceof BaseActivity){
            mContext.showDialog("加载中",true);
        }

        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://campus-api.example/service/erpBigData2023AppController/queryAbnormalBehaviorList",map,QueryAbnormalBehaviorListModel.class, new HttpInterface<QueryAbnormalBehaviorListModel>() {
            @Override
            public void onSuccess(QueryAbnormalBehaviorListModel o) {
                // Only page 1 replaces the list and later pages append. A refresh or a filter
                // change (both set page to 1) therefore drops the old rows when their response
                // arrives.
                if(page==1){//页  只有等于1才清空集合
                    if (datas!=null){
                        datas.clear();
                    }
                }
                if(o!=null){
                    // total is refreshed from every non-null response and is then read by the next
                    // load-more.
                    total = o.getTotal();
                    List<QueryAbnormalBehaviorListModel.RowsBean> rows = o.getRows();
                    datas.addAll(rows);
                }
                // The adapter is notified even after a null response, so a list cleared for page 1
                // shows the empty view.
                abnormalBehaviorListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Binds each row's building name, remark and creation time into item_abnormal_behavior,
     * passing every raw value through App.checkText before display. Only the layout-plus-list
     * constructor is used here.
     */
    class AbnormalBehaviorListAdapter extends BaseQuickAdapter<QueryAbnormalBehaviorListModel.RowsBean, BaseViewHolder> {

        public AbnormalBehaviorListAdapter(int layoutResId,
                                          List<QueryAbnormalBehaviorListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public AbnormalBehaviorListAdapter(List<QueryAbnormalBehaviorListModel.RowsBean> data) {
            super(data);
        }

        public AbnormalBehaviorListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, QueryAbnormalBehaviorListModel.RowsBean item) {
            holder.setText(R.id.tv_position, App.checkText(item.getSchoolDormBuildingName()));
            holder.setText(R.id.tv_behavior, App.checkText(item.getRemark()));
            // The creation time is reformatted to month-day and hour-minute (MM-dd HH:mm).
            holder.setText(R.id.tv_datetime, DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()),"MM-dd HH:mm"));

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dorm_list;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * The back icon closes the screen. The two count rows open InOrNotInListActivity with status
     * OUT for not returned and IN for returned. The type selector loads DOOR_INTRUDE_TYPE options
     * into a single-choice dialog.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.ll_notReturnCount, R.id.ll_returnedCount, R.id.tv_exception_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.ll_notReturnCount:
                openActivity(InOrNotInListActivity.class,"status","OUT");
                break;
            case R.id.ll_returnedCount:
                openActivity(InOrNotInListActivity.class,"status","IN");
                break;
            case R.id.tv_exception_type:

                // XClickUtil ignores a tap on the selector within 1000 ms of the previous one, so
                // a quick double tap does not send two type requests.
                if (!XClickUtil.isFastDoubleClick(R.id.tv_exception_type,1000L)){
                    HashMap<String,String> map = new HashMap<>();
                    map.put("pCode","DOOR_INTRUDE_TYPE");
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://campus-api.example/service/erpBigData2023AppController/getTypeByCode",map,ErpBigData2023AppControllerGetTypeByCodeModel.class, new HttpInterface<ErpBigData2023AppControllerGetTypeByCodeModel>() {
                        @Override
                        public void onSuccess(ErpBigData2023AppControllerGetTypeByCodeModel o) {
                            if (o!=null && o.getData() !=null){
                                ArrayList<DialogUtil.DataBean> sendlist = new ArrayList<>();

                                List<ErpBigData2023AppControllerGetTypeByCodeModel.DataBean> data = o.getData();
                                //单选

                                sendlist.add(new DialogUtil.DataBean("-1","全部"));

                                for (int i = 0;i < data.size();i ++){
                                    ErpBigData2023AppControllerGetTypeByCodeModel.DataBean d = data.get(i);
                                    sendlist.add(new DialogUtil.DataBean(d.getPInnerCode(),d.getPInnerName()));
                                }


                                DialogUtil.showAlbumTypeEntityDialog("请选择异常行为类型", mContext, tvExceptionType, sendlist, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                    @Override
                                    public void onEnd(DialogUtil.DataBean entity) {

                                        // Choosing "-1" clears the filter so that loadDataList
                                        // omits illegalBehaviorType. Any other choice makes its
                                        // code the filter and shows its name.
                                        if ("-1".equals(entity.getId())){
                                            pInnerCode="";
                                            tvExceptionType.setText("全部");
                                        } else {
                                            pInnerCode = entity.getId();
                                            tvExceptionType.setText(entity.getName()+"");
                                        }

                                        // Resetting to page 1 makes the response replace the list
                                        // instead of appending filtered rows to unfiltered ones.
                                        page = 1;
                                        initData();

                                    }
                                });
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
