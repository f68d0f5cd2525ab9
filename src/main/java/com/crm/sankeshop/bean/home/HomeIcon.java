/*
 * Home-page icon that shows either a remote picture URL or a local resource id, with isLocal
 * telling which one the constructor set.
 */
package com.crm.sankeshop.bean.home;

//首页icon
public class HomeIcon {
    public String id;
    public String name;
    public String pic;
    public int imgRes;
    public boolean isLocal;

    public HomeIcon(String name, String pic) {
        this.name = name;
        this.pic = pic;
    }

    public HomeIcon(String name, int res) {
        this.name = name;
        this.imgRes = res;
        this.isLocal = true;
    }
}
