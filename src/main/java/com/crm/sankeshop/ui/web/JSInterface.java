/*
 * Keeps the hosting activity and AgentWeb instance and exposes goShare. The JavascriptInterface
 * annotation makes goShare callable from page script once this object is registered with the web
 * view.
 */
package com.crm.sankeshop.ui.web;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

public class JSInterface {

    private Context mContext;
    private Activity activity;
    private AgentWeb mAgentWeb;

    public JSInterface(Activity c, AgentWeb agentWeb) {
        this.mContext = c;
        this.activity = c;
        this.mAgentWeb = agentWeb;
    }

    @JavascriptInterface
    public void goShare(final String str) {
    }


}
