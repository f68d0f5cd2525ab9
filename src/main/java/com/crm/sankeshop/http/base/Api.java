/*
 * Declares the Retrofit endpoints the app calls, each returning the raw response body so callers
 * parse it themselves. URLs are passed per call and resolved against the base URL of the building
 * Retrofit instance. Requests run as RxJava Observables, except image download, which returns a
 * Call.
 */
package com.crm.sankeshop.http.base;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Api {

    @GET
    Observable<ResponseBody> get(@Url String url);

    /**
     * Encoded is true, so map values are sent as already URL-encoded and are not escaped again.
     */
    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap(encoded = true) Map<String, Object> map);

    /**
     * Puts the map in the query string of a POST that has no body.
     */
    @POST
    Observable<ResponseBody> postQuery(@Url String url, @QueryMap Map<String, Object> map);

    @POST
    Observable<ResponseBody> post(@Url String url);

    @POST
    Observable<ResponseBody> post(@Url String url, @Body RequestBody requestBody);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, Object> map);

    @Multipart
    @POST
    Observable<ResponseBody> upload(@Url String url, @Part List<MultipartBody.Part> partList);

    /**
     * Fixed relative path, resolved against the base URL.
     */
    @POST("File/upload")
    @Multipart
    Observable<ResponseBody> upload(@PartMap Map<String, Object> map);

    @Streaming
    @GET
    Call<ResponseBody> downloadImage(@Url String url);
}
