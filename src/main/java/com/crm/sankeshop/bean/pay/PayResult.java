/*
 * Copies the two known entries of an Alipay payment result map into fields by key, ignoring other
 * keys. A null map, or a map without a key, leaves that field null.
 */
package com.crm.sankeshop.bean.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result map of an Alipay payment: resultStatus ("9000" paid, "8000" pending, "6001" cancelled)
 * and result.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            // TextUtils.equals also accepts a null key without throwing; such an entry matches
            // neither name.
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
