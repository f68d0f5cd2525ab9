/*
 * Serializable value object that describes one media item by name, size, path, pixel dimensions,
 * duration and MIME type. It does no validation, so any field may be null or zero.
 */
package com.crm.sankeshop.ui.community.publish.bean;

import java.io.Serializable;

public class SanKeMedia implements Serializable {
    public  String name;
    public  long   size;
    public  String path;
    /**
     * Width and height stay 0 unless a caller assigns them, for example after the no-argument
     * constructor.
     */
    public int width = 0;
    public int height = 0;
    public  long duration;
    public String mimeType;

    public SanKeMedia() {
    }

    /**
     * Copies each argument straight into its field, with no checks.
     */
    public SanKeMedia(String name, long size, String path, int width, int height, long duration,
                      String mimeType) {
        this.name = name;
        this.size = size;
        this.path = path;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null shows as 'null'.
        return "SanKeMedia{" +
                "name='" + name + '\'' +
                ", size=" + size +
                ", path='" + path + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                ", mimeType='" + mimeType + '\'' +
                '}';
    }
}
