/*
 * Update record with key/value, audit fields, version, release, url, md5 and forced flag; every
 * field except release is a String.
 */
package com.crm.sankeshop.bean.comm;

public class UpdateInfo {

    public String id;
    public String key;
    public String value;
    public String isDelete;
    public String createId;
    public String createDate;
    public String updateId;
    public String updateDate;

    public String version;

    public Integer release;
    public String status;
    public String url;

    public String md5;
    public String forced;
    public String text;


    public static class Version {

        public String versionCode;
        public String uploadUrl;
        public String isIgnore;

        @Override
        public String toString() {
            // Builds a readable dump in which null fields print as 'null'; for example,
            // versionCode "5" alone gives Version{versionCode='5', uploadUrl='null',
            // isIgnore='null'}.
            return "Version{" +
                    "versionCode='" + versionCode + '\'' +
                    ", uploadUrl='" + uploadUrl + '\'' +
                    ", isIgnore='" + isIgnore + '\'' +
                    '}';
        }
    }
}
