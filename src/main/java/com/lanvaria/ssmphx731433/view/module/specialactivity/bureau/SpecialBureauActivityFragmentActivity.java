/*
 * Shows the feedback status of one special campaign notice as two tabs: feedback given and
 * feedback not given, each backed by a fragment. On start, setTitle reads the notice id and a
 * caller tag from the launching Intent and marks the notice read on the server. httpGetData then
 * fetches the notice detail, and its reply fills the header texts, stores an overdue flag in
 * SpUtils and builds the tabs through setFragment. While the activity is alive it listens on
 * EventBus for TitleRecordsEvn counts and rewrites the tab titles with them.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.bureau;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanvaria.ssmphx731433.event.TitleRecordsEvn;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesMessageBean;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialBureauActivityFragmentActivity extends BaseActivity {

    /**
     * Static, so it is shared by all instances: each launch overwrites it in setTitle, and
     * httpGetData posts whatever it holds at that moment.
     */
    public static String id;
    /**
     * Caller tag taken from the Intent extra "activity"; it is passed to both fragments and
     * decides whether onMessageRecordsEvent updates the tab titles.
     */
    private String activity;

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tab_specialMessageActivity)
    TabLayout tabSpecialMessageActivity;
    @BindView(R.id.vp_specialMessageActivity)
    ViewPager vpSpecialMessageActivity;
    TabLayout.Tab newT1;
    TabLayout.Tab newT2;
    /**
     * Tab titles, with index 0 for feedback given and index 1 for not given. The list is null
     * until setFragment runs, and each count event replaces it with a new list rather than editing
     * it.
     */
    private List<String> tabs;
    private List<Fragment> frags;
    /**
     * Created in setFragment; onMessageRecordsEvent pushes new titles into it, so it must exist
     * before any count event arrives.
     */
    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;
    @BindView(R.id.tv1_special)
    TextView tv1Special;
    @BindView(R.id.tv2_special)
    TextView tv2Special;
    @BindView(R.id.tv3_special)
    TextView tv3Special;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;

    @Override
    protected int getLayout() {
        return R.layout.activity_special_activities_message;
    }

    @Override
    protected void initView() {
        setTitle();

    }

    @Override
    protected void initData() {
        // httpGetData posts the static id, so it depends on setTitle having already stored that
        // value.
        httpGetData();

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        // Both title views route here, but only the left icon acts; a click on the right text
        // matches no case and does nothing.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;

        }
    }

    private void setTitle() {
        // Header text meaning "feedback status".
        tvCenterIncludeTitle.setText("反馈情况");
        // The caller puts the notice id under "id"; that value feeds readMessage below and the
        // detail request in httpGetData.
        id = getIntent().getStringExtra("id");
        activity = getIntent().getStringExtra("activity");
        // Marks this notice for the user id cached in SpUtils, with "" as the default when none is
        // stored.
        readMessage("SPECIAL_CAMPAIGN_NOTICE", id, (String) SpUtils.get(mContext, "id", ""));

    }

    //通过接口传回来数据给tab加fragment
    private void setFragment(final SpecialActiviesMessageBean specialActiviesMessageBean) {
        // Both lists are recreated on each call, so every successful fetch builds them from
        // scratch.
        frags = new ArrayList<>();
        tabs = new ArrayList<>();

        tabs.add("已反馈");
        tabs.add("未反馈");

        // Factory codes 32 and 33 select the fragments for the given and not-given tabs, in the
        // same order as the titles above.
        frags.add(FragmentFactory.getFragment(32));
        frags.add(FragmentFactory.getFragment(33));

        //展示内容
        llSpecial.setVisibility(View.VISIBLE);
        for (int i = 0; i < frags.size(); i++) {
            // Each fragment gets its own Bundle with identical contents: the notice data under
            // keys specialActiviesMessageBean1 to 5, plus the caller tag.
            Bundle bundle = new Bundle();
            bundle.putParcelable("specialActiviesMessageBean1", specialActiviesMessageBean.getSpecialCampaignNoticeMajor());
            // These casts require the bean's list getters to return ArrayList instances; any other
            // List type throws ClassCastException here.
            bundle.putParcelableArrayList("specialActiviesMessageBean2",
                    (ArrayList<? extends Parcelable>) specialActiviesMessageBean.getSpecialCampaignNoticeSchools());
            bundle.putParcelableArrayList("specialActiviesMessageBean3",
                    (ArrayList<? extends Parcelable>) specialActiviesMessageBean.getSpecialCampaignNoticeQuestionss());
            bundle.putParcelableArrayList("specialActiviesMessageBean4",
                    (ArrayList<? extends Parcelable>) specialActiviesMessageBean.getSpecialCampaignNoticeAnswerss());
            bundle.putParcelableArrayList("specialActiviesMessageBean5",
                    (ArrayList<? extends Parcelable>) specialActiviesMessageBean.getSpecialCampaignNoticePublishFiles());
            bundle.putString("activity", activity);
            frags.get(i).setArguments(bundle);
        }

        // Two tabs are added by hand, one per title. The loop below labels them by index, so the
        // number of tabs added must match the size of tabs.
        newT1 = tabSpecialMessageActivity.newTab();
        tabSpecialMessageActivity.addTab(newT1);
        newT2 = tabSpecialMessageActivity.newTab();
        tabSpecialMessageActivity.addTab(newT2);

        for (int j = 0; j < tabs.size(); j++) {
            tabSpecialMessageActivity.getTabAt(j).setText(tabs.get(j));
        }

        // The adapter receives the same titles and fragments lists, so position i pairs
        // tabs.get(i) with frags.get(i).
        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm,
                tabs, frags);
        vpSpecialMessageActivity.setAdapter(riskCorrectionFragmentPagerAdapter);
        //把ViewPager和TabLayout关联起来
        tabSpecialMessageActivity.setupWithViewPager(vpSpecialMessageActivity);


    }

    //注册EventBus
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties the subscription to the activity's
        // lifetime. Without the unregister, the bus would keep referencing a destroyed activity.
        EventBus.getDefault().register(this);
    }

    //取消注册
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 实时更新已反馈和未反馈的单位个数
     *
     * @param evn
     */
    //用EventBus接收item返回的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecordsEvent(TitleRecordsEvn evn) {
        String num;
        // The count is capped for display: 123456 records shows as "99999+", while 42 shows as
        // "42".
        if (evn.getRecords() > 99999) {
            num = "99999+";
        } else {
            num = evn.getRecords() + "";
        }
        // Type 13 rewrites only the first title and type 14 only the second, copying the other one
        // from the current list. Other types are ignored, and so is every event when the caller
        // tag is not "ActivitiesFragment2". For example, type 13 with 5 records gives "已反馈(5所)"
        // plus the unchanged second title. This relies on setFragment having run first.
        if (evn.getType() == 13) {
            if ("ActivitiesFragment2".equals(activity)) {
                List<String> ts = new ArrayList<>();
                ts.add("已反馈(" + num + "所)");
                ts.add(tabs.get(1));
                tabs = ts;
                riskCorrectionFragmentPagerAdapter.setTabs(tabs);
            }
        } else if (evn.getType() == 14) {
            if ("ActivitiesFragment2".equals(activity)) {
                List<String> ts = new ArrayList<>();
                ts.add(tabs.get(0));
                ts.add("未反馈(" + num + "所)");
                tabs = ts;
                riskCorrectionFragmentPagerAdapter.setTabs(tabs);
            }
        }
    }


    /**
     * 获取专项活动通知详情
     */
    private void httpGetData() {

        String url = "https://school.example/service/specialCampaignNoticeAppController/getAppSpecial";
        HashMap<String, String> values = new HashMap<>();
        values.put("id", id);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, url, values,
                SpecialActiviesMessageBean.class, new HttpInterface<SpecialActiviesMessageBean>() {
                    @Override
                    public void onSuccess(SpecialActiviesMessageBean model) {
                        // A null reply builds nothing, so no tabs appear.
                        if (model != null) {
                            setFragment(model);
                            // The header texts and the overdue flag need the major record; without
                            // it the tabs are still built, but these stay unset.
                            if (model.getSpecialCampaignNoticeMajor()!=null) {
                                tv1Special.setText(App.checkText(model.getSpecialCampaignNoticeMajor().getTitle()));
                                tv2Special.setText(App.checkText(model.getSpecialCampaignNoticeMajor().getCreateDate()));
                                tv3Special.setText(App.checkText(model.getSpecialCampaignNoticeMajor().getFeedbackTime()));
                                // DateUtils turns the feedback deadline into a timestamp string,
                                // which is parsed as a double and compared with model.getTime().
                                // For a deadline of 1000 and a time of 2000, "overDue" becomes "是"
                                // (yes); otherwise it is "否" (no). A non-numeric stamp makes
                                // parseDouble throw.
                                if (Double.parseDouble(DateUtils.dateToStamp(model.getSpecialCampaignNoticeMajor()
                                        .getFeedbackTime())) < model.getTime()) {
                                    SpUtils.put(mContext, "overDue", "是");
                                } else {
                                    SpUtils.put(mContext, "overDue", "否");
                                }
                            }
                        }
                    }

                });
    }


    /**
     * 已读未读更新
     *
     * @param pushTypeId
     * @param relId
     * @param userId
     */
    private void readMessage(String pushTypeId, String relId, String userId) {

        String url = "https://school.example/service/weixinPushRecordAppController/updataWeixinPush";
        HashMap<String, String> values = new HashMap<>();
        values.put("pushTypeId", App.checkText(pushTypeId));
        values.put("relId", App.checkText(relId));
        values.put("receiverIdentityId", App.checkText(userId));
        OkhttpGsonUtils.getInstance().postGsonData(mContext, url, values,
                BaseModel.class, new HttpInterface() {
                    // The reply is not used, so the outcome of this call never changes the screen.
                    @Override
                    public void onSuccess(Object model) {
                    }

                });
    }


}
