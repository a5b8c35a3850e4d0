/*
 * Shows one fixed list of fragments in a view pager, with page titles and custom tab views drawn
 * from lists that line up by position. getItem and getCount read the fragment list, and
 * getPageTitle reads the title list. getTabView inflates a tab that pairs an icon from tabIcons
 * with the matching title.
 */
package com.lanvaria.ssmphx731433.adapter.FragmentAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;

import java.util.List;

/**
 * Pager over a fixed fragment list. The tabs, frags and tabIcons lists line up by position.
 */
public class MonitorEquipmentFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> frags;
    private List<String> tabs;
    /**
     * Used only as the inflater's context in getTabView.
     */
    BaseActivity mContext;

    /**
     * Drawable resource ids indexed by tab position, applied as the icon's background in
     * getTabView.
     */
    int[] tabIcons;
    public MonitorEquipmentFragmentPagerAdapter(BaseActivity context, FragmentManager fm, List<String> tabs, List<Fragment> frags, int[] tabIcons) {
        super(fm);
        mContext = context;
        this.tabs = tabs;
        this.frags = frags;
        this.tabIcons = tabIcons;
    }

    @Override
    public Fragment getItem(int position) {
        // A null list gives a null fragment. Otherwise a position outside the list makes List.get
        // throw.
        if (null != frags) {
            return frags.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        // Both branches yield frags.size(), so an empty list gives 0. The list must be non-null
        // here, unlike in getItem.
        if (frags.size() != 0) {
            return frags.size();
        } else {
            return 0;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no title list, the superclass default is used, which in PagerAdapter is null.
        if (null != tabs) {
            return tabs.get(position);
        }
        return super.getPageTitle(position);
    }


    /**
     * Builds a custom tab from the icon and title at this position. The position must be valid in
     * both tabIcons and tabs.
     */
    public View getTabView(int position) {
        // Inflated with a null root, so the view's layout params come from the container it is
        // later added to.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tablelayout_icon_textview, null);
        ImageView tabIcon = (ImageView) view.findViewById(R.id.tabicon);
        TextView tabTextView = (TextView) view.findViewById(R.id.tabtext);
        tabIcon.setBackgroundResource(tabIcons[position]);
        tabTextView.setText(tabs.get(position));
        // Only the first tab gets the selected color when built. The others keep the layout's
        // default text color, so tab 0 appears selected from the start.
        if (position == 0) {
            tabTextView.setTextColor(view.getResources().getColor(R.color.selected_red_color));
        }
        return view;
    }
}
