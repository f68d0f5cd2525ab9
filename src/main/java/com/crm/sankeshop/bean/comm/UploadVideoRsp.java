/*
 * Response of a video upload, carrying only the stored file's url.
 */
package com.crm.sankeshop.bean.comm;

public class UploadVideoRsp {
    public String url;
}
