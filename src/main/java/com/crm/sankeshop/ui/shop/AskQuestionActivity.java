/*
 * Collects a question about one product and submits it. The goods id from the launch intent is
 * required, and without it the screen closes. A text watcher enables the save button only while
 * the input holds non-whitespace text. A tap sends the text through GoodsHttpService with a
 * dialog-backed callback, and on success the screen shows a toast and closes.
 */
package com.crm.sankeshop.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;

public class AskQuestionActivity extends BaseActivity2 {
    private EditText etContent;
    private TextView tvSave;
    private String goodsId;

    public static void launch(Activity activity, String goodsId) {
        Intent intent = new Intent(activity, AskQuestionActivity.class);
        intent.putExtra("goodsId", goodsId);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        etContent = findViewById(R.id.et_content);
        tvSave = findViewById(R.id.tv_save);
    }

    @Override
    public void initData() {
        // A missing goods id would make the submission meaningless, so the screen closes at once.
        goodsId = getIntent().getStringExtra("goodsId");
        if (goodsId == null) {
            finish();
            return;
        }
    }

    @Override
    public void initEvent() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means input such as "   " keeps the button disabled, while " a "
                // enables it.
                if (etContent.getText().toString().trim().length() == 0) {
                    tvSave.setEnabled(false);
                } else {
                    tvSave.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent untrimmed, so " a " is submitted with its spaces; the button
                // can only be tapped after the watcher has seen non-blank text.
                GoodsHttpService.submitQuestion(mContext, goodsId, etContent.getText().toString(), new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.show("提交成功");
                        // Closing returns to the previous screen; when that is AnswerListActivity,
                        // its onResume reloads the list with the new question.
                        finish();
                    }
                });
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_question;
    }
}
