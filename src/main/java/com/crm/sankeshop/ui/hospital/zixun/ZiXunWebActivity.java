/*
 * Shows the detail of one news item. It builds an H5 URL from the id and loads it in an AgentWeb
 * view placed inside llRoot. Alongside that, it posts the id to the readNum endpoint, and the
 * returned ZiXunModel supplies the title bar text and shows the share button. Back presses from
 * the title bar or the device first go back in the web history, and the activity finishes only
 * when the web view cannot go back. The activity's resume and destroy events are passed on to
 * AgentWeb.
 */
package com.crm.sankeshop.ui.hospital.zixun;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.community.ZiXunModel;
import com.crm.sankeshop.databinding.ActivityWebBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.net.ServerCommCfg;
import com.crm.sankeshop.ui.common.JSInterface;
import com.crm.sankeshop.ui.shop.dialog.ShareDialog;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.WebChromeClient;

/**
 * 资讯详情带URL
 */
public class ZiXunWebActivity extends BaseBindingActivity<ActivityWebBinding> {

    /**
     * Created in initWebViewUI. The lifecycle methods check it for null so they are safe to run
     * before then.
     */
    private AgentWeb mAgentWeb;
    /**
     * This chrome client only logs page titles. The title bar text comes from the readNum reply
     * instead.
     */
    private WebChromeClient mWebViewClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            LogUtils.e("title:" + title);
        }
    };

    private String url, id;
    private ZiXunModel ziXunModel;


    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, ZiXunWebActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // The share icon is set but hidden until the readNum reply arrives. The share handler
        // reads ziXunModel, which only that reply sets.
        binding.titleBar.setRightImageResource(R.mipmap.ic_dot_black);
        binding.titleBar.getRightImgView().setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        // For example, id "42" gives the H5 server base followed by
        // "#/doctorPages/worldDetail?id=42", a hash route inside the H5 app.
        url = ServerCommCfg.getH5ServerUrl() + "#/doctorPages/worldDetail?id=" + id;
        LogUtils.e( "访问url:" + url);
        // This must run after url is assigned, because it loads that url.
        initWebViewUI();

        // Errors give no toast, and only onSuccess is handled here. After a failure the title
        // stays as the layout set it and the share icon stays hidden.
        SimpleRequest.post("healthy/api/v1/plat/world/readNum")
                .with(mContext)
                .disableToast()
                .put("id", id)
                .execute(new HttpCallback<ZiXunModel>() {
                    @Override
                    public void onSuccess(ZiXunModel data) {
                        // A null reply also leaves the icon hidden, so share cannot be tapped
                        // while ziXunModel is null.
                        if (data != null) {
                            ziXunModel = data;
                            binding.titleBar.setTitle(ziXunModel.title);
                            binding.titleBar.getRightImgView().setVisibility(View.VISIBLE);
                        }
                    }

                });
    }

    @Override
    public void initEvent() {
        binding.titleBar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // back() returns true when the web view handled the press by going back in its
                // history. In that case the empty branch does nothing more; otherwise the screen
                // closes.
                if (mAgentWeb.getIEventHandler() != null && mAgentWeb.getIEventHandler().back()) {

                } else {
                    finish();
                }
            }
        });
        binding.titleBar.getRightImgView().setOnClickListener(view -> {
            // imgUrl holds comma-separated addresses, and only the first is shared. For example,
            // "a.png,b.png" gives "a.png". A blank value shares an empty string.
            String imgUrl = "";
            if (StringUtils.isNotBlank(ziXunModel.imgUrl)) {
                String[] split = ziXunModel.imgUrl.split(",");
                if (split.length >= 1) {
                    imgUrl = split[0];
                }
            }
            ShareDialog shareDialog = new ShareDialog(mContext);
            // The shared path reuses the route from the loaded url but leaves out the server base
            // and the "#".
            shareDialog.setShareInfo2("/doctorPages/worldDetail?id=" + id, imgUrl, ziXunModel.title, "");
            shareDialog.setTypeAndId(3, "");
            shareDialog.show();
        });

    }

    private void initWebViewUI() {
        // The same settings object is kept so the user agent can still be changed after the view
        // is created and before the first page loads.
        AbsAgentWebSettings mAgentWebSettings = AgentWebSettingsImpl.getInstance();

        // The two -1 values are MATCH_PARENT, so the web view fills llRoot in both directions. The
        // indicator uses the app's primary colour.
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llRoot, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.colorPrimary))
                .setAgentWebWebSettings(mAgentWebSettings)
                .setWebChromeClient(mWebViewClient)
                .createAgentWeb()
                .ready();

        String defaultUserAgent = mAgentWebSettings.getWebSettings().getUserAgentString();
        // A fixed marker is appended to the default user agent before go(url), so the first page
        // request already carries it.
        mAgentWebSettings.getWebSettings().setUserAgentString(defaultUserAgent.concat("yzjk"));
        mAgentWeb = preAgentWeb.go(url);
        // Page scripts reach JSInterface under the name "web_app".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("web_app", new JSInterface(mContext, mAgentWeb));
        View childAt = mAgentWeb.getWebCreator().getWebView();
        // The web view never shows the over-scroll glow or bounce.
        childAt.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the resume on to the web view. The check covers the case where the view has not
        // been created yet.
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the destroy on to the web view so AgentWeb can release it together with the
        // activity.
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The device back key is consumed when the web view can go back in its history. Otherwise
        // the normal back handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mAgentWeb != null
                && mAgentWeb.getIEventHandler() != null && mAgentWeb.getIEventHandler().back()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

}
