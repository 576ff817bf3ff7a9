/*
 * Shows a pull-to-refresh, paged list of cooking videos, opening a video's detail screen on tap
 * and the messages or login screen from the message icon. onInitData2Remote starts the first
 * refresh and installs the item click handler on the adapter that onInitView built. onRefresh and
 * onLoadMore set pageNum and call requestDataList, whose callback uses the refresh type it was
 * started with to stop the right spinner and to decide whether datas is cleared before the new
 * page is appended.
 */
package com.velmevan.lovetaste.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kogitune.activity_transition.ActivityTransitionLauncher;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.DeliciousFoodMakeBean;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.RefreshType;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.velmevan.lovetaste.view.activity.MainVideoDetailActivity;
import com.velmevan.lovetaste.view.activity.MessageActivity;
import com.velmevan.lovetaste.view.adapter.MainVideoCollectAdapter;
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

public class MainVideoFragment extends BaseFragment implements XRecyclerView.LoadingListener {
    private MainVideoCollectAdapter mAdapter;
    private List<DeliciousFoodMakeBean.DataBean.ResourceListBean> datas = new ArrayList<>();
    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerview;
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;

    @OnClick({R.id.iv_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                // TextUtils.isEmpty is true for a null or empty token, so a user with no stored
                // token is sent to login instead of messages.
                if (!TextUtils.isEmpty(PreferenceUtils.getString(getActivity(), "token"))) {
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    private int pageSize = 10;
    private int pageNum = 1;

    public static MainVideoFragment newInstance() {
        MainVideoFragment fragment = new MainVideoFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mainvideo;
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // The spinner is shown by hand because onRefresh is called directly rather than by a pull
        // gesture.
        mRecyclerview.setRefreshing(true);//开始就刷新
        onRefresh();
        getVideoListData();
    }

    /**
     * 设置列表项点击，打开视频详情
     */
    private void getVideoListData() {
        // Must run after onInitView, which creates mAdapter.
        mAdapter.setOnItemClick(new MainVideoCollectAdapter.IOnItemClickListener<DeliciousFoodMakeBean.DataBean.ResourceListBean>() {
            @Override
            public void OnClick(DeliciousFoodMakeBean.DataBean.ResourceListBean bean, int position, View view) {
                Intent intent = new Intent(getActivity(), MainVideoDetailActivity.class);
                // The tapped item travels to the detail screen as a Gson JSON string under the
                // "object" extra, so that screen must parse it back into the same bean type.
                intent.putExtra("object", new com.google.gson.Gson().toJson(bean));
                // The launcher starts the detail activity with a transition that begins from the
                // tapped view.
                ActivityTransitionLauncher.with(getActivity())
                        .from(view)//起始View
                        .launch(intent);
            }
        });
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        LinearLayoutManager linlayoutmanager = new LinearLayoutManager(mContext);
        mAdapter = new MainVideoCollectAdapter(mContext, datas);
        //设置下拉刷新上拉加载更多监听
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setRefreshProgressStyle(3); //设置刷新样式
        mRecyclerview.setLoadingMoreProgressStyle(0);
        mRecyclerview.setArrowImageView(R.drawable.abc_icon_down_arrow); //下拉图片
        mRecyclerview.setLayoutManager(linlayoutmanager);
        mRecyclerview.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        // A refresh always asks for page 1; its reply clears datas before adding.
        pageNum = 1;
        requestDataList(RefreshType.Refresh);
    }

    @Override
    public void onLoadMore() {
        // pageNum is stepped back if this load fails.
        pageNum++;
        requestDataList(RefreshType.LoadMore);

    }

    private void requestDataList(RefreshType refreshType) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Only pageSize and pageNum are sent in the body; the token goes as a separate argument to
        // the API call.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        String s = gson.toJson(map);
        LogUtils.e("请求视频参数" + s);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        ApiInterface.ApiFactory.createApi().onDeliciousMake(PreferenceUtils.getString(mContext, "token"),
                requestBody).enqueue(new Callback<DeliciousFoodMakeBean>() {
            @Override
            public void onResponse(Call<DeliciousFoodMakeBean> call, Response<DeliciousFoodMakeBean> response) {
                LogUtils.e("请求视频结果onResponse==" + new com.google.gson.Gson().toJson(response.body()));
                // refreshType is captured per request, so each reply stops the spinner it belongs
                // to. A refresh reply clears datas even when its body is null, leaving an empty
                // list.
                if (refreshType == RefreshType.Refresh) {
                    mRecyclerview.refreshComplete();
                    datas.clear();
                } else {
                    mRecyclerview.loadMoreComplete();
                }
                // Items are appended only when the body, its data and its resource list are all
                // present. Example: a refresh returns 10 videos and load-more page 2 returns 10
                // more, giving 20; a later load-more reply with no list keeps 20 and leaves
                // pageNum at 3.
                if (response != null && response.body() != null) {
                    DeliciousFoodMakeBean body = response.body();
                    if (body != null && body.getData() != null && body.getData().getResourceList() != null)
                        datas.addAll(body.getData().getResourceList());
                }
                // Notifies on every reply, including one that only cleared the list.
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Call<DeliciousFoodMakeBean> call, Throwable t) {
                LogUtils.e("onFailure==" + new com.google.gson.Gson().toJson(t));
                // A failure stops the spinner. The items stay as they were, and a failed load-more
                // steps pageNum back so the same page is requested again.
                if (refreshType == RefreshType.Refresh) {
                    mRecyclerview.refreshComplete();
                } else {
                    mRecyclerview.loadMoreComplete();
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
            }
        });
    }
}
