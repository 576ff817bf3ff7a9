/*
 * Handles push broadcasts by dispatching on the intent action. A registration stores its id in
 * preferences, received messages and notifications are logged, and an opened notification starts
 * MessageActivity or OrderActivity. Before the dispatch, printBundle walks every extra and stores
 * the EXTRA JSON in the static sReceiveCon, which the opened branch then parses. Because the field
 * is static, its value outlives the intent that set it.
 */
package com.velmevan.lovetaste.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.MessageActivity;
import com.velmevan.lovetaste.view.activity.OrderActivity;
import com.meikoz.core.manage.log.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 *
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    /**
     * Used only for logging; it is set from each received notification and overwritten by the next
     * one.
     */
    private int mNotifactionId;// 推送通知的ID
    /**
     * Compact JSON text of the last non-empty, parseable EXTRA, shared by all instances and read
     * by the opened-notification branch.
     */
    private static String sReceiveCon;

    @Override
    public void onReceive(Context context, Intent intent) {
        // All exceptions are caught and logged. Bad extras, a missing "type" or a non-numeric
        // orderId open nothing.
        try {
            Bundle bundle = intent.getExtras();
            // This call must run before the action checks, because it refreshes sReceiveCon from
            // this intent's EXTRA. A null bundle throws here and ends in the catch.
            printBundle(bundle);
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {

                // Bundle.getString yields null when the extra is absent, and that null is what
                // gets stored.
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");

                // 保存在本地
                PreferenceUtils.setString(context,"regId", regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                mNotifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + mNotifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

                // If no EXTRA is stored, sReceiveCon is null and parsing fails into the catch.
                // An empty EXTRA clears the previous message's JSON.
                JSONObject jsonObject = new JSONObject(sReceiveCon);


                // Only type "1" opens MessageActivity, carrying all of this intent's extras; every
                // other type is handled as an order.
                if (jsonObject.getString("type").equals("1")){
                    //1是消息
                    Intent i = new Intent(context, MessageActivity.class);
                    i.putExtras(bundle);
                    // NEW_TASK is required because a receiver's context is not an activity, and
                    // CLEAR_TOP drops any activities above an existing instance of the target.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    context.startActivity(i);

                }else{
                    // For {"type":"2","orderId":"42"} this yields id 42, while a missing orderId
                    // or a value such as "42a" throws and nothing opens.
                    String orderId = jsonObject.getString("orderId");
                    int iid=Integer.parseInt(orderId);
                    //2是订单     打开自定义的Activity
                    Intent i = new Intent(context, OrderActivity.class);

                    i.putExtra("id", iid);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);


                    context.startActivity(i);

                }



            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "[MyReceiver] Failed to handle intent", e);
        }

    }

    // 把所有的 intent extra 数据拼成字符串，并保存推送的 extra 内容
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Known keys are read with typed getters (int for the notification id, boolean for the
        // connection change), and every other key is read as a string.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA is skipped and sReceiveCon is cleared.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    sReceiveCon = null;
                    Logger.i("111111111111111", "This message has no Extra data");
                    continue;
                }

                try {
                    // If EXTRA is not valid JSON, the exception is logged and sReceiveCon keeps
                    // its previous value.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    // toString re-serializes the parsed object, so the stored text is compact JSON
                    // rather than the raw string.
                    sReceiveCon = json.toString();

                    Log.e("ssssssssss", sReceiveCon);
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        // Each JSON field gets its own line; for example, EXTRA {"type":"1"} adds
                        // key:cn.jpush.android.EXTRA, value: [type - 1].
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }

        return sb.toString();
    }

}
