/*
 * Shows one user's attendance entries for a single day picked on a calendar. setTitle, run from
 * initView, fills the header with the calendar's current date and creates the shared datas list;
 * initData then attaches the adapter to that list and requests today's entries. Each later date
 * selection reruns httpData with that day's bounds, and its success callback empties and refills
 * datas before notifying the adapter and toggling the empty-state text. The title's right button
 * opens one of two approval screens, chosen by the app-wide vocation value.
 */
package com.lanvaria.ssmphx731433.view.module.attendance;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.Api;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.AttendanceRecordBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AttendanceRecordActivity extends BaseActivity implements CalendarView.OnYearChangeListener,
        CalendarView.OnDateSelectedListener {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_lunar)
    TextView tvLunar;
    @BindView(R.id.ib_calendar)
    ImageView ibCalendar;
    @BindView(R.id.tv_current_day)
    TextView tvCurrentDay;
    @BindView(R.id.fl_current)
    FrameLayout flCurrent;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_noData)
    TextView tvNoData;
    @BindView(R.id.rcy_attendance)
    RecyclerView rcyAttendance;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    private int mYear;
    private MyCldAdapter myCldAdapter;
    /**
     * Created in setTitle and only mutated in place afterwards, never reassigned, so the reference
     * handed to the adapter in initData stays the one httpData fills.
     */
    private ArrayList<AttendanceRecordBean.RowsBean> datas;

    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected void initData() {
        rcyAttendance.setLayoutManager(new MyLinearLayoutManager(mContext));
        // Relies on setTitle having already created datas; if initData ran first the adapter would
        // be given null.
        myCldAdapter = new MyCldAdapter(mContext, datas);
        rcyAttendance.setAdapter(myCldAdapter);
        // Month and day are not zero-padded, so a month of 3 and a day of 5 give "<year>-3-5
        // 00:00:00" to "<year>-3-5 23:59:59", covering the whole day.
        httpData(calendarView.getCurYear() + "-"+calendarView.getCurMonth()+"-"+calendarView.getCurDay()+" 00:00:00"
                ,calendarView.getCurYear() + "-"+calendarView.getCurMonth()+"-"+calendarView.getCurDay()+" 23:59:59");
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_attendance_record;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                // Vocation "2" opens ApprovalActivity and "3" opens ApprovalTeacherActivity; any
                // other value makes the button do nothing.
                if("2".equals(App.getInstance().getVocation())){
                    openActivity(ApprovalActivity.class);
                }else if ("3".equals(App.getInstance().getVocation())){
                    openActivity(ApprovalTeacherActivity.class);
                }

                break;
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("考勤记录");
        datas = new ArrayList<>();
        // Registered here so later year changes and date picks update the header and reload the
        // list.
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnDateSelectedListener(this);
        tvYear.setText(String.valueOf(calendarView.getCurYear()));
        mYear = calendarView.getCurYear();
        tvMonthDay.setText(calendarView.getCurYear() + "-"+calendarView.getCurMonth()+"-"+calendarView.getCurDay());
        tvLunar.setText("今日");
        tvRightIncludeTitle.setText("管理");
        tvCurrentDay.setText(String.valueOf(calendarView.getCurDay()));
    }

    @Override
    public void onYearChange(int year) {
        tvMonthDay.setText(String.valueOf(year));
    }

    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        tvLunar.setVisibility(View.VISIBLE);
        tvYear.setVisibility(View.VISIBLE);
        tvMonthDay.setText(calendar.getYear() + "-"+calendar.getMonth()+"-"+calendar.getDay());
        tvYear.setText(String.valueOf(calendar.getYear()));
        tvLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        // Reloads the list for the chosen day using the same unpadded bounds as initData; this
        // runs whether or not isClick is set.
        httpData(calendar.getYear() + "-"+calendar.getMonth()+"-"+calendar.getDay()+" 00:00:00",
                calendar.getYear() + "-"+calendar.getMonth()+"-"+calendar.getDay()+" 23:59:59");
    }

    private void httpData(String starTime,String endTime) {
        HashMap<String, String> map = new HashMap<>();
        // Filters by the saved realName (empty string if none was stored) and orders by
        // userCheckTime descending, so the newest check-ins come first.
        map.put("name", (String) SpUtils.get(mContext,"realName",""));
        map.put("isLike","0");
        map.put("startDate", starTime);
        map.put("endDate", endTime);
        map.put("order","userCheckTime");
        map.put("orderType", "desc");
        showDialog("加载中",true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, Api.AttendanceRecordList, map, AttendanceRecordBean.class, new HttpInterface<AttendanceRecordBean>() {
            @Override
            public void onSuccess(AttendanceRecordBean bean) {
                // Clearing before the checks means a null bean or empty rows leaves the list
                // empty, which then shows the no-data text.
                datas.clear();
                if (bean != null) {
                    if (bean.getRows() != null && bean.getRows().size() > 0){
                        datas.addAll(bean.getRows());
                    }
                }
                myCldAdapter.notifyDataSetChanged();
                if(datas.size()<1){
                    tvNoData.setVisibility(View.VISIBLE);
                }else {
                    tvNoData.setVisibility(View.GONE);
                }
            }
        });
    }
}
