/*
 * Shows a special campaign notice in two tabs. The launch intent supplies the notice id and an
 * activity tag. The notice is marked read with one request, and the detail fetched by id fills a
 * ViewPager of two fragments and a header strip. The tag chooses the tab labels and whether the
 * header strip is shown. Count events from EventBus relabel the tabs, which needs setFragment to
 * have built tabs and the adapter first; the subscription lasts from onCreate to onDestroy.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity;

import android.content.Intent;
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

public class SpecialActivitiesMessageActivity extends BaseActivity {


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tab_specialMessageActivity)
    TabLayout tabSpecialMessageActivity;
    @BindView(R.id.vp_specialMessageActivity)
    ViewPager vpSpecialMessageActivity;
    @BindView(R.id.tv1_special)
    TextView tv1Special;
    @BindView(R.id.tv2_special)
    TextView tv2Special;
    @BindView(R.id.tv3_special)
    TextView tv3Special;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    private List<Fragment> frags;
    private List<String> tabs;
    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;
    /**
     * Notice id from the intent, sent both to mark the notice read and to fetch its details.
     */
    private String id;
    /**
     * Tag from the intent. "ActivitiesFragment1" gives info and attachment tabs with the header
     * hidden, and any other value gives feedback tabs with the header shown. Only
     * "ActivitiesFragment2" lets count events relabel the tabs.
     */
    private String activity;
    /**
     * Tabs added by hand in setFragment so that labels can be set on them before the pager is
     * attached.
     */
    TabLayout.Tab newT1, newT2;

    @Override
    protected int getLayout() {
        return R.layout.activity_special_activities_message;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        // setTitle reads id and activity from the intent, and httpGetData in initData sends id, so
        // it relies on setTitle having run first.
        setTitle();

    }

    @Override
    protected void initData() {
        httpGetData();
    }


    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;

        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("详情内容");
        //默认传进的数据
        Intent it_codetail = getIntent();
        id = it_codetail.getStringExtra("id");
        activity = it_codetail.getStringExtra("activity");
        // Marks this notice read for the receiver id kept in SpUtils under "id"; readMessage
        // ignores the response.
        readMessage("SPECIAL_CAMPAIGN_NOTICE", id, (String) SpUtils.get(mContext, "id", ""));

    }

    private void setFragment(SpecialActiviesMessageBean specialActiviesMessageBean) {
        frags = new ArrayList<>();

        tabs = new ArrayList<>();
        // Both branches attach fragments 13 and 14 from FragmentFactory; only the labels and the
        // header visibility differ.
        if (activity.equals("ActivitiesFragment1")) {
            tabs.add("基本信息");
            tabs.add("文件附件");
            frags.add(FragmentFactory.getFragment(13));
            frags.add(FragmentFactory.getFragment(14));
            llSpecial.setVisibility(View.GONE);
        } else {
            tabs.add("已反馈");
            tabs.add("未反馈");
            frags.add(FragmentFactory.getFragment(13));
            frags.add(FragmentFactory.getFragment(14));
            llSpecial.setVisibility(View.VISIBLE);
        }

        // Each fragment gets its own Bundle with the same five parts of the response plus the
        // activity tag. The casts require each list getter to return an ArrayList or null.
        for (int i = 0; i < frags.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("specialActiviesMessageBean1", specialActiviesMessageBean.getSpecialCampaignNoticeMajor());
            bundle.putParcelableArrayList("specialActiviesMessageBean2", (ArrayList<? extends Parcelable>) specialActiviesMessageBean.getSpecialCampaignNoticeSchools());
            bundle.putParcelableArrayList("specialActiviesMessageBean3", (ArrayList<? extends Parcelable>) specialActiviesMessageBean.getSpecialCampaignNoticeQuestionss());
            bundle.putParcelableArrayList("specialActiviesMessageBean4", (ArrayList<? extends Parcelable>) specialActiviesMessageBean.getSpecialCampaignNoticeAnswerss());
            bundle.putParcelableArrayList("specialActiviesMessageBean5", (ArrayList<? extends Parcelable>) specialActiviesMessageBean.getSpecialCampaignNoticePublishFiles());
            bundle.putString("activity", activity);
            frags.get(i).setArguments(bundle);
        }

        // One tab per label, so the getTabAt calls below find a tab at each index.
        // TabLayout.setupWithViewPager then repopulates the tabs from the adapter.
        newT1 = tabSpecialMessageActivity.newTab();
        tabSpecialMessageActivity.addTab(newT1);
        newT2 = tabSpecialMessageActivity.newTab();
        tabSpecialMessageActivity.addTab(newT2);


        for (int i = 0; i < tabs.size(); i++) {
            tabSpecialMessageActivity.getTabAt(i).setText(tabs.get(i));
        }

        // The adapter receives tabs, and later label changes reach it only through setTabs.
        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs,
                frags);
        // 3.ViewPager设置适配器
        vpSpecialMessageActivity.setAdapter(riskCorrectionFragmentPagerAdapter);
        // 4.TableLayout设置ViewPager
        tabSpecialMessageActivity.setupWithViewPager(vpSpecialMessageActivity);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //1.订阅
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //2.取消订阅
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecordsEvent(TitleRecordsEvn titleRecordsEvn) {
        String s = "";
        // Caps the count shown in the label: 123456 records gives "99999+", while 42 gives "42".
        if (titleRecordsEvn.getRecords() > 99999) {
            s = "99999+";
        } else {
            s = titleRecordsEvn.getRecords() + "";
        }
        // Type 13 rewrites the first label and type 14 the second, copying the other label from
        // tabs. Because tabs is replaced with the new list, a later event keeps the count added
        // earlier: after type 13 with 7 and then type 14 with 3, both labels carry their numbers.
        if (titleRecordsEvn.getType() == 13) {

            if ("ActivitiesFragment2".equals(activity)) {
                List<String> newTabs = new ArrayList<>();
                newTabs.add("已反馈" + "(" + s + ")");
                newTabs.add(tabs.get(1));
                tabs = newTabs;
                riskCorrectionFragmentPagerAdapter.setTabs(newTabs);

            }

        } else if (titleRecordsEvn.getType() == 14) {
            if ("ActivitiesFragment2".equals(activity)) {
                List<String> newTabs = new ArrayList<>();
                newTabs.add(tabs.get(0));
                newTabs.add("未反馈" + "(" + s + ")");
                tabs = newTabs;
                riskCorrectionFragmentPagerAdapter.setTabs(newTabs);
            }
        }

    }

    private void httpGetData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkhttpGsonUtils.getInstance().postGsonData(mContext,
                "https://api.example/service/specialCampaignNoticeAppController/getAppSpecial", params, SpecialActiviesMessageBean.class,
                new HttpInterface<SpecialActiviesMessageBean>() {
                    @Override
                    public void onSuccess(SpecialActiviesMessageBean specialActiviesMessageBean) {

                        // A null response leaves the screen without tabs or header text.
                        if (null != specialActiviesMessageBean) {
                            setFragment(specialActiviesMessageBean);
                            if (specialActiviesMessageBean.getSpecialCampaignNoticeMajor() != null) {
                                tv1Special.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getTitle()));
                                tv2Special.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getCreateDate()));
                                tv3Special.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getFeedbackTime()));
                                // DateUtils.dateToStamp turns the feedback time into a timestamp
                                // string, parsed here as a double; if the result is not numeric,
                                // parseDouble throws. A deadline earlier than the response's
                                // getTime() stores 是 (yes) under "overDue" in SpUtils, and
                                // otherwise 否 (no).
                                double v = Double.parseDouble(DateUtils.dateToStamp(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getFeedbackTime()));
                                if ( v < specialActiviesMessageBean.getTime()) {
                                    SpUtils.put(mContext,"overDue","是");
                                }else{
                                    SpUtils.put(mContext,"overDue","否");
                                }
                            }


                        }
                    }
                });
    }

    /**
     * Each argument goes through App.checkText before it is put into the params, and the callback
     * ignores the reply.
     */
    private void readMessage(String pushTypeId, String relId, String receiverIdentityId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pushTypeId", App.checkText(pushTypeId));
        params.put("relId", App.checkText(relId));
        params.put("receiverIdentityId", App.checkText(receiverIdentityId));
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/weixinPushRecordAppController/updataWeixinPush", params,
                BaseModel.class, new HttpInterface() {
                    @Override
                    public void onSuccess(Object baseModel) {

                    }
                });
    }
}
