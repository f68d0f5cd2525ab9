/*
 * Order summary attached to a chat message; getOrderInfo fills it from the message's JSON text.
 */
package com.crm.sankeshop.bean.kefu;

import java.io.Serializable;

public class MessageOrderInfo implements Serializable {
    public String id;
    public String orderId;
    public String image;
    public String name;
    public String payAmount;

    /**
     * Sets all five fields at once; there is no no-argument constructor.
     */
    public MessageOrderInfo(String id, String orderId, String image, String name, String payAmount) {
        this.id = id;
        this.orderId = orderId;
        this.image = image;
        this.name = name;
        this.payAmount = payAmount;
    }
}
