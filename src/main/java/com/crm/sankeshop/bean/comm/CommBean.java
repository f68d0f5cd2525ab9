/*
 * Pairs a display name with an Integer key; the constructor takes the name first.
 */
package com.crm.sankeshop.bean.comm;

public class CommBean {
    public Integer key;
    public String name;

    public CommBean(String name, Integer key) {
        this.name = name;
        this.key = key;
    }
}
