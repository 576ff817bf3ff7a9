/*
 * Shows one kitchen's story: a header with a swipeable image pager sits above a paged list of
 * videos in an XRecyclerView. The kitchen id comes from the intent, and onRefresh and onLoadMore
 * set pageNum and ask the presenter for that page. The presenter answers through onResponse or
 * onFailure. Both of these first call onLoadComplete, which empties the image list on every page
 * but the video list only on page 1. onResponse then appends the new data, so the pager shows only
 * the latest response's images while the videos pile up across pages.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.KitchenStoryBean;
import com.velmevan.lovetaste.presenter.KitchenStoryContract;
import com.velmevan.lovetaste.presenter.KitchenStoryImpl;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.KitchenStoryAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

public class KitchenStoryActivity extends BaseActivity implements XRecyclerView.LoadingListener, KitchenStoryContract.KitchenStoryView {

    @Bind(R.id.kitchenStoryRecycler)
    XRecyclerView mKitchenStoryRecycler;
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    /**
     * Inflated in onInitialization and added as the list header, so the pager scrolls with the
     * videos.
     */
    private View headerView;
    private TextView mKitchenStory;
    private ViewPager mViewPager;
    private KitchenStoryAdapter mAdapter;
    private PagerAdapter mHeadAdapter;
    private ImageView mJump;
    /**
     * Backing list of mAdapter; it is changed only in place so the adapter keeps seeing it.
     */
    private List<KitchenStoryBean.DataBean.VideoListBean> mKitchenStoryBeen = new ArrayList<>();
    /**
     * Shared with onResponse and onFailure, which read it to tell a refresh from a load-more.
     */
    int pageNum = 1;
    int pageSize = 10;
    LinearLayoutManager manager;
    private int mKitchenId;
    /**
     * Images for the header pager; mHeadAdapter reads its size and entries directly, so it must be
     * notified after each change.
     */
    private List<KitchenStoryBean.DataBean.ImageListBean> mImageListBeen = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_kitchen_story;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        /**
         * 添加列表头部布局
         */
        mTitleName.setText("厨房故事");
        // A missing extra gives kitchen id 0, which is still sent with each request.
        mKitchenId = getIntent().getIntExtra("kitchenId", 0);
        manager = new LinearLayoutManager(this);
        mAdapter = new KitchenStoryAdapter(this, R.layout.kitchen_story_item, mKitchenStoryBeen);
        mKitchenStoryRecycler.setLoadingListener(this);
        mKitchenStoryRecycler.setRefreshProgressStyle(3);
        mKitchenStoryRecycler.setLoadingMoreProgressStyle(0);
        mKitchenStoryRecycler.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mKitchenStoryRecycler.setLayoutManager(manager);
        // The content view is passed only to give the header layout params; attachToRoot is false
        // because addHeaderView inserts it into the list.
        headerView = LayoutInflater.from(this).inflate(R.layout.kitchen_story_head_layout,  (ViewGroup) this.findViewById(android.R.id.content), false);
        mKitchenStoryRecycler.addHeaderView(headerView);
        mKitchenStory = (TextView) headerView.findViewById(R.id.kitchenStoryHead);
        mViewPager = (ViewPager) headerView.findViewById(R.id.vp_pager);
        mViewPager.setPageMargin(40);
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        mViewPager.setOffscreenPageLimit(3); //设置缓存数量
        mHeadAdapter = new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // A new ImageView is made for every position, and its URL is the saved webroot, a
                // slash, then the entry's file id.
                ImageView view = new ImageView(KitchenStoryActivity.this);
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                // getCount is the list size, so with an empty list the pager asks for no positions
                // and this check does not change the result.
                if (mImageListBeen.size()!=0) {
                    Glide.with(KitchenStoryActivity.this).load(PreferenceUtils.getString(KitchenStoryActivity.this, "webroot")+"/"+mImageListBeen.get(position).getFileId()).into(view);
                }
                //设置图片的点击事件
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view instantiateItem added, since that view is the key object
                // it returned.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return mImageListBeen.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // An identity check works because instantiateItem returns the page view itself as
                // its key.
                return view == object;
            }
        };
        mViewPager.setAdapter(mHeadAdapter);
        // The first argument asks for pages to be drawn in reverse order while ScaleInTransformer
        // scales them during a swipe.
        mViewPager.setPageTransformer(true, new ScaleInTransformer());
        mJump = (ImageView) headerView.findViewById(R.id.ivJump);
        mKitchenStoryRecycler.setAdapter(mAdapter);
    }

    /**
     * 当进入当前页面的时候获取数据
     */
    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        mKitchenStoryRecycler.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected Class getLogicClazz() {
        // onRefresh and onLoadMore cast mPresenter to KitchenStoryImpl, so the presenter behind
        // this contract must be of that type.
        return KitchenStoryContract.class;
    }

    /**
     * 刷新页面的时候获取数据
     */
    @Override
    public void onRefresh() {
        // Page 1 makes onLoadComplete clear both lists and end the refresh indicator.
        pageNum = 1;
        ((KitchenStoryImpl) this.mPresenter).onGetKitchenStory(PreferenceUtils.getString(KitchenStoryActivity.this, "token"), pageSize, pageNum, mKitchenId);
    }

    /**
     * 加载更多的时候获取数据
     */
    @Override
    public void onLoadMore() {
        // Incremented before the request so the response handlers see the new page and end
        // load-more instead of refresh.
        pageNum++;
        ((KitchenStoryImpl) this.mPresenter).onGetKitchenStory(PreferenceUtils.getString(KitchenStoryActivity.this, "token"), pageSize, pageNum, mKitchenId);
    }

    /**
     * 点击事件的处理和界面返回事件
     */
    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        finish();
    }

    /**
     * 请求成功,处理数据
     * @param response
     */
    @Override
    public void onResponse(KitchenStoryBean response) {
        // Clearing happens before appending; without it a refresh would add to the old videos.
        onLoadComplete(pageNum);
        // Only code 100000 adds data; any other code ends the spinner and shows the cleared lists.
        if (response.getCode() == 100000) {
            // Example: if page 1 and page 2 each return 3 images and 10 videos, the pager ends
            // with 3 images and the list with 20 videos.
            List<KitchenStoryBean.DataBean.ImageListBean> imageList = response.getData().getImageList();
            mImageListBeen.addAll(imageList);
            mHeadAdapter.notifyDataSetChanged();
            List<KitchenStoryBean.DataBean.VideoListBean> videoList = response.getData().getVideoList();
            mKitchenStoryBeen.addAll(videoList);
            mAdapter.notifyDataSetChanged();
        } else {
            // The notifications are still needed here because onLoadComplete may already have
            // emptied the lists the adapters draw.
            mHeadAdapter.notifyDataSetChanged();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 请求失败
     * @param msg
     */
    @Override
    public void onFailure(String msg) {
        // A failed refresh leaves both lists empty; a failed later page empties only the pager's
        // images. The presenter's message is then shown as a toast.
        onLoadComplete(pageNum);
        mHeadAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
        ToastUtils.showToast(this, msg);
    }

    /**
     * 加载数据完成的回调函数
     * @param pageNum
     */
    private void onLoadComplete(int pageNum) {
        // The lists are cleared without notifying the adapters here; every caller notifies both
        // adapters afterwards.
        if (pageNum==1) {
            mKitchenStoryBeen.clear();
            mImageListBeen.clear();
            mKitchenStoryRecycler.refreshComplete();
        }else {
            // The images are replaced on every page, while the videos from earlier pages stay.
            mImageListBeen.clear();
            mKitchenStoryRecycler.loadMoreComplete();
        }
    }
}
