/*
 * One spec value whose state is one of the three constants below.
 */
package com.crm.sankeshop.bean.shop;

public class SpecsVo {

    public String name;//69元/份
    public String id;

    /**
     * New values start as STATE_ENABLE, which is 0.
     */
    public int state = STATE_ENABLE;

    public static final int STATE_ENABLE = 0;
    public static final int STATE_DISABLE = 1;
    public static final int STATE_SELECT = 2;

    public SpecsVo(String name) {
        this.name = name;
    }
}
