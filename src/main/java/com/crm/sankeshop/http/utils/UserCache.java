package com.crm.sankeshop.http.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.crm.sankeshop.BaseApplication;
import com.crm.sankeshop.bean.user.UserInfo;
import com.google.gson.Gson;

/**
 * The signed-in user: token, user info (Gson JSON) and the last account (phone) used to log in,
 * kept in the SharedPreferences file "user_cache".
 */
public class UserCache {

    private static final String PREFS_NAME = "user_cache";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_ACCOUNT = "account";
    private static final UserCache INSTANCE = new UserCache();

    private UserCache() {
    }

    public static UserCache getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return prefs().getString(KEY_TOKEN, "");
    }

    public void saveToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }

    public void setToken(String token) {
        saveToken(token);
    }

    public void clearToken() {
        prefs().edit().remove(KEY_TOKEN).apply();
    }

    /**
     * Logged in = a token is stored.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public void saveUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            prefs().edit().remove(KEY_USER_INFO).apply();
        } else {
            prefs().edit().putString(KEY_USER_INFO, new Gson().toJson(userInfo)).apply();
        }
    }

    /**
     * A fresh copy of the stored user info, or null when none is stored.
     */
    public UserInfo getUserInfo() {
        String json = prefs().getString(KEY_USER_INFO, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, UserInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The user's id, "" when no user info is stored.
     */
    public String getUserId() {
        UserInfo info = getUserInfo();
        return info == null || info.id == null ? "" : info.id;
    }

    public String getNickName() {
        UserInfo info = getUserInfo();
        return info == null || info.nickName == null ? "" : info.nickName;
    }

    public String getAccount() {
        return prefs().getString(KEY_ACCOUNT, "");
    }

    public void saveAccount(String account) {
        prefs().edit().putString(KEY_ACCOUNT, account).apply();
    }

    /**
     * Signs the user out: token and user info go; the account stays to pre-fill the login form.
     */
    public void clearAll() {
        prefs().edit().remove(KEY_TOKEN).remove(KEY_USER_INFO).apply();
    }
}
