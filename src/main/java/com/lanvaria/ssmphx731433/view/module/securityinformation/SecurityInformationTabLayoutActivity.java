/*
 * Shows a title bar over a two-tab pager whose pages are fragments from FragmentFactory, and
 * passes those pages the current school id. initView runs setTitle first. It then takes the school
 * id from the intent or from stored preferences, depending on App's vocation value and the
 * branch-campus flag, and shows a school selector only when the flag is "1" and the vocation is
 * "2". Finally setFragment builds the tabs and pages. Tapping the selector posts the stored school
 * id to the branch-campus list service, shows the returned schools in a dialog, and pushes the
 * chosen id to both pages; schoolId and selectDataBean carry this state between steps.
 */
package com.lanvaria.ssmphx731433.view.module.securityinformation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.AppBranchCampusMemberControllerListModel;
import com.lanvaria.ssmphx731433.utils.JsonUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.securityinformation.fragment.SchoolPictureFragment;
import com.lanvaria.ssmphx731433.view.module.securityinformation.fragment.SecurityInformationFragment;
import com.lanvaria.ssmphx731433.view.module.uploadpic.UploadPicBasicInformationOrAlbumActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 安全信息
 */
public class SecurityInformationTabLayoutActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.tab_security_information)
    TabLayout tabSecurityInformation;
    @BindView(R.id.vp_security_information)
    ViewPager vpSecurityInformation;
    @BindView(R.id.tv_selectSchool)
    TextView tvSelectSchool;
    @BindView(R.id.rl_selectSchool)
    RelativeLayout rlSelectSchool;
    @BindView(R.id.view_select2)
    View viewSelect2;
    /**
     * Tab titles and their fragments are kept in the same order, so tabs index i labels frags
     * index i. setFragment rebuilds both.
     */
    private List<String> tabs;
    private List<Fragment> frags;

    /**
     * School id handed to the pages. An empty string is also the value used when the "-1" selector
     * entry is chosen.
     */
    private String schoolId = "";
    /**
     * Kept so fragmentLoadData can fetch the pages back by position.
     */
    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_security_information_tab_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle();
        // Vocation "1" takes the school from the intent extra and always hides the selector. Every
        // other vocation starts from the stored schoolId preference.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
            rlSelectSchool.setVisibility(View.GONE);
            viewSelect2.setVisibility(View.GONE);
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            // The flag defaults to "0" when it was never stored, which takes the branch that hides
            // the selector.
            String branchCampusFlag = (String) SpUtils.get(mContext, "branchCampusFlag", "0");
            // school selector only for branch campuses with vocation "2"
            if ("1".equals(branchCampusFlag)) {
                if ("2".equals(App.getInstance().getVocation())) {
                    rlSelectSchool.setVisibility(View.VISIBLE);
                    viewSelect2.setVisibility(View.VISIBLE);
                    // The selector label starts out with the stored school name, not with anything
                    // fetched from the service.
                    String schoolName = (String) SpUtils.get(mContext, "schoolName", "");
                    tvSelectSchool.setText(schoolName);
                } else {
                    rlSelectSchool.setVisibility(View.GONE);
                    viewSelect2.setVisibility(View.GONE);
                }
            } else {
                rlSelectSchool.setVisibility(View.GONE);
                viewSelect2.setVisibility(View.GONE);
            }
        }
        // Runs only after schoolId has been settled, because setFragment copies the id into the
        // fragments' arguments.
        setFragment();
    }

    private void setFragment() {

        frags = new ArrayList<>();

        tabs = new ArrayList<String>();


        tabs.add("学校信息");
        tabs.add("图册");

        // fragmentLoadData casts position 0 to SecurityInformationFragment and position 1 to
        // SchoolPictureFragment. The factory results for these keys and this order must stay in
        // step with those casts.
        frags.add(FragmentFactory.getFragment(48));
        frags.add(FragmentFactory.getFragment(49));

        tabSecurityInformation.addTab(tabSecurityInformation.newTab().setText(tabs.get(0)));
        tabSecurityInformation.addTab(tabSecurityInformation.newTab().setText(tabs.get(1)));

        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        vpSecurityInformation.setAdapter(riskCorrectionFragmentPagerAdapter);
        // With only two tabs, a limit of one neighbouring page keeps both fragments created while
        // the user switches between them.
        vpSecurityInformation.setOffscreenPageLimit(1);
        tabSecurityInformation.setupWithViewPager(vpSecurityInformation);

        // Deferred to a later turn of the main thread, by which point the newly added tabs have
        // normally been laid out before the indicator is adjusted.
        tabSecurityInformation.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabSecurityInformation, 1, 1);
            }
        });

        // Both fragments share one Bundle, which carries the caller name and the schoolId known at
        // this moment. Later school changes reach the pages through setData, not through these
        // arguments.
        Bundle bundle = new Bundle();
        bundle.putString("Activity", "SecurityInformationTabLayoutActivity");
        bundle.putString("schoolId", schoolId);

        for (int i = 0; i < frags.size(); i++) {
            frags.get(i).setArguments(bundle);
        }
    }


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * The back arrow closes the activity, and the right title text opens the upload screen
     * whatever its label.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.rl_selectSchool})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                openActivity(UploadPicBasicInformationOrAlbumActivity.class);
                break;
            case R.id.rl_selectSchool:

                HashMap<String, String> params = new HashMap<>();
                // Always sends the stored schoolId rather than the one currently selected, so
                // every request asks about the same stored school no matter what was chosen
                // earlier.
                params.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.safety.example/service/appBranchCampusMemberController/list", params, AppBranchCampusMemberControllerListModel.class, new HttpInterface<AppBranchCampusMemberControllerListModel>() {
                    @Override
                    public void onSuccess(AppBranchCampusMemberControllerListModel model) {
                        // When the model or its list is null, no dialog appears. Otherwise each
                        // entry becomes a DataBean holding its id, its name and the entry
                        // serialised to JSON.
                        if (model != null && model.getList() != null) {
                            List<DialogUtil.DataBean> mapList = new ArrayList<>();
                            List<AppBranchCampusMemberControllerListModel.ListBean> list = model.getList();
                            for (int i = 0; i < list.size(); i++) {
                                AppBranchCampusMemberControllerListModel.ListBean listBean = list.get(i);
                                mapList.add(new DialogUtil.DataBean(listBean.getSchoolId(), listBean.getSchoolName(), JsonUtil.objectToJson(listBean)));
                            }
                            // selectDataBean is null until the first choice, so the first dialog
                            // opens with no prior selection.
                            DialogUtil.showAlbumTypeEntityDialogReviewId("请选择学校", mContext, tvSelectSchool, mapList, DialogUtil.DataBean.class, selectDataBean, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean dataBean) {
                                    selectDataBean = dataBean;
                                    // An id of "-1" clears schoolId to an empty string, and any
                                    // other id is used as it is. For example, picking the "-1"
                                    // entry sends "" to both pages.
                                    if ("-1".equals(dataBean.getId())) {
                                        schoolId = "";
                                    } else {
                                        schoolId = dataBean.getId();
                                    }
                                    tvSelectSchool.setText(dataBean.getName());
                                    // Assigning schoolId alone does not update the pages; this
                                    // call pushes the new id into them.
                                    fragmentLoadData();
                                }
                            });
                        }
                    }
                });
                break;
        }
    }

    /**
     * Last entry chosen in the school dialog. It is null until the first choice and is passed back
     * into each later dialog.
     */
    DialogUtil.DataBean selectDataBean = null;


    /**
     * Gets both pages back from the adapter by position and gives each the current schoolId. The
     * casts rely on the page order set in setFragment, and a null page is skipped.
     */
    private void fragmentLoadData() {
        SecurityInformationFragment fragment = (SecurityInformationFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
        SchoolPictureFragment fragment2 = (SchoolPictureFragment) riskCorrectionFragmentPagerAdapter.getItem(1);

        if (fragment != null) {
            fragment.setData(schoolId);
        }
        if (fragment2 != null) {
            fragment2.setData(schoolId);
        }
    }

    /**
     * Sets the centre title, and a right-hand label only for vocation "2"; other vocations get an
     * empty right label. Its read of schoolId from the intent is assigned again by initView right
     * after this returns.
     */
    private void setTitle() {
        tvCenterIncludeTitle.setText("安全基本信息查看");
        schoolId = getIntent().getStringExtra("schoolId");
        if ("2".equals(App.getInstance().getVocation()))
            tvRightIncludeTitle.setText("图片上传");
        else
            tvRightIncludeTitle.setText("");
    }


}
