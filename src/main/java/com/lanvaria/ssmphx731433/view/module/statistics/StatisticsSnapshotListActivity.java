/*
 * Shows a paged, pull-to-refresh list of hidden-trouble records for one school, ten rows per
 * request. initView reads the school from the launching intent and sets up the refresh layout and
 * the adapter. initData posts the current page number, and each reply replaces the list (page 1)
 * or appends to it. Tapping a row opens HiddenDangerStatisticsDetails with a mode string chosen
 * from the row's trouble type and status. onResume reloads from page 1 when the app-wide reload
 * flag is set.
 */
package com.lanvaria.ssmphx731433.view.module.statistics;

import android.content.Intent;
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
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.StatisticsSnapshotAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.HideListBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.tp.HiddenDangerStatisticsDetails;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//快照
public class StatisticsSnapshotListActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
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
    @BindView(R.id.rcy_tp)
    RecyclerView rcyTp;
    @BindView(R.id.srf_tp)
    SmartRefreshLayout srfTp;
    /**
     * The adapter is built on datas1 itself, so changing that list and then calling notify is what
     * updates the screen.
     */
    private StatisticsSnapshotAdapter tpAdapter1;
    private List<HideListBean.RowsBean> datas1;
    /**
     * One-based page number. onLoadMore raises it; refresh and onResume reset it to 1.
     */
    private int page = 1;
    /**
     * Set from the total field of the latest reply and compared with page to decide whether more
     * pages can be loaded.
     */
    private int total;
    /**
     * Static, so its value is shared by every instance of this activity and replaced by whichever
     * instance last read its intent.
     */
    public static DialogUtil.DataBean dataBean;
    /**
     * Left null unless the branch-campus flag is "1"; in that case a null schoolId is put into the
     * request map.
     */
    String schoolId;
    String schoolName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_statistics_snapshot_list;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("自检自查统计");

        Intent intent = getIntent();
        if (intent != null) {
            dataBean = (DialogUtil.DataBean) intent.getSerializableExtra("data");
            if (dataBean != null) {
                // SpUtils defaults to "0", so a missing preference counts as not a branch campus.
                if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) {
                    //分校
                    schoolId = dataBean.getId();
                    schoolName = dataBean.getName();
                }
            }
        }
        // setsrf must run first because it creates datas1, the list that setAdapter hands to the
        // adapter.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        // Loads whatever page is current; refresh, load-more and onResume change page before
        // calling this.
        httpDataList3();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    private void setsrf() {
        datas1 = new ArrayList<>();
        page = 1;
        // Blocks touches on the list while a refresh or load runs, so rows are not tapped while
        // the list is being cleared or filled.
        srfTp.setDisableContentWhenRefresh(true);
        srfTp.setDisableContentWhenLoading(true);
        srfTp.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Paging stops once the current page number reaches total. total is whatever
                // the last response reported.
                if (total <= page) {//判断最后一页
                    // Example: total 3 and page 3 gives the toast and no request.
                    showToast("已是全部数据");
                    srfTp.finishLoadMore(true);
                } else {
                    // finishLoadMore is called right after the request starts, so the spinner
                    // stops before the reply arrives.
                    page++;
                    initData();
                    srfTp.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The old rows are cleared and the adapter told at once, so stale rows vanish
                // before page 1 is requested again.
                datas1.clear();
                tpAdapter1.notifyDataSetChanged();
                page = 1;
                initData();
                srfTp.finishRefresh(true);
            }
        });
    }

    private void setAdapter() {
        MyLinearLayoutManager viewLayoutManager = new MyLinearLayoutManager(mContext);
        rcyTp.setLayoutManager(viewLayoutManager);
        // Inflated with no parent, so it has no layout params; they are set to fill the list area
        // explicitly.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tpAdapter1 = new StatisticsSnapshotAdapter(mContext, 11, R.layout.layout_query_item_dzg, datas1);
        tpAdapter1.setEmptyView(view);
        rcyTp.setAdapter(tpAdapter1);

    }


    //查询隐患列表
    private void httpDataList3() {
        HashMap map = new HashMap<>();
        // Captured so the callback can compare the page it asked for with the page current when
        // the reply arrives.
        final int requestPage = page;
        map.put("page", page + "");
        map.put("rows", "10");
        // Sent as is, which may be null when the branch-campus flag was not "1".
        map.put("schoolId", schoolId);
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext,
                "https://api.example/service/appHiddenTroubleStatisticsController/getHiddenTroubleBranchCampusSchoolInfo",
                map, HideListBean.class, new HttpInterface<HideListBean>() {
            @Override
            public void onSuccess(HideListBean bean) {
                // Dropped: the answer to a page past the current one, asked for before a refresh
                // or reload went back to 1.
                if (requestPage > page) {
                    return;
                }
                // Example: load-more asks for page 2, then a refresh sets page to 1; page 2's
                // reply finds 2 > 1 and is dropped above.
                total = bean.getTotal();
                List<HideListBean.RowsBean> rows = bean.getRows();
                // A page 1 reply replaces the list. onResume resets page to 1 without clearing
                // datas1, so rows are not doubled.
                if (requestPage == 1 && datas1 != null) {
                    datas1.clear();
                }
                datas1.addAll(rows);
                tpAdapter1.notifyDataSetChanged();
                // The listener is set again on every successful reply; each copy reads datas1 when
                // tapped, so all of them behave the same.
                tpAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Guards against a position that no longer exists after the list was
                        // cleared.
                        if (datas1 != null && datas1.size() > position) {
                            String id = datas1.get(position).getId();
                            String activity = "";
                            Intent intent = new Intent(mContext, HiddenDangerStatisticsDetails.class);
                            // TROUBLE rows map WAIT_RECTIFY and RECTIFY_AGAIN to
                            // RectificationAndAcceptance1, WAIT_ACCEPTANCE to 3 and NORMAL to 4.
                            // Other rows map only NORMAL to 4; anything else sends an empty
                            // string.
                            if ("TROUBLE".equals(datas1.get(position).getTroubleType())) {
                                if ("WAIT_RECTIFY".equals(datas1.get(position).getStatus())) {
                                    //待整改 ->整改
                                    activity = "RectificationAndAcceptance1";
                                } else if ("WAIT_ACCEPTANCE".equals(datas1.get(position).getStatus())) {
                                    //待验收 ->验收
                                    activity = "RectificationAndAcceptance3";
                                } else if ("NORMAL".equals(datas1.get(position).getStatus())) {
                                    activity = "RectificationAndAcceptance4";
                                } else if ("RECTIFY_AGAIN".equals(datas1.get(position).getStatus())) {
                                    activity = "RectificationAndAcceptance1";
                                }
                            } else {
                                if ("NORMAL".equals(datas1.get(position).getStatus())) {
                                    activity = "RectificationAndAcceptance4";
                                }
                            }

                            intent.putExtra("activity", activity);
                            intent.putExtra("id", id);
                            // Passes the same school id used in the list request, which may be
                            // null.
                            intent.putExtra("httpSchoolId", schoolId);
                            startActivity(intent);

                            // Marks the row read in memory only, and notifyItemChanged redraws
                            // just that row.
                            datas1.get(position).setIsRead("1");
                            adapter.notifyItemChanged(position);
                        } else {
                            if (datas1 != null && datas1.size() == 0) {
                                showNoDataTip(mContext);
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after the reload starts, so later resumes do not reload again until
        // something sets it once more.
        if (App.getInstance().isPreActivityReLoadData()) {
            page = 1;
            initData();
            App.getInstance().setPreActivityReLoadData(false);
        }
    }

    /**
     * The back icon in the title bar closes this screen.
     */
    @OnClick(R.id.iv_left_includeTitle)
    public void onViewClicked() {
        finish();
    }
}
