/*
 * Generic paged result: page position and counts, plus the records on this page.
 */
package com.crm.sankeshop.bean;

import java.util.List;

public class PageRsp<T> {

    public int current;
    public int size;
    public int total;
    public int pages;

    public List<T> records;
}
