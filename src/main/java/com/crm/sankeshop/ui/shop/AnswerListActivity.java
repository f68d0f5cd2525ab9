/*
 * Shows the questions asked about one product, with the merchant's reply under each, and lets a
 * logged-in user open the form to ask a new one. The goods id comes from the launch intent.
 * initData reads it and shows the loading state. onResume reloads the list each time the screen
 * comes back, so a question submitted in AskQuestionActivity appears on return. A non-empty result
 * fills the adapter and is also posted as a QuestionEvent. A null, empty or failed result switches
 * to the empty or error state, and reTry runs the same query again.
 */
package com.crm.sankeshop.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.shop.ProductQuestion;
import com.crm.sankeshop.event.QuestionEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.widget.EasyTitleBar;

import java.util.List;

public class AnswerListActivity extends BaseActivity2 {
    private EasyTitleBar titleBar;
    private RecyclerView rv;
    private String goodsId;
    private AnswerListAdapter answerListAdapter;

    /**
     * The goods id travels as the "goodsId" extra, which initData reads back.
     */
    public static void launch(Activity activity, String goodsId) {
        Intent intent = new Intent(activity, AnswerListActivity.class);
        intent.putExtra("goodsId", goodsId);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        rv = findViewById(R.id.rv);
        answerListAdapter = new AnswerListAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(answerListAdapter);
    }

    @Override
    public void initEvent() {
        titleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    AskQuestionActivity.launch(mContext, goodsId);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Without a goods id there is nothing to query, so the screen closes before any loading
        // state is set up.
        goodsId = getIntent().getStringExtra("goodsId");
        if (goodsId == null) {
            finish();
            return;
        }
        // Ties the loading, empty and error states used below to the list view.
        setLoadSir(rv);
        showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from the ask screen; it
        // relies on goodsId already being set by initData.
        getData();
    }

    private void getData() {
        GoodsHttpService.queryQuestionList(mContext, goodsId, new HttpCallback<List<ProductQuestion>>() {
            @Override
            public void onSuccess(List<ProductQuestion> data) {
                // null and a zero-size list are both treated as "no questions", for example when a
                // product has no questions yet.
                if (data == null || data.size() <= 0) {
                    showEmpty();
                } else {
                    answerListAdapter.setNewData(data);
                    // Other screens subscribed to QuestionEvent receive the same list; it is
                    // posted only when the list is non-empty.
                    EventManager.post(new QuestionEvent(data));
                    showContent();
                }
            }

            @Override
            public void onError(Throwable e) {
                showError();
            }
        });
    }

    @Override
    public void reTry() {
        // Retry reruns the same query with the same goodsId.
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_list;
    }

    /**
     * Binds one question per row, with its reply block built by hand inside ll_answer_box.
     */
    public static class AnswerListAdapter extends BaseQuickAdapter<ProductQuestion, BaseViewHolder> {

        public AnswerListAdapter() {
            super(R.layout.answer_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductQuestion item) {
            helper.setText(R.id.tv_ask_content, item.comment);
            LinearLayout lLAnswerBox = helper.getView(R.id.ll_answer_box);
            // Rows are recycled, so earlier replies must be cleared; without this, a row reused
            // for a question with no reply would still show the previous row's answer.
            lLAnswerBox.removeAllViews();
            // Only a null reply is skipped; an empty reply string still adds a blank answer view.
            if (item.merchantReplyContent != null) {
                View answerView = LayoutInflater.from(mContext).inflate(R.layout.answer_rv_item_child, null);
                TextView tvAnswerContent = answerView.findViewById(R.id.tv_answer_content);
                tvAnswerContent.setText(item.merchantReplyContent);
                lLAnswerBox.addView(answerView);
            }
        }
    }
}
