/*
 * Shows one order as two tabs, order state and order details, each a fragment built from the order
 * id in the launching intent. The activity also listens on the default EventBus for a PhoneBean.
 * Once one has arrived, the contact icon opens a bottom list of shop, courier and customer-service
 * numbers, and picking one places a call. Registration happens in onInitialization and is undone
 * in onDestroy.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyItemDialogListener;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.PhoneBean;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.OtherUtils;
import com.velmevan.lovetaste.view.adapter.OrderViewPagerAdapter;
import com.velmevan.lovetaste.view.fragment.OrderDetailsFragment;
import com.velmevan.lovetaste.view.fragment.OrderStateFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivity extends BaseActivity {

    @Bind(R.id.tl_order)
    TabLayout tlOrder;
    @Bind(R.id.vp_order)
    ViewPager vpOrder;
    @Bind(R.id.iv_order_back)
    ImageView ivOrderBack;
    @Bind(R.id.tv_order_title)
    TextView tvOrderTitle;
    @Bind(R.id.iv_contact_number)
    ImageView ivContactNumber;
    @Bind(R.id.iv_service)
    ImageView ivService;
    private OrderViewPagerAdapter adapter;
    /**
     * Tab titles handed to the adapter; their order matches the fragment list built in initView(),
     * with state first and details second.
     */
    private String[] orderTags = new String[]{"订单状态", "订单详情"};
    int id;
    private String mPhone;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_order;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        // Falls back to 0 when the intent carries no id, and that value still goes to both
        // fragments.
        id = getIntent().getIntExtra("id", 0);
        mPhone = getIntent().getStringExtra("phone");
        initView();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        List <Fragment> fragments = new ArrayList<>();
        fragments.add(OrderStateFragment.newInstance(id));
        fragments.add(OrderDetailsFragment.newInstance(id));
        tlOrder.setupWithViewPager(vpOrder);
        adapter = new OrderViewPagerAdapter(getSupportFragmentManager(), fragments, orderTags);
        vpOrder.setAdapter(adapter);
    }

    /**
     * Stays null until onGetPhone() receives an event; while it is null, tapping the contact icon
     * does nothing.
     */
    PhoneBean mPhoneBean;
    @OnClick({R.id.iv_order_back, R.id.iv_contact_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_order_back:
                finish();
                break;
            case R.id.iv_contact_number:
                if (mPhoneBean == null) {
                    break;
                }
                final List <String> mList=new ArrayList<>();
                mList.add("家厨电话："+mPhoneBean.getShopPhone());
                LogUtils.e("配送员电话"+mPhoneBean.getExpressPhone());
                // A courier number counts as present only if it is non-null, non-empty and not the
                // literal text "null"; otherwise a placeholder line takes position 1.
                if (mPhoneBean.getExpressPhone()!=null&&mPhoneBean.getExpressPhone().length()>0&&!mPhoneBean.getExpressPhone().equals("null")){
                    mList.add("配送员电话："+mPhoneBean.getExpressPhone());
                }else{
                    mList.add("配送员电话：暂未获取到");
                }
                mList.add("客服电话：0311-5550-0100");
                StyledDialog.buildBottomItemDialog(mList, "取消", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        // Positions follow the order the entries were added: 0 is the shop, 1 the
                        // courier and 2 the fixed service number. The courier row compares its
                        // text against the placeholder, so tapping it does nothing when no number
                        // was found.
                        switch (position){
                            case 0:
                                if (mPhoneBean.getShopPhone()!=null){
                                    OtherUtils.callPhone(mPhoneBean.getShopPhone(),context);
                                }
                                break;
                            case 1:
                                if (!"配送员电话：暂未获取到".equals(mList.get(1))){
                                    if (mPhoneBean.getExpressPhone()!=null){
                                        OtherUtils.callPhone(mPhoneBean.getExpressPhone(),context);
                                    }
                                }
                                break;
                            case 2:
                                OtherUtils.callPhone("0311-5550-0100",context);
                                break;
                        }
                    }
                }).setCancelable(true, true).show();
                break;
        }
    }



    /**
     * Delivered on the main thread, so the stored bean is read and written on the same thread as
     * the click handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPhone(PhoneBean phoneBean){
        mPhoneBean = phoneBean;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops holding and calling into the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
