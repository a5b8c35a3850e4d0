/*
 * Shows a paged, searchable list of per-teacher meal counts for the date passed in the launching
 * intent. initView reads startDate, sets up the pull-to-refresh layout and the adapter, and hooks
 * the keyboard search action. Each refresh, load-more or search resets or advances page and then
 * goes through initData to loadDataList, which posts the filter to the server. The response
 * replaces the shared datas list on page 1 or appends to it otherwise, and the adapter, which
 * wraps that same list object, is then notified. Each row shows three meal counts per teacher, and
 * a count above zero opens TeacherMealRecordActivity for that plan.
 */
package com.lanvaria.ssmphx731433.view.module.meal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lanvaria.ssmphx731433.model.getbean.TeacherAttendancePerdayTotalListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeacherMealStatisticsActivity extends BaseActivity {


    //    头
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
    //    中
    @BindView(R.id.rcy_info)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_info)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.et_teacherName)
    EditText etTeacherName;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * One-based page index sent as the page parameter; it is set back to 1 before any fresh query
     * so that the next response clears datas instead of appending to it.
     */
    private int page = 1;
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teacher_meal_statistics;
    }

    public String schoolId = "";
    /**
     * Read once from the launching intent; it is sent with every list request and forwarded to
     * every record screen opened from a row.
     */
    String startDate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("教师用餐统计");

        // Null if the extra is absent; the value is put into the request map as it is.
        startDate  = getIntent().getStringExtra("startDate" );

        page = 1;
        setsrf();
        setAdapter();
        // The keyboard search action acts like tapping the search icon: it restarts at page 1,
        // reloads, and hides the soft keyboard.
        etTeacherName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if(i == EditorInfo.IME_ACTION_SEARCH){
                    page = 1;
                    initData();
                    InputMethodManager imm3 = (InputMethodManager)mContext.getSystemService(INPUT_METHOD_SERVICE);
                    imm3.hideSoftInputFromWindow(etTeacherName.getWindowToken(), 0);
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
    }

    @Override
    protected void initData() {

        loadDataList();
    }
    /**
     * Creates the datas list that the adapter wraps, so it must run before setAdapter. Auto
     * load-more is off, so more rows load only when the user pulls up, and the content is disabled
     * while a refresh or load runs.
     */
    private void setsrf(){
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // total comes from the latest response and is zero before any response arrives.
                // Example: with total 3 and page 2, page becomes 3 and is loaded; on the next pull
                // 3 <= 3, so only the toast is shown.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    // The indicator closes at once; the rows arrive later, when the request
                    // callback updates the list.
                    refreshLayout.finishLoadMore(true);

                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
                // Here too the refresh indicator closes before the reload's response comes back.
                refreshLayout.finishRefresh(true);

            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    /**
     * The single list instance shared with the adapter. It is only assigned in setsrf and
     * afterwards cleared and refilled in place, so the adapter always sees the current rows.
     */
    private List<TeacherAttendancePerdayTotalListModel.RowsBean>  datas;
    private TeacherMealStatisticsListAdapter teacherMealStatisticsListAdapter;
    private void setAdapter() {
        teacherMealStatisticsListAdapter = new TeacherMealStatisticsListAdapter(R.layout.item_teacher_meal_statistics, datas );
        MyLinearLayoutManager wmll = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(wmll);
        // The no-data layout fills the whole list area whenever datas is empty, including after a
        // search that returns no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        teacherMealStatisticsListAdapter.setEmptyView(emptyView);
        rcyInfo.setAdapter(teacherMealStatisticsListAdapter);
        teacherMealStatisticsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

        });


    }
    /**
     * The count reported by the server's getTotal, compared with page to decide whether another
     * page can be requested.
     */
    private int total;
    /**
     * Builds the form for one page: teacherNumber only when the search box holds non-blank text,
     * plus startDate, the current page, and a fixed page size of 20 rows.
     */
    private void loadDataList() {
        HashMap<String, String> hashMap = new HashMap<>();
        if (App.isNotBlank( etTeacherName.getText().toString().trim() ))  hashMap.put("teacherNumber", etTeacherName.getText().toString().trim());
        hashMap.put("startDate", startDate );
        hashMap.put("page", "" + page);
        hashMap.put("rows", "20");

        // The loading dialog is shown only when the context is a BaseActivity.
        if (this.mContext instanceof BaseActivity) {
            this.mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(TeacherMealStatisticsActivity.this.mContext, "https://school.example/service/erpBigData2023AppController/teacherAttendancePerdayTotalList", hashMap, TeacherAttendancePerdayTotalListModel.class, new HttpInterface<TeacherAttendancePerdayTotalListModel>() {
            @Override
            public void onSuccess(TeacherAttendancePerdayTotalListModel teacherAttendancePerdayTotalListModel) {
                // Page 1 means a new query, so earlier rows are dropped before the response is
                // added; later pages append. The clear happens even when the model is null, which
                // leaves an empty list and shows the empty view.
                if (page == 1 && datas != null) datas.clear();
                if (teacherAttendancePerdayTotalListModel != null) {
                    total = teacherAttendancePerdayTotalListModel.getTotal();
                    List<TeacherAttendancePerdayTotalListModel.RowsBean> rows = teacherAttendancePerdayTotalListModel.getRows();
                    datas.addAll( rows);
                }
                teacherMealStatisticsListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Handles the back icon and the search icon, both wired through the view binding; the search
     * path is the same as the keyboard search action.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_search:{
                page = 1;
                initData();
                InputMethodManager imm3 = (InputMethodManager)mContext.getSystemService(INPUT_METHOD_SERVICE);
                imm3.hideSoftInputFromWindow(etTeacherName.getWindowToken(), 0);
            }
            break;
            default:
                break;
        }
    }



    /**
     * Renders one RowsBean per row; setAdapter uses the layout-and-list constructor and passes in
     * the shared datas list.
     */
    class TeacherMealStatisticsListAdapter extends BaseQuickAdapter<TeacherAttendancePerdayTotalListModel.RowsBean, BaseViewHolder> {
        public TeacherMealStatisticsListAdapter(int layoutResId, @Nullable List<TeacherAttendancePerdayTotalListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public TeacherMealStatisticsListAdapter(@Nullable List<TeacherAttendancePerdayTotalListModel.RowsBean> data) {
            super(data);

        }

        public TeacherMealStatisticsListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, TeacherAttendancePerdayTotalListModel.RowsBean item) {
            helper.setText(R.id.tv_teacher_name, App.checkText(item.getTeacherName()))
                    .setText(R.id.tv_teacher_no,  App.checkText(item.getTeacherNumber()) );

            // Sex values "male" and "female" are mapped to localized labels; any other value is
            // shown as checkText returns it.
            String gender = App.checkText(item.getSex());
            if("male".equals(gender))gender = "男";
            else if("female".equals(gender))gender = "女";
            helper.setText(R.id.tv_gender, gender);
            // A count above zero is shown underlined in the highlight color and opens
            // TeacherMealRecordActivity with that plan's id, startDate and the teacher number. A
            // count of zero or below is shown as plain muted text. Its listener is cleared because
            // recycled row views keep the previous row's listener.
            TextView tv = helper.getView(R.id.tv_breakfast_count);
            if(item.getPlan1Count()> 0){
                tv .setText(Html.fromHtml("<u>" + item.getPlan1Count() + "</u>"));
                tv.setTextColor(Color.parseColor("#1D1DFF"));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // item is captured per row, so each click passes the plan 1 id of the row
                        // it was bound to.
                        openActivity(TeacherMealRecordActivity.class, "planId", item.getPlan1Id(),
                                "startDate", startDate,
                                "teacherNumber", item.getTeacherNumber());
                    }
                });
            } else {
                tv .setText("" + item.getPlan1Count());
                tv.setTextColor(Color.parseColor("#606266"));
                tv.setOnClickListener(null);
            }
            // Same rule for plan 2, applied through the holder's helpers rather than the view
            // itself.
            if(item.getPlan2Count()> 0){

                helper.setText(R.id.tv_lunch_count,   Html.fromHtml("<u>" + item.getPlan2Count() + "</u>"));
                helper.setTextColor(R.id.tv_lunch_count, Color.parseColor("#1D1DFF"));
                helper.setOnClickListener(R.id.tv_lunch_count, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openActivity(TeacherMealRecordActivity.class, "planId", item.getPlan2Id(),
                                "startDate", startDate,
                                "teacherNumber", item.getTeacherNumber());
                    }
                });
            }else {
                helper.setText(R.id.tv_lunch_count,  "" + item.getPlan2Count());
                helper.setTextColor(R.id.tv_lunch_count, Color.parseColor("#606266"));
                helper.setOnClickListener(R.id.tv_lunch_count, null);
            }
            // Same rule again for plan 3, again clearing the listener when the count is not
            // positive.
            if(item.getPlan3Count()> 0){
                helper.setText(R.id.tv_dinner_count,   Html.fromHtml("<u>" + item.getPlan3Count() + "</u>"));
                helper.setTextColor(R.id.tv_dinner_count, Color.parseColor("#1D1DFF"));
                helper.setOnClickListener(R.id.tv_dinner_count, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openActivity(TeacherMealRecordActivity.class, "planId", item.getPlan3Id(),
                                "startDate", startDate,
                                "teacherNumber", item.getTeacherNumber());
                    }
                });
            } else {
                helper.setText(R.id.tv_dinner_count,  "" + item.getPlan3Count());
                helper.setTextColor(R.id.tv_dinner_count, Color.parseColor("#606266"));
                helper.setOnClickListener(R.id.tv_dinner_count, null);
            }

        }


    }


}
