/*
 * Shows a paged list of kitchen stories in an XRecyclerView with pull-to-refresh and load-more.
 * onRefresh and onLoadMore set pageNum and call getKitchenGuShiData, which posts pageSize, pageNum
 * and a fixed type as JSON with the saved token. The callback reads the shared pageNum to decide
 * whether to end a refresh, clearing the list first, or a load-more, and then appends the returned
 * items to mKitchenStoriesBeen, the list the adapter draws. A failed load-more is undone by
 * stepping pageNum back.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.KitchenStoriesBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.adapter.KitchenStoriesAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KitchenStoriesActivity extends BaseActivity implements XRecyclerView.LoadingListener{

    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.recyclerView)
    XRecyclerView mRecyclerView;

    /**
     * Items asked for per request; sent as the pageSize field.
     */
    private int pageSize = 10;
    /**
     * 1-based page index where 1 means a refresh. The request and its callback share it, so the
     * callback sees its value at the time the response arrives.
     */
    private int pageNum = 1;
    /**
     * The adapter is given this exact list, so it is only ever changed in place with clear and
     * addAll and never reassigned.
     */
    private List<KitchenStoriesBean.DataBean.ListBean> mKitchenStoriesBeen = new ArrayList<>();
    private KitchenStoriesAdapter mAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_kitchen_stories;
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(true);
        }
        // Starts the first load through the same path a pull-down uses, so pageNum is reset to 1.
        onRefresh();
    }

    /**
     * For pageNum 2 the body holds pageSize 10 and pageNum 2 as numbers and type as the string
     * "1".
     */
    private void getKitchenGuShiData() {
        Gson gson = new Gson();
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        jsonMap.put("pageSize", pageSize);
        jsonMap.put("pageNum", pageNum);
        jsonMap.put("type", "1");
        String strEntity = gson.toJson(jsonMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);

        // The token saved in preferences goes as the first argument. enqueue returns at once and
        // the result arrives later in one of the two callbacks.
        ApiInterface.ApiFactory.createApi().onGetKitchenAndShiJi(PreferenceUtils.getString(this, "token"), body)
                .enqueue(new Callback<KitchenStoriesBean>() {
                    @Override
                    public void onResponse(Call<KitchenStoriesBean> call, Response<KitchenStoriesBean> response) {
                        // Runs before any data is added, so a page-1 response clears the old items
                        // first and a later page keeps them and appends.
                        onLoadComplete(pageNum);
                        if (response != null && response.body() != null) {
                            // Only code 100000 appends items; any other code leaves the list as
                            // onLoadComplete left it, which is empty after a refresh.
                            if (response.body().getCode() == 100000) {
                                KitchenStoriesBean.DataBean data = response.body().getData();
                                if (data.getList() != null) {
                                    mKitchenStoriesBeen.addAll(data.getList());
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<KitchenStoriesBean> call, Throwable t) {
                        // A failed refresh only stops the indicator and keeps the items already
                        // shown.
                        if (pageNum == 1) {
                            if (mRecyclerView != null) {
                                mRecyclerView.refreshComplete();
                            }
                        } else {
                            // Steps back so the next load-more asks for the same page again: if
                            // page 3 fails, pageNum returns to 2 and the next onLoadMore requests
                            // 3.
                            pageNum--;
                            if (mRecyclerView != null) {
                                mRecyclerView.loadMoreComplete();
                            }
                        }
                    }
                });
    }

    /**
     * 加载完成的回调
     * @param pageNum
     */
    private void onLoadComplete(int pageNum) {
        // The parameter hides the field but is always passed the field's current value.
        if (pageNum==1) {
            if (mKitchenStoriesBeen!=null) {
                mKitchenStoriesBeen.clear();
                mAdapter.notifyDataSetChanged();
            }
            if (this.mRecyclerView!=null) {
                mRecyclerView.refreshComplete();
            }
        }else {
            if (this.mRecyclerView!=null) {
                mRecyclerView.loadMoreComplete();
            }
        }
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText("厨房故事");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mAdapter = new KitchenStoriesAdapter(this, R.layout.kitchen_stories_item, mKitchenStoriesBeen, 2);
        mRecyclerView.setRefreshProgressStyle(3);
        mRecyclerView.setLoadingMoreProgressStyle(0);
        mRecyclerView.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mRecyclerView.setLayoutManager(manager);
        // With this activity as listener, a pull-down calls onRefresh and reaching the end calls
        // onLoadMore.
        mRecyclerView.setLoadingListener(this);
        // The adapter is created above before it is set here, and the request callbacks call it
        // without a null check.
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the callback treat the response as a refresh and replace the list.
        pageNum = 1;
        getKitchenGuShiData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so the request and the callback both see the new page
        // number.
        pageNum++;
        getKitchenGuShiData();
    }
}
