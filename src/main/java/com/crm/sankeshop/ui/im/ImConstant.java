/*
 * Holds shared string keys for the extension attributes carried on chat messages.
 */
package com.crm.sankeshop.ui.im;

public class ImConstant {

    /**
     * 消息属性中的扩展字段：用来标识是否为表情和表情对应的 id
     */

    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
}
