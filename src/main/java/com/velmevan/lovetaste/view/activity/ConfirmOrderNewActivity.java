/*
 * Runs the checkout screen for an existing order: it reads the order id, amount and entry route
 * from the launching intent, lets the user pay by Alipay or WeChat Pay, and reacts to the result.
 * Alipay goes through a Retrofit call that returns a signed string for the Alipay SDK, whose
 * callback reports success or failure back to the server. WeChat Pay posts the order directly with
 * OkHttpUtils and hands the returned fields to WXpay; a result then arrives as a broadcast to the
 * receiver registered in onInitialization. Each success path reports the order paid, finishes
 * SureOrderActivity under the mComeWay rule, clears the stored cart, posts DetailDishEvent(3) and
 * finishes. Back navigation does the same cleanup without any payment.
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
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.velmevan.lovetaste.wxapi.WXpay;
import com.squareup.okhttp.Request;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ConfirmOrderNewActivity extends BaseActivity {
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.rl_wx_pay)
    RelativeLayout mRlWxPay;
    @Bind(R.id.rl_ali_pay)
    RelativeLayout mRlAliPay;
    @Bind(R.id.activity_confirm_order)
    LinearLayout mActivityConfirmOrder;
    @Bind(R.id.tv_confrim_order_price)
    TextView mTvConfrimOrderPrice;
    private double price = 0;
    /**
     * Records how the screen was reached, taken from the comeWay extra with 0 as the default.
     * After a successful payment, 0 finishes SureOrderActivity unconditionally and opens
     * ProgressingActivity. Any other value finishes SureOrderActivity only when it is the base of
     * a running task.
     */
    private int mComeWay;
    /**
     * Kept in a field so that onDestroy can unregister the same instance that onInitialization
     * registered.
     */
    private MyBoradCast myBoradCast;
    /**
     * onOrderPay and onOrderWxPay parse this with Integer.valueOf, so it must be a decimal integer
     * string or those calls throw NumberFormatException. The broadcast receiver also reports
     * results against this id.
     */
    String orderId;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_confirm_order_new;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText("支付收银台");
        mComeWay = getIntent().getIntExtra("comeWay", 0);
        orderId = getIntent().getStringExtra("orderId");
        String payAmount = getIntent().getStringExtra("payAmount");
        // The amount is shown only when the extra is present and non-empty; otherwise the text
        // view keeps the content from the layout.
        if (payAmount!=null) {
            if (!payAmount.equals("")){
                mTvConfrimOrderPrice.setText(payAmount);
            }
        }
        // Listens for the action string used for WeChat Pay results; this registration is paired
        // with unregisterReceiver in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("WeChatPayReceiver.ACTION_PAY_RESULT");
        myBoradCast = new MyBoradCast();
        registerReceiver(myBoradCast, filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the receiver registered in onInitialization would outlive the destroyed
        // activity and could still fire.
        unregisterReceiver(myBoradCast);
    }

    @OnClick({R.id.rl_wx_pay, R.id.rl_ali_pay,R.id.image_goback})
    public void onViewClicked(View view) {
        // The WeChat row takes the direct OkHttp path in onOrderWxPay rather than onOrderPay(1),
        // while the Alipay row goes through onOrderPay(0).
        switch (view.getId()) {
            case R.id.rl_wx_pay:
                //微信支付
                onOrderWxPay(1);
                break;
            case R.id.rl_ali_pay:
                //支付宝支付
                onOrderPay(0);
                break;
            // Leaving checkout discards the cart: it posts DetailDishEvent(3), clears the
            // shop_car_menus cart through ShopCarDao and closes the screen. onKeyDown does the
            // same cleanup for the back key.
            case R.id.image_goback:
                EventBus.getDefault().post(new DetailDishEvent(3));
                ShopCarDao dao = new ShopCarDao(ConfirmOrderNewActivity.this, "shop_car_menus");
                dao.deleteShopCars();
                finish();
                break;
        }
    }

    /**
     * 支付
     *
     * @param pay_param 签名串
     */
    private void doAlipay(String pay_param, final String orderId) {
        //调用Alipay支付
        Alipay alipay = new Alipay(this, pay_param, new Alipay.AlipayResultCallBack() {
            // On success the server is told the order is paid, and navigation then depends on
            // mComeWay. A value of 0 finishes SureOrderActivity through its static instance and
            // opens ProgressingActivity; other values finish it only when isExsitMianActivity
            // finds it. finish only marks this activity to close, so clearing the cart and posting
            // the event afterwards still run.
            @Override
            public void onSuccess() {
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                onPaySuccess(orderId);
                if (mComeWay==0){//直接立即支付
                    SureOrderActivity.instance.finish();
                    Intent intent = new Intent(ConfirmOrderNewActivity.this, ProgressingActivity.class);
                    startActivity(intent);
                }else {
                    if (isExsitMianActivity(SureOrderActivity.class)) SureOrderActivity.instance.finish();
                }
                finish();
                ShopCarDao dao = new ShopCarDao(ConfirmOrderNewActivity.this, "shop_car_menus");
                dao.deleteShopCars();
                EventBus.getDefault().post(new DetailDishEvent(3));
            }

            @Override
            public void onDealing() {
                Toast.makeText(getApplication(), "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            // Each failure is reported to the server before the toast. Codes 1 to 3 choose a
            // specific message (result parse error, payment code failure, network error), and any
            // other code gets a generic one.
            @Override
            public void onError(int error_code) {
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
        });
        // The callbacks above fire only after doPay starts the Alipay flow with the signed string
        // from onOrderPay.
        alipay.doPay();
    }

    /**
     * @param pay_param 签名串
     */
    private void doWXPay(String pay_param, final String orderId) {
        // Used to initialise WXPay just before getInstance is called; the initialisation runs on
        // every call of doWXPay.
        String wx_appid = "YOUR_WX_APP_ID";
        //调用WXPay支付
        WXPay.init(getApplicationContext(), wx_appid);
        WXPay.getInstance().doPay(pay_param, new WXPay.WXPayResultCallBack() {
            // Follows the same success steps as the Alipay path: report the payment, navigate by
            // mComeWay, finish, clear the cart and post DetailDishEvent(3).
            @Override
            public void onSuccess() {
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                onPaySuccess(orderId);
                if (mComeWay==0){//直接立即支付
                    SureOrderActivity.instance.finish();
                    Intent intent = new Intent(ConfirmOrderNewActivity.this, ProgressingActivity.class);
                    startActivity(intent);
                }else {
                    if (isExsitMianActivity(SureOrderActivity.class)) SureOrderActivity.instance.finish();
                }
                finish();
                ShopCarDao dao = new ShopCarDao(ConfirmOrderNewActivity.this, "shop_car_menus");
                dao.deleteShopCars();
                EventBus.getDefault().post(new DetailDishEvent(3));
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 map to "WeChat not installed or too old", "bad parameters" and
                // "payment failed"; any other code shows nothing.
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
     * 订单支付
     *
     * @param payment 支付方式 0.支付宝 1.微信
     */
    private void onOrderPay(final int payment) {
        // Builds a JSON object from id (orderId parsed to an integer) and payment. For example,
        // orderId "42" with payment 0 gives id 42 and payment 0, and the stored token is passed
        // alongside as the first argument.
        Gson gson = new Gson();
        Map<String, Integer> map = new HashMap<>();
        map.put("id", Integer.valueOf(orderId));
        map.put("payment", payment);
        String jsonMap = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), jsonMap);
        ApiInterface.ApiFactory.createApi().onOrderPay(PreferenceUtils.getString(this, "token"), body).enqueue(new APWCallBack<BaseCallModel<OrderPayBean.DataBean>>(this) {
            @Override
            public void onSuc(BaseCallModel<OrderPayBean.DataBean> response) {
                // responseStr is the signed payment string handed to the SDK. The server's
                // orderId, not the field, is the id later reported as paid or failed.
                String data = response.getData().getResponseStr();
                int payOrderId = response.getData().getOrderId();
                // payment 0 selects Alipay; any other value goes to WeChat Pay through doWXPay.
                if (payment == 0) {
                    doAlipay(data, String.valueOf(payOrderId));
                } else {
                    doWXPay(data, String.valueOf(payOrderId));
                }
            }

            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public void err_code(int code) {

            }
        });
    }
    private void onOrderWxPay(final int payment) {
        // For this call the token goes in a header, whereas the Retrofit calls pass it as an
        // argument.
        final String token = PreferenceUtils.getString(this, "token");
        JSONObject js = new JSONObject();
        try {
            js.put("id", Integer.valueOf(orderId));
            js.put("payment", payment);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // js + "" turns the JSONObject into its JSON text to use as the request body.
        OkHttpUtils.postString().url("http://pay-api.example:81/glightning-web-client/orderinfo/pay").mediaType(com.squareup.okhttp.MediaType.parse("application/json; charset=utf-8")).addHeader("token", token).content(js + "").build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // Network or HTTP errors are only logged; no toast appears and no failure report
                // is sent.
                Log.i("response", "onResponse: " + request);
                LogUtils.e("WeChatPay OnError" + request);
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e("WeChatPay OnSuccess" + response);
                Log.i("response", "onResponse: " + response);
                // Unwraps a data object that arrives as an escaped string:
                // {"data":"{\"appid\":\"a\"}"} loses its backslashes, then }" becomes } and "{
                // becomes {, which yields {"data":{"appid":"a"}} for Gson to map.
                String json = response.replace("\\", "").replaceAll("[}][\"]", "}").replaceAll("[\"][{]", "{");
                Log.i("response", "onResponse: " + json);
                Gson gson = new Gson();
                OrderWxBean orderWxBean = gson.fromJson(json, OrderWxBean.class);
                // A null result (for example, from an empty body) or a missing data object ends
                // with a failure toast and no payment call.
                if (orderWxBean == null || orderWxBean.getData() == null) {
                    Toast.makeText(getApplication(), "支付失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // WXpay.pay receives these five fields in the order appId, prepayId, nonceStr,
                // timeStamp, sign.
                String appId = orderWxBean.getData().getAppid();
                String nonceStr = orderWxBean.getData().getNoncestr();
                String timeStamp = orderWxBean.getData().getTimestamp();
                String sign = orderWxBean.getData().getSign();
                String prepayId = orderWxBean.getData().getPrepayid();
                Log.i("response", "onResponse: " + sign);
                WXpay wXpay = new WXpay(ConfirmOrderNewActivity.this);
                wXpay.pay(appId, prepayId, nonceStr, timeStamp, sign);
            }
        });

    }

    /**
     * Builds a WeChat PayReq from the five server fields and sends it through an IWXAPI registered
     * under the app id.
     */
    private void pay(String appId, String prepayId, String nonceStr, String timeStamp, String sign) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        msgApi.registerApp("YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        //请求的参数
        request.appId = appId;
        request.prepayId = prepayId;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        msgApi.sendReq(request);
    }

    /**
     * Tells the server that the order with this id was paid, sending orderId as a string. Both
     * callbacks are empty, so the screen neither waits for nor reacts to this report.
     */
    private void onPaySuccess(String orderId) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        String jsonMap = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), jsonMap);
        ApiInterface.ApiFactory.createApi().onPaySuccess(PreferenceUtils.getString(this, "token"), body).enqueue(new retrofit2.Callback<PaySuccessBean>() {
            @Override
            public void onResponse(Call<PaySuccessBean> call, Response<PaySuccessBean> response) {
            }

            @Override
            public void onFailure(Call<PaySuccessBean> call, Throwable t) {
            }
        });
    }

    /**
     * Failure counterpart of onPaySuccess, with the same body shape and token. It is called on
     * Alipay errors and when the broadcast carries a non-zero error code.
     */
    private void onPayFailure(String orderId) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        String jsonMap = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), jsonMap);
        ApiInterface.ApiFactory.createApi().onPayFailure(PreferenceUtils.getString(this, "token"), body).enqueue(new retrofit2.Callback<PaySuccessBean>() {
            @Override
            public void onResponse(Call<PaySuccessBean> call, Response<PaySuccessBean> response) {
            }

            @Override
            public void onFailure(Call<PaySuccessBean> call, Throwable t) {
            }
        });
    }

    /**
     * Returns true only when cls resolves to an activity and that component is the base activity
     * of one of the at most 10 tasks returned by getRunningTasks(10). An instance that is not the
     * bottom activity of its task is not found.
     */
    private boolean isExsitMianActivity(Class<?> cls) {
        boolean isExist = false;
        Intent intent = new Intent(this, cls);
        ComponentName cmpName = intent.resolveActivity(getPackageManager());
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10); //获取从栈顶开始往下查找的 10 个栈内的任务
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                    isExist = true;
                    break;
                }
            }
        }
        return isExist;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key performs the same cart cleanup as the on-screen back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ShopCarDao dao = new ShopCarDao(ConfirmOrderNewActivity.this, "shop_car_menus");
            dao.deleteShopCars();
            EventBus.getDefault().post(new DetailDishEvent(3));
            finish();
        }
        // false is returned for every key, the back key included, so the key event is reported as
        // not handled.
        return false;
    }

    @Override
    protected Class getLogicClazz() {
        return WeChatPayContract.class;
    }
    /**
     * An errorCode extra of 0 runs the same success steps as the SDK callbacks; any other value
     * shows the code in a toast and reports failure. The broadcast must carry extras because
     * getExtras() is used directly, and a missing errorCode key reads as 0.
     */
    class MyBoradCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.e("收到广播");
            int errorCode = intent.getExtras().getInt("errorCode");
            if (errorCode == 0) {
                ToastUtils.showToast(ConfirmOrderNewActivity.this, "支付成功");
                LogUtils.e("支付成功");
                // Unlike the SDK callbacks, which use the server-returned id, this reports against
                // the orderId field from the launching intent.
                onPaySuccess(orderId);
                if (mComeWay==0){//直接立即支付
                    SureOrderActivity.instance.finish();
                    Intent intents = new Intent(ConfirmOrderNewActivity.this, ProgressingActivity.class);
                    startActivity(intents);
                }else {
                    if (isExsitMianActivity(SureOrderActivity.class)) SureOrderActivity.instance.finish();
                }
                finish();
                ShopCarDao dao = new ShopCarDao(ConfirmOrderNewActivity.this, "shop_car_menus");
                dao.deleteShopCars();
                EventBus.getDefault().post(new DetailDishEvent(3));
            } else {
                ToastUtils.showToast(ConfirmOrderNewActivity.this, "支付失败：" + errorCode);
                LogUtils.e("支付失败");
                onPayFailure(orderId);
            }
        }
    }
}
