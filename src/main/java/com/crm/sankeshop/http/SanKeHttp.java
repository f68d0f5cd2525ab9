/*
 * Lazily created single request manager that installs HttpHeaderInterceptor. Its base URL is
 * whatever ServerCommCfg reports as the server URL, and SimpleRequest.execute sends every request
 * through its Api.
 */
package com.crm.sankeshop.http;

import com.crm.sankeshop.http.base.BaseRequestManager;
import com.crm.sankeshop.http.interceptor.HttpHeaderInterceptor;
import com.crm.sankeshop.http.net.ServerCommCfg;

public class SanKeHttp extends BaseRequestManager {

    private static SanKeHttp sInstance;

    private SanKeHttp() {
        INSTANCE(new HttpHeaderInterceptor());
    }

    @Override
    protected String getBaseUrl() {
        return ServerCommCfg.getJavaServerUrl();
    }

    public static SanKeHttp getInstance() {
        // A second null test inside the lock keeps racing threads from building two instances.
        if (null == sInstance) {
            synchronized (SanKeHttp.class) {
                if (null == sInstance) {
                    sInstance = new SanKeHttp();
                }
            }
        }
        return sInstance;
    }

}
