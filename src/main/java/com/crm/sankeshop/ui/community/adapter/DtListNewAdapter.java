/*
 * Binds community post rows (author, group, time, media, text, linked goods, and like, comment and
 * collect counts) and wires their taps. Collect and like taps call the community service. On
 * success they flip the item's own flag and count in place, rebind the whole list and post a
 * ShequDtChangeEvent carrying the item. An edit mode, set with setIsEdit, shows a per-row checkbox
 * whose taps go to the listener given to setListener. Every tap action except the checkbox first
 * passes UiUtils.isLogin.
 */
package com.crm.sankeshop.ui.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.listener.OnCheckBoxClickListener;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.event.ShequDtChangeEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.community.detail.DtDetailActivity;
import com.crm.sankeshop.ui.community.group.detail.DtGroupDetailActivity;
import com.crm.sankeshop.ui.community.widget.DtAtAndTopicTextView;
import com.crm.sankeshop.ui.community.widget.FourImageLayout;
import com.crm.sankeshop.ui.shop.adapter.GoodsNewAdapter;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.utils.UiUtils;

public class DtListNewAdapter extends BaseQuickAdapter<DtDetailModel, BaseViewHolder> {

    /**
     * Read during every bind and inside checkbox taps; changing it only affects rows when they are
     * bound again.
     */
    private boolean isEdit;
    /**
     * May be null; checkbox taps are then ignored.
     */
    private OnCheckBoxClickListener<DtDetailModel> listener;

    public DtListNewAdapter() {
        super(R.layout.dt_new_rv_item);
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, DtDetailModel item) {
        // Selection state lives on the model (localIsSelect), so it follows the item rather than
        // the recycled row view.
        ImageView ivCb = helper.getView(R.id.ivCb);
        ivCb.setSelected(item.localIsSelect);
        ivCb.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        ImageView ivUserHead = helper.getView(R.id.ivUserHead);
        GlideManage.loadHead(ivUserHead, item.createUserPic);

        TextView tvUsername = helper.getView(R.id.tvUsername);
        tvUsername.setText(item.createUsername);

        TextView stvGroup = helper.getView(R.id.stvGroup);
        stvGroup.setText(item.aName);

        helper.setText(R.id.tvTime, TimeUtils.subStringDate(item.createTime));

        FourImageLayout fourImageLayout = helper.getView(R.id.fourImages);
        // Null and empty image lists both hide the layout; the else branch is needed because a
        // recycled row may still show the previous post's images.
        if (item.imageUrlsList != null && item.imageUrlsList.size() > 0) {
            fourImageLayout.setVisibility(View.VISIBLE);
            fourImageLayout.setImageUrl(
                    item.imageUrlsList,
                    item.poster,
                    item.width,
                    item.height,
                    item.videoType);
        } else {
            fourImageLayout.setVisibility(View.GONE);
        }

        helper.setText(R.id.tvTitle, item.videoName);
        ((DtAtAndTopicTextView)helper.getView(R.id.tvContent)).setDetailText(item.detail, item.atUserList, item.huatiList, 140);
        // 商品列表
        RecyclerView rvGoods = helper.getView(R.id.rvGoods);
        // A fresh LinearLayoutManager and GoodsNewAdapter are set on each bind, so a recycled row
        // never keeps the previous post's goods; a post without goods hides the list.
        if (item.productList != null && item.productList.size() > 0) {
            rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
            GoodsNewAdapter goodsNewAdapter = new GoodsNewAdapter(R.layout.dt_extra_goods_rv_item, true);
            goodsNewAdapter.setFontSize(R.dimen.sp_10,R.dimen.sp_12);
            rvGoods.setAdapter(goodsNewAdapter);
            goodsNewAdapter.setNewData(item.productList);
            rvGoods.setVisibility(View.VISIBLE);
        } else {
            rvGoods.setVisibility(View.GONE);
        }

        helper.setText(R.id.tvZanCount, StringUtils.formatCountW(item.dianzanCount));
        helper.setText(R.id.tvCommentCount, StringUtils.formatCountW(item.commentsCount));
        helper.setText(R.id.tvCollectCount, StringUtils.formatCountW(item.shoucangCount));

        ImageView ivCollect = helper.getView(R.id.ivCollect);
        ImageView ivZan = helper.getView(R.id.ivZan);
        // Only the value 1 counts as liked or collected; any other value shows the unselected
        // icon.
        ivZan.setImageResource(item.myDianzanCount == 1 ? R.mipmap.shequ_zan_yes : R.mipmap.shequ_zan_no);
        ivCollect.setImageResource(item.myShoucangCount == 1 ? R.mipmap.shequ_collect_yes : R.mipmap.shequ_collect_no);

        // Listeners are set again on every bind because the lambdas capture this bind's item and
        // holder.
        stvGroup.setOnClickListener(v -> {
            // 社群
            if (UiUtils.isLogin(mContext)) {
                DtGroupDetailActivity.launch(mContext, item.aid);
            }
        });

        ivCb.setOnClickListener(v -> {
            if (listener != null && isEdit) {
                // Uses the holder's binding position at tap time, not at bind time, so it stays
                // right after rows above are inserted or removed.
                listener.onCheckBoxClick(item, helper.getBindingAdapterPosition());
            }
        });

        ivCollect.setOnClickListener(v -> {
            if (UiUtils.isLogin(mContext)) {
                // 收藏或取消收藏
                SheQuHttpService.shouchangDt(mContext, item.id, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // Flips the flag and moves the count the same way: flag 0 and count 12
                        // become flag 1 and count 13, and a second success gives flag 0 and count
                        // 12. A flag other than 0 or 1 becomes 0 and the count drops by one.
                        item.myShoucangCount = (item.myShoucangCount == 0 ? 1 : 0);
                        item.shoucangCount += (item.myShoucangCount == 0 ? -1 : 1);
                        // Rebinds every row so the new icon and count appear; the posted event
                        // carries the updated item to any subscriber.
                        notifyDataSetChanged();
                        EventManager.post(new ShequDtChangeEvent(item));
                    }
                });
            }
        });
        ivZan.setOnClickListener(v -> {
            if (UiUtils.isLogin(mContext)) {
                // Liking needs membership in the post's group; otherwise only a toast is shown and
                // no request is sent.
                if (item.isJoinAssociation) {
                    // 点赞或取消点赞
                    SheQuHttpService.dianZanDt(mContext, item.id, new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            // Same toggle as collecting, applied to the like flag and like count.
                            item.myDianzanCount = (item.myDianzanCount == 0 ? 1 : 0);
                            item.dianzanCount += (item.myDianzanCount == 0 ? -1 : 1);
                            notifyDataSetChanged();
                            EventManager.post(new ShequDtChangeEvent(item));
                        }
                    });
                } else {
                    ToastUtils.show("加入社群后才可操作");
                }
            }
        });

        ivUserHead.setOnClickListener(v -> {
            if (UiUtils.isLogin(mContext)) {
                UiUtils.goUserHomePage(mContext, item.createUser);
            }
        });
        tvUsername.setOnClickListener(v -> {
            if (UiUtils.isLogin(mContext)) {
                UiUtils.goUserHomePage(mContext, item.createUser);
            }
        });

        // A tap anywhere else in the row opens the post detail by id.
        helper.itemView.setOnClickListener(v -> {
            if (UiUtils.isLogin(mContext)) {
                DtDetailActivity.launch(mContext, item.id);
            }
        });
    }

    /**
     * Only consulted by checkbox taps while edit mode is on.
     */
    public void setListener(OnCheckBoxClickListener<DtDetailModel> listener) {
        this.listener = listener;
    }

}
