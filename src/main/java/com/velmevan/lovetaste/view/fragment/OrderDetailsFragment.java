/*
 * Shows one order's details: the kitchen avatar and name, the amounts, the contact and delivery
 * data, the food lines and the coupons used. newInstance stores the order id in the arguments, and
 * onInitView reads it back and sets up both lists. onInitData2Remote then asks the presenter for
 * the order with the stored token. The result comes back through onResponse, which fills the text
 * views, appends coupons and food lines to the adapters' lists, and adds extra rows for rice and
 * tableware. The kitchen and reorder buttons need the loaded data and do nothing before it
 * arrives.
 */
package com.velmevan.lovetaste.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.OrderDetailBean;
import com.velmevan.lovetaste.presenter.OrderDetailContract;
import com.velmevan.lovetaste.presenter.OrderDetailImpl;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.DateUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.velmevan.lovetaste.view.activity.MineCommentActivity;
import com.velmevan.lovetaste.view.adapter.DetailsFoodsAdapter;
import com.velmevan.lovetaste.view.adapter.OrderDetailCouponAdapter;
import com.velmevan.lovetaste.view.widget.circleview.GlideCircleTransform;
import com.meikoz.core.base.BaseFragment;
import com.meikoz.core.util.ArithUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsFragment extends BaseFragment implements OrderDetailContract.OrderDetailView {
    @Bind(R.id.riv_user_pic)
    ImageView mRivUserPic;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    @Bind(R.id.tv_go_kitchen)
    TextView mTvGoKitchen;
    @Bind(R.id.rv_details_foods)
    RecyclerView mRvDetailsFoods;
    @Bind(R.id.rv_coupon)
    RecyclerView rv_coupon;
    @Bind(R.id.tv_double_order)
    TextView mTvDoubleOrder;
    @Bind(R.id.tv_see_comment)
    TextView mTvSeeComment;
    @Bind(R.id.payAmount)
    TextView mPayAmount;
    @Bind(R.id.withWords)
    TextView mWithWords;
    @Bind(R.id.orderNo)
    TextView mOrderNo;
    @Bind(R.id.tvContact)
    TextView tvContact;
    @Bind(R.id.phoneNum)
    TextView phoneNum;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.eatingTime)
    TextView eatingTime;
    @Bind(R.id.tv_details_price)
    TextView tv_details_price;
    private OrderDetailCouponAdapter orderDetailCouponAdapter;
    /**
     * The coupon and food lists are owned here and handed to their adapters, which are refreshed
     * after the lists are filled in place.
     */
    private List<OrderDetailBean.UserCouponListBean> couponlists = new ArrayList<>();
    int orderId;
    private DetailsFoodsAdapter mFoodsAdapter;

    private List<OrderDetailBean.DataBean.DetailListBean> mDetailListBeen = new ArrayList<>();
    /**
     * Set only on a successful response and null until then, which the click handler checks.
     */
    private OrderDetailBean.DataBean mData;

    public static OrderDetailsFragment newInstance(int param1) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("id", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_details_order;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Without arguments, orderId stays 0 and that id is what gets requested.
        if (getArguments() != null) {
            orderId = getArguments().getInt("id");
        }
        initView();
    }

    private void initView() {
        mRvDetailsFoods.setLayoutManager(new LinearLayoutManager(mContext));
        rv_coupon.setLayoutManager(new LinearLayoutManager(mContext));
        mRvDetailsFoods.setNestedScrollingEnabled(false);
        rv_coupon.setNestedScrollingEnabled(false);

        orderDetailCouponAdapter = new OrderDetailCouponAdapter(mContext, R.layout.orderdetailcoupon_item, couponlists);
        rv_coupon.setAdapter(orderDetailCouponAdapter);
        mFoodsAdapter = new DetailsFoodsAdapter(mContext, R.layout.details_foods_item, mDetailListBeen);
        mRvDetailsFoods.setAdapter(mFoodsAdapter);
    }

    @OnClick({R.id.tv_go_kitchen, R.id.tv_double_order, R.id.tv_see_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_kitchen:
                // Ignored until an order has loaded, since the kitchen id comes from mData.
                if (mData != null) {
                    Intent intent1 = new Intent(mContext, KitchenMsgActivity.class);
                    intent1.putExtra("kitchenId", mData.getKitchenId());
                    startActivity(intent1);
                }
                break;
            // Reorder opens the same kitchen screen with the same kitchen id as the kitchen
            // button.
            case R.id.tv_double_order:
                if (mData != null) {
                    Intent intent = new Intent(mContext, KitchenMsgActivity.class);
                    intent.putExtra("kitchenId", mData.getKitchenId());
                    startActivity(intent);
                }
                break;
            // Opens the comments screen with no extras, so it needs no loaded order.
            case R.id.tv_see_comment:
                Intent intent2 = new Intent(mContext, MineCommentActivity.class);
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onInitData2Remote() {
        // The cast requires the presenter held in mPresenter to be an OrderDetailImpl, or this
        // call throws ClassCastException.
        super.onInitData2Remote();
        ((OrderDetailImpl) mPresenter).onGetOrderDetail(PreferenceUtils.getString(mContext, "token"), orderId);
    }

    @Override
    protected Class getLogicClazz() {
        return OrderDetailContract.class;
    }


    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onResponse(OrderDetailBean response) {
        // Any other code is ignored, leaving the views as they were.
        if (response.getCode() == 100000) {
            mData = response.getData();
            if (response.getData().getKitchenImg() != null) {
                // The image path is joined to the stored webroot with a slash; the avatar
                // placeholder shows while loading and on error, and the image is cropped to a
                // circle.
                Glide.with(mContext)
                        .load(PreferenceUtils.getString(mContext, "webroot") + "/" + response.getData().getKitchenImg())
                        .placeholder(R.mipmap.img_avatar)
                        .error(R.mipmap.img_avatar)
                        .transform(new GlideCircleTransform(mContext))
                        .into(mRivUserPic);
            }
            // Amounts arrive in hundredths: an express fee of 350 becomes 3.5 before formatting,
            // and the currency sign is put in front.
            tv_details_price.setText("￥" + CommonUtils.double2String(ArithUtil.div(mData.getExpressFee(), 100d)));
            mTvUserName.setText(response.getData().getKitchenName());
            mPayAmount.setText("实际支付：￥" + CommonUtils.double2String(ArithUtil.div(mData.getPayAmount(),100d)) + "元");
            mWithWords.setText("" + mData.getPostscript());
            mOrderNo.setText("订单号：" + mData.getOrderNo());
            tvContact.setText("联系人：" + mData.getContact());
            phoneNum.setText("联系方式：" + mData.getPhone());
            // Village and address are joined with nothing in between.
            address.setText("送餐地址：" +mData.getVillage()+ mData.getAddress());
            // Meal time is passed to DateUtils as its decimal string.
            eatingTime.setText("就餐时间：" + DateUtils.getStrTime(String.valueOf(mData.getMealTime())));

            List<OrderDetailBean.DataBean.DetailListBean> detailList = response.getData().getDetailList();

            List<OrderDetailBean.UserCouponListBean> userCouponList = response.getData().getUserCouponList();
            // Coupons are appended only when the list is present; a missing list leaves the coupon
            // view as it was.
            if (userCouponList != null) {
                couponlists.addAll(userCouponList);
                Log.e("TAG", "couponlists" + couponlists.size());
                orderDetailCouponAdapter.notifyDataSetChanged();
            }


            mDetailListBeen.addAll(detailList);

            // Counts all food portions before the rice and box rows are appended, so those rows
            // are not counted: dishes of 2 and 1 give 3.
            int tabFeeNum = 0;
            for (int i = 0; i < mDetailListBeen.size(); i++) {
                tabFeeNum = tabFeeNum + mDetailListBeen.get(i).getFoodNum();
            }
            //加米饭饭盒
            if (mData.getRicePrice() > 0) {
                // The rice row is added only when ricePrice is above zero and is built from
                // ricePrice, riceNum and the order's createTime, pageSize and pageNum, with fixed
                // numbers in the remaining fields.
                mDetailListBeen.add(new OrderDetailBean.DataBean.DetailListBean(9999, 9999, 999, 999, 999, mData.getRicePrice()
                        , mData.getRicePrice(), mData.getRiceNum(), 999, mData.getCreateTime(), mData.getPageSize()
                        , mData.getPageNum(), "米饭", null, null));
            }
            // The box row is always added and passes riceNum plus tabFeeNum where the rice row
            // passes riceNum alone, so 3 food portions and 2 rice give 5, with tablewareFee in
            // place of ricePrice.
            mDetailListBeen.add(new OrderDetailBean.DataBean.DetailListBean(9999, 9999, 999, 999, 999, mData.getTablewareFee()
                    , mData.getTablewareFee(), mData.getRiceNum() + tabFeeNum, 999, mData.getCreateTime(), mData.getPageSize()
                    , mData.getPageNum(), "饭盒", null, null));

            // One refresh covers the appended lines and the extra rows.
            mFoodsAdapter.notifyDataSetChanged();


        }
    }

}
