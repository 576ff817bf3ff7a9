/*
 * Shows a paged, pull-to-refresh list of the user's orders, always requested with a filter value
 * of 2. Loading begins in onInitData2Remote. onRefresh and onLoadMore set pageNum and ask the
 * presenter for that page, passing the stored token. The presenter answers through onResponse or
 * onFailure. Both callbacks first stop the list's loading indicator through onLoadComplete, then
 * set the LoadingLayout status. pageNum is state shared between requests and callbacks: the
 * callbacks read it to decide whether to replace the rows or append to them.
 */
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
import com.velmevan.lovetaste.view.adapter.CompletedAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class CompleteActivity extends BaseActivity implements XRecyclerView.LoadingListener, MineOrderListContract.MineOrderListView {
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerview;
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    /**
     * The adapter gets this same list instance, so clear and addAll here, followed by
     * notifyDataSetChanged, are what change the visible rows.
     */
    private List<MineOrderListBean.DataBean.ListBean> mCompletedBeen = new ArrayList<>();
    private CompletedAdapter mAdapter;

    /**
     * Pages are numbered from 1. The callbacks read the current value rather than the page of the
     * request that finished, so overlapping requests would mix pages.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_complete;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText(R.string.text_completed);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        mAdapter = new CompletedAdapter(this, R.layout.complete_item, mCompletedBeen);
        // The list calls back onRefresh on pull-down and onLoadMore on scrolling to the end.
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setRefreshProgressStyle(3);
        mRecyclerview.setLoadingMoreProgressStyle(0);
        mRecyclerview.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.setAdapter(mAdapter);
    }

    @OnClick({R.id.image_goback})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();

        // Shows the pull-down indicator while the first page loads; onLoadComplete hides it again
        // with refreshComplete.
        mRecyclerview.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected Class getLogicClazz() {
        return MineOrderListContract.class;
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the callback clear the old rows before adding the new ones.
        pageNum = 1;
        ((MineOrderListImpl) mPresenter).onGetMineOrderList(PreferenceUtils.getString(this, "token"), pageSize, pageNum, 2);
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request is sent. If the request fails, onFailure steps it
        // back: from 3 the call asks for page 4, and a failure returns pageNum to 3, so the next
        // load-more retries page 4.
        pageNum++;
        ((MineOrderListImpl) mPresenter).onGetMineOrderList(PreferenceUtils.getString(this, "token"), pageSize, pageNum, 2);
    }

    @Override
    public void onResponse(MineOrderListBean response) {
        // This runs before the code check, so the indicator stops, and page 1 is cleared, even
        // when the code is not 100000.
        onLoadComplete(pageNum);

        // The status is Success unless the first page comes back empty. An empty later page just
        // leaves the rows already shown.
        mLoadingLayout.setStatus(LoadingLayout.Success);
        if (response.getCode() == 100000) {
            List<MineOrderListBean.DataBean.ListBean> mineCancelringBeen = response.getData().getList();

            if (mineCancelringBeen.size() == 0) {
                if (pageNum == 1)
                    mLoadingLayout.setStatus(LoadingLayout.Empty);

            } else {
                mCompletedBeen.addAll(mineCancelringBeen);

                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(String reason) {
        // On page 1 this also clears the rows already listed.
        onLoadComplete(pageNum);
        if (pageNum > 1) {
            pageNum--;
        }

        // Connection failures get a reload action that restarts from page 1. Other failures show
        // Error with no reload action set here.
        if (reason.startsWith(PreferenceConstant.FAIL_CONNECT)) {
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
            mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    onRefresh();
                }
            });
        } else {
            mLoadingLayout.setStatus(LoadingLayout.Error);
        }
    }

    /**
     * The parameter hides the field; callers pass the field itself. Page 1 clears the rows and
     * ends the refresh indicator, while any other page ends only the load-more indicator.
     */
    private void onLoadComplete(int pageNum) {
        if (pageNum == 1) {
            mCompletedBeen.clear();
            mAdapter.notifyDataSetChanged();

            mRecyclerview.refreshComplete();
        } else {
            mRecyclerview.loadMoreComplete();
        }
    }
}
