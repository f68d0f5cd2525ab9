/*
 * Lists the reviews the user has already written. Each row shows the first rating, text, images
 * and any merchant reply and, once a follow-up exists, the appended text, its images and how many
 * days later it was written. Loading goes through RecyclerContainer: this fragment acts as the
 * IPage, supplies the adapter through createAdapter, and fetches in getData, whose result goes
 * back through the delegate's handleData or handleError. The first onResume triggers one refresh.
 * After that the list reloads only on an EvaluateRefreshEvent, which SendEvaluateActivity posts
 * after a successful submit. A row's add-review button opens SendEvaluateActivity in append mode
 * (type 1) for that item.
 */
package com.crm.sankeshop.ui.order.evaluate;

import android.annotation.SuppressLint;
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
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.order.EvaluateModel;
import com.crm.sankeshop.event.EvaluateRefreshEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.order.adapter.EvaluateImageAdapter;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.TimeUtils;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.crm.sankeshop.widget.ratingbar.AndRatingBar;

public class FinishEvaluateFragment extends BaseFragment2 implements IPage<EvaluateModel> {

    private FrameLayout listContainer;
    private RecyclerContainer recyclerContainer;

    private FinishEvaluateListAdapter adapter;

    /**
     * Set on the first onResume so that later resumes do not reload; after that, only the refresh
     * event reloads the list.
     */
    private boolean isFirstGetData = false;//第一次展示该页面时获取一次数据

    public static FinishEvaluateFragment newInstance() {
        return new FinishEvaluateFragment();
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluate_list;
    }

    @Override
    public void initView() {
        listContainer = findViewById(R.id.listContainer);
        adapter = new FinishEvaluateListAdapter();
        // The adapter must exist before this line, because the container obtains it through
        // createAdapter.
        recyclerContainer = new RecyclerContainer<>(this, this, listContainer);
    }

    @Override
    public void initEvent() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a new review (type 0) for the tapped row's model, taken from the adapter's
                // data by position.
                if (view.getId() == R.id.stv_go_evaluate) {//去评价
                    SendEvaluateActivity.launch(mContext, 0, (EvaluateModel) adapter.getData().get(position));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstGetData) {
            isFirstGetData = true;
            // refresh routes back into getData through the container's delegate.
            recyclerContainer.getDelegate().refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvaluateRefresh(EvaluateRefreshEvent event) {
        // ThreadMode.MAIN runs the reload on the UI thread, whichever thread posted the event.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter<EvaluateModel, BaseViewHolder> createAdapter() {
        return adapter;
    }

    @Override
    public void getData(int pageIndex) {
        // pageIndex is not passed on. Every call asks for the whole list, with null as the second
        // argument.
        OrderHttpService.queryFinishEvaluateList(mContext, null, new HttpCallback<List<EvaluateModel>>() {
            @Override
            public void onSuccess(List<EvaluateModel> data) {
                recyclerContainer.getDelegate().handleData(data);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    /**
     * 已评论列表适配器
     */
    public static class FinishEvaluateListAdapter extends BaseQuickAdapter<EvaluateModel, BaseViewHolder> {

        public FinishEvaluateListAdapter() {
            super(R.layout.evaluate_finish_rv_item);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, final EvaluateModel item) {
            // A value of 1 means a follow-up review exists: the add prompt and button are hidden,
            // and the day gap, second text and second images are shown. Any other value reverses
            // all five. Rows are recycled, so both branches must set every view.
            if (item.isAppendComment == 1) {
                //已追加评价
                helper.setGone(R.id.tv_add_desc, false);
                helper.setGone(R.id.stv_add_evaluate, false);
                helper.setGone(R.id.tv_add_day, true);
                helper.setGone(R.id.tv_second_content, true);
                helper.setGone(R.id.rv_second_images, true);
            } else {
                //未追加评价
                helper.setGone(R.id.tv_add_desc, true);
                helper.setGone(R.id.stv_add_evaluate, true);
                helper.setGone(R.id.tv_add_day, false);
                helper.setGone(R.id.tv_second_content, false);
                helper.setGone(R.id.rv_second_images, false);
            }


            AndRatingBar andRatingBar = helper.getView(R.id.ratingBar);
            // The star bar always shows the first-round score, even when a follow-up exists.
            andRatingBar.setRating(item.productScoreOne);
            GlideManage.load((ImageView) helper.getView(R.id.iv_goods), item.image);
            helper.setText(R.id.tv_goods_name, item.name);
            // An empty first comment shows a fixed placeholder instead of blank space.
            if (TextUtils.isEmpty(item.commentOne)) {
                helper.setText(R.id.tv_first_content, "此用户没有填写评价");
            } else {
                helper.setText(R.id.tv_first_content, item.commentOne);
            }

            //商家回复
            TextView textView = helper.getView(R.id.tv_reply);
            // With an empty reply the view is hidden. Otherwise it shows a 商家回复 label in color666
            // followed by the reply in color999.
            if (TextUtils.isEmpty(item.merchantReplyContentOne)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                SpanUtils.with(textView)
                        .append("商家回复：")
                        .setForegroundColor(ResUtils.getColor(R.color.color666))
                        .append(item.merchantReplyContentOne)
                        .setForegroundColor(ResUtils.getColor(R.color.color999))
                        .create();
            }
            // Set even without a follow-up. The view is then hidden by the branch above.
            helper.setText(R.id.tv_second_content, item.commentAppend);

            // Without both timestamps the label falls back to plain 用户追评. Otherwise each timestamp
            // must have at least 10 characters, and only its first 10 are parsed as yyyy-MM-dd.
            // Dropping the time of day makes the gap count calendar days.
            if (TextUtils.isEmpty(item.addTimeOne) || TextUtils.isEmpty(item.addTimeAppend)) {
                helper.setText(R.id.tv_add_day, "用户追评");
            } else {
                Date firstDate = TimeUtils.string2Date(item.addTimeOne.substring(0, 10), "yyyy-MM-dd");
                Date secondDate = TimeUtils.string2Date(item.addTimeAppend.substring(0, 10), "yyyy-MM-dd");
                // If either date fails to parse, the label falls back to 用户追评.
                if (firstDate == null || secondDate == null) {
                    helper.setText(R.id.tv_add_day, "用户追评");
                } else {
                    // 两次评价相隔的天数
                    helper.setText(R.id.tv_add_day, "用户" + TimeUtils.getTimeSpan(secondDate, firstDate, 86400000) + "天后追评");
                }
            }


            /*
                设置首轮评价图片
             */
            RecyclerView first_rv_images = helper.getView(R.id.rv_first_images);
            // Each bind builds a new horizontal layout manager and image adapter, so a recycled
            // row cannot keep the previous item's images.
            first_rv_images.setLayoutManager(new LinearLayoutManager(mContext,
                    RecyclerView.HORIZONTAL, false));
            first_rv_images.setAdapter(new EvaluateImageAdapter(StringUtils.String2List(item.picsOne)));
            // The list is hidden when picsOne is empty, even though its adapter has already been
            // set.
            if (TextUtils.isEmpty(item.picsOne)) {
                first_rv_images.setVisibility(View.GONE);
            } else {
                first_rv_images.setVisibility(View.VISIBLE);
            }

            /*
                设置第二轮评价图片
             */
            RecyclerView second_rv_images = helper.getView(R.id.rv_second_images);
            second_rv_images.setLayoutManager(new LinearLayoutManager(mContext,
                    RecyclerView.HORIZONTAL, false));
            // The follow-up images are built the same way from picsAppend. When no follow-up
            // exists, the first branch hides this list regardless of picsAppend.
            second_rv_images.setAdapter(new EvaluateImageAdapter(StringUtils.String2List(item.picsAppend)));
            if (TextUtils.isEmpty(item.picsAppend)) {
                second_rv_images.setVisibility(View.GONE);
            } else {
                second_rv_images.setVisibility(View.VISIBLE);
            }

            /*
                追加评价操作
             */
            helper.getView(R.id.stv_add_evaluate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is final, so each row's button opens append mode (type 1) with that
                    // row's own model.
                    SendEvaluateActivity.launch(mContext, 1, item);
                }
            });
        }
    }

}
