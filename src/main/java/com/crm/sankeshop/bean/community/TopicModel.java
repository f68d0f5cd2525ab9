/*
 * Topic entry with an id, its content text and an integer num.
 */
package com.crm.sankeshop.bean.community;

public class TopicModel {

    public String id;
    public String content;
    public int num;
}
