/*
 * Shows two pupil lists in a ViewPager with tabs, not yet left and already left. Views are bound
 * by annotation; initView builds the parallel title and fragment lists and attaches the pager.
 * Search text goes into the static userNameStr and both fragments are asked to reload; the same
 * reload runs in onResume when the shared reload flag is set. Each fragment reports its count back
 * through its listener method, which rewrites that tab's title.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.RiskCorrectionFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.fragment.LeavingSchoolFragment;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.fragment.NotLeavingSchoolFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 离校管理: pupils leaving school, opened from ScanReadVisitorActivity. Two tabs: 未离校
 * (NotLeavingSchoolFragment, status "0") and 已离校 (LeavingSchoolFragment, status "1"); each tab
 * title carries the count its fragment reports. The search box filters both by pupil name.
 */
public class LeaveSchoolTabActivity extends BaseActivity implements
        NotLeavingSchoolFragment.OnFragmentInteractionListener, LeavingSchoolFragment.OnFragmentInteractionListener {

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
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    /**
     * These fields keep the tabBatchOperate and vpBatchOperate names but are bound to the
     * leave-school tab layout and pager.
     */
    @BindView(R.id.tab_leave_school)
    TabLayout tabBatchOperate;
    @BindView(R.id.vp_leave_school)
    ViewPager vpBatchOperate;

    /**
     * Pupil name typed in the search box; both tabs filter on it.
     */
    public static String userNameStr = "";

    /**
     * Index 0 is the not-left list and 1 the left list; reload and setTabText rely on this order.
     */
    private final List<String> tabs = new ArrayList<>();
    private final List<Fragment> frags = new ArrayList<>();

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("离校管理");
        // Reset each time the screen starts, because the static value would otherwise carry a
        // previous search into the new lists.
        userNameStr = "";
        tabs.add("未离校");
        tabs.add("已离校");
        frags.add(new NotLeavingSchoolFragment());
        frags.add(new LeavingSchoolFragment());
        vpBatchOperate.setAdapter(new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags));
        // With two pages a limit of 1 keeps both created, so reload can reach either once
        // attached.
        vpBatchOperate.setOffscreenPageLimit(1);
        tabBatchOperate.setupWithViewPager(vpBatchOperate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set by UpdateLeaveRecordActivity after a pupil's leaving photo was recorded.
        if (App.getInstance().isPreActivityReLoadData()) {
            // Clearing the flag first means one recorded photo leads to exactly one reload.
            App.getInstance().setPreActivityReLoadData(false);
            reload();
        }
    }

    private void reload() {
        // Pages not yet attached are skipped by the isAdded check.
        if (frags.get(0).isAdded()) ((NotLeavingSchoolFragment) frags.get(0)).initDataWithDate();
        if (frags.get(1).isAdded()) ((LeavingSchoolFragment) frags.get(1)).initDataWithDate();
    }

    @Override
    public void onFragmentNotLeaveSchool(String number) {
        setTabText(0, number);
    }

    @Override
    public void onFragmentLeaveSchool(String s) {
        setTabText(1, s);
    }

    private void setTabText(int index, String number) {
        TabLayout.Tab tab = tabBatchOperate.getTabAt(index);
        // Always starts from the base title: index 1 with "5" gives 已离校(5), and repeated reports
        // replace the count rather than append.
        if (tab != null) tab.setText(tabs.get(index) + "(" + number + ")");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_leave_school_tab;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_search:
                // Trimmed, so a name typed with surrounding spaces searches the same as without
                // them.
                userNameStr = etUsername.getText().toString().trim();
                reload();
                break;
        }
    }
}
