/*
 * Lists the user's coupons in two lists: chef coupons, requested with type 2, and general coupons,
 * requested with type 1. The screen also opens a rule popup or an expired-coupon screen for each
 * kind. onInitData2Remote shows one loading dialog and starts one request per type through
 * onGetHomeKitchenTicket. Each response appends to the list shared with that type's adapter and
 * toggles that type's empty-state image.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.APWCallBack;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.app.BaseCallModel;
import com.velmevan.lovetaste.model.MineTicketBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.adapter.CouponTicketAdapter;
import com.velmevan.lovetaste.view.adapter.HomeKitchenTicketAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineTicketActivity extends BaseActivity {

    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.imageCookerRule)
    ImageView mImageCookerRule;
    @Bind(R.id.lookCookerAllTicket)
    TextView mLookCookerAllTicket;
    @Bind(R.id.cookerTicketRecycler)
    RecyclerView mCookerTicketRecycler;
    @Bind(R.id.imageCommenRule)
    ImageView mImageCommenRule;
    @Bind(R.id.lookCommenAllTicket)
    TextView mLookCommenAllTicket;
    @Bind(R.id.commenTicketRecycler)
    RecyclerView mCommenTicketRecycler;
    @Bind(R.id.imageEmptyTicket)
    ImageView mImageEmptyTicket;
    private HomeKitchenTicketAdapter mKitchenTicketAdapter;
    /**
     * Backing list shared with mKitchenTicketAdapter for the type 2 coupons, changed in place.
     */
    private List<MineTicketBean.DataBean.ListBean> mListBeen = new ArrayList<>();
    private CouponTicketAdapter mCouponTicketAdapter;
    /**
     * Backing list shared with mCouponTicketAdapter for the type 1 coupons.
     */
    private List<MineTicketBean.DataBean.ListBean> mBeanList = new ArrayList<>();
    @Bind(R.id.imageEmptyTicket2)
    ImageView mImageEmptyTicket2;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_mine_ticket;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText(R.string.mine_ticket);

        mKitchenTicketAdapter = new HomeKitchenTicketAdapter(this, R.layout.kitchen_ticket_layout, mListBeen, null);
        // Overriding canScrollVertically to return false stops this RecyclerView from scrolling
        // vertically on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mCookerTicketRecycler.setLayoutManager(linearLayoutManager);
        mCookerTicketRecycler.setAdapter(mKitchenTicketAdapter);

        mCouponTicketAdapter = new CouponTicketAdapter(this, R.layout.coupon_ticket_layout, mBeanList, null);
        // A separate manager is needed because a RecyclerView layout manager can serve only one
        // RecyclerView.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mCommenTicketRecycler.setLayoutManager(linearLayoutManager2);
        mCommenTicketRecycler.setAdapter(mCouponTicketAdapter);
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // One loading dialog covers both requests. Whichever callback runs first, success or
        // failure, dismisses it, so it can close while the other request is still pending.
        StyledDialog.buildLoading().show();
        // Both requests run concurrently, so their responses may arrive in either order. Each
        // callback updates only its own list, so order does not matter.
        onGetHomeKitchenTicket(2); // 厨师券
        onGetHomeKitchenTicket(1); // 通用券
    }

    @OnClick({R.id.image_goback, R.id.imageCookerRule, R.id.lookCookerAllTicket, R.id.imageCommenRule, R.id.lookCommenAllTicket})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_goback:
                finish();
                break;
            case R.id.imageCookerRule:
                // Shows the rule layout in a focusable popup anchored under the tapped icon, 10
                // pixels lower; a touch outside closes it.
                new CustomPopWindow.PopupWindowBuilder(MineTicketActivity.this)
                        .setView(R.layout.pop_ticket_one)
                        .setFocusable(true)//是否获取焦点
                        .setOutsideTouchable(true)//是否PopupWindow 以外触摸dismiss
                        .create()
                        .showAsDropDown(view,0,10);
                break;
            case R.id.lookCookerAllTicket:
                startActivity(new Intent(MineTicketActivity.this, LookOverdueMealTicketActivity.class));
                break;
            case R.id.imageCommenRule:
                new CustomPopWindow.PopupWindowBuilder(MineTicketActivity.this)
                        .setView(R.layout.pop_ticket_two)
                        .setFocusable(true)//是否获取焦点
                        .setOutsideTouchable(true)//是否PopupWindow 以外触摸dismiss
                        .create()
                        .showAsDropDown(view,0,10)
                        .showAtLocation(view, Gravity.LEFT,0,0);
                break;
            case R.id.lookCommenAllTicket:
                startActivity(new Intent(MineTicketActivity.this, LookOverdueCouponTicketActivity.class));
                break;
            default:
                break;
        }
    }

    //根据类型获取优惠券列表
    private void onGetHomeKitchenTicket(final int type) {
        // Builds a JSON body for page 1, with pageSize 99999999 and couponStatus 1. couponType is
        // set to the requested type.
        Gson gson = new Gson();

        Map<String, Integer> map = new HashMap<>();
        map.put("pageSize", 99999999);
        map.put("pageNum", 1);
        map.put("couponStatus", 1);
        // type is final so the callback can read it and pick which list and empty image to update.
        map.put("couponType", type);

        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);

        ApiInterface.ApiFactory.createApi().onGetTicket(PreferenceUtils.getString(MineTicketActivity.this, "token"),
                body)
                .enqueue(new APWCallBack<BaseCallModel<MineTicketBean.DataBean>>(MineTicketActivity.this) {
                    @Override
                    public void onSuc(BaseCallModel<MineTicketBean.DataBean> response) {
                        StyledDialog.dismissLoading();
                        List<MineTicketBean.DataBean.ListBean> dataBeanList = response.getData().getList();
                        if (type == 2) {
                            // An empty result shows that type's empty image and leaves its list
                            // unchanged.
                            if (dataBeanList.size() == 0) {
                                mImageEmptyTicket.setVisibility(View.VISIBLE);
                            } else {
                                mImageEmptyTicket.setVisibility(View.GONE);
                                // Entries are appended rather than replacing the list; nothing in
                                // this class clears mListBeen or mBeanList.
                                mListBeen.addAll(dataBeanList);
                                mKitchenTicketAdapter.notifyDataSetChanged();
                            }
                        } else if (type == 1) {
                            if (dataBeanList.size() == 0) {
                                mImageEmptyTicket2.setVisibility(View.VISIBLE);
                            } else {
                                mImageEmptyTicket2.setVisibility(View.GONE);
                                mBeanList.addAll(dataBeanList);
                                mCouponTicketAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Failures and error codes only close the loading dialog, leaving both
                        // lists and empty images as they were.
                        StyledDialog.dismissLoading();
                    }

                    @Override
                    public void err_code(int errorCode) {
                        StyledDialog.dismissLoading();
                    }

                });
    }


}
