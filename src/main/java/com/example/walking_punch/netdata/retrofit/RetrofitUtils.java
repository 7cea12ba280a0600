/*
 * Builds one Retrofit instance on first use and shares it with every subclass. It uses 15-second
 * connect and read timeouts, Gson for bodies, and the RxJava call adapter so service methods can
 * return Observables.
 */
package com.example.walking_punch.netdata.retrofit;

import com.example.walking_punch.constant.ChatApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitUtils {

    private static Retrofit mRetrofit;

    protected static Retrofit getRetrofit() {
        // Later calls return the instance built here, so the base URL and the timeouts are fixed
        // after the first call.
        if (mRetrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(ChatApi.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return mRetrofit;
    }
}
