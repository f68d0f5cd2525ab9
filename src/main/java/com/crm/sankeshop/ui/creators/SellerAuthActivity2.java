/*
 * Final step of the seller application: shows the rule page from the RuleModel in an embedded
 * AgentWeb view and submits the ApplyInfo built in the previous step. Both objects arrive as
 * Serializable extras, and initData reads them before the web view is built. A successful submit
 * returns RESULT_OK so that the opening screen can close as well.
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

public class SellerAuthActivity2 extends BaseActivity2 implements View.OnClickListener {
    private TextView tvNext, tvXyTitle;
    private FrameLayout flWebBox;
    private AgentWeb mAgentWeb;
    private ApplyInfo applyInfo;
    private RuleModel ruleModel;

    public static void launch(Activity context, ApplyInfo applyInfo, RuleModel ruleModel) {
        Intent intent = new Intent(context, SellerAuthActivity2.class);
        intent.putExtra("applyInfo", applyInfo);
        intent.putExtra("ruleModel", ruleModel);
        // Request code 1 is the value SellerAuthActivity1.onActivityResult checks, and
        // startActivityForResult is why the caller must be an Activity.
        context.startActivityForResult(intent, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_auth2;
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
        // Without an application there is nothing to submit, so the screen closes before any web
        // view is created.
        if (applyInfo == null) {
            finish();
            return;
        }
        tvXyTitle.setText(ruleModel.title);
        initWebViewUI();
    }

    private void initWebViewUI() {
        // -1 is MATCH_PARENT, so the web view fills flWebBox, and go loads the rule URL right
        // away.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(flWebBox, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator(getResources().getColor(R.color.colorPrimary))// 设置进度条颜色
                .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())//设置 AgentWebSettings
                .createAgentWeb()
                .ready()//设置 WebSettings
                .go(ruleModel.url);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mAgentWeb stays null when initData finished early, which is why the lifecycle calls are
        // guarded.
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onResume();//恢复
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (ClickHelper.isFastDoubleClick()) return;
        if (v.getId() == R.id.tvNext) {
            UserHttpService.applySellerOrExpert(mContext, applyInfo, new DialogCallback<String>(mContext) {
                @Override
                public void onSuccess(String data) {
                    ToastUtils.show("提交成功，等待审核");
                    // Set before finish so that SellerAuthActivity1 sees RESULT_OK and closes too.
                    // If the submission fails, neither runs and the user can press Next again.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        }
    }
}
