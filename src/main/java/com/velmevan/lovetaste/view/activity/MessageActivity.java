/*
 * Shows a two-page screen with a title, a tab strip and a ViewPager holding a notice page and a
 * message page, and closes itself when the back arrow is tapped. getLayoutResource names the
 * layout whose ids the binder looks up. onInitialization then dereferences those bound views, so
 * it depends on binding having run first. mTitle supplies both the tab labels and the adapter's
 * page titles, so its order has to match the fragment list.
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
import com.velmevan.lovetaste.model.MessageBean;
import com.velmevan.lovetaste.view.adapter.MessageAdapter;
import com.velmevan.lovetaste.view.adapter.OrderViewPagerAdapter;
import com.velmevan.lovetaste.view.fragment.MessageFragment;
import com.velmevan.lovetaste.view.fragment.NoticeFragment;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageActivity extends BaseActivity {


    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.msgTabLayout)
    TabLayout mMsgTabLayout;
    @Bind(R.id.msgViewpager)
    ViewPager mMsgViewpager;
    private OrderViewPagerAdapter mPagerAdapter;
    /**
     * Index 0 labels the notice page and index 1 the message page; onInitialization reads exactly
     * these two indexes.
     */
    private String[] mTitle = {"公告", "消息"};
    private MessageAdapter mAdapter;
    private List<MessageBean> mMessageBeen = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_message;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText("消息");
        mMsgTabLayout.addTab(mMsgTabLayout.newTab().setText(mTitle[0]));
        mMsgTabLayout.addTab(mMsgTabLayout.newTab().setText(mTitle[1]));
        // Linking the tab strip to the pager keeps tab selection and page swipes in step in both
        // directions.
        mMsgTabLayout.setupWithViewPager(mMsgViewpager);
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(NoticeFragment.newInstance());
        mFragments.add(MessageFragment.newInstance());
        // The adapter pairs fragments and titles by position, so the notice fragment at position 0
        // gets mTitle[0] and the message fragment at position 1 gets mTitle[1].
        mPagerAdapter = new OrderViewPagerAdapter(getSupportFragmentManager(), mFragments, Arrays.asList(mTitle));
        mMsgViewpager.setAdapter(mPagerAdapter);

    }

    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        // Finishing returns to whatever activity lies below in the back stack.
        finish();
    }
}
