/*
 * Lists the user's collected items of type 3 in a pull-to-refresh list with paging. onRefresh
 * resets to page 1 and onLoadMore moves pageNum forward, and both post the same JSON query with
 * the stored location and token. The response handler first stops the refresh or load-more spinner
 * and, for page 1, empties the list; then it appends the new page or shows the empty state. A
 * failure shows the error state only on page 1.
 */
package com.velmevan.lovetaste.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.MineCollectBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.adapter.VideoCollectAdapter;
import com.meikoz.core.base.BaseFragment;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoFragment extends BaseFragment implements XRecyclerView.LoadingListener{
    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerview;
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    private int pageSize = 10;
    private int pageNum = 1;

    private VideoCollectAdapter mAdapter;
    private List<MineCollectBean.DataBean.ListBean> mVideoCollectBeen = new ArrayList<>();
    public static VideoFragment newInstance() {
        VideoFragment fragment = new VideoFragment();
        return fragment;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_video;
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // Shows the pull-down spinner before the first load; refreshComplete in onLoadComplete
        // hides it when page 1 answers.
        mRecyclerview.setRefreshing(true);
        onRefresh();
    }
    /**
     * The final pageNum parameter shadows the field and lets the callback tell page 1 from later
     * pages. Example: a refresh and then three onLoadMore calls send page 4.
     */
    private void getVideoListData(final int pageNum, int pageSize) {
        String longitude = PreferenceUtils.getString(mContext, "longitude");
        String latitude = PreferenceUtils.getString(mContext, "latitude");
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("type", 3);
        //地址
        map.put("longitude",Double.parseDouble(longitude));
        map.put("latitude",Double.parseDouble(latitude));
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        ApiInterface.ApiFactory.createApi().onGetMineCollect(PreferenceUtils.getString(mContext, "token"), body).enqueue(new Callback<MineCollectBean>() {
            @Override
            public void onResponse(Call<MineCollectBean> call, Response<MineCollectBean> response) {
                // For page 1 this clears the list before the new items are added, so a refresh
                // replaces the contents instead of appending to them.
                onLoadComplete(pageNum);
                mLoadingLayout.setStatus(LoadingLayout.Success);
                if(response.body() != null && response.body().getCode()== 100000){
                    MineCollectBean.DataBean data = response.body().getData();
                    if(data.getList().size() != 0){
                        mVideoCollectBeen.addAll(data.getList());
                        mAdapter.notifyDataSetChanged();
                    } else if(pageNum == 1){
                        mLoadingLayout.setStatus(LoadingLayout.Empty);
                    }
                }

            }
            @Override
            public void onFailure(Call<MineCollectBean> call, Throwable t) {
                if (pageNum == 1) {
                    mRecyclerview.refreshComplete();
                    mLoadingLayout.setStatus(LoadingLayout.Error);
                } else {
                    mRecyclerview.loadMoreComplete();
                }

            }
        });
    }
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // The adapter is built over mVideoCollectBeen, the list the callback fills and
        // onLoadComplete clears, so the list must be created before any response arrives.
        mAdapter = new VideoCollectAdapter(mContext, R.layout.video_collect_item, mVideoCollectBeen);
        //下拉刷新
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setRefreshProgressStyle(3);
        mRecyclerview.setLoadingMoreProgressStyle(0);
        mRecyclerview.setArrowImageView(R.drawable.abc_icon_down_arrow);


        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(mAdapter);

    }

    /**
     * Page 1 clears the list and redraws before stopping the refresh spinner; any other page only
     * stops the load-more spinner.
     */
    private void onLoadComplete(int pageNum) {
        if (pageNum == 1) {
            if (mVideoCollectBeen != null) {
                mVideoCollectBeen.clear();
                mAdapter.notifyDataSetChanged();
            }
            mRecyclerview.refreshComplete();
        } else {
            if (mRecyclerview != null) {
                mRecyclerview.loadMoreComplete();
            }
        }
    }


    @Override
    public void onRefresh() {
        pageNum = 1;
        //刷新
        getVideoListData(pageNum,pageSize);
    }

    @Override
    public void onLoadMore() {
        //加载更多
        pageNum++;
        getVideoListData(pageNum,pageSize);
    }
}
