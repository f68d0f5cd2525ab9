/*
 * Builds the Retrofit client behind the Api interface: INSTANCE sets OkHttp timeouts and
 * interceptors and a Gson instance, then builds the Retrofit object from getBaseUrl. Subclasses
 * supply the base URL and must call INSTANCE before getApi, which otherwise finds retrofit still
 * null.
 */
package com.crm.sankeshop.http.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseRequestManager {

    private OkHttpClient.Builder clientBuilder;
    private Retrofit retrofit;
    private Gson gson;

    /**
     * Caller interceptors run in the order given; the body-level logger is added last, so it logs
     * requests as those interceptors changed them.
     */
    protected void INSTANCE(Interceptor... interceptors) {
        clientBuilder = new OkHttpClient.Builder()
            .readTimeout(Config.READ_TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(Config.CONNECT_TIME_OUT, TimeUnit.SECONDS);

        if (interceptors != null) {
            for (Interceptor item : interceptors) {
                clientBuilder.addInterceptor(item);
            }
        }
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        clientBuilder.addInterceptor(interceptor);
        gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .serializeNulls()
            .create();
        // getBaseUrl is called here, so an override must already be able to return its value.
        retrofit = genRetrofit(getBaseUrl());
    }

    private Retrofit genRetrofit(String baseUrl) {
        return new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(clientBuilder.build())
            .build();
    }

    private <T> T create(Class<T> clz) {
        return retrofit.create(clz);
    }

    /**
     * Each call creates a fresh proxy from the same Retrofit instance.
     */
    public Api getApi() {
        return this.create(Api.class);
    }

    protected String getBaseUrl() {
        return "";
    }

    public static class Config {
        public static final int CONNECT_TIME_OUT = 20;
        public static final int READ_TIME_OUT = 20;
    }
}
