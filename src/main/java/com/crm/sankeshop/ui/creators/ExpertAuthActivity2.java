/*
 * Second step of the expert application: it shows the rule page from ruleModel in an embedded
 * AgentWeb view with the rule title above it. Next submits the ApplyInfo built by
 * ExpertAuthActivity1. A successful submit sets RESULT_OK and finishes, which lets the calling
 * screen close as well.
 */
package com.crm.sankeshop.ui.creators;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.comm.RuleModel;
import com.crm.sankeshop.bean.creators.ApplyInfo;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.ClickHelper;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;

public class ExpertAuthActivity2 extends BaseActivity2 implements View.OnClickListener {
    private TextView tvNext, tvXyTitle;
    private FrameLayout flWebBox;
    private AgentWeb mAgentWeb;
    private ApplyInfo applyInfo;
    private RuleModel ruleModel;

    public static void launch(Activity context, ApplyInfo applyInfo, RuleModel ruleModel) {
        Intent intent = new Intent(context, ExpertAuthActivity2.class);
        intent.putExtra("applyInfo", applyInfo);
        intent.putExtra("ruleModel", ruleModel);
        // Started for result with request code 1, the code that
        // ExpertAuthActivity1.onActivityResult checks for.
        context.startActivityForResult(intent, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expert_auth2;
    }

    @Override
    public void initView() {
        tvNext = findViewById(R.id.tvNext);
        tvXyTitle = findViewById(R.id.tvXyTitle);
        flWebBox = findViewById(R.id.flWebBox);
    }

    @Override
    public void initEvent() {
        tvNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
        applyInfo = (ApplyInfo) getIntent().getSerializableExtra("applyInfo");
        ruleModel = (RuleModel) getIntent().getSerializableExtra("ruleModel");
        // Without an application there is nothing to submit, so the screen closes before the web
        // view is created, and mAgentWeb stays null.
        if (applyInfo == null) {
            finish();
            return;
        }
        tvXyTitle.setText(ruleModel.title);
        initWebViewUI();
    }

    private void initWebViewUI() {
        // The web view fills flWebBox (-1 is MATCH_PARENT for both width and height) and loads the
        // rule URL straight away.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(flWebBox, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator(getResources().getColor(R.color.colorPrimary))// 设置 进度条颜色
                .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())//设置 WebSettings.
                .createAgentWeb()
                .ready()
                .go(ruleModel.url);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks cover the early finish in initData, where the web view is never built.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickHelper.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.tvNext:
                // Submission happens only here. On failure the screen stays open and no result is
                // set, so the previous step stays open too.
                UserHttpService.applySellerOrExpert(mContext, applyInfo, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // The success toast reads "submitted, awaiting review".
                        ToastUtils.show("提交成功，等待审核");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                break;
        }
    }
}
