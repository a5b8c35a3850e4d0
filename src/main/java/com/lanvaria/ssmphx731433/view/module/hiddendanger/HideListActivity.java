/*
 * Shows a paged list of hidden-trouble records fetched by a JSON POST, with filter values taken
 * from the launching intent when its "activity" extra is "ComprehensiveQuery". Rows build up in
 * datas, which is the list the adapter is built on and is passed to setNewData again after each
 * response. Pull-to-refresh and ListNotiflyEvn events of type 1 or 2 clear the rows and reload
 * page 1. Load-more raises page until it reaches total. Tapping a row opens a two-choice document
 * prompt: one choice opens HiddenDangerDetails with a mode taken from the row's status, the other
 * opens HiddenTroubleHistoryActivity, and either choice marks the row read.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.TpAdapter1;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.HideListBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.lanvaria.ssmphx731433.view.dialog.utils.DocumentUtil;
import com.lanvaria.ssmphx731433.view.module.tp.HiddenDangerDetails;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HideListActivity extends BaseActivity {


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;


    @BindView(R.id.rcy_hideList)
    RecyclerView rcyHideList;
    @BindView(R.id.srf_hideList)
    SmartRefreshLayout srfHideList;
    /**
     * One-based page number sent as the "page" parameter; setsrf, onRefresh and list events set it
     * back to 1 and onLoadMore raises it.
     */
    private int page = 1;
    private TpAdapter1 tpAdapter;
    /**
     * Empty unless set from a ComprehensiveQuery intent; the values are sent unchanged as
     * startTime and endTime.
     */
    private String endTime = "", startTime = "";
    /**
     * Caller tag from the intent; only "ComprehensiveQuery" loads the filter extras and adds
     * resourceCode to the details intent.
     */
    private String activity;
    /**
     * Set from each response's getTotal and compared against page before loading more.
     */
    private int total;
    /**
     * Mapped in httpGetData: "Safe" becomes troubleType SAFE and status NORMAL, empty sends both
     * as empty, and any other value goes out as status with troubleType TROUBLE.
     */
    private String state = "";
    private String level3ItemId = "";
    private String level2ItemId = "";
    private String level1ItemId = "";
    /**
     * When still empty at request time, it is filled from the saved "schoolId" preference, and
     * that value is kept for later pages.
     */
    private String schoolId="";
    /**
     * Comes from the "eduId" extra and is sent as educationBureauId only in the vocation "1" case.
     */
    private String quId="";
    /**
     * The same list object goes to the adapter and the click handler, so click positions index
     * straight into it.
     */
    private List<HideListBean.RowsBean> datas;

    @Override
    protected int getLayout() {
        return R.layout.activity_hide_list;
    }

    @Override
    protected void initView() {
        setTitle();
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpGetData();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * A click on the right title text also arrives here but matches no branch, so it does nothing.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.iv_left_includeTitle) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits list events to the time the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so datas and the adapter can be touched
     * directly; event types other than 1 and 2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn evn) {
        // page is reset here, so the reload starts again from the first page.
        if (evn.getType() == 1 || evn.getType() == 2) {//刷新列表
            datas.clear();
            page = 1;
            initData();//重新加载列表
        }
    }

    /**
     * Outside the ComprehensiveQuery case, the filter fields keep their empty defaults and the
     * title text is not set here.
     */
    public void setTitle() {
        Intent intent = getIntent();
        activity = intent.getStringExtra("activity");

        if (activity != null && activity.equals("ComprehensiveQuery")) {
            level1ItemId = intent.getStringExtra("level1ItemId");
            level2ItemId = intent.getStringExtra("level2ItemId");
            level3ItemId = intent.getStringExtra("level3ItemId");
            state = intent.getStringExtra("status");
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            schoolId=intent.getStringExtra("schoolId");
            quId=intent.getStringExtra("eduId");
            String title = intent.getStringExtra("title");
            // A title that App.isNotBlank rejects falls back to the fixed list caption.
            if (App.isNotBlank(title))
                tvCenterIncludeTitle.setText(title + "");
            else
                tvCenterIncludeTitle.setText("自检自查列表");
        }
    }


    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // These two flags keep the list content from taking touches while a refresh or load-more
        // is running.
        srfHideList.setDisableContentWhenRefresh(true);
        srfHideList.setDisableContentWhenLoading(true);
        srfHideList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging stops once page reaches or passes total, e.g. a total of 0 for an empty
                // list. Any other value increments page and requests again.
                if (total <= page) {

                    showToast("已是全部数据");
                    srfHideList.finishLoadMore(true);
                    return;

                }
                // Raising page before the request makes it ask for the next page, e.g. page 1
                // becomes 2. The footer is finished at once, without waiting for the request.
                page++;
                initData();
                srfHideList.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared and page reset before reloading, so the response replaces the
                // list instead of appending to it.
                datas.clear();
                page = 1;
                initData();
                srfHideList.finishRefresh(true);
            }
        });
    }

    /**
     * Builds the filter parameters from the fields, posts them, and merges the rows of the
     * response into datas.
     */
    public void httpGetData() {
        if (TextUtils.isEmpty(schoolId))
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        Map<String, String> params = new HashMap<>();
        params.put("level1ItemId", level1ItemId);
        params.put("level2ItemId", level2ItemId);
        params.put("level3ItemId", level3ItemId);
        // Worked cases: "Safe" sends SAFE and NORMAL; "" sends "" and ""; a value such as
        // "WAIT_RECTIFY" sends TROUBLE and WAIT_RECTIFY.
        if (state.equals("Safe")){
            params.put("troubleType", "SAFE");
            params.put("status", "NORMAL");
        }else {
            if (state.equals("")){
                params.put("troubleType", "");
            }else {
                params.put("troubleType", "TROUBLE");
            }

            params.put("status", state);
        }

        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("majorDataFlag", "1");
        params.put("orgType", (String) SpUtils.get(mContext, "deptType", ""));
        // autoOrgId and schoolId are sent only when a school id exists after the preference
        // fallback.
        if (!TextUtils.isEmpty(schoolId)) {
            params.put("autoOrgId", schoolId);
            params.put("schoolId", schoolId);
        }
        params.put("page", page + "");
        // 行业为"1"且部门类型不是"1_1"时用传入的eduId，否则用本地保存的eduId
        String deptType = (String) SpUtils.get(mContext, "deptType", "");
        if ("1".equals(App.getInstance().getVocation()) && !"1_1".equals(deptType)) {
            params.put("educationBureauId", quId);
        } else {
            params.put("educationBureauId", (String) SpUtils.get(mContext, "eduId", ""));
        }

        mContext.showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/hiddenTroubleAppController/listHiddenTrouble", params, HideListBean.class, new HttpInterface<HideListBean>() {
            @Override
            public void onSuccess(HideListBean hideListBean) {
                // Stored before the row check so onLoadMore compares against the latest response
                // even when it carries no rows.
                total = hideListBean.getTotal();
                // With a total of 0 no rows are added. After a refresh the list is already empty,
                // and the adapter is told so that the empty view shows.
                if (total > 0) {
                    List<HideListBean.RowsBean> data = hideListBean.getRows();

                    // A page 1 response replaces the list. If two first-page loads overlap, the
                    // second result replaces the first instead of doubling the rows.
                    if (page == 1 && datas != null) {
                        datas.clear();
                    }
                    // Later pages append, e.g. page 2 rows go after the page 1 rows already held.
                    datas.addAll(data);
                    tpAdapter.setNewData(datas);
                } else {
                    tpAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setAdapter() {

        // The adapter gets datas itself, so changes to the list reach the adapter through the same
        // object.
        tpAdapter = new TpAdapter1(mContext, 11, R.layout.layout_query_item, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyHideList.setLayoutManager(manager);

        // Inflating with a null parent drops the XML layout params, so MATCH_PARENT is set
        // explicitly to let the empty view fill the list.
        View emptView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tpAdapter.setEmptyView(emptView);

        rcyHideList.setAdapter(tpAdapter);

        tpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against datas before use. A tap that misses while the
                // list is empty shows the no-data tip instead.
                if (datas != null && datas.size() > position) {
                    // Repeat taps within 1000 ms, tracked on the title view, are ignored so two
                    // screens do not open.
                    if (!XClickUtil.isFastDoubleClick(tvCenterIncludeTitle, 1000L)) {//防止重复点击
                        DocumentUtil.showDocument(mContext, new DocumentPre() {
                            @Override
                            public void isContent(boolean content) {

                                if (content) {
                                    String activityName = "";
                                    // Picks the details mode from the row status. A status not
                                    // listed here leaves activityName empty.
                                    switch (datas.get(position).getStatus()) {
                                        case "WAIT_ACCEPTANCE":
                                            activityName = "RectificationAndAcceptance3";
                                            break;
                                        case "WAIT_RECTIFY":
                                        case "RECTIFY_AGAIN":
                                            activityName = "RectificationAndAcceptance1";
                                            break;
                                        case "NORMAL":
                                            activityName = "RectificationAndAcceptance4";
                                            break;
                                    }
                                    String id = datas.get(position).getId();
                                    Intent intent = new Intent(mContext, HiddenDangerDetails.class);
                                    intent.putExtra("activity", activityName);
                                    // resourceCode 1 is added only when this list was opened from
                                    // ComprehensiveQuery.
                                    if (activity != null && activity.equals("ComprehensiveQuery")) {
                                        intent.putExtra("resourceCode", 1);//综合查询传值
                                    }
                                    intent.putExtra("id", id);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(mContext, HiddenTroubleHistoryActivity.class);
                                    intent.putExtra("id", datas.get(position).getId());
                                    startActivity(intent);
                                }
                                // Runs after either choice; notifyItemChanged redraws only this
                                // row to show its read state.
                                datas.get(position).setIsRead("1");
                                adapter.notifyItemChanged(position);
                            }
                        }, "查看详情", "隐患历史");

                    }
                } else {
                    if (datas != null && datas.size() == 0) {
                        showNoDataTip(mContext);
                    }
                }
            }
        });
    }

}
