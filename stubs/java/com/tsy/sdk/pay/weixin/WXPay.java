// Stand-in for the tsy pay wrapper's WXPay (billing): doPay hands the order to the responder on the
// main looper. The responder here answers unpaid, as a user who backs out of WeChat: onCancel.
// Only a test may install one that answers paid (onSuccess).
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WXPay {
    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }

    public interface PayResponder {
        void answer(String payParam, WXPayResultCallBack callback);
    }

    public static PayResponder responder = new PayResponder() {
        @Override
        public void answer(String payParam, WXPayResultCallBack callback) {
            callback.onCancel();
        }
    };

    private static WXPay instance;

    public static void init(Context context, String wxAppId) {
        instance = new WXPay();
    }

    public static WXPay getInstance() {
        return instance;
    }

    public void doPay(final String payParam, final WXPayResultCallBack callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                responder.answer(payParam, callback);
            }
        });
    }
}
