/*
 * Response of an image upload: the stored file's url and its pixel height and width.
 */
package com.crm.sankeshop.bean.comm;

public class UploadImageRsp {
    public String url;
    public int height;
    public int width;
}
