/*
 * Singleton wrapper over one private SharedPreferences file, read and written by key. Each call
 * fetches the preferences again through BaseApplication.getContext(), so that context must be set
 * before any method runs. The instance holds no state of its own.
 */
package com.crm.sankeshop.http.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.crm.sankeshop.BaseApplication;

/**
 * App-wide settings, kept in the SharedPreferences file "app_cache" of the application context.
 */
public class AppCache {

    private static final String PREFS_NAME = "app_cache";
    /**
     * Created eagerly when the class loads; safe to share because every read and write goes
     * through prefs().
     */
    private static final AppCache INSTANCE = new AppCache();

    private AppCache() {
    }

    public static AppCache getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    /**
     * apply() commits to memory at once, so a later getString in the same process sees the value,
     * while the disk write happens in the background.
     */
    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
