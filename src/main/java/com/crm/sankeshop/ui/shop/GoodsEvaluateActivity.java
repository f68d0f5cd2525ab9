/*
 * Shows the review list for one product, opened through launch with the product id as an extra.
 * Two tabs pick the sort key sent to the server. The activity is the IPage of a RecyclerContainer:
 * the container's delegate asks getData for rows, and the result or failure is handed back to the
 * delegate. The nested adapter binds each review row: the first review, an optional merchant
 * reply, an optional follow-up review with the day gap between the two, and two horizontal image
 * strips that open a preview on tap.
 */
package com.crm.sankeshop.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.order.EvaluateModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.order.adapter.EvaluateImageAdapter;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.utils.UiUtils;

import java.util.Date;
import java.util.List;

import com.crm.sankeshop.widget.ratingbar.AndRatingBar;

public class GoodsEvaluateActivity extends BaseActivity2 implements View.OnClickListener, IPage<EvaluateModel> {
    private String goodsId;
    private TextView tvDefaultSort, tvTimeSort;

    //排序
    private String SORT_TYPE_DEFAULT = "serviceScore";
    private String SORT_TYPE_TIME = "addTime";
    /**
     * Holds one of the two keys above and starts on the default one. onClick compares against it
     * to tell which tab is active, and getData sends it as the sort parameter.
     */
    private String sortMode = SORT_TYPE_DEFAULT;

    private GoodsEvaluateListAdapter adapter;
    private FrameLayout listContainer;

    private RecyclerContainer recyclerContainer;

    /**
     * The id goes under the "goodsId" extra, which initData reads back before the first request.
     */
    public static void launch(Context context, String goodsId) {
        Intent intent = new Intent(context, GoodsEvaluateActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        tvDefaultSort = findViewById(R.id.tvDefaultSort);
        tvTimeSort = findViewById(R.id.tvTimeSort);

        listContainer = findViewById(R.id.listContainer);
    }

    @Override
    public void initEvent() {
        tvDefaultSort.setOnClickListener(this);
        tvTimeSort.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Read before the first refresh because getData sends this id.
        goodsId = getIntent().getStringExtra("goodsId");
        // createAdapter hands back this field, so it is set before the container that takes this
        // activity as its IPage is built.
        adapter = new GoodsEvaluateListAdapter();
        recyclerContainer = new RecyclerContainer<>(mContext, this, listContainer, true, true, false);
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void onClick(View v) {
        // A tap only acts when it switches the mode, so tapping the tab that is already active
        // leaves the list alone. A switch recolours the tabs (color333 marks the active one,
        // color999 the other), stores the new key, then shows loading and refreshes so the list is
        // fetched again in the new order.
        switch (v.getId()) {
            case R.id.tvDefaultSort:
                if (sortMode.equals(SORT_TYPE_TIME)) {
                    tvDefaultSort.setTextColor(ResUtils.getColor(R.color.color333));
                    tvTimeSort.setTextColor(ResUtils.getColor(R.color.color999));
                    sortMode = SORT_TYPE_DEFAULT;
                    recyclerContainer.getDelegate().startLoading();
                    recyclerContainer.getDelegate().refresh();
                }
                break;

            case R.id.tvTimeSort:
                if (sortMode.equals(SORT_TYPE_DEFAULT)) {
                    tvDefaultSort.setTextColor(ResUtils.getColor(R.color.color999));
                    tvTimeSort.setTextColor(ResUtils.getColor(R.color.color333));
                    sortMode = SORT_TYPE_TIME;
                    recyclerContainer.getDelegate().startLoading();
                    recyclerContainer.getDelegate().refresh();
                }
                break;

        }
    }

    @Override
    public BaseQuickAdapter<EvaluateModel, BaseViewHolder> createAdapter() {
        return adapter;
    }

    @Override
    public void getData(int pageIndex) {
        // Sends the current goodsId and sortMode, so a tab switch followed by refresh fetches the
        // list in the new order.
        GoodsHttpService.queryProductEvaluateList(mContext, goodsId, 0, sortMode, new HttpCallback<List<EvaluateModel>>() {
            @Override
            public void onSuccess(List<EvaluateModel> list) {
                recyclerContainer.getDelegate().handleData(list);
            }

            @Override
            public void onError(Throwable error) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_evaluate;
    }

    /**
     * Binds one EvaluateModel per row of goods_evaluate_rv_item. Most checks set the view in both
     * branches, so a recycled row does not keep the state of the review it showed before.
     */
    public static class GoodsEvaluateListAdapter extends BaseQuickAdapter<EvaluateModel, BaseViewHolder> {

        public GoodsEvaluateListAdapter() {
            super(R.layout.goods_evaluate_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, EvaluateModel item) {
            // In this adapter library setGone(id, true) shows the view and false hides it. The
            // follow-up day label, text and image strip therefore show only when isAppendComment
            // is 1. The strip's visibility is set again further down from picsAppend, and that
            // later check decides its final state.
            if (item.isAppendComment == 1) {
                //有追评
                helper.setGone(R.id.tv_add_day, true);
                helper.setGone(R.id.tv_second_content, true);
                helper.setGone(R.id.rv_second_images, true);

            } else {
                //没有追评
                helper.setGone(R.id.tv_add_day, false);
                helper.setGone(R.id.tv_second_content, false);
                helper.setGone(R.id.rv_second_images, false);
            }

            GlideManage.load(helper.getView(R.id.iv_userHead), item.userImg);
            helper.setText(R.id.tv_userName, item.memberName);
            ((AndRatingBar) helper.getView(R.id.ratingBar)).setRating(item.productScoreOne);

            // Times longer than 10 characters are cut to their first 10, so a 19-character value
            // shows only its leading 10. Shorter or null values are shown as they are.
            if (item.addTimeOne != null&& item.addTimeOne.length() > 10) {
                helper.setText(R.id.tv_time, item.addTimeOne.substring(0, 10));
            } else {
                helper.setText(R.id.tv_time, item.addTimeOne);
            }

            // An empty or null first comment shows a fixed placeholder saying the user wrote no
            // review.
            if (TextUtils.isEmpty(item.commentOne)) {
                helper.setText(R.id.tv_first_content, "此用户没有填写评价");
            } else {
                helper.setText(R.id.tv_first_content, item.commentOne);
            }

            TextView tvReply = helper.getView(R.id.tv_reply);
            // Hidden when there is no reply. Otherwise a "merchant reply" prefix is drawn in
            // color666 and the reply text in color999, both in the same TextView.
            if (TextUtils.isEmpty(item.merchantReplyContentOne)) {
                tvReply.setVisibility(View.GONE);
            } else {
                tvReply.setVisibility(View.VISIBLE);
                SpanUtils.with(tvReply)
                        .append("商家回复：")
                        .setForegroundColor(ResUtils.getColor(R.color.color666))
                        .append(item.merchantReplyContentOne)
                        .setForegroundColor(ResUtils.getColor(R.color.color999))
                        .create();
            }

            helper.setText(R.id.tv_second_content, item.commentAppend);

            // The day gap needs both times to have at least 10 characters. Each is cut to its
            // first 10 and parsed as yyyy-MM-dd, so the time of day is dropped before the span is
            // taken in units of 86400000 ms. If either time is short, null or fails to parse, the
            // label falls back to plain text without a day count.
            if (item.addTimeOne != null && item.addTimeOne.length() >= 10
                    && item.addTimeAppend != null && item.addTimeAppend.length() >= 10) {
                Date createDate = TimeUtils.string2Date(item.addTimeOne.substring(0, 10), "yyyy-MM-dd");
                Date overDate = TimeUtils.string2Date(item.addTimeAppend.substring(0, 10), "yyyy-MM-dd");
                if (createDate != null && overDate != null) {
                    // unit: one day in milliseconds
                    long days = TimeUtils.getTimeSpan(overDate, createDate, 86400000);
                    helper.setText(R.id.tv_add_day, "用户" + days + "天后追评");
                } else {
                    helper.setText(R.id.tv_add_day, "用户追评");
                }
            } else {
                helper.setText(R.id.tv_add_day, "用户追评");
            }

            // A new horizontal layout manager and adapter are built on each bind, so the strip
            // always shows this row's picsOne. The strip is hidden when picsOne is empty.
            RecyclerView rvImages = helper.getView(R.id.rv_first_images);
            rvImages.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            EvaluateImageAdapter childAdapter = new EvaluateImageAdapter(StringUtils.String2List(item.picsOne));
            rvImages.setAdapter(childAdapter);
            if (!TextUtils.isEmpty(item.picsOne)) {
                rvImages.setVisibility(View.VISIBLE);
            } else {
                rvImages.setVisibility(View.GONE);
            }
            // The tap parses picsOne again and opens the preview at the tapped position, so the
            // preview order matches the strip.
            childAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    UiUtils.openPreImageView(mContext, StringUtils.String2List(item.picsOne), position, null);
                }
            });

            // Same as the first strip but for picsAppend. Its visibility check below overrides the
            // one set from isAppendComment above.
            RecyclerView rvImages2 = helper.getView(R.id.rv_second_images);
            rvImages2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            EvaluateImageAdapter childAdapter2 = new EvaluateImageAdapter(StringUtils.String2List(item.picsAppend));
            rvImages2.setAdapter(childAdapter2);

            if (!TextUtils.isEmpty(item.picsAppend)) {
                rvImages2.setVisibility(View.VISIBLE);
            } else {
                rvImages2.setVisibility(View.GONE);
            }

            childAdapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    UiUtils.openPreImageView(mContext, StringUtils.String2List(item.picsAppend), position, null);
                }
            });
        }
    }
}
