/*
 * Presents a three-tab collection screen whose ViewPager holds a kitchen page, a dish-kinds page
 * and a video page, with the back arrow closing the activity. onInitialization sets the title and
 * then delegates to initView, which builds the tabs, the fragment list and the adapter in that
 * order. mTitle drives both the tab labels and the adapter's page titles, so the number of titles
 * must equal the number of fragments.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.view.adapter.OrderViewPagerAdapter;
import com.velmevan.lovetaste.view.fragment.DishKindsFragment;
import com.velmevan.lovetaste.view.fragment.KitchenFragment;
import com.velmevan.lovetaste.view.fragment.VideoFragment;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineCollectActivity extends BaseActivity {
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.collect_tablayout)
    TabLayout mCollectTablayout;
    @Bind(R.id.collect_viewpager)
    ViewPager mCollectViewpager;
    /**
     * The three entries line up one-to-one with the three fragments added in initView, so adding a
     * page means adding a title, a tab and a fragment together.
     */
    public String[] mTitle = {"厨房", "菜品", "视频"};

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_mine_collect;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText("收藏");
        initView();
    }

    private void initView() {
        mCollectTablayout.addTab(mCollectTablayout.newTab().setText(mTitle[0]));
        mCollectTablayout.addTab(mCollectTablayout.newTab().setText(mTitle[1]));
        mCollectTablayout.addTab(mCollectTablayout.newTab().setText(mTitle[2]));
        // After this link, selecting a tab moves the pager and swiping the pager selects the
        // matching tab.
        mCollectTablayout.setupWithViewPager(mCollectViewpager);
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(KitchenFragment.newInstance());
        mFragments.add(DishKindsFragment.newInstance());
        mFragments.add(VideoFragment.newInstance());
        // The adapter lives only in this local variable because nothing else in the activity needs
        // to reach it after setAdapter.
        OrderViewPagerAdapter mPagerAdapter = new OrderViewPagerAdapter(getSupportFragmentManager(), mFragments, Arrays.asList(mTitle));
        mCollectViewpager.setAdapter(mPagerAdapter);
    }

    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        // Finishing pops this screen and returns to the previous activity.
        finish();
    }

}
