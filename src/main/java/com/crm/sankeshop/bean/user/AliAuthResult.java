/*
 * Reads resultStatus and result from the SDK map. It then splits result on '&' and each pair at
 * its first '=', keeping result_code and auth_code, and can strip one wrapping character from each
 * end of a value.
 */
package com.crm.sankeshop.bean.user;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result map of an Alipay authorisation. resultStatus "9000" means the call finished; result is
 * a "k=v&k=v" string holding result_code ("200" = granted) and auth_code.
 */
public class AliAuthResult {

    private String resultStatus;
    private String result;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets strip the braces or quotes the SDK may put around each value
     */
    public AliAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            }
        }
        // A missing or empty result leaves resultCode and authCode null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            // Skips pairs with no '=' (eq -1) or an empty name (eq 0), such as "abc" or "=x".
            if (eq <= 0) {
                continue;
            }
            String name = pair.substring(0, eq);
            // Later '=' signs stay in the value, so "auth_code=a=b" gives "a=b".
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            // If a name repeats, the later pair overwrites the earlier one.
            if ("result_code".equals(name)) {
                resultCode = value;
            } else if ("auth_code".equals(name)) {
                authCode = value;
            }
        }
    }

    private static String removeBrackets(String str) {
        String value = str;
        // Drops at most one character from each end, checked separately, so "{abc}" becomes "abc"
        // and a mixed "{abc\"" also becomes "abc".
        if (value.startsWith("\"") || value.startsWith("{")) {
            value = value.substring(1);
        }
        if (value.endsWith("\"") || value.endsWith("}")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
