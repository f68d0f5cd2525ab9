/*
 * Static helpers for list data and code tables. They provide placeholder image lists and repeated
 * filler items. They also copy changed state into feed and user models already held in lists, so
 * those lists reflect the change in place. The LinkedHashMap tables map stored codes to display
 * labels, and their insertion order sets the order shown in pickers. findValueByKey turns a stored
 * code back into its label, returning "" when the code is missing.
 */
package com.crm.sankeshop.utils;

import android.text.TextUtils;

import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.event.ShequUserFollowChangeEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataUtils {

    /**
     * Returns a new list of five fixed remote image addresses on each call, so callers may change
     * it.
     */
    public static List<String> getFakePic() {
        List<String> picList = new ArrayList<>();
        picList.add("https://cdn6-banquan.ituchong.com/weili/smh/710544735082381324.webp");
        picList.add("https://cdn3-banquan.ituchong.com/weili/smh/869937800437301259.webp");
        picList.add("https://cdn9-banquan.ituchong.com/weili/smh/990527631566569718.webp");
        picList.add("https://cdn3-banquan.ituchong.com/weili/smh/915279263364808763.webp");
        picList.add("https://cdn6-banquan.ituchong.com/weili/smh/1020193099520409647.webp");
        return picList;
    }


    public static List<Object> genData(int size, Object obj) {
        // The same obj reference is repeated size times; size 0 gives an empty list, and a
        // negative size makes the ArrayList constructor throw.
        ArrayList<Object> data = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            data.add(obj);
        }
        return data;
    }

    public static boolean verifyAndUpdateData(List<DtDetailModel> datas, DtDetailModel dest) {
        boolean flag = false;
        if (datas == null || dest == null) {
            return flag;
        }
        for (int i = 0; i < datas.size(); i++) {
            DtDetailModel item = datas.get(i);
            // Items are matched by id with TextUtils.equals, which is null-tolerant. There is no
            // break, so every item with that id is updated. Only comments, counts and the like,
            // favourite and follow flags are copied; other fields keep their values.
            if (TextUtils.equals(item.id, dest.id)) {
                item.commentList = dest.commentList;
                item.commentsCount = dest.commentsCount;
                item.dianzanCount = dest.dianzanCount;
                item.myDianzanCount = dest.myDianzanCount;
                item.shoucangCount = dest.shoucangCount;
                item.myShoucangCount = dest.myShoucangCount;
                item.isFocusOn = dest.isFocusOn;
                item.zhuanfaCount = dest.zhuanfaCount;
                flag = true;
            }
        }
        return flag;
    }

    public static boolean verifyAndUpdateShequUser(List<SheQuUser> datas, ShequUserFollowChangeEvent dest) {
        boolean flag = false;
        if (datas == null || dest == null) {
            return flag;
        }


        for (int i = 0; i < datas.size(); i++) {
            SheQuUser item = datas.get(i);
            // Stops at the first matching user and copies only the follow flag.
            if (TextUtils.equals(item.id, dest.userId)) {

                item.isguanzhu = dest.isguanzhu;

                flag = true;
                break;
            }
        }
        return flag;
    }

    public static LinkedHashMap<String, String> genGenderMap() {
        LinkedHashMap<String, String> genderMap = new LinkedHashMap<>();
        // Keys are stored codes and values are labels: "1" is male and "0" is female.
        genderMap.put("1", "男");
        genderMap.put("0", "女");

        return genderMap;
    }

    public static LinkedHashMap<String, String> genGenderMap2() {
        // Same labels with a different code scheme, in which female is "2".
        LinkedHashMap<String, String> genderMap = new LinkedHashMap<>();
        genderMap.put("1", "男");
        genderMap.put("2", "女");

        return genderMap;
    }

    public static LinkedHashMap<String, String> genIDTypeMap() {
        LinkedHashMap<String, String> idTypeMap = new LinkedHashMap<>();
        // A single entry, so a picker built from this map has only the national ID card option.
        idTypeMap.put("1", "身份证");

        return idTypeMap;
    }

    public static LinkedHashMap<String, String> genRelationMap() {
        LinkedHashMap<String, String> relationMap = new LinkedHashMap<>();
        // Relation codes 0 to 5 stand for self, spouse, parents, children, other family member and
        // friend.
        relationMap.put("0", "本人");
        relationMap.put("1", "配偶");
        relationMap.put("2", "父母");
        relationMap.put("3", "子女");
        relationMap.put("4", "其他家人");
        relationMap.put("5", "朋友");

        return relationMap;
    }

    public static LinkedHashMap<String, String> genAfterSaleMap() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // After-sale codes: "1" means return and refund, "2" means refund only.
        map.put("1", "退货退款");
        map.put("2", "仅退款");

        return map;
    }

    public static String findValueByKey(Integer key, LinkedHashMap<String, String> dataMap) {
        // A null Integer gives "" before any lookup; for example, 2 becomes "2" and is looked up
        // as a string key.
        if (key == null) {
            return "";
        }
        return findValueByKey(String.valueOf(key), dataMap);
    }

    public static String findValueByKey(String key, LinkedHashMap<String, String> dataMap) {
        // A linear scan by key equality; a null or unknown key matches nothing and returns "".
        for (Map.Entry<String, String> entry : dataMap.entrySet()) {
            if (entry.getKey().equals(key)) {
                return entry.getValue();
            }
        }
        return "";
    }
}
