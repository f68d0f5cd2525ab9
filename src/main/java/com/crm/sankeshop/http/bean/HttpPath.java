package com.crm.sankeshop.http.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values for "{key}" placeholders in a request URL.
 */
public class HttpPath {

    private final Map<String, String> paths = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null) {
            paths.put(key, value);
        }
    }

    public boolean isEmpty() {
        return paths.isEmpty();
    }

    /**
     * Returns url with every "{key}" replaced by its value (null values become "").
     */
    public String getPathUrl(String url) {
        if (url == null) {
            return null;
        }
        String result = url;
        for (Map.Entry<String, String> entry : paths.entrySet()) {
            String value = entry.getValue() == null ? "" : entry.getValue();
            result = result.replace("{" + entry.getKey() + "}", value);
        }
        return result;
    }
}
