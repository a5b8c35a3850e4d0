/*
 * Collects filters for a hidden-danger query (school, start and end dates, a check item and a
 * rectification status) and then opens HideListActivity with them. School and check item come back
 * through onActivityResult under request codes 2 and 1, and the dates and status are set from
 * picker callbacks. Each chosen value also restyles its label in bold black. Any filter left unset
 * is sent as an empty string. initView loads default school and edu ids from stored preferences,
 * and the school row is shown only for a caller tagged HiddenDangerActivity.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.model.LocalDataFactory;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.List;

public class ComprehensiveQueryActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_comprehensiveQuery)
    TextView tvComprehensiveQuery;
    @BindView(R.id.tv1_comprehensiveQuery)
    TextView tv1ComprehensiveQuery;
    @BindView(R.id.tv2_comprehensiveQuery)
    TextView tv2ComprehensiveQuery;
    @BindView(R.id.tv3_comprehensiveQuery)
    TextView tv3ComprehensiveQuery;
    @BindView(R.id.tv4_comprehensiveQuery)
    TextView tv4ComprehensiveQuery;
    @BindView(R.id.btn_comprehensiveQuery)
    Button btnComprehensiveQuery;
    /**
     * Query filters: data1 and data2 hold the start and end dates as yyyy-MM-dd strings from the
     * picker, status holds the server code of the chosen state, and quId holds the edu id that is
     * sent as eduId.
     */
    private String activity;
    private String data1 = "";
    private String data2 = "";
    private String status = "";
    private String schoolId = "";
    private String id1 = "";
    private String id2 = "";
    private String id3 = "";
    private String name1 = "";
    private String name2 = "";
    private String name3 = "";
    private String quId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_comprehensive_query;
    }

    @Override
    protected void initView() {
        setTitle();
        // Sets the default scope. When the app vocation is "1" and deptType is not "1_1", school
        // and edu ids start empty and are loaded from preferences only for deptType "1". In every
        // other case both are loaded from preferences. The school picker can replace them later.
        String identity = (String) SpUtils.get(mContext, "deptType", "");
        if ("1".equals(App.getInstance().getVocation()) && !"1_1".equals(identity)) {
            quId = "";
            schoolId = "";
            if ("1".equals(identity)){
                schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                quId = (String) SpUtils.get(mContext, "eduId", "");
            }
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            quId = (String) SpUtils.get(mContext, "eduId", "");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so backing out keeps the earlier filters.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                // Result from CheckListThreeActivity; any of the level ids it returns may be
                // empty.
                case 1:
                    id1 = data.getStringExtra("id1");
                    id2 = data.getStringExtra("id2");
                    id3 = data.getStringExtra("id3");
                    name1 = data.getStringExtra("name1");
                    name2 = data.getStringExtra("name2");
                    name3 = data.getStringExtra("name3");
                    tv3ComprehensiveQuery.setTextColor(getResources().getColor(R.color.black));
                    tv3ComprehensiveQuery.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // Joins only the non-empty names: the names "A", "B" and "" give "A - B".
                    String str = name1;
                    if (!TextUtils.isEmpty(name2)) str += " - " + name2;
                    if (!TextUtils.isEmpty(name3)) str += " - " + name3;
                    tv3ComprehensiveQuery.setText(str);
                    break;
                // Result from SchoolListActivity; it replaces the school id and the edu id
                // together.
                case 2:
                    schoolId = data.getStringExtra("schoolId");
                    String schoolText = data.getStringExtra("schoolText");
                    quId = data.getStringExtra("quId");
                    tvComprehensiveQuery.setText(schoolText);
                    tvComprehensiveQuery.setTextColor(getResources().getColor(R.color.black));
                    tvComprehensiveQuery.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    break;
            }
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle,
            R.id.tv1_comprehensiveQuery, R.id.tv2_comprehensiveQuery, R.id.tv3_comprehensiveQuery,
            R.id.tv4_comprehensiveQuery, R.id.btn_comprehensiveQuery, R.id.tv_comprehensiveQuery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                break;
            case R.id.tv_comprehensiveQuery://学校
                // Request code 2 ties the result to the school branch of onActivityResult.
                Intent intent = new Intent(mContext, SchoolListActivity.class);
                intent.putExtra("activity", "ComprehensiveQueryActivity");
                startActivityForResult(intent, 2);
                break;
            case R.id.tv1_comprehensiveQuery://开始时间
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String times) {
                        tv1ComprehensiveQuery.setText(times);
                        tv1ComprehensiveQuery.setTextColor(getResources().getColor(R.color.black));
                        tv1ComprehensiveQuery.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        data1 = times;
                    }
                });
                break;
            case R.id.tv2_comprehensiveQuery://结束时间
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String times) {
                        tv2ComprehensiveQuery.setText(times);
                        tv2ComprehensiveQuery.setTextColor(getResources().getColor(R.color.black));
                        tv2ComprehensiveQuery.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        data2 = times;
                    }
                });
                break;
            case R.id.tv3_comprehensiveQuery://检查表
                // Tagged with something other than HiddenDangerActivity, so CheckListThreeActivity
                // returns its selection instead of opening the list itself.
                intent = new Intent(mContext, CheckListThreeActivity.class);
                intent.putExtra("activity", "ComprehensiveQueryActivity");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv4_comprehensiveQuery://整改状态
                ArrayList<String> acceptanceTypeList = LocalDataFactory.acceptanceTypeList;
                PickerUtil.alertBottomWheelOption(mContext, acceptanceTypeList, new PickerUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        if (acceptanceTypeList != null) {
                            tv4ComprehensiveQuery.setText(acceptanceTypeList.get(postion));
                            tv4ComprehensiveQuery.setTextColor(getResources().getColor(R.color.black));
                            tv4ComprehensiveQuery.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            // The wheel position maps to the server's status code by list order; a
                            // position outside 0 to 4 leaves the previous status unchanged.
                            switch (postion) {
                                case 0:
                                    status = "WAIT_RECTIFY";
                                    break;
                                case 1:
                                    status = "WAIT_ACCEPTANCE";
                                    break;
                                case 2:
                                    status = "NORMAL";
                                    break;
                                case 3:
                                    status = "RECTIFY_AGAIN";
                                    break;
                                case 4:
                                    status = "Safe";
                                    break;
                            }
                        }
                    }
                });
                break;
            case R.id.btn_comprehensiveQuery:
                // Dates are checked only when both are set. Removing the dashes from yyyy-MM-dd
                // leaves an eight-digit yyyyMMdd number with zero-padded fields ordered from most
                // significant, so comparing the integers follows calendar order, and a start later
                // than the end is refused.
                if (!TextUtils.isEmpty(data1) && !TextUtils.isEmpty(data2)) {
                    String dataStr1 = data1.replace("-", "");
                    String dataStr2 = data2.replace("-", "");
                    if (Integer.parseInt(dataStr1) > Integer.parseInt(dataStr2)) {
                        showToast("开始时间不能晚于结束时间");
                        return;
                    }
                }
                // Unset filters go out as empty strings, the same form CheckListThreeActivity uses
                // for the filters it does not set.
                intent = new Intent(mContext, HideListActivity.class);
                intent.putExtra("activity", "ComprehensiveQuery");
                intent.putExtra("level1ItemId", id1);
                intent.putExtra("level2ItemId", id2);
                intent.putExtra("level3ItemId", id3);
                intent.putExtra("status", status);
                intent.putExtra("schoolId", schoolId);
                intent.putExtra("eduId", quId);
                intent.putExtra("startTime", data1);
                intent.putExtra("endTime", data2);
                intent.putExtra("title", "综合查询列表");
                startActivity(intent);
                break;
        }
    }

    /**
     * The school row is made visible only when launched from HiddenDangerActivity; for other
     * callers it keeps its layout visibility, while the default school id from initView is still
     * sent.
     */
    private void setTitle() {
        tvCenterIncludeTitle.setText("综合查询");
        activity = getIntent().getStringExtra("activity");
        if (activity != null && activity.equals("HiddenDangerActivity")) {
            tvComprehensiveQuery.setVisibility(View.VISIBLE);
        }
    }
}
