/*
 * Posts typed messages to an Android Handler, using one shared instance that getInstance creates
 * lazily on first use. The sendMsg overloads differ in which of arg1 and obj they fill. The two
 * that carry obj first remove any pending message with the same what; the other two just append. A
 * null handler makes every overload do nothing.
 */
package com.velmevan.lovetaste.utils;

import android.os.Handler;
import android.os.Message;

public class BaseController {
    public final String LOGHTTPTAG = "Controller";
    private static BaseController instance;


    public static BaseController getInstance() {

        if (instance == null) {
            instance = new BaseController();
        }
        return instance;
    }


    protected void sendMsg(Handler handler, int msgType, int arg1, Object obj) {
        if (handler != null) {
            // Clearing pending messages of this type means only the latest obj queued for msgType
            // is handled, which matters when results arrive faster than the handler runs.
            boolean has = handler.hasMessages(msgType);
            if (has) {
                handler.removeMessages(msgType);
            }
            Message msg = new Message();
            msg.what = msgType;
            msg.arg1 = arg1;
            msg.obj = obj;
            handler.sendMessage(msg);
        }
    }

    protected void sendMsg(Handler handler, int msgType, Object obj) {
        if (handler != null) {
            boolean has = handler.hasMessages(msgType);
            if (has) {
                handler.removeMessages(msgType);
            }
            Message msg = new Message();
            msg.what = msgType;
            msg.obj = obj;
            handler.sendMessage(msg);
        }
    }

    /**
     * Earlier pending messages are not removed here, so repeated calls queue one message each.
     */
    protected void sendMsg(Handler handler, int msgType, int arg1) {
        if (handler != null) {
            handler.hasMessages(msgType);
            Message msg = new Message();
            msg.what = msgType;
            msg.arg1 = arg1;
            handler.sendMessage(msg);
        }
    }

    protected void sendMsg(Handler handler, int msgType) {
        if (handler != null) {
            handler.hasMessages(msgType);
            Message msg = new Message();
            msg.what = msgType;
            handler.sendMessage(msg);
        }
    }
}
