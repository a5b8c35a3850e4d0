/*
 * Shows a paged list of one student's meal sign-in records, filtered by the plan, start date and
 * student number passed in the launching Intent. initView reads those extras, then setsrf creates
 * the shared record list and the refresh handling, and setAdapter binds that same list to the
 * RecyclerView. initData runs on start, on refresh and on load-more, and requests the current page
 * of 20 rows. The reply clears the list when page is 1, appends the rows and notifies the adapter.
 * page and total are the state shared between the refresh listener and the reply.
 */
package com.lanvaria.ssmphx731433.view.module.meal;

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
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.StudentAttendanceListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 学生用餐详情
 */
public class StudentMealRecordActivity extends BaseActivity {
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

    private StudentMealRecordListAdapter studentMealRecordListAdapter;
    /**
     * A 1-based page number sent with each request; refresh resets it to 1 and load-more advances
     * it by one.
     */
    private int page = 1;
    /**
     * Taken from the reply's getTotal and compared with page in onLoadMore, so it acts as a page
     * count. With total 3, load-more requests pages 2 and 3, then only shows the end-of-data
     * toast.
     */
    private int total;
    /**
     * The same list instance is handed to the adapter. Replies change it in place and notify, so
     * it must not be replaced after setAdapter.
     */
    private List<StudentAttendanceListModel.RowsBean> datas;
    String startDate;
    String planId;
    String studentNumber;

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_student_meal_record;
    }

    @Override
    protected void initData() {
        loadDataList();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        planId = intent.getStringExtra("planId");
        startDate = intent.getStringExtra("startDate");
        studentNumber = intent.getStringExtra("studentNumber");

        tvCenterIncludeTitle.setText("学生用餐详情");
        page = 1;
        // setsrf must run before setAdapter because setsrf creates datas; in the reverse order the
        // adapter would be built with a null list.
        setsrf();
        setAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // The list cannot be scrolled or tapped while a refresh or load is shown. With auto
        // load-more off, a load needs the user's pull gesture.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both branches close the load-more indicator at once instead of waiting for the
                // reply.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the reply clear the list before adding rows, so
                // refreshed data replaces old data instead of appending to it.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        studentMealRecordListAdapter = new StudentMealRecordListAdapter(R.layout.item_student_meal_record, datas);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(linearLayoutManager);
        // The no-data layout fills the list area whenever the adapter has no rows.
        View noDataView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        noDataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        studentMealRecordListAdapter.setEmptyView(noDataView);
        rcyInfo.setAdapter(studentMealRecordListAdapter);

        studentMealRecordListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a real row does nothing; only an empty list shows the no-data tip.
                if (datas != null && datas.size() > position) {

                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }


    private void loadDataList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("planId", planId);
        map.put("studentNumber", studentNumber);
        // page is sent as a string, and the page size is fixed at 20 rows.
        map.put("page", "" + page);
        map.put("rows", "20");
        if (mContext != null && mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }

        OkhttpGsonUtils.getInstance().postJsonData(mContext,
                "https://school.example/service/erpBigData2023AppController/studentAttendanceList",
                map, StudentAttendanceListModel.class, new HttpInterface<StudentAttendanceListModel>() {
                    @Override
                    public void onSuccess(StudentAttendanceListModel model) {
                        // The page-1 clear runs before the null check, so a null reply to a
                        // refresh leaves an empty list rather than old rows.
                        if (page == 1) {
                            if (datas != null) {
                                datas.clear();
                            }
                        }
                        if (model != null) {
                            total = model.getTotal();
                            List<StudentAttendanceListModel.RowsBean> rows = model.getRows();
                            datas.addAll(rows);
                        }
                        // Runs whether or not the model was null, so the view always reflects the
                        // current datas.
                        studentMealRecordListAdapter.notifyDataSetChanged();
                    }
                });
    }


    @OnClick(R.id.iv_left_includeTitle)
    public void onViewClicked() {
        finish();
    }

    //学生用餐记录列表适配器
    class StudentMealRecordListAdapter extends BaseQuickAdapter<StudentAttendanceListModel.RowsBean, BaseViewHolder> {

        public StudentMealRecordListAdapter(int layoutResId, List<StudentAttendanceListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public StudentMealRecordListAdapter(List<StudentAttendanceListModel.RowsBean> data) {
            super(data);
        }

        public StudentMealRecordListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, StudentAttendanceListModel.RowsBean item) {

            helper.setText(R.id.tv_student_name, App.checkText(item.getRealName()));
            String gender = App.checkText(item.getSex());
            // The sex values male and female are shown as 男 and 女; any other value is shown as
            // returned.
            if ("male".equals(gender)) {
                gender = "男";
            } else if ("female".equals(gender)) {
                gender = "女";
            }
            helper.setText(R.id.tv_gender, gender);
            helper.setText(R.id.tv_gradeName, App.checkText(item.getGradeName()));
            helper.setText(R.id.tv_classNumber, App.checkText(item.getClassNumber()+"班"));
            helper.setText(R.id.tv_plan_name, App.checkText(item.getDiningPlanName()));

            // todayDate keeps the part before its first space and signTime keeps the part after
            // it. For example, both values in the form yyyy-MM-dd HH:mm:ss display as yyyy-MM-dd
            // HH:mm:ss built from the date of one and the time of the other. A value with no space
            // is used whole.
            String todayDate = App.checkText(item.getTodayDate()); //今天的日期
            if (todayDate.contains(" ")) {
                todayDate = todayDate.split(" ")[0]; //只取日期
            }
            String signTime = App.checkText(item.getSignTime()); //打卡时间
            if (signTime.contains(" ")) {
                signTime = signTime.split(" ")[1]; //只取时间
            }
            helper.setText(R.id.tv_time, todayDate + " " + signTime);
            helper.setText(R.id.tv_machine, App.checkText(item.getDeviceName()));
        }
    }


}
