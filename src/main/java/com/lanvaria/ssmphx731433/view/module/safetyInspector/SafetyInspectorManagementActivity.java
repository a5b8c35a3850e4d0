/*
 * Hosts three inspection tabs (awaiting rectification, awaiting acceptance, accepted) in a
 * ViewPager and passes filter choices on to the fragment behind each tab. initView reads the
 * stored district id into quId, sets up the title bar and the school picker from the vocation and
 * the branch-campus flag, then builds the tabs. Filters arrive by two paths. The multi-search
 * dialog collects a school and a check type and, on close, calls getThreeTabData with quId. The
 * title-bar school picker loads schools over HTTP and calls getThreeTabDataAfterSelector. EventBus
 * events, registered in onCreate and removed in onDestroy, switch the visible tab and write record
 * counts into the tab titles.
 */
package com.lanvaria.ssmphx731433.view.module.safetyInspector;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.SchoolListActivity;
import com.lanvaria.ssmphx731433.view.module.tp.RectificationAndAcceptance1;
import com.lanvaria.ssmphx731433.view.module.tp.RectificationAndAcceptance3;
import com.lanvaria.ssmphx731433.view.module.tp.RectificationAndAcceptance4;
import com.lanvaria.ssmphx731433.view.widget.PressableTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Filter state lives in the string fields below, where an empty string means no filter, and the
 * fragments only see it once one of the two getThreeTabData methods pushes it to them.
 */
public class SafetyInspectorManagementActivity extends BaseActivity {
    /**
     * 多重检索弹窗
     */
    public final static int moreSearchdialog = 1;
    /**
     * Tab labels and fragments share one index order (0 awaiting rectification, 1 awaiting
     * acceptance, 2 accepted); getThreeTabData, onMessageEvent and onMessageRecordsEvent all
     * address tabs by these fixed positions.
     */
    private List<String> tabs;
    private List<Fragment> frags;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tab_freeToShoot)
    TabLayout tabFreeToShoot;
    @BindView(R.id.vp_freeToShoot)
    ViewPager vpFreeToShoot;
    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.rl_selectSchool)
    RelativeLayout rlSelectSchool;
    /**
     * District id read from the "eduId" preference in initView; a SchoolListActivity result can
     * overwrite it.
     */
    String quId = "";
    /**
     * Empty means no school filter; the title picker's "-1" (all) entry is mapped to empty before
     * it is stored here.
     */
    String mSchoolId = "";
    String mSchoolText = "";
    String mCheckTypeId = "";
    String mCheckTypeText = "";
    /**
     * The school last chosen in the title picker, passed back to the dialog so it reopens on that
     * entry; it starts as the "-1" all entry.
     */
    DialogUtil.DataBean selectDataBean = new DialogUtil.DataBean("-1", "全部");


    @BindView(R.id.view_select2)
    View viewSelect2;
    @BindView(R.id.tv_selectSchool)
    TextView tvSelectSchool;

    @Override
    protected int getLayout() {
        return R.layout.activity_safety_inspector_management;
    }

    @Override
    protected void initView() {
        // Cleared before setTitle because setTitle may fill it from the stored schoolId for a
        // non-branch user; clearing it afterwards would drop that value.
        mSchoolId = "";
        quId = (String) SpUtils.get(mContext,"eduId","");
        setTitle();
        setFragment();
        mSchoolText = "";
        mCheckTypeId = "";
        mCheckTypeText = "";
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.iv_right,R.id.rl_selectSchool})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_right:
            case R.id.tv_right_includeTitle:
                // moreSearchdialog is the one id initDialogView builds itself; any other id falls
                // through to the base class.
                getDialog(moreSearchdialog, false, true, true, true, new HashMap<>()).show();
                break;
            case R.id.rl_selectSchool://选择学校

                // The list request sends the stored schoolId; if the model or its list comes back
                // null, no picker is shown and nothing changes.
                HashMap<String, String> map = new HashMap<>();
                map.put("schoolId", (String)SpUtils.get(mContext,"schoolId",""));
                OkhttpGsonUtils.getInstance().postJsonData(mContext,"https://school.safety-app.example/service/appBranchCampusMemberController/list",map, AppBranchCampusMemberControllerListModel.class, new HttpInterface<AppBranchCampusMemberControllerListModel>() {
                    @Override
                    public void onSuccess(AppBranchCampusMemberControllerListModel model) {
                        if(null != model){
                            if(null != model.getList()){
                                ArrayList<DialogUtil.DataBean> list = new ArrayList<>();
                                List<AppBranchCampusMemberControllerListModel.ListBean> list1 = model.getList();
                                // An "All" entry with id "-1" is always first, so the picker holds
                                // at least one row; each school row also carries its source bean
                                // as JSON in the third field.
                                list.add(new DialogUtil.DataBean("-1", "全部", ""));
                                for(int i=0;i<list1.size();i++){
                                    AppBranchCampusMemberControllerListModel.ListBean listBean = list1.get(i);
                                    DialogUtil.DataBean dataBean = new DialogUtil.DataBean(listBean.getSchoolId(), listBean.getSchoolName(), JsonUtil.objectToJson(listBean));
                                    list.add(dataBean);
                                }

                                DialogUtil.showAlbumTypeEntityDialogReviewId("请选择学校", mContext, tvSelectSchool, list, DialogUtil.DataBean.class, selectDataBean, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                    @Override
                                    public void onEnd(DialogUtil.DataBean selectLabel) {
                                        selectDataBean = selectLabel;
                                        // Choosing All sets mSchoolId to "", so the fragments
                                        // receive no school filter; choosing a school with id "S1"
                                        // passes "S1".
                                        if("-1".equals(selectLabel.getId())){
                                            mSchoolId = "";
                                        }else {
                                            mSchoolId = selectLabel.getId();
                                        }
                                        tvSelectSchool.setText(selectLabel.getName());
                                        // The current mCheckTypeId goes along so a check type
                                        // picked earlier in the multi-search dialog is not lost.
                                        getThreeTabDataAfterSelector(mSchoolId,mCheckTypeId);
                                    }
                                });

                            }
                        }
                    }
                });

                break;
        }
    }

    /**
     * Holds the multi-search dialog's school text view so onActivityResult can show the name
     * returned by SchoolListActivity; it stays null until the dialog is first built.
     */
    public TextView mTvSchool;

    @Override
    protected View initDialogView(Dialog dialog, int id, HashMap<String, String> hashMap) {
        if (id != moreSearchdialog) {
            return super.initDialogView(dialog, id, hashMap);
        } else {
            //多重检索

            View view = View.inflate(mContext, R.layout.dialog_multi_select, null);
            RelativeLayout rl_school = view.findViewById(R.id.rl_school);
            View view_one = view.findViewById(R.id.rl_school_below);
            // The school row and its divider appear only when the vocation is "1"; otherwise the
            // title-bar picker or the stored schoolId covers the school.
            if ("1".equals(App.getInstance().getVocation())) {
                view_one.setVisibility(View.VISIBLE);
                rl_school.setVisibility(View.VISIBLE);
            } else {
                view_one.setVisibility(View.GONE);
                rl_school.setVisibility(View.GONE);
            }
            TextView tv_clean = view.findViewById(R.id.tv_clean);
            PressableTextView btn_close = view.findViewById(R.id.btn_close);
            TextView tv_school = view.findViewById(R.id.tv_school);
            mTvSchool = tv_school;
            TextView tv_checktype = view.findViewById(R.id.tv_checktype);
            // Restores the last chosen labels so a reopened dialog shows the filters still in
            // force.
            if (!TextUtils.isEmpty(mSchoolText)) {
                tv_school.setText(mSchoolText);
            }
            if (!TextUtils.isEmpty(mCheckTypeText)) {
                tv_checktype.setText(mCheckTypeText);
            }

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    switch (v.getId()) {
                        case R.id.tv_clean:  //清空
                            // Clean only empties the labels; the ids stay until close, where an
                            // empty label resets its id.
                            tv_school.setText("");
                            tv_checktype.setText("");
                            break;
                        case R.id.btn_close:  //关闭
                            // The school is reset only under vocation "1", because only then is
                            // the school row visible and able to be cleared.
                            if ("1".equals(App.getInstance().getVocation())) {
                                if (TextUtils.isEmpty(tv_school.getText().toString().trim())) {
                                    mSchoolId = "";
                                    mSchoolText = "";
                                }
                            }

                            if (TextUtils.isEmpty(tv_checktype.getText().toString().trim())) {
                                mCheckTypeId = "";
                                mCheckTypeText = "";
                            }
                            // Filters reach the tabs only here on close, so a check type chosen
                            // and then cleared before close is never applied.
                            getThreeTabData(quId,mSchoolId,mCheckTypeId);
                            dialog.dismiss();
                            break;
                        case R.id.tv_school:  //选择学校
                            intent = new Intent(mContext, SchoolListActivity.class);
                            intent.putExtra("activity", "SafetyInspectorManagementActivity");
                            // Request code 1 matches the check in onActivityResult.
                            startActivityForResult(intent, 1);
                            break;

                        case R.id.tv_checktype:  //选择体检类型
                            ArrayList<DialogUtil.DataBean> mTypes = new ArrayList<>();
                            // "All" carries an empty id, which equals the no-filter value of
                            // mCheckTypeId.
                            mTypes.add(new DialogUtil.DataBean("", "全部"));
                            mTypes.add(new DialogUtil.DataBean("QD", "强电"));
                            mTypes.add(new DialogUtil.DataBean("RD", "弱电"));
                            mTypes.add(new DialogUtil.DataBean("XF", "消防"));
                            DialogUtil.showAlbumTypeEntityDialogWithCloseTxt("确定", "体检类型", mContext, tv_checktype, mTypes, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean selectLabel) {
                                    // The choice is stored at once but reaches the tabs only when
                                    // the dialog is closed.
                                    mCheckTypeId = selectLabel.getId();
                                    mCheckTypeText = selectLabel.getName();
                                }
                            });
                            break;
                    }
                }
            };
            tv_clean.setOnClickListener(onClickListener);
            btn_close.setOnClickListener(onClickListener);
            tv_school.setOnClickListener(onClickListener);
            tv_checktype.setOnClickListener(onClickListener);
            return view;
        }
    }

    /**
     * Sends district, school and check type to each tab's fragment, but only when the fragment at
     * that position is the expected class; it assumes frags holds three entries in setFragment's
     * order.
     */
    private void getThreeTabData(String quId,String schoolId,String checkTypeId){
        //待整改
        if (frags.get(0) instanceof RectificationAndAcceptance1) {
            ((RectificationAndAcceptance1) frags.get(0)).setSchoolIdAndCheckTypeId(quId,schoolId,checkTypeId);
        }
        //待验收
        if (frags.get(1) instanceof RectificationAndAcceptance3) {
            ((RectificationAndAcceptance3) frags.get(1)).setSchoolIdAndCheckTypeId(quId,schoolId,checkTypeId);
        }
        //已验收
        if (frags.get(2) instanceof RectificationAndAcceptance4) {
            ((RectificationAndAcceptance4) frags.get(2)).setSchoolIdAndCheckTypeId(quId,schoolId,checkTypeId);
        }
    }

    /**
     * Same as getThreeTabData but without the district id, for the title-bar school picker.
     */
    private void getThreeTabDataAfterSelector(String schoolId,String checkTypeId){
        //待整改
        if (frags.get(0) instanceof RectificationAndAcceptance1) {
            ((RectificationAndAcceptance1) frags.get(0)).setSchoolIdAndCheckTypeIdAfterSelector(schoolId,checkTypeId);
        }
        //待验收
        if (frags.get(1) instanceof RectificationAndAcceptance3) {
            ((RectificationAndAcceptance3) frags.get(1)).setSchoolIdAndCheckTypeIdAfterSelector(schoolId,checkTypeId);
        }
        //已验收
        if (frags.get(2) instanceof RectificationAndAcceptance4) {
            ((RectificationAndAcceptance4) frags.get(2)).setSchoolIdAndCheckTypeIdAfterSelector(schoolId,checkTypeId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Maps event types to tabs: 5 to tab 1, 6 to tab 2 and 10 to tab 0; any other type leaves the
     * current tab unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn event) {
        if (event.getType() == 5) { //待验收
            vpFreeToShoot.setCurrentItem(1);
        } else if (event.getType() == 6) {  //已验收
            vpFreeToShoot.setCurrentItem(2);
        } else if (event.getType() == 10) {  //待整改
            vpFreeToShoot.setCurrentItem(0);
        }
    }

    /**
     * The branch-campus flag is consulted only when the vocation is not "1". A branch campus gets
     * the visible picker with "全部" and no school filter; any other user is fixed to the stored
     * schoolId with the picker hidden.
     */
    private void setTitle() {
        tvCenterIncludeTitle.setText("明德体检");
        iv_right.setVisibility(View.VISIBLE);
        if (!"1".equals(App.getInstance().getVocation())) {
            if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) { //0 否    1 是
                //是校区
                mSchoolId = "";
                rlSelectSchool.setVisibility(View.VISIBLE);
                viewSelect2.setVisibility(View.VISIBLE);
                tvSelectSchool.setText("全部");
            } else {
                //非校区
                mSchoolId = (String) SpUtils.get(mContext, "schoolId", "");
                rlSelectSchool.setVisibility(View.GONE);
                viewSelect2.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecordsEvent(TitleRecordsEvn mNotiflyEvn) {
        //待整改 RectificationAndAcceptance1 (type 1)
        //待验收 RectificationAndAcceptance3 (type 2)
        //已验收 RectificationAndAcceptance4 (type 3)
        String  mRecords=""+mNotiflyEvn.getRecords();

        if(mNotiflyEvn.getRecords()>99999){
            mRecords="99999+";
        }


        // Types 1, 2 and 3 map to tabs 0, 1 and 2. The label is rebuilt from tabs each time, so
        // repeated events replace the count instead of appending to it.
        if (mNotiflyEvn.getType() == 1) {
            tabFreeToShoot.getTabAt(0).setText(tabs.get(0) + "(" + mRecords + ")");
        } else if (mNotiflyEvn.getType() == 2) {
            tabFreeToShoot.getTabAt(1).setText(tabs.get(1) + "(" + mRecords + ")");
        } else if (mNotiflyEvn.getType() == 3) {
            tabFreeToShoot.getTabAt(2).setText(tabs.get(2) + "(" + mRecords + ")");
        }
    }

    private void setFragment() {
        frags = new ArrayList<>();
        tabs = new ArrayList<>();
        tabs.add("待整改");
        tabs.add("待验收");
        tabs.add("已验收");

        // Factory keys 4, 6 and 7 fill positions 0 to 2; the instanceof checks in getThreeTabData
        // are what tie each position to its fragment class.
        frags.add(FragmentFactory.getFragment(4));
        frags.add(FragmentFactory.getFragment(6));
        frags.add(FragmentFactory.getFragment(7));
        tabFreeToShoot.addTab(tabFreeToShoot.newTab().setText(tabs.get(0)));
        tabFreeToShoot.addTab(tabFreeToShoot.newTab().setText(tabs.get(1)));
        tabFreeToShoot.addTab(tabFreeToShoot.newTab().setText(tabs.get(2)));
        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        vpFreeToShoot.setAdapter(riskCorrectionFragmentPagerAdapter);
        // A limit of 2 keeps both neighbours of any page alive, so with three pages none is
        // destroyed while switching tabs.
        vpFreeToShoot.setOffscreenPageLimit(2);
        tabFreeToShoot.setupWithViewPager(vpFreeToShoot);
        // Posted so the indicator is adjusted after the tab strip has been laid out.
        tabFreeToShoot.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabFreeToShoot, 1, 1);
            }
        });
        // A single Bundle is shared by all three fragments, so each one sees the same "Activity"
        // argument.
        Bundle bundle = new Bundle();
        bundle.putString("Activity", "SafetyInspectorManagementActivity");
        for (int i = 0; i < frags.size(); i++) {
            frags.get(i).setArguments(bundle);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1 is applied; a cancelled pick leaves every filter as
        // it was. The reply can also replace quId.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String mSchoolID = data.getStringExtra("schoolId");
            String mSchoolName = data.getStringExtra("schoolText");
            if (mTvSchool != null) {
                mTvSchool.setText(mSchoolName);
            }
            mSchoolText = mSchoolName;
            mSchoolId = mSchoolID;
            quId=data.getStringExtra("quId");
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        // Returns null instead of a list of views to exclude from touch-to-hide-keyboard handling.
        return null;
    }
}
