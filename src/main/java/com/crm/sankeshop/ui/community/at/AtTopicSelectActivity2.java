/*
 * Shows a full-screen topic search in which each keystroke queries the topic list. The user leaves
 * with an existing topic, a new typed topic, or whatever text is in the box when the keyboard
 * closes. Every exit path goes through goBack, which wraps the keyword in an AtTopic, hands it to
 * the static listener in AtTopicSelector and closes the screen. The isFinish flag marks that an
 * exit has started so the keyboard-closed callback does not begin another. onDestroy clears the
 * shared listener only if it is still the one captured when this screen was created.
 */
package com.crm.sankeshop.ui.community.at;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.TopicModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.community.at.bean.AtTopic;
import com.crm.sankeshop.ui.community.publish.adapter.SelectTopicAdapter;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.KeyboardUtils;
import com.crm.sankeshop.utils.LogUtils;

import java.util.List;

public class AtTopicSelectActivity2 extends BaseActivity2 implements View.OnClickListener {

    private View tranView,ivBack;
    private EditText etTopic;
    private LinearLayout llNewTopic;
    private TextView tvNewTopicName;
    private RecyclerView rvTopic;
    private SelectTopicAdapter atTopicAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_at_topic_select2;
    }

    /**
     * AtTopicSelector.forResult2 sets the shared listener before calling this. The options bundle
     * goes to startActivity, so a scene transition from the caller can play, and goBack closes
     * with finishAfterTransition when a keyword is returned.
     */
    public static void launch(Context context, Bundle options, String defaultText) {
        Intent intent = new Intent(context, AtTopicSelectActivity2.class);
        intent.putExtra("defaultText", defaultText);
        context.startActivity(intent, options);
    }

    @Override
    public void initView() {
        tranView = findViewById(R.id.tranView);
        ivBack = findViewById(R.id.ivBack);
        etTopic = findViewById(R.id.etTopic);
        llNewTopic = findViewById(R.id.llNewTopic);
        tvNewTopicName = findViewById(R.id.tvNewTopicName);
        rvTopic = findViewById(R.id.rvTopic);

        atTopicAdapter =new SelectTopicAdapter(R.layout.topic_rv_item_small);
        rvTopic.setLayoutManager(new LinearLayoutManager(mContext));
        rvTopic.setAdapter(atTopicAdapter);

        transparentStatusBar();
    }

    @Override
    public void initEvent() {

        // The 500 ms delay lets the screen settle before focus and the soft keyboard are
        // requested. The keyboard-height listener is registered in the same step, right after
        // showSoftInput.
        etTopic.postDelayed(new Runnable() {
            @Override
            public void run() {
                etTopic.requestFocus();
                KeyboardUtils.showSoftInput(etTopic);
                KeyboardUtils.registerSoftInputChangedListener(mContext, new KeyboardUtils.OnSoftInputChangedListener() {
                    @Override
                    public void onSoftInputChanged(int height) {
                        LogUtils.e("键盘高度："+height);
                        // A height of zero or less means the keyboard closed, and that counts as
                        // leaving with the trimmed text: typing " abc " and then closing the
                        // keyboard returns "abc". isFinish stops this after the back button or a
                        // list tap has already started an exit, since those also hide the
                        // keyboard.
                        if(height<=0&& !isFinish){
                            String s = etTopic.getText().toString().trim();
                            isFinish = true;
                            goBack(s);
                        }
                    }
                });
            }
        },500);

        llNewTopic.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        etTopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including the setText in initData, requests page 1 for the current
                // text. Replies for older text are dropped in getData.
                getData(1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTopic.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                return false;
            }
        });

        atTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isFinish is set before the keyboard is hidden, so the height callback that
                // hiding triggers does not call goBack again.
                isFinish = true;
                KeyboardUtils.hideSoftInput(etTopic);
                // A picked item is returned only by its content, because goBack sets the id to an
                // empty string.
                goBack(atTopicAdapter.getData().get(position).content);
            }
        });

    }

    @Override
    public void initData() {
        String defaultText = getIntent().getStringExtra("defaultText");
        if (!TextUtils.isEmpty(defaultText)) {
            etTopic.setText(defaultText);
            etTopic.setSelection(defaultText.length());
        }

        // Loads page 1 for the initial text. When defaultText was set, onTextChanged has already
        // sent the same request.
        getData(1);
    }

    private void getData(int pageIndex) {
        String keyword = etTopic.getText().toString();
        SheQuHttpService.queryTopicList(mContext,pageIndex,keyword, new HttpCallback<PageRsp<TopicModel>>() {
            @Override
            public void onSuccess(PageRsp<TopicModel> rsp) {
                // Replies can arrive out of order while the user types. A reply is used only if
                // its keyword still matches the box, so a slow older reply cannot overwrite newer
                // results.
                if (!TextUtils.equals(keyword, etTopic.getText().toString())) {
                    return;
                }
                List<TopicModel> records = rsp.records;

                atTopicAdapter.setNewData(records);

                // The create-topic row appears when nothing matched or when the first result
                // differs from the keyword. For keyword "ab", a first result of "abc" shows "#ab",
                // while a first result of "ab" hides the row.
                if(atTopicAdapter.getData().isEmpty()){
                    //新增话题
                    showOrHideCreateTopicUi(keyword);
                }else{
                    if(TextUtils.equals(keyword,atTopicAdapter.getData().get(0).content)){
                        //和第一条数据相同，不需要新增话题
                        llNewTopic.setVisibility(View.GONE);
                    }else{
                        //新增话题
                        showOrHideCreateTopicUi(keyword);
                    }
                }
            }
        });
    }

    private void showOrHideCreateTopicUi(String keyword) {
        // An empty keyword never offers a new topic, even when the list is empty.
        if(TextUtils.isEmpty(keyword)){
            llNewTopic.setVisibility(View.GONE);
        }else{
            llNewTopic.setVisibility(View.VISIBLE);
            tvNewTopicName.setText("#"+keyword);
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            isFinish = true;
            KeyboardUtils.hideSoftInput(etTopic);
            goBack(etTopic.getText().toString().trim());
        } else if (id == R.id.llNewTopic) {
            // The keyword is read back from the row's label, so the "#" added in
            // showOrHideCreateTopicUi is stripped and "#ab" becomes "ab". Only the first "#" goes,
            // so keyword "#ab", shown as "##ab", comes back as "#ab".
            String keyword = tvNewTopicName.getText().toString().replaceFirst("#", "");
            isFinish = true;
            KeyboardUtils.hideSoftInput(etTopic);
            goBack(keyword);
        }
    }

    /**
     * Set by every exit path. The keyboard-height callback reads it so that it does not start a
     * second exit.
     */
    private volatile boolean isFinish;

    /**
     * The shared listener that was set when this screen was created.
     */
    private final AtTopicSelector.OnSelectAtTopicCallbackListener ownListener = AtTopicSelector.mListener;

    /**
     * The listener gets the result before the screen closes, and with no listener the screen still
     * closes. An empty keyword closes with finish(); any other keyword closes with
     * finishAfterTransition().
     */
    private void goBack(String keyword) {
        if (AtTopicSelector.mListener != null) {
            AtTopic atTopic = new AtTopic();
            atTopic.id = "";

            atTopic.content = keyword;
            AtTopicSelector.mListener.onResult(atTopic);
        }
        if (TextUtils.isEmpty(keyword)) {
            finish();
        } else {
            finishAfterTransition();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing only when the field still holds this screen's own listener keeps a newer
        // forResult2 call, made before this screen was destroyed, from losing its listener.
        if (AtTopicSelector.mListener == ownListener) {
            AtTopicSelector.destroy();
        }
    }

}
