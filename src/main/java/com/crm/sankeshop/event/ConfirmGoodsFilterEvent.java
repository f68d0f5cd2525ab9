/*
 * Carries four filter values exactly as passed: the price bounds, category ids and drug names, all
 * as strings with no parsing or validation.
 */
package com.crm.sankeshop.event;

public class ConfirmGoodsFilterEvent {

    public String minPrice;
    public String maxPrice;
    public String categoryIds;
    public String drugNames;

    public ConfirmGoodsFilterEvent(String minPrice, String maxPrice, String categoryIds, String drugNames) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.categoryIds = categoryIds;
        this.drugNames = drugNames;
    }
}
