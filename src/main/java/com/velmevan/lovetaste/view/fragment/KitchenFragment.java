/*
 * Lists collected kitchens in a single column with pull-to-refresh and load-more, and refreshes
 * page 1 every time the fragment resumes. onRefresh and onLoadMore send the stored token, location
 * and pageNum through the presenter, whose reply reaches onResponse or onFailure. Both callbacks
 * end the matching spinner through onLoadComplete, which clears the list for page 1, before
 * appending items or choosing the loading layout's status.
 */
package com.velmevan.lovetaste.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.MineCollectBean;
import com.velmevan.lovetaste.presenter.KitchenCollectContract;
import com.velmevan.lovetaste.presenter.KitchenCollectImpl;
import com.velmevan.lovetaste.utils.PreferenceConstant;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.adapter.KitchenCollectAdapter;
import com.meikoz.core.base.BaseFragment;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class KitchenFragment extends BaseFragment implements XRecyclerView.LoadingListener, KitchenCollectContract.KitchenCollectView {
    private KitchenCollectAdapter mAdapter;
    private List<MineCollectBean.DataBean.ListBean> mKitchenCollectBeen = new ArrayList<>();
    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerview;
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    int pageNum = 1;
    int pageSize = 10;

    public static KitchenFragment newInstance() {
        KitchenFragment fragment = new KitchenFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_kitchen;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        LinearLayoutManager linlayoutmanager = new LinearLayoutManager(mContext);
        mAdapter = new KitchenCollectAdapter(mContext,R.layout.kitchen_collect_item,mKitchenCollectBeen);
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
        mRecyclerview.setRefreshing(true);//开始就刷新
        onRefresh();
    }

    @Override
    protected Class getLogicClazz() {
        return KitchenCollectContract.class;
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the reply clear the list before adding; the longitude and latitude
        // preferences must parse as doubles or the request is never sent.
        pageNum = 1;
        ((KitchenCollectImpl) mPresenter).onGetKitchenCollect(PreferenceUtils.getString(mContext,"token"),
                pageNum,pageSize,1, Double.parseDouble(PreferenceUtils.getString(mContext,"longitude")),
                Double.parseDouble(PreferenceUtils.getString(mContext,"latitude")));
    }

    @Override
    public void onLoadMore() {
        // pageNum is stepped back in onFailure if this request fails.
        pageNum++;
        ((KitchenCollectImpl) mPresenter).onGetKitchenCollect(PreferenceUtils.getString(mContext,"token"),
                pageNum,pageSize,1, Double.parseDouble(PreferenceUtils.getString(mContext,"longitude")),
                Double.parseDouble(PreferenceUtils.getString(mContext,"latitude")));
    }



    @Override
    public void onResponse(MineCollectBean response) {
        // onLoadComplete runs first so a page-1 reply starts from an empty list. Example: a
        // refresh with 10 items shows 10, then page 2 with 3 items shows 13.
        onLoadComplete(pageNum);
        mLoadingLayout.setStatus(LoadingLayout.Success);
        // A code other than 100000 sets nothing further, so the layout stays at Success; with
        // pageNum 1 the list has already been emptied.
        if(response.getCode()==100000){
            List<MineCollectBean.DataBean.ListBean> list = response.getData().getList();
            if(list.size()!=0){
                mKitchenCollectBeen.addAll(list);
                mAdapter.notifyDataSetChanged();
            }else {
                // An empty later page leaves the shown items and the Success status unchanged.
                if(pageNum == 1){
                    mLoadingLayout.setStatus(LoadingLayout.Empty);
                }
            }
        }

    }

    @Override
    public void onFailure(String msg) {
        // Uses pageNum before the step back: a failed page 1 clears the list, while a failed page
        // 4 ends load-more and sets pageNum to 3 so the next scroll asks for page 4 again.
        onLoadComplete(pageNum);
        if (pageNum > 1) {
            pageNum--;
        }
        // A connection failure shows status 3 and every other message shows status 2. Both
        // offer a retry that reloads page 1.
        mLoadingLayout.setOnReloadListener(v -> onRefresh());
        if(msg.startsWith(PreferenceConstant.FAIL_CONNECT)){
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
        }else {
            mLoadingLayout.setStatus(LoadingLayout.Error);
        }
    }

    private void onLoadComplete(int pageNum) {
        if (pageNum == 1) {
            mKitchenCollectBeen.clear();
            mAdapter.notifyDataSetChanged();
            mRecyclerview.refreshComplete();
        } else {
            mRecyclerview.loadMoreComplete();
        }
    }
}
