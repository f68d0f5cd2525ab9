/*
 * Runs a customer-service chat screen: it loads message history over HTTP, shows it in a list, and
 * sends and receives live messages through ChatManager while KFSocketManager holds the connection.
 * An optional VipKFInfo passed by launch switches it into dedicated-agent mode, where
 * agentKefuInfo is built from that info; otherwise agentKefuInfo comes from onChangKeFu or from
 * the open call in onOpen. Each outgoing message is appended to messageList before it is sent, and
 * msgStateCallBack later finds it by callbackTag to mark it sent or failed. The adapter renders
 * messageList itself, so every change to that list is followed by an adapter notify on the UI
 * thread. initView must run before initData, and initData before initEvent, because each uses
 * views or objects the previous one sets up.
 */
package com.crm.sankeshop.ui.kefu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.KeFuHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.kefu.AgentKefuInfo;
import com.crm.sankeshop.bean.kefu.AgentKefuRsp;
import com.crm.sankeshop.bean.kefu.KFMessage;
import com.crm.sankeshop.bean.kefu.KFMessageSender;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.bean.user.VipKFInfo;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.im.recorder.MediaManager;
import com.crm.sankeshop.ui.im.widget.RecorderMenu;
import com.crm.sankeshop.ui.kefu.adapter.SessionAdapter;
import com.crm.sankeshop.ui.kefu.dialog.SelectOrderDialog;
import com.crm.sankeshop.ui.kefu.utils.KFMessageUtils;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.KeyboardUtils;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.websocket.ChatManager;
import com.crm.sankeshop.websocket.KFSocketManager;
import com.crm.sankeshop.websocket.callback.MsgListener;
import com.crm.sankeshop.websocket.callback.MsgStateCallBack;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.crm.sankeshop.widget.dialog.AppAlertDialog;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 客服会话界面
 */
public class KFSessionActivity extends BaseActivity2 implements View.OnClickListener, MsgListener {

    /**
     * 判断当前客服界面是否存在
     */
    public static boolean isExist = false;

    /**
     * Starts the screen with kfInfo stored under the "vipKFInfo" extra; passing null opens the
     * general online-service mode, since initData only enables the VIP line when that extra is
     * non-null.
     */
    public static void launch(Context context, VipKFInfo kfInfo) {
        Intent intent = new Intent(context, KFSessionActivity.class);
        intent.putExtra("vipKFInfo", kfInfo);
        context.startActivity(intent);
    }

    private LinearLayout ll_root;
    private EasyTitleBar titleBar;
    private SmartRefreshLayout refreshLayout;
    private ClassicsFooter footer;
    private RecyclerView rvMsg;
    private RecorderMenu recordMenu;
    private ImageView ivAudio;
    private EditText etContent;
    private ImageView ivMore;
    private SuperTextView stvSend;
    private LinearLayout llMoreBox;
    private LinearLayout llSelectPic;
    private LinearLayout llSelectCamera;
    private LinearLayout llSelectOrder;
    private LinearLayout llSelectGoods;

    //vip客服信息
    private View clVipKfInfo;
    private ImageView ivVipKf;
    private TextView tvVipKfName;
    private TextView tvVipKfNum;
    private TextView stvVipKfPhone;

    //客服信息
    private AgentKefuInfo agentKefuInfo;
    //专属客服信息
    private VipKFInfo vipKFInfo;

    private SelectOrderDialog selectOrderDialog;
    /**
     * The adapter is given this same list, so adding to it or clearing it only shows on screen
     * after the matching notify call.
     */
    private List<KFMessage> messageList = new ArrayList<>();
    private SessionAdapter sessionAdapter;

    @Override
    public void initView() {
        // Set here and cleared in onDestroy, so the flag is true only while an instance is between
        // initView and onDestroy.
        isExist = true;
        ll_root = findViewById(R.id.ll_root);
        titleBar = findViewById(R.id.titleBar);
        refreshLayout = findViewById(R.id.refreshLayout);
        footer = findViewById(R.id.footer);
        rvMsg = findViewById(R.id.rvMsg);
        ivAudio = findViewById(R.id.ivAudio);
        etContent = findViewById(R.id.etContent);
        stvSend = findViewById(R.id.stvSend);
        recordMenu = findViewById(R.id.recordMenu);
        ivMore = findViewById(R.id.ivMore);
        llMoreBox = findViewById(R.id.llMoreBox);
        llSelectPic = findViewById(R.id.llSelectPic);
        llSelectCamera = findViewById(R.id.llSelectCamera);
        llSelectOrder = findViewById(R.id.llSelectOrder);
        llSelectGoods = findViewById(R.id.llSelectGoods);
        clVipKfInfo = findViewById(R.id.clVipKfInfo);
        ivVipKf = findViewById(R.id.ivVipKf);
        tvVipKfName = findViewById(R.id.tvVipKfName);
        tvVipKfNum = findViewById(R.id.tvVipKfNum);
        stvVipKfPhone = findViewById(R.id.stvVipKfPhone);

        refreshLayout.setEnableLoadMore(false);//默认没开启上拉加载更多
        refreshLayout.setEnableRefresh(false);//默认不开启下拉刷新

        initRefresh();
    }

    private void initRefresh() {
        // The refresh layout and the list are both flipped below, so the arrow is flipped back to
        // point the right way inside the flipped footer.
        footer.findViewById(ClassicsFooter.ID_IMAGE_ARROW).setScaleY(-1);
        // Together with the layout flip two lines down, this cancels out for the list, which reads
        // top to bottom as usual, while the load-more footer ends up above it.
        rvMsg.setScaleY(-1);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableNestedScroll(false);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.getLayout().setScaleY(-1);
        // Load more is allowed only when canRefresh allows it, that is, only when the list cannot
        // scroll further toward its first, oldest item, so older history loads when the user pulls
        // at the top.
        refreshLayout.setScrollBoundaryDecider(new SimpleBoundaryDecider() {
            @Override
            public boolean canLoadMore(View content) {
                return super.canRefresh(content);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The oldest loaded message's createDate is the paging cursor; with an empty list
                // there is no cursor and no request is made.
                if (messageList.size() > 0) {
                    queryMsgHistory(String.valueOf(messageList.get(0).createDate));
                }
            }
        });
    }

    @Override
    public void initData() {
        vipKFInfo = (VipKFInfo) getIntent().getSerializableExtra("vipKFInfo");
        // The VIP-line flag is set before initSocketClient is called at the end of this method, so
        // the connection is opened with the mode already chosen.
        if (vipKFInfo != null) {
            //属于专线客服
            KFSocketManager.getInstance().setVipLine(true);
        } else {
            KFSocketManager.getInstance().setVipLine(false);
        }
        selectOrderDialog = new SelectOrderDialog(mContext);
        sessionAdapter = new SessionAdapter(messageList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvMsg.setLayoutManager(linearLayoutManager);
        rvMsg.setAdapter(sessionAdapter);
        // Both the constructor and this call receive messageList, so the adapter works on the
        // activity's own list rather than on a separate one.
        sessionAdapter.setNewData(messageList);

        initVipKfInfo();

        //首次查询最新的历史消息
        queryMsgHistory("");

        // History is requested over HTTP before the socket is started; live messages that overlap
        // with that history are filtered by the createDate check in onMessage.
        KFSocketManager.getInstance().initSocketClient();

    }

    //初始化专属客服信息
    private void initVipKfInfo() {
        if (vipKFInfo != null) {
            agentKefuInfo = new AgentKefuInfo();
            // Outgoing messages are built with agentKefuInfo, so in VIP mode the waiter id and
            // name come straight from the dedicated agent instead of from the socket.
            agentKefuInfo.waiterId = vipKFInfo.id;
            agentKefuInfo.waiterName = vipKFInfo.username;
            clVipKfInfo.setVisibility(View.VISIBLE);
            GlideManage.load(ivVipKf, vipKFInfo.img);
            tvVipKfName.setText(vipKFInfo.username);
            // With no job number the number view keeps whatever text the layout gives it.
            if (vipKFInfo.number != null) {
                tvVipKfNum.setText("工号：" + vipKFInfo.number);
            }
            titleBar.setTitle("专属客服");
        } else {
            clVipKfInfo.setVisibility(View.GONE);
            titleBar.setTitle("在线客服");
        }
    }

    private void queryMsgHistory(String time) {
        KeFuHttpService.queryMsgHistory(mContext, time, new HttpCallback<PageRsp<KFMessage>>() {
            @Override
            public void onSuccess(PageRsp<KFMessage> model) {
                // A null response or null records turns load more off, so the user cannot keep
                // paging after an empty answer.
                if (model != null && model.records != null) {
                    // Only a full page turns paging on: a page with fewer records than PAGE_SIZE
                    // means the oldest message has been reached.
                    if (model.records.size() >= SanKeConstant.PAGE_SIZE) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                    // An empty time marks the first page, which replaces the whole list; a
                    // non-empty time is a cursor for older records.
                    if (TextUtils.isEmpty(time)) {
                        messageList.clear();
                        messageList.addAll(model.records);
                        // The scroll is posted rather than run at once, so it takes effect after
                        // the notifyDataSetChanged on the next line.
                        smoothScrollToBottom(0);
                        sessionAdapter.notifyDataSetChanged();
                        // The newest messages are now on screen, so the server is told they have
                        // been read.
                        KeFuHttpService.read();
                    } else {
                        // Older records go in front of the existing ones, and the range insert
                        // lets the list keep its current position instead of jumping.
                        messageList.addAll(0, model.records);
                        sessionAdapter.notifyItemRangeInserted(0, model.records.size());
                    }
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                // Called on success and on error alike so that the footer always leaves its
                // loading state after a request returns.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initEvent() {
        ivAudio.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        etContent.setOnClickListener(this);
        llSelectCamera.setOnClickListener(this);
        llSelectPic.setOnClickListener(this);
        llSelectOrder.setOnClickListener(this);
        llSelectGoods.setOnClickListener(this);
        stvSend.setOnClickListener(this);
        stvVipKfPhone.setOnClickListener(this);

        // Registers this activity for live messages and connection events; onDestroy removes it
        // again.
        ChatManager.getInstance().addMsgListener(this);
        sessionAdapter.setListener(new SessionAdapter.MessageItemClickListener() {
            @Override
            public void onResendClick(KFMessage message, int position) {
                new AppAlertDialog.Builder(mContext)
                        .setContent("是否重发该消息")
                        .setPositiveButton(new AppAlertDialog.DialogClickListener() {
                            @Override
                            public void onClick(View view, AppAlertDialog dialog) {
                                dialog.dismiss();

                                // The message is rebuilt with the current agentKefuInfo and its
                                // row is refreshed before sending, so the item no longer shows the
                                // failed state while the resend is in progress.
                                KFMessageSender sendMessage = KFMessageUtils.createReSendMessage(message, agentKefuInfo);
                                sessionAdapter.notifyItemChanged(position);
                                // The resend reports through the same msgStateCallBack as new
                                // sends, so its result is matched by callbackTag like any other
                                // message.
                                ChatManager.getInstance().send(sendMessage, msgStateCallBack);
                            }
                        })
                        .show();
            }
        });

        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus closes the more panel; the scroll runs on focus gain and focus
                // loss alike, after a 200 ms delay.
                if (b) {
                    hideMoreLayout();
                }
                smoothScrollToBottom(200);
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Trimmed length decides which button shows: whitespace-only input counts as
                // empty, so the more button stays visible and no blank message can be sent from
                // the send button.
                if (etContent.getText().toString().trim().length() > 0) {
                    stvSend.setVisibility(View.VISIBLE);
                    ivMore.setVisibility(View.GONE);
                } else {
                    stvSend.setVisibility(View.GONE);
                    ivMore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        recordMenu.setAudioFinishRecorderListener(new RecorderMenu.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                LogUtils.e("录音完成  音频时长：" + seconds + " 路径：" + filePath);
                // The recorded file is uploaded first, and the voice message is only sent once the
                // upload callback returns its address.
                UiUtils.uploadFileForKF(mContext, new File(filePath), new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        // The duration is cut down to whole seconds by the cast, so a 3.8 second
                        // recording is sent as 3.
                        sendAudioMessage(model, (int) seconds);
                    }
                });
            }
        });

        selectOrderDialog.setOnOrderClickListener(new SelectOrderDialog.OnOrderClickListener() {
            @Override
            public void onOrderClick(OrderModel orderModel) {
                // Only orders with at least one cart item are sent; the dialog is closed whether
                // or not the order was accepted.
                if (orderModel.cartInfo != null && orderModel.cartInfo.size() > 0) {
                    sendOrderMessage(orderModel);
                } else {
                    ToastUtils.show("订单错误，无法发送");
                }
                selectOrderDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Taps that arrive too soon after the previous one are dropped before any button is
        // handled.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivAudio://切换录音按钮
                // Record permission is requested on every toggle, and the audio controls switch
                // only when it is granted.
                PermissionX.init(KFSessionActivity.this).permissions(Manifest.permission.RECORD_AUDIO).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            // When recording is already visible this returns to text input with
                            // the keyboard; otherwise it hides the keyboard and more panel and
                            // shows the recorder.
                            if (recordMenu.getVisibility() == View.VISIBLE) {
                                hideAudioButton();
                                etContent.requestFocus();
                                KeyboardUtils.showSoftInput(etContent);
                            } else {
                                etContent.clearFocus();
                                showAudioButton();
                                hideMoreLayout();
                                KeyboardUtils.hideSoftInput(etContent);
                            }
                            smoothScrollToBottom();
                        } else {
                            ToastUtils.show("您拒绝了录音权限，无法使用语音功能");
                        }
                    }
                });
                break;

            case R.id.etContent://编辑
                hideMoreLayout();
                smoothScrollToBottom(200);
                break;
            case R.id.ivMore://更多
                if (llMoreBox.getVisibility() == View.VISIBLE) {
                    hideMoreLayout();
                } else {
                    // 显示
                    hideAudioButton();
                    showMoreLayout();
                    // Focus is cleared before the keyboard is hidden so the focus listener does
                    // not reopen the more panel.
                    etContent.clearFocus();
                    KeyboardUtils.hideSoftInput(ivMore);
                }
                smoothScrollToBottom();
                break;
            case R.id.llSelectGoods:// 选择商品
                // A selected goods item arrives later through onActivityResult and is sent from
                // there.
                SelectGoodsActivity.launch(mContext);
                break;
            case R.id.llSelectOrder://选择订单
                selectOrderDialog.showDialog();
                break;
            case R.id.llSelectPic://选择照片
                // The picked image is uploaded first, and the message is sent with the address the
                // upload returns.
                UiUtils.openSelectPicOneAndUploadForKF(mContext, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        sendImageMessage(data);
                    }
                });
                break;

            case R.id.stvSend://发送消息
                // The raw text is sent; the button is visible only while the trimmed text is
                // non-empty.
                sendTextMessage(etContent.getText().toString());
                break;
            case R.id.stvVipKfPhone://拨打服务电话
                // Without a VIP agent or with an empty mobile number a toast is shown instead of
                // the dialer.
                if (vipKFInfo == null || TextUtils.isEmpty(vipKFInfo.mobile)) {
                    ToastUtils.show("暂无服务电话");
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to start the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + vipKFInfo.mobile);
                    intent.setData(data);
                    mContext.startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 2 with data is treated as a chosen goods item under the "GOODS" key;
        // any other result is ignored.
        if (resultCode == 2 && data != null) {
            // 选择了商品
            SimpleGoodsItem goodsItem = (SimpleGoodsItem) data.getSerializableExtra("GOODS");
            sendGoodsMessage(goodsItem);
        }
    }

    /**
     * Swaps the text box for the recorder and always shows the more button, since there is no text
     * to send in this mode.
     */
    private void showAudioButton() {
        recordMenu.setVisibility(View.VISIBLE);
        etContent.setVisibility(View.GONE);
        ivAudio.setImageResource(R.mipmap.msg_session_keyboard);
        ivMore.setVisibility(View.VISIBLE);
        stvSend.setVisibility(View.GONE);
    }

    private void hideAudioButton() {
        recordMenu.setVisibility(View.GONE);
        etContent.setVisibility(View.VISIBLE);
        ivAudio.setImageResource(R.mipmap.msg_session_audio);

        // The button is chosen again from the text left in the box, because the text watcher does
        // not run while the box is hidden.
        if (etContent.getText().toString().length() > 0) {
            stvSend.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);
        } else {
            ivMore.setVisibility(View.VISIBLE);
            stvSend.setVisibility(View.GONE);
        }
    }

    private void showMoreLayout() {
        llMoreBox.setVisibility(View.VISIBLE);
    }

    private void hideMoreLayout() {
        llMoreBox.setVisibility(View.GONE);
    }

    private void smoothScrollToBottom() {
        smoothScrollToBottom(50);
    }

    /**
     * The list size is read when the posted task runs, not when it is posted, so items added
     * during the delay are included in the scroll.
     */
    private void smoothScrollToBottom(int delay) {
        rvMsg.postDelayed(new Runnable() {
            @Override
            public void run() {
                rvMsg.scrollToPosition(messageList.size() - 1);
            }
        }, delay);
    }

    /**
     * One shared callback for every send: 0 marks a message as sent and 2 marks it as failed, and
     * each result is matched to its row by callbackTag.
     */
    private MsgStateCallBack msgStateCallBack = new MsgStateCallBack() {
        @Override
        public void onSuccess(KFMessage kfMessage) {
            LogUtils.e("发送成功：" + kfMessage.callbackTag);
            changMsgItemState(kfMessage.callbackTag, 0);
        }

        @Override
        public void onError(KFMessage kfMessage) {
            LogUtils.e("发送失败了");
            changMsgItemState(kfMessage.callbackTag, 2);
        }
    };

    //根据callBack回调改变发送的item状态
    private void changMsgItemState(String callbackTag, int sendState) {
        // Results are handed to the UI thread before messageList is searched or changed, because
        // the adapter reads that list.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The search starts from the newest item because a pending message is most likely
                // near the end; only the first match is updated, and an unknown tag changes
                // nothing.
                for (int i = messageList.size() - 1; i >= 0; i--) {
                    KFMessage itemBean = messageList.get(i);
                    if (TextUtils.equals(callbackTag, itemBean.callbackTag)) {
                        LogUtils.e("找到了对应消息：" + itemBean.callbackTag);
                        // The search and the sendState update run on the UI thread, like the
                        // adapter refresh.
                        itemBean.sendState = sendState;
                        sessionAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }

    /**
     * 发送消息
     *
     * @param content 消息内容
     */
    protected void sendTextMessage(String content) {
        // The message is shown at once from sendMessage.content and sent afterwards; the send
        // result later updates that same row through its callbackTag.
        KFMessageSender sendMessage = KFMessageUtils.createTextSendMessage(content, agentKefuInfo);
        messageList.add(sendMessage.content);
        sessionAdapter.notifyItemInserted(messageList.size() - 1);
        smoothScrollToBottom();
        ChatManager.getInstance().send(sendMessage, msgStateCallBack);

        // Clearing the box also fires the text watcher, which hides the send button again.
        etContent.setText("");
    }

    /**
     * 发送图片消息
     *
     * @param content 图片地址
     */
    protected void sendImageMessage(String content) {
        // Same order as text messages: add to the list, notify, scroll, then send.
        KFMessageSender sendMessage = KFMessageUtils.createImageSendMessage(content, agentKefuInfo);
        messageList.add(sendMessage.content);
        sessionAdapter.notifyItemInserted(messageList.size() - 1);
        smoothScrollToBottom();
        ChatManager.getInstance().send(sendMessage, msgStateCallBack);
    }

    /**
     * 发送录音消息
     *
     * @param content 录音地址
     */
    protected void sendAudioMessage(String content, int duration) {
        // The content is the uploaded audio address, and duration is in whole seconds.
        KFMessageSender sendMessage = KFMessageUtils.createAudioSendMessage(content, duration, agentKefuInfo);
        messageList.add(sendMessage.content);
        sessionAdapter.notifyItemInserted(messageList.size() - 1);
        smoothScrollToBottom();
        ChatManager.getInstance().send(sendMessage, msgStateCallBack);
    }

    /**
     * 发送订单
     *
     * @param content 订单
     */
    protected void sendOrderMessage(OrderModel content) {
        // Reached only from the order dialog, which has already checked that the order has cart
        // items.
        KFMessageSender sendMessage = KFMessageUtils.createOrderSendMessage(content, agentKefuInfo);
        messageList.add(sendMessage.content);
        sessionAdapter.notifyItemInserted(messageList.size() - 1);
        smoothScrollToBottom();
        ChatManager.getInstance().send(sendMessage, msgStateCallBack);
    }

    /**
     * 发送商品
     *
     * @param content 商品
     */
    protected void sendGoodsMessage(SimpleGoodsItem content) {
        // The goods item comes from onActivityResult and is sent in the same way as the other
        // message types.
        KFMessageSender sendMessage = KFMessageUtils.createGoodsSendMessage(content, agentKefuInfo);
        messageList.add(sendMessage.content);
        sessionAdapter.notifyItemInserted(messageList.size() - 1);
        smoothScrollToBottom();
        ChatManager.getInstance().send(sendMessage, msgStateCallBack);
    }


    @Override
    public void onMessage(KFMessage kfMessage) {
        LogUtils.e("新消息来了");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean find = false;
                // A message counts as a duplicate only if its createDate equals that of one of the
                // latest 50 entries; with 120 messages, indices 119 down to 70 are checked.
                if (messageList.size() > 0) {
                    //只在最近的50条消息中查重
                    int index = 0;
                    for (int i = messageList.size() - 1; i >= 0; i--) {
                        index++;
                        KFMessage dbMessage = messageList.get(i);
                        // createDate is compared with ==, so this acts as the message identity for
                        // the duplicate check.
                        if (dbMessage.createDate == kfMessage.createDate) {
                            LogUtils.e("此消息存在消息列表");
                            find = true;
                            break;//消息已存在,则无需添加
                        }
                        // index counts the entries checked so far, and the loop stops after the
                        // fiftieth even when no match was found.
                        if (index >= 50) {
                            break;
                        }
                    }
                }

                if (!find) {
                    // The duplicate scan above and the insertion both run on the UI thread.
                    messageList.add(kfMessage);
                    sessionAdapter.notifyItemInserted(messageList.size() - 1);
                    smoothScrollToBottom();
                    // A newly shown incoming message is reported as read right away, because the
                    // screen is open.
                    KeFuHttpService.read();
                }
            }
        });
    }

    @Override
    public void onChangKeFu(AgentKefuInfo agentKefuInfo) {
        // Later outgoing messages are addressed to this agent, including in VIP mode, where this
        // overwrites the info built from vipKFInfo.
        this.agentKefuInfo = agentKefuInfo;
    }

    @Override
    public void onEndSession() {
        //非专属客服时，会话结束后清空客服信息
        if (vipKFInfo == null) {
            // In VIP mode the agent info is kept across sessions, because it was built from the
            // dedicated agent and not obtained from the server.
            agentKefuInfo = null;
        }
    }

    @Override
    public void onOpen() {
        //因为结束对话时把客服信息置空了。所以重新获取。
        if (vipKFInfo == null) {
            // Only the general mode asks the server for an agent; the reply's chat replaces
            // agentKefuInfo when it arrives.
            KeFuHttpService.open(mContext, new HttpCallback<AgentKefuRsp>() {
                @Override
                public void onSuccess(AgentKefuRsp model) {
                    agentKefuInfo = model.chat;
                }
            });
        }
    }

    @Override
    public void onForceDisconnect() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is built on the UI thread because this event can be delivered from
                // the socket side.
                new AppAlertDialog.Builder(mContext)
                        .setContent("长时间未发消息，客服已断开连接，是否重新连接？")
                        .setNegativeButton("取消", new AppAlertDialog.DialogClickListener() {
                            @Override
                            public void onClick(View view, AppAlertDialog dialog) {
                                dialog.dismiss();
                                // Declining closes the screen, which in onDestroy also closes the
                                // socket.
                                finish();
                            }
                        })
                        .setPositiveButton("确定", new AppAlertDialog.DialogClickListener() {
                            @Override
                            public void onClick(View view, AppAlertDialog dialog) {
                                dialog.dismiss();
                                // Accepting reconnects with the same initSocketClient call used in
                                // initData.
                                KFSocketManager.getInstance().initSocketClient();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static flag here keeps isExist false once this screen has gone.
        isExist = false;
        // Callbacks and this listener are removed so ChatManager no longer calls into a destroyed
        // activity.
        ChatManager.getInstance().removeAllCallBack();
        ChatManager.getInstance().removeMessageListener(this);
        // Releases the shared audio player used for recording and playback.
        MediaManager.release();
        KFSocketManager.getInstance().closeConnect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Notifications are cleared each time the screen comes to the front, because its messages
        // are then visible.
        KFNotifyManager.getInstance().clearNotify();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kefu_session;
    }

}
