/*
 * Keeps recent search terms, newest first, as a JSON string list under the AppCache key
 * historySearch. save reads the stored list, merges in a term and writes it back, while
 * getSearchCache only reads. clear stores an empty value, which both readers take as no history
 * and replace with a new empty list.
 */
package com.crm.sankeshop.utils;

import android.text.TextUtils;

import com.crm.sankeshop.http.utils.AppCache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SearchCacheUtils {

    public static List<String> save(String name) {
        Gson gson = new Gson();
        List<String> history;
        String hisCache = AppCache.getInstance().getString("historySearch", "");
        if (!TextUtils.isEmpty(hisCache)) {
            history = gson.fromJson(hisCache, new TypeToken<List<String>>() {
            }.getType());

        } else {
            history = new ArrayList<>();
        }

        // An empty term returns the loaded list without writing anything, and a null name throws
        // here.
        if (name.length() > 0) {
            // Removing the earlier copy before inserting at index 0 moves a repeated term to the
            // front, so [a, b, c] saved with b becomes [b, a, c].
            history.remove(name);
            history.add(0, name);
            // Only one entry is dropped per call, which keeps the list at 10 as long as every
            // write goes through this method.
            if (history.size() > 10) {
                history.remove(history.size() - 1);
            }
            AppCache.getInstance().putString("historySearch", gson.toJson(history));
        }

        return history;
    }

    public static List<String> getSearchCache() {
        List<String> history = new ArrayList<>();

        String hisCache = AppCache.getInstance().getString("historySearch", "");
        if (!TextUtils.isEmpty(hisCache)) {
            Gson gson = new Gson();
            history = gson.fromJson(hisCache, new TypeToken<List<String>>() {
            }.getType());
        }

        return history;
    }

    public static void clear() {
        AppCache.getInstance().putString("historySearch", "");
    }
}
