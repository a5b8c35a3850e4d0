/*
 * Hosts two tabbed fragments, for no feedback and feedback given, in a ViewPager under a search
 * box. The search text lives in a static field that is reset in initView and updated by the
 * watcher and the search icon. Tapping search, or receiving a ListNotiflyEvn of type 15, makes
 * both fragments reload through initDataWithDate. TitleRecordsEvn events of type 15 or 16 put a
 * record count on the first or second tab. EventBus registration lasts from onCreate to onDestroy.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.RiskCorrectionFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.event.TitleRecordsEvn;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.view.module.specialactivity.fragment.FeedBackedSchoolFragment;
import com.lanvaria.ssmphx731433.view.module.specialactivity.fragment.NoFeedBackSchoolFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专项活动
 */
public class SpecialSchoolActivityActivity extends BaseActivity {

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
    @BindView(R.id.edit_title)
    EditText editTitle;
    private List<Fragment> frags;
    private List<String> tabs;
    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;

    /**
     * Static, so one value is shared by every instance and can be read without a reference to this
     * activity.
     */
    public static String searchTitle;//搜索title
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_special_activity;
    }

    @Override
    protected void initView() {
        // Cleared on each setup so a new screen does not start with an earlier search.
        searchTitle = "";

        setTitle();
        setFragment();

        editTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchTitle = editTitle.getText().toString().trim();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.iv_zxhd_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                break;

            case R.id.iv_zxhd_search:
                searchTitle = editTitle.getText().toString().trim();
                fragmentLoadData();
                break;
        }
    }

    private void fragmentLoadData(){
        // The casts rely on setFragment adding the factory's fragments 24 and 25 in this order.
        // Any other type at these positions would throw ClassCastException.
        NoFeedBackSchoolFragment firstFragment = (NoFeedBackSchoolFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
        FeedBackedSchoolFragment seconedFragment = (FeedBackedSchoolFragment) riskCorrectionFragmentPagerAdapter.getItem(1);
        if (firstFragment != null) {
            firstFragment.initDataWithDate();
        }
        if (seconedFragment != null) {
            seconedFragment.initDataWithDate();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate, and unregistered in onDestroy, so events are received
        // only while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn evn) {
        // Only type 15 reloads. Other types are ignored.
        if (evn.getType() == 15) {
            fragmentLoadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecordsEvent(TitleRecordsEvn evn) {
        // Counts above 99999 are capped. For example, 123456 shows as "99999+", while 42 shows as
        // "(42)".
        String records = "" + evn.getRecords();
        if (evn.getRecords() > 99999) {
            records = "99999+";
        }
        if (evn.getType() == 15) {
            // The label is rebuilt from the base name in tabs, so repeated events replace the
            // count instead of stacking it.
            tabFreeToShoot.getTabAt(0).setText(tabs.get(0) + "(" + records + ")");
        } else if (evn.getType() == 16) {
            tabFreeToShoot.getTabAt(1).setText(tabs.get(1) +
                    "(" + records + ")");
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("专项活动");
    }

    private void setFragment() {
        frags = new ArrayList<>();
        tabs = new ArrayList<>();
        tabs.add("未反馈");
        tabs.add("已反馈");
        // Factory ids 24 and 25 supply the two pages, in the same order as the tab labels.
        Fragment noFeedBackSchoolFragment = FragmentFactory.getFragment(24);
        Fragment feedBackedFragment = FragmentFactory.getFragment(25);

        frags.add(noFeedBackSchoolFragment);
        frags.add(feedBackedFragment);

        tabFreeToShoot.addTab(tabFreeToShoot.newTab().setText(tabs.get(0)));
        tabFreeToShoot.addTab(tabFreeToShoot.newTab().setText(tabs.get(1)));

        // fm comes from BaseActivity. The adapter pairs tabs and frags by index.
        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);

        vpFreeToShoot.setAdapter(riskCorrectionFragmentPagerAdapter);
        tabFreeToShoot.setupWithViewPager(vpFreeToShoot);
        // Posted so the indicator is adjusted after the tab layout has been laid out.
        tabFreeToShoot.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabFreeToShoot, 1, 1);
            }
        });

        // One Bundle instance is shared by both fragments. It tells them which activity hosts them
        // under the key "Activity".
        Bundle bundle = new Bundle();
        bundle.putString("Activity","SpecialSchoolActivityActivity");
        for (int i = 0; i < frags.size(); i++) {
            Fragment fragment = frags.get(i);
            fragment.setArguments(bundle);
        }

    }
}
