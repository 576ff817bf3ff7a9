// Stand-in for the WeChat SDK's WXAPIFactory and the WeChat app behind it (billing). sendReq answers
// as WeChat does: on the main looper it starts the app's wxapi.WXPayEntryActivity, whose
// handleIntent gives the handler a BaseResp with the responder's errCode. The responder here
// answers unpaid (-2, the user's cancel); only a test may install one that answers paid (0).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
    private static final String ERR_CODE = "errCode";

    public interface PayResponder {
        int errCode(BaseReq req);
    }

    public static PayResponder responder = new PayResponder() {
        @Override
        public int errCode(BaseReq req) {
            return -2;
        }
    };

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public void registerApp(String appId) {
            }

            @Override
            public void sendReq(final BaseReq req) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(ERR_CODE, responder.errCode(req)));
                    }
                });
            }

            @Override
            public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra(ERR_CODE, -2);
                handler.onResp(resp);
            }
        };
    }
}
