/*
 * Shows a paged, pull-to-refresh list of ticket records fetched with couponStatus 2 and couponType
 * 1. onInitData2Remote starts the first load through onRefresh, and onLoadMore moves to the next
 * page. Both go through onGetHomeKitchenTicket, which posts a JSON body with the saved token. Its
 * callback appends rows to mListBeen, the list shared with the adapter, and stops the matching
 * refresh or load-more indicator. On failure the page counter is stepped back so the same page is
 * asked for again.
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
import com.velmevan.lovetaste.view.adapter.LookOverdueCouponTicketAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LookOverdueCouponTicketActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.overdueCouponRecycler)
    XRecyclerView mOverdueCouponRecycler;
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    private LookOverdueCouponTicketAdapter mAdapter;
    /**
     * The adapter gets this same list instance, so rows must be changed here and then announced
     * with notifyDataSetChanged, not swapped for a new list.
     */
    private List<MineTicketBean.DataBean.ListBean> mListBeen = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_look_overdue_coupon_ticket;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText("过期优惠券");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // The adapter must exist before the recycler is configured below, because setAdapter is
        // the last step and refers to it.
        mAdapter = new LookOverdueCouponTicketAdapter(this, R.layout.coupon_ticket_layout, mListBeen);
        mOverdueCouponRecycler.setLoadingListener(this);

        mOverdueCouponRecycler.setRefreshProgressStyle(3);
        mOverdueCouponRecycler.setLoadingMoreProgressStyle(0);
        mOverdueCouponRecycler.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mOverdueCouponRecycler.setLayoutManager(layoutManager);
        mOverdueCouponRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // Shows the refresh header before the first request, so the page-1 path in onLoadComplete
        // has a running refresh to stop.
        mOverdueCouponRecycler.setRefreshing(true);
        onRefresh();
    }

    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        finish();
    }

    /**
     * pageNum is the last page requested, starting at 1. pageSize is the row count asked for on
     * each page.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, and the success callback then clears the old rows.
        pageNum = 1;
        onGetHomeKitchenTicket(pageNum,pageSize,2,1);
    }

    @Override
    public void onLoadMore() {
        // The counter goes up before the request is sent. If that request fails, onRestorePageNum
        // takes it back down.
        pageNum++;
        onGetHomeKitchenTicket(pageNum,pageSize,2,1);
    }

    /**
     * Stops the refresh header for page 1 and the load-more footer for any other page. This also
     * runs when the request fails.
     */
    private void onLoadComplete(int pageNum) {
        if (pageNum== 1) {
            mOverdueCouponRecycler.refreshComplete();
        }else {
            mOverdueCouponRecycler.loadMoreComplete();
        }
    }

    /**
     * Steps the counter back only if it still points at the failed page. Example: load-more from 1
     * sets pageNum to 2, and that request fails, so pageNum goes back to 1 and the next load-more
     * asks for page 2 again. If a refresh has already reset pageNum to 1, nothing changes. Page 1
     * is never stepped back.
     */
    private void onRestorePageNum(int failedPage) {
        if (failedPage > 1 && pageNum == failedPage) {
            pageNum = failedPage - 1;
        }
    }

    /**
     * The pageNum parameter hides the field. Inside the callback it is the page this request asked
     * for, while onRestorePageNum reads the field.
     */
    private void onGetHomeKitchenTicket(final int pageNum, int pageSize, int couponStatus, int couponType) {
        //创建Gson对象
        Gson gson = new Gson();
        //生成json字符串,跟服务器约定好的字段
        Map<String, Integer> map = new HashMap<>();
        // Gson writes these four integer entries as one JSON object, which becomes the request
        // body.
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("couponStatus", couponStatus);
        map.put("couponType", couponType);
        String params = gson.toJson(map);
        //获取服务器解析类型
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), params);

        ApiInterface apiInterface = ApiInterface.ApiFactory.createApi();
        // enqueue runs the request off the main thread and reports through APWCallBack. Exactly
        // one of onSuc, onFail or err_code calls onLoadComplete to stop the indicator.
        apiInterface.onGetTicket(PreferenceUtils.getString(this, "token"), body).enqueue(new APWCallBack<BaseCallModel<MineTicketBean.DataBean>>(this) {
            @Override
            public void onSuc(BaseCallModel<MineTicketBean.DataBean> response) {
                onLoadComplete(pageNum);
                // For page 1 the old rows are cleared before the response is appended, so a
                // refresh replaces the list instead of extending it.
                if (pageNum == 1) {
                    mListBeen.clear();
                    mAdapter.notifyDataSetChanged();
                }
                List<MineTicketBean.DataBean.ListBean> list = response.getData().getList();
                // An empty page 1 switches the loading layout to its empty state. An empty later
                // page only stops the footer and adds nothing.
                if (list.size()== 0) {
                    if (pageNum==1) {
                        // 1: empty status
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
                // A non-success code gets the same handling as a network failure: stop the
                // indicator and roll back the page counter.
                onRestorePageNum(pageNum);
            }

            @Override
            public void err_code(int code) {
                onLoadComplete(pageNum);
                onRestorePageNum(pageNum);
            }
        });
    }
}
