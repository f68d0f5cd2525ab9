/*
 * Searches topics as the user types and lists page 1 of the results, offering to create a topic
 * named after the search text when the first result is not an exact match. Every text change and
 * search action re-queries, and a response is dropped if the text has changed since it was sent,
 * so only the latest query fills the list. Picking a row or creating a topic hands an AtTopic with
 * id and content to AtTopicSelector's listener and closes the screen.
 */
package com.crm.sankeshop.ui.community.at;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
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
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.community.at.bean.AtTopic;
import com.crm.sankeshop.ui.community.publish.adapter.SelectTopicAdapter;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.widget.CommSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Picks an existing topic or creates a new one. The result goes to the static
 * AtTopicSelector.mListener, which is cleared once it has answered; a screen destroyed without a
 * choice calls its onCancel first.
 */
public class AtTopicSelectActivity extends BaseActivity2 implements View.OnClickListener {

    private ImageView leftImage;
    private CommSearchView searchView;
    private LinearLayout llNewTopic;
    private TextView tvNewTopicName;
    private TextView tvCreateTopic;
    private RecyclerView rvTopic;
    private SmartRefreshLayout refreshLayout;

    private SelectTopicAdapter atTopicAdapter;
    private int page = 1;

    /**
     * Takes no extras; the choice comes back through AtTopicSelector rather than an activity
     * result.
     */
    public static void launch(Context context){
        Intent intent = new Intent(context, AtTopicSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        leftImage = findViewById(R.id.left_image);
        searchView = findViewById(R.id.searchView);
        llNewTopic = findViewById(R.id.llNewTopic);
        tvNewTopicName = findViewById(R.id.tvNewTopicName);
        tvCreateTopic = findViewById(R.id.tvCreateTopic);
        rvTopic = findViewById(R.id.rvTopic);
        refreshLayout = findViewById(R.id.refreshLayout);

        // Both pull gestures are off, so the list is filled only by search queries.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        atTopicAdapter = new SelectTopicAdapter();
        rvTopic.setLayoutManager(new LinearLayoutManager(mContext));
        rvTopic.setAdapter(atTopicAdapter);

        searchView.focus();
    }

    @Override
    public void initEvent() {
        leftImage.setOnClickListener(this);
        llNewTopic.setOnClickListener(this);

        searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String searchValues) {
                getData(1);
            }
        });
        searchView.getEditTextView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke sends a query for page 1; the stale check in getData keeps
                // overlapping responses from showing old results.
                getData(1);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        atTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(AtTopicSelector.mListener != null){
                    // Reads the topic from the adapter's current data at the tapped position.
                    TopicModel topicModel = atTopicAdapter.getData().get(position);
                    AtTopic atTopic = new AtTopic();
                    atTopic.id = topicModel.id;
                    atTopic.content = topicModel.content;
                    AtTopicSelector.mListener.onResult(atTopic);
                    // Answered, so onDestroy does not also cancel.
                    AtTopicSelector.destroy();
                }
                // Closes the screen even when no listener is set, in which case nothing is
                // reported.
                finish();
            }
        });
    }

    @Override
    public void initData() {
        getData(1);
    }

    private void getData(int page){
        // Captured so the response can be compared with the text at arrival time.
        final String displayContent = searchView.getSearchText();

        SheQuHttpService.queryTopicList(mContext, page, displayContent, new HttpCallback<PageRsp<TopicModel>>() {
            @Override
            public void onSuccess(PageRsp<TopicModel> data) {
                // E.g. "ab" is sent, then "abc" is typed; when the "ab" response arrives the texts
                // differ and it is ignored, leaving the list to the "abc" response.
                if(!TextUtils.equals(displayContent, searchView.getSearchText())){
                    return;
                }
                List<TopicModel> datas = data.records;
                atTopicAdapter.setNewData(datas);

                if(atTopicAdapter.getData().isEmpty()){
                    // Uses the search text as it is when the response arrives, which matches
                    // the text that was queried.
                    showOrHideCreateTopicUi(searchView.getSearchText());
                }else{
                    // Only the first record is compared, exactly and case-sensitively; a match
                    // hides the create row, anything else offers the search text as a new topic.
                    if(TextUtils.equals(searchView.getSearchText(), atTopicAdapter.getData().get(0).content)){
                        llNewTopic.setVisibility(View.GONE);
                    }else{
                        showOrHideCreateTopicUi(searchView.getSearchText());
                    }
                }

                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * Shows the create row labelled "#" plus the name, which onClick later strips back to the bare
     * name.
     */
    private void showOrHideCreateTopicUi(String topicName){
        // An empty search never offers creation.
        if(TextUtils.isEmpty(topicName)){
            llNewTopic.setVisibility(View.GONE);
        }else{
            llNewTopic.setVisibility(View.VISIBLE);
            tvNewTopicName.setText("#" + topicName);
        }
    }

    @Override
    public void onClick(View v) {
        // Guards against a second fast tap sending a duplicate create request or finishing twice.
        if(ClickHelper.isFastDoubleClick()){
            return;
        }
        switch (v.getId()) {
            case R.id.left_image:
                finish();
                break;
            case R.id.llNewTopic:
                // The name comes from the label built in showOrHideCreateTopicUi, with its first
                // '#' removed: "#coffee" becomes "coffee"; replaceFirst takes a regex, but '#'
                // matches itself there.
                String topicName = tvNewTopicName.getText().toString();
                topicName = topicName.replaceFirst("#", "");
                // The screen closes only inside onSuccess, so it stays open when creation does not
                // succeed.
                SheQuHttpService.createTopic(mContext, topicName, new DialogCallback<TopicModel>(mContext) {
                    @Override
                    public void onSuccess(TopicModel data) {
                        // The new topic's id and content come from the server response, not from
                        // the typed text.
                        if(AtTopicSelector.mListener != null){
                            AtTopic atTopic = new AtTopic();
                            atTopic.id = data.id;
                            atTopic.content = data.content;
                            // The result is delivered before finish(); the listener is then
                            // cleared, so onDestroy does not also cancel.
                            AtTopicSelector.mListener.onResult(atTopic);
                            AtTopicSelector.destroy();
                        }
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Left without a choice: the caller is told, then the static listener is dropped so it is
        // not kept after this screen closes.
        if (AtTopicSelector.mListener != null) {
            AtTopicSelector.mListener.onCancel();
        }
        AtTopicSelector.destroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_at_topic_select;
    }
}
