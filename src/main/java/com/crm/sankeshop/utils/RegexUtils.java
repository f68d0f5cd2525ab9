package com.crm.sankeshop.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    /** 1 followed by ten digits. */
    private static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";
    /** 2-20 Chinese characters, letters, digits or underscores. */
    private static final String REGEX_USERNAME = "^[\\w\\u4e00-\\u9fa5]{2,20}$";
    /** 2-20 Chinese characters, a middle dot allowed between them. */
    private static final String REGEX_REAL_NAME = "^[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·]{0,18}[\\u4e00-\\u9fa5]$";
    /** 6 area digits, birth date 18/19/20yyMMdd, 3 digits and a check digit or X. */
    private static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$";

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isUsername(CharSequence input) {
        return isMatch(REGEX_USERNAME, input);
    }

    public static boolean isRealName(CharSequence input) {
        return isMatch(REGEX_REAL_NAME, input);
    }

    /**
     * 18-digit resident ID by its pattern (area, birth date, sequence, check character); the
     * check character itself is not verified.
     */
    public static boolean isIDCard18(CharSequence input) {
        return isMatch(REGEX_ID_CARD18, input);
    }

    /**
     * True when the whole input matches the regex; null or empty input gives false.
     */
    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
