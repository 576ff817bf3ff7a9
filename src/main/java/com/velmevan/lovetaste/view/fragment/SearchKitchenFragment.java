/*
 * Shows kitchen search results in a single-column paging list and posts each request itself with
 * Retrofit. The search text arrives as a SearchEvent, and getContent stores it and refreshes.
 * onRefresh and onLoadMore set pageNum and call onLoadNetData, whose asynchronous callbacks use
 * the page number captured when the request was made. On success, onLoadComplete clears the list
 * for page 1 and the new items are appended. On failure, onLoadFailed rolls back the page counter
 * and ends the indicator. The callbacks check mRecyclerview for null because a reply can arrive
 * after the views are unbound.
 */
package com.velmevan.lovetaste.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.KitchenSearchBean;
import com.velmevan.lovetaste.presenter.SearchKitchenContrac;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.utils.eventbus.SearchEvent;
import com.velmevan.lovetaste.view.adapter.SearchKitchenAdapter;
import com.meikoz.core.base.BaseFragment;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>类作用：搜索厨房的结果
 */
public class SearchKitchenFragment extends BaseFragment implements XRecyclerView.LoadingListener {
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerview;

    private SearchKitchenAdapter mAdapter;

    String content;

    int pageSize = 10;
    int pageNum = 1;
    /**
     * Backing list shared with the adapter. It is cleared on page 1 and appended to on later
     * pages.
     */
    private List<KitchenSearchBean.DataBean.KitchenListBean> datas = new ArrayList<KitchenSearchBean.DataBean.KitchenListBean>();

    public static SearchKitchenFragment newInstance() {
        SearchKitchenFragment fragment = new SearchKitchenFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_search_kitchen;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Registration made here is removed in onDestroy.
        EventBus.getDefault().register(this);


        // Vertical single-column list.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mAdapter = new SearchKitchenAdapter(mContext, R.layout.search_kitchen_item, datas);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setRefreshProgressStyle(3);
        mRecyclerview.setLoadingMoreProgressStyle(0);
        mRecyclerview.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(mAdapter);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getContent(SearchEvent message) {
        // Runs on the main thread because of ThreadMode.MAIN. Stores the text that later requests
        // send as "what".
        content = message.getContent();
        //不需要打开时就加载内容，则注释掉此行
        mRecyclerview.setRefreshing(true);
        //下拉刷新
        onRefresh();
    }

    @Override
    protected Class getLogicClazz() {
        return SearchKitchenContrac.class;
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Restarts from page 1. The stored coordinates must parse as doubles, or
        // Double.parseDouble throws before any request is sent.
        pageNum = 1;
        onLoadNetData(PreferenceUtils.getString(mContext, "token"), pageSize, pageNum, content,
                Double.parseDouble(PreferenceUtils.getString(mContext, "longitude")),
                Double.parseDouble(PreferenceUtils.getString(mContext, "latitude")));
    }

    /**
     * 上拉的加载更多
     */
    @Override
    public void onLoadMore() {
        // Incremented before the request. onLoadFailed reverts it if this page fails.
        pageNum++;
        onLoadNetData(PreferenceUtils.getString(mContext, "token"), pageSize, pageNum, content,
                Double.parseDouble(PreferenceUtils.getString(mContext, "longitude")),
                Double.parseDouble(PreferenceUtils.getString(mContext, "latitude")));
    }


    /**
     * pageNum is final so the callbacks see the page this request asked for, even if the field
     * changes while the request is pending.
     */
    private void onLoadNetData(String token, int pageSize, final int pageNum, String what, double longitude, double latitude) {
        Gson gson = new Gson();
        // The JSON body carries paging, the search text and the coordinates. The token is passed
        // separately to onSearchKitchen.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("what", what);
        map.put("longitude", longitude);
        map.put("latitude", latitude);

        String json = gson.toJson(map);
        LogUtils.e(map.toString());
        // Sends the map as a JSON request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        // enqueue returns at once; Retrofit's callbacks run later, on the main thread on Android.
        ApiInterface.ApiFactory.createApi().onSearchKitchen(token, requestBody).enqueue(new Callback<KitchenSearchBean>() {
            @Override
            public void onResponse(Call<KitchenSearchBean> call, Response<KitchenSearchBean> response) {
                // Retrofit gives a null body for non-2xx replies. In that case the page is rolled
                // back and the indicator finished.
                if (response.body() != null) {
                    KitchenSearchBean body = response.body();
                    // clears the list itself when this is the first page
                    onLoadComplete(pageNum);
                    LogUtils.e("搜索厨房结果：" + new Gson().toJson(body));

                    if (body.getCode() == 100000) {
                        // On page 1 these items replace the list just cleared by onLoadComplete;
                        // later pages are appended.
                        datas.addAll(body.getData().getKitchenList());
                        mAdapter.notifyDataSetChanged();
                        // This second refreshComplete is skipped once the activity is gone or
                        // finishing, or the view is unbound.
                        if (getActivity() != null && !getActivity().isFinishing() && mRecyclerview != null) {
                            mRecyclerview.refreshComplete();
                        }
                    } else {
                        // A non-success code is treated as a failed load. On page 1 the list has
                        // already been emptied by onLoadComplete.
                        onLoadFailed(pageNum);
                    }

                } else {
                    onLoadFailed(pageNum);
                }
            }

            @Override
            public void onFailure(Call<KitchenSearchBean> call, Throwable t) {
                // The toast appears only when the error has a non-empty message, but the page is
                // rolled back either way.
                if (t.getMessage() != null && !t.getMessage().equals("")) {
                    LogUtils.e(t.toString());
                    ToastUtils.showToast(getActivity(), "请检查网络");
                }
                onLoadFailed(pageNum);
            }
        });
    }


    private void onLoadComplete(int pageNum) {
        if (pageNum == 1) {
            datas.clear();
            if (mRecyclerview != null) {
                mRecyclerview.refreshComplete();
            }
        } else {
            if (mRecyclerview != null) {
                mRecyclerview.loadMoreComplete();
            }
        }
    }


    private void onLoadFailed(int pageNum) {
        // Rolls back only if no newer request has moved the counter. For example, if a failed page
        // 3 arrives while pageNum is 3, the counter drops to 2. If a refresh has already reset it
        // to 1, it stays at 1.
        if (pageNum > 1 && this.pageNum == pageNum) {
            this.pageNum--;
        }
        // Skipped when the view is already unbound, since a reply can arrive after teardown.
        if (mRecyclerview != null) {
            if (pageNum == 1) {
                mRecyclerview.refreshComplete();
            } else {
                mRecyclerview.loadMoreComplete();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown, so no further SearchEvent reaches this fragment.
        EventBus.getDefault().unregister(this);
    }
}
