/*
 * Hosts a management screen with two tabs, pending and processed, each backed by a fragment from
 * FragmentFactory and shown in a swipeable pager. initView sets the title and builds the tabs, and
 * the back icon finishes the host activity.
 */
package com.lanvaria.ssmphx731433.view.module.attendance.fragment;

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
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.utils.TabUtils;

import java.util.ArrayList;
import java.util.List;

public class MyApplyFragment extends BaseFragment {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tab_table)
    TabLayout tabTable;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;

    private List<Fragment> frags;
    private List<String> tabs;
    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_apply;
    }

    /**
     * Left empty because all setup for this screen happens in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle();

        setFragment();
    }

    @OnClick({
            R.id.iv_left_includeTitle, R.id.tv_right_includeTitle
    })
    public void onViewClicked(View view) {
        // Only the back icon has a case, and it closes the whole host activity, not just this
        // fragment.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                mActivity.finish();
                break;
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("管理");
    }

    /**
     * tabs and frags are parallel lists: the label at index 0 belongs to the fragment at index 0,
     * so both must be added in the same order. The pager adapter uses the child fragment manager,
     * so the pages live inside this fragment's lifecycle.
     */
    private void setFragment() {
        frags = new ArrayList<>();
        tabs = new ArrayList<>();
        //数据
        tabs.add("待处理");
        tabs.add("已处理");

        frags.add(FragmentFactory.getFragment(18));
        frags.add(FragmentFactory.getFragment(19));

        //init TabLayout
        tabTable.addTab(tabTable.newTab().setText(tabs.get(0)));
        tabTable.addTab(tabTable.newTab().setText(tabs.get(1)));
        //init Viewpager
        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(getChildFragmentManager(), tabs , frags);
        vpFragment.setAdapter(riskCorrectionFragmentPagerAdapter);
        //init relation
        tabTable.setupWithViewPager(vpFragment);
        //动态tablayout 指示器长度
        tabTable.post(new Runnable() {
            @Override
            public void run() {
                //参数：小标签的padding
                TabUtils.setIndicator(tabTable,40,40);
            }
        });

    }

}
