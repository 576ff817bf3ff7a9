package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.MineOrderListBean;
import com.velmevan.lovetaste.presenter.MineOrderListContract;
import com.velmevan.lovetaste.presenter.MineOrderListImpl;
import com.velmevan.lovetaste.utils.PreferenceConstant;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.RefreshType;
import com.velmevan.lovetaste.view.adapter.NotEvaluatedAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 待评价
 */

public class NotEvaluatedActivity extends BaseActivity implements XRecyclerView.LoadingListener, MineOrderListContract.MineOrderListView {
    /**
     * All four views are bound from the layout, and every id is required.
     */
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerview;
    private NotEvaluatedAdapter mAdapter;
    /**
     * Tells onResponse and onLoadComplete whether the pending request was a refresh or a
     * load-more, so the list is replaced or extended and the matching spinner is stopped.
     */
    RefreshType refreshType=RefreshType.Refresh;
    /**
     * The adapter holds this same list, so it is only changed in place and never reassigned.
     */
    private List<MineOrderListBean.DataBean.ListBean> mNotEvaluatedBeen = new ArrayList<>();
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    /**
     * Pages start at 1. With a page size of 10, the third request after a refresh asks for page 3,
     * which holds rows 21 to 30.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_not_evaluated;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText(R.string.not_evaluated);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mAdapter = new NotEvaluatedAdapter(NotEvaluatedActivity.this, R.layout.not_evaluated_item,mNotEvaluatedBeen);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setRefreshProgressStyle(3);
        mRecyclerview.setLoadingMoreProgressStyle(0);
        mRecyclerview.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setAdapter(mAdapter);
    }

    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page 1 is reloaded each time the screen comes back to the front, with the refresh header
        // shown first.
        mRecyclerview.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected Class getLogicClazz() {
        return MineOrderListContract.class;
    }

    @Override
    public void onRefresh() {
        refreshType = RefreshType.Refresh;
        pageNum=1;
        ((MineOrderListImpl) mPresenter).onGetMineOrderList(PreferenceUtils.getString(this, "token"),pageSize,pageNum,1);

    }

    @Override
    public void onLoadMore() {
        refreshType = RefreshType.LoadMore;
        // The page is advanced before the request is sent.
        pageNum++;
        ((MineOrderListImpl) mPresenter).onGetMineOrderList(PreferenceUtils.getString(this, "token"),pageSize,pageNum,1);

    }

    @Override
    public void onResponse(MineOrderListBean response) {
        // The spinner is stopped before the response code is checked, so it stops for any code.
        onLoadComplete(pageNum);
        mLoadingLayout.setStatus(LoadingLayout.Success);
        // Only this code changes the list. Any other code leaves the shown items as they are.
        if (response.getCode() == 100000) {
            List<MineOrderListBean.DataBean.ListBean> data = response.getData().getList();
            // An empty page on refresh shows the empty state and keeps the old items. An empty
            // page on load-more changes nothing.
            if (data.size() == 0) {
                if (refreshType == RefreshType.Refresh) {
                    mLoadingLayout.setStatus(LoadingLayout.Empty);
                }
            } else {
                if (refreshType == RefreshType.Refresh) {
                    mNotEvaluatedBeen.clear();
                }
                mNotEvaluatedBeen.addAll(data);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        onLoadComplete(pageNum);
        if (pageNum > 1) {
            pageNum--;
        }
        // A connection failure to any host shows the reload state, whose retry restarts from
        // page 1. Any other message shows the error state.
        if (msg.startsWith(PreferenceConstant.FAIL_CONNECT)){
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
            mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    onRefresh();
                }
            });
        }else {
            mLoadingLayout.setStatus(LoadingLayout.Error);
        }
    }
    /**
     * Stops whichever indicator matches refreshType. The parameter is not read.
     */
    private void onLoadComplete(int pageNum) {
        if (refreshType == RefreshType.Refresh) {
            mRecyclerview.refreshComplete();
        } else {
            mRecyclerview.loadMoreComplete();
        }
    }
}
