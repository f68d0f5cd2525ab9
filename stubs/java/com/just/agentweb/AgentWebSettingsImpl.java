// Stand-in for the AgentWeb library's AgentWebSettingsImpl (library not served by the registry).
package com.just.agentweb;

import android.webkit.WebSettings;

/**
 * The usual settings for an in-app page: JavaScript and DOM storage on, wide view port, pages fit
 * the screen, mixed content allowed.
 */
public class AgentWebSettingsImpl extends AbsAgentWebSettings {

    /** A new settings object for one web view. */
    public static AgentWebSettingsImpl getInstance() {
        return new AgentWebSettingsImpl();
    }

    @Override
    protected void settings(WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
}
