// Stand-in for okhttputils' OkHttpUtils on okhttp 2: get(), post() (form fields and files) and
// postString() (a raw body) build a RequestCall.
package com.zhy.http.okhttp;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.Map;

public class OkHttpUtils {

    public static Builder get() {
        return new Builder("GET");
    }

    public static Builder post() {
        return new Builder("POST");
    }

    public static Builder postString() {
        return new Builder("POST");
    }

    public static class Builder {
        private final String method;
        private final Request.Builder request = new Request.Builder();
        private Map<String, String> params;
        private MultipartBuilder files;
        private MediaType mediaType;
        private String content;

        Builder(String method) {
            this.method = method;
        }

        public Builder url(String url) {
            request.url(url);
            return this;
        }

        public Builder addHeader(String name, String value) {
            request.addHeader(name, value);
            return this;
        }

        /**
         * This stub never uses these params for a GET, unlike okhttputils, whose GetBuilder
         * appends them to the url as a query string.
         */
        public Builder params(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder addFile(String name, String filename, File file) {
            if (files == null) files = new MultipartBuilder().type(MultipartBuilder.FORM);
            files.addFormDataPart(name, filename, RequestBody.create(MediaType.parse("application/octet-stream"), file));
            return this;
        }

        public Builder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public RequestCall build() {
            RequestBody body = null;
            // A postString body with no mediaType set is sent without a Content-Type here, whereas
            // okhttputils' PostStringBuilder falls back to plain text in UTF-8.
            if (content != null) {
                body = RequestBody.create(mediaType, content);
            } else if (files != null) {
                if (params != null) for (Map.Entry<String, String> p : params.entrySet()) files.addFormDataPart(p.getKey(), p.getValue());
                body = files.build();
            } else if (method.equals("POST")) {
                FormEncodingBuilder form = new FormEncodingBuilder();
                if (params != null) for (Map.Entry<String, String> p : params.entrySet()) form.add(p.getKey(), p.getValue());
                body = form.build();
            }
            return new RequestCall(request.method(method, body).build());
        }
    }
}
