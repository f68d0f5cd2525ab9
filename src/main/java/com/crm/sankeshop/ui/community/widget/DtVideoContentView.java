/*
 * Shows the body of a video community post: author avatar and name, title, text with mentions and
 * topics, like, collect and comment counts, a follow button and a horizontal strip of attached
 * products. init inflates the layout, binds the views, sets up the product list and registers
 * listeners; setData then fills the views from a DtDetailModel and keeps that model in the data
 * field. The like and collect handlers change counts on that shared model, call setData again to
 * redraw, and post a ShequDtChangeEvent carrying it so other post lists can refresh. Comment taps
 * go to a listener the host sets through setClickCommentListener.
 */
package com.crm.sankeshop.ui.community.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.event.ShequDtChangeEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.adapter.DtExtraGoodsAdapter;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.like.LikeButton;
import com.like.OnLikeListener;

import net.csdn.roundview.CircleImageView;

/**
 * 动态-视频正文
 */

public class DtVideoContentView extends ConstraintLayout implements View.OnClickListener {
    private View rootView;
    private RecyclerView rvGoods;
    private DtAtAndTopicTextView tvContent;
    private TextView tvTitle;
    private CircleImageView ivUserHead;
    private TextView tvUsername;
    private SuperTextView stvFollow;
    private LinearLayout llRight;
    private TextView tvZanCount;
    private ImageView ivComment;
    private TextView tvCommentCount;
    private ImageView ivCollect;
    private TextView tvCollectCount;
    private ImageView ivShare;
    private TextView tvShareCount;


    /**
     * Model from the last setData call. The like and collect handlers change it in place, so the
     * posted event carries this same object. It stays null until setData gets a non-null model,
     * and onClick returns early until then.
     */
    private DtDetailModel data;
    private LikeButton likeBtn;
    /**
     * Uses the item layout made for the video page; it is attached to rvGoods in init and gets the
     * model and product list on each setData.
     */
    private DtExtraGoodsAdapter dtGoodsAdapter = new DtExtraGoodsAdapter(R.layout.dt_extra_goods_rv_item_for_video);


    public DtVideoContentView(Context context) {
        super(context);
        init(context, null);
    }

    public DtVideoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DtVideoContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflating with this view as root adds the layout's children directly to it, which is why
     * findViewById on this view finds them. The views must be bound before initListener runs,
     * because it sets listeners on them.
     */
    private void init(Context context, AttributeSet attrs) {
        rootView = LayoutInflater.from(context).inflate(R.layout.dt_detail_content, this);
        rvGoods = findViewById(R.id.rvGoods);
        tvContent = findViewById(R.id.tvContent);
        tvTitle = findViewById(R.id.tvTitle);
        ivUserHead = findViewById(R.id.ivUserHead);
        tvUsername = findViewById(R.id.tvUsername);
        stvFollow = findViewById(R.id.stvFollow);
        llRight = findViewById(R.id.llRight);
        tvZanCount = findViewById(R.id.tvZanCount);
        ivComment = findViewById(R.id.ivComment);
        tvCommentCount = findViewById(R.id.tvCommentCount);
        ivCollect = findViewById(R.id.ivCollect);
        tvCollectCount = findViewById(R.id.tvCollectCount);
        ivShare = findViewById(R.id.ivShare);
        tvShareCount = findViewById(R.id.tvShareCount);
        likeBtn = findViewById(R.id.likeBtn);

        // Horizontal and not reversed, so products scroll sideways from left to right.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvGoods.setLayoutManager(manager);
        rvGoods.setAdapter(dtGoodsAdapter);

        initListener();
    }

    /**
     * A null model returns at once and leaves the earlier content on screen. Each call redraws
     * everything from the model, which is how the like and collect handlers refresh the view after
     * changing counts.
     */
    public void setData(DtDetailModel model, boolean anim) {
        if (model == null) {
            return;
        }
        data = model;

        GlideManage.load(ivUserHead, model.createUserPic);
        tvUsername.setText(model.createUsername);
        tvTitle.setText(model.videoName);

        tvContent.setDetailText(model.detail, model.atUserList, model.huatiList, 140);

        // Only 1 means the current user has liked the post; any other value shows the button as
        // not liked.
        if(model.myDianzanCount==1){
            likeBtn.setLiked(true);
        }else{
            likeBtn.setLiked(false);
        }
        tvZanCount.setText(StringUtils.formatCountW(model.dianzanCount, "赞"));

        if(model.myShoucangCount==1){
            ivCollect.setImageResource(R.mipmap.shequ_video_collect_yes);
        }else{
            ivCollect.setImageResource(R.mipmap.shequ_video_collect_no);
        }
        tvCollectCount.setText(StringUtils.formatCountW(model.shoucangCount, "收藏"));

        tvCommentCount.setText(StringUtils.formatCountW(model.commentsCount, "评论"));

        UserInfo userInfo = UserCache.getInstance().getUserInfo();
        // The follow button is hidden only when a cached user exists and is the post's author.
        // With no cached user it is shown. isFocusOn of 1 shows the followed text on grey, and any
        // other value shows the follow text on the primary color.
        if (userInfo != null && TextUtils.equals(userInfo.id, model.createUser)) {
            stvFollow.setVisibility(GONE);
        } else {
            stvFollow.setVisibility(VISIBLE);
            if (model.isFocusOn == 1) {
                stvFollow.setText("已关注");
                stvFollow.setSolid(ResUtils.getColor(R.color.colorCCC));
            } else {
                stvFollow.setText("关注");
                stvFollow.setSolid(ResUtils.getColor(R.color.colorPrimary));
            }
        }

        // The adapter gets the model before the list, so its items can refer to the post they
        // belong to.
        dtGoodsAdapter.setDtDetailModel(model);
        dtGoodsAdapter.setNewData(model.productList);

        // The product strip is hidden when productList is null or empty.
        if (model.productList != null && model.productList.size() > 0) {
            rvGoods.setVisibility(VISIBLE);
        } else {
            rvGoods.setVisibility(GONE);
        }
    }

    private void initListener() {
        ivUserHead.setOnClickListener(this);
        tvUsername.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        tvShareCount.setOnClickListener(this);
        stvFollow.setOnClickListener(this);
        ivCollect.setOnClickListener(this);
        tvCollectCount.setOnClickListener(this);
        ivComment.setOnClickListener(this);
        tvCommentCount.setOnClickListener(this);

        // Counts change and the request is sent only when the user is logged in. setData runs in
        // every case, so when the user is not logged in the button returns to the model's
        // unchanged liked state. Example: with 5 likes, a like sets dianzanCount to 6 and
        // myDianzanCount to 1.
        likeBtn.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if(UiUtils.isLogin(getContext())){
                    data.dianzanCount = data.dianzanCount+1;
                    data.myDianzanCount = 1;
                    SheQuHttpService.dianZanDt(getContext(), data.id);
                    //刷新动态list
                    EventManager.post(new ShequDtChangeEvent(data));
                }
                setData(data, false);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // The same dianZanDt request is sent as for a like; only the local values differ.
                // Example: 6 likes become 5, and myDianzanCount becomes 0.
                if(UiUtils.isLogin(getContext())){
                    data.dianzanCount = data.dianzanCount-1;
                    data.myDianzanCount = 0;
                    SheQuHttpService.dianZanDt(getContext(), data.id);

                    //刷新动态list
                    EventManager.post(new ShequDtChangeEvent(data));
                }
                setData(data, false);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped first, then taps made before any model is set.
        if (ClickHelper.isFastDoubleClick()) return;
        if (data == null) return;
        switch (v.getId()) {
            case R.id.ivUserHead:
            case R.id.tvUsername:
                UiUtils.goUserHomePage(getContext(), data.createUser,false);
                break;
            case R.id.ivShare:
            case R.id.tvShareCount:
                if (!UiUtils.isLogin(getContext())) return;
                break;
            case R.id.stvFollow://关注用户
                if (UiUtils.isLogin(getContext())) {
                    // The requested state is the opposite of the current one: 1 sends 0 to
                    // unfollow, and any other value sends 1 to follow.
                    int focusOnState = data.isFocusOn == 1 ? 0 : 1;
                    UserHttpService.follow(getContext(), data.createUser, focusOnState);
                }
                break;
            case R.id.ivCollect:
            case R.id.tvCollectCount:
                if (UiUtils.isLogin(getContext())) {
                    // Local collect state flips only in onSuccess, so the counts change only after
                    // the request succeeds.
                    SheQuHttpService.shouchangDt(getContext(), data.id, new HttpCallback<String>() {
                        @Override
                        public void onSuccess(String rsp) {
                            //收藏  0：未收藏 1：已收藏
                            int state = data.myShoucangCount;
                            // Example: state 0 with 3 collects becomes state 1 with 4; state 1
                            // with 4 becomes state 0 with 3. Any non-zero state is treated as
                            // collected and takes one away.
                            data.myShoucangCount = state == 0 ? 1 : 0;
                            data.shoucangCount = data.shoucangCount + (state == 0 ? 1 : -1);

                            setData(data, false);

                            EventManager.post(new ShequDtChangeEvent(data));
                        }
                    });
                }
                break;
            case R.id.ivComment:
            case R.id.tvCommentCount:
                // Comment taps are handed to the host with the current model, and nothing happens
                // when no listener is set.
                if(clickCommentListener!=null){
                    clickCommentListener.onClick(data);
                }
                break;
        }
    }

    /**
     * Null until setClickCommentListener is called; setting it again replaces the earlier
     * listener.
     */
    private OnClickCommentListener clickCommentListener;
    public interface OnClickCommentListener{
        void onClick(DtDetailModel data);
    }

    public void setClickCommentListener(OnClickCommentListener listener){
        clickCommentListener = listener;
    }
}
