/*
 * Shows a pinyin-sorted, letter-indexed list of schools or management centers loaded from a
 * server, with substring filtering and a side letter bar for jumping through the list. setTitle,
 * called from initView, reads the caller name from the "activity" extra and the cached deptType.
 * initData then loads the list for the cached departmentId, or schedules a delayed jump to a
 * region picker whose result reloads the list. SourceDateList holds the full data, and
 * filterDateList holds what the filter last produced. A tap either reloads the list for a center,
 * returns the school to the caller, or opens a screen picked by the caller name.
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

import com.lanvaria.ssmphx731433.App;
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
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.AntiBullyEquipmentFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.AntiEpidemicPassageMainActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.bullywarning.BullyWarningListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.carpass.SchoolCarPassRecordListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.customerbook.CustomerBookMainActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel.DensePersonnelListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.environmentequipment.EnvironmentEquipmentFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.firewarning.FireControlMajorMachineListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.firewarning.FireWarningMainSelectActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.JinHuHouseKeeperMainActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.jinhuweibao.JinHuWeiBaoRecordActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.employee.RepairRecordMainTabActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader.LeaderRepairRecordMainTabActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.leavepost.LeavePostListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeter.PerimeterListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeterdevice.PerimeterDeviceTabListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.smokewarning.SmokeWarningTabActivity;
import com.lanvaria.ssmphx731433.view.module.bullysmoke.BullySmokeMenuActivity;
import com.lanvaria.ssmphx731433.view.module.filemanagement.FileManagementActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.KeyPartsWarningActivity;
import com.lanvaria.ssmphx731433.view.module.onekeyalarm.OneKeyAlarmActivity;
import com.lanvaria.ssmphx731433.view.module.securityinformation.SecurityInformationTabLayoutActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.SmartControlMainActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.FireDeviceTabActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.FireFightEquipmentWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.MonitorEquipmentWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.branchcampus.BranchCampusCameraDeviceTabActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.SmartSwitchWarningActivity;
import com.lanvaria.ssmphx731433.view.widget.ClearEditText;
import com.lanvaria.ssmphx731433.view.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SchoolListActivity extends BaseActivity {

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
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ClearEditText mClearEditText;
    /**
     * Written per item in onSuccess, so the value kept is the one set by the last department of
     * type "2" or "1_1" in the latest response. The item click handler reads it to decide between
     * drilling down and acting on a school.
     */
    private boolean level;//true是管理中心列表，false是学校列表

    LinearLayoutManager manager;
    /**
     * Set true just before the delayed picker jump is posted and cleared by the runnable when it
     * starts a picker. While it is true, the title button only shows a toast, so two pickers are
     * not opened.
     */
    boolean isRunableToSelectEdu = false;//是否正在自动跳转选区
    String mDeptType;
    /**
     * Stays "" until a region picker returns one. It is sent back in every result this screen sets
     * for its caller.
     */
    String quId = "";

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        // Returning null opts out of any per-view exclusion list the base class uses for hiding
        // the keyboard on touch.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_school_list;
    }

    @Override
    protected void initView() {
        setTitle();

        //实例化拼音比较器
        pinyinComparator = new PinyinComparator();

        // The side bar uses this TextView to show the letter being touched.
        sideBar.setTextView(dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        // Created before the adapter so the adapter gets this same list instance at construction.
        SourceDateList = new ArrayList<>();

        //设置RecyclerView的LayoutManager
        manager = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        //设置Adapter
        adapter = new SortAdapter(SchoolListActivity.this, SourceDateList);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String id = null;
                String name = null;
                // filterDateList stays null until the first text change, so positions map into the
                // full list. After that they map into the filtered list, which is the list the
                // adapter was last given. After an empty filter both names refer to the same list.
                if (filterDateList == null) {
                    id = SourceDateList.get(position).getId();
                    name = SourceDateList.get(position).getName();
                } else {
                    id = filterDateList.get(position).getId();
                    name = filterDateList.get(position).getName();
                }
                // A center was tapped, so the list is reloaded with that center's id as eduId and
                // replaced by its children. Nothing is opened or returned.
                if (level) {
                    httpGetSchoolType(id);
                } else if (activity.equals("SafetyInspectorActivity")
                        || activity.equals("ComprehensiveQueryActivity")
                        || activity.equals("TemperatureHumidityListActivity")
                        || activity.equals("SafetyInspectorManagementActivity")
                        || "FreeToShootManagementActivity".equals(activity)) {//根据不同的界面做不同的跳转


                    // These callers receive the choice as a result: school id, display name and
                    // the current quId. This screen then closes.
                    Intent intent = new Intent();
                    intent.putExtra("schoolId", id);
                    intent.putExtra("schoolText", name);
                    intent.putExtra("quId", quId);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (activity.equals("SmartControlMainActivity")) {
                    // Unlike most branches below, this one and the KeyParts, security information,
                    // JinHuWeiBao and file management branches do not call finish(), so this list
                    // stays on the back stack.
                    openActivity(SmartControlMainActivity.class, "schoolId", id);
                } else if (activity.equals("MonitorEquipmentWarningActivity")) {
                    openActivity(MonitorEquipmentWarningActivity.class, "schoolId", id);
                    finish();
                } else if (activity.equals("FireFightEquipmentWarningActivity")) {
                    openActivity(FireFightEquipmentWarningActivity.class, "schoolId", id);
                    finish();
                } else if (activity.equals("SmartSwitchWarningActivity")) {
                    openActivity(SmartSwitchWarningActivity.class, "schoolId", id);
                    finish();
                } else if (activity.equals("EnvironmentEquipmentFragmentActivity")) {
                    openActivity(EnvironmentEquipmentFragmentActivity.class, "schoolId", id);
                    finish();
                } else if (activity.equals("AntiEpidemicPassageMainActivity")) {
                    openActivity(AntiEpidemicPassageMainActivity.class, "schoolId", id);
                    finish();
                } else if (activity.equals("CustomerBookMainActivity")) {
                    openActivity(CustomerBookMainActivity.class, "schoolId", id);
                    finish();
                } else if (activity.equals("RepairRecordMainTabActivity")) {
                    openActivity(RepairRecordMainTabActivity.class, "schoolId", id);
                    finish();
                } else if ("FireControlMajorMachineListActivity".equals(activity)) {
                    openActivity(FireControlMajorMachineListActivity.class, "schoolId", id);
                    finish();
                } else if ("FireWarningMainSelectActivity".equals(activity)) {
                    openActivity(FireWarningMainSelectActivity.class, "schoolId", id);
                    finish();
                } else if ("PerimeterListActivity".equals(activity)) {
                    openActivity(PerimeterListActivity.class, "schoolId", id);
                    finish();
                } else if ("DensePersonnelListActivity".equals(activity)) {
                    openActivity(DensePersonnelListActivity.class, "schoolId", id);
                    finish();
                } else if ("LeavePostListActivity".equals(activity)) {
                    openActivity(LeavePostListActivity.class, "schoolId", id);
                    finish();
                } else if ("SchoolCarPassRecordListActivity".equals(activity)) {
                    openActivity(SchoolCarPassRecordListActivity.class, "schoolId", id);
                    finish();
                } else if ("LeaderRepairRecordMainTabActivity".equals(activity)) {
                    openActivity(LeaderRepairRecordMainTabActivity.class, "schoolId", id);
                    finish();
                } else if ("JinHuHouseKeeperMainActivity".equals(activity)) {
                    openActivity(JinHuHouseKeeperMainActivity.class, "schoolId", id);
                    finish();
                } else if ("OneKeyAlarmActivity".equals(activity)) {
                    openActivity(OneKeyAlarmActivity.class, "schoolId", id);
                    finish();
                } else if ("AntiBullyEquipmentFragmentActivity".equals(activity)) {
                    openActivity(AntiBullyEquipmentFragmentActivity.class, "schoolId", id);
                    finish();
                } else if ("BullyWarningListActivity".equals(activity)) {
                    openActivity(BullyWarningListActivity.class, "schoolId", id);
                    finish();
                } else if ("FireDeviceTabActivity".equals(activity)) {
                    openActivity(FireDeviceTabActivity.class, "schoolId", id);
                    finish();
                } else if ("PerimeterDeviceTabListActivity".equals(activity)) {
                    openActivity(PerimeterDeviceTabListActivity.class, "schoolId", id);
                    finish();
                } else if ("BranchCampusCameraDeviceTabActivity".equals(activity)) {
                    openActivity(BranchCampusCameraDeviceTabActivity.class, "schoolId", id);
                    finish();
                } else if ("SmokeWarningTabActivity".equals(activity)) {
                    openActivity(SmokeWarningTabActivity.class, "schoolId", id);
                    finish();
                } else if ("BullySmokeMenuActivity".equals(activity)) {
                    openActivity(BullySmokeMenuActivity.class, "schoolId", id);
                    finish();
                } else if ("KeyPartsWarningActivity".equals(activity)) {
                    openActivity(KeyPartsWarningActivity.class, "schoolId", id);
                } else if (activity.equals("SecurityInformationActivity")) {

                    openActivity(SecurityInformationTabLayoutActivity.class, "schoolId", id);
                } else if (activity.equals("JinHuWeiBaoRecordActivity")) {

                    openActivity(JinHuWeiBaoRecordActivity.class, "schoolId", id);
                } else if (activity.equals("FileManagementActivity")) {

                    openActivity(FileManagementActivity.class, "schoolId", id);
                } else if (activity.equals("HiddenDangerActivity")) {

                    // The hidden danger list is opened with every other filter left empty, scoped
                    // only by schoolId. The school name is passed as its title.
                    Intent intent = new Intent(mContext, HideListActivity.class);
                    intent.putExtra("activity", "ComprehensiveQuery");
                    intent.putExtra("level1ItemId", "");
                    intent.putExtra("level2ItemId", "");
                    intent.putExtra("level3ItemId", "");
                    intent.putExtra("status", "");
                    intent.putExtra("schoolId", id);
                    intent.putExtra("startTime", "");
                    intent.putExtra("endTime", "");
                    intent.putExtra("title", name);
                    startActivity(intent);
                }

            }
        });

        // Looked up by hand, not bound with an annotation. It must be assigned before any response
        // arrives, because onSuccess reads its text when a filter is active.
        mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);

        //根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {

            // Filters again on every keystroke. Clearing the box restores the full list through
            // the empty-string branch of filterData.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    protected void initData() {
        // This reads the label that setTitle wrote. It is "选区" only when deptType is "0", "0_1_1",
        // "0_1" or "1". For those users no list is loaded at first; the list comes later from the
        // picker result in onActivityResult.
        if (!"选区".equals(tvRightIncludeTitle2.getText().toString().trim())) {
            httpGetSchoolType("");//网络获取学校和管理中心列表
        } else {
            isRunableToSelectEdu = true;
            // Maps deptType to picker: "0" to SelectEduCenterActivity0, "0_1_1" to 1, "0_1" to 2,
            // "1" to 3. Every picker uses request code 1, which onActivityResult checks.
            selectEduRunnable = new Runnable() {
                @Override
                public void run() {
                    if ("0".equals(mDeptType)) {
                        Intent intent = new Intent(SchoolListActivity.this, SelectEduCenterActivity0.class);
                        startActivityForResult(intent, 1);
                        isRunableToSelectEdu = false;
                    } else if ("0_1_1".equals(mDeptType)) {
                        Intent intent = new Intent(SchoolListActivity.this, SelectEduCenterActivity1.class);
                        startActivityForResult(intent, 1);
                        isRunableToSelectEdu = false;
                    } else if ("0_1".equals(mDeptType)) {
                        Intent intent = new Intent(SchoolListActivity.this, SelectEduCenterActivity2.class);
                        startActivityForResult(intent, 1);
                        isRunableToSelectEdu = false;
                    } else if ("1".equals(mDeptType)) {
                        Intent intent = new Intent(SchoolListActivity.this, SelectEduCenterActivity3.class);
                        startActivityForResult(intent, 1);
                        isRunableToSelectEdu = false;
                    }
                }
            };
            // Posted with a 1000 ms delay on the shared UI handler. onDestroy removes it so no
            // picker starts after the screen is gone.
            UIUtils.getHandler().postDelayed(selectEduRunnable, 1000);
        }
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.tv_right_includeTitle2})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            // Returns empty schoolId and schoolText together with the current quId, then closes.
            // The label is non-empty only for the two management callers.
            case R.id.tv_right_includeTitle:
                Intent intent = new Intent();
                intent.putExtra("schoolId", "");
                intent.putExtra("schoolText", "");
                intent.putExtra("quId", quId);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_right_includeTitle2:
                // Does nothing for a blank deptType. It also does nothing for any value outside
                // the four known ones, since no branch matches.
                if (App.isNotBlank(mDeptType)) {
                    // The same deptType-to-picker mapping as the delayed runnable. It is blocked
                    // while that runnable is still pending.
                    if (!isRunableToSelectEdu) {
                        if ("0".equals(mDeptType)) {
                            Intent selectEduIntet = new Intent(SchoolListActivity.this, SelectEduCenterActivity0.class);
                            startActivityForResult(selectEduIntet, 1);
                        } else if ("0_1_1".equals(mDeptType)) {
                            Intent selectEduIntet = new Intent(SchoolListActivity.this, SelectEduCenterActivity1.class);
                            startActivityForResult(selectEduIntet, 1);
                        } else if ("0_1".equals(mDeptType)) {
                            Intent selectEduIntet = new Intent(SchoolListActivity.this, SelectEduCenterActivity2.class);
                            startActivityForResult(selectEduIntet, 1);
                        } else if ("1".equals(mDeptType)) {
                            Intent selectEduIntet = new Intent(SchoolListActivity.this, SelectEduCenterActivity3.class);
                            startActivityForResult(selectEduIntet, 1);
                        }
                    } else {
                        ToastUtil.showShortToast("正在跳转");
                    }
                }
                break;
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("学校列表");
        // The caller name read here drives both the labels below and the whole dispatch in the
        // item click handler.
        activity = getIntent().getStringExtra("activity");
        if ("SafetyInspectorManagementActivity".equals(activity) || "FreeToShootManagementActivity".equals(activity)) {
            tvRightIncludeTitle.setText("全部");
        } else {
            tvRightIncludeTitle.setText("");
        }
        // deptType comes from shared preferences with "" as default, so a user with nothing cached
        // gets an empty region button.
        mDeptType = (String) SpUtils.get(mContext, "deptType", "");
        if ("0".equals(mDeptType) || "0_1_1".equals(mDeptType) || "0_1".equals(mDeptType) || "1".equals(mDeptType)) {
            tvRightIncludeTitle2.setText("选区");
        } else {
            tvRightIncludeTitle2.setText("");
        }
    }

    /**
     * The screen name the caller passed. Each click branch compares against it to pick a result or
     * a target screen.
     */
    private String activity;

    /**
     * Kept as a field so onDestroy can remove it from the handler if it has not run yet.
     */
    private Runnable selectEduRunnable;

    /**
     * The full list. It is cleared and refilled on every successful response and sorted in place,
     * and the adapter holds the same instance.
     */
    private List<SortModel> SourceDateList;

    /**
     * 根据拼音来排列RecyclerView里面的数据类
     */
    private PinyinComparator pinyinComparator;
    /**
     * Backs the RecyclerView. It also answers the letter-to-position lookups made by the side bar.
     */
    private SortAdapter adapter;

    /**
     * @param id 若学校type为1，则id为管理中心，若学校type为2，则id为学校
     */
    private void httpGetSchoolType(String id) {
        HashMap<String, String> map = new HashMap<>();
        // An empty id means the first load, so the cached departmentId is used. Drill-downs and
        // picker results pass an explicit id.
        if (TextUtils.isEmpty(id)) {//id为空时使用缓存的departmentId
            map.put("eduId", (String) SpUtils.get(mContext, "departmentId", ""));
        } else {
            map.put("eduId", id);
        }
        // Only a success callback is given here, so this method itself updates nothing when a
        // request fails.
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.example/service/securitySuperviseAppController/listAppSecuritySuperviseSchool", map, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
            @Override
            public void onSuccess(SchoolTypeBean bean) {

                // An empty or missing department list leaves the old entries in place and shows a
                // toast. The adapter is still notified below.
                if (bean.getDepartments() != null && bean.getDepartments().size() > 0) {
                    SourceDateList.clear();
                    for (int i = 0; i < bean.getDepartments().size(); i++) {
                        // Only type "2" (school) and "1_1" (center) are kept; other types are
                        // skipped. If both types occur, the list mixes them, and level follows
                        // whichever matching item came last.
                        if (bean.getDepartments().get(i).getDeptType().equals("2")) {
                            level = false;//若学校type为1，则id为管理中心，若学校type为2，则id为学校
                            SortModel model = new SortModel();
                            model.setId(bean.getDepartments().get(i).getId());
                            model.setName(bean.getDepartments().get(i).getDeptName());
                            SourceDateList.add(model);
                        } else if (bean.getDepartments().get(i).getDeptType().equals("1_1")) {
                            level = true;//若学校type为1，则id为管理中心，若学校type为2，则id为学校
                            SortModel model = new SortModel();
                            model.setId(bean.getDepartments().get(i).getId());
                            model.setName(bean.getDepartments().get(i).getDeptName());
                            SourceDateList.add(model);
                        }
                    }

                    // Rebuilt through filledData so that each entry gets its index letter. The
                    // contents are then swapped into the same list object that the adapter holds.
                    List<SortModel> tempList = filledData(SourceDateList);
                    SourceDateList.clear();
                    SourceDateList.addAll(tempList);

                    // 根据a-z进行排序
                    Collections.sort(SourceDateList, pinyinComparator);

                    // When a filter is in use, it is run again on the new data so the adapter
                    // shows the matching subset rather than the whole new list.
                    if (filterDateList != null) {
                        filterData(mClearEditText.getText().toString());
                    }

                } else {
                    showToast("没有查询到学校数据");
                }
                // Runs on both paths, so an unchanged list is also redrawn after the "no data"
                // toast.
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 为RecyclerView填充数据
     */
    private List<SortModel> filledData(List<SortModel> date) {
        // Returns new SortModel copies carrying id, name and an index letter. The input entries
        // themselves are left without letters.
        List<SortModel> mSortList = new ArrayList<>();

        // Sorts the caller's list in place by SortModel's natural order before the copies are
        // made. The caller sorts again by pinyin afterwards.
        Collections.sort(date);
        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            sortModel.setId(date.get(i).getId());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getName());

            // Takes the first pinyin character in upper case. For example, a name whose pinyin
            // begins "zhong" gives "Z".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }


    /**
     * Null until the first text change. After an empty filter it refers to SourceDateList itself,
     * not to a copy.
     */
    private List<SortModel> filterDateList;

    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // This fresh list is discarded right away when the filter is empty.
        filterDateList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            // Aliasing means the sort below reorders the full list as well, and the adapter
            // receives the full list itself.
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                // A case-sensitive substring test on the name, so "Mid" matches "Midtown" but not
                // "midtown". Order is restored by the sort that follows.
                if (name.indexOf(filterStr.toString()) != -1) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // Gives the adapter the list that positions now index into, which keeps the click handler
        // and the display in step.
        adapter.updateList(filterDateList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from every picker launch, whether delayed or by button. A cancelled
        // picker leaves the list and quId as they were.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Both values come from the picker result. The chosen departmentId becomes the eduId
            // for the new list, and quId is kept for later results sent to the caller.
            String id = data.getStringExtra("departmentId");//由SelectEduCenterActivity0~3传来的departmentId

            quId = data.getStringExtra("quId");

            httpGetSchoolType(id);
        }
    }

    @Override
    protected void onDestroy() {
        // The runnable is only created in the region-picker path, hence the null check before
        // removing it.
        if (selectEduRunnable != null) {
            UIUtils.getHandler().removeCallbacks(selectEduRunnable);
        }
        super.onDestroy();
    }
}
