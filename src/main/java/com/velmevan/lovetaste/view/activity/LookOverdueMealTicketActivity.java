/*
 * Shows a paged, pull-to-refresh list of ticket records fetched with couponStatus 2 and couponType
 * 2. The first load comes from onInitData2Remote through onRefresh, and onLoadMore asks for the
 * next page. The shared request method keeps the latest Call so onDestroy can cancel it.
 * onLoadComplete stops the indicator, and for page 1 it also empties mListBeen before any rows
 * from the response are added. The list is shared with the adapter.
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
import com.velmevan.lovetaste.app.APWCallBack;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.app.BaseCallModel;
import com.velmevan.lovetaste.model.MineTicketBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.adapter.LookOverdueMealTicketAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class LookOverdueMealTicketActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @Bind(R.id.overdueMealRecycler)
    XRecyclerView mOverdueMealRecycler;
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    private LookOverdueMealTicketAdapter mAdapter;
    private List<MineTicketBean.DataBean.ListBean> mListBeen = new ArrayList<>();
    /**
     * Holds only the most recent request, because each call to onGetHomeKitchenTicket overwrites
     * it.
     */
    private Call call;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_look_overdue_meal_ticket;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText("过期饭票");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        mAdapter = new LookOverdueMealTicketAdapter(this, R.layout.kitchen_ticket_layout, mListBeen);
        mOverdueMealRecycler.setLoadingListener(this);

        mOverdueMealRecycler.setRefreshProgressStyle(3);
        mOverdueMealRecycler.setLoadingMoreProgressStyle(0);
        mOverdueMealRecycler.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mOverdueMealRecycler.setLayoutManager(layoutManager);
        mOverdueMealRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // Starts the refresh header before the first request, so that refreshComplete has
        // something to stop.
        mOverdueMealRecycler.setRefreshing(true);
        onRefresh();
    }

    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        finish();
    }

    int pageNum = 1;
    int pageSize = 10;

    @Override
    public void onRefresh() {
        // onRefresh resets the counter to 1 and onLoadMore increments it. Both pass the new value,
        // so the callback knows which page it is handling.
        pageNum = 1;
        onGetHomeKitchenTicket(pageNum,pageSize,2,2);
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        onGetHomeKitchenTicket(pageNum,pageSize,2,2);
    }

    /**
     * Page 1 always clears the rows before the indicator stops, and this runs on success, failure
     * and error code alike. After a failed refresh the list is therefore empty.
     */
    private void onLoadComplete(int pageNum) {
        if (pageNum== 1) {
            mListBeen.clear();
            mAdapter.notifyDataSetChanged();
            mOverdueMealRecycler.refreshComplete();
        }else {
            mOverdueMealRecycler.loadMoreComplete();
        }
    }

    private void onGetHomeKitchenTicket(final int pageNum, int pageSize, int couponStatus, int couponType) {
        //创建Gson对象
        Gson gson = new Gson();
        //生成json字符串,跟服务器约定好的字段
        Map<String, Integer> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("couponStatus", couponStatus);
        map.put("couponType", couponType);
        String params = gson.toJson(map);
        //获取服务器解析类型
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), params);

        ApiInterface apiInterface = ApiInterface.ApiFactory.createApi();
        // The Call is stored before it is enqueued, so onDestroy can reach it while it is still in
        // flight.
        call = apiInterface.onGetTicket(PreferenceUtils.getString(this, "token"), body);
        call.enqueue(new APWCallBack<BaseCallModel<MineTicketBean.DataBean>>(this) {
            @Override
            public void onSuc(BaseCallModel<MineTicketBean.DataBean> response) {
                onLoadComplete(pageNum);
                // 0: success status, 1: empty status
                mLoadingLayout.setStatus(LoadingLayout.Success);
                List<MineTicketBean.DataBean.ListBean> list = response.getData().getList();
                if (list.size()== 0) {
                    if (pageNum==1) {
                        mLoadingLayout.setStatus(LoadingLayout.Empty);
                    }
                }else {
                    mListBeen.addAll(list);
                    mAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFail(Throwable e) {
                onLoadComplete(pageNum);
                // Rolls back the page counter only if no newer refresh or load-more has moved it.
                // Example: a failed page 3 request with the field still at 3 sets it to 2. Page 1
                // is never stepped back.
                if (pageNum > 1 && LookOverdueMealTicketActivity.this.pageNum == pageNum)
                    LookOverdueMealTicketActivity.this.pageNum = pageNum - 1;
            }

            @Override
            public void err_code(int code) {
                onLoadComplete(pageNum);
                if (pageNum > 1 && LookOverdueMealTicketActivity.this.pageNum == pageNum)
                    LookOverdueMealTicketActivity.this.pageNum = pageNum - 1;

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the last request keeps its callback from touching views after the screen is
        // gone. The null check covers the case where no request was ever made.
        if (call != null)
            call.cancel();
    }
}
