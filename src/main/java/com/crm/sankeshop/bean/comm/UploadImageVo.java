/*
 * Pairs an image url with an isAddPic flag, both given to the constructor.
 */
package com.crm.sankeshop.bean.comm;

public class UploadImageVo {
    public String url;
    public boolean isAddPic;

    public UploadImageVo(String url, boolean isAddPic) {
        this.url = url;
        this.isAddPic = isAddPic;
    }

}
