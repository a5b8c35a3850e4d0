/*
 * Lets the user pick a school from a department list fetched from the server, drilling down from
 * education-bureau entries to schools, and then either returns the chosen school to the caller or
 * opens the screen that matches the caller. initView reads the caller name from the "activity"
 * extra and wires the letter side bar, the list and the filter box; initData then fetches the
 * first level using the stored departmentId. Each response refills SourceDateList in place, sorts
 * it by pinyin and clears the filter box. The level flag, set from the returned department types,
 * decides whether the next item click fetches another level or ends the selection.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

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
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.AntiEpidemicPassageMainActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.customerbook.CustomerBookMainActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.environmentequipment.EnvironmentEquipmentFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.filemanagement.FileManagementActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.KeyPartsWarningActivity;
import com.lanvaria.ssmphx731433.view.module.securityinformation.SecurityInformationActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.SmartControlMainActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.FireFightEquipmentWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.MonitorEquipmentWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.SmartSwitchWarningActivity;
import com.lanvaria.ssmphx731433.view.widget.ClearEditText;
import com.lanvaria.ssmphx731433.view.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 隐患排查-学校查询
 */
public class SchoolListActivity2 extends BaseActivity {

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

    LinearLayoutManager manager;
    private SortAdapter adapter;
    private ClearEditText mClearEditText;

    /**
     * This is the list handed to SortAdapter at construction, so every reload clears and refills
     * this same object instead of reassigning it; it holds the full, pinyin-sorted result of the
     * latest request.
     */
    private List<SortModel> SourceDateList;
    /**
     * Stays null until the first text change; after that, item clicks index into it instead of
     * SourceDateList, and for an empty filter it is the very same object as SourceDateList.
     */
    private List<SortModel> filterDateList;//根据输入框筛选后的数据
    //  按拼音排序的比较器
    private PinyinComparator pinyinComparator;
    /**
     * 记录从什么页面调转到了这个页面
     */
    private String activity;
    /**
     * Set by the latest response: true when its last recognised entry was a bureau ("1_1"), false
     * when it was a school ("2"); it starts false, so the first request uses the stored
     * departmentId.
     */
    private boolean level;        //  是否1级目录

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
        // Must run first, because it stores the caller name in activity, which the item click
        // handler compares against.
        setTitle();

        pinyinComparator = new PinyinComparator();

        sideBar.setTextView(dialog); // 设置显示当前字母的提示框

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // The adapter returns the first position whose section letter matches the touched
                // letter, and that item is scrolled to the very top; -1 means no item has that
                // letter, and the list then stays where it is.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        SourceDateList = new ArrayList<>();
        manager = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new SortAdapter(this, SourceDateList);
        mRecyclerView.setAdapter(adapter);

        // position is relative to the list the adapter currently shows, which is the filtered list
        // once any text change has happened and the full list before that.
        adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String id;
                String name;
                if (filterDateList == null) {   //  没有筛选时
                    id = SourceDateList.get(position).getId();
                    name = SourceDateList.get(position).getName();
                } else {                        //  有筛选时
                    id = filterDateList.get(position).getId();
                    name = filterDateList.get(position).getName();
                }
                if (level) {    //  当前为教育局目录，点击后查询下一级
                    // Loads the bureau's children into this same screen; the response resets level
                    // and clears the filter box.
                    httpGetSchoolType(id);
                } else {    //  当前为学校，点击后返回结果或跳转到对应页面
                    // These callers expect a result, so the school id and name go back under
                    // schoolId and schoolText and this screen closes. A caller name that matches
                    // no branch makes a school click do nothing.
                    if (activity.equals("SafetyInspectorActivity") || activity.equals("ComprehensiveQueryActivity")
                            || activity.equals("TemperatureHumidityListActivity") || activity.equals("SafetyInspectorManagementActivity")
                            || "FreeToShootManagementActivity".equals(activity)) {
                        Intent intent = new Intent();
                        intent.putExtra("schoolId", id);
                        intent.putExtra("schoolText", name);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (activity.equals("SmartControlMainActivity")) {       //  智能管控-管控列表
                        // Branches that do not call finish leave this screen on the back stack, so
                        // returning from the opened screen shows the list again.
                        openActivity(SmartControlMainActivity.class, "schoolId", id);

                    }else if (activity.equals("MonitorEquipmentWarningActivity")){  //  监控设备预警
                        // Each warning screen below replaces this one: it opens with schoolId and
                        // this screen then finishes.
                        openActivity(MonitorEquipmentWarningActivity.class, "schoolId", id);
                        finish();
                    } else if (activity.equals("FireFightEquipmentWarningActivity")) {  //  消防设备预警
                        openActivity(FireFightEquipmentWarningActivity.class, "schoolId", id);
                        finish();
                    } else if (activity.equals("SmartSwitchWarningActivity")) {         //  智能开关预警
                        openActivity(SmartSwitchWarningActivity.class, "schoolId", id);
                        finish();
                    } else if (activity.equals("EnvironmentEquipmentFragmentActivity")) {   //  环境设备故障
                        openActivity(EnvironmentEquipmentFragmentActivity.class, "schoolId", id);
                        finish();
                    } else if (activity.equals("AntiEpidemicPassageMainActivity")) { //  无感测温预警
                        openActivity(AntiEpidemicPassageMainActivity.class, "schoolId", id);
                        finish();
                    } else if (activity.equals("CustomerBookMainActivity")) {   //入校留痕预警
                        openActivity(CustomerBookMainActivity.class, "schoolId", id);
                        finish();
                    } else if ("KeyPartsWarningActivity".equals(activity)) {    // 重点部位预警
                        openActivity(KeyPartsWarningActivity.class, "schoolId", id);
                    } else if (activity.equals("SecurityInformationActivity")) {    //  安全信息-信息上报-学校查询
                        openActivity(SecurityInformationActivity.class, "schoolId", id);
                    } else if (activity.equals("FileManagementActivity")) {         //  档案管理
                        openActivity(FileManagementActivity.class, "schoolId", id);
                    } else if (activity.equals("HiddenDangerActivity")) {           //  隐患排查
                        Intent intent = new Intent(mContext, HideListActivity.class);

                        //以综合查询方式打开隐患列表，只按学校筛选
                        intent.putExtra("activity", "ComprehensiveQuery");

                        // Empty strings, not absent extras, are passed for the category, status
                        // and time criteria.
                        intent.putExtra("level1ItemId", "");
                        intent.putExtra("level2ItemId", "");
                        intent.putExtra("level3ItemId", "");
                        intent.putExtra("status", "");
                        intent.putExtra("schoolId", id);
                        intent.putExtra("startTime", "");
                        intent.putExtra("endTime", "");

                        startActivity(intent);
                    }
                }
            }
        });
        // Looked up by id rather than bound like the other views; every text change, including the
        // reset done in code after each load, runs filterData.
        mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
        // 根据输入框的值来过滤数据，并更新列表
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every keystroke against the full SourceDateList, so deleting
                // characters widens the result again.
                filterData(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected void initData() {
        // The empty eduId is not used here because level starts false, so the request sends the
        // departmentId saved in SpUtils.
        httpGetSchoolType("");
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:     //  返回按钮
                finish();
                break;
            // The caller receives empty schoolId and schoolText. The label reads 全部 only for the
            // two callers handled in setTitle and is blank otherwise.
            case R.id.tv_right_includeTitle: {  //  全部：返回空的学校
                Intent intent = new Intent();
                intent.putExtra("schoolId", "");
                intent.putExtra("schoolText", "");
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("学校查询");
        // The caller name decides both the right-hand label set here and the action taken on a
        // school click.
        activity = getIntent().getStringExtra("activity");
        if ("FreeToShootManagementActivity".equals(activity)) {  //  随手拍 - 巡查巡检 - 巡检管理
            tvRightIncludeTitle.setText("全部");
        } else if ("SafetyInspectorManagementActivity".equals(activity)) {  //  学校巡检 - 巡检管理
            tvRightIncludeTitle.setText("全部");
        } else {
            tvRightIncludeTitle.setText("");
        }
    }

    private void httpGetSchoolType(String eduId) { //  根据教育局id获取学校
        HashMap map = new HashMap<>();
        // The clicked bureau id is sent only while level is true; on the first load, or after a
        // level of schools, the user's stored departmentId (default empty) is sent instead.
        if (level) {
            map.put("eduId", eduId);
        } else {
            map.put("eduId", (String) SpUtils.get(mContext, "departmentId", ""));
        }
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/securitySuperviseAppController/listAppSecuritySuperviseSchool", map,
                SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
                    @Override
                    public void onSuccess(SchoolTypeBean entity) {
                        // A null or empty department list leaves SourceDateList and the filter
                        // untouched and only shows a toast.
                        if (entity.getDepartments() != null && entity.getDepartments().size() > 0) {
                            SourceDateList.clear();
                            for (int i = 0; i < entity.getDepartments().size(); i++) {
                                // Only types "2" (school) and "1_1" (bureau) are kept, and any
                                // other type is skipped. level follows the last kept entry, so a
                                // response listing a bureau and then a school ends with level
                                // false.
                                if (entity.getDepartments().get(i).getDeptType().equals("2")) {//  学校部门类型
                                    level = false;
                                    SortModel sortModel = new SortModel();
                                    sortModel.setId(entity.getDepartments().get(i).getId());
                                    sortModel.setName(entity.getDepartments().get(i).getDeptName());
                                    SourceDateList.add(sortModel);
                                } else if (entity.getDepartments().get(i).getDeptType().equals("1_1")) {   //  教育局一级目录
                                    level = true;
                                    SortModel sortModel = new SortModel();
                                    sortModel.setId(entity.getDepartments().get(i).getId());
                                    sortModel.setName(entity.getDepartments().get(i).getDeptName());
                                    SourceDateList.add(sortModel);
                                }
                            }
                            // filledData returns fresh copies that carry section letters; they
                            // replace the raw entries in the list object the adapter holds and are
                            // then sorted again with the pinyin comparator.
                            List<SortModel> sortList = filledData(SourceDateList);
                            SourceDateList.clear();    //  清空数据
                            SourceDateList.addAll(sortList);
                            Collections.sort(SourceDateList, pinyinComparator);
                            //  清空输入框，列表重新显示全部新数据
                            mClearEditText.setText("");
                        } else {
                            showToast("没有查询到学校数据");
                        }
                        // Setting the text to empty above fires the watcher, which calls
                        // filterData(""), points filterDateList at SourceDateList and passes that
                        // list to the adapter; this call then refreshes the view in both branches.
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Sorts the input in place by SortModel's natural order, then builds a new list of copies that
     * hold the id, the name and an upper-case section letter taken from the first character of the
     * name's pinyin.
     */
    private List<SortModel> filledData(List<SortModel> date) {
        List<SortModel> mSortList = new ArrayList<>();
        Collections.sort(date);
        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            sortModel.setId(date.get(i).getId());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                // For example, a name whose pinyin begins with "b" gets "B", while one whose
                // converted form begins with a digit or a symbol gets "#".
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }


    //根据输入框的值来过滤数据，并更新RecyclerView
    private void filterData(String filterStr) {
        // For empty text the new list is dropped and filterDateList becomes SourceDateList itself,
        // so the sort below reorders the full list in place.
        filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                // Plain, case-sensitive substring match on the name; typing 中学 keeps every name
                // that contains those two characters.
                if (name.indexOf(filterStr.toString()) != -1) {
                    filterDateList.add(sortModel);
                }
            }
        }
        //  根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // The adapter now shows this list, so its positions match filterDateList, which the item
        // click handler reads.
        adapter.updateList(filterDateList);
    }


}
