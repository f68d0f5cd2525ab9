package com.crm.sankeshop.http.net;

import android.text.TextUtils;

import com.crm.sankeshop.http.bean.ServerUrlBean;
import com.crm.sankeshop.http.utils.AppCache;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Seeds the list of server environments (AppCache "SERVER_LOCAL_LIST") that the server setting
 * screen offers, at app start. Production is selected.
 */
public class ServerConfigManager {

    public static final String KEY_SERVER_LIST = "SERVER_LOCAL_LIST";

    /**
     * Writes the environment list when none is stored, so a stored choice (isSelected) is kept.
     */
    public static void init() {
        if (TextUtils.isEmpty(AppCache.getInstance().getString(KEY_SERVER_LIST, ""))) {
            AppCache.getInstance().putString(KEY_SERVER_LIST, new Gson().toJson(defaultList()));
        }
    }

    static List<ServerUrlBean> defaultList() {
        List<ServerUrlBean> list = new ArrayList<>();
        list.add(new ServerUrlBean("正式环境", true,
                "https://api.shop.example/", "wss://api.shop.example/"));
        list.add(new ServerUrlBean("测试环境", false,
                "https://test-api.shop.example:9702/", "wss://test-api.shop.example:9702/"));
        return list;
    }
}
