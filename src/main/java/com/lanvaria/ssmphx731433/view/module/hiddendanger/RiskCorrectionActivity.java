/*
 * Builds the two tabs and the pager, then keeps the static schoolId in step with the chosen school
 * and the tab titles in step with the counts the fragments report. initView reads the stored
 * school and creates the fragments. For a branch-campus account with vocation "2", it also shows
 * the school row and lets a schoolId extra from the intent replace the stored school. Tapping the
 * row fetches the campus list, and each pick updates schoolId and is pushed into both fragments.
 * EventBus events, received from onCreate until onDestroy, switch tabs and rewrite tab titles.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.tp.RectificationAndAcceptance1;
import com.lanvaria.ssmphx731433.view.module.tp.RectificationAndAcceptance2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Rectification screen of the hidden-danger module (隐患整改): two tabs, the dangers waiting for
 * rectification (RectificationAndAcceptance1) and the rectified ones waiting for acceptance
 * (RectificationAndAcceptance2), both listing the school in schoolId; a school picker for
 * branch-campus accounts, as on DangerAcceptanceActivity.
 */
public class RiskCorrectionActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tab_riskCorrection)
    TabLayout tabRiskCorrection;
    @BindView(R.id.vp_riskCorrection)
    ViewPager vpRiskCorrection;
    @BindView(R.id.rl_selectSchool)
    RelativeLayout rlSelectSchool;
    @BindView(R.id.view_select)
    View viewSelect;
    @BindView(R.id.tv_selectSchool)
    TextView tvSelectSchool;

    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;
    private List<Fragment> frags;
    private List<String> tabs;

    /** The school whose dangers the two tabs list; the fragments read it when they ask the server. */
    public static String schoolId;
    /**
     * Name shown in the school row; it is kept beside schoolId and changed with it.
     */
    String schoolName;
    /**
     * The last school picked in the dialog, null until the first pick; it is handed back to the
     * dialog each time the dialog opens.
     */
    DialogUtil.DataBean selectDataBean = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_risk_correction;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        setTitle();
        // The stored school is the default; only the branch-campus branch below can replace it.
        schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        schoolName = (String) SpUtils.get(mContext, "schoolName", "");
        setFragment();
        // Both conditions are needed: branchCampusFlag equal to "1" (read with default "0") and
        // vocation "2". Otherwise the row and its divider are hidden and the stored school stays.
        if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))
                && "2".equals(App.getInstance().getVocation())) {
            rlSelectSchool.setVisibility(View.VISIBLE);
            viewSelect.setVisibility(View.VISIBLE);
            tvSelectSchool.setText(schoolName);
            Intent intent = getIntent();
            String schoolId_ = intent.getStringExtra("schoolId");
            // A missing extra, or one equal to the stored id, leaves the stored name in place. A
            // different id brings its own schoolName extra, which is null if the caller did not
            // send it.
            if (schoolId_ != null && !schoolId_.equals(schoolId)) {
                schoolId = schoolId_;
                schoolName = intent.getStringExtra("schoolName");
                tvSelectSchool.setText(schoolName);
            }
        } else {
            rlSelectSchool.setVisibility(View.GONE);
            viewSelect.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.rl_selectSchool, R.id.tv_selectSchool})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                // The right title is bound for clicks but has no action on this screen.
                break;
            case R.id.rl_selectSchool:
            case R.id.tv_selectSchool:
                HashMap<String, String> params = new HashMap<>();
                // The list request always sends the stored school, not the one currently picked,
                // so the campus list is the same whatever was chosen before.
                params.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appBranchCampusMemberController/list", params, AppBranchCampusMemberControllerListModel.class, new HttpInterface<AppBranchCampusMemberControllerListModel>() {
                    @Override
                    public void onSuccess(AppBranchCampusMemberControllerListModel model) {
                        // A null reply or a null list ends here without opening the dialog.
                        if (model == null || model.getList() == null) {
                            return;
                        }
                        ArrayList<DialogUtil.DataBean> dataEntities = new ArrayList<>();
                        for (AppBranchCampusMemberControllerListModel.ListBean listBean : model.getList()) {
                            // Each DialogUtil.DataBean carries the campus id, its name and the
                            // whole entry as JSON, in that order.
                            dataEntities.add(new DialogUtil.DataBean(listBean.getSchoolId(), listBean.getSchoolName(), JsonUtil.objectToJson(listBean)));
                        }
                        DialogUtil.showAlbumTypeEntityDialogReviewId("请选择学校", mContext, tvSelectSchool, dataEntities, DialogUtil.DataBean.class, selectDataBean, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                            @Override
                            public void onEnd(DialogUtil.DataBean dataEntity) {
                                // Remembering the pick lets the next opening of the dialog receive
                                // it back.
                                selectDataBean = dataEntity;
                                schoolId = dataEntity.getId();
                                schoolName = dataEntity.getName();
                                tvSelectSchool.setText(dataEntity.getName());
                                // The instanceof checks skip a fragment of another type instead of
                                // throwing; each fragment gets the new id with an empty second
                                // argument.
                                if (frags.get(0) instanceof RectificationAndAcceptance1) {
                                    ((RectificationAndAcceptance1) frags.get(0)).setHiddenTroubleSchoolId(schoolId, "");
                                }
                                if (frags.get(1) instanceof RectificationAndAcceptance2) {
                                    ((RectificationAndAcceptance2) frags.get(1)).setHiddenTroubleSchoolId(schoolId, "");
                                }
                            }
                        });
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the bus stops delivering to this instance
        // and drops its reference once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** A rectification sent from the detail screen (type 1) moves on to the waiting-for-acceptance tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn event) {
        if (event.getType() == 1) {
            vpRiskCorrection.setCurrentItem(1);
        }
    }

    /** The fragments' record counts (types 4 and 5) go into the tab titles. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecordsEvent(TitleRecordsEvn event) {
        // Counts above 99999 are capped: 100000 gives "待整改(99999+)" on the first tab, while 42
        // gives "待整改(42)".
        String records = event.getRecords() > 99999 ? "99999+" : event.getRecords() + "";
        // The base text comes from tabs, not from the current title, so each event replaces the
        // count instead of appending to it.
        if (event.getType() == 4) {
            tabRiskCorrection.getTabAt(0).setText(tabs.get(0) + "(" + records + ")");
        } else if (event.getType() == 5) {
            tabRiskCorrection.getTabAt(1).setText(tabs.get(1) + "(" + records + ")");
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("隐患整改");
    }

    private void setFragment() {
        frags = new ArrayList<>();
        tabs = new ArrayList<>();
        tabs.add("待整改");
        tabs.add("待验收");
        frags.add(FragmentFactory.getFragment(4));
        frags.add(FragmentFactory.getFragment(5));
        // Arguments are set before the adapter exists, while the fragments are not yet added;
        // Fragment.setArguments throws once a fragment's state has been saved.
        Bundle bundle = new Bundle();
        bundle.putString("Activity", "RiskCorrectionActivity");
        for (int j = 0; j < frags.size(); j++) {
            frags.get(j).setArguments(bundle);
        }
        tabRiskCorrection.addTab(tabRiskCorrection.newTab().setText(tabs.get(0)));
        tabRiskCorrection.addTab(tabRiskCorrection.newTab().setText(tabs.get(1)));
        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        vpRiskCorrection.setAdapter(riskCorrectionFragmentPagerAdapter);
        tabRiskCorrection.setupWithViewPager(vpRiskCorrection);
        // Posted, so TabUtils runs after this setup returns rather than while the tabs are still
        // being added.
        tabRiskCorrection.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabRiskCorrection, 10, 10);
            }
        });
    }
}
