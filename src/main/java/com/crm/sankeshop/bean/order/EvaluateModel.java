/*
 * Serializable review record: first and follow-up review text, times and pictures, a float score
 * and two flags. It also carries aggregate counts of all, good, medium and bad reviews.
 */
package com.crm.sankeshop.bean.order;

import java.io.Serializable;

public class EvaluateModel implements Serializable {

    public String orderId,skuId,memberName,name,specModel,image,userImg;
    // 首次评价
    public String addTimeOne,commentOne,merchantReplyContentOne;
    public float productScoreOne;
    // 照片
    public String picsOne;
    // 追评
    public String addTimeAppend,commentAppend,picsAppend;

    public int isPrescription,isAppendComment;

    public String price;


    //全部
    public int allCount;
    //好评
    public int goodCount;
    //中评
    public int centreCount;
    //差评
    public int badCount;
}
