package com.crm.sankeshop.global;

/**
 * Only HISTORY_SEARCH is final. PAGE_SIZE and the keys are mutable statics that any code may
 * reassign at runtime.
 */
public class SanKeConstant {
    /** 搜索历史记录key */
    public static final String HISTORY_SEARCH = "historySearch";
    /** 每页加载几条数据 */
    public static int PAGE_SIZE = 10;


    public static String HUAN_XIN_IM_SERVER_NUMBER = "YOUR_HUANXIN_IM_SERVER_NUMBER";//欢信客服 server number
    //微信 id
    public static String WEI_XIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    public static String DOU_YIN_CLIENT_KEY = "YOUR_DOUYIN_CLIENT_KEY";

    //欢信 kf appkey
    public static String HUAN_XIN_KF_APP_KEY = "YOUR_HUANXIN_KF_APP_KEY";
    //欢信 租户 id
    public static String HUAN_XIN_KF_TENAN_ID = "YOUR_HUANXIN_KF_TENANT_ID";
}
