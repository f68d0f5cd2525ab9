/*
 * Product detail data: text prices, image lists, spec groups in attr, per-combination SKUs in
 * details, reviews, related items, parameters, questions and an optional flash-sale block.
 */
package com.crm.sankeshop.bean.shop;

import com.crm.sankeshop.bean.order.EvaluateModel;

import java.util.List;

public class GoodsModel {

    /**
     * id
     */
    public String id;

    public String image;

    public String name;

    public String specModel;

    public String price;

    public String otPrice;

    /**
     * 医药主题
     */
    public String storeInfo;

    public List<String> sliderImages;//轮播图

    /**
     * 详情图
     */
    public List<String> contents;

    public List<SpecsCategoryVo> attr;

    /**
     * Each SkuItemModel carries one skuAttribute combination built from values in attr.
     */
    public List<SkuItemModel> details;
    /*
     * Uid 是否收藏
     */
    public int userCollect;

    /*
     * 处方药 1处方 0非处方噢
     */
    public int isPrescription;//0

    public int isSeckill;//秒杀


    public String replyCount;


    public List<EvaluateModel> replyList;

    public List<SimpleGoodsItem> productList;

    public String goodRate;  //好评率

    /**
     * Null unless set, for example when no flash-sale data is present.
     */
    public SeckillGoodsModel seckill; //秒杀

    public int stock;//通用库存
    public int seckillStock;//秒杀库存 //可不用
    public int seckillNum;//秒杀已售 可不用
    public int status;//秒杀活动活动状态 秒杀时
    public List<GoodsParamsModel> productParam;
    public List<ProductQuestion> storeProductQuestions;

    /**
     * A single SkuItemModel kept apart from the details list.
     */
    public SkuItemModel defaultDetail;
}
