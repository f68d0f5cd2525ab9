// Stand-in for the AgentWeb library's AgentWeb entry point (library not served by the registry).
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A platform WebView placed into a given parent, with optional progress indicator, settings and
 * chrome client.
 * <p>
 * Usage: {@code AgentWeb.with(activity).setAgentWebParent(parent, params).useDefaultIndicator(color)
 * .setAgentWebWebSettings(settings).setWebChromeClient(client).createAgentWeb().ready().go(url)}.
 */
public final class AgentWeb {

    private final WebView webView;
    private final FrameLayout frame;

    private final IEventHandler eventHandler = new IEventHandler() {
        @Override
        public boolean back() {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        }
    };

    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder() {
        @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
        @Override
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    };

    private final WebCreator webCreator = new WebCreator() {
        @Override
        public WebView getWebView() {
            return webView;
        }

        @Override
        public FrameLayout getWebParentLayout() {
            return frame;
        }
    };

    private final WebLifeCycle webLifeCycle = new WebLifeCycle() {
        @Override
        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        @Override
        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        @Override
        public void onDestroy() {
            webView.stopLoading();
            ViewParent parent = frame.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(frame);
            }
            frame.removeView(webView);
            webView.destroy();
        }
    };

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.activity;
        webView = new WebView(activity);
        frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        AbsAgentWebSettings settings = builder.settings != null
                ? builder.settings : AgentWebSettingsImpl.getInstance();
        settings.toSetting(webView);
        // Links open inside this view rather than in an outside browser.
        webView.setWebViewClient(new WebViewClient());

        WebChromeClient chromeClient = builder.chromeClient != null
                ? builder.chromeClient : new WebChromeClient();
        if (builder.useIndicator) {
            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            int height = Math.max(1, Math.round(2 * activity.getResources().getDisplayMetrics().density));
            frame.addView(indicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            chromeClient.setIndicator(indicator);
        }
        webView.setWebChromeClient(chromeClient);

        if (builder.parent != null) {
            ViewGroup.LayoutParams params = builder.layoutParams != null ? builder.layoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            builder.parent.addView(frame, params);
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public IEventHandler getIEventHandler() {
        return eventHandler;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Goes back in the web history; false when there is none. */
    public boolean back() {
        return eventHandler.back();
    }

    /**
     * Collects the options of an AgentWeb.
     */
    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private int indicatorColor;
        private AbsAgentWebSettings settings;
        private WebChromeClient chromeClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** The view group the web view goes into, with the layout params it gets there. */
        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** Shows a thin progress bar in this colour at the top while a page loads. */
        public AgentBuilder useDefaultIndicator(int color) {
            this.useIndicator = true;
            this.indicatorColor = color;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        /** Creates the web view, applies the settings and puts it into the parent. */
        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /**
     * A created AgentWeb that has not loaded a page yet.
     */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        /** Loads the URL (nothing when it is empty) and returns the AgentWeb. */
        public AgentWeb go(String url) {
            if (!TextUtils.isEmpty(url)) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
