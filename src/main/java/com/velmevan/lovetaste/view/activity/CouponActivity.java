/*
 * Lists coupons of type 1 for a kitchen, page by page, and hands the chosen one back to the caller
 * through setResult under the key result. onInitialization reads payAmount, kitchenId and an
 * optional preselected coupon, then wires the adapter to mBeanList. onInitData2Remote starts
 * loading through onRefresh. onRefresh and onLoadMore set pageNum and call onGetHomeKitchenTicket,
 * whose callbacks go through onLoadComplete, which clears the list when page 1 answers. The
 * no-coupon button returns a zero-discount placeholder.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.CouponTicketAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.meikoz.core.adapter.RecycleAdapter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 选择优惠券
 */

public class CouponActivity extends BaseActivity implements XRecyclerView.LoadingListener, RecycleAdapter.OnItemClickListener {

    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.overdueMealRecycler)
    XRecyclerView mRecyclerview;
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @Bind(R.id.noUseCoupon)
    TextView mNoUseCoupon;
    private CouponTicketAdapter mCouponTicketAdapter;
    /**
     * The adapter shares this list by reference, so the list is changed in place and the adapter
     * is notified after each change.
     */
    private List<MineTicketBean.DataBean.ListBean> mBeanList = new ArrayList<>();
    /**
     * 1-based page of the latest request. onRefresh resets it, and onLoadMore advances it before
     * sending.
     */
    int pageNum = 1;
    int pageSize = 10;
    private MineTicketBean.DataBean.ListBean bean;
    private int mKitchenId;
    private String mPayAmount;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void onInitialization(Bundle bundle) {
        mTitleName.setText("优惠券");
        mPayAmount = getIntent().getStringExtra("payAmount");
        LogUtils.e("传过来的满减门槛" + mPayAmount);
        mKitchenId = getIntent().getIntExtra("kitchenId", 0);
        // Without the extra, bean stays null and the adapter starts with no coupon preselected.
        if (getIntent().getSerializableExtra("sele") != null) {
            bean = ((MineTicketBean.DataBean.ListBean) getIntent().getSerializableExtra("sele"));
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mCouponTicketAdapter = new CouponTicketAdapter(this,
                R.layout.coupon_ticket_layout, mBeanList, bean);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setRefreshProgressStyle(3);
        mRecyclerview.setLoadingMoreProgressStyle(0);
        mRecyclerview.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(mCouponTicketAdapter);
        mCouponTicketAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        mRecyclerview.setRefreshing(true);
        onRefresh();
    }

    @OnClick({R.id.image_goback, R.id.noUseCoupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.noUseCoupon:
                Intent intent = new Intent();
                // Placeholder with discount 0 and name 请选择, returned under the same result key as
                // a real pick.
                MineTicketBean.DataBean.ListBean mBean = new MineTicketBean.DataBean.ListBean();
                mBean.setDiscountAmount(0);
                mBean.setName("请选择");
                intent.putExtra("result", mBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.image_goback:
                finish();
                break;
        }
    }

    /**
     * Its pageNum parameter shadows the field, so the callbacks work with the page this request
     * was made for.
     */
    private void onGetHomeKitchenTicket(int couponType, int pageSize, int pageNum) {
        Gson gson = new Gson();
        Map<String, Integer> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("status", 0);
        map.put("kitchenId", mKitchenId);
        map.put("couponStatus", 1);
        map.put("couponType", couponType);
        // Gson yields a flat JSON object. For page 1 this is pageSize 10, pageNum 1, status 0,
        // kitchenId, couponStatus 1 and couponType 1.
        String reqData = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), reqData);
        ApiInterface.ApiFactory.createApi().onGetTicket(PreferenceUtils.getString(this, "token"), body).enqueue(new APWCallBack<BaseCallModel<MineTicketBean.DataBean>>(this) {
            @Override
            public void onSuc(BaseCallModel<MineTicketBean.DataBean> response) {
                // When this reply is for page 1, the list is cleared first, so fresh results
                // replace the old ones instead of being appended.
                onLoadComplete(pageNum);
                List<MineTicketBean.DataBean.ListBean> list = response.getData().getList();
                if (list.size() != 0) {
                    // keep only coupons whose discount does not exceed their threshold
                    for (int i = 0; i < list.size(); i++) {
                        // For example, discount 1000 with limit 1000 is kept because the test is
                        // inclusive, while discount 1200 with limit 1000 is dropped.
                        if (list.get(i).getDiscountAmount() <= list.get(i).getLimitAmount()) {
                            mBeanList.add(list.get(i));
                        }
                    }
                } else {
                    // Only an empty first page shows the Empty state. An empty later page just
                    // ends the load-more animation.
                    if (pageNum == 1) {
                        mLoadingLayout.setStatus(LoadingLayout.Empty);
                    }

                }
                // This runs on both branches, so the list is redrawn even when the reply was
                // empty.
                mCouponTicketAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable t) {
                // Ends the animation for the failed page; on page 1 this also empties the list.
                onLoadComplete(pageNum);
            }

            @Override
            public void err_code(int err_code) {
                onLoadComplete(pageNum);
            }
        });

    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        onGetHomeKitchenTicket(1, pageSize, pageNum);
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        onGetHomeKitchenTicket(1, pageSize, pageNum);
    }

    /**
     * Page 1 clears the list and ends the pull-to-refresh animation. Any later page only ends the
     * load-more animation.
     */
    private void onLoadComplete(int pageNum) {
        if (pageNum == 1) {
            mBeanList.clear();
            mCouponTicketAdapter.notifyDataSetChanged();
            mRecyclerview.refreshComplete();
        } else {
            mRecyclerview.loadMoreComplete();
        }
    }


    @Override
    public void onItemClick(ViewGroup parent, View view, Object data, int position) {
        // position - 1 skips the refresh header of the XRecyclerView
        MineTicketBean.DataBean.ListBean listBean = mBeanList.get(position - 1);
        Intent intent = new Intent();
        // limitAmount is divided by 100 before the comparison. For example, limit 5000 gives 50,
        // so a payAmount of 60 returns this coupon and 30 shows the toast.
        if (Double.parseDouble(mPayAmount) >= listBean.getLimitAmount() / 100) {
            intent.putExtra("result", mBeanList.get(position - 1));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // No result is set and the screen stays open.
            ToastUtils.showToast(this, "条件不满足");
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
        return false;
    }
}
