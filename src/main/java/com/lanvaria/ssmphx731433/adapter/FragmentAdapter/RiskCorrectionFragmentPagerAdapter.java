/*
 * Shows a list of fragments in a view pager with one title per page. setTabs can replace the
 * titles later, and getPageTitle reads them by position.
 */
package com.lanvaria.ssmphx731433.adapter.FragmentAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class RiskCorrectionFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> frags;
    private List<String> tabs;

    public RiskCorrectionFragmentPagerAdapter(FragmentManager fm, List<String> tabs, List<Fragment> frags) {
        super(fm);
        this.tabs = tabs;
        this.frags = frags;
    }

    @Override
    public Fragment getItem(int position) {
        if (null != frags) {
            return frags.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (frags.size() != 0) {
            return frags.size();
        } else {
            return 0;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (null != tabs) {
            return tabs.get(position);
        }
        return super.getPageTitle(position);
    }

    /**
     * Replaces only the titles; the fragment list stays the same. notifyDataSetChanged makes the
     * attached pager read the titles again. The new list needs one entry per fragment, since
     * getPageTitle indexes it by position.
     */
    public void setTabs(List<String>  list) {
        this.tabs = list;
        notifyDataSetChanged();
    }
}
