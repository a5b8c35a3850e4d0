/*
 * Hosts a two-tab pager of fragments and, for one user role, a school selector whose choice is
 * pushed into both fragments. initView first builds the tabs and fragments, then uses stored
 * preferences and the launching intent to decide whether the selector shows and which school is
 * current. The current school is held in the static schoolId, so one value is shared by all
 * instances and can be read from other classes. Choosing from the dialog overwrites it and passes
 * it to the fragments. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy; one subscriber switches the pager page and the other writes record counts into the
 * tab titles.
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
import com.lanvaria.ssmphx731433.view.module.tp.RectificationAndAcceptance3;
import com.lanvaria.ssmphx731433.view.module.tp.RectificationAndAcceptance4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DangerAcceptanceActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tab_dangerAcceptance)
    TabLayout tabDangerAcceptance;
    @BindView(R.id.vp_dangerAcceptance)
    ViewPager vpDangerAcceptance;
    @BindView(R.id.rl_selectSchool)
    RelativeLayout rlSelectSchool;
    @BindView(R.id.view_select)
    View viewSelect;
    @BindView(R.id.tv_selectSchool)
    TextView tvSelectSchool;

    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;
    /**
     * frags and tabs are parallel lists filled by setFragment: index 0 is the first tab (fragment
     * type 6) and index 1 is the second (type 7). Code further down reads indexes 0 and 1
     * directly, so both lists must keep this order and hold at least two entries.
     */
    private List<Fragment> frags;
    private List<String> tabs;

    @Override
    protected int getLayout() {
        return R.layout.activity_danger_acceptance;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * A single static value shared by all instances. initView reloads it from preferences each
     * time, then the intent or the dialog may replace it.
     */
    public static String schoolId;
    String schoolName;

    @Override
    protected void initView() {
        // setFragment runs before the school is read, so the fragments are created and given their
        // arguments before schoolId is set here; they learn of a school only later, through the
        // dialog callback.
        setTitle();
        setFragment();
        // Both preferences default to an empty string when they are unset.
        schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        schoolName = (String) SpUtils.get(mContext, "schoolName", "");
        //判断是否选择分校
        String isBranchCampus = (String) SpUtils.get(mContext, "branchCampusFlag", "0");
        // The selector row and its divider show only when the branch-campus flag is "1" and the
        // vocation is "2"; every other combination hides both views.
        if ("1".equals(isBranchCampus)) {
            if ("2".equals(App.getInstance().getVocation())) {
                rlSelectSchool.setVisibility(View.VISIBLE);
                viewSelect.setVisibility(View.VISIBLE);
                tvSelectSchool.setText(schoolName);
                // The intent's school overrides the stored one. For example, stored schoolId "A"
                // with extra "B" leaves schoolId as "B" and shows the intent's name. equals is
                // called on the extra, so this path expects the intent to carry a schoolId.
                Intent intent = getIntent();
                String schoolId_ = intent.getStringExtra("schoolId");
                String schoolName_ = intent.getStringExtra("schoolName");
                if (!schoolId_.equals(schoolId)) {
                    schoolId = schoolId_;
                    schoolName = schoolName_;
                    tvSelectSchool.setText(schoolName);
                }
            } else {
                rlSelectSchool.setVisibility(View.GONE);
                viewSelect.setVisibility(View.GONE);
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
        // Dispatches on view id. The right title view is listed in @OnClick but does nothing, and
        // the school row and its text share one case.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                break;
            case R.id.rl_selectSchool:
            case R.id.tv_selectSchool:
                // The list is requested with the schoolId from preferences, not the static one
                // that may have been changed since, so the same list is offered whatever school
                // was picked before.
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appBranchCampusMemberController/list", stringStringHashMap, AppBranchCampusMemberControllerListModel.class, new HttpInterface<AppBranchCampusMemberControllerListModel>() {
                    @Override
                    public void onSuccess(AppBranchCampusMemberControllerListModel appBranchCampusMemberControllerListModel) {
                        // A null model or a null list means no dialog is shown.
                        if (appBranchCampusMemberControllerListModel != null && appBranchCampusMemberControllerListModel.getList() != null) {
                            ArrayList<DialogUtil.DataBean> dataEntities = new ArrayList<>();
                            List<AppBranchCampusMemberControllerListModel.ListBean> list = appBranchCampusMemberControllerListModel.getList();
                            for (int i = 0; i < list.size(); i++) {
                                AppBranchCampusMemberControllerListModel.ListBean listBean = list.get(i);
                                // Each dialog entry carries the school id, the school name and the
                                // whole bean serialized to JSON by JsonUtil.
                                dataEntities.add(new DialogUtil.DataBean(listBean.getSchoolId(), listBean.getSchoolName(), JsonUtil.objectToJson(listBean)));
                            }
                            // selectDataBean is passed in as the previous choice and is replaced
                            // in onEnd, so the dialog can open on the last pick; it is null until
                            // the first pick.
                            DialogUtil.showAlbumTypeEntityDialogReviewId("请选择学校", mContext, tvSelectSchool, dataEntities, DialogUtil.DataBean.class, selectDataBean, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean dataEntity) {
                                    // The new pick updates the stored choice, the shared schoolId
                                    // and the label. Each fragment is then updated only if it has
                                    // the expected type, and the second argument is always an
                                    // empty string.
                                    selectDataBean = dataEntity;
                                    schoolId = dataEntity.getId();
                                    schoolName = dataEntity.getName();
                                    tvSelectSchool.setText(dataEntity.getName());
                                    //更新第一个frag的list
                                    if(frags.get(0) instanceof RectificationAndAcceptance3){
                                        ((RectificationAndAcceptance3)frags.get(0)).setHiddenTroubleSchoolId(schoolId,"");
                                    }
                                    //更新第二个frag的list
                                    if(frags.get(1) instanceof RectificationAndAcceptance4){
                                        ((RectificationAndAcceptance4)frags.get(1)).setHiddenTroubleSchoolId(schoolId,"");
                                    }
                                }
                            });
                        }
                    }
                });
                break;
        }
    }

    /**
     * The last school picked in the dialog; unlike schoolId, it is kept per instance.
     */
    DialogUtil.DataBean selectDataBean = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits event delivery to the lifetime of
        // this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn event) {
        // Only type 2 moves the pager to the second tab; other types are ignored.
        if (event.getType() == 2) {
            vpDangerAcceptance.setCurrentItem(1);
        }
    }

    //更改记录条数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecordsEvent(TitleRecordsEvn event) {
        String recordsEvn;
        // Counts above 99999 are capped in the label: 123456 shows as "99999+" and 42 shows as
        // "42".
        if (event.getRecords() > 99999) {
            recordsEvn = "99999+";
        } else {
            recordsEvn = event.getRecords() + "";
        }
        // Type 6 updates the first tab and type 7 the second, the same numbers used to create the
        // fragments. The base name comes from tabs every time, so a repeated event replaces the
        // count instead of appending another one.
        if (event.getType() == 6) {
            tabDangerAcceptance.getTabAt(0).setText(tabs.get(0) + "(" + recordsEvn + ")");
        } else if (event.getType() == 7) {
            tabDangerAcceptance.getTabAt(1).setText(tabs.get(1) + "(" + recordsEvn + ")");
        }
    }


    private void setTitle() {
        tvCenterIncludeTitle.setText("隐患验收");
    }

    private void setFragment() {
        frags = new ArrayList<>();
        tabs = new ArrayList<>();
        tabs.add("待验收");
        tabs.add("已验收");
        frags.add(FragmentFactory.getFragment(6));
        frags.add(FragmentFactory.getFragment(7));
        tabDangerAcceptance.addTab(tabDangerAcceptance.newTab().setText(tabs.get(0)));
        tabDangerAcceptance.addTab(tabDangerAcceptance.newTab().setText(tabs.get(1)));
        //tabLayout和viewpager关联
        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        vpDangerAcceptance.setAdapter(riskCorrectionFragmentPagerAdapter);
        // setupWithViewPager replaces the two tabs added above with tabs built from the adapter's
        // page titles, and keeps tab selection and page swipes in sync.
        tabDangerAcceptance.setupWithViewPager(vpDangerAcceptance);
        // The indicator adjustment is posted, so it runs after the tab layout has been laid out.
        tabDangerAcceptance.post(new Runnable() {
            @Override
            public void run() {
                //设置tablayout下面的横线和字的间距
                TabUtils.setIndicator(tabDangerAcceptance, 10, 10);
            }
        });
        // The same Bundle object is set on every fragment, so each one reads
        // "DangerAcceptanceActivity" under the key "Activity".
        Bundle bundle = new Bundle();
        bundle.putString("Activity", "DangerAcceptanceActivity");
        for (int j = 0; j < frags.size(); j++) {
            frags.get(j).setArguments(bundle);
        }

    }
}
