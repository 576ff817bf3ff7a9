/*
 * Shows the status log of one order and passes the order's shop and delivery phone numbers to
 * other listeners. onInitView reads the order id from the arguments, shows a loading dialog and
 * sends the detail request, then builds the list. The callback closes the dialog, appends the log
 * entries to the adapter's list on a success code, and posts a PhoneBean on the default EventBus.
 */
package com.velmevan.lovetaste.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.OrderDetailBean;
import com.velmevan.lovetaste.model.PhoneBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.OrderStateAdapter;
import com.meikoz.core.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderStateFragment extends BaseFragment{
    @Bind(R.id.rv_order_state)
    RecyclerView mRvOrderState;
    private OrderStateAdapter mAdapter;

    /**
     * Owned here and passed to the adapter; the response only appends to it.
     */
    private List<OrderDetailBean.DataBean.LogListBean> mLogListBeen = new ArrayList<>();

    public static OrderStateFragment newInstance(int orderId) {
        OrderStateFragment fragment = new OrderStateFragment();
        Bundle args = new Bundle();
        args.putInt("id",orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_state_order;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            int id = getArguments().getInt("id");
            StyledDialog.buildLoading().show();
            // The request goes out before initView, but enqueue is asynchronous and Retrofit on
            // Android runs the callback later on the main thread, so the adapter already exists
            // when the callback fires.
            onOrderStatus(id);
        }
        initView();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new OrderStateAdapter(mContext,mLogListBeen);
        mRvOrderState.setLayoutManager(manager);
        mRvOrderState.setAdapter(mAdapter);
    }

    private void onOrderStatus(int id) {
        Gson gson = new Gson();
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put("id", id);
        String s = gson.toJson(map);
        // The body is a JSON object with the single key id.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);
        final Call<OrderDetailBean> orderStatus = ApiInterface.ApiFactory.createApi().onOrderDetail(PreferenceUtils.getString(mContext, "token"), requestBody);
        orderStatus.enqueue(new Callback<OrderDetailBean>() {
            @Override
            public void onResponse(Call<OrderDetailBean> call, Response<OrderDetailBean> response) {
                // Closed on every outcome, including a response with no body.
                StyledDialog.dismissLoading();
                if (response.body() != null) {
                    OrderDetailBean body = response.body();
                    // Other codes leave the list empty and post nothing.
                    if (body.getCode() == 100000) {
                        List<OrderDetailBean.DataBean.LogListBean> logList = body.getData().getLogList();
                        mLogListBeen.addAll(logList);
                        mAdapter.notifyDataSetChanged();
                        //通过EventBus发出餐厅电话和配送电话
                        EventBus.getDefault().post(new PhoneBean(""+body.getData().getShopPhone(),""+body.getData().getExpressPhone()));

                    }
                }
            }

            @Override
            public void onFailure(Call<OrderDetailBean> call, Throwable t) {
                StyledDialog.dismissLoading();
                // The failure message is shown as a toast and the list stays empty.
                ToastUtils.showToast(mContext, t.getMessage());
            }
        });
    }

}
