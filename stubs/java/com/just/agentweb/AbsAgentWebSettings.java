// Stand-in for the AgentWeb library's AbsAgentWebSettings (library not served by the registry).
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings of the web view an {@link AgentWeb} creates. The settings object is bound to the web
 * view when the AgentWeb is created; before that {@link #getWebSettings()} returns null.
 */
public abstract class AbsAgentWebSettings {

    private WebSettings webSettings;

    /** Binds to the web view and applies {@link #settings(WebSettings)}. */
    void toSetting(WebView webView) {
        webSettings = webView.getSettings();
        settings(webSettings);
    }

    /** Applies this object's settings to the freshly created web view. */
    protected abstract void settings(WebSettings webSettings);

    public WebSettings getWebSettings() {
        return webSettings;
    }
}
