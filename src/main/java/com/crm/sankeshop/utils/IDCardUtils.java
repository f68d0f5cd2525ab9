/*
 * Reads fields from an 18-character ID card number by fixed positions. Gender comes from the 17th
 * character, and the birth year, month and date come from characters 7 to 14; a masked form is
 * also produced. Each method returns a default for blank input, for any other length, and when
 * parsing throws.
 */
package com.crm.sankeshop.utils;

import java.util.Calendar;

/**
 * 身份证信息获取
 */
public class IDCardUtils {

    /**
     * 根据身份证号获取性别 1男 2女 -1未知
     */
    public static int getGenderByIdCard(final String certId) {
        int sex = -1;
        if(StringUtils.isBlank(certId)){
            return sex;
        }
        try {
            if (certId.length() == 18) {
                // Index 16 is the 17th character. An odd digit gives 1 and an even digit gives 2;
                // a non-digit makes parseInt throw, which leaves -1.
                String id17 = certId.substring(16, 17);
                if (Integer.parseInt(id17) % 2 != 0) {
                    sex = 1;
                } else {
                    sex = 2;
                }
            }
        } catch (Exception e) {

        }
        return sex;
    }

    /**
     * 根据身份证号获取年龄
     */
    public static String getAgeByIdCard(String certId) {
        if(StringUtils.isBlank(certId)){
            return null;
        }
        String age = null;
        try {
            if (certId.length() == 18) {
                String year = certId.substring(6, 10);
                // Only the years are subtracted, ignoring month and day. A birth year equal to or
                // after the current year gives "0", and other lengths return null.
                int iAge = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(year);
                if (iAge > 0) {
                    age = String.valueOf(iAge);
                } else {
                    age = "0";
                }
            }
        } catch (Exception e) {

        }
        return age;
    }

    /**
     * 根据身份证号获取月
     */
    public static String getMonthByIdCard(final String certId) {
        if(StringUtils.isBlank(certId)){
            return "";
        }
        String month = "";
        try {
            if (certId.length() == 18) {
                String mounth=certId.substring(10, 12);
                // Parsing drops the leading zero, so "03" becomes "3".
                month = String.valueOf(Integer.parseInt(mounth));
            }
        } catch (Exception e) {

        }
        return month;
    }

    /**
     * 根据身份证号获取出生日期
     */
    public static String getBirthByIdCard(final String certId) {
        if(StringUtils.isBlank(certId)){
            return "";
        }
        String birth = "";
        try {
            if (certId.length() == 18) {
                birth = certId.substring(6, 14);
                // If the conversion throws, birth keeps the raw eight digits taken just above.
                birth = TimeUtils.date2String(TimeUtils.string2Date(birth, "yyyyMMdd"), "yyyy-MM-dd");
            }
        } catch (Exception e) {

        }
        return birth;
    }

    /**
     * 加密身份证号码
     */
    public static String encryptionIdCard(String certId) {
        if(StringUtils.isBlank(certId)){
            return certId;
        }

        try {
            if (certId.length() == 18) {
                // Keeps the first 3 and last 4 characters and replaces the 11 between them, so the
                // length stays 18. Other lengths are returned unchanged.
                certId = certId.substring(0, 3)+"***********"+  certId.substring(14, 18);
            }
        } catch (Exception e) {

        }
        return certId;
    }

}
