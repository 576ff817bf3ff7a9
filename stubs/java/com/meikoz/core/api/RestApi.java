// Stands in for the meikoz core library's RestApi: one Retrofit (Gson, okhttp3) for the base URL
// the Application sets, delivering callbacks on the main thread.
package com.meikoz.core.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestApi {
    private static String sBaseUrl;
    private static RestApi sInstance;
    private final Retrofit mRetrofit;

    private RestApi() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(sBaseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build();
    }

    /** The base URL of every relative endpoint; it must end with "/". */
    public static synchronized void setBaseUrl(String baseUrl) {
        sBaseUrl = baseUrl;
        sInstance = null;
    }

    public static synchronized RestApi getInstance() {
        if (sInstance == null) {
            sInstance = new RestApi();
        }
        return sInstance;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
