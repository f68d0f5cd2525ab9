/*
 * One spec group: its name in value, its values as strings in detail and as SpecsVo items in
 * children.
 */
package com.crm.sankeshop.bean.shop;

import java.util.List;

public class SpecsCategoryVo {
    /**
     * 属性名
     */
    public String value;

    /**
     * 属性值
     */
    public List<String> detail;

    public String id;
    public List<SpecsVo> children;

    public SpecsCategoryVo(String value) {
        this.value = value;
    }
}
