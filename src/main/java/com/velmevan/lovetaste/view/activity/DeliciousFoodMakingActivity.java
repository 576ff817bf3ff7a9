/*
 * Shows a paged list of food-making entries under a header banner and fetches each page through
 * the presenter. onInitData2Remote starts the first load. onRefresh and onLoadMore set pageNum and
 * request that page, and onResponse or onFailure then calls onLoadComplete, which clears both
 * lists when the page is 1. The response appends new entries to the list that the adapter shows
 * and replaces the banner data. A scroll listener fades the title bar from clear to solid white as
 * the list scrolls.
 */
package com.velmevan.lovetaste.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.DeliciousFoodMakeBean;
import com.velmevan.lovetaste.presenter.DeliciousFoodMakeContract;
import com.velmevan.lovetaste.presenter.DeliciousFoodMakeImpl;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.DeliciousFoodMakingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 美食制作页面
 */
public class DeliciousFoodMakingActivity extends BaseActivity implements XRecyclerView.LoadingListener,DeliciousFoodMakeContract.DeliciousFoodMakeView {
    private DeliciousFoodMakingAdapter mAdapter;
    private List<DeliciousFoodMakeBean.DataBean.BannerInfoListBean> mBannerInfoListBeen = new ArrayList<>();
    /**
     * This list is handed to the adapter. It is only changed in place with clear and addAll,
     * followed by notifyDataSetChanged, and it is never reassigned.
     */
    private List<DeliciousFoodMakeBean.DataBean.ResourceListBean> mDeliciousFoodBeen = new ArrayList<>();
    @Bind(R.id.foodMakeRecycler)
    XRecyclerView mFoodMakeRecycler;
    @Bind(R.id.iv_goback)
    ImageView mIvGoback;
    @Bind(R.id.foodMakeTitle)
    RelativeLayout mFoodMakeTitle;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    private View headerView;//头布局
    private BGABanner mBGABanner;
    private BGABanner.Adapter<ImageView, DeliciousFoodMakeBean.DataBean.BannerInfoListBean> mBannerAdapter;
    /**
     * Running sum of every vertical scroll delta received by the listener, in pixels.
     */
    private int mDistanceY;//滑动距离

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_delicious_food_making;
    }

    /**
     * Ten items are asked for per request. pageNum is the page last requested, and 1 means the
     * first page, or a refresh.
     */
    int pageSize = 10;
    int pageNum = 1;

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        //设置沉浸式状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewCompat.setFitsSystemWindows(mFoodMakeTitle, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mAdapter = new DeliciousFoodMakingAdapter(this, R.layout.food_making_item, mDeliciousFoodBeen);
        mFoodMakeRecycler.setLoadingListener(this);
        mFoodMakeRecycler.setRefreshProgressStyle(3);
        mFoodMakeRecycler.setLoadingMoreProgressStyle(0);
        mFoodMakeRecycler.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mFoodMakeRecycler.setLayoutManager(layoutManager);

        // The content view is passed only so the header gets layout params. Because attachToRoot
        // is false, the header is placed only in the recycler, as its header.
        headerView = LayoutInflater.from(this).inflate(R.layout.food_making_head_layout, (ViewGroup) findViewById(android.R.id.content), false);
        mFoodMakeRecycler.addHeaderView(headerView);
        mBGABanner = (BGABanner) headerView.findViewById(R.id.foodMakingBanner);
        mBGABanner.setAutoPlayAble(true);
        mFoodMakeRecycler.setAdapter(mAdapter);
        titleChange();
    }

    /**
     * 标题颜色变化
     */
    private void titleChange() {
        mFoodMakeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: if the title bar's bottom is at 150 px and the list has scrolled 75 px,
                // scale is 0.5 and alpha is 127. The bar is then half-see-through white and the
                // title is hidden. Past 150 px the bar is solid white and the title shows in dark
                // text.
                mTvTitle.setTextColor(Color.WHITE);
                mDistanceY += dy;
                int titleHeight = mFoodMakeTitle.getBottom();
                if (mDistanceY <= titleHeight) {
                    mTvTitle.setVisibility(View.INVISIBLE);
                    float scale = (float) mDistanceY / titleHeight;
                    float alpha = (255 * scale);
                    mFoodMakeTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    mTvTitle.setVisibility(View.VISIBLE);
                    mFoodMakeTitle.setBackgroundResource(R.color.color_ffffff);
                    mTvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }
        });
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // Shows the refresh indicator and then loads page 1 by calling onRefresh directly.
        mFoodMakeRecycler.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected Class getLogicClazz() {
        return DeliciousFoodMakeContract.class;
    }


    @OnClick(R.id.iv_goback)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes onLoadComplete clear the old data before this response's data
        // is added.
        pageNum = 1;
        ((DeliciousFoodMakeImpl) mPresenter).onDeliciousFoodMake(PreferenceUtils.getString(this, "token"), pageSize, pageNum);
    }

    @Override
    public void onLoadMore() {
        // The page number goes up before the request, so the response handlers see the page that
        // was asked for.
        pageNum = pageNum + 1;
        ((DeliciousFoodMakeImpl) mPresenter).onDeliciousFoodMake(PreferenceUtils.getString(this, "token"), pageSize, pageNum);
    }

    @Override
    public void onResponse(DeliciousFoodMakeBean response) {
        // For page 1 this call clears both lists first, so the data added below replaces the old
        // data instead of joining it. Only a response whose code is 100000 updates the banner and
        // list; any other code just stops the indicator.
        onLoadComplete(pageNum);
        if (response.getCode() == 100000) {
            List<DeliciousFoodMakeBean.DataBean.BannerInfoListBean> bannerInfoList = response.getData().getBannerInfoList();
            // The banner data is replaced on every successful response, load-more pages included.
            mBannerInfoListBeen.clear();
            mBannerInfoListBeen.addAll(bannerInfoList);
            mBGABanner.setAdapter(new BGABanner.Adapter<ImageView, DeliciousFoodMakeBean.DataBean.BannerInfoListBean>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, DeliciousFoodMakeBean.DataBean.BannerInfoListBean model, int position) {
                    // The image URL is the stored "webroot" preference, a slash and the item's
                    // image id. The placeholder is shown while loading and also when loading
                    // fails.
                    Glide.with(DeliciousFoodMakingActivity.this)
                            .load(PreferenceUtils.getString(DeliciousFoodMakingActivity.this, "webroot") + "/" + model.getImageId())
                            .placeholder(R.mipmap.img_holder3)
                            .error(R.mipmap.img_holder3)
                            .centerCrop()
                            .dontAnimate()
                            .into(itemView);
                }
            });
            // Builds one title per banner entry, in the same order, as the banner's caption texts.
            List<String> mList = new ArrayList<>();
            for (int i = 0; i < mBannerInfoListBeen.size(); i++) {
                mList.add(mBannerInfoListBeen.get(i).getTitle());
            }
            mBGABanner.setData(mBannerInfoListBeen,mList);

            List<DeliciousFoodMakeBean.DataBean.ResourceListBean> resourceList = response.getData().getResourceList();
            // Appended to whatever is already in the list. On page 1 the list was emptied just
            // above by onLoadComplete.
            mDeliciousFoodBeen.addAll(resourceList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String msg) {
        // A failure also stops the indicator. When pageNum is 1 this clears the lists, so a failed
        // refresh leaves both lists empty.
        onLoadComplete(pageNum);
        ToastUtils.showToast(this, msg);
    }

    /**
     * 刷新完成调用
     *
     * @param pageNum 页码，1 为下拉刷新，其余为上拉加载
     */
    private void onLoadComplete(int pageNum) {
        // Page 1 ends the pull-to-refresh state and any other page ends the load-more state.
        // Clearing here happens before new data arrives, so the screen is briefly empty.
        if (pageNum == 1) {
            mBannerInfoListBeen.clear();
            mDeliciousFoodBeen.clear();
            mAdapter.notifyDataSetChanged();
            mFoodMakeRecycler.refreshComplete();
        } else {
            mFoodMakeRecycler.loadMoreComplete();
        }
    }

}
