/*
 * Shows the current user's comments as a paged, pull-to-refresh list backed by a presenter.
 * Refresh and load-more requests send the stored token, pageSize and pageNum to the presenter,
 * which answers through onResponse or onFailure. Both callbacks first call onLoadComplete, which
 * clears the list when page 1 returns and ends the matching spinner. pageNum is shared state: it
 * is reset on refresh, advanced on load-more and rolled back when a later page fails, so the next
 * load-more retries the same page.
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
import com.velmevan.lovetaste.model.MineCommentBean;
import com.velmevan.lovetaste.presenter.MineCommentContract;
import com.velmevan.lovetaste.presenter.MineCommentImpl;
import com.velmevan.lovetaste.utils.PreferenceConstant;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.adapter.MineCommentAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class MineCommentActivity extends BaseActivity implements XRecyclerView.LoadingListener, MineCommentContract.MineCommentView {

    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.mineCommentList)
    XRecyclerView mMineCommentList;
    private MineCommentAdapter mAdapter;
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    /**
     * The adapter is built over this exact list instance, so the callbacks change it in place and
     * notify the adapter instead of replacing it.
     */
    private List<MineCommentBean.DataBean.ListBean> mCommentBeen = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_mine_comment;
    }


    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText(R.string.mine_comment);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mAdapter = new MineCommentAdapter(this, R.layout.comment_item, mCommentBeen);
        mMineCommentList.setLoadingListener(this);
        // These integers pick the spinner styles that XRecyclerView uses for the refresh header
        // and the load-more footer.
        mMineCommentList.setRefreshProgressStyle(3);
        mMineCommentList.setLoadingMoreProgressStyle(0);
        mMineCommentList.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mMineCommentList.setLayoutManager(mManager);
        mMineCommentList.setAdapter(mAdapter);
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // The header spinner is shown while the first page is requested through onRefresh.
        mMineCommentList.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected Class getLogicClazz() {
        // mPresenter is later cast to MineCommentImpl, so the presenter behind this contract must
        // be that type or the cast throws ClassCastException.
        return MineCommentContract.class;
    }


    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onLoadComplete clear the old rows before the fresh first page is
        // added.
        pageNum = 1;
        ((MineCommentImpl) mPresenter).onMineComment(PreferenceUtils.getString(this, "token"), pageSize, pageNum);
    }

    /**
     * pageNum is 1-based and counts pages already requested; pageSize is the number of rows asked
     * for per request.
     */
    int pageNum = 1;
    int pageSize = 10;
    @Override
    public void onLoadMore() {
        // pageNum is incremented before the request; for example, after page 1 a scroll to the end
        // requests page 2, and a failed or rejected page 2 brings the counter back to 1.
        pageNum++;
        ((MineCommentImpl) mPresenter).onMineComment(PreferenceUtils.getString(this, "token"), pageSize, pageNum);
    }

    @Override
    public void onResponse(MineCommentBean response) {
        // onLoadComplete runs before the rows are added, so a refresh clears the stale list first
        // and then appends the new page.
        onLoadComplete(pageNum);
        mLoadingLayout.setStatus(LoadingLayout.Success);
        // Only code 100000 is treated as success; any other code leaves the list unchanged and,
        // beyond page 1, rolls the counter back so the page can be requested again.
        if (response.getCode() == 100000) {
            List<MineCommentBean.DataBean.ListBean> list = response.getData().getList();
            if (list.size() == 0) {
                // only an empty first page shows the empty view
                if (pageNum == 1) {
                    mLoadingLayout.setStatus(LoadingLayout.Empty);
                }
            } else {
                mCommentBeen.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        } else if (pageNum > 1) {
            // Rolling back keeps pageNum equal to the last page that actually loaded.
            pageNum--;
        }
    }


    @Override
    public void onFailure(String msg) {
        // The spinner is stopped even on failure, and a failed refresh still clears the list.
        onLoadComplete(pageNum);
        if (pageNum > 1) {
            pageNum--;
        }
        // The reload action always restarts from page 1 through onRefresh, whichever page failed.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onRefresh();
            }
        });
        // an unreachable server shows the no-network view with a reload action
        if (msg.startsWith(PreferenceConstant.FAIL_CONNECT)) {
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
            mLoadingLayout.setNoNetworkImage(R.mipmap.define_nonetwork);
        } else {
            mLoadingLayout.setStatus(LoadingLayout.Error);
        }
    }

    private void onLoadComplete(int pageIndex) {
        if (pageIndex == 1) {
            mCommentBeen.clear();
            mAdapter.notifyDataSetChanged();
            mMineCommentList.refreshComplete();
        } else {
            // Pages after the first only stop the footer spinner; their rows are appended in
            // onResponse without clearing.
            mMineCommentList.loadMoreComplete();
        }
    }
}
