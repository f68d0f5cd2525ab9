package com.crm.sankeshop.http.net;

import android.text.TextUtils;

import com.crm.sankeshop.http.bean.ServerUrlBean;
import com.crm.sankeshop.http.utils.AppCache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The current server environment. The chosen one is AppCache "SERVER_URL_KEY" (Gson JSON of one
 * ServerUrlBean); without it the selected (else first) entry of the environment list is used.
 */
public class ServerCommCfg {

    public static final String KEY_SERVER_URL = "SERVER_URL_KEY";
    private static final String TALENT_MARK = "sanke";

    /**
     * Main API base URL, ending with "/".
     */
    public static String getJavaServerUrl() {
        return current().javaServerUrl;
    }

    /**
     * WebSocket base URL, ending with "/".
     */
    public static String getWebSocketServerUrl() {
        return current().webSocketUrl;
    }

    /**
     * Base URL of the H5 pages.
     */
    public static String getH5ServerUrl() {
        return getJavaServerUrl() + "h5/";
    }

    /**
     * Tenant mark sent with every request.
     */
    public static String getTalentMark() {
        return TALENT_MARK;
    }

    private static ServerUrlBean current() {
        Gson gson = new Gson();
        String saved = AppCache.getInstance().getString(KEY_SERVER_URL, "");
        if (!TextUtils.isEmpty(saved)) {
            try {
                ServerUrlBean bean = gson.fromJson(saved, ServerUrlBean.class);
                if (bean != null && !TextUtils.isEmpty(bean.javaServerUrl)) {
                    return bean;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<ServerUrlBean> list = readList(gson);
        if (list == null || list.isEmpty()) {
            ServerConfigManager.init();
            list = readList(gson);
        }
        if (list == null || list.isEmpty()) {
            list = ServerConfigManager.defaultList();
        }
        for (ServerUrlBean bean : list) {
            if (bean != null && bean.isSelected) {
                return bean;
            }
        }
        return list.get(0);
    }

    private static List<ServerUrlBean> readList(Gson gson) {
        String json = AppCache.getInstance().getString(ServerConfigManager.KEY_SERVER_LIST, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, new TypeToken<List<ServerUrlBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
