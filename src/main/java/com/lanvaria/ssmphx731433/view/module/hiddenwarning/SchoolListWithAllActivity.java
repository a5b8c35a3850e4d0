/*
 * Shows a searchable, pinyin-sorted list of departments loaded from a remote service. When a row
 * is tapped, it either returns that row to the caller or opens another screen, depending on the
 * "activity" extra the caller passed. initView reads that extra through setTitle and wires up the
 * side letter bar, the RecyclerView adapter and the search box; initData then posts the first
 * request. httpGetSchoolType refills SourceDateList, sets the level flag from the returned
 * department types and runs filledData to attach first letters before sorting. While level is
 * true, tapping a row whose id differs from schoolId reloads the list with that id instead of
 * selecting it.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.SortAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.SchoolTypeBean;
import com.lanvaria.ssmphx731433.model.getbean.SortModel;
import com.lanvaria.ssmphx731433.utils.PinyinComparator;
import com.lanvaria.ssmphx731433.utils.PinyinUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.filemanagement.FileManagementActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.HideListActivity;
import com.lanvaria.ssmphx731433.view.module.securityinformation.SecurityInformationTabLayoutActivity;
import com.lanvaria.ssmphx731433.view.widget.ClearEditText;
import com.lanvaria.ssmphx731433.view.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 选择学校
 */
public class SchoolListWithAllActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sideBar)
    SideBar sideBar;

    private SortAdapter adapter;
    private ClearEditText mClearEditText;
    /**
     * Full list from the last successful response; the adapter is built on this same list object,
     * and filterData may hand it back unchanged.
     */
    private List<SortModel> SourceDateList;
    LinearLayoutManager manager;
    /**
     * Caller's "activity" extra, read in setTitle; every tap branch and filledData compare against
     * it.
     */
    private String activity;
    /**
     * Rewritten by each response: the last kept department decides it, true for type "1_1" and
     * false for "2". It chooses which id httpGetSchoolType sends and whether a tap reloads or
     * selects.
     */
    private boolean level;
    /**
     * schoolId, empIdentityId and bureauedu come from the intent only when the caller is
     * TemperatureHumidityListActivity and stay empty otherwise; schoolId and bureauedu also form
     * the extra first row that filledData inserts.
     */
    String schoolId = "";
    String empIdentityId = "";
    String bureauedu = "";

    /**
     * 根据拼音来排列RecyclerView里面的数据类
     */
    private PinyinComparator pinyinComparator;
    /**
     * Null until the first filterData call; once set, the tap handler reads positions from it
     * because the adapter then shows this list.
     */
    private List<SortModel> filterDateList;

    @Override
    protected int getLayout() {
        return R.layout.activity_school_list;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        // setTitle must run first, because it loads the activity extra that the comparison below
        // reads.
        setTitle();

        if (activity.equals("TemperatureHumidityListActivity")) {
            Intent intent = getIntent();
            if (intent != null) {
                schoolId = intent.getStringExtra("schoolId");
                empIdentityId = intent.getStringExtra("empIdentityId");
                bureauedu = intent.getStringExtra("bureauedu");
            } else {
                schoolId = "";
                empIdentityId = "";
                bureauedu = "";
            }
        } else {
            schoolId = "";
            empIdentityId = "";
            bureauedu = "";
        }

        pinyinComparator = new PinyinComparator();

        // The side bar shows the touched letter in the dialog TextView.
        sideBar.setTextView(dialog);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // getPositionForSection gives -1 when no row starts with that letter, so the list
                // is not scrolled in that case.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        SourceDateList = new ArrayList<>();
        manager = new MyLinearLayoutManager(this);

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter shares SourceDateList, so clearing and refilling it in httpGetSchoolType
        // changes what it shows once notified.
        adapter = new SortAdapter(this, SourceDateList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String deptId;
                String deptName;
                // Positions refer to whichever list the adapter last received: SourceDateList
                // before any filtering, filterDateList after.
                if (filterDateList == null) {
                    deptId = SourceDateList.get(position).getId();
                    deptName = SourceDateList.get(position).getName();
                } else {
                    deptId = filterDateList.get(position).getId();
                    deptName = filterDateList.get(position).getName();
                }
                if (level) {//教育局
                    //判断是否未教育局
                    if (!schoolId.equals(deptId)) {
                        // An id different from schoolId reloads the list with that department's
                        // children, and nothing is selected.
                        httpGetSchoolType(deptId);
                    } else {
                        // Tapping the row whose id equals schoolId selects it, using the same four
                        // destinations as the branch below.
                        if (activity.equals("SafetyInspectorActivity") || activity.equals("ComprehensiveQueryActivity") || activity.equals("TemperatureHumidityListActivity")) {
                            Intent data = new Intent();
                            data.putExtra("schoolId", deptId);
                            data.putExtra("schoolText", deptName);

                            // For these callers the chosen id and name go back as schoolId and
                            // schoolText, and the screen closes.
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        } else if (activity.equals("SecurityInformationActivity")) {
                            openActivity(SecurityInformationTabLayoutActivity.class, "schoolId", deptId);
                        } else if (activity.equals("FileManagementActivity")) {
                            openActivity(FileManagementActivity.class, "schoolId", deptId);
                        } else if (activity.equals("HiddenDangerActivity")) {
                            // Opens the chosen school's hidden-danger list, with empty filter extras.
                            Intent intent = new Intent(mContext, HideListActivity.class);
                            intent.putExtra("activity", "ComprehensiveQuery");
                            intent.putExtra("level1ItemId", "");
                            intent.putExtra("level2ItemId", "");
                            intent.putExtra("level3ItemId", "");
                            intent.putExtra("status", "");
                            intent.putExtra("schoolId", deptId);
                            intent.putExtra("startTime", "");
                            intent.putExtra("endTime", "");
                            startActivity(intent);
                        }
                    }
                } else {
                    // An activity value matching none of these branches makes the tap do nothing.
                    if (activity.equals("SafetyInspectorActivity") || activity.equals("ComprehensiveQueryActivity") || activity.equals("TemperatureHumidityListActivity")) {
                        Intent data = new Intent();
                        data.putExtra("schoolId", deptId);
                        data.putExtra("schoolText", deptName);

                        setResult(Activity.RESULT_OK, data);
                        finish();
                    } else if (activity.equals("SecurityInformationActivity")) {
                        openActivity(SecurityInformationTabLayoutActivity.class, "schoolId", deptId);
                    } else if (activity.equals("FileManagementActivity")) {
                        openActivity(FileManagementActivity.class, "schoolId", deptId);
                    } else if (activity.equals("HiddenDangerActivity")) {
                        Intent intent = new Intent(mContext, HideListActivity.class);
                        intent.putExtra("activity", "ComprehensiveQuery");
                        intent.putExtra("level1ItemId", "");
                        intent.putExtra("level2ItemId", "");
                        intent.putExtra("level3ItemId", "");
                        intent.putExtra("status", "");
                        intent.putExtra("schoolId", deptId);
                        intent.putExtra("startTime", "");
                        intent.putExtra("endTime", "");
                        startActivity(intent);
                    }
                }
            }
        });

        //根据输入框输入值的改变来过滤搜索
        mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
        // Every text change reruns filterData, so the adapter always receives a list sorted by
        // pinyinComparator.
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData() {

        // The first request passes an empty id; because level starts false, httpGetSchoolType
        // sends the stored departmentId instead.
        httpGetSchoolType("");
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        // The right title text is routed here too, but only the back icon closes the screen.
        if (view.getId() == R.id.iv_left_includeTitle) {
            finish();
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("学校查询");
        // This extra decides the tap behaviour and whether filledData adds its extra first row.
        activity = getIntent().getStringExtra("activity");
    }

    //获取学校外所有学校类型信息
    private void httpGetSchoolType(String deptId) {
        HashMap map = new HashMap<>();
        // level holds the value from the previous response: while it is false, the saved
        // departmentId is sent and deptId is ignored; while it is true, the tapped id is sent.
        if (!level) {
            map.put("eduId", (String) SpUtils.get(mContext, "departmentId", ""));
        } else {
            map.put("eduId", deptId);
        }

        OkhttpGsonUtils.getInstance().postGsonData(mContext,
                "https://api.example/service/securitySuperviseAppController/listAppSecuritySuperviseSchool", map, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
                    @Override
                    public void onSuccess(SchoolTypeBean entity) {
                        // A missing or empty departments list leaves SourceDateList untouched and
                        // only shows a toast.
                        if (entity.getDepartments() != null && entity.getDepartments().size() > 0) {
                            SourceDateList.clear();
                            for (int i = 0; i < entity.getDepartments().size(); i++) {
                                // Only deptType "2" and "1_1" entries are kept; others are skipped
                                // without changing level.
                                if (entity.getDepartments().get(i).getDeptType().equals("2")) {
                                    level = false;
                                    SortModel sortModel = new SortModel();
                                    sortModel.setId(entity.getDepartments().get(i).getId());
                                    sortModel.setName(entity.getDepartments().get(i).getDeptName());
                                    SourceDateList.add(sortModel);
                                } else if (entity.getDepartments().get(i).getDeptType().equals("1_1")) {
                                    level = true;
                                    SortModel sortModel = new SortModel();
                                    sortModel.setId(entity.getDepartments().get(i).getId());
                                    sortModel.setName(entity.getDepartments().get(i).getDeptName());
                                    SourceDateList.add(sortModel);
                                }
                            }
                            // filledData sorts SourceDateList in place, may insert a row, and
                            // returns copies carrying first letters; these copies replace the raw
                            // entries.
                            List<SortModel> filled = filledData(SourceDateList);
                            //根据a-z进行排序源数据
                            SourceDateList.clear();
                            SourceDateList.addAll(filled);
                            Collections.sort(SourceDateList, pinyinComparator);
                            // Clearing the search box makes the text watcher rerun filterData on
                            // the fresh list.
                            mClearEditText.setText("");
                        } else {
                            showToast("没有查询到学校数据");
                        }
                        // Runs in both branches, so the adapter redraws even when no data came
                        // back.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 为RecyclerView填充数据
     */
    private List<SortModel> filledData(List<SortModel> date) {
        List<SortModel> mSortList = new ArrayList<>();

        // Sorts the input in place by SortModel's natural order before the optional insertion; the
        // caller's pinyin sort later decides the final order.
        Collections.sort(date);
        // For TemperatureHumidityListActivity, a row named bureauedu with id schoolId goes to
        // index 0, so tapping it selects instead of reloading.
        if (activity.equals("TemperatureHumidityListActivity")) {
            SortModel sortModel = new SortModel();
            sortModel.setId(schoolId);
            sortModel.setName(bureauedu);
            date.add(0, sortModel);
        }

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            sortModel.setId(date.get(i).getId());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getName());
            // Only the first pinyin character is used: if getPingYin returned "beijing", the
            // letter would be "B".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                // Names whose pinyin does not start with A–Z are grouped under "#".
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     */
    private void filterData(String filterStr) {
        // With an empty query, filterDateList becomes SourceDateList itself, so the sort below
        // also reorders the source list.
        filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                // Plain case-sensitive substring test on the name; for example, the query "实验"
                // keeps every name that contains it.
                if (name.indexOf(filterStr.toString()) != -1) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // From here on the adapter shows filterDateList, which is also the list the tap handler
        // indexes.
        adapter.updateList(filterDateList);
    }
}
