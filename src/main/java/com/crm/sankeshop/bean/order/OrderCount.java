/*
 * Order counters for unpaid, awaiting shipment, awaiting receipt, awaiting comment and refund.
 */
package com.crm.sankeshop.bean.order;

public class OrderCount {
    public int unpaidCount,
            waitShippedCount,
            waitReceivedCount,
            waitCommented,
            refundCount;
}
