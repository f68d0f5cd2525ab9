/*
 * Runs a chat screen for one of three session kinds (online agent, dedicated agent or doctor
 * consultation), chosen by the connectType extra. initView builds a flipped message list inside a
 * refresh layout so that "load more" fetches older pages, and initData sets up the socket for the
 * session kind and loads the first history page. For consultations it also loads the consultation
 * record, whose status decides which panel and input box show. Outgoing messages are appended at
 * once, sent through ChatManager and matched back by callbackTag in msgStateCallBack to set their
 * send state. Incoming ones arrive through the MsgListener callbacks, are checked for duplicates
 * and appended to messageList, the oldest-first list shared with the adapter.
 */
package com.crm.sankeshop.ui.kefu;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.KeFuHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.hospital.ConsultationBean;
import com.crm.sankeshop.bean.kefu.AgentInfo;
import com.crm.sankeshop.bean.kefu.MessageBean;
import com.crm.sankeshop.bean.kefu.MessageSender;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.databinding.ActivitySessionBinding;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.im.recorder.MediaManager;
import com.crm.sankeshop.ui.im.widget.RecorderMenu;
import com.crm.sankeshop.ui.kefu.adapter.SessionAdapter;
import com.crm.sankeshop.ui.kefu.dialog.SelectOrderDialog;
import com.crm.sankeshop.ui.kefu.utils.MessageUtils;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.KeyboardUtils;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.websocket.ChatManager;
import com.crm.sankeshop.websocket.SocketManager;
import com.crm.sankeshop.websocket.callback.MsgListener;
import com.crm.sankeshop.websocket.callback.MsgStateCallBack;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 客服会话界面
 */
public class SessionActivity extends BaseBindingActivity<ActivitySessionBinding> implements View.OnClickListener,
        MsgListener {
    /**
     * True from initView until onDestroy; it is public and static so code outside this activity
     * can tell whether a session screen is alive.
     */
    public static boolean isExist = false;

    /**
     * Session kind codes are compared as strings with equals and are also handed to the adapter
     * and to SocketManager.
     */
    public static final String TYPE_ONLINE_KF = "0";  // 在线客服
    public static final String TYPE_VIP_KF = "1";     // 专属客服
    public static final String TYPE_DOCTOR = "2";     // 问诊


    /**
     * The adapter is built on messageList itself, so every change below is shown only by editing
     * this list and then calling a notify method.
     */
    SessionAdapter sessionAdapter;
    /**
     * Index 0 holds the oldest loaded message and the last index the newest: older pages are
     * inserted at 0 and new or sent messages are appended.
     */
    private List<MessageBean> messageList = new ArrayList<>();

    /**
     * Overwritten in initView and onNewIntent from the intent extra; the default here only matters
     * before initView runs.
     */
    private String connectType = TYPE_VIP_KF;
    ConsultationBean consulBean;
    /**
     * Changed in place by initConsultationInfo and onChangKeFu, and set to null by onEndSession
     * for online sessions.
     */
    AgentInfo agentInfo;
    private SelectOrderDialog selectOrderDialog;

    /**
     * NEW_TASK allows starting from a context that is not an activity; CLEAR_TOP removes
     * activities stacked above an existing instance in the task.
     */
    public static void launch(Context context, String connectType, AgentInfo agentInfo) {
        Intent intent = new Intent(context, SessionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("connectType", connectType);
        intent.putExtra("agentInfo", agentInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_session;
    }

    @Override
    public void initView() {
        isExist = true;
        // Reading the extras must happen here, before initData uses connectType and agentInfo.
        connectType = getIntent().getStringExtra("connectType");
        agentInfo = (AgentInfo) getIntent().getSerializableExtra("agentInfo");
        // Created before initEvent runs, because initEvent attaches the order click listener to
        // this instance.
        selectOrderDialog = new SelectOrderDialog(mContext);

        sessionAdapter = new SessionAdapter(messageList);
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvMsg.setAdapter(sessionAdapter);

        // Load-more stays off until msgHistorySuccess sees a full page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.footer.findViewById(ClassicsFooter.ID_IMAGE_ARROW).setScaleY(-1f);//上下镜像翻转图标
        // The list and the whole refresh layout are each flipped; for the list the two flips
        // cancel, while the footer ends up above the list, so pulling at the top loads older
        // messages.
        binding.rvMsg.setScaleY(-1f);//镜像翻转列表

        binding.refreshLayout.setEnableRefresh(false);//禁止刷新功能
        // 惯性滑到底部时也触发加载更多
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableNestedScroll(false);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        // 重新镜像整个布局
        binding.refreshLayout.getLayout().setScaleY(-1f);
        // Because of the flip, the footer is reached at the list's top edge, so canLoadMore reuses
        // the check that normally decides whether the top allows a refresh.
        binding.refreshLayout.setScrollBoundaryDecider(new SimpleBoundaryDecider() {
            @Override
            public boolean canLoadMore(View content) {
                // 因为此时列表是反转的，所以“上拉”加载使用的是“下拉”的刷新判断
                return super.canRefresh(content);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // timeFlag is the createDate of the oldest loaded message (index 0); with an empty
                // list no request is made.
                if (messageList.size() > 0) {
                    queryMsgHistory(String.valueOf(messageList.get(0).createDate));
                }
            }
        });
    }

    @Override
    public void initData() {
        // initData also runs again from onNewIntent, so it re-applies the adapter settings and
        // reopens the socket each time.
        sessionAdapter.setConnectType(connectType);
        sessionAdapter.setAgentInfo(agentInfo);
        sessionAdapter.setNewData(messageList);

        // The session kind is given to SocketManager before initSocketClient, so the client is set
        // up for that kind.
        SocketManager.getInstance().setConnectType(connectType);
        SocketManager.getInstance().initSocketClient();
        // Any connectType other than the three codes closes the screen. An empty timeFlag asks for
        // the newest page.
        if (connectType.equals(TYPE_VIP_KF)) {
            // 专属客服
            binding.titleBar.setTitle("专属客服 " + agentInfo.waiterName);
            queryMsgHistory("");
        } else if (connectType.equals(TYPE_ONLINE_KF)) {
            // 在线客服
            binding.titleBar.setTitle("在线客服");
            queryMsgHistory("");
        } else if (connectType.equals(TYPE_DOCTOR)) {
            // 问诊
            binding.llSelectOrder.setVisibility(View.GONE);
            queryMsgHistory("");
            initConsultationInfo();
        } else {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new extras replace the old ones; messageList is not cleared here, but the first-page
        // load in msgHistorySuccess clears it.
        connectType = intent.getStringExtra("connectType");
        agentInfo = (AgentInfo) intent.getSerializableExtra("agentInfo");
        LogUtils.e("onNewIntent:" + connectType);
        //先关闭连接，然后按新的会话类型重新连接
        SocketManager.getInstance().closeConnect();
        initData();
    }

    /**
     * 初始化问诊单
     */
    private void initConsultationInfo() {
        // Registers llContent for the base class's loading, content, empty and error states; the
        // error state leads back to reTry.
        setLoadSir(binding.llContent);
        SimpleRequest.get("healthy/shopConsultation/getByChatId")
                .with(this)
                .put("chatId", agentInfo.chatId)
                .execute(new HttpCallback<ConsultationBean>() {
                    @Override
                    public void onSuccess(ConsultationBean data) {
                        consulBean = data;
                        if (consulBean != null) {
                            showContent();
                            // The doctor's details fill agentInfo only when no waiter name came
                            // with the launch, so a name passed in is kept; the adapter is
                            // refreshed so rows use the new name and image.
                            if (consulBean.shopDoctor != null && TextUtils.isEmpty(agentInfo.waiterName)) {
                                agentInfo.waiterId = consulBean.shopDoctor.uid;
                                agentInfo.img = consulBean.shopDoctor.image;
                                agentInfo.waiterName = consulBean.shopDoctor.name;
                                sessionAdapter.setAgentInfo(agentInfo);
                                sessionAdapter.notifyDataSetChanged();
                            }

                            //修改状态显示
                            binding.flConsultationSpeed.setVisibility(View.GONE);
                            binding.llChatBox.setVisibility(View.GONE);
                            binding.llConsultWait.setVisibility(View.GONE);
                            binding.llConsultOver.setVisibility(View.GONE);
                            binding.llConsultCancel.setVisibility(View.GONE);
                            binding.llConsultRefuse.setVisibility(View.GONE);
                            // Status 0 waiting (cancel allowed), 1 accepted (chat box shown), 2
                            // ended, 3 cancelled, 4 refused with a reason; any other value leaves
                            // all panels hidden and the title unchanged.
                            if (data.status == 0) {
                                binding.titleBar.setTitle("待接诊");
                                binding.flConsultationSpeed.setVisibility(View.VISIBLE);
                                binding.llConsultWait.setVisibility(View.VISIBLE);
                                // Cancelling asks for confirmation, sends the cancel request with
                                // the consultation id, and on success posts an event and closes
                                // the screen. The listener is attached again each time status 0 is
                                // loaded.
                                binding.tvCancelConsult.setOnClickListener(view -> new MessageDialog.Builder(mContext)
                                        .setMessage("确定取消此问诊？")
                                        .setListener(new MessageDialog.OnListener() {
                                            @Override
                                            public void onConfirm(BaseDialog dialog) {
                                                SimpleRequest.get("healthy/shopConsultation/cancel")
                                                        .with(mContext)
                                                        .put("id", consulBean.id)
                                                        .execute(new DialogCallback<String>(mContext) {
                                                            @Override
                                                            public void onSuccess(String data) {
                                                                ToastUtils.show("取消成功");
                                                                // 通知刷新
                                                                EventManager.post(new ConsultationBean());
                                                                finish();
                                                            }
                                                        });
                                            }
                                        }).show());
                            } else if (consulBean.status == 1) {
                                binding.titleBar.setTitle("已接诊");
                                if (consulBean.shopDoctor != null)
                                    binding.titleBar.setTitle(consulBean.shopDoctor.name + " " + consulBean.shopDoctor.department);
                                binding.flConsultationSpeed.setVisibility(View.VISIBLE);
                                binding.llChatBox.setVisibility(View.VISIBLE);
                            } else if (consulBean.status == 2) {
                                binding.titleBar.setTitle("已结束");
                                binding.llConsultOver.setVisibility(View.VISIBLE);
                            } else if (consulBean.status == 3) {
                                binding.titleBar.setTitle("已取消");
                                binding.llConsultCancel.setVisibility(View.VISIBLE);
                            } else if (consulBean.status == 4) {
                                binding.titleBar.setTitle("已拒诊");
                                binding.llConsultRefuse.setVisibility(View.VISIBLE);
                                binding.tvConsultRefuse.setText("拒诊原因：" + consulBean.rejectReason);
                            }
                        } else {
                            // A null record shows the empty state, closes the screen and tells the
                            // user the consultation does not exist.
                            showEmpty();
                            finish();
                            ToastUtils.show("问诊单不存在");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error state; reTry reloads the record from there.
                        showError();
                    }
                });
    }

    @Override
    public void reTry() {
        // Only consultation sessions use the load-state views, so only they reload here.
        if (TYPE_DOCTOR.equals(connectType)) {
            initConsultationInfo();
        }
    }

    private void queryMsgHistory(String timeFlag) {
        // Online and dedicated sessions use the agent history query, which takes no chatId; other
        // kinds query by agentInfo.chatId. Both send results to msgHistorySuccess, and on error
        // both only stop the load-more animation.
        if (TYPE_ONLINE_KF.equals(connectType) || TYPE_VIP_KF.equals(connectType)) {
            KeFuHttpService.queryKfMsgHistory(mContext, timeFlag, new HttpCallback<PageRsp<MessageBean>>() {
                @Override
                public void onSuccess(PageRsp<MessageBean> rsp) {
                    msgHistorySuccess(timeFlag, rsp);
                }

                @Override
                public void onError(Throwable e) {
                    binding.refreshLayout.finishLoadMore();
                }
            });
        } else {
            KeFuHttpService.queryMsgHistory(mContext, timeFlag, agentInfo.chatId, new HttpCallback<PageRsp<MessageBean>>() {
                @Override
                public void onSuccess(PageRsp<MessageBean> rsp) {
                    msgHistorySuccess(timeFlag, rsp);

                }

                @Override
                public void onError(Throwable e) {
                    binding.refreshLayout.finishLoadMore();
                }
            });
        }
    }

    /**
     * Applies one page of history: a page of PAGE_SIZE or more records turns load-more on, a
     * shorter page turns it off because the oldest message was reached, and a null response turns
     * it off.
     */
    private void msgHistorySuccess(String timeFlag, PageRsp<MessageBean> rsp) {
        if (rsp != null && rsp.records != null) {
            if (rsp.records.size() >= SanKeConstant.PAGE_SIZE) {
                binding.refreshLayout.setEnableLoadMore(true);
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
            // An empty timeFlag means the first load: the list is replaced, the view jumps to the
            // newest message and the chat is marked read.
            if (TextUtils.isEmpty(timeFlag)) {//第一次加载
                messageList.clear();
                messageList.addAll(rsp.records);
                sessionAdapter.notifyDataSetChanged();
                smoothScrollToBottom(0);
                setRead();//标记为已读
            } else {
                // An older page goes in front; notifyItemRangeInserted(0, n) moves the existing
                // rows down by n without rebinding them.
                messageList.addAll(0, rsp.records);
                sessionAdapter.notifyItemRangeInserted(0, rsp.records.size());
            }
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }
        // Runs for every response, so the load-more indicator always stops.
        binding.refreshLayout.finishLoadMore();

    }

    private void setRead() {
        // With no agentInfo (for example after onEndSession) the read call is sent with an empty
        // chatId.
        KeFuHttpService.read(agentInfo == null ? "" : agentInfo.chatId);
    }

    @Override
    public void initEvent() {
        binding.ivAudio.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.etContent.setOnClickListener(this);
        binding.llSelectCamera.setOnClickListener(this);
        binding.llSelectPic.setOnClickListener(this);
        binding.llSelectOrder.setOnClickListener(this);
        binding.llSelectGoods.setOnClickListener(this);
        binding.stvSend.setOnClickListener(this);
        // Registers this activity for socket events; onDestroy removes it again.
        ChatManager.getInstance().addMsgListener(this);
        sessionAdapter.setListener(new SessionAdapter.MessageItemClickListener() {
            @Override
            public void onResendClick(MessageBean message, int position) {
                new MessageDialog.Builder(mContext)
                        .setMessage("是否重发该消息")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // A resend message is built from the failed one with the current
                                // agentInfo and the row is redrawn before sending. The result
                                // comes back through msgStateCallBack like any new send.
                                MessageSender sender = MessageUtils.createReSendMessage(message, agentInfo);
                                sessionAdapter.notifyItemChanged(position);
                                ChatManager.getInstance().send(sender, msgStateCallBack);
                            }
                        })
                        .show();
            }
        });
        binding.etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus closes the more panel; on either focus change the scroll waits 200
                // ms so it runs after the layout has changed.
                if (hasFocus) {
                    hideMoreLayout();
                }
                smoothScrollToBottom(200);
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is only whitespace counts as empty, so the send button appears only
                // for real content; otherwise the more button takes its place.
                if (binding.etContent.getText().toString().trim().length() > 0) {
                    binding.stvSend.setVisibility(View.VISIBLE);
                    binding.ivMore.setVisibility(View.GONE);
                } else {
                    binding.stvSend.setVisibility(View.GONE);
                    binding.ivMore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //录音回调
        binding.recordMenu.setAudioFinishRecorderListener(new RecorderMenu.AudioFinishRecorderListener() {

            @Override
            public void onFinish(float seconds, String filePath) {
                LogUtils.e("录音完成  音频时长：" + seconds + " 路径：" + filePath);
                UiUtils.uploadFile(mContext, new File(filePath), new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        sendAudioMessage(data, (int) seconds);
                    }
                });
            }
        });

        selectOrderDialog.setOnOrderClickListener(new SelectOrderDialog.OnOrderClickListener() {
            @Override
            public void onOrderClick(OrderModel orderModel) {
                // A null order is refused with a toast; the dialog closes either way.
                if (orderModel != null) {
                    sendOrderMessage(orderModel);
                } else {
                    ToastUtils.show("订单错误，无法发送");
                }
                selectOrderDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The fast-click guard applies to every button handled here.
        if (ClickHelper.isFastDoubleClick()) {//防止快速点击
            return;
        }
        switch (v.getId()) {
            case R.id.etContent:
                hideMoreLayout();
                smoothScrollToBottom(200);
                break;
            case R.id.ivAudio:
                // Switching to voice input needs RECORD_AUDIO. With the permission, the button
                // toggles: if the recorder shows, it goes back to the keyboard with focus;
                // otherwise it shows the recorder, closes the more panel and hides the keyboard.
                XXPermissions.with(this)
                        .permission(Permission.RECORD_AUDIO)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the request was granted; that is
                                // treated as a refusal.
                                if (all) {
                                    //确认切换录音模式
                                    if (binding.recordMenu.getVisibility() == View.VISIBLE) {
                                        hideAudioButton();
                                        binding.etContent.requestFocus();
                                        KeyboardUtils.showSoftInput(binding.etContent);
                                    } else {
                                        binding.etContent.clearFocus();
                                        showAudioButton();
                                        hideMoreLayout();
                                        //隐藏软键盘
                                        KeyboardUtils.hideSoftInput(binding.etContent);
                                    }
                                    smoothScrollToBottom();
                                } else {
                                    ToastUtils.show("权限被拒绝，无法使用该功能");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                ToastUtils.show("权限被拒绝，无法使用该功能");
                            }
                        });

                break;
            case R.id.ivMore:
                // Opening the more panel also leaves voice mode and hides the keyboard, so only
                // one input area shows at a time.
                if (binding.llMoreBox.getVisibility() == View.VISIBLE) {
                    hideMoreLayout();
                } else {//选择更多项
                    hideAudioButton();
                    showMoreLayout();
                    binding.etContent.clearFocus();
                    KeyboardUtils.hideSoftInput(binding.ivMore);
                }
                smoothScrollToBottom();
                break;
            case R.id.llSelectCamera:
                // Camera and gallery both upload the picture first and send only the string
                // returned by the upload.
                UiUtils.openCameraAndUpload(mContext, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        sendImageMessage(data);
                    }
                });
                break;
            case R.id.llSelectGoods:
                // The goods picker returns its choice through onActivityResult.
                SelectGoodsActivity.launch(mContext);
                break;
            case R.id.llSelectOrder:
                selectOrderDialog.showDialog();
                break;
            case R.id.llSelectPic:
                UiUtils.openSelectPicOneAndUpload(mContext, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        sendImageMessage(data);
                    }
                });
                break;
            case R.id.stvSend:
                // The text is sent as typed, including any leading or trailing spaces.
                sendTextMessage(binding.etContent.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 2 with data is handled, and the request code is not checked; the chosen
        // goods come in the "GOODS" extra.
        if (resultCode == 2 && data != null) {//选择商品回来了
            SimpleGoodsItem goodsItem = (SimpleGoodsItem) data.getSerializableExtra("GOODS");
            sendGoodsMessage(goodsItem);
        }
    }

    /**
     * The recorder takes the place of the text box, the audio icon becomes a keyboard icon, and
     * send gives way to the more button.
     */
    private void showAudioButton() {
        binding.recordMenu.setVisibility(View.VISIBLE);
        binding.etContent.setVisibility(View.GONE);
        binding.ivAudio.setImageResource(R.mipmap.msg_session_keyboard);
        binding.ivMore.setVisibility(View.VISIBLE);
        binding.stvSend.setVisibility(View.GONE);
    }

    /**
     * Restores the text box and chooses between send and more with the same trimmed-text rule as
     * the text watcher.
     */
    private void hideAudioButton() {
        binding.recordMenu.setVisibility(View.GONE);
        binding.etContent.setVisibility(View.VISIBLE);
        binding.ivAudio.setImageResource(R.mipmap.msg_session_audio);
        if (binding.etContent.getText().toString().trim().length() > 0) {
            binding.stvSend.setVisibility(View.VISIBLE);
            binding.ivMore.setVisibility(View.GONE);
        } else {
            binding.ivMore.setVisibility(View.VISIBLE);
            binding.stvSend.setVisibility(View.GONE);
        }
    }

    private void showMoreLayout() {
        binding.llMoreBox.setVisibility(View.VISIBLE);

    }

    private void hideMoreLayout() {
        binding.llMoreBox.setVisibility(View.GONE);

    }

    private void smoothScrollToBottom() {
        smoothScrollToBottom(50);
    }

    /**
     * The jump is posted with a delay so that it runs after pending adapter changes; it uses
     * scrollToPosition on the last index, which is the newest message.
     */
    private void smoothScrollToBottom(int delayMills) {
        binding.rvMsg.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rvMsg.scrollToPosition(messageList.size() - 1);
            }
        }, delayMills);
    }

    //消息发送结果回调
    private MsgStateCallBack msgStateCallBack = new MsgStateCallBack() {
        // On success the message is marked state 0 and takes the createDate returned with it.
        @Override
        public void onSuccess(MessageBean messageBean) {
            LogUtils.e("发送成功：" + messageBean.callbackTag);
            changMsgItemState(messageBean.callbackTag, messageBean.createDate, 0);
        }

        @Override
        public void onError(MessageBean messageBean) {
            // On failure the message is marked state 2 and its createDate stays as it was, because
            // an empty date is skipped in changMsgItemState.
            LogUtils.e("发送失败了");
            changMsgItemState(messageBean.callbackTag, "", 2);
        }
    };

    /**
     * 改变某一条消息的状态
     *
     * @param callbackTag 通过此参数找这一条消息
     */
    private void changMsgItemState(String callbackTag, String createDate, int state) {
        // Searches from the newest message back, since messages waiting for a result sit near the
        // end; only the first match with the same callbackTag is changed.
        for (int i = messageList.size() - 1; i >= 0; i--) {
            final MessageBean bean = messageList.get(i);
            if (TextUtils.equals(callbackTag, bean.callbackTag)) {
                LogUtils.e("找到了对应消息：" + bean.callbackTag);
                bean.sendState = state;
                if (!TextUtils.isEmpty(createDate))
                    bean.createDate = createDate;
                // The refresh goes through runOnUiThread so the method also works when the send
                // result arrives off the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sessionAdapter.notifyDataSetChanged();
                    }
                });
                break;
            }
        }
    }

    /**
     * 发送文本消息
     *
     * @param txt 发送的文本
     */
    protected void sendTextMessage(String txt) {
        // Each send method follows the same order: build the message with the current agentInfo,
        // show it at once, scroll to it, send it with msgStateCallBack, and later update its state
        // by callbackTag.
        MessageSender sender = MessageUtils.createTextSendMessage(txt, agentInfo);
        messageList.add(sender.content);
        sessionAdapter.notifyItemInserted(messageList.size() - 1);
        smoothScrollToBottom();
        ChatManager.getInstance().send(sender, msgStateCallBack);
        // Clearing the box also makes the text watcher swap the send button back to more.
        binding.etContent.setText("");
    }

    /**
     * 发送图片消息
     *
     * @param imageUrl 图片地址
     */
    protected void sendImageMessage(String imageUrl) {
        // Same flow as sendTextMessage, for an image given by the string returned from the upload.
        MessageSender sender = MessageUtils.createImageSendMessage(imageUrl, agentInfo);
        messageList.add(sender.content);
        sessionAdapter.notifyItemInserted(messageList.size() - 1);
        smoothScrollToBottom();
        ChatManager.getInstance().send(sender, msgStateCallBack);
    }

    /**
     * 发送音频消息
     *
     * @param audioUrl 音频地址
     */
    protected void sendAudioMessage(String audioUrl, int size) {
        // size is the recording length in whole seconds, passed on to the message builder.
        MessageSender sender = MessageUtils.createAudioSendMessage(audioUrl, size, agentInfo);
        messageList.add(sender.content);
        sessionAdapter.notifyItemInserted(messageList.size() - 1);
        smoothScrollToBottom();
        ChatManager.getInstance().send(sender, msgStateCallBack);
    }

    /**
     * 发送订单消息
     */
    protected void sendOrderMessage(OrderModel orderModel) {
        // The chosen order is sent with the current agentInfo as recipient data, like the other
        // message types.
        MessageSender sender = MessageUtils.createOrderSendMessage(orderModel, agentInfo);
        messageList.add(sender.content);
        sessionAdapter.notifyItemInserted(messageList.size() - 1);
        smoothScrollToBottom();
        ChatManager.getInstance().send(sender, msgStateCallBack);
    }

    /**
     * 发送商品消息
     */
    protected void sendGoodsMessage(SimpleGoodsItem goodsItem) {
        // Goods come from SelectGoodsActivity through onActivityResult.
        MessageSender sender = MessageUtils.createGoodsSendMessage(goodsItem, agentInfo);
        messageList.add(sender.content);
        sessionAdapter.notifyItemInserted(messageList.size() - 1);
        smoothScrollToBottom();
        ChatManager.getInstance().send(sender, msgStateCallBack);
    }


    @Override
    public void onMessage(final MessageBean messageBean) {
        // The check and the append run on the UI thread because they touch the list the adapter
        // reads.
        LogUtils.e("新消息来了");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 排重：只检查最近的 50 条
                boolean isExist = false;
                final int count = 50;
                if (messageList.size() > 0) {
                    for (int i = messageList.size() - 1, j = 0; i >= 0 && j < count; i--, j++) {
                        final MessageBean di = messageList.get(i);
                        if (di.createDate.equals(messageBean.createDate)
                                && StringUtils.isEquals(di.msg, messageBean.msg)) {
                            isExist = true;
                            LogUtils.e("此消息存在消息列表");
                            break;
                        }
                    }
                }
                if (!isExist) {
                    messageList.add(messageBean);
                    sessionAdapter.notifyItemInserted(messageList.size() - 1);
                    smoothScrollToBottom();
                    // Each new message is marked read at once, using the chatId carried by the
                    // message.
                    KeFuHttpService.read(messageBean.chatId);
                }
            }
        });
    }

    @Override
    public void onChangKeFu(MessageBean messageBean) {
        // Only online sessions change agent: agentInfo is updated in place, so later messages are
        // built with the new chatId and waiter.
        if (connectType.equals(TYPE_ONLINE_KF) && messageBean != null && agentInfo != null) {
            agentInfo.chatId = messageBean.id;
            agentInfo.waiterId = messageBean.waiterId;
            agentInfo.waiterName = messageBean.waiterName;
        }
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onEndSession() {
        // Ending an online session drops agentInfo, closes the socket and hides the input box;
        // other session kinds ignore this event.
        if (connectType.equals(TYPE_ONLINE_KF)) {
            agentInfo = null;
            SocketManager.getInstance().closeConnect();
            runOnUiThread(() -> binding.llChatBox.setVisibility(View.GONE));
        }
    }

    @Override
    public void onForceDisconnect() {
        // The dialog is built on the UI thread. Confirming opens a new socket client and
        // cancelling closes the screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new MessageDialog.Builder(mContext)
                        .setMessage("长时间未发消息，客服已断开连接，是否重新连接？")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                SocketManager.getInstance().initSocketClient();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                finish();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void onConsultationChange() {
        // Consultation sessions reload the record on the UI thread, which re-applies the status
        // panels.
        if (TYPE_DOCTOR.equals(connectType)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initConsultationInfo();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag and undoes what this screen set up: chat callbacks, this listener, the
        // audio player and the socket connection.
        isExist = false;
        ChatManager.getInstance().removeAllCallBack();
        ChatManager.getInstance().removeMessageListener(this);
        MediaManager.release();
        SocketManager.getInstance().closeConnect();
    }

    @Override
    protected void onResume() {
        // Each return to the screen clears the notifications held by KFNotifyManager.
        super.onResume();
        // 清除所有通知
        KFNotifyManager.getInstance().clearNotify();
    }
}
