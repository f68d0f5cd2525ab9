/*
 * Bridge object for page JavaScript in an AgentWeb page that holds the host activity and AgentWeb.
 * Its one callable method, goShare, takes a string and does nothing.
 */
package com.crm.sankeshop.ui.common;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

public class JSInterface {

    private Context mContext;
    private Activity activity;
    private AgentWeb mAgentWeb;

    public JSInterface(Activity activity, AgentWeb agentWeb) {
        this.mContext = activity;
        this.activity = activity;
        this.mAgentWeb = agentWeb;
    }

    @JavascriptInterface
    public void goShare(String map) {
    }

}
