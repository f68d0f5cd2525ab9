/*
 * Holds an uploaded file's url together with its integer width and height.
 */
package com.crm.sankeshop.bean.comm;

public class UploadRsp {

    public String url;
    public int width;
    public int height;

}
