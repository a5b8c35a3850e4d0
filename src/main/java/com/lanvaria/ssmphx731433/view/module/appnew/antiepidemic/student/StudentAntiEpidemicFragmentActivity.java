/*
 * Shows a student passage-record screen with two tabbed pages, narrowed by filters for a time
 * range, grade, class and a typed name. initView resets the filter values held in public static
 * fields, hooks up the name box and calls setFragment, which builds the pager adapter that
 * fragmentLoadData later pulls both pages from. Every filter change (time picker, dialog choice or
 * keystroke) first writes its static field and then calls fragmentLoadData, which tells both pages
 * to reload. Grade and class options come from two network requests, and the class request is only
 * sent once a specific grade is set. Record counts arrive over EventBus and are appended to the
 * tab titles.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.RiskCorrectionFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.TitleRecordsEvn;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppIotSchoolClassController_GetClassNumberListModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppIotSchoolClassController_GetGradeListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil.DataBean;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student.fragment.StudentChannelEntryFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student.fragment.StudentChannelExitFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学生通行记录
 */
public class StudentAntiEpidemicFragmentActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.ll_grade)
    LinearLayout llGrade;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.ll_grade_class)
    LinearLayout llGradeClass;
    @BindView(R.id.ll_grade_class_below)
    View llGradeClassBelow;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.tab_freeToShoot)
    TabLayout tabFreeToShoot;
    @BindView(R.id.vp_freeToShoot)
    ViewPager vpFreeToShoot;

    /**
     * Static, so these values outlive any one activity instance and are shared by every instance;
     * initView therefore overwrites them on each start so a previous visit's filters don't carry
     * over. In the grade and class fields "-1" is paired with the "全部" option.
     */
    public static String schoolId = "";
    public static String startTime = "";
    public static String endTime = "";
    public static String gradeNumber = "";
    public static String classNumber = "";
    public static String studentName = "";

    /**
     * Pages and titles are kept in the same order: index 0 is the entry page and index 1 the exit
     * page, which fragmentLoadData and onMessageRecordsEvent both rely on.
     */
    private List<Fragment> frags;
    private List<String> tabs;

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_student_anti_epidemic_fragment;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("学生通行记录");
        // Reset every filter to no limit: empty times and name, and "-1" for grade and class.
        startTime = "";
        endTime = "";
        gradeNumber = "-1";
        classNumber = "-1"; //默认
        studentName = "";
        // getStringExtra gives null when the launching intent carried no "schoolId", and that null
        // then goes into both request maps.
        schoolId = getIntent().getStringExtra("schoolId");

        //文本框监听
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke reloads both pages; trimming means
                // leading or trailing spaces alone don't change the filter.
                studentName = editName.getText().toString().trim();
                fragmentLoadData();
            }
        });

        // setFragment must run before any filter callback can fire, because fragmentLoadData reads
        // riskCorrectionFragmentPagerAdapter, which stays null until it is built there.
        setFragment();
    }

    private void setFragment() {

        frags = new ArrayList<>();
        tabs = new ArrayList<>();

        // These titles are also the base text that onMessageRecordsEvent appends a count to.
        tabs.add("通道进入");
        tabs.add("通道离开");

        // The casts in fragmentLoadData require id 36 to yield a StudentChannelEntryFragment and
        // 37 a StudentChannelExitFragment, in this order.
        frags.add(FragmentFactory.getFragment(36));
        frags.add(FragmentFactory.getFragment(37));

        tabFreeToShoot.addTab(tabFreeToShoot.newTab().setText(tabs.get(0)));
        tabFreeToShoot.addTab(tabFreeToShoot.newTab().setText(tabs.get(1)));

        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        vpFreeToShoot.setAdapter(riskCorrectionFragmentPagerAdapter);
        tabFreeToShoot.setupWithViewPager(vpFreeToShoot);

        // Posted so the indicator is adjusted after the tab strip has been laid out rather than
        // during this call.
        tabFreeToShoot.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabFreeToShoot, 1, 1);
            }
        });

        // One Bundle instance is shared by both pages and names this activity as their host.
        Bundle bundle = new Bundle();
        bundle.putString("Activity", "StudentAntiEpidemicFragmentActivity");

        for (int i = 0; i < frags.size(); i++) {
            frags.get(i).setArguments(bundle);
        }

    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_grade, R.id.tv_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                this.finish();
                break;
            case R.id.tv_start_time:          //开始时间
                // The guard is keyed by view id, so quick repeated taps on this field open one
                // picker, not several.
                if (!XClickUtil.isFastDoubleClick(R.id.tv_start_time, 1000)) {
                    PickerUtil.alertTimerPicker(mContext,
                            TimePickerView.Type.ALL, "yyyy-MM-dd HH:mm", "",
                            new PickerUtil.TimerPickerCallBack() {
                                @Override
                                public void onTimeSelect(String selectedDate) {
                                    // The label shows the picked value with slashes (yyyy/MM/dd
                                    // HH:mm), while startTime keeps the dash form the picker
                                    // returned.
                                    tvStartTime.setText(selectedDate.replaceAll("-", "/"));
                                    tvStartTime.setTextColor(ContextCompat.getColor(StudentAntiEpidemicFragmentActivity.this, R.color.black));
                                    startTime = selectedDate;
                                    fragmentLoadData();
                                }
                            });
                }
                break;
            case R.id.tv_end_time:      //结束时间
                if (!XClickUtil.isFastDoubleClick(R.id.tv_end_time, 1000)) {
                    PickerUtil.alertTimerPicker(mContext,
                            TimePickerView.Type.ALL, "yyyy-MM-dd HH:mm", "",
                            new PickerUtil.TimerPickerCallBack() {
                                @Override
                                public void onTimeSelect(String selectedDate) {
                                    // Same split as the start time: slashes on screen, the
                                    // picker's dash form in endTime.
                                    tvEndTime.setText(selectedDate.replaceAll("-", "/"));
                                    tvEndTime.setTextColor(ContextCompat.getColor(StudentAntiEpidemicFragmentActivity.this, R.color.black));
                                    endTime = selectedDate;
                                    fragmentLoadData();
                                }
                            });
                }
                break;
            case R.id.tv_grade:  //年级
                if (!XClickUtil.isFastDoubleClick(R.id.tv_grade, 1000)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("schoolId", schoolId);
                    // Fetches the grade list for the current school; a null body or a null data
                    // list ends the callback without showing a dialog.
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.service.example/service/appIotSchoolClassController/getGradeList", map, AppIotSchoolClassController_GetGradeListModel.class, new HttpInterface<AppIotSchoolClassController_GetGradeListModel>() {
                        @Override
                        public void onSuccess(AppIotSchoolClassController_GetGradeListModel entityJson) {
                            if (entityJson != null) {
                                if (entityJson.getData() == null) {
                                    return;
                                }
                                ArrayList<DataBean> mEntityArrayList = new ArrayList<>();

                                List<AppIotSchoolClassController_GetGradeListModel.DataBean> data = entityJson.getData();
                                // The "-1"/"全部" option is always first, ahead of the server's
                                // grades, so the user can go back to no grade filter.
                                mEntityArrayList.add(new DataBean("-1", "全部"));

                                for (int i = 0; i < data.size(); i++) {
                                    AppIotSchoolClassController_GetGradeListModel.DataBean dataBean = data.get(i);
                                    mEntityArrayList.add(new DataBean(dataBean.getGradeNumber(), dataBean.getGradeName()));
                                }

                                DialogUtil.showAlbumTypeEntityDialogWithCloseTxt("关闭", "请选择年级", mContext, tvGrade, mEntityArrayList, DataBean.class, new DialogUtil.OnEndEntityListener<DataBean>() {
                                    @Override
                                    public void onEnd(DataBean chooseEntity) {
                                        // Worked case: with grade "3" set, picking "3" again keeps
                                        // the chosen class, picking "4" resets the class to "-1",
                                        // and picking "全部" ("-1") always resets it.
                                        String previousGrade = gradeNumber;
                                        gradeNumber = chooseEntity.getId();
                                        // Choosing "全部" or a different grade also clears the class and
                                        // shows "全部" in the class field.
                                        if ("-1".equals(gradeNumber) || !TextUtils.equals(previousGrade, gradeNumber)) {
                                            classNumber = "-1";
                                            tvClass.setText("全部");
                                        }
                                        // Reloads both pages after every choice, even when the
                                        // grade did not change.
                                        fragmentLoadData();
                                    }
                                });
                            }
                        }
                    });
                }
                break;
            case R.id.tv_class:  //班级
                if (!XClickUtil.isFastDoubleClick(R.id.tv_class, 1000)) {
                    // The class request needs a grade, so with grade "-1" nothing is sent; the
                    // toast is skipped when the grade label reads "全部", so after choosing that
                    // option a tap on class does nothing visible.
                    if ("-1".equals(gradeNumber)) {
                        if (!"全部".equals(tvGrade.getText().toString().trim())) {
                            ToastUtil.showShortToast("请先选择年级!");
                        }
                        return;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("schoolId", schoolId);
                    map.put("gradeNumber", gradeNumber);
                    OkhttpGsonUtils.getInstance().postJsonData(mContext,
                            "https://school.service.example/service/appIotSchoolClassController/getClassNumberList",
                            map, AppIotSchoolClassController_GetClassNumberListModel.class,
                            new HttpInterface<AppIotSchoolClassController_GetClassNumberListModel>() {
                                @Override
                                public void onSuccess(AppIotSchoolClassController_GetClassNumberListModel entityJson) {
                                    if (entityJson != null) {
                                        if (entityJson.getData() == null) {
                                            return;
                                        }
                                        ArrayList<DataBean> mEntityArrayList = new ArrayList<>();
                                        List<String> data = entityJson.getData();

                                        mEntityArrayList.add(new DataBean("-1", "全部"));

                                        for (int i = 0; i < data.size(); i++) {
                                            String dataBean = data.get(i);
                                            // Class numbers come back as bare strings, so each one
                                            // serves as both the id and the label of its option.
                                            mEntityArrayList.add(new DataBean(dataBean, dataBean));
                                        }

                                        DialogUtil.showAlbumTypeEntityDialogWithCloseTxt("关闭", "请选择班级", mContext, tvClass, mEntityArrayList, DataBean.class, new DialogUtil.OnEndEntityListener<DataBean>() {
                                            @Override
                                            public void onEnd(DataBean chooseEntity) {
                                                // Unlike a grade choice, this resets no other
                                                // filter.
                                                classNumber = chooseEntity.getId();
                                                fragmentLoadData();
                                            }
                                        });
                                    }
                                }
                            });
                }
                break;
        }

    }

    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;

    /**
     * 刷新数据
     */
    private void fragmentLoadData() {
        // Both casts throw ClassCastException if the adapter's pages are not these two types in
        // this order; the null checks skip a page the adapter returns as null.
        StudentChannelEntryFragment one=(StudentChannelEntryFragment)riskCorrectionFragmentPagerAdapter.getItem(0);
        StudentChannelExitFragment two=(StudentChannelExitFragment)riskCorrectionFragmentPagerAdapter.getItem(1);
        if (one != null) {
            one.initDataWithDate();
        }
        if (two != null) {
            two.initDataWithDate();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销订阅者
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecordsEvent(TitleRecordsEvn evn) {
        // Counts above 99999 are capped: 123456 becomes "通道进入(99999+)" on tab 0 for type 17, while
        // 42 gives "(42)"; a type other than 17 or 18 changes no tab.
        int records = evn.getRecords();
        String count = "";
        if (records > 99999) {
            count = "99999+";
        } else {
            count = records + "";
        }
        if (evn.getType() == 17) {
            tabFreeToShoot.getTabAt(0).setText(tabs.get(0) + "(" + count + ")");

        } else if (evn.getType() == 18) {
            tabFreeToShoot.getTabAt(1).setText(tabs.get(1) + "(" + count + ")");
        }
    }

}
