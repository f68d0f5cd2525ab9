/*
 * Shows one question and its merchant reply, taken from the serializable KeFuQuestion that launch
 * puts in the intent.
 */
package com.crm.sankeshop.ui.mine.kfcenter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.comm.KeFuQuestion;

/**
 * 问题详情
 */
public class KeFuQuestionDetailActivity  extends BaseActivity2 {
    private TextView tvQuestion;
    private TextView tvAnswer;

    /**
     * Stores the question under the key keFuQuestion, which initData reads back, so the two keys
     * must stay equal.
     */
    public static void launch(Context c, KeFuQuestion keFuQuestion){
        Intent intent = new Intent(c, KeFuQuestionDetailActivity.class);
        intent.putExtra("keFuQuestion",keFuQuestion);
        c.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ke_fu_question_detail;
    }

    @Override
    public void initView() {
        tvQuestion = findViewById(R.id.tvQuestion);
        tvAnswer = findViewById(R.id.tvAnswer);
    }

    @Override
    public void initData() {
        KeFuQuestion keFuQuestion = (KeFuQuestion) getIntent().getSerializableExtra("keFuQuestion");
        // Without the extra, both text views keep whatever the layout defines.
        if(keFuQuestion!=null){
            tvQuestion.setText(keFuQuestion.comment);
            tvAnswer.setText(keFuQuestion.merchantReplyContent);
        }
    }

}
