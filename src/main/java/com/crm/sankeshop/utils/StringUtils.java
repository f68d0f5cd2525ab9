/*
 * Stateless helpers for form checks, list and string conversion, and display formatting. The check
 * methods wrap RegexUtils patterns and show a toast before returning false, so callers can stop on
 * the result without showing their own message. The other methods are pure conversions that return
 * new lists or strings. Null handling differs from one method to the next, as noted on each.
 */
package com.crm.sankeshop.utils;

import android.text.TextUtils;

import com.crm.sankeshop.bean.comm.UploadRsp;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.http.utils.ToastUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StringUtils {


    /**
     * Returns true when the input passes; on failure it shows the message as a side effect. The
     * three check methods below follow the same contract.
     */
    public static boolean checkMobile(String mobile) {
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.show("请检查手机号码是否输入正确");
            return false;
        }
        return true;
    }

    public static boolean checkUsername(String username) {
        if (!RegexUtils.isUsername(username)) {
            ToastUtils.show("昵称只支持2-20位中文、字母、数字和下划线");
            return false;
        }
        return true;
    }

    public static boolean checkRealName(String realName) {
        if (!RegexUtils.isRealName(realName)) {
            ToastUtils.show("真实姓名只支持2-20位中文");
            return false;
        }
        return true;
    }

    public static boolean checkIDCard18(String iDCard18) {
        if (!RegexUtils.isIDCard18(iDCard18)) {
            ToastUtils.show("请检查身份证号码是否输入正确");
            return false;
        }
        return true;
    }

    public static boolean isTrimEmpty(String data) {
        return (data == null || data.trim().length() == 0);
    }

    public static String list2String(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // The separator is decided by whether the builder is still empty, not by the
                // index, so an empty first element swallows the next comma: ["", "x"] gives "x". A
                // null list gives "".
                if (TextUtils.isEmpty(sb.toString())) {
                    sb.append(list.get(i));
                } else {
                    sb.append("," + list.get(i));
                }

            }
        }
        return sb.toString();
    }

    public static List<String> String2List(String str) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            // String.split drops trailing empty pieces, so "a,b," gives [a, b], while ",a" keeps a
            // leading "".
            String[] tmp = str.split(",");
            if (tmp != null && tmp.length > 0) {
                Collections.addAll(list, tmp);
            }
        }
        return list;
    }

    /**
     * Unlike the other converters, a null input returns null rather than an empty list, so callers
     * must check for it.
     */
    public static List<String> uploadList2StringList(List<UploadRsp> uploadImageList) {
        if (uploadImageList != null) {
            List<String> urlList = new ArrayList<>();
            for (UploadRsp uploadRsp : uploadImageList) {
                urlList.add(uploadRsp.url);
            }

            return urlList;
        } else {
            return null;
        }
    }

    /**
     * This method and goodsList2IdList throw on a null list and keep the input order.
     */
    public static List<File> pathList2FileList(List<String> pathList) {
        List<File> fileList = new ArrayList<>();
        for (String path : pathList) {
            fileList.add(new File(path));
        }
        return fileList;
    }

    public static List<String> goodsList2IdList(List<SimpleGoodsItem> goodsList) {
        List<String> idList = new ArrayList<>();
        for (SimpleGoodsItem goods : goodsList) {
            idList.add(goods.id);
        }
        return idList;
    }

    public static String formatCountW(int count) {
        return formatCount(count, "w");
    }

    public static String formatCount(int count, String w) {
        String countStr;
        if (count >= 10000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            // The "0.0" pattern always prints one decimal, rounding half-even: 12345 gives 1.2345,
            // then "1.2" plus the suffix, and 10000 gives "1.0w". Counts below 10000, negatives
            // included, are printed unchanged.
            countStr = decimalFormat.format(count / 10000f) + w;
        } else {
            countStr = count + "";
        }

        return countStr;
    }

    /**
     * Like formatCount with the suffix "w", except that a count of exactly 0 returns value, such
     * as a placeholder label, instead of "0".
     */
    public static String formatCountW(int count, String value) {
        String countStr;
        if (count >= 10000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            countStr = decimalFormat.format(count / 10000f) + "w";
        } else {
            if (count == 0) {
                countStr = value;
            } else {
                countStr = count + "";
            }

        }

        return countStr;
    }

    public static String getString(String s) {
        return isBlank(s) ? "" : s;
    }

    public static boolean isBlank(String s) {
        return (s == null || s.trim().length() == 0);
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /**
     * Only the exact string "0" counts as zero, so " 0" or "0.0" is not blank by this test.
     */
    public static boolean isZeroBlank(String s) {
        boolean result;
        if (isBlank(s)) {
            result = true;
        } else if ("0".equals(s)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public static boolean isNotZeroBlank(String s) {
        return !isZeroBlank(s);
    }

    /**
     * A null first argument gives false even when the second is also null, while a null second
     * argument with a non-null first also gives false.
     */
    public static boolean isEquals(String s1, String s2) {
        if (s1 == null) {
            return false;
        } else {
            return s1.equals(s2);
        }
    }

    public static String list2Str(List<String> handsetNumList) {
        return list2Str(handsetNumList, ",");
    }

    /**
     * Uses the same empty-builder test as list2String, so an empty first element drops the next
     * separator. A null list throws.
     */
    public static String list2Str(List<String> handsetNumList, String SEPARATOR) {
        StringBuilder sb = new StringBuilder();
        for (String card : handsetNumList) {
            if (TextUtils.isEmpty(sb.toString())) {
                sb.append(card);
            } else {
                sb.append(SEPARATOR + card);
            }
        }
        return sb.toString();
    }

    /**
     * 用户信息-手机号部分隐藏
     */
    public static String getPhoneEncryption(String orgPhone) {
        String phone = orgPhone;
        String encryPhone;
        String loginInfoPhoneS = orgPhone;
        // Only 11-character values are masked, keeping the first 3 and last 4 characters:
        // "12345678901" becomes "123****8901". Null and other lengths are returned unchanged.
        if(loginInfoPhoneS != null && loginInfoPhoneS.length() == 11) {
            encryPhone = loginInfoPhoneS.substring(0, 3) + "****" + loginInfoPhoneS.substring(7, 11);
            phone = encryPhone;
        }
        return phone;
    }

    //去掉小数点
    public static String removeDecimal(String param) {
        if (TextUtils.isEmpty(param)) {
            return "";
        }
        String result = param;
        // The "#" pattern rounds to a whole number half-even, with no grouping, so "12.7" gives
        // "13", "2.5" gives "2" and "3.5" gives "4".
        DecimalFormat df = new DecimalFormat("#");
        // Text that does not parse as a double falls through and is returned exactly as given.
        try{
        result = df.format(Double.parseDouble (param));}
        catch (Exception e){
        }
        return result;
    }
}
