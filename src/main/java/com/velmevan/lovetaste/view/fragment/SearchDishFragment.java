/*
 * Shows dish search results in a two-column paging list. The search text arrives as a SearchEvent
 * over EventBus, and getContent stores it and starts a refresh. onRefresh and onLoadMore read the
 * token and coordinates from preferences and ask the presenter for one page, which answers through
 * onResponse or onFailure. pageNum is shared state: refresh sets it to 1, load-more increments it,
 * and a failure rolls it back. The EventBus registration made in onInitView is undone in
 * onDestroy.
 */
package com.velmevan.lovetaste.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.SearchDishBean;
import com.velmevan.lovetaste.presenter.SearchDishContract;
import com.velmevan.lovetaste.presenter.SearchDishImpl;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceConstant;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.eventbus.SearchEvent;
import com.velmevan.lovetaste.view.adapter.SearchDishAdapter;
import com.meikoz.core.base.BaseFragment;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>类作用：菜品的搜索
 */
public class SearchDishFragment extends BaseFragment implements SearchDishContract.SearchDishView, XRecyclerView.LoadingListener {
    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerview;
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;

    private SearchDishAdapter mAdapter;
    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<SearchDishBean.DataBean.FoodListBean> mDishKindsBeen = new ArrayList<>();

    /**
     * Latest search text, null until the first SearchEvent arrives.
     */
    String content;

    int pageSize = 10;
    /**
     * One-based page of the most recent request, also read by the reply handlers.
     */
    int pageNum = 1;


    public static SearchDishFragment newInstance() {
        SearchDishFragment fragment = new SearchDishFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_search_dish;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Registers for SearchEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);

        // Two columns per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        mAdapter = new SearchDishAdapter(mContext, R.layout.dishkinds_collect_item, mDishKindsBeen);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setRefreshProgressStyle(3);
        mRecyclerview.setLoadingMoreProgressStyle(0);
        mRecyclerview.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getContent(SearchEvent message) {
        // ThreadMode.MAIN runs this on the main thread, so it can update the list view directly.
        content = message.getContent();
        //不需要打开时就加载内容，则注释掉此行
        mRecyclerview.setRefreshing(true);
        //下拉刷新
        onRefresh();
    }

    /**
     * 框架集成，解决代码低耦
     */
    @Override
    protected Class getLogicClazz() {
        return SearchDishContract.class;
    }


    @Override
    public void onResponse(SearchDishBean response) {
        LogUtils.e("搜索菜品结果" + new Gson().toJson(response));

        // Runs before results are added, so on page 1 the old results are cleared and replaced
        // rather than appended to.
        onLoadComplete(pageNum);
        // Success is set first, then overridden below by Empty or Error where needed.
        mLoadingLayout.setStatus(LoadingLayout.Success);
        // Only code 100000 counts as success. Any other code shows the error state.
        if (response.getCode() == 100000) {
            List<SearchDishBean.DataBean.FoodListBean> list = response.getData().getFoodList();
            if (list.size() != 0) {
                mDishKindsBeen.addAll(list);
                mAdapter.notifyDataSetChanged();
            } else if (pageNum == 1) {
                mLoadingLayout.setStatus(LoadingLayout.Empty);
            }
        } else {
            mLoadingLayout.setStatus(LoadingLayout.Error);
            if (response.getMessage() != null) {

            }
        }
    }

    @Override
    public void onFailure(String msg) {
        onLoadComplete(pageNum);
        // Undoes the increment from onLoadMore. For example, a failed page 3 returns pageNum to 2,
        // so the next load-more asks for page 3 again. Page 1 never drops below 1.
        if (pageNum > 1) {
            pageNum--;
        }

        // A connection failure to any host shows the no-network state with a reload action. Any other
        // message shows the error state.
        if (msg.startsWith(PreferenceConstant.FAIL_CONNECT)) {
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
            // Reloading restarts from page 1 through onRefresh.
            mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    //点击无网络的布局刷新页面，然后判断如果连上了就走正常流程，否则依然会回到此界面
                    onRefresh();
                }
            });
        } else {
            mLoadingLayout.setStatus(LoadingLayout.Error);
        }
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Page 1 makes onLoadComplete clear the list when the reply arrives. The stored longitude
        // and latitude must be numeric strings, or Double.parseDouble throws. mPresenter must be a
        // SearchDishImpl for the cast to succeed.
        pageNum = 1;
        ((SearchDishImpl) mPresenter).onSearchDish(PreferenceUtils.getString(mContext, "token"), pageSize, pageNum, content,
                Double.parseDouble(PreferenceUtils.getString(mContext, "longitude")),
                Double.parseDouble(PreferenceUtils.getString(mContext, "latitude")));
    }

    /**
     * 上拉的加载更多
     */
    @Override
    public void onLoadMore() {
        // Incremented before the request; onFailure reverts it if the request fails.
        pageNum++;
        ((SearchDishImpl) mPresenter).onSearchDish(PreferenceUtils.getString(mContext, "token"), pageSize, pageNum, content,
                Double.parseDouble(PreferenceUtils.getString(mContext, "longitude")),
                Double.parseDouble(PreferenceUtils.getString(mContext, "latitude")));
    }


    /**
     * 下接刷新和上拉加载更多的关闭，有一个公共地方就写在这，不用每次都要重头来一遍了
     *
     * @param pageNum
     */
    private void onLoadComplete(int pageNum) {
        // Page 1 empties the list and ends the pull-to-refresh indicator. Any other page only ends
        // the load-more footer.
        if (pageNum == 1) {
            mDishKindsBeen.clear();
            mRecyclerview.refreshComplete();
        } else {
            mRecyclerview.loadMoreComplete();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, so no SearchEvent reaches this fragment
        // afterwards.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
