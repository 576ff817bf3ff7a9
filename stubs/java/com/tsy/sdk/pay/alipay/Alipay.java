// Stand-in for the tsy pay wrapper's Alipay (billing): doPay hands the order to the responder on the
// main looper. The responder here answers unpaid, as a user who backs out of Alipay: onCancel.
// Only a test may install one that answers paid (onSuccess).
package com.tsy.sdk.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Alipay {
    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    public interface PayResponder {
        void answer(String payParam, AlipayResultCallBack callback);
    }

    public static PayResponder responder = new PayResponder() {
        @Override
        public void answer(String payParam, AlipayResultCallBack callback) {
            callback.onCancel();
        }
    };

    private final String payParam;
    private final AlipayResultCallBack callback;

    public Alipay(Activity activity, String payParam, AlipayResultCallBack callback) {
        this.payParam = payParam;
        this.callback = callback;
    }

    public void doPay() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                responder.answer(payParam, callback);
            }
        });
    }
}
