/*
 * Shows a paged list of schools, each with a count, for the status passed in the intent extra
 * "status". initView reads the status, sets a matching title and wires the pull-to-refresh layout
 * and the adapter around the shared datas list. initData then posts page, rows and status to the
 * server. Each response either replaces the list (page 1) or appends to it, and then the adapter
 * is told to redraw. The status value also chooses the label on each row and which screen a tapped
 * row opens.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lanvaria.ssmphx731433.model.getbean.SchoolCountListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SchoolCountListActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
	
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;

    @BindView(R.id.rcy_info)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_info)
    SmartRefreshLayout srfInfo;

    private int page = 1; // 页码默认1
    /**
     * Backing list shared with the adapter. It is created once in setsrf and afterwards only
     * cleared and filled, so the adapter keeps seeing the same instance.
     */
    private List<SchoolCountListModel.RowsBean> datas;
    private int total; // 信息的总页数
    private MorningNewsAdapter morningNewsAdapter;
    /**
     * Raw intent extra. A value other than WAIT_RECTIFY or WAIT_ACCEPTANCE leaves the default
     * title, makes row taps do nothing and shows the bare count on each row.
     */
    String status;

    @Override
    protected void initView() {
        status = getIntent().getStringExtra("status");
        if ("WAIT_RECTIFY".equals(status)) {
            tvCenterIncludeTitle.setText("待整改统计");
        }else if ("WAIT_ACCEPTANCE".equals(status)) {
            tvCenterIncludeTitle.setText("待验收统计");
        }

        page = 1;
        // With total at 1, pulling up is refused until a response supplies the real total.
        total = 1;
        // setsrf must run before setAdapter because it creates datas, which the adapter wraps; in
        // the other order the adapter would receive null.
        setsrf();
        setAdapter();
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // The list takes no touches while a refresh or a load is running.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        // More rows load only on an explicit pull-up, never just by scrolling to the bottom.
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging stops once page reaches or passes total. Before any response total is
                // 1, so a pull-up on page 1 just shows the toast.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                // page is advanced before the request because loadDataList reads it; the load-more
                // animation is finished at once without waiting for the response.
                page++;
                initData();
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response clear datas before adding rows.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    @SuppressLint("InflateParams")
    private void setAdapter() {
        morningNewsAdapter = new MorningNewsAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(myLinearLayoutManager);
        // Inflated without a parent, hence the lint suppression, and given match_parent params so
        // it fills the list area whenever datas is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        morningNewsAdapter.setEmptyView(emptyView);
        rcyInfo.setAdapter(morningNewsAdapter);
        morningNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a detail screen only when the tapped position exists in datas; with an
                // empty list the no-data tip is shown instead.
                if (datas != null && datas.size() > position) {
                    SchoolCountListModel.RowsBean model = datas.get(position);
                    if ("WAIT_RECTIFY".equals(status)) {
                        // The school id and name are passed as key/value extras to the screen
                        // chosen by status.
                        openActivity(RiskCorrectionActivity.class, "schoolId",model.getSchoolId(),"schoolName",model.getSchoolName());
                    }else if ("WAIT_ACCEPTANCE".equals(status)) {
                        openActivity(DangerAcceptanceActivity.class, "schoolId",model.getSchoolId(),"schoolName",model.getSchoolName());
                    }
                } else {
                    if (datas != null && datas.size() == 0) {
                        showNoDataTip(mContext);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadDataList();
    }


    private void loadDataList(){
        HashMap params = new HashMap<>();
        // Captures the page at send time so the response checks the page it asked for, not
        // whatever page holds when it arrives.
        final int requestPage = page;
        params.put("page", page + "");
        // Twenty rows per page; e.g. a page 2 response appends its up to 20 rows after the first
        // 20.
        params.put("rows", "20");
        params.put("status", status);

        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext,
                "https://api.example/service/hiddenTroubleAppController/schoolCountList", params,
                SchoolCountListModel.class, new HttpInterface<SchoolCountListModel>() {
                    @Override
                    public void onSuccess(SchoolCountListModel s) {
                        if (requestPage == 1) {
                            if (datas != null) {
                                datas.clear();
                            }
                        }
                        if (s != null) {
                            // total is overwritten by every response and is what onLoadMore
                            // compares page against.
                            total = s.getTotal();
                            List<SchoolCountListModel.RowsBean> rows = s.getRows();
                            datas.addAll(rows);
                        }
                        // Redraws even when the response is null, so a page 1 clear still shows
                        // the empty view.
                        morningNewsAdapter.notifyDataSetChanged();
                    }
                });
    }

    class MorningNewsAdapter extends BaseQuickAdapter<SchoolCountListModel.RowsBean, BaseViewHolder> {

        public MorningNewsAdapter(int layoutResId, List<SchoolCountListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MorningNewsAdapter(List<SchoolCountListModel.RowsBean> data) {
            super(data);
        }

        public MorningNewsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, SchoolCountListModel.RowsBean morningNewsModel) {
            ImageView ivState = baseViewHolder.getView(R.id.iv_state);
            TextView tvName = baseViewHolder.getView(R.id.tv_name);
            TextView tvStatus = baseViewHolder.getView(R.id.tv_status);
            TextView tvDate = baseViewHolder.getView(R.id.tv_date);
            // The row layout is shared, so its state icon and status text are hidden here.
            ivState.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);

            tvName.setText(App.checkText(morningNewsModel.getSchoolName()));
            // The count gets a status-specific prefix; for any other status only the count text is
            // shown.
            if ("WAIT_RECTIFY".equals(status)) {
                tvDate.setText("待整改: " + App.checkText(morningNewsModel.getTypeCount()));
            }else if ("WAIT_ACCEPTANCE".equals(status)) {
                tvDate.setText("待验收: " + App.checkText(morningNewsModel.getTypeCount()));
            } else {
                tvDate.setText(App.checkText(morningNewsModel.getTypeCount()) + "");
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_school_count_list;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Clicks on both the back icon and iv_right1 arrive here, but only the back icon has a case;
     * it closes the screen.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.iv_right1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
        }
    }
}
