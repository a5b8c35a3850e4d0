/*
 * Shows a paged list of teacher meal sign-in records for the plan, start date and teacher number
 * passed in the launching Intent. initView reads those extras, then sets up the refresh layout and
 * the list adapter over one shared datas list. initData posts a page request. Its success callback
 * clears datas on page 1 and appends otherwise, then redraws the adapter. Pull-to-refresh resets
 * page to 1 and load-more increments it, and both re-enter initData. The total from the last
 * response decides when load-more stops asking.
 */
package com.lanvaria.ssmphx731433.view.module.meal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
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
import com.lanvaria.ssmphx731433.model.getbean.TeacherAttendanceListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherMealRecordActivity extends BaseActivity {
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
    /**
     * Backing list for the adapter; created in setsrf, cleared on page 1 responses and appended to
     * on later pages.
     */
    private List<TeacherAttendanceListModel.RowsBean> datas;
    private TeacherMealRecordListAdapter teacherMealRecordListAdapter;
    /**
     * Page number sent with each request; total is the value from the latest response, compared
     * against page to decide whether another page exists.
     */
    private int page = 1;
    private int total;
    String planId;
    String startDate;
    String teacherNumber;

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teacher_meal_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the back-arrow click after super.onCreate returns,
        // so the views must already be in the window at that point.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_left_includeTitle)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initView() {
        // The three extras are sent unchanged as request parameters in loadDataList, so a missing
        // extra goes out as a null map value.
        Intent intent = getIntent();
        planId = intent.getStringExtra("planId");
        startDate = intent.getStringExtra("startDate");
        teacherNumber = intent.getStringExtra("teacherNumber");
        tvCenterIncludeTitle.setText("教师用餐详情");
        page = 1;
        // setsrf must run before setAdapter because it creates datas, which the adapter is given.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        loadDataList();
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // The list cannot be touched while a refresh or load is running. Auto load-more is off, so
        // a further page comes only from an explicit pull-up.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With total 3 and page 3, a pull-up shows the all-loaded toast. With total 3 and
                // page 2, page becomes 3 and that page is requested. The spinner is closed right
                // away rather than when the response arrives.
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
                // Going back to page 1 makes the next response clear datas before adding rows, so
                // a refresh replaces the list instead of appending to it.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        teacherMealRecordListAdapter = new TeacherMealRecordListAdapter(R.layout.item_teacher_meal_record, datas);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(layoutManager);
        // The empty view is inflated without a parent, so its layout params are set explicitly to
        // fill the list area. The adapter shows it while datas is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        teacherMealRecordListAdapter.setEmptyView(emptyView);
        rcyInfo.setAdapter(teacherMealRecordListAdapter);
        teacherMealRecordListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (datas != null && datas.size() > position) {
                    // a valid row was clicked; nothing to open
                } else if (datas != null && datas.size() == 0) {
                    // When the list has no rows, a click only shows the no-data tip.
                    showNoDataTip(mContext);
                }

            }

        });
    }

    private void loadDataList() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("startDate", startDate);
        paramMap.put("planId", planId);
        paramMap.put("teacherNumber", teacherNumber);
        // Each request asks for 20 rows of the current page, so page 2 returns rows 21 to 40 and
        // appends them after the first 20.
        paramMap.put("page", page + "");
        paramMap.put("rows", "20");

        // The loading dialog is requested only when mContext is a BaseActivity.
        if (mContext instanceof BaseActivity)
            mContext.showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/erpBigData2023AppController/teacherAttendanceList", paramMap, TeacherAttendanceListModel.class, new HttpInterface<TeacherAttendanceListModel>() {
            @Override
            public void onSuccess(TeacherAttendanceListModel model) {
                // Clearing only on page 1 keeps earlier pages in place while load-more appends the
                // next page.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                if (model != null) {
                    total = model.getTotal();
                    List<TeacherAttendanceListModel.RowsBean> rows = model.getRows();
                    datas.addAll(rows);
                }
                teacherMealRecordListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Binds one RowsBean to the item_teacher_meal_record row. Every value goes through
     * App.checkText before it is displayed.
     */
    class TeacherMealRecordListAdapter extends BaseQuickAdapter<TeacherAttendanceListModel.RowsBean, BaseViewHolder> {

        public TeacherMealRecordListAdapter(@LayoutRes int layoutResId, @Nullable List<TeacherAttendanceListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public TeacherMealRecordListAdapter(@Nullable List<TeacherAttendanceListModel.RowsBean> data) {
            super(data);
        }

        public TeacherMealRecordListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, TeacherAttendanceListModel.RowsBean item) {
            helper.setText(R.id.tv_teacher_name, App.checkText(item.getTeacherName()));
            helper.setText(R.id.tv_teacher_no, App.checkText(item.getTeacherNumber()));
            String sexStr = App.checkText(item.getSex());
            // The values "male" and "female" are shown as the Chinese words for male and female.
            // Any other value is shown as it is.
            if ("male".equals(sexStr)) {
                sexStr = "男";
            } else if ("female".equals(sexStr)) {
                sexStr = "女";
            }
            helper.setText(R.id.tv_gender, sexStr);
            // date part of the day and time part of the sign-in
            String todayDate = App.checkText(item.getTodayDate());
            // For example, todayDate "X Y" keeps "X" and signTime "P Q" keeps "Q", giving "X Q". A
            // value without a space is used whole.
            if (todayDate.contains(" ")) {
                todayDate = todayDate.split(" ")[0];
            }
            String signTime = App.checkText(item.getSignTime());
            if (signTime.contains(" ")) {
                signTime = signTime.split(" ")[1];
            }
            helper.setText(R.id.tv_time, todayDate + " " + signTime);
            helper.setText(R.id.tv_machine, App.checkText(item.getDeviceName()));
        }
    }

}
