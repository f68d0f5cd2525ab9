/*
 * VIP customer-service contact with its list of ThreeInfos accounts; getDefaultThreeInfo picks the
 * first account that has an hxUserName.
 */
package com.crm.sankeshop.bean.user;

import android.text.TextUtils;

import com.crm.sankeshop.utils.LogUtils;

import java.io.Serializable;
import java.util.List;

public class VipKFInfo implements Serializable {
    public String id;
    public String number;// 客服QQ
    public String username;//客服真实姓名
    public String img;//头像url
    public String mobile;//手机号
    public List<ThreeInfos> threeInfos;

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

    /**
     * Logs each item it visits, then returns the first one whose hxUserName is non-empty; a null
     * list, an empty list or no match gives null.
     */
    public ThreeInfos getDefaultThreeInfo() {
        if (threeInfos != null) {
            for (ThreeInfos item : threeInfos) {
                LogUtils.e(item.toString());
                if (!TextUtils.isEmpty(item.hxUserName)) {
                    return item;
                }
            }
        }
        return null;
    }
}
