/*
 * Shows a refreshable list of patrol plans for the group id passed in the launching intent under
 * "groupId". Tapping a row or its detail button opens PatrolPlanPointRecyListActivity with that
 * plan's "planId". initView reads the id, configures pull-to-refresh and load-more, and creates
 * the adapter over the datas list. initData posts the group id to the plan-list endpoint, and the
 * response callback refills that same list and notifies the adapter. setsrf must create datas
 * before setAdapter hands that list to the adapter, so that later clear and addAll calls show up
 * in the adapter.
 */
package com.lanvaria.ssmphx731433.patrol.patrolplan;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.decoration.RecycleViewDivider;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.PropertyPatrolRecordAppPatrolPlanListModel;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PatrolPlanListActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.srf_info)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.rcy_info)
    RecyclerView rcyInfo;

    private PatrolPlanAdapter patrolPlanAdapter;//计划adapter

    /**
     * Read from the intent extra "groupId" and sent unchanged; it is null if the extra is absent.
     */
    String propertyPatrolGroupId;
    private List<PropertyPatrolRecordAppPatrolPlanListModel.DataBean> datas;
    /**
     * Page counter checked against total in onLoadMore; when it is 1, the next response replaces
     * the list rather than appending to it.
     */
    private int page = 1;
    private int total;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {

        tvCenterIncludeTitle.setText("巡更计划");

        propertyPatrolGroupId = getIntent().getStringExtra("groupId");
        page = 1;
        // Both start at 1, so the first pull-up sees page equal to total.
        total = 1;
        setsrf();
        setAdapter();

    }

    private void setsrf() {

        datas = new ArrayList<>();
        page = 1;
        // While refreshing or loading, the list content does not accept touches.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        // Loading more happens only on an explicit pull-up, not automatically on reaching the end.
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Equal values mean no further page exists; for example, total 1 and page 1 show
                // the toast and close the footer without sending a request.
                if (total==page){
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                page++;
                initData();
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear datas before adding, so a refresh replaces
                // the rows.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        // The adapter keeps this same list, which is why datas is created in setsrf first.
        patrolPlanAdapter = new PatrolPlanAdapter(R.layout.item_patrol_plan, datas);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(layoutManager);
        // The view is inflated without a parent, so explicit MATCH_PARENT params are set to make
        // it fill the list area.
        View nodataView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        nodataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        patrolPlanAdapter.setEmptyView(nodataView);
        // Adds a 10dp vertical gap in the background colour between rows.
        rcyInfo.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UIUtils.dp2px(10), ContextCompat.getColor(mContext, R.color.basic_bgcolor)));
        rcyInfo.setAdapter(patrolPlanAdapter);
        patrolPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a plan only when the position indexes an existing row; with an empty list
                // it shows the no-data tip instead.
                if (datas!=null&&datas.size()>position){
                    openActivity(PatrolPlanPointRecyListActivity.class,"planId",datas.get(position).getPlanId());
                }else if (datas!=null&&datas.size()==0){
                    showNoDataTip(mContext);
                }
            }
        });
    }

    @Override
    protected void initData() {

        loadDataList();

    }

    /**
     * 获取信息
     */
    private void loadDataList() {
        showDialog("加载中", true);
        HashMap<String, String> map = new HashMap<>();
        // The request body carries only the group id.
        map.put("groupId", propertyPatrolGroupId);
        OkhttpGsonUtils.getInstance().postJsonDataErp(mContext, 
                "https://patrol.example/service/propertyPatrolRecordApp/patrolPlanList", map, PropertyPatrolRecordAppPatrolPlanListModel.class, new HttpInterface<PropertyPatrolRecordAppPatrolPlanListModel>() {

            @Override
            public void onSuccess(PropertyPatrolRecordAppPatrolPlanListModel  networkBean) {
                // On page 1 the old rows are cleared first; any other page value appends to them.
                if (page==1&&datas!=null)datas.clear();
                if (networkBean!=null){
                    total = 1;

                    List<PropertyPatrolRecordAppPatrolPlanListModel.DataBean> data = networkBean.getData();
                    // Fills the list the adapter displays, so the notify call below is enough to
                    // redraw.
                    datas.addAll(data);

                }

                patrolPlanAdapter.notifyDataSetChanged();

            }
        });

    }

    @OnClick(R.id.iv_left_includeTitle)
    public void onViewClicked(View view) {
        // Dispatches on the view id; ids without a case do nothing.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
        }

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_patrol_plan_list;
    }



    /**
     * Binds each plan to item_patrol_plan; rows and their detail buttons lead to the same screen.
     */
    class PatrolPlanAdapter extends BaseQuickAdapter<PropertyPatrolRecordAppPatrolPlanListModel.DataBean, BaseViewHolder> {
        public PatrolPlanAdapter(int layoutResId, @Nullable List<PropertyPatrolRecordAppPatrolPlanListModel.DataBean> data) {
            super(layoutResId, data);
        }

        public PatrolPlanAdapter(@Nullable List<PropertyPatrolRecordAppPatrolPlanListModel.DataBean> data) {
            super(data);
        }

        public PatrolPlanAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, PropertyPatrolRecordAppPatrolPlanListModel.DataBean item) {
            holder.setText(R.id.tv_plan_name, "计划名称: "+App.checkText(item.getPlanName()));
            // Keeps only the text after the first space of each time; for example, "day 08:00" and
            // "day 17:30" display as "08:00 - 17:30".
            holder.setText(R.id.tv_planTime, "计划时间: "+ item.getPatrolStartTime().split(" ")[1] + " - " + item.getPatrolEndTime().split(" ")[1]);
            holder.setOnClickListener(R.id.btn_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(PatrolPlanPointRecyListActivity.class,"planId",item.getPlanId());
                }
            });
        }
    }

}
