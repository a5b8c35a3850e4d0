/*
 * Shows a paged, searchable list of one school's students and whether each is currently in the
 * dorm, fetched from a remote query service. initView reads the school id from preferences and the
 * status from the launching intent, sets up pull-to-refresh and load-more, and attaches the
 * adapter. Keyboard search, the search icon, refresh and load-more each set page and call
 * initData, which posts the query. The success callback rewrites the single shared datas list that
 * the adapter displays. The views are bound in onCreate right after super.onCreate.
 */
package com.lanvaria.ssmphx731433.view.module.dorm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lanvaria.ssmphx731433.model.getbean.QueryStudentListModel;
import com.lanvaria.ssmphx731433.utils.GlideUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.view.main.activity.ImageDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实时归寝信息
 */
public class InOrNotInListActivity extends BaseActivity {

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
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.rcy_info)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_info)
    SmartRefreshLayout srfInfo;

    /**
     * 1-based page number sent as "page". Every search and refresh resets it to 1, and only
     * load-more increments it.
     */
    private int page = 1;
    /**
     * Read from SpUtils under key "schoolId" (default "") and sent with every request.
     */
    public String schoolId = "";
    /**
     * Holds getTotal() from the last successful response. Load-more stops once the current page
     * number reaches it.
     */
    private int total;
    /**
     * The same list instance the adapter was built with. It is cleared and refilled in place
     * rather than replaced, so notifyDataSetChanged is enough for the adapter to see new rows.
     */
    private List<QueryStudentListModel.RowsBean> datas;
    private InOutListAdapter inOutListAdapter;
    /**
     * Taken from the "status" intent extra and passed unchanged as the request's status filter.
     */
    String status ;


    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("实时归寝列表");
        schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        status = getIntent().getStringExtra("status");
        // setsrf must run before setAdapter, because it creates the datas list the adapter wraps.
        setsrf();
        setAdapter();
        etUsername.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a query, and returning false leaves the
                // editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Going back to page 1 makes the filtered result replace the list instead of
                    // being appended to it.
                    page = 1;
                    initData();
                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etUsername.getWindowToken(), 0);
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        loadDataList();
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Content is locked while a refresh or load is in progress, and auto load-more is off, so
        // load-more fires only on an explicit pull.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No request is sent once page reaches total. Otherwise the page advances and the
                // next 20 rows are appended.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    // For example, with total 5 and page 2, page becomes 3 and the next 20 rows
                    // are requested. The indicator is closed as soon as the request starts, not
                    // when the response arrives.
                    page++;
                    initData();
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads from page 1, and the success callback then clears the old rows.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    /**
     * Binds one student row: photo, name with sex, student number, and a dorm-status badge.
     */
    class InOutListAdapter extends BaseQuickAdapter<QueryStudentListModel.RowsBean, BaseViewHolder> {

        public InOutListAdapter(int layoutResId, @Nullable List<QueryStudentListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public InOutListAdapter(@Nullable List<QueryStudentListModel.RowsBean> data) {
            super(data);
        }

        public InOutListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, QueryStudentListModel.RowsBean item) {
            ImageView ivHead = helper.getView(R.id.iv_head);
            // A photoUrl starting with "http" is used as is. Any other non-empty value is treated
            // as a relative path and appended to the fixed image base path, so "a.jpg" becomes
            // base + "a.jpg".
            if (!TextUtils.isEmpty(item.getPhotoUrl())) {
                if (item.getPhotoUrl().startsWith("http")) {
                    GlideUtils.load(R.mipmap.ic_icon, item.getPhotoUrl(), ivHead);
                } else {
                    GlideUtils.load(R.mipmap.ic_icon, "http://images.school-service.example:8000/alarm/IMAGE/" + item.getPhotoUrl(), ivHead);
                }
            } else {
                // The icon is set explicitly for rows without a photo because row views are
                // recycled and would otherwise keep a previous student's picture.
                ivHead.setImageDrawable(UIUtils.getDrawable(R.mipmap.ic_icon));
            }
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping opens the full image only when a photo exists, building the URL by
                    // the same rule as above.
                    if (!TextUtils.isEmpty(item.getPhotoUrl())) {
                        if (item.getPhotoUrl().startsWith("http")) {
                            ImageDetailActivity.start(mContext, item.getPhotoUrl(), "", R.mipmap.ic_icon);
                        } else {
                            ImageDetailActivity.start(mContext, "http://images.school-service.example:8000/alarm/IMAGE/" + item.getPhotoUrl(), "", R.mipmap.ic_icon);
                        }
                    }
                }
            });
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_mobile = helper.getView(R.id.tv_mobile);
            TextView tv_attendanceResult = helper.getView(R.id.tv_attendanceResult);
            // Only "male" and "female" are mapped to Chinese labels. Any other value is shown as
            // received, after App.checkText.
            String string = item.getSex();
            if ("male".equals(string)) {
                string = "男" ;
            } else if ("female".equals(string) ) {
                string = "女" ;
            }
            tv_name.setText(App.checkText(item.getRealName()) + "(" + App.checkText(string) + ")");
            tv_mobile.setText(App.checkText(item.getStudentNumber()));
            // A true dormInFlag shows a gray "已归寝" badge, and false shows a red "未归寝" badge.
            if (item.isDormInFlag()) {
                tv_attendanceResult.setText(App.checkText("已归寝"));
                tv_attendanceResult.setBackgroundResource(R.mipmap.icon_btn_gray);
            } else {
                tv_attendanceResult.setText(App.checkText("未归寝"));
                tv_attendanceResult.setBackgroundResource(R.mipmap.icon_btn_red);
            }
        }

    }


    /**
     * Wraps datas in the adapter, shows a full-size no-data view whenever the list is empty, and
     * registers an item click listener that does nothing.
     */
    private void setAdapter() {
        inOutListAdapter = new InOutListAdapter(R.layout.item_inorout_list, datas);
        MyLinearLayoutManager rvLayoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(rvLayoutManager);
        // The view is inflated without a parent, so its layout params are set by hand to fill the
        // list area.
        View inflate = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        inOutListAdapter.setEmptyView(inflate);
        rcyInfo.setAdapter(inOutListAdapter);
        inOutListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Builds the query from the current page, a fixed page size of 20 rows, the school id, the
     * status and the trimmed search text. Because rows is 20, page n covers rows 20(n−1)+1 to 20n.
     */
    private void loadDataList() {
        Map<String, String> map = new HashMap<>();
        map.put("schoolId", schoolId);
        map.put("page", "" + page);
        map.put("rows", "20");
        map.put("status", status);
        String studentName = etUsername.getText().toString().trim();
        // studentName is sent only when non-blank, so an empty search box queries without a name
        // filter.
        if (App.isNotBlank(studentName)) map.put("studentName", studentName);
        // The loading dialog is shown only when mContext is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://app.school-service.example/service/erpBigData2023AppController/queryStudentList", map, QueryStudentListModel.class, new HttpInterface<QueryStudentListModel>() {
            @Override
            public void onSuccess(QueryStudentListModel bean) {
                // Page 1 replaces the list and later pages append to it. For example, page 2 adds
                // rows 21–40 after the first 20.
                if (page == 1 && datas != null) datas.clear();
                if (bean != null) {
                    // total is refreshed from every non-null response and is what onLoadMore
                    // compares page against.
                    total = bean.getTotal();
                    List<QueryStudentListModel.RowsBean> rows = bean.getRows();
                    datas.addAll(rows);
                }
                inOutListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound to the annotated fields here, after the base class's onCreate has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_in_or_not_in_list;
    }

    /**
     * The back icon closes the screen. The search icon reruns the query from page 1, the same as
     * the keyboard search action.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_search:
                page = 1;
                initData();
                break;
        }
    }

}
