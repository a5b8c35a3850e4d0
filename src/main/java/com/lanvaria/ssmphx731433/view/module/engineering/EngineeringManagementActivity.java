/*
 * Hosts a two-tab pager for third-party construction records. initView sets the title, builds the
 * tab labels and two fragments from FragmentFactory, hands both lists to the pager adapter and
 * links the TabLayout to the ViewPager. The right header icon opens the message list, and the back
 * icon closes the screen.
 */
package com.lanvaria.ssmphx731433.view.module.engineering;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.RiskCorrectionFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;

import java.util.ArrayList;
import java.util.List;

public class EngineeringManagementActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.iv_right_includeTitle)
    ImageView ivRightIncludeTitle;
    @BindView(R.id.tab_state)
    TabLayout tabState;
    @BindView(R.id.vp_state)
    ViewPager vpState;

    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;
    /**
     * Kept in the same order as tabs, so index 0 sits with 正常 and index 1 with 已过期 when both lists
     * are handed to the adapter.
     */
    private List<Fragment> frags;
    private List<String> tabs;

    @Override
    protected void initView() {
        //初始化 标题
        setTitle();
        setVpFragment();
    }

    /**
     * Nothing is fetched here; the page content comes from the two fragments.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_engineering_management;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.iv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            // The right icon leads to EngineeringMessageActivity, the list of message reminders.
            case R.id.iv_right_includeTitle:
                openActivity(EngineeringMessageActivity.class);
                break;
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("第三方施工及管理");
    }

    private void setVpFragment() {
        frags = new ArrayList<>();
        tabs = new ArrayList<>();
        tabs.add("正常");
        tabs.add("已过期");
        frags.add(FragmentFactory.getFragment(20));
        frags.add(FragmentFactory.getFragment(21));
        //添加Tab
        tabState.addTab(tabState.newTab().setText(tabs.get(0)));
        tabState.addTab(tabState.newTab().setText(tabs.get(1)));

        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        // Setting the adapter first lets setupWithViewPager fill the tabs straight away.
        vpState.setAdapter(riskCorrectionFragmentPagerAdapter);
        //将TabLayout和ViewPager关联起来
        tabState.setupWithViewPager(vpState);
    }
}
