/*
 * Shows a paged pull-to-refresh list of food-record entries, fetched from the kitchen-stories
 * endpoint with type "2". onRefresh and onLoadMore set pageNum and call getFoodThingData. Its
 * callback first runs onLoadComplete, which clears the list for page 1, and then appends the rows
 * it received. A failed load-more steps pageNum back so the same page is asked for again next
 * time.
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

/**
 * 食记
 */

public class FoodRecordActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.recyclerView)
    XRecyclerView mRecyclerView;

    private List<KitchenStoriesBean.DataBean.ListBean> mfoodRecordBeen = new ArrayList<>();

    private KitchenStoriesAdapter mAdapter;
    /**
     * pageNum counts from 1 and is read again inside the callback, so its value when the answer
     * arrives decides whether the list is replaced or appended to.
     */
    private int pageSize = 10, pageNum = 1;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_food_record;
    }
    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // The null check lets the request still go out if the list view is absent.
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(true);
        }
        onRefresh();
    }


    /**
     * 加载食记数据
     */
    private void getFoodThingData() {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // The body looks like {"pageSize":10,"pageNum":1,"type":"2"}, with type sent as a string
        // and the page values as numbers.
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("type", "2");
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        Call<KitchenStoriesBean> call = ApiInterface.ApiFactory.createApi().onGetKitchenAndShiJi(PreferenceUtils.getString(this,"token"), body);
        call.enqueue(new Callback<KitchenStoriesBean>() {
            @Override
            public void onResponse(Call<KitchenStoriesBean> call, Response<KitchenStoriesBean> response) {
                onLoadComplete(pageNum);
                if (response!=null&&response.body()!=null&&response.body().getCode()==100000){
                    KitchenStoriesBean.DataBean data = response.body().getData();
                    // A null list leaves the view unchanged; for page 1 the list has already been
                    // emptied by onLoadComplete.
                    if (data.getList()!=null){
                        mfoodRecordBeen.addAll(data.getList());
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<KitchenStoriesBean> call, Throwable t) {
                onLoadComplete(pageNum);
                // Undoes the increment from onLoadMore, for example from 3 back to 2, so the next
                // load-more asks for the failed page again; page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText("食记");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new KitchenStoriesAdapter(this, R.layout.kitchen_stories_item, mfoodRecordBeen,1);
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setRefreshProgressStyle(3);
        mRecyclerView.setLoadingMoreProgressStyle(0);
        mRecyclerView.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        getFoodThingData();

    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so the callback for page 2 reads pageNum 2 and
        // only ends the load-more animation.
        pageNum++;
        getFoodThingData();
    }

    /**
     * For page 1, clears the old rows and ends the refresh; for later pages, only ends the
     * load-more. The null checks let it run even when the list or the view is absent.
     */
    private void onLoadComplete(int pageNum) {
        if (pageNum == 1) {
            if (mfoodRecordBeen != null) {
                mfoodRecordBeen.clear();
                mAdapter.notifyDataSetChanged();
            }
            if (mRecyclerView != null) {
                mRecyclerView.refreshComplete();
            }
        } else {
            if (mRecyclerView != null) {
                mRecyclerView.loadMoreComplete();
            }
        }
    }
}
