/*
 * Home-page topic entry; the constructor sets only type, leaving every other field null until
 * assigned.
 */
package com.crm.sankeshop.bean.home;

//首页专题
public class HomeSpecial {
    public String id;
    public int type;
    public String imgSrc;
    public String title;
    public String info;
    public String link;
    public String cateId;
    public String color;
    public String pid;

    public HomeSpecial(int type){
        this.type = type;
    }
}
