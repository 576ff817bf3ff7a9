/*
 * Shows a two-column grid of collected dishes that refreshes on pull, loads further pages on
 * scroll and starts a refresh each time the fragment resumes. Requests go through the presenter
 * with the stored token and location and the page number kept in pageNum; results come back to
 * onResponse or onFailure. Those callbacks first finish the spinner for the page just asked,
 * clearing the list when that page is 1, then append items or set the loading layout's status.
 */
package com.velmevan.lovetaste.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import butterknife.Bind;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.MineCollectBean;
import com.velmevan.lovetaste.presenter.DishCollectContract;
import com.velmevan.lovetaste.presenter.DishCollectImpl;
import com.velmevan.lovetaste.utils.PreferenceConstant;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.adapter.DishKindsCollectAdapter;
import com.meikoz.core.base.BaseFragment;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class DishKindsFragment extends BaseFragment implements XRecyclerView.LoadingListener,DishCollectContract.DishCollectView {
    private DishKindsCollectAdapter mAdapter;
    private List<MineCollectBean.DataBean.ListBean> mDishKindsBeen = new ArrayList<>();
    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerview;
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    int pageNum = 1;
    int pageSize = 10;

    public static DishKindsFragment newInstance() {
        DishKindsFragment fragment = new DishKindsFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dish_kinds;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        GridLayoutManager linlayoutmanager = new GridLayoutManager(getActivity(),2);
        mAdapter = new DishKindsCollectAdapter(mContext,R.layout.dishkinds_collect_item,mDishKindsBeen);
        mRecyclerview .setLoadingListener(this);  //设置下拉刷新上拉加载更多监听
        mRecyclerview .setRefreshProgressStyle(3); //设置刷新样式
        mRecyclerview .setLoadingMoreProgressStyle(0);
        mRecyclerview .setArrowImageView(R.drawable.abc_icon_down_arrow); //下拉图片
        mRecyclerview .setLayoutManager(linlayoutmanager);
        mRecyclerview .setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads page 1 and replaces the list.
        mRecyclerview.setRefreshing(true);//开始就刷新
        onRefresh();
    }

    @Override
    protected Class getLogicClazz() {
        return DishCollectContract.class;
    }

    @Override
    public void onRefresh() {
        // The stored longitude and latitude must be numeric strings; Double.parseDouble throws on
        // null or unparsable text before any request is sent.
        pageNum = 1;
        ((DishCollectImpl) mPresenter).onGetDishCollect(PreferenceUtils.getString(mContext,"token"),pageNum,pageSize,
        2, Double.parseDouble(PreferenceUtils.getString(mContext,"longitude")),
                Double.parseDouble(PreferenceUtils.getString(mContext,"latitude")));
    }

    @Override
    public void onLoadMore() {
        // pageNum is stepped back in onFailure if this request fails.
        pageNum++;
        ((DishCollectImpl) mPresenter).onGetDishCollect(PreferenceUtils.getString(mContext,"token"),pageNum,pageSize,
        2, Double.parseDouble(PreferenceUtils.getString(mContext,"longitude")),
                Double.parseDouble(PreferenceUtils.getString(mContext,"latitude")));
    }

    @Override
    public void onResponse(MineCollectBean response) {
        // Clearing happens here, before the append below, so a page-1 reply replaces the list and
        // later pages add to it. Example: a refresh returning 10 items shows 10; page 2 with 4
        // items makes 14; an empty page 3 leaves 14 and the status at Success.
        onLoadComplete(pageNum);
        mLoadingLayout.setStatus(LoadingLayout.Success);
        if(response.getCode()==100000){
            List<MineCollectBean.DataBean.ListBean> list = response.getData().getList();
            if(list.size()!=0){
                mDishKindsBeen.addAll(list);
                mAdapter.notifyDataSetChanged();
            }else {
                if(pageNum == 1){
                    mLoadingLayout.setStatus(LoadingLayout.Empty);
                }
            }
        }else {
            mLoadingLayout.setStatus(LoadingLayout.Error);
        }
    }

    @Override
    public void onFailure(String msg) {
        // Called with pageNum before it is stepped back, so a failed page 1 empties the list and a
        // failed later page only ends the load-more spinner.
        onLoadComplete(pageNum);
        if (pageNum > 1) {
            pageNum--;
        }
        // A connection failure to any host gets status 3 and a retry that reloads page 1. Any
        // other message gets status 2.
        if(msg.startsWith(PreferenceConstant.FAIL_CONNECT)){
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
            mLoadingLayout.setOnReloadListener(v -> onRefresh());
        }else {
            mLoadingLayout.setStatus(LoadingLayout.Error);
        }
    }

    private void onLoadComplete(int pageNum) {
        if (pageNum == 1) {
            mDishKindsBeen.clear();
            mAdapter.notifyDataSetChanged();
            mRecyclerview.refreshComplete();
        } else {
            mRecyclerview.loadMoreComplete();
        }
    }

}
