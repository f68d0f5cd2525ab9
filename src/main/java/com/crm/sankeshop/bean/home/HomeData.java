/*
 * Home page payload of banner lists, venues, seckill goods, products and second-level categories.
 * HomeData is not Serializable, though its nested HallBeanWrap is.
 */
package com.crm.sankeshop.bean.home;

import com.crm.sankeshop.bean.comm.BannerModel;
import com.crm.sankeshop.bean.shop.CategoryModel;
import com.crm.sankeshop.bean.shop.SeckillGoodsModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;

import java.io.Serializable;
import java.util.List;

public class HomeData {

    public List<BannerModel> bannerList;
    public List<HallBeanWrap> venueList;

    public List<BannerModel> images;
    public List<HallBean> pageVenueList;
    public List<SeckillGoodsModel> apiStoreSeckillList;
    public List<SimpleGoodsItem> productList;
    public List<CategoryModel> secondCategoryList;

    /**
     * Wraps one HallBean under pageVenue, so each venueList entry is read through item.pageVenue.
     */
    public static class HallBeanWrap implements Serializable {
        public HallBean pageVenue;
    }



}
