/*
 * Lists platform coupons and lets the user claim one by tapping it. onGetMessage requests the list
 * with the saved token and replaces the adapter's backing list on a 100000 reply. An empty reply
 * ends the screen with RESULT_OK and the type Etype.PINGTAI. Tapping an item calls onReadMessage
 * with that coupon's id. Success there shows a toast and reloads the list through onRefresh, so a
 * screen whose last coupon was claimed also closes.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.Etype;
import com.velmevan.lovetaste.model.GetCouonBean;
import com.velmevan.lovetaste.model.PlatformCouponBean;
import com.velmevan.lovetaste.model.TodayDishBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.PlatformCouponAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorRelativeLayout;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.meikoz.core.base.BaseActivity;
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

public class PlatformCouponActivity extends BaseActivity implements XRecyclerView.LoadingListener, PlatformCouponAdapter.OnItemClickLisener {

    @Bind(R.id.image_goback)
    ImageView imageGoback;
    @Bind(R.id.title_name)
    ColorTextView titleName;
    @Bind(R.id.title)
    ColorRelativeLayout title;
    @Bind(R.id.couponRecycler)
    XRecyclerView couponRecycler;
    @Bind(R.id.loadingLayout)
    LoadingLayout loadingLayout;

   /**
    * Paging counters: onRefresh resets pageNum to 1 and onLoadMore increments it; pageSize stays
    * 10.
    */
   int pageNum = 1;
    int pageSize = 10;

    private PlatformCouponAdapter mMessageAdapter;
    /**
     * Backing list shared with the adapter, which is created with this same list object; it is
     * refilled in place so notifyDataSetChanged sees the new rows.
     */
    private List<PlatformCouponBean.DataBean> mMessageBeen = new ArrayList<>();

    private List<TodayDishBean.DataBean.CouponInfoListBean> couponInfoBeans = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_platform_coupon;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {

        titleName.setText("平台优惠券");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The trailing true is passed to the adapter's constructor along with the coupon item
        // layout.
        mMessageAdapter = new PlatformCouponAdapter(this, R.layout.coupon_ticket_layout, mMessageBeen, true);
        couponRecycler.setLoadingListener(this);
        couponRecycler.setRefreshProgressStyle(3);
        couponRecycler.setLoadingMoreProgressStyle(0);
        couponRecycler.setArrowImageView(R.drawable.abc_icon_down_arrow);
        couponRecycler.setLayoutManager(linearLayoutManager);
        couponRecycler.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnItemClickLisener(this);

        // This listener replaces the one registered with this just above, so item taps go to
        // onReadMessage and not to the empty OnItemClickLisener method below.
        mMessageAdapter.setOnItemClickLisener(new PlatformCouponAdapter.OnItemClickLisener() {
            @Override
            public void OnItemClickLisener(int position, PlatformCouponBean.DataBean dataBean) {
                // The position is shifted down by one before indexing: a tap reported as position
                // 1 claims mMessageBeen element 0.
                onReadMessage(mMessageBeen.get(position - 1).getId());
            }
        });
        // Starts the first load directly; onInitData2Remote also triggers a load through
        // onRefresh.
        onGetMessage();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.image_goback, R.id.title})
    public void onViewClicked(View view) {
        // Only the back icon is handled; a tap on the title bar reaches this method but matches no
        // case.
        switch (view.getId()) {
            case R.id.image_goback:
                finish();
                break;
        }
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // Shows the pull-to-refresh indicator before loading, and the callback calls
        // refreshComplete to clear it.
        couponRecycler.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        onGetMessage();
    }

    @Override
    public void onLoadMore() {
        pageNum++;
    }

    private void onGetMessage() {
        Gson gson = new Gson();
        Map<String, Integer> map = new HashMap<>();
        // The map is always empty, so the request body is the JSON object {} and the page counters
        // are not sent.
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        Call<PlatformCouponBean> getMessageList = ApiInterface.ApiFactory.createApi().onGetPlatformCoupon(PreferenceUtils.getString(this, "token"), body);
        getMessageList.enqueue(new Callback<PlatformCouponBean>() {
            @Override
            public void onResponse(Call<PlatformCouponBean> call, Response<PlatformCouponBean> response) {
                // A null response or body returns early without calling refreshComplete.
                if (response == null) {
                    return;
                }
                PlatformCouponBean messageBean = response.body();
                if (messageBean == null) {
                    return;
                }

                if (messageBean.getCode() == 100000) {
                    // Clears before adding, so each successful reply replaces the list, and a null
                    // data field leaves it empty.
                    mMessageBeen.clear();
                    if (messageBean.getData() != null) {
                        mMessageBeen.addAll(messageBean.getData());
                    }
                    couponRecycler.refreshComplete();

                    mMessageAdapter.notifyDataSetChanged();
                    // no coupons left: return to the caller
                    if (messageBean.getData() == null || messageBean.getData().size() == 0) {
                        setResult(RESULT_OK, new Intent().putExtra("type", Etype.PINGTAI));
                        finish();

                    }
                } else {
                    // Any code other than 100000 switches the loading layout to its empty state
                    // and shows the server's message.
                    couponRecycler.refreshComplete();
                    loadingLayout.setStatus(LoadingLayout.Empty);
                    ToastUtils.showToast(PlatformCouponActivity.this, messageBean.getMessage());
                }

            }

            @Override
            public void onFailure(Call<PlatformCouponBean> call, Throwable t) {
                couponRecycler.refreshComplete();
                // A failure with no message only stops the refresh indicator, leaving the loading
                // layout as it was.
                if (t.getMessage() == null || t.getMessage().equals("")) {
                    return;
                }
                loadingLayout.setStatus(LoadingLayout.Empty);
                ToastUtils.showToast(PlatformCouponActivity.this, t.getMessage());

            }
        });

    }

    //领取优惠券
    private void onReadMessage(int id) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // The request body carries only the coupon id, e.g. {"couponId":42} for id 42.
        map.put("couponId", id);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Call<GetCouonBean> getYouhuiquan = ApiInterface.ApiFactory.createApi().onGetCouponInfo(
                PreferenceUtils.getString(this, "token"), body);
        getYouhuiquan.enqueue(new Callback<GetCouonBean>() {
            @Override
            public void onResponse(Call<GetCouonBean> call, Response<GetCouonBean> response) {
                // Only a 100000 reply counts as claimed. Other codes and transport failures
                // produce no feedback.
                if (response.body() != null && response.body().getCode() == 100000){
                    Toast.makeText(PlatformCouponActivity.this, "领取成功 已放入我的优惠券", Toast.LENGTH_SHORT).show();
                    mMessageAdapter.notifyDataSetChanged();
                    // Reloads the list so the claimed coupon's new state is fetched; an empty
                    // result then closes the screen.
                    onRefresh();
                }
            }

            @Override
            public void onFailure(Call<GetCouonBean> call, Throwable t) {

            }
        });

    }

    @Override
    public void OnItemClickLisener(int position, PlatformCouponBean.DataBean dataBean) {

    }
}
