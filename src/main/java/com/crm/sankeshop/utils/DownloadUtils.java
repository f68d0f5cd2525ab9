/*
 * Downloads one URL into a file with a shared OkHttpClient, wrapping OkHttp's asynchronous
 * callback in an RxJava Observable. The response body is copied to destFileDir/destFileName while
 * the listener gets percentage updates. The finished File or the error then moves to the main
 * thread and ends in the listener's success or failure method. RxUtils.bindToLifecycle(context)
 * ties the subscription to the given context.
 */
package com.crm.sankeshop.utils;

import android.content.Context;

import com.crm.sankeshop.http.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtils {
    private final OkHttpClient okHttpClient;
    /**
     * Created lazily by get(), but the public constructor still allows separate instances, each
     * with its own client.
     */
    private static DownloadUtils downloadUtil;

    public static DownloadUtils get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtils();
        }
        return downloadUtil;
    }

    public DownloadUtils() {
        okHttpClient = new OkHttpClient();
    }

    public void download(Context context, final String url, final String destFileDir, final String destFileName,
                         final OnDownloadListener listener) {
        // The subscribe body only enqueues the call, so subscribeOn(Schedulers.io()) covers just
        // that step; onFailure and onResponse run on OkHttp's own dispatcher threads.
        Observable.create((ObservableOnSubscribe<File>) emitter -> {
            Request request = new Request.Builder().url(url).build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    File file = null;
                    // The target directory is created before the status check, so it exists even
                    // when the request returns an error status.
                    File dir = new File(destFileDir);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    file = new File(dir, destFileName);
                    try {
                        // A non-2xx status closes the response and reports an IOException such as
                        // "HTTP 404" before any output file is opened.
                        if (!response.isSuccessful()) {
                            response.close();
                            emitter.onError(new IOException("HTTP " + response.code()));
                            return;
                        }
                        long total = 0;
                        is = response.body().byteStream();
                        long sum = response.body().contentLength();
                        fos = new FileOutputStream(file);
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            total += len;
                            // Bytes read over the declared Content-Length: 512 of 2048 bytes gives
                            // (int)(0.25 * 100) = 25. This listener call runs on the OkHttp
                            // thread, not the main thread.
                            int progress = (int) (total * 1.0f / sum * 100);
                            listener.onDownloading(progress);
                        }
                        fos.flush();
                        emitter.onNext(file);
                    } catch (Exception e) {
                        emitter.onError(e);
                    } finally {
                        try {
                            if (is != null)
                                is.close();
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            });

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(context))
                .subscribe(new Observer<File>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File value) {
                        listener.onDownloadSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, whether from the network, a bad status or the copy loop,
                        // reaches the listener as a null argument; the Throwable itself is not
                        // passed on.
                        listener.onDownloadFailed(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * onDownloading may be called many times off the main thread; after that, at most one of
     * onDownloadSuccess or onDownloadFailed runs on the main thread.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
