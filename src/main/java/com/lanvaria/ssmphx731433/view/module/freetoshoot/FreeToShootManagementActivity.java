/*
 * Shows three pages of fragments from FragmentFactory in a tabbed pager and keeps them filtered by
 * a chosen school. initView uses stored preferences to decide whether the school selector is
 * shown. It seeds the school from preferences or from a "data" launch extra, then builds the title
 * and the pager. A school can be chosen in two ways: the selector fetches a list from the server
 * and shows a picker whose choice goes to each fragment's setSchoolIds2, while the right title
 * action opens SchoolListActivity and onActivityResult passes that result to setSchoolId. EventBus
 * events, received between onCreate and onDestroy, switch the visible page and write record counts
 * into the tab titles.
 */
package com.lanvaria.ssmphx731433.view.module.freetoshoot;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.SchoolListActivity;
import com.lanvaria.ssmphx731433.view.module.tp.RectificationAndAcceptance1;
import com.lanvaria.ssmphx731433.view.module.tp.RectificationAndAcceptance3;
import com.lanvaria.ssmphx731433.view.module.tp.RectificationAndAcceptance4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 随手拍任务管理
 */
public class FreeToShootManagementActivity extends BaseActivity {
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
    @BindView(R.id.rl_selectSchool)
    RelativeLayout rlSelectSchool;
    @BindView(R.id.view_select)
    View viewSelect;
    @BindView(R.id.tv_selectSchool)
    TextView tvSelectSchool;

    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;
    private List<Fragment> frags;
    private List<String> tabs;
    String schoolName;
    String schoolId;
    /**
     * Last choice from the picker, handed back to the dialog on the next open; null until the
     * first pick.
     */
    DialogUtil.DataBean selectDataBean= null;
    /**
     * Static, so every instance shares it; initView overwrites it from each launch intent, setting
     * it to null when the extra is absent, and setFragment reads it to decide the
     * showSelectedSchool argument.
     */
    public static DialogUtil.DataBean dataBean = null;
    @Override
    protected int getLayout() {
        return R.layout.activity_free_to_shoot_management;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call that opens SchoolListActivity; a
        // cancelled result or any other code is ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String schoolId = data.getStringExtra("schoolId");
            data.getStringExtra("schoolText");
            // Stored in the field rather than a local so the value is still there after this call.
            quId = data.getStringExtra("quId");
            // Each fragment is type-checked because FragmentFactory returns a plain Fragment;
            // positions 0, 1 and 2 follow the order set in setFragment.
            if(frags.get(0) instanceof RectificationAndAcceptance1){
                ((RectificationAndAcceptance1) frags.get(0)).setSchoolId(schoolId,quId);
            }
            if(frags.get(1) instanceof RectificationAndAcceptance3){
                ((RectificationAndAcceptance3) frags.get(1)).setSchoolId(schoolId,quId);
            }
            if(frags.get(2) instanceof RectificationAndAcceptance4){
                ((RectificationAndAcceptance4) frags.get(2)).setSchoolId(schoolId,quId);
            }
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        // SpUtils.get defaults to "0", so a missing flag hides the selector and its divider and
        // leaves schoolId and schoolName null.
        if ("1".equals(SpUtils.get(mContext, "branchCampusFlag","0"))) {
            rlSelectSchool.setVisibility(View.VISIBLE);
            viewSelect.setVisibility(View.VISIBLE);
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            schoolName = (String) SpUtils.get(mContext, "schoolName", "");
            tvSelectSchool.setText(schoolName);
        } else {
            rlSelectSchool.setVisibility(View.GONE);
            viewSelect.setVisibility(View.GONE);
        }
        Intent intent1 = getIntent();
        if(intent1!=null){
            dataBean = (DialogUtil.DataBean) intent1.getSerializableExtra("data");
            // The incoming bean replaces the stored school only when the selector is enabled, but
            // it stays in dataBean either way and so still marks the fragments with
            // showSelectedSchool.
            if (dataBean != null && "1".equals(SpUtils.get(mContext, "branchCampusFlag","0")) ) {
                schoolId = dataBean.getId();
                schoolName = dataBean.getName();
                tvSelectSchool.setText(schoolName);
            }
        }
        // setFragment has to run after the dataBean read above, because the fragments' arguments
        // depend on it.
        setTitle();
        setFragment();
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("随手拍管理");
        // The right-side action gets a label only when the app's vocation is "1"; otherwise its
        // text is set to empty.
        if("1".equals(App.getInstance().getVocation())){
            tvRightIncludeTitle.setText("按学校查询");
            tvRightIncludeTitle.setTextColor(Color.parseColor("#EBBE75"));
            tvRightIncludeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            tvRightIncludeTitle.setText("");
        }

    }


    private void setFragment() {
        // tabs and frags are parallel lists: index i of tabs names index i of frags, and
        // onActivityResult, the picker callback and onMessageRecordsEvent all rely on positions 0
        // to 2.
        frags = new ArrayList<>();
        tabs = new ArrayList<>();
        tabs.add("待整改");
        tabs.add("待验收");
        tabs.add("已验收");
        frags.add(FragmentFactory.getFragment(4));
        frags.add(FragmentFactory.getFragment(6));
        frags.add(FragmentFactory.getFragment(7));
        tabFreeToShoot.addTab(tabFreeToShoot.newTab().setText(tabs.get(0)));
        tabFreeToShoot.addTab(tabFreeToShoot.newTab().setText(tabs.get(1)));
        tabFreeToShoot.addTab(tabFreeToShoot.newTab().setText(tabs.get(2)));
        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        vpFreeToShoot.setAdapter(riskCorrectionFragmentPagerAdapter);
        // With three pages, a limit of 2 keeps every page's fragment once it has been created,
        // instead of dropping the page two steps away.
        vpFreeToShoot.setOffscreenPageLimit(2);
        tabFreeToShoot.setupWithViewPager(vpFreeToShoot);
        // The indicator change is queued with post, so it runs on a later pass of the main thread,
        // after setupWithViewPager above has finished setting up the tabs.
        tabFreeToShoot.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabFreeToShoot, 1, 1);
            }
        });

        // One Bundle instance goes to all three fragments; "Activity" names this screen, and
        // "showSelectedSchool" is added only when a school came in through the launch intent.
        Bundle bundle = new Bundle();
        bundle.putString("Activity", "FreeToShootManagementActivity");
        if(dataBean!=null){
            bundle.putString("showSelectedSchool", "1");//表示显示带入的选中的学校信息
        }
        for (int i = 0; i < frags.size(); i++) {
            frags.get(i).setArguments(bundle);
        }
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.rl_selectSchool,R.id.tv_selectSchool,R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                this.finish();
                break;
            // The row and its text open the same picker. The request sends the schoolId from
            // preferences, which this screen never changes, not the school currently selected.
            case R.id.rl_selectSchool:
            case R.id.tv_selectSchool:
                HashMap<String, String> params = new HashMap<>();
                params.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                OkhttpGsonUtils.getInstance().postJsonData(mContext,
                        "https://api.example/service/appBranchCampusMemberController/list", params, AppBranchCampusMemberControllerListModel.class, new HttpInterface<AppBranchCampusMemberControllerListModel>() {
                            @Override
                            public void onSuccess(AppBranchCampusMemberControllerListModel model) {
                                // A null model or list shows nothing; an empty list still opens
                                // the picker, with no entries.
                                if (model != null) {
                                    if (model.getList() != null) {
                                        ArrayList<DialogUtil.DataBean>records  = new ArrayList<>();
                                        List<AppBranchCampusMemberControllerListModel. ListBean> list = model.getList();
                                        for(int i=0;i<list.size();i++){
                                            AppBranchCampusMemberControllerListModel. ListBean listBean = list.get(i);
                                            // Each picker entry carries the school's id and name
                                            // plus the whole list item serialized to JSON.
                                            records.add(new DialogUtil.DataBean(listBean.getSchoolId(),listBean.getSchoolName(), JsonUtil.objectToJson(listBean)));
                                        }
                                        DialogUtil.showAlbumTypeEntityDialogReviewId("请选择学校", mContext, tvSelectSchool, records, DialogUtil.DataBean.class, selectDataBean,new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>(){
                                            @Override
                                            public void onEnd(DialogUtil.DataBean bean) {
                                                // The choice updates the fields and the label, then
                                                // reaches each fragment through setSchoolIds2 with
                                                // an empty second argument, where onActivityResult
                                                // passes quId instead.
                                                selectDataBean = bean;
                                                schoolId = bean.getId();
                                                schoolName = bean.getName();
                                                tvSelectSchool.setText((bean.getName()));
                                                if(frags.get(0) instanceof RectificationAndAcceptance1){
                                                    ((RectificationAndAcceptance1) frags.get(0)).setSchoolIds2(schoolId,"");
                                                }
                                                if(frags.get(1) instanceof RectificationAndAcceptance3){
                                                    ((RectificationAndAcceptance3) frags.get(1)).setSchoolIds2(schoolId,"");
                                                }
                                                if(frags.get(2) instanceof RectificationAndAcceptance4){
                                                    ((RectificationAndAcceptance4) frags.get(2)).setSchoolIds2(schoolId,"");
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        });
                break;
            // Opens the school list with request code 1 and an "activity" extra naming this
            // screen; the choice comes back in onActivityResult.
            case R.id.tv_right_includeTitle:
                Intent intent = new Intent(mContext, SchoolListActivity.class);
                intent.putExtra("activity", "FreeToShootManagementActivity");
                startActivityForResult(intent, 1);
                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers after super.onCreate; the unregister in onDestroy stops events from reaching a
        // destroyed activity.
        super.onCreate(savedInstanceState);
        // 注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销
        EventBus.getDefault().unregister(this);
    }

    /**
     * Last value received from SchoolListActivity; it stays empty until a result arrives.
     */
    String quId ="";
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn noti) {
        // Types 3, 4 and 9 select pages 1, 2 and 0; any other type leaves the pager where it is.
        if (noti.getType() == 3) {
            vpFreeToShoot.setCurrentItem(1);
        } else if (noti.getType() == 4) {
            vpFreeToShoot.setCurrentItem(2);
        }else if (noti.getType() == 9) {
            vpFreeToShoot.setCurrentItem(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecordsEvent(TitleRecordsEvn noti) {
        String records;
        // Counts above 99999 are capped: 123456 shows as "99999+", while 42 gives the base label
        // followed by "(42)".
        if(noti.getRecords()>99999){
            records ="99999+";
        }else {
            records =noti.getRecords()+"";
        }
        // Types 8, 9 and 10 set tabs 0, 1 and 2 from the base labels in tabs, so a repeated event
        // replaces the count rather than appending another; this relies on setFragment having
        // filled tabs.
        if (noti.getType() == 8) {
            tabFreeToShoot.getTabAt(0).setText(tabs.get(0) + "(" + records + ")");
        } else if (noti.getType() == 9) {
            tabFreeToShoot.getTabAt(1).setText(tabs.get(1) + "(" + records + ")");
        } else if (noti.getType() == 10) {
            tabFreeToShoot.getTabAt(2).setText(tabs.get(2) + "(" + records + ")");
        }
    }
}
