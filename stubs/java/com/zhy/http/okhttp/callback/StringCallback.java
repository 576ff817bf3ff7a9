// Stand-in for okhttputils' StringCallback: answers with the response body as text.
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Response;

import java.io.IOException;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parse(Response response) throws IOException {
        return response.body().string();
    }
}
