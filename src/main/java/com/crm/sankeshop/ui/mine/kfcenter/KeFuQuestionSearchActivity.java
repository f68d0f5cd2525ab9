/*
 * Shows every customer-service question from all groups in one list, either as a plain full list
 * or with a search box that filters it. launch passes an isSearch flag. initData reads it to
 * choose the title and to show or hide the box, then queries. The query flattens all groups into
 * allQuestion. Typing rebuilds filterQuestion from allQuestion by substring match on each
 * question's text and gives it to the shared list adapter.
 */
package com.crm.sankeshop.ui.mine.kfcenter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.comm.KeFuQuestion;
import com.crm.sankeshop.bean.comm.KeFuQuestionGroup;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.mine.kfcenter.adapter.KeFuQuestionListAdapter;
import com.crm.sankeshop.widget.EasyTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页
 */
public class KeFuQuestionSearchActivity extends BaseActivity2  {
    private EasyTitleBar titleBar;//标题栏
    private EditText etSearch;//搜索输入框
    private RecyclerView rv;

    private View llContentRoot;

    private FrameLayout flSearch;

    /**
     * Read once in initData from the intent extra; false when the extra is missing.
     */
    private boolean isSearch;

    public static void launch(Context c,boolean isSearch){
        Intent intent = new Intent(c, KeFuQuestionSearchActivity.class);
        intent.putExtra("isSearch",isSearch);
        c.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ke_fu_question_search;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        llContentRoot = findViewById(R.id.llContentRoot);
        etSearch = findViewById(R.id.etSearch);
        rv = findViewById(R.id.rv);
        flSearch = findViewById(R.id.flSearch);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // listAdapter is initialized at its declaration, so it already exists when initView
        // attaches it here.
        rv.setAdapter(listAdapter);
        setLoadSir(llContentRoot);
    }

    @Override
    public void initData() {
        isSearch = getIntent().getBooleanExtra("isSearch", false);
        if (isSearch) {
            // In search mode the title is cleared and the search box is shown.
            titleBar.setTitle("");
            flSearch.setVisibility(View.VISIBLE);
        } else {
            titleBar.setTitle("全部问题");
            flSearch.setVisibility(View.GONE);
        }
        queryQuestion();
    }

    /**
     * Copies the groups' question lists into allQuestion in group order, skipping null lists, then
     * shows the result. A null or empty response still shows content, with an empty list.
     */
    private void queryQuestion() {
        CommHttpService.getQuestions(mContext, new HttpCallback<List<KeFuQuestionGroup>>() {
            @Override
            public void onSuccess(List<KeFuQuestionGroup> data) {
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        KeFuQuestionGroup group = data.get(i);
                        if(group.questionList!=null){
                            allQuestion.addAll(group.questionList);
                        }
                    }
                }
                listAdapter.setNewData(allQuestion);
                showContent();
            }

            @Override
            public void onError(Throwable e) {
                showError();
            }
        });
    }

    @Override
    public void reTry() {
        queryQuestion();
    }

    @Override
    public void initEvent() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field text, not s. An empty string matches every question with
                // text, so clearing the box restores the list.
                String text = etSearch.getText().toString();
                filterQuestion.clear();
                for (int i = 0; i < allQuestion.size(); i++) {
                    KeFuQuestion question = allQuestion.get(i);
                    // Questions with null text never match, even for an empty query.
                    if (question.comment != null) {
                        // Matching is a case-sensitive substring test, so the query ab keeps abc
                        // and cab but not AB.
                        if (question.comment.contains(text)) {
                            filterQuestion.add(question);
                        }
                    }
                }
                // filterQuestion is the same list object on every keystroke, cleared and refilled
                // before it goes back to the adapter.
                listAdapter.setNewData(filterQuestion);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private KeFuQuestionListAdapter listAdapter = new KeFuQuestionListAdapter();

    /**
     * Every question from the query; each filter pass scans this list.
     */
    private List<KeFuQuestion> allQuestion = new ArrayList<>();

    /**
     * Result list for the current query text, reused across keystrokes.
     */
    private List<KeFuQuestion> filterQuestion = new ArrayList<>();

}
