// Stand-in for okhttputils' Callback: the base of StringCallback and FileCallBack. parse reads the
// body on okhttp's thread; onError and onResponse come on the main looper.
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public abstract class Callback<T> {

    public abstract T parse(Response response) throws IOException;

    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(T response);
}
