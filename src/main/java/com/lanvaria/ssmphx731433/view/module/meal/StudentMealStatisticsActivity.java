/*
 * Shows per-student meal counts for one start date, taken from the launching intent, as a paged
 * and searchable list, and opens StudentMealRecordActivity for a chosen student and meal. initView
 * sets up the refresh layout, the adapter and the keyboard search action. Every trigger (search
 * key, search icon, pull to refresh, load more) sets page and calls initData, which posts a
 * request and, on success, fills the shared datas list that the adapter displays. Page 1 replaces
 * the list and later pages append to it, with total from the last response deciding whether load
 * more sends another request.
 */
package com.lanvaria.ssmphx731433.view.module.meal;

import android.content.Context;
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
import com.lanvaria.ssmphx731433.model.getbean.StudentAttendancePerdayTotalListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StudentMealStatisticsActivity extends BaseActivity {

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
    @BindView(R.id.rcy_info)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_info)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.et_realName)
    EditText etRealName;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;

    /**
     * The single list object shared by the adapter and the response handler. It is filled in place
     * and not replaced after setsrf, so notifyDataSetChanged is enough to show new rows.
     */
    private List<StudentAttendancePerdayTotalListModel.RowsBean> datas;
    /**
     * 1-based page number sent with each request. Searches and refreshes reset it to 1, which also
     * tells the response handler to clear the old rows.
     */
    private int page = 1;
    public String schoolId = "";
    private StudentMealStatisticsListAdapter studentMealStatisticsListAdapter;
    /**
     * Copied from each response's total and compared against page before loading more.
     */
    private int total;
    /**
     * Read from the launching intent and passed both to the list request and to the record screen.
     */
    String startDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("学生用餐统计");
        // A missing extra leaves this null, and null is then what the request parameters and the
        // record screen receive.
        startDate=getIntent().getStringExtra("startDate");

        page = 1;
        // setsrf must run before setAdapter, because it creates the datas list the adapter is
        // built with.
        setsrf();
        setAdapter();


        etRealName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action reloads from page 1 and hides the keyboard.
                // Returning false leaves the editor's default handling in place for every action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    initData();
                    InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(etRealName.getWindowToken(), 0);
                }
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        loadDataList();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_student_meal_statistics;
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        srfInfo.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        // With auto load disabled, the next page is requested only by an explicit pull-up.
        srfInfo.setEnableAutoLoadMore(false);//是否启用自动加载更多
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with total 3 and page 3, no request is made and a toast reports that
                // all data is shown. With total 5 and page 2, page becomes 3 and that page is
                // requested.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    // The load-more and refresh indicators are closed as soon as the request is
                    // started, not when its response arrives.
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);

    }

    private void setAdapter() {
        studentMealStatisticsListAdapter = new StudentMealStatisticsListAdapter(R.layout.item_student_meal_statistics, datas);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(layoutManager);
        // The no-data view fills the list area and is shown by the adapter while the list is
        // empty, such as after a page-1 response with no rows.
        View nodataView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        nodataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        studentMealStatisticsListAdapter.setEmptyView(nodataView);
        rcyInfo.setAdapter(studentMealStatisticsListAdapter);
        studentMealStatisticsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });
    }


    /*列表*/
    class StudentMealStatisticsListAdapter extends BaseQuickAdapter<StudentAttendancePerdayTotalListModel.RowsBean, BaseViewHolder> {

        public StudentMealStatisticsListAdapter(int layoutResId, @Nullable List<StudentAttendancePerdayTotalListModel.RowsBean> data) {
            super(layoutResId, data);

        }


        public StudentMealStatisticsListAdapter(@Nullable List<StudentAttendancePerdayTotalListModel.RowsBean> data) {
            super(data);
        }

        public StudentMealStatisticsListAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Fills one row with the name, gender, grade and class text, then three meal-count cells
         * that each show either a link or plain text.
         */
        @Override
        protected void convert(BaseViewHolder helper, final StudentAttendancePerdayTotalListModel.RowsBean bean) {
            helper.setText(R.id.tv_student_name, App.checkText(bean.getRealName()));
            String sexStr = App.checkText(bean.getSex());
            // The values male and female are shown as their Chinese words; any other value is
            // shown as App.checkText returned it.
            if ("male".equals(sexStr)) {
                sexStr = "男";
            } else if ("female".equals(sexStr)) {
                sexStr = "女";
            }
            helper.setText(R.id.tv_gender, sexStr);
            helper.setText(R.id.tv_gradeName, App.checkText(bean.getGradeName()));
            // The class suffix is appended before App.checkText, so checkText receives the
            // combined string; for example, class number 3 becomes 3班 before the check.
            helper.setText(R.id.tv_classNumber, App.checkText(bean.getClassNumber() + "班"));

            final TextView breakfastTv=helper.getView(R.id.tv_breakfast_count);
            // A positive count, e.g. 2, is shown underlined in the highlight colour and opens
            // StudentMealRecordActivity with this row's plan 1 id, the start date and the student
            // number.
            if(bean.getPlan1Count()>0){
                breakfastTv.setText(Html.fromHtml("<u>" + bean.getPlan1Count() + "</u>"));
                breakfastTv.setTextColor(Color.parseColor("#1D1DFF"));
                breakfastTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openActivity(StudentMealRecordActivity.class,"planId",bean.getPlan1Id(),"startDate",startDate,"studentNumber",bean.getStudentNumber());
                    }
                });
            }else{
                // A zero or negative count is shown as plain text and its listener is cleared.
                // Rows are reused, so without this a cell recycled from a clickable row would
                // still open that old row's record.
                breakfastTv.setText(bean.getPlan1Count()+"");
                breakfastTv.setTextColor(Color.parseColor("#606266"));
                breakfastTv.setOnClickListener(null);
            }

            // The lunch and dinner cells follow the same rule through the view holder, using the
            // plan 2 and plan 3 ids.
            if(bean.getPlan2Count()>0){
                helper.setText(R.id.tv_lunch_count, Html.fromHtml("<u>" + bean.getPlan2Count() + "</u>"));
                helper.setTextColor(R.id.tv_lunch_count,Color.parseColor("#1D1DFF"));
                helper.setOnClickListener(R.id.tv_lunch_count, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openActivity(StudentMealRecordActivity.class,"planId",bean.getPlan2Id(),"startDate",startDate,"studentNumber",bean.getStudentNumber());
                    }
                });
            }else{
                helper.setText(R.id.tv_lunch_count, bean.getPlan2Count()+"");
                helper.setTextColor(R.id.tv_lunch_count,Color.parseColor("#606266"));
                helper.setOnClickListener(R.id.tv_lunch_count, null);
            }

            if(bean.getPlan3Count()>0){
                helper.setText(R.id.tv_dinner_count, Html.fromHtml("<u>" + bean.getPlan3Count() + "</u>"));
                helper.setTextColor(R.id.tv_dinner_count,Color.parseColor("#1D1DFF"));
                helper.setOnClickListener(R.id.tv_dinner_count, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openActivity(StudentMealRecordActivity.class,"planId",bean.getPlan3Id(),"startDate",startDate,"studentNumber",bean.getStudentNumber());
                    }
                });
            }else{
                helper.setText(R.id.tv_dinner_count, bean.getPlan3Count()+"");
                helper.setTextColor(R.id.tv_dinner_count,Color.parseColor("#606266"));
                helper.setOnClickListener(R.id.tv_dinner_count, null);
            }

        }
    }


    private void loadDataList() {
        HashMap<String, String> parmams = new HashMap<String, String>();
        // The search box text, trimmed, is sent as studentNumber only when it is not blank; an
        // empty box leaves the filter out of the request.
        if (App.isNotBlank(etRealName.getText().toString().trim())) {
            parmams.put("studentNumber", etRealName.getText().toString().trim());
        }
        parmams.put("startDate",startDate);
        parmams.put("page", page + "");
        parmams.put("rows", "20");
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/erpBigData2023AppController/studentAttendancePerdayTotalList", parmams, StudentAttendancePerdayTotalListModel.class, new HttpInterface<StudentAttendancePerdayTotalListModel>() {
            @Override
            public void onSuccess(StudentAttendancePerdayTotalListModel model) {
                // Clearing on page 1 makes search and refresh replace the rows, while later pages
                // append. A null model still clears page 1 and leaves the list empty.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                if (model != null) {
                    total = model.getTotal();
                    List<StudentAttendancePerdayTotalListModel.RowsBean> tempList = model.getRows();
                    datas.addAll(tempList);
                }
                // The adapter is notified in every success case, including a null model.
                studentMealStatisticsListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Both icons share this handler and are told apart by view id. The search icon does the same
     * as the keyboard search action.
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
                InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(etRealName.getWindowToken(), 0);
                break;
        }
    }
}
