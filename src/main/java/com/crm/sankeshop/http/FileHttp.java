/*
 * Lazily created single request manager that installs HttpHeaderInterceptor. Its base URL is the
 * production host only when ServerCommCfg reports exactly that host. Otherwise it is a separate
 * test host on port 9702.
 */
package com.crm.sankeshop.http;

import android.text.TextUtils;

import com.crm.sankeshop.http.base.BaseRequestManager;
import com.crm.sankeshop.http.interceptor.HttpHeaderInterceptor;
import com.crm.sankeshop.http.net.ServerCommCfg;

public class FileHttp extends BaseRequestManager {

    private static FileHttp sInstance;

    private FileHttp() {
        INSTANCE(new HttpHeaderInterceptor());
    }

    @Override
    protected String getBaseUrl() {
        // String equality is exact, so any other configured server, even the same host without the
        // trailing slash, gets the test address.
        if (TextUtils.equals("https://api.shop.example/", ServerCommCfg.getJavaServerUrl())) {
            return "https://api.shop.example/";
        }
        //文件上传测试地址
        return "https://test-api.shop.example:9702/";
    }

    public static FileHttp getInstance() {
        if (null == sInstance) {
            synchronized (FileHttp.class) {
                if (null == sInstance) {
                    sInstance = new FileHttp();
                }
            }
        }
        return sInstance;
    }

}
