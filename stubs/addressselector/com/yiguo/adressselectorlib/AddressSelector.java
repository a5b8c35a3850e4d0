// Stand-in for com.yiguo.adressselectorlib.AddressSelector (AddressSelector library, served by no
// registry here): a row of level tabs over the list last given to setCities. Picking an entry
// writes its name on the current tab, opens the next level's tab ("请选择") and reports the entry
// and level; tapping an earlier tab goes back to that level and reports the tab.
package com.yiguo.adressselectorlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector extends LinearLayout {

    private static final String UNCHOSEN = "请选择";

    public interface OnTabSelectedListener {
        void onTabSelected(AddressSelector selector, Tab tab);

        void onTabReselected(AddressSelector selector, Tab tab);
    }

    /** One level's tab; its text is the entry chosen at that level, or 请选择. */
    public static class Tab extends TextView {
        private final int index;

        public Tab(Context context, int index) {
            super(context);
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    private final LinearLayout tabBar;
    private final LinearLayout list;
    private final List<Tab> tabs = new ArrayList<>();
    private int current;
    private float listTextSize = 14;
    private OnItemClickListener itemClickListener;
    private OnTabSelectedListener tabSelectedListener;

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        addView(tabBar);
        ScrollView scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(VERTICAL);
        scroll.addView(list);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        setTabAmount(3);
    }

    /** Number of levels, one tab each. */
    public void setTabAmount(int amount) {
        tabBar.removeAllViews();
        tabs.clear();
        for (int i = 0; i < amount; i++) {
            Tab tab = new Tab(getContext(), i);
            tab.setPadding(24, 24, 24, 24);
            tab.setOnClickListener(v -> onTabClick((Tab) v));
            tabs.add(tab);
            tabBar.addView(tab);
        }
        showLevel(0);
    }

    public void setListTextSize(int sp) {
        listTextSize = sp;
    }

    /** Shows these entries as the current level's list. */
    public void setCities(List<? extends CityInterface> cities) {
        list.removeAllViews();
        if (cities == null) return;
        for (CityInterface city : cities) {
            TextView item = new TextView(getContext());
            item.setText(city.getCityName());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, listTextSize);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(32, 28, 32, 28);
            item.setOnClickListener(v -> onItemPicked(city));
            list.addView(item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    private void onItemPicked(CityInterface city) {
        int level = current;
        tabs.get(level).setText(city.getCityName());
        if (level < tabs.size() - 1) {
            showLevel(level + 1);
            list.removeAllViews();
        }
        if (itemClickListener != null) itemClickListener.itemClick(this, city, level);
    }

    private void onTabClick(Tab tab) {
        if (tab.getIndex() == current) {
            if (tabSelectedListener != null) tabSelectedListener.onTabReselected(this, tab);
            return;
        }
        showLevel(tab.getIndex());
        list.removeAllViews();
        if (tabSelectedListener != null) tabSelectedListener.onTabSelected(this, tab);
    }

    /** Makes level the current tab (请选择); the tabs after it are hidden until reached. */
    private void showLevel(int level) {
        current = level;
        for (Tab tab : tabs) {
            int i = tab.getIndex();
            if (i == level) tab.setText(UNCHOSEN);
            tab.setVisibility(i <= level ? View.VISIBLE : View.GONE);
            tab.setTextColor(i == level ? Color.parseColor("#2987E7") : Color.DKGRAY);
        }
    }
}
