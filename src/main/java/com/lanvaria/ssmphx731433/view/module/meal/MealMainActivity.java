/*
 * Shows a two-series bar chart of breakfast, lunch and dinner counts for staff and students over a
 * chosen period, and opens a detail screen for a group when a bar with a non-zero count is tapped.
 * initView sets the period to the current day and sets up the chart. onResume and each day, week
 * or month tab clear the two value lists and call loadData with that period's start date. loadData
 * posts the date and, on success, refills the lists and passes them to BarChartUtils. The
 * startDate field is shared by loading, the stale-response check and the detail screens.
 */
package com.lanvaria.ssmphx731433.view.module.meal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.QueryMealCountModel;
import com.lanvaria.ssmphx731433.utils.BarChartUtils;
import com.lanvaria.ssmphx731433.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 食堂用餐首页
 */
public class MealMainActivity extends BaseActivity implements OnChartValueSelectedListener {
    /**
     * Of the title-bar views bound here, this class uses only the back icon and the centre title.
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
    @BindView(R.id.chart1)
    BarChart chart; //柱状图
    @BindView(R.id.tv_day)
    TextView tvDay;//当天
    @BindView(R.id.tv_week)
    TextView tvWeek;//本周
    @BindView(R.id.tv_month)
    TextView tvMonth;//本月
    /**
     * Staff counts per meal, in breakfast, lunch, dinner order. onSuccess clears and refills this
     * list for the period currently chosen.
     */
    List<Float> yAxisValue1 = new ArrayList<>();//Y轴坐标值 教职工
    /**
     * Student counts in the same meal order as the staff list, so index i of both lists falls
     * under the same meal label.
     */
    List<Float> yAxisValue2 = new ArrayList<>();//Y轴坐标值 学生

    //查询开始日期
    private String startDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_meal_main;
    }


    @Override
    protected void initView() {

        tvCenterIncludeTitle.setText("食堂用餐");
        // Defaults the period to today, the same value the DAY tab sets, so the first load from
        // onResume shows daily counts.
        startDate = DateUtils.getCurrentYMD();

        // Registering this activity is what makes bar taps reach onValueSelected and open the
        // detail screens.
        chart.setOnChartValueSelectedListener(this);
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clear both lists before loading; the response refills three values in each.
        yAxisValue1.clear();
        yAxisValue2.clear();
        // Runs on every return to this screen, so counts are reloaded after coming back from a
        // detail screen, keeping the last chosen period.
        loadData(startDate);
    }

    /**
     * The parameter is final so the callback can later compare the date it was sent with against
     * the startDate field.
     */
    private void loadData(final String startDate) {
        HashMap<String, String> map = new HashMap<>();
        map.put("startDate", startDate);
        OkhttpGsonUtils.getInstance().postJsonData(mContext,
                "https://school.example/service/erpBigData2023AppController/queryMealCount", map,
                QueryMealCountModel.class, new HttpInterface<QueryMealCountModel>() {
                    @Override
                    public void onSuccess(QueryMealCountModel model) {
                        // Drops a reply whose request date no longer matches the field. If the
                        // user taps WEEK and then MONTH before the week reply arrives, that reply
                        // still carries the week start, which differs from the month start now in
                        // the field, so it cannot overwrite the month chart.
                        if (model != null && model.getData() != null
                                && startDate.equals(MealMainActivity.this.startDate)) {
                            QueryMealCountModel.DataBean bean = model.getData();

                            // Labels are fixed in breakfast, lunch, dinner order, and the Plan1,
                            // Plan2 and Plan3 getters below are added in that same order, so entry
                            // i of each list belongs to label i.
                            List<String> timeList = new ArrayList<>();
                            timeList.add("早餐");
                            timeList.add("午餐");
                            timeList.add("晚餐");

                            // Cleared again because two replies can both pass the check. For
                            // example, onResume and a DAY tap both send today's date; without this
                            // clear the second reply would append three more values, making six.
                            yAxisValue1.clear();
                            yAxisValue2.clear();
                            yAxisValue1.add(Float.valueOf(bean.getPlan1TeacherCount()));
                            yAxisValue1.add(Float.valueOf(bean.getPlan2TeacherCount()));
                            yAxisValue1.add(Float.valueOf(bean.getPlan3TeacherCount()));

                            yAxisValue2.add(Float.valueOf(bean.getPlan1StudentCount()));
                            yAxisValue2.add(Float.valueOf(bean.getPlan2StudentCount()));
                            yAxisValue2.add(Float.valueOf(bean.getPlan3StudentCount()));

                            // onValueSelected treats data set 0 as staff and data set 1 as
                            // students, so the order of these list arguments must match.
                            BarChartUtils.setTwoBarChart(chart, timeList, yAxisValue1, yAxisValue2, "教职工", "学生");
                        }
                    }
                });
    }


    /**
     * The back icon closes the screen. Each period tab runs the same four steps: restyle the tabs,
     * set startDate, clear the lists, then load.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_day, R.id.tv_month, R.id.tv_week})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_day:
                setThreeView("DAY");
                // startDate must change before loadData, because the reply check compares against
                // the field; set later, the new reply would be discarded.
                startDate = DateUtils.getCurrentYMD();
                yAxisValue1.clear();
                yAxisValue2.clear();
                loadData(startDate);
                break;
            case R.id.tv_week:
                setThreeView("WEEK");
                // Week and month queries start from the first day of the current week or month as
                // returned by DateUtils.
                startDate = DateUtils.getFirstDayByCurrentWeek();
                yAxisValue1.clear();
                yAxisValue2.clear();
                loadData(startDate);
                break;
            case R.id.tv_month:
                setThreeView("MONTH");
                startDate = DateUtils.getFirstDayByCurrentMonth();
                yAxisValue1.clear();
                yAxisValue2.clear();
                loadData(startDate);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Gives the chosen tab a blue background with white text and resets the other two to white
     * with grey text; any type other than DAY, WEEK or MONTH changes nothing.
     */
    private void setThreeView(String type) {
        if ("DAY".equals(type)) {
            //当日
            tvDay.setBackgroundColor(Color.parseColor("#2987E7"));
            tvDay.setTextColor(Color.parseColor("#ffffff"));
            tvWeek.setBackgroundColor(Color.parseColor("#ffffff"));
            tvWeek.setTextColor(Color.parseColor("#828282"));
            tvMonth.setBackgroundColor(Color.parseColor("#ffffff"));
            tvMonth.setTextColor(Color.parseColor("#828282"));

        } else if ("WEEK".equals(type)) {
            //本周
            tvDay.setBackgroundColor(Color.parseColor("#ffffff"));
            tvDay.setTextColor(Color.parseColor("#828282"));
            tvWeek.setBackgroundColor(Color.parseColor("#2987E7"));
            tvWeek.setTextColor(Color.parseColor("#ffffff"));
            tvMonth.setBackgroundColor(Color.parseColor("#ffffff"));
            tvMonth.setTextColor(Color.parseColor("#828282"));
        } else if ("MONTH".equals(type)) {
            //本月
            tvDay.setBackgroundColor(Color.parseColor("#ffffff"));
            tvDay.setTextColor(Color.parseColor("#828282"));
            tvWeek.setBackgroundColor(Color.parseColor("#ffffff"));
            tvWeek.setTextColor(Color.parseColor("#828282"));
            tvMonth.setBackgroundColor(Color.parseColor("#2987E7"));
            tvMonth.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Data set 0 is staff and data set 1 is students. A bar with a zero count opens nothing,
        // and the detail screen gets the same startDate the chart was loaded with.
        if (h.getDataSetIndex() == 0) {
            if (e.getY() > 0) {
                //教职工
                openActivity(TeacherMealStatisticsActivity.class, "startDate", startDate);
            }
        } else if (h.getDataSetIndex() == 1) {
            if (e.getY() > 0) {
                //学生
                openActivity(StudentMealStatisticsActivity.class, "startDate", startDate);

            }
        }
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
