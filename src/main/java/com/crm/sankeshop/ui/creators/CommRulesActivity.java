/*
 * Shows rule text chosen by an integer type. launch stores the type as the "type" extra, and
 * initData reads it back to pick a title and request that type's rules. The returned rule text
 * fills tvContent. initData and the callback use the views that initView looks up.
 */
package com.crm.sankeshop.ui.creators;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.comm.RuleModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.widget.EasyTitleBar;

/**
 * 规则说明，按类型显示等级、种草或视频推荐规则
 */
public class CommRulesActivity extends BaseActivity2 {
    private int type;
    private String title;
    private EasyTitleBar titleBar;
    private TextView tvContent;

    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, CommRulesActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comm_rules;
    }

    @Override
    public void initView() {
        tvContent = findViewById(R.id.tvContent);
        titleBar = findViewById(R.id.titleBar);
    }

    @Override
    public void initData() {
        // A missing extra yields 0. Any value other than 1, 2 or 3 leaves the layout's title
        // unchanged but is still sent in the rules request.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            titleBar.setTitle("等级规则");
        } else if (type == 2) {
            titleBar.setTitle("种草规则");
        } else if (type == 3) {
            titleBar.setTitle("视频推荐规则");
        }
        getData();
    }

    private void getData() {
        // Only onSuccess is overridden here, so tvContent is filled only when the request
        // succeeds.
        CommHttpService.getRules(mContext, type, new HttpCallback<RuleModel>() {
            @Override
            public void onSuccess(RuleModel data) {
                tvContent.setText(data.rule);
            }
        });
    }
}
