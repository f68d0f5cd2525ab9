/*
 * Form for appealing against a post. It shows the post title passed in the extras and sends the
 * typed reason with the post id to the submitAppeal endpoint. On success it shows a toast and
 * closes.
 */
package com.crm.sankeshop.ui.community.publish.appeal;

import android.content.Context;
import android.content.Intent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityDtAppealBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.StringUtils;

/**
 * 帖子申诉-发起申诉
 */
public class DtAppealActivity extends BaseBindingActivity<ActivityDtAppealBinding> {
    private String dtTitle;
    private String id;

    /**
     * The id is sent to the server as platId; the title is used only for display.
     */
    public static void launch(Context context, String dtTitle, String id) {
        Intent intent = new Intent(context, DtAppealActivity.class);
        intent.putExtra("dtTitle", dtTitle);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initEvent() {
        dtTitle = getIntent().getStringExtra("dtTitle");
        id = getIntent().getStringExtra("id");
        binding.tvDtTitle.setText("帖子标题：" + dtTitle);
        binding.tvSubmit.setOnClickListener(view -> {
            String reason = binding.tvReject.getText().toString().trim();
            // A blank or whitespace-only reason stops the request and shows a prompt asking for an
            // appeal reason.
            if (StringUtils.isBlank(reason)) {
                ToastUtils.show("请输入申诉原因");
                return;
            }
            SimpleRequest.post("healthy/api/v1/plat/video/submitAppeal")
                    .with(mContext)
                    .put("platId", id)
                    .put("appealMsg", reason)
                    .execute(new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.show("提交成功");
                            finish();
                        }
                    });
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dt_appeal;
    }
}
