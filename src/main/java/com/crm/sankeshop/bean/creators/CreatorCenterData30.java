/*
 * Four int counters: readCount, dianzanCount, fensiCount and commentCount.
 */
package com.crm.sankeshop.bean.creators;

public class CreatorCenterData30 {

    public int readCount;
    public int dianzanCount;
    public int fensiCount;
    public int commentCount;
}
