/*
 * Serves a caller-built list of fragments as pager pages, using the title at the same index as
 * each page's tab text.
 */
package com.velmevan.lovetaste.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Pages of fragments with their tab titles, for TabLayout.setupWithViewPager.
 */
public class OrderViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public OrderViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public OrderViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        // Arrays.asList wraps the array, so the titles follow later writes to it.
        this(fm, fragments, Arrays.asList(titles));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles needs at least as many entries as fragments, or a tab past its end throws.
        return titles.get(position);
    }
}
