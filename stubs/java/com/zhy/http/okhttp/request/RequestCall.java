// Stand-in for okhttputils' RequestCall: runs one built request on okhttp 2 and reports to the
// callback on the main looper; a failed connection or a non-2xx answer goes to onError.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

public class RequestCall {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Calls no onBefore or onAfter hooks on the callback, unlike okhttputils' RequestCall, which
     * calls them around the request.
     */
    public void execute(final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request r, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(request, e);
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    if (!response.isSuccessful()) {
                        response.body().close();
                        throw new IOException("HTTP " + response.code());
                    }
                    final Object result = callback.parse(response);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                } catch (IOException e) {
                    onFailure(request, e);
                }
            }
        });
    }
}
