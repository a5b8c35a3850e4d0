/*
 * Runs the visitor-management screen: two pager tabs, each backed by a fragment, with tab labels
 * chosen by the user's vocation. initView reads the stored school and flags, takes an optional
 * school from the launching intent, then builds the title and the pages, so frags and tabs exist
 * only after setFragment. Picking another branch school fetches the school list, shows a chooser
 * and passes the new school id to both fragments. The personal/all switch writes the public static
 * ONEOrAll and reloads both fragments. EventBus events received while the activity is alive switch
 * the page and add record counts to the tab labels.
 */
package com.lanvaria.ssmphx731433.view.module.visitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.RiskCorrectionFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.event.TitleRecordsEvn;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.AppBranchCampusMemberControllerListModel;
import com.lanvaria.ssmphx731433.utils.JsonUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DocumentUtil;
import com.lanvaria.ssmphx731433.view.module.reservation.VisitorActivity;
import com.lanvaria.ssmphx731433.view.module.visitor.fragment.NoVisitorFragment;
import com.lanvaria.ssmphx731433.view.module.visitor.fragment.VisitorFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：访客管理
 */

public class VisitorManagementActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;

    @BindView(R.id.tab_visitorManager)
    TabLayout tabVisitorManager;
    @BindView(R.id.vp_visitorManager)
    ViewPager vpVisitorManager;
    @BindView(R.id.rl_selectSchool)
    RelativeLayout rlSelectSchool;
    @BindView(R.id.tv_selectSchool)
    TextView tvSelectSchool;
    @BindView(R.id.view_select2)
    View viewSelect2;
    @BindView(R.id.rl_selectAllOrOwn)
    RelativeLayout rlSelectAllOrOwn;
    @BindView(R.id.tv_selectAllOrOwn)
    TextView tvSelectAllOrOwn;
    @BindView(R.id.view_select)
    View viewSelect;

    /**
     * frags always gets two fragments, and tabs gets two labels for vocations "1" to "3". Later
     * code reads both lists by index 0 and 1.
     */
    private List<Fragment> frags;
    private List<String> tabs;
    /**
     * Stored visitorVip preference. "1" lets a vocation "2" user switch between personal and all
     * records.
     */
    String mVisitorVip;
    /**
     * Last school chosen in the dialog, handed back to it as the preselected entry. It is null
     * until the first choice.
     */
    DialogUtil.DataBean selectDataBean = null;
    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;
    /**
     * currentSchoolId is the user's own school from preferences, and schoolId is the school being
     * viewed. The personal/all selector is only offered while the two match.
     */
    String currentSchoolId;
    String schoolId;
    String schoolName;
    /**
     * Static, so the filter value outlives this instance. initView resets it to "ONE" each time
     * the screen is built.
     */
    public static String ONEOrAll = "ONE";
    /**
     * Static school passed in through the "data" extra. When present, it also adds
     * showSelectedSchool to the fragments' arguments.
     */
    public static DialogUtil.DataBean dataBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_visitor_management;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        // Both ids start from the same stored value, so they stay equal until a school arrives by
        // intent or dialog.
        currentSchoolId = (String) SpUtils.get(mContext, "schoolId", "");
        schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        schoolName = (String) SpUtils.get(mContext, "schoolName", "");

        //判断是否显示或隐藏分校
        if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) {
            // Only branch-campus users (stored flag "1", default "0") get the school selector,
            // preset to their own school's name.
            rlSelectSchool.setVisibility(View.VISIBLE);
            viewSelect2.setVisibility(View.VISIBLE);
            tvSelectSchool.setText(schoolName);
        } else {
            rlSelectSchool.setVisibility(View.GONE);
            viewSelect2.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra returns null when the extra is absent, which skips the school
            // override. If the intent itself is null, dataBean keeps the value an earlier instance
            // left.
            dataBean = (DialogUtil.DataBean) intent.getSerializableExtra("data");
            if (dataBean != null) {
                if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) {
                    schoolId = dataBean.getId();
                    schoolName = dataBean.getName();
                    tvSelectSchool.setText(dataBean.getName());
                    // A different school hides the personal/all selector. For the user's own
                    // school, only vocation "2" changes it, following the VIP flag; "1" and "3"
                    // leave it as it is.
                    if (currentSchoolId.equals(schoolId)) {
                        switch (App.getInstance().getVocation()) {
                            case "1":
                                break;
                            case "2":
                                if ("1".equals(mVisitorVip)) {
                                    rlSelectAllOrOwn.setVisibility(View.VISIBLE);
                                    viewSelect.setVisibility(View.VISIBLE);
                                } else {
                                    rlSelectAllOrOwn.setVisibility(View.GONE);
                                    viewSelect.setVisibility(View.GONE);
                                }
                                break;
                            case "3":
                                break;
                        }
                    } else {
                        rlSelectAllOrOwn.setVisibility(View.GONE);
                        viewSelect.setVisibility(View.GONE);
                    }
                }
            }
        }

        if (currentSchoolId.equals(schoolId)) {
            tvRightIncludeTitle.setVisibility(View.INVISIBLE);
        } else {
            tvRightIncludeTitle.setVisibility(View.INVISIBLE);
        }

        // Read here, before setFragment, which uses it to decide the selector's visibility for
        // vocation "2".
        mVisitorVip = (String) SpUtils.get(mContext, "visitorVip", "");
        // ONEOrAll and its label are reset together, so the fragments and the text agree on a
        // freshly built screen.
        ONEOrAll = "ONE";
        tvSelectAllOrOwn.setText("个人");
        // setFragment sets the selector's visibility by vocation alone. The school-based block
        // below must run after it for its choice to take effect.
        setTitle();
        setFragment();

        // Repeats the intent-school handling after setFragment. Example: a vocation "2" VIP user
        // opened on another school first gets the selector shown by setFragment, then hidden again
        // here.
        if (dataBean != null) {
            //判断是否显示或隐藏分校
            if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) {
                schoolId = dataBean.getId();
                schoolName = dataBean.getName();
                tvSelectSchool.setText(dataBean.getName());
                if (currentSchoolId.equals(schoolId)) {
                    switch (App.getInstance().getVocation()) {
                        case "1":
                            break;
                        case "2":
                            if ("1".equals(mVisitorVip)) {
                                rlSelectAllOrOwn.setVisibility(View.VISIBLE);
                                viewSelect.setVisibility(View.VISIBLE);
                            } else {
                                rlSelectAllOrOwn.setVisibility(View.GONE);
                                viewSelect.setVisibility(View.GONE);
                            }
                            break;
                        case "3":
                            break;
                    }
                } else {
                    rlSelectAllOrOwn.setVisibility(View.GONE);
                    viewSelect.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.tv_selectSchool, R.id.rl_selectSchool, R.id.rl_selectAllOrOwn, R.id.tv_selectAllOrOwn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                // Same condition that made setTitle label this view 预约; otherwise the tap does
                // nothing.
                if (!App.getInstance().getVocation().equals("1")
                        && ((String) SpUtils.get(mContext, "isLeavePlan", "0")).equals("1")) {
                    openActivity(VisitorActivity.class);
                }
                break;
            case R.id.tv_selectAllOrOwn:
            case R.id.rl_selectAllOrOwn:
                // Taps on the selector within 1000 ms of the previous one are ignored, so one
                // dialog opens per burst of taps.
                if (!XClickUtil.isFastDoubleClick(tvSelectAllOrOwn, 1000L)) {
                    // The dialog offers 个人 and 全部. isOne true maps to "ONE" and false to "ALL",
                    // and either choice reloads both pages.
                    DocumentUtil.showDocument(mContext, new DocumentPre() {
                        @Override
                        public void isContent(boolean isOne) {
                            if (isOne) {//一
                                ONEOrAll = "ONE";
                                tvSelectAllOrOwn.setText("个人");
                            } else {//不是一，那就是全
                                ONEOrAll = "ALL";
                                tvSelectAllOrOwn.setText("全部");
                            }
                            fragmentLoadData();
                        }
                    }, "个人", "全部");
                }
                break;
            case R.id.tv_selectSchool:
            case R.id.rl_selectSchool:
                HashMap<String, String> map = new HashMap<>();
                // The request always sends the user's own stored school id, not the school
                // currently viewed, to get the branch school list.
                map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appBranchCampusMemberController/list", map, AppBranchCampusMemberControllerListModel.class, new HttpInterface<AppBranchCampusMemberControllerListModel>() {
                    @Override
                    public void onSuccess(AppBranchCampusMemberControllerListModel model) {
                        // A null model or list shows no dialog and leaves the current school
                        // unchanged.
                        if (model != null && model.getList() != null) {
                            ArrayList<DialogUtil.DataBean> dataBeanList = new ArrayList<>();
                            List<AppBranchCampusMemberControllerListModel.ListBean> list = model.getList();
                            for (int i = 0; i < list.size(); i++) {
                                AppBranchCampusMemberControllerListModel.ListBean listBean = list.get(i);
                                // Each entry becomes a DataBean holding the school id, the school
                                // name and the whole entry serialised to JSON.
                                DialogUtil.DataBean dataBean = new DialogUtil.DataBean(listBean.getSchoolId(), listBean.getSchoolName(), JsonUtil.objectToJson(listBean));
                                dataBeanList.add(dataBean);
                            }

                            DialogUtil.showAlbumTypeEntityDialogReviewId("请选择学校", mContext, tvSelectSchool, dataBeanList, DialogUtil.DataBean.class, selectDataBean, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean dataBean) {
                                    // Remembers the choice for preselection next time, then
                                    // switches the viewed school and its label.
                                    selectDataBean = dataBean;
                                    schoolId = dataBean.getId();
                                    schoolName = dataBean.getName();
                                    tvSelectSchool.setText(dataBean.getName());
                                    // Same visibility rule as in initView, applied to the newly
                                    // chosen school.
                                    if (currentSchoolId.equals(schoolId)) {
                                        switch (App.getInstance().getVocation()) {
                                            case "1":
                                                break;
                                            case "2":
                                                if ("1".equals(mVisitorVip)) {
                                                    rlSelectAllOrOwn.setVisibility(View.VISIBLE);
                                                    viewSelect.setVisibility(View.VISIBLE);
                                                } else {
                                                    rlSelectAllOrOwn.setVisibility(View.GONE);
                                                    viewSelect.setVisibility(View.GONE);
                                                }
                                                break;
                                            case "3":
                                                break;
                                        }
                                    } else {
                                        rlSelectAllOrOwn.setVisibility(View.GONE);
                                        viewSelect.setVisibility(View.GONE);
                                    }
                                    if (currentSchoolId.equals(schoolId)) {
                                        tvRightIncludeTitle.setVisibility(View.INVISIBLE);
                                    } else {
                                        tvRightIncludeTitle.setVisibility(View.INVISIBLE);
                                    }
                                    // The instanceof checks skip any page of another type. Each
                                    // fragment receives the new school id with an empty second
                                    // argument.
                                    if (frags.get(0) instanceof NoVisitorFragment) {
                                        ((NoVisitorFragment) frags.get(0)).setVisitorSchoolId(schoolId, "");
                                    }
                                    if (frags.get(1) instanceof VisitorFragment) {
                                        ((VisitorFragment) frags.get(1)).setVisitorSchoolId(schoolId, "");
                                    }
                                }
                            });
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy. Without the unregister, the bus
        // would keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn event) {
        //当前Fragment显示item位置,0是未离校，1是已离校
        if (event.getType() == 1) {
            // Only type 1 acts, moving the pager to the second page; other types are ignored.
            vpVisitorManager.setCurrentItem(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecordsEvent(TitleRecordsEvn event) {
        String numberString;
        // Counts above 99999 are capped: for example, 123456 shows as 99999+, while 42 stays 42.
        if (event.getRecords() > 99999) {
            numberString = "99999+";
        } else {
            numberString = event.getRecords() + "";
        }
        // Type 11 labels the first tab and type 12 the second; for vocation "2" with 42 records,
        // type 11 gives 未处理(42). The base label comes from tabs, so repeated events replace the
        // count instead of stacking it.
        if (event.getType() == 11) {
            tabVisitorManager.getTabAt(0).setText(tabs.get(0) + "(" + numberString + ")");

        } else if (event.getType() == 12) {
            tabVisitorManager.getTabAt(1).setText(tabs.get(1) + "(" + numberString + ")");
        }
    }

    /**
     * 设置标题栏
     */
    private void setTitle() {
        // The right title text 预约 is set only for vocations other than "1" whose stored
        // isLeavePlan flag is "1". Otherwise the layout's own text stays.
        tvCenterIncludeTitle.setText("访客管理");
        if (!App.getInstance().getVocation().equals("1")
                && ((String) SpUtils.get(mContext, "isLeavePlan", "0")).equals("1")) {
            tvRightIncludeTitle.setText("预约");
        }
    }

    private void setFragment() {
        frags = new ArrayList<>();
        tabs = new ArrayList<>();
        // Vocation "1" gets tabs for not yet left and already left school, and never the
        // personal/all selector. "2" and "3" get unhandled and handled tabs, with the selector
        // shown only for a "2" VIP user.
        switch (App.getInstance().getVocation()) {
            case "1":
                rlSelectAllOrOwn.setVisibility(View.GONE);
                viewSelect.setVisibility(View.GONE);
                tabs.add("未离校");
                tabs.add("已离校");
                break;
            case "2":
                if ("1".equals(mVisitorVip)) {
                    rlSelectAllOrOwn.setVisibility(View.VISIBLE);
                    viewSelect.setVisibility(View.VISIBLE);
                } else {
                    rlSelectAllOrOwn.setVisibility(View.GONE);
                    viewSelect.setVisibility(View.GONE);
                }
                tabs.add("未处理");
                tabs.add("已处理");
                break;
            case "3":
                rlSelectAllOrOwn.setVisibility(View.GONE);
                viewSelect.setVisibility(View.GONE);
                tabs.add("未处理");
                tabs.add("已处理");
                break;
        }

        // fragmentLoadData casts page 0 to NoVisitorFragment and page 1 to VisitorFragment, so
        // these factory keys must keep this order.
        frags.add(FragmentFactory.getFragment(2));
        frags.add(FragmentFactory.getFragment(3));

        tabVisitorManager.addTab(tabVisitorManager.newTab().setText(tabs.get(0)));
        tabVisitorManager.addTab(tabVisitorManager.newTab().setText(tabs.get(1)));

        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        vpVisitorManager.setAdapter(riskCorrectionFragmentPagerAdapter);
        // A limit of 1 keeps the page beside the visible one alive. With only two pages, both stay
        // created for reloads and school changes.
        vpVisitorManager.setOffscreenPageLimit(1);
        // Ties tab selection to the pager. The adapter is set first so the tabs can mirror its
        // pages and titles.
        tabVisitorManager.setupWithViewPager(vpVisitorManager);
        // Posted to run on a later main-thread pass, after the tabs added above have been laid
        // out.
        tabVisitorManager.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabVisitorManager, 1, 1);
            }
        });

        // One Bundle is shared by both fragments. showSelectedSchool is added only when the screen
        // opened with a school from the intent.
        Bundle bundle = new Bundle();
        bundle.putString("Activity", "VisitorManagementActivity");
        if (dataBean != null) {
            bundle.putString("showSelectedSchool", "1");
        }
        for (int i = 0; i < frags.size(); i++) {
            frags.get(i).setArguments(bundle);
        }
    }

    /**
     * 刷新数据
     */
    private void fragmentLoadData() {
        // The casts rely on the page order fixed in setFragment. The null checks cover an adapter
        // that returns no fragment for a position.
        NoVisitorFragment studentRegularFragment = (NoVisitorFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
        VisitorFragment instructorFragment = (VisitorFragment) riskCorrectionFragmentPagerAdapter.getItem(1);
        if (studentRegularFragment != null) {
            studentRegularFragment.initDataWithType();
        }
        if (instructorFragment != null) {
            instructorFragment.initDataWithType();
        }

    }
}
