/*
 * Opens a URL in an AgentWeb view placed inside the layout's root LinearLayout. launch passes the
 * url and title as intent extras, and initData reads them, sets the title, and builds the web
 * view. The web view loads the url and exposes a JSInterface to page scripts as "web_app". Resume
 * and destroy are forwarded to the web view, and both back paths ask AgentWeb to go back first,
 * closing the activity only when it cannot.
 */
package com.crm.sankeshop.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityWebBinding;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.WebChromeClient;

/**
 * In-app browser for rules, agreements and links. The title bar shows the given title, or the
 * page's own title when none is given. Back (arrow or key) steps through web history first.
 */
public class WebActivity extends BaseBindingActivity<ActivityWebBinding> {

    /**
     * Stays null until initWebView runs; the null checks in the back, resume and destroy paths
     * rely on this.
     */
    private AgentWeb mAgentWeb;
    private String url;
    private String title;

    /**
     * Fills the title bar from the page only when no title was passed in.
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String pageTitle) {
            super.onReceivedTitle(view, pageTitle);
            // title holds the extra, so a passed-in title is never overwritten by the page's
            // title.
            if (TextUtils.isEmpty(title) && binding != null) {
                binding.titleBar.setTitle(pageTitle);
            }
        }
    };

    public static void launch(Context context, String url) {
        launch(context, url, null);
    }

    public static void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // A context that is not an Activity (an application or service context) has no task to
        // start into, so Android requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // With no title, the bar stays empty until onReceivedTitle fills it.
        binding.titleBar.setTitle(TextUtils.isEmpty(title) ? "" : title);
        initWebView();
    }

    @Override
    public void initEvent() {
        binding.titleBar.setLeftImgClickListener(v -> {
            // back() returns false when there is no web history, and then the activity finishes;
            // it also finishes if the web view was never built.
            if (mAgentWeb == null || mAgentWeb.getIEventHandler() == null || !mAgentWeb.getIEventHandler().back()) {
                finish();
            }
        });
    }

    private void initWebView() {
        AbsAgentWebSettings settings = AgentWebSettingsImpl.getInstance();
        // -1 is MATCH_PARENT, so the web view fills llRoot.
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llRoot, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.colorPrimary))
                .setAgentWebWebSettings(settings)
                .setWebChromeClient(mWebChromeClient)
                .createAgentWeb()
                .ready();
        // Same user agent mark as the other in-app pages.
        String defaultUserAgent = settings.getWebSettings().getUserAgentString();
        // The user agent is changed before go(url), so the first request already carries the mark.
        settings.getWebSettings().setUserAgentString(defaultUserAgent.concat("yzjk"));
        mAgentWeb = preAgentWeb.go(url);
        // Registered after go(url); page scripts reach the object as window.web_app.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("web_app", new JSInterface(this, mAgentWeb));
        View webView = mAgentWeb.getWebCreator().getWebView();
        // Turns off the overscroll glow at the page edges.
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards destroy so AgentWeb can release its WebView along with the activity.
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mAgentWeb != null
                && mAgentWeb.getIEventHandler() != null && mAgentWeb.getIEventHandler().back()) {
            // Consuming the key stops the default back handling, so the activity stays open while
            // web history remains.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }
}
