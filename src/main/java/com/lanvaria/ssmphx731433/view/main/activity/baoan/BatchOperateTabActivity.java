/*
 * Hosts three visitor-list fragments in a ViewPager with tabs and refreshes them together. Search,
 * a BatchOperateEvn on the EventBus and a reload flag seen in onResume all lead to reload, which
 * asks each attached fragment to fetch again; the fragments call back through their listener
 * interfaces with counts that setTabText appends to the fixed tab names. The search text is shared
 * through the static userNameStr, which initView resets.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.RiskCorrectionFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.BatchOperateEvn;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.fragment.VisitorHistoryFragment;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.fragment.WaitEnterFragment;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.fragment.WaitLeaveFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量操作: the guard's visitor lists, opened from ScanReadVisitorActivity. Tabs 待放行
 * (WaitEnterFragment, status "0"), 待离校 (WaitLeaveFragment, status "4") and 访客历史
 * (VisitorHistoryFragment, status "5"), each titled with the count its fragment reports. All three
 * reload after a batch operation (BatchOperateEvn) and after a visitor's detail screen was left.
 */
public class BatchOperateTabActivity extends BaseActivity implements WaitEnterFragment.OnFragmentInteractionListener,
        WaitLeaveFragment.OnFragmentInteractionListener, VisitorHistoryFragment.OnFragmentInteractionListener {

    /**
     * Visitor name typed in the search box; every tab filters on it.
     */
    public static String userNameStr = "";

    /**
     * Base tab titles and their fragments, index-aligned: indexes 0, 1 and 2 match the casts in
     * reload and the indexes setTabText is called with.
     */
    private final List<String> tabs = new ArrayList<>();
    private final List<Fragment> frags = new ArrayList<>();
    private TabLayout tabLayout;
    private EditText etUsername;

    @Override
    protected int getLayout() {
        return R.layout.activity_batch_operate_tab;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so events reach this
        // activity only while it exists; EventBus throws if the same subscriber is registered
        // twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        // Cleared on each start because the static value outlives the screen and would otherwise
        // filter the new lists by an old search.
        userNameStr = "";
        ((TextView) findViewById(R.id.tv_center_includeTitle)).setText("批量操作");
        findViewById(R.id.iv_left_includeTitle).setOnClickListener(v -> finish());
        etUsername = findViewById(R.id.et_username);
        findViewById(R.id.iv_search).setOnClickListener(v -> {
            userNameStr = etUsername.getText().toString().trim();
            reload();
        });
        tabLayout = findViewById(R.id.tab_batch_operate);
        ViewPager viewPager = findViewById(R.id.vp_batch_operate);
        tabs.add("待放行");
        tabs.add("待离校");
        tabs.add("访客历史");
        frags.add(new WaitEnterFragment());
        frags.add(new WaitLeaveFragment());
        frags.add(new VisitorHistoryFragment());
        viewPager.setAdapter(new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags));
        // A limit of 2 with three pages keeps every page alive from any position (from page 0,
        // pages 1 and 2 stay created), so once attached each fragment can be reloaded.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // VisitorMessageDetailActivity sets this when it pauses: a visitor may have been let in or out.
        if (App.getInstance().isPreActivityReLoadData()) {
            // The flag is reset before reloading so one return from the detail screen triggers a
            // single reload.
            App.getInstance().setPreActivityReLoadData(false);
            reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchOperate(BatchOperateEvn evn) {
        reload();
    }

    private void reload() {
        // isAdded skips fragments the pager has not attached yet; those are not asked to load.
        if (frags.get(0).isAdded()) ((WaitEnterFragment) frags.get(0)).initDataWithDate();
        if (frags.get(1).isAdded()) ((WaitLeaveFragment) frags.get(1)).initDataWithDate();
        if (frags.get(2).isAdded()) ((VisitorHistoryFragment) frags.get(2)).initDataWithDate();
    }

    private void setTabText(int index, String records) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        // Rebuilt from the base title each time, so counts never pile up: index 0 with "3" gives
        // 待放行(3). A null tab, for an index beyond the tab count, is ignored.
        if (tab != null) tab.setText(tabs.get(index) + "(" + records + ")");
    }

    @Override
    public void onFragmentWaitEnter(String records) {
        setTabText(0, records);
    }

    @Override
    public void onFragmentWaitLeave(String content) {
        setTabText(1, content);
    }

    @Override
    public void onFragmentVisitorHistory(String number) {
        setTabText(2, number);
    }
}
