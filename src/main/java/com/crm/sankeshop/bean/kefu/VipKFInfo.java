/*
 * Serializable account record with a list of ThreeInfos entries. getDefaultThreeInfo picks from
 * that list the first entry that has a non-empty hxUserName.
 */
package com.crm.sankeshop.bean.kefu;

import android.text.TextUtils;

import com.crm.sankeshop.utils.LogUtils;

import java.io.Serializable;
import java.util.List;

public class VipKFInfo implements Serializable {

    public String id;
    public String mobile;
    public String username;
    public String img;
    public String number;
    public String chatId;
    public List<ThreeInfos> threeInfos;

    /**
     * Logs each entry it examines via toString and stops at the first match, so later entries are
     * neither logged nor returned. Returns null for a null list, an empty list, or a list where
     * every hxUserName is null or empty.
     */
    public ThreeInfos getDefaultThreeInfo() {
        if (threeInfos != null) {
            for (ThreeInfos info: threeInfos) {
                LogUtils.e(info.toString());
                if (!TextUtils.isEmpty(info.hxUserName)) {
                    return info;
                }
            }
        }

        return null;
    }

    /**
     * Its toString is what getDefaultThreeInfo writes to the log for each entry checked.
     */
    public class ThreeInfos implements Serializable {
        public String hxUserName;
        public String mobile;

        @Override
        public String toString() {
            return "ThreeInfos{" +
                    "hxUserName='" + hxUserName + '\'' +
                    ", mobile='" + mobile + '\'' +
                    '}';
        }
    }


}
