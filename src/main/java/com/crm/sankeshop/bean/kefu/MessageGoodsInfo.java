package com.crm.sankeshop.bean.kefu;

import java.io.Serializable;

/**
 * Goods card of a type-5 chat message, parsed from the message's msg JSON; price is text.
 */
public class MessageGoodsInfo implements Serializable {
    public String id;
    public String image;
    public String name;
    public String price;

    public MessageGoodsInfo(String id, String image, String name, String price) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.price = price;
    }
}
