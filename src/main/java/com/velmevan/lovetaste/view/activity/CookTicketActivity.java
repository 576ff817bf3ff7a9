/*
 * Lists tickets of type 2 for one kitchen, page by page, and hands the chosen one back to the
 * caller through setResult under the key result. onInitialization reads kitchenId, payAmount and
 * an optional preselected ticket from the intent, then wires the adapter to mListBeen.
 * onInitData2Remote starts the first load through onRefresh. onRefresh and onLoadMore set pageNum
 * and call onGetHomeKitchenTicket, whose callbacks go through onLoadComplete first. A clicked
 * ticket is returned only when payAmount reaches its threshold.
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
import com.velmevan.lovetaste.view.adapter.HomeKitchenTicketAdapter;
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
 * 选择厨房优惠券
 */

public class CookTicketActivity extends BaseActivity implements XRecyclerView.LoadingListener, RecycleAdapter.OnItemClickListener {

    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.overdueCouponRecycler)
    XRecyclerView mRecyclerview;
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @Bind(R.id.noUseMealTicket)
    TextView mNoUseMealTicket;
    private HomeKitchenTicketAdapter mKitchenTicketAdapter;
    /**
     * The adapter receives this same list instance, so the list is only cleared and appended in
     * place, and each change needs notifyDataSetChanged.
     */
    private List<MineTicketBean.DataBean.ListBean> mListBeen = new ArrayList<>();
    /**
     * Page being requested, starting at 1. onRefresh resets it, onLoadMore advances it before the
     * call, and the failure handlers may step it back.
     */
    int pageNum = 1;
    int pageSize = 10;
    private int kitchenId;
    private MineTicketBean.DataBean.ListBean bean;
    /**
     * Kept as the raw string and parsed only when an item is clicked.
     */
    private String mPayAmount;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_cook_ticket;
    }

    @Override
    protected void onInitialization(Bundle bundle) {
        kitchenId = getIntent().getIntExtra("kitchenId", 0);
        mPayAmount = getIntent().getStringExtra("payAmount");
        LogUtils.e("传过来的满减门槛" + mPayAmount);
        mTitleName.setText("家厨饭票");
        // Without the extra, bean stays null and the adapter gets no preselected ticket.
        if (getIntent().getSerializableExtra("sele") != null) {
            bean = ((MineTicketBean.DataBean.ListBean) getIntent().getSerializableExtra("sele"));
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mKitchenTicketAdapter = new HomeKitchenTicketAdapter(this,
                R.layout.kitchen_ticket_layout, mListBeen, bean);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setRefreshProgressStyle(3);
        mRecyclerview.setLoadingMoreProgressStyle(0);
        mRecyclerview.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(mKitchenTicketAdapter);
        mKitchenTicketAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.image_goback, R.id.noUseMealTicket})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_goback:
                finish();
                break;
            case R.id.noUseMealTicket:
                // Returns a placeholder with discount 0 and name 请选择 under the same result key
                // that a real pick uses.
                MineTicketBean.DataBean.ListBean mBean = new MineTicketBean.DataBean.ListBean();
                mBean.setName("请选择");
                mBean.setDiscountAmount(0);
                Intent intent = new Intent();
                intent.putExtra("result", mBean);
                setResult(RESULT_OK, intent);
                finish();

                break;
        }
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        mRecyclerview.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onLoadComplete clear the old rows when the reply arrives.
        pageNum = 1;
        onGetHomeKitchenTicket(2, pageSize, pageNum);
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        onGetHomeKitchenTicket(2, pageSize, pageNum);
    }

    /**
     * Every callback calls this first, passing the request's page. For page 1 it empties the list
     * and ends the refresh animation; for any other page it ends the load-more animation. A failed
     * page-1 request therefore also leaves the list empty.
     */
    private void onLoadComplete(int pageNum) {
        if (pageNum == 1) {
            mListBeen.clear();
            mKitchenTicketAdapter.notifyDataSetChanged();
            if (mRecyclerview != null) {
                mRecyclerview.refreshComplete();
            }
        } else {
            if (mRecyclerview != null) {
                mRecyclerview.loadMoreComplete();
            }
        }
    }

    /**
     * The pageSize and pageNum parameters shadow the fields, so the callbacks see the page this
     * request asked for even if the field changes before the reply.
     */
    private void onGetHomeKitchenTicket(int couponType, int pageSize,int pageNum) {
        Gson gson = new Gson();
        Map<String, Integer> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("couponStatus", 1);
        map.put("status", 0);
        map.put("couponType", couponType);
        map.put("kitchenId",kitchenId);
        // Gson turns the map into a flat JSON object. For example, page 2 gives pageSize 10,
        // pageNum 2, couponStatus 1, status 0, couponType 2 and the kitchenId.
        String reqData = gson.toJson(map);
        LogUtils.e("点击请求优惠券传的参数==" + map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), reqData);
        ApiInterface.ApiFactory.createApi().onGetTicket(PreferenceUtils.getString(this, "token"), body).enqueue(new APWCallBack<BaseCallModel<MineTicketBean.DataBean>>(this) {
            @Override
            public void onSuc(BaseCallModel<MineTicketBean.DataBean> response) {
                onLoadComplete(pageNum);
                List<MineTicketBean.DataBean.ListBean> lists = response.getData().getList();
                // An empty page 1 switches the loading layout to its Empty state. An empty later
                // page only ends the load-more animation, which was already done above.
                if (lists.size() != 0) {
                    // keep only tickets whose discount does not exceed their threshold
                    for (int i = 0; i < lists.size(); i++) {
                        // For example, discount 500 with limit 2000 is kept, while discount 3000
                        // with limit 2000 is dropped, so a page may add fewer than pageSize rows.
                        if(lists.get(i).getDiscountAmount()<=lists.get(i).getLimitAmount()){
                            mListBeen.add(lists.get(i));
                        }
                    }
                    mKitchenTicketAdapter.notifyDataSetChanged();

                } else {
                    if (pageNum == 1) {
                        mLoadingLayout.setStatus(LoadingLayout.Empty);
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Steps back only for a load-more whose page is still current. Example: the field
                // is 3 and the request for page 3 fails, so the field becomes 2 and the next
                // onLoadMore asks for page 3 again. If a refresh has already reset the field to 1,
                // it is left alone.
                if (pageNum > 1 && CookTicketActivity.this.pageNum == pageNum) {
                    CookTicketActivity.this.pageNum--;
                }
                onLoadComplete(pageNum);
            }

            @Override
            public void err_code(int err_code) {
                // Server error codes get the same rollback and the same end of the animation as a
                // transport failure.
                if (pageNum > 1 && CookTicketActivity.this.pageNum == pageNum) {
                    CookTicketActivity.this.pageNum--;
                }
                onLoadComplete(pageNum);
            }
        });
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object data, int position) {
        // position - 1 skips the refresh header of the XRecyclerView
        MineTicketBean.DataBean.ListBean bean = mListBeen.get(position - 1);
        Intent intent = new Intent();
        // limitAmount is divided by 100 before it is compared with the parsed payAmount. For
        // example, limit 2000 gives 20, so a payAmount of 25.5 returns this ticket, while 15 shows
        // the toast.
        if(Double.parseDouble(mPayAmount)>=bean.getLimitAmount()/100){
            intent.putExtra("result", mListBeen.get(position - 1));
            setResult(RESULT_OK, intent);
            finish();
        }else {
            // No result is set and the screen stays open.
            ToastUtils.showToast(this,"条件不满足");
        }

    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
        return false;
    }


}
