// Stand-in for okhttputils' FileCallBack: writes the response body to destFileDir/destFileName and
// answers with that file.
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;

public abstract class FileCallBack extends Callback<File> {
    private final File file;

    public FileCallBack(String destFileDir, String destFileName) {
        file = new File(destFileDir, destFileName);
    }

    @Override
    public File parse(Response response) throws IOException {
        file.getParentFile().mkdirs();
        BufferedSink sink = Okio.buffer(Okio.sink(file));
        try {
            // Writes the whole body at once and reports no download progress, unlike okhttputils'
            // FileCallBack.
            sink.writeAll(response.body().source());
        } finally {
            sink.close();
        }
        return file;
    }
}
