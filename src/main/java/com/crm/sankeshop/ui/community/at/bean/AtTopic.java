package com.crm.sankeshop.ui.community.at.bean;

/**
 * Topic text and its id; both fields are public and start as null.
 */
public class AtTopic {

    /**
     * content 话题内容
     * id 话题id
     */
    public String content;
    public String id;

}
