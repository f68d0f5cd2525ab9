/*
 * Shows the reviews for one product. The Intent supplies the product id and a good-rate
 * percentage. A count request fills the four filter-tab labels, and a RecyclerContainer pages the
 * list through this activity's IPage callbacks. Tapping a tab calls changeSelect, which stores the
 * filter code, restyles the tabs and asks the container's delegate to refresh. getData, the IPage
 * loading callback, sends the stored filter and sort mode with the product id, and the nested
 * adapter binds each returned review to a row.
 */
package com.crm.sankeshop.ui.order.evaluate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.order.EvaluateModel;
import com.crm.sankeshop.databinding.ActivityGoodsEvaluateBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;
import com.crm.sankeshop.widget.ratingbar.AndRatingBar;

import java.util.List;

public class GoodsEvaluateActivity extends BaseBindingActivity<ActivityGoodsEvaluateBinding> implements IPage<EvaluateModel> {
    private String goodsId;
    /**
     * Shown as received with a percent sign appended, so an extra of "98" displays as "98%".
     */
    private String goodRate;
    private String SORT_TYPE_DEFAULT = "serviceScore";
    private String SORT_TYPE_TIME = "addTime";
    /**
     * Sort key sent with every list request; no code in this class assigns it after
     * initialization, so requests use the addTime key.
     */
    private String sortMode = SORT_TYPE_TIME;
    private RecyclerContainer recyclerContainer;
    private GoodsEvaluateListAdapter adapter = new GoodsEvaluateListAdapter();
    /**
     * getData reads this on every load, so it must already hold the new code when changeSelect
     * triggers the refresh.
     */
    private int selectType;// 0全部 1好评 2中评 3差评

    /**
     * The extra keys written here must match the ones initData reads back.
     */
    public static void launch(Context context, String goodRate, String goodsId) {
        Intent intent = new Intent(context, GoodsEvaluateActivity.class);
        intent.putExtra("goodRate", goodRate);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        goodsId = getIntent().getStringExtra("goodsId");
        goodRate = getIntent().getStringExtra("goodRate");
        binding.tvRate.setText(goodRate + "%");
        // The container must exist before changeSelect(0) below, because changeSelect calls
        // recyclerContainer.getDelegate().
        recyclerContainer = new RecyclerContainer(mContext, this, binding.listContainer, true, true, false);
        // This count request runs independently of the list load. On null data the labels keep
        // their layout text, and no onError is overridden, so a failure also leaves them
        // unchanged.
        SimpleRequest.post("healthy/api/v1/home/productReplyCount")//评价数量统计
                .with(GoodsEvaluateActivity.this)
                .put("id", goodsId)
                .execute(new HttpCallback<EvaluateModel>() {

                    @Override
                    public void onSuccess(EvaluateModel data) {
                        if (null != data) {
                            binding.stvAll.setText("全部(" + data.allCount + ")");
                            binding.stvGood.setText("好评(" + data.goodCount + ")");
                            binding.stvMiddle.setText("中评(" + data.centreCount + ")");
                            binding.stvBad.setText("差评(" + data.badCount + ")");
                        }
                    }
                });
        // Selects the All tab and starts the first list load.
        changeSelect(0);
    }

    @Override
    public void initEvent() {
        // Each tab passes the code that the matching branch in changeSelect expects, from 0 for
        // All to 3 for Bad.
        binding.stvAll.setOnClickListener(v -> changeSelect(0));
        binding.stvGood.setOnClickListener(v -> changeSelect(1));
        binding.stvMiddle.setOnClickListener(v -> changeSelect(2));
        binding.stvBad.setOnClickListener(v -> changeSelect(3));
    }

    /**
     * All four tabs are first reset to white fill, black text and grey stroke, so only the chosen
     * one ends up highlighted. For example, tapping the Good tab stores 1, paints stvGood with
     * light red fill and red text and stroke, and reloads the list with filter 1.
     */
    public void changeSelect(int selectType) {
        this.selectType = selectType;
        binding.stvAll.setSolid(ResUtils.getColor(R.color.white));
        binding.stvAll.setTextColor(ResUtils.getColor(R.color.black));
        binding.stvAll.setStrokeColor(ResUtils.getColor(R.color.colorC7));
        binding.stvGood.setSolid(ResUtils.getColor(R.color.white));
        binding.stvGood.setTextColor(ResUtils.getColor(R.color.black));
        binding.stvGood.setStrokeColor(ResUtils.getColor(R.color.colorC7));
        binding.stvMiddle.setSolid(ResUtils.getColor(R.color.white));
        binding.stvMiddle.setTextColor(ResUtils.getColor(R.color.black));
        binding.stvMiddle.setStrokeColor(ResUtils.getColor(R.color.colorC7));
        binding.stvBad.setSolid(ResUtils.getColor(R.color.white));
        binding.stvBad.setTextColor(ResUtils.getColor(R.color.black));
        binding.stvBad.setStrokeColor(ResUtils.getColor(R.color.colorC7));

        SuperTextView selectView = null;
        if (selectType == 0) {
            selectView = binding.stvAll;
        } else if (selectType == 1) {
            selectView = binding.stvGood;
        } else if (selectType == 2) {
            selectView = binding.stvMiddle;
        } else if (selectType == 3) {
            selectView = binding.stvBad;
        }
        selectView.setSolid(ResUtils.getColor(R.color.lightRed));
        selectView.setTextColor(ResUtils.getColor(R.color.red));
        selectView.setStrokeColor(ResUtils.getColor(R.color.red));

        // Runs after selectType is stored so that the reload picks up the new filter.
        recyclerContainer.getDelegate().refresh();
    }

    /**
     * Returns the single adapter held in the field, so the container and this activity work on the
     * same instance.
     */
    @Override
    public BaseQuickAdapter<EvaluateModel, BaseViewHolder> createAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }

    /**
     * The response list goes to handleData and any failure to handleError, so the container can
     * render its data or error state.
     */
    @Override
    public void getData(int currentPage) {
        GoodsHttpService.queryProductEvaluateList(mContext,goodsId,selectType,sortMode, new HttpCallback<List<EvaluateModel>>() {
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_evaluate;
    }

    /**
     * Static nested adapter that binds one review per goods_evaluate_rv_item row, using the
     * adapter's own mContext rather than the activity.
     */
    public static class GoodsEvaluateListAdapter extends BaseQuickAdapter<EvaluateModel, BaseViewHolder> {
        public GoodsEvaluateListAdapter() {
            super(R.layout.goods_evaluate_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, EvaluateModel item) {
            GlideManage.loadHead((ImageView) helper.getView(R.id.iv_userHead), item.userImg);
            helper.setText(R.id.tv_userName, item.memberName);
            AndRatingBar ratingBar = helper.getView(R.id.ratingBar);
            // The star bar shows productScoreOne.
            ratingBar.setRating(item.productScoreOne);
            helper.setText(R.id.tv_time, item.addTimeOne);
            // An empty or null comment is replaced by a placeholder meaning that the user wrote no
            // review.
            if (TextUtils.isEmpty(item.commentOne)) {
                helper.setText(R.id.tv_first_content, "此用户没有填写评价");
            } else {
                helper.setText(R.id.tv_first_content, item.commentOne);
            }
            RecyclerView rv_first_images = helper.getView(R.id.rv_first_images);
            // A fresh layout manager and image adapter are set on every bind, because row views
            // are reused and the inner list must show this item's pictures.
            rv_first_images.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            // picsOne is turned into a list by StringUtils.String2List, and the image strip is
            // hidden when that list is empty, so rows without photos take no space.
            List<String> imgs = StringUtils.String2List(item.picsOne);
            rv_first_images.setAdapter(new EvaluateImageAdapter(imgs));
            if (imgs.size() == 0) {
                rv_first_images.setVisibility(View.GONE);
            } else {
                rv_first_images.setVisibility(View.VISIBLE);
            }

            TextView tv_reply = helper.getView(R.id.tv_reply);
            // The reply line appears only when the merchant has replied, prefixed with a "merchant
            // reply:" label.
            if (TextUtils.isEmpty(item.merchantReplyContentOne)) {
                tv_reply.setVisibility(View.GONE);
            } else {
                tv_reply.setVisibility(View.VISIBLE);
                tv_reply.setText("商家回复："+item.merchantReplyContentOne);
            }
        }
    }
}
