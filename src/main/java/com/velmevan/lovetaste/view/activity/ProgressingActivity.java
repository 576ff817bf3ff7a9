/*
 * Shows the user's orders as a paged, pull-to-refresh list fed by the MineOrderListContract
 * presenter. onResume starts a refresh, and onRefresh or onLoadMore set pageNum and request that
 * page with the stored token and page size. The presenter answers through onResponse or onFailure.
 * Both call onLoadComplete first, which clears the shared list on page 1 and stops the matching
 * spinner. Status-0 orders older than fifteen minutes are deleted through a direct Retrofit call,
 * and a successful delete triggers another refresh.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.DeleteOrderBean;
import com.velmevan.lovetaste.model.MineOrderListBean;
import com.velmevan.lovetaste.presenter.MineOrderListContract;
import com.velmevan.lovetaste.presenter.MineOrderListImpl;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceConstant;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.adapter.ProgressingAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.meikoz.core.util.TimeUtils;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ProgressingActivity extends BaseActivity implements XRecyclerView.LoadingListener, MineOrderListContract.MineOrderListView {

    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerview;
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    /**
     * The adapter receives this list in onInitialization; the activity clears it and appends to
     * it, then calls notifyDataSetChanged so the adapter redraws.
     */
    private List<MineOrderListBean.DataBean.ListBean> mProgressingBeen = new ArrayList<>();
    private ProgressingAdapter mAdapter;
    //数据每页展示几条
    int pageSize = 10;
    //当前页数
    int pageNum = 1;
    /**
     * Set to true when the scan loop in onResponse reaches the last item, and the page is appended
     * only when it is true.
     */
    boolean isComplete = false;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_progressing;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText(R.string.text_progress);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The adapter is given mProgressingBeen itself, so later changes to that list are what the
        // adapter displays.
        mAdapter = new ProgressingAdapter(this, R.layout.progressing_item, mProgressingBeen);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setRefreshProgressStyle(3);
        mRecyclerview.setLoadingMoreProgressStyle(0);
        mRecyclerview.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setAdapter(mAdapter);
    }

    /**
     * 界面刚加载进来时，自动请求数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Shows the refresh header and calls onRefresh directly, so every return to this screen
        // reloads the list from page 1.
        mRecyclerview.setRefreshing(true);
        onRefresh();
    }

    @OnClick(R.id.image_goback)
    public void onViewClicked() {
    finish();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onLoadComplete clear the list when the answer arrives, so the first
        // page replaces the old rows instead of adding to them.
        pageNum = 1;
        ((MineOrderListImpl) mPresenter).onGetMineOrderList(PreferenceUtils.getString(this, "token"), pageSize, pageNum, 0);

    }

    @Override
    public void onLoadMore() {
        // Incremented before the request. If the request fails, onFailure steps it back: a failed
        // page 3 returns pageNum to 2.
        pageNum++;
        ((MineOrderListImpl) mPresenter).onGetMineOrderList(PreferenceUtils.getString(this, "token"), pageSize, pageNum, 0);
    }

    @Override
    protected Class getLogicClazz() {
        return MineOrderListContract.class;
    }

    @Override
    public void onResponse(MineOrderListBean response) {
        if (response.getData() != null) {
            LogUtils.e("数量"+response.getData().getList().size() +"\n信息"+new Gson().toJson(response));
        }
        // Runs before the code check, so on page 1 the old rows are cleared even when the response
        // code is not 100000.
        onLoadComplete(pageNum);
        mLoadingLayout.setStatus(LoadingLayout.Success);
        if (response.getCode() == 100000) {
            final List<MineOrderListBean.DataBean.ListBean> beanList = response.getData().getList();
            if (beanList.size() == 0) {
                // The empty view appears only when the first page is empty. An empty later page
                // just ends the load-more spinner.
                if (pageNum == 1) {
                    mLoadingLayout.setStatus(LoadingLayout.Empty);
                }
            } else {
                for (int i = 0;i<beanList.size();i++){
                    int status = beanList.get(i).getStatus();
                //状态为0的订单超过15分钟，删除
                if (status == 0) {
                    long now = TimeUtils.getNowMills();
                    // Fifteen minutes is 1000 * 60 * 15 = 900,000 ms. An order created 960,000 ms
                    // ago has 960,000 >= 900,000, so it is deleted, while one created 600,000 ms
                    // ago is kept.
                    if (now - beanList.get(i).getCreateTime()  >= 1000 * 60 * 15) {
                        // The delete is asynchronous and the loop goes on. The expired order is
                        // still appended in this pass and disappears only when the refresh after a
                        // successful delete comes back.
                        onDeleteOrder(beanList.get(i).getId());
                    }
                }
                if (i == beanList.size()-1){
                    isComplete = true;
                }
              }
                if (isComplete){
                    mProgressingBeen.addAll(beanList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onFailure(String msg) {
        // Receives pageNum before the rollback, so the spinner stopped matches the page that
        // failed: refreshComplete for page 1, loadMoreComplete otherwise.
        onLoadComplete(pageNum);
        if (pageNum > 1) {
            pageNum--;
        }
        // A connect failure to any host shows the network error view (status 3), whose reload
        // button restarts at page 1. Any other message shows status 2.
        if (msg.startsWith(PreferenceConstant.FAIL_CONNECT)) {
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
            // The reload listener is set again on each connect failure and always calls onRefresh,
            // whatever page failed.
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
     * The parameter shadows the field, so callers choose which page the clearing and spinner
     * decision is based on.
     */
    private void onLoadComplete(int pageNum) {
        if (pageNum == 1) {
            mProgressingBeen.clear();
            mRecyclerview.refreshComplete();
        } else {
            mRecyclerview.loadMoreComplete();
        }
    }

    /**
     * Sends a JSON body of the form {"orderId": id} with the stored token. A failed call is
     * ignored, and only a response whose code is 100000 refreshes the list from page 1.
     */
    public void onDeleteOrder(int orderId) {
        Gson gson = new Gson();
        Map<String, Integer> map = new HashMap<>();
        map.put("orderId", orderId);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        retrofit2.Call<DeleteOrderBean> deleteOrder = ApiInterface.ApiFactory.createApi().onDeleteOrder(PreferenceUtils.getString(this, "token"), body);
        deleteOrder.enqueue(new retrofit2.Callback<DeleteOrderBean>() {
            @Override
            public void onResponse(retrofit2.Call<DeleteOrderBean> call, Response<DeleteOrderBean> response) {
                if (response.body() != null && response.body().getCode() == 100000) {
                    onRefresh();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<DeleteOrderBean> call, Throwable t) {
            }
        });
    }


}
