/*
 * Shows a message list screen with summary rows for trade, discount, customer-service chat,
 * follows, comments and mentions, likes and collections, and the latest question. onResume loads
 * two sources when the user is logged in and otherwise closes the screen. queryData fills every
 * row except the chat row and switches the page between content and error states.
 * loadConversationList fills only the chat row from the latest chat history record.
 * Pull-to-refresh and reTry both rerun the two loads together, and each row click opens that
 * category's own list screen.
 */
package com.crm.sankeshop.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.KeFuHttpService;
import com.crm.sankeshop.api.MsgHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.kefu.MessageBean;
import com.crm.sankeshop.bean.msg.MsgHome;
import com.crm.sankeshop.bean.msg.PushMsgModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.msg.data.MsgDataUtils;
import com.crm.sankeshop.ui.msg.widget.PushMsgView;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import net.csdn.roundview.CircleImageView;

@Deprecated
public class MsgListActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Starts this screen using only the given context, with no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, MsgListActivity.class));
    }


    private SmartRefreshLayout refreshLayout;
    private ConstraintLayout clTrade;
    private TextView tvTradeContent;
    private TextView tvTradeTime;
    private SuperTextView stvTradeDot;

    private ConstraintLayout clDiscount;
    private TextView tvDiscountContent;
    private TextView tvDiscountTime;
    private SuperTextView stvDiscountDot;

    /**
     * Customer-service chat row; it is filled only by loadConversationList and is not touched by
     * queryData.
     */
    private PushMsgView msgViewKf;

    private PushMsgView msgViewCommentAt;
    private PushMsgView msgViewZanCollect;
    private PushMsgView msgViewFollow;

    private LinearLayout llWen;
    private CircleImageView ivWenUserHead;
    private TextView tvWenUsername;
    private TextView tvWenInfo;
    private TextView tvWen;
    private TextView tvWenTag;

    @Override
    public void initView() {
        clTrade = findViewById(R.id.clTrade);
        tvTradeContent = findViewById(R.id.tvTradeContent);
        tvTradeTime = findViewById(R.id.tvTradeTime);
        stvTradeDot = findViewById(R.id.stvTradeDot);

        clDiscount = findViewById(R.id.clDiscount);
        tvDiscountContent = findViewById(R.id.tvDiscountContent);
        tvDiscountTime = findViewById(R.id.tvDiscountTime);
        stvDiscountDot = findViewById(R.id.stvDiscountDot);
        msgViewKf = findViewById(R.id.msgViewKf);
        msgViewCommentAt = findViewById(R.id.msgViewCommentAt);
        msgViewZanCollect = findViewById(R.id.msgViewZanCollect);
        msgViewFollow = findViewById(R.id.msgViewFollow);
        llWen = findViewById(R.id.llWen);
        ivWenUserHead = findViewById(R.id.ivWenUserHead);
        tvWenUsername = findViewById(R.id.tvWenUsername);
        tvWenInfo = findViewById(R.id.tvWenInfo);
        tvWen = findViewById(R.id.tvWen);
        tvWenTag = findViewById(R.id.tvWenTag);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);

        // Defaults shown before the chat history arrives; they remain if the history request
        // fails, because its callback only handles success.
        msgViewKf.setTitle("客服消息");
        msgViewKf.setContent("无消息");
        msgViewKf.setTime("");
        // Registers the refresh layout as the area that shows load, error and content states; a
        // retry from that state goes through reTry.
        setLoadSir(refreshLayout);
    }


    @Override
    public void initEvent() {
        clDiscount.setOnClickListener(this);
        clTrade.setOnClickListener(this);
        msgViewKf.setOnClickListener(this);
        msgViewFollow.setOnClickListener(this);
        msgViewCommentAt.setOnClickListener(this);
        msgViewZanCollect.setOnClickListener(this);
        llWen.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryData();
                loadConversationList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A logged-out user is sent back by finishing the activity, so no request is made without
        // a session.
        if (UserCache.getInstance().isLogin()) {
            queryData();
            loadConversationList();
        } else {
            finish();
        }
    }

    private void loadConversationList() {
        // The callback overrides only onSuccess, so a failed request leaves the chat row as it was
        // and does not change the page state.
        KeFuHttpService.queryKfMsgHistory(mContext, "", new HttpCallback<PageRsp<MessageBean>>() {
            @Override
            public void onSuccess(PageRsp<MessageBean> data) {
                if (data != null && data.records != null && data.records.size() > 0) {
                    // the newest message is the last record
                    MessageBean messageBean = data.records.get(data.records.size() - 1);

                    // Type 1 shows the message text; types 2 to 5 show a bracketed placeholder;
                    // any other type falls back to an "unknown type" label.
                    if (messageBean.type == 1) {
                        msgViewKf.setContent(messageBean.msg);
                    } else if (messageBean.type == 2) {
                        msgViewKf.setContent("[图片]");
                    } else if (messageBean.type == 3) {
                        msgViewKf.setContent("[语音]");
                    } else if (messageBean.type == 4) {
                        msgViewKf.setContent("[订单]");
                    } else if (messageBean.type == 5) {
                        msgViewKf.setContent("[商品]");
                    } else {
                        msgViewKf.setContent("[未知消息类型]");

                    }
                    // createDate is parsed with the pattern yyyy-MM-dd HH:mm:ss, and the resulting
                    // date is then formatted by TimeUtils for display.
                    msgViewKf.setTime(TimeUtils.getTimestampString(TimeUtils.string2Date(messageBean.createDate, "yyyy-MM-dd HH:mm:ss")));
                    msgViewKf.showContent();
                } else {
                    msgViewKf.showEmpty();
                }

            }
        });
    }

    /**
     * Unlike the fragment version, there is no login guard here, because onResume already closes
     * the screen for logged-out users.
     */
    public void queryData() {
        MsgHttpService.queryMsgHome(mContext, new HttpCallback<MsgHome>() {
            @Override
            public void onSuccess(MsgHome data) {
                refreshLayout.finishRefresh();
                // The trade and discount rows follow the same rule as the fragment: the dot shows
                // only when isRead is 0, and a placeholder text is used when the message is null.
                if (data.tradeMessage != null) {
                    tvTradeContent.setText(data.tradeMessage.content);
                    tvTradeTime.setText(data.tradeMessage.time);
                    stvTradeDot.setVisibility(data.tradeMessage.isRead == 0 ? View.VISIBLE : View.GONE);
                } else {
                    tvTradeContent.setText("暂无交易信息");
                    tvTradeTime.setText("");
                    stvTradeDot.setVisibility(View.GONE);
                }
                if (data.actMessage != null) {
                    tvDiscountContent.setText(data.actMessage.content);
                    tvDiscountTime.setText(data.actMessage.time);
                    stvDiscountDot.setVisibility(data.actMessage.isRead == 0 ? View.VISIBLE : View.GONE);
                } else {
                    tvDiscountContent.setText("暂无优惠信息");
                    tvDiscountTime.setText("");
                    stvDiscountDot.setVisibility(View.GONE);
                }
                // Each PushMsgModel row switches to its content state before its fields are set,
                // and shows its empty state when the model is null.
                PushMsgModel guanzhu = data.guanzhu;
                if (data.guanzhu != null) {
                    msgViewFollow.showContent();
                    msgViewFollow.setImage(guanzhu.img);
                    // The follower's name is joined with a fixed suffix to form the title, and the
                    // content line is left blank.
                    msgViewFollow.setTitle(guanzhu.name + " 关注了你");
                    msgViewFollow.setContent("");
                    msgViewFollow.setTime(guanzhu.time);
                    msgViewFollow.setRead(guanzhu.isRead);

                } else {
                    msgViewFollow.showEmpty();
                }
                PushMsgModel commentMsg = data.comment;
                if (data.comment != null) {
                    msgViewCommentAt.showContent();
                    msgViewCommentAt.setImage(commentMsg.img);
                    msgViewCommentAt.setTitle(commentMsg.name);
                    // The content line is a description chosen by MsgDataUtils from mesType, not
                    // text from the message itself.
                    msgViewCommentAt.setContent(MsgDataUtils.getCommentAndAtDesForType2(commentMsg.mesType));
                    msgViewCommentAt.setTime(commentMsg.time);
                    msgViewCommentAt.setRead(commentMsg.isRead);
                } else {
                    msgViewCommentAt.showEmpty();
                }
                PushMsgModel collection = data.collection;
                if (collection != null) {
                    msgViewZanCollect.showContent();
                    msgViewZanCollect.setImage(collection.img);
                    // The title is the user name plus a description that MsgDataUtils picks from
                    // mesType, with a space between them.
                    msgViewZanCollect.setTitle(collection.name + " " + MsgDataUtils.getZanAndCollectDesForType(collection.mesType));
                    msgViewZanCollect.setContent("");
                    msgViewZanCollect.setTime(collection.time);
                    msgViewZanCollect.setRead(collection.isRead);
                } else {
                    msgViewZanCollect.showEmpty();
                }
                PushMsgModel questions = data.questions;
                if (questions != null) {
                    // The question block is hidden entirely, not emptied, when there is no
                    // question.
                    llWen.setVisibility(View.VISIBLE);
                    GlideManage.load(ivWenUserHead, questions.img);
                    tvWenUsername.setText(questions.name);
                    // Example: replayNum 2 and commentNum 5 give "2解答 I 5评论".
                    tvWenInfo.setText(questions.replayNum + "解答 I " + questions.commentNum + "评论");
                    // Any reply count above zero shows the answered tag in grey; zero shows the
                    // pending tag in blue.
                    if (questions.replayNum > 0) {
                        tvWenTag.setText("已解答");
                        tvWenTag.setTextColor(ResUtils.getColor(R.color.color999));
                    } else {
                        tvWenTag.setText("待解答");
                        tvWenTag.setTextColor(ResUtils.getColor(R.color.blue));
                    }
                    // A non-empty urls list adds an image marker before the question text.
                    if (questions.urls != null && questions.urls.size() > 0) {
                        tvWen.setText("「图」" + questions.content);
                    } else {
                        tvWen.setText(questions.content);
                    }
                } else {
                    llWen.setVisibility(View.GONE);
                }
                // Only the queryData result decides whether the page shows content or the error
                // state.
                showContent();
            }

            @Override
            public void onError(Throwable t) {
                refreshLayout.finishRefresh();
                // Shows the error state, from which reTry can be triggered.
                showError();
            }
        });
    }

    @Override
    public void reTry() {
        queryData();
        loadConversationList();
    }

    @Override
    public void onClick(View v) {
        // The double-click check comes before the login check, and either one can drop the tap.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        if (!isLogin()) {
            return;
        }
        switch (v.getId()) {
            // Each case opens a separate list screen; none of them marks anything read here, so
            // unread state changes show up through the reload in onResume when the user comes
            // back.
            case R.id.msgViewKf:
                UiUtils.goOnlineKeFu(mContext);
                break;
            case R.id.msgViewZanCollect:
                MsgZanAndCollectActivity.launch(mContext);
                break;
            case R.id.msgViewFollow:
                MsgFollowMeActivity.launch(mContext);
                break;
            case R.id.msgViewCommentAt:
                MsgCommentAndAtActivity.launch(mContext);
                break;
            case R.id.llWen:
                MsgAskMeActivity.launch(mContext);
                break;
            case R.id.clDiscount:
                DiscountPushActivity.launch(mContext);
                break;
            case R.id.clTrade:
                TradeActivity.launch(mContext);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_list;
    }
}
