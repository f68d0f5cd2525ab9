package com.crm.sankeshop.http.bean;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;

/**
 * Ordered request parameters, sent either as a query/form map or as one JSON object.
 */
public class HttpParams {

    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    private final LinkedHashMap<String, Object> params = new LinkedHashMap<>();

    public void put(String key, Object value) {
        if (key != null) {
            params.put(key, value);
        }
    }

    /**
     * Replaces all parameters with the given map.
     */
    public void setUrlParamsMap(Map<String, String> map) {
        params.clear();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    public boolean isEmpty() {
        return params.isEmpty();
    }

    /**
     * The parameters for a query string or form body. Entries with a null value are left out
     * (a query/field map cannot carry them).
     */
    public Map<String, Object> getUrlParams() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    /**
     * The parameters as one JSON object; lists and beans are written as nested JSON.
     */
    public String toJsonString() {
        return new Gson().toJson(params);
    }
}
