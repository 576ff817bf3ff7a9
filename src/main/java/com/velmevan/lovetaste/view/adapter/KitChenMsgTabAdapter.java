/*
 * Feeds the kitchen page's ViewPager three tab fragments, making a new instance of a page whenever
 * the pager asks for it, with tab titles taken from a fixed array.
 */
package com.velmevan.lovetaste.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velmevan.lovetaste.view.fragment.CommentFragment;
import com.velmevan.lovetaste.view.fragment.TodayDishFragment;
import com.velmevan.lovetaste.view.fragment.TomorrowDishFragment;

/**
 * The kitchen page's tabs, in the screen's foodType order: today's menu (1), tomorrow's
 * reservations (2) and comments (3).
 */
public class KitChenMsgTabAdapter extends FragmentPagerAdapter {
    /**
     * The array's length sets the page count, so its order has to match the positions in getItem.
     */
    private static final String[] TITLES = {"今日推荐", "明日预定", "评价"};

    public KitChenMsgTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return TodayDishFragment.newInstance();
        } else if (position == 1) {
            return TomorrowDishFragment.newInstance();
        }
        // Position 2, and any other position, falls through to the comments page.
        return CommentFragment.newInstance();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
