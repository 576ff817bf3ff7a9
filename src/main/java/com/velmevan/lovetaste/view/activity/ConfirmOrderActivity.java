/*
 * Runs the checkout screen: it reads the order id, the display amount and an entry-route flag from
 * the launching intent, then lets the user pay with Alipay or WeChat Pay. The Alipay row calls
 * onOrderPay, which asks the backend through Retrofit for a payment string and hands it to
 * doAlipay. The WeChat row calls onOrderWxPay, which posts through OkHttpUtils, unwraps the nested
 * JSON reply and passes the prepay fields to WXpay. The WeChat result comes back later as a
 * broadcast that MyBoradCast handles. Each success path reports to the backend, closes
 * SureOrderActivity, clears the shopping cart and posts DetailDishEvent(3); the back icon and the
 * back key also clear the cart and post that event.
 */
package com.velmevan.lovetaste.view.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.APWCallBack;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.app.BaseCallModel;
import com.velmevan.lovetaste.model.OrderPayBean;
import com.velmevan.lovetaste.model.OrderWxBean;
import com.velmevan.lovetaste.model.PaySuccessBean;
import com.velmevan.lovetaste.presenter.WeChatPayContract;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ShopCarDao;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.utils.eventbus.DetailDishEvent;
import com.velmevan.lovetaste.wxapi.WXpay;
import com.squareup.okhttp.Request;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 确认订单页面 付款
 */
public class ConfirmOrderActivity extends BaseActivity {


    /**
     * These fields are filled by ConfirmOrderActivity$$ViewBinder, which writes them directly, so
     * they must stay non-private.
     */
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    com.velmevan.lovetaste.view.widget.title.ColorTextView mTitleName;
    @Bind(R.id.rl_wx_pay)
    RelativeLayout mRlWxPay;
    @Bind(R.id.rl_ali_pay)
    RelativeLayout mRlAliPay;
    @Bind(R.id.activity_confirm_order)
    LinearLayout mActivityConfirmOrder;
    @Bind(R.id.tv_confrim_order_price)
    TextView mTvConfrimOrderPrice;


    /**
     * The instance is kept so onDestroy can unregister exactly the receiver that was registered.
     */
    private MyBoradCast myBoradCast;
    private double price = 0;
    /**
     * 得到订单id后进行后续支付方式选择
     */
    String orderId;
    /**
     * This is the route flag from the "comeWay" extra. With 0, a success always finishes
     * SureOrderActivity.instance and opens ProgressingActivity. With any other value, it finishes
     * SureOrderActivity only when that activity is the root of a running task.
     */
    private int mComeWay;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText("支付收银台");
        // A missing extra yields 0, which selects the branch that opens ProgressingActivity.
        mComeWay = getIntent().getIntExtra("comeWay", 0);

        // Both pay requests parse this with Integer.valueOf, so it must be a decimal integer
        // string such as "123".
        orderId = getIntent().getStringExtra("orderId");
        String payAmount = getIntent().getStringExtra("payAmount");
        // The layout's own price text is kept when the amount is null or empty.
        if (payAmount != null && !payAmount.equals("")) {
            mTvConfrimOrderPrice.setText(payAmount);
        }

        // The receiver only gets intents whose action equals this exact string, so the sender of
        // the WeChat result must use the same literal.
        IntentFilter filter = new IntentFilter();
        filter.addAction("WeChatPayReceiver.ACTION_PAY_RESULT");

        myBoradCast = new MyBoradCast();
        registerReceiver(myBoradCast, filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with registerReceiver in onInitialization.
        unregisterReceiver(myBoradCast);
    }


    /**
     * Handles the WeChat payment result broadcast. Its errorCode extra decides between the success
     * path and the failure path.
     */
    class MyBoradCast extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.e("收到广播");
            // Bundle.getInt returns 0 when the key is absent, and 0 is treated as success below.
            int errorCode = intent.getExtras().getInt("errorCode");
            // Any nonzero code is shown in the toast; for example, -2 displays "支付失败：-2".
            if (errorCode == 0) {
                ToastUtils.showToast(ConfirmOrderActivity.this, "支付成功");
                LogUtils.e("支付成功");

                // This reports the id taken from the intent, not an id returned by the server.
                onPaySuccess(orderId);
                if (mComeWay == 0) {
                    SureOrderActivity.instance.finish();
                    startActivity(new Intent(ConfirmOrderActivity.this, ProgressingActivity.class));
                } else {
                    if (isExsitMianActivity(SureOrderActivity.class)) {
                        SureOrderActivity.instance.finish();
                    }
                }

                // finish() does not return early, so clearing the cart and posting the event below
                // still run.
                ConfirmOrderActivity.this.finish();
                new ShopCarDao(ConfirmOrderActivity.this, "shop_car_menus").deleteShopCars();
                // Every exit from this screen posts this same event: payment success, the back
                // icon and the back key.
                EventBus.getDefault().post(new DetailDishEvent(3));
            } else {
                ToastUtils.showToast(ConfirmOrderActivity.this, "支付失败：" + errorCode);
                LogUtils.e("支付失败");
                onPayFailure(orderId);
            }
        }
    }

    /**
     * ButterKnife's binder attaches this one method to all three ids, so each case must match an
     * id listed in the annotation.
     */
    @OnClick({R.id.rl_wx_pay, R.id.rl_ali_pay, R.id.image_goback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wx_pay:
                //微信支付
                onOrderWxPay(1);
                break;
            case R.id.rl_ali_pay:
                // Payment code 0 selects the Alipay branch inside onOrderPay.
                onOrderPay(0);
                break;
            // This does the same work as the back key in onKeyDown, only in a different order.
            case R.id.image_goback:
                EventBus.getDefault().post(new DetailDishEvent(3));
                new ShopCarDao(this, "shop_car_menus").deleteShopCars();
                finish();
                break;
        }
    }

    @Override
    protected Class getLogicClazz() {
        return WeChatPayContract.class;
    }


    /**
     * 支付宝支付
     *
     * @param pay_param 支付参数
     * @param orderId   订单id
     */
    private void doAlipay(String pay_param, final String orderId) {

        // The SDK receives the server-signed pay string unchanged, and doPay starts the payment
        // flow.
        new Alipay(ConfirmOrderActivity.this, pay_param, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                // Here orderId is the parameter that onOrderPay filled from the server response.
                onPaySuccess(orderId);
                if (mComeWay == 0) {
                    SureOrderActivity.instance.finish();
                    startActivity(new Intent(ConfirmOrderActivity.this, ProgressingActivity.class));
                } else {
                    if (isExsitMianActivity(SureOrderActivity.class)) {
                        SureOrderActivity.instance.finish();
                    }
                }


                ConfirmOrderActivity.this.finish();
                new ShopCarDao(ConfirmOrderActivity.this, "shop_car_menus").deleteShopCars();
                EventBus.getDefault().post(new DetailDishEvent(3));
            }

            @Override
            public void onDealing() {
                Toast.makeText(getApplication(), "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error_code) {
                // The failure is reported for every error code before the toast. Codes 1, 2 and 3
                // get specific messages, and any other code gets a generic one.
                onPayFailure(orderId);
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();

                        break;
                    case 3:
                        Toast.makeText(getApplication(), "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();

                        break;
                    default:
                        Toast.makeText(getApplication(), "支付错误", Toast.LENGTH_SHORT).show();

                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        }).doPay();
    }

    /**
     * 微信支付
     *
     * @param pay_param 支付参数
     * @param orderId   订单id
     */
    private void doWXPay(String pay_param, final String orderId) {
        String wx_appid = "YOUR_WX_APP_ID";
        // WXPay.init must run before getInstance so the singleton is set up with the app id.
        WXPay.init(getApplicationContext(), wx_appid);
        WXPay.getInstance().doPay(pay_param, new WXPay.WXPayResultCallBack() {

            @Override
            public void onSuccess() {
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                onPaySuccess(orderId);
                if (mComeWay == 0) {
                    SureOrderActivity.instance.finish();
                    startActivity(new Intent(ConfirmOrderActivity.this, ProgressingActivity.class));
                } else {
                    if (isExsitMianActivity(SureOrderActivity.class)) {
                        SureOrderActivity.instance.finish();
                    }
                }


                ConfirmOrderActivity.this.finish();
                new ShopCarDao(ConfirmOrderActivity.this, "shop_car_menus").deleteShopCars();
                EventBus.getDefault().post(new DetailDishEvent(3));
            }

            @Override
            public void onError(int error_code) {
                // Only codes 1, 2 and 3 show a message; other codes show nothing, and no failure
                // is reported here.
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplication(), "支付失败", Toast.LENGTH_SHORT).show();

                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 调用接口创建订单 之后返回支付渠道参数
     *
     * @param payment0ali1wx 0为支付宝 1为微信
     */
    private void onOrderPay(int payment0ali1wx) {
        // Builds a JSON body such as {"id":123,"payment":0} from orderId "123" with Alipay
        // selected.
        Gson gson = new Gson();
        Map<String, Integer> param = new HashMap<>();
        param.put("id", Integer.valueOf(orderId));
        param.put("payment", payment0ali1wx);
        // The parameter is copied into a final local so the anonymous callback can read it.
        final int payment = payment0ali1wx;
        String s = gson.toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);
        // The saved login token goes as the first argument, alongside the JSON body.
        Call<BaseCallModel<OrderPayBean.DataBean>> call = ApiInterface.ApiFactory.createApi().onOrderPay(PreferenceUtils.getString(this, "token"), body);
        call.enqueue(new APWCallBack<BaseCallModel<OrderPayBean.DataBean>>(this) {
            @Override
            public void onSuc(BaseCallModel<OrderPayBean.DataBean> bean) {
                // The response string is passed to the chosen SDK unchanged; payment 0 goes to
                // doAlipay and any other value goes to doWXPay.
                String data = bean.getData().getResponseStr();
                int orderId1 = bean.getData().getOrderId();
                //支付宝 0
                //微信 1
                if (payment == 0) {
                    doAlipay(data, String.valueOf(orderId1));
                } else {
                    doWXPay(data, String.valueOf(orderId1));
                }
            }

            // Both failure hooks are empty, so a failed request leaves the screen as it was with
            // no message.
            @Override
            public void onFail(Throwable error) {

            }

            @Override
            public void err_code(int code) {

            }
        });

    }


    /**
     * 微信支付2
     */
    private void onOrderWxPay(final int payment0ali1wx) {

        // The token is sent as a "token" header instead of a Retrofit argument.
        String token = PreferenceUtils.getString(this, "token");
        JSONObject jsonObject = new JSONObject();

        // put declares JSONException; if it is thrown, the trace is printed and the request still
        // goes out with whatever fields were set.
        try {
            jsonObject.put("id", Integer.valueOf(orderId));
            jsonObject.put("payment", payment0ali1wx);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is the JSONObject's string form, posted as UTF-8 JSON, and the reply comes back
        // as a raw string.
        OkHttpUtils
                .postString()
                .url("http://api.example:81/glightning-web-client/orderinfo/pay")
                .mediaType(com.squareup.okhttp.MediaType.parse("application/json; charset=utf-8"))
                .addHeader("token", token)
                .content(jsonObject + "")
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.i("response", "onResponse: " + request);
                        LogUtils.e("WeChatPay OnError" + request);
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e("WeChatPay OnSuccess" + response);
                        Log.i("response", "onResponse: " + response);
                        // 去掉转义符以及嵌套json两侧的引号
                        String withoutBackslashes = response.replace("\\", "");
                        String withoutQuoteAfterBrace = withoutBackslashes.replaceAll("[}][\"]", "}");
                        String json = withoutQuoteAfterBrace.replaceAll("[\"][{]", "{");
                        Log.i("response", "onResponse: " + json);
                        Gson gson = new Gson();
                        OrderWxBean orderWxBean = gson.fromJson(json, OrderWxBean.class);
                        // This guard covers a null parse result and a reply without a data object.
                        if (orderWxBean == null || orderWxBean.getData() == null) {
                            Toast.makeText(getApplication(), "支付失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String appId = orderWxBean.getData().getAppid();
                        String nonceStr = orderWxBean.getData().getNoncestr();
                        String timeStamp = orderWxBean.getData().getTimestamp();
                        String sign = orderWxBean.getData().getSign();
                        String prepayId = orderWxBean.getData().getPrepayid();
                        Log.i("response", "onResponse: " + sign);

                        // WXpay starts the payment with the five prepay fields, and the outcome
                        // returns later as the broadcast handled by MyBoradCast.
                        WXpay wxPay = new WXpay(ConfirmOrderActivity.this);
                        wxPay.pay(appId,prepayId,nonceStr,timeStamp,sign);
                    }
                });


    }

    /**
     * 支付成功回调API
     *
     * @param orderId 订单id
     */
    private void onPaySuccess(String orderId) {

        // Sends a body like {"orderId":"123"}. Both callbacks are empty, so the result of this
        // report is never checked.
        Gson gson = new Gson();
        Map<String, String> param = new HashMap<>();
        param.put("orderId", orderId);
        String s = gson.toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);
        Call<PaySuccessBean> call = ApiInterface.ApiFactory.createApi().onPaySuccess(PreferenceUtils.getString(ConfirmOrderActivity.this, "token"), body);
        call.enqueue(new retrofit2.Callback<PaySuccessBean>() {
            @Override
            public void onResponse(Call<PaySuccessBean> call, Response<PaySuccessBean> response) {

            }

            @Override
            public void onFailure(Call<PaySuccessBean> call, Throwable t) {

            }
        });

    }

    /**
     * 支付失败回调
     *
     * @param orderId 订单id
     */
    private void onPayFailure(String orderId) {
        // This uses the same body shape as onPaySuccess but calls the failure endpoint, and its
        // outcome is likewise ignored.
        Gson gson = new Gson();
        Map<String, String> param = new HashMap<>();
        param.put("orderId", orderId);
        String s = gson.toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);
        Call<PaySuccessBean> call = ApiInterface.ApiFactory.createApi().onPayFailure(PreferenceUtils.getString(ConfirmOrderActivity.this, "token"), body);
        call.enqueue(new retrofit2.Callback<PaySuccessBean>() {
            @Override
            public void onResponse(Call<PaySuccessBean> call, Response<PaySuccessBean> response) {

            }

            @Override
            public void onFailure(Call<PaySuccessBean> call, Throwable t) {

            }
        });
    }

    /**
     * 判断某个界面是否为运行中任务的根界面
     *
     * @param cls 界面类
     * @return 是否已启动
     */
    private boolean isExsitMianActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // resolveActivity returns null when no component in the package matches cls, and in that
        // case the method returns false.
        ComponentName cmpName = intent.resolveActivity(getPackageManager());
        boolean flag = false;

        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // Only the 10 most recent tasks are scanned. A match requires cls to be a task's base
            // activity, so an instance sitting higher in a task's stack does not count.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                    flag = true;
                    break; // 跳出循环，优化效率
                }
            }
        }
        return flag;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key clears the cart, posts the event and finishes. Every key returns false
        // without calling super.onKeyDown.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                new ShopCarDao(ConfirmOrderActivity.this, "shop_car_menus").deleteShopCars();
                EventBus.getDefault().post(new DetailDishEvent(3));
                finish();
                break;
        }
        return false;
    }
}
