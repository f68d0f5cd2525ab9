package com.crm.sankeshop.http.bean;

/**
 * One server environment, stored as Gson JSON in AppCache ("SERVER_URL_KEY" for the chosen one,
 * "SERVER_LOCAL_LIST" for the list). Both URLs end with "/".
 */
public class ServerUrlBean {
    public String tag;
    public boolean isSelected;
    public String javaServerUrl;
    public String webSocketUrl;

    public ServerUrlBean() {
    }

    public ServerUrlBean(String tag, boolean isSelected, String javaServerUrl, String webSocketUrl) {
        this.tag = tag;
        this.isSelected = isSelected;
        this.javaServerUrl = javaServerUrl;
        this.webSocketUrl = webSocketUrl;
    }
}
