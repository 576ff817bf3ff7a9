package com.velmevan.lovetaste.wxapi;

import android.app.Activity;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付: hands the pay request to WeChat; the result comes back through WXPayEntryActivity.
 */
public class WXpay {
    private Activity activity;

    public WXpay(Activity activity) {
        this.activity = activity;
    }

    /**
     * 微信支付
     *
     * @param appId     应用id
     * @param prepayId  预支付id
     * @param nonceStr  随机数
     * @param timeStamp 时间戳
     * @param sign      签名
     */
    public void pay(String appId, String prepayId, String nonceStr, String timeStamp, String sign) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        iwxapi.registerApp("YOUR_WX_APP_ID");
        PayReq payReq = new PayReq();
        payReq.appId = appId;
        payReq.prepayId = prepayId;
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        payReq.sign = sign;
        iwxapi.sendReq(payReq);
    }
}
