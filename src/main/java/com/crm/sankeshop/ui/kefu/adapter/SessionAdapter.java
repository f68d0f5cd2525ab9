/*
 * Renders a customer-service chat as a multi-type list. The constructor maps each view type number
 * to a send or receive layout. convert first fills the parts every row shares (time header,
 * avatar, send state), then a per-type switch fills the bubble body. Bubble taps are dispatched by
 * the message's own type field to voice playback, image preview or a detail screen, and failed
 * sends go back to the host through MessageItemClickListener. Voice playback keeps the playing
 * bubble and its animated icon in two public fields, so a repeat tap stops playback and a new tap
 * resets the previous icon.
 */
package com.crm.sankeshop.ui.kefu.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.hospital.ConsultationBean;
import com.crm.sankeshop.bean.hospital.DoctorBean;
import com.crm.sankeshop.bean.hospital.PrescriptionBean;
import com.crm.sankeshop.bean.hospital.PrescriptionDrugBean;
import com.crm.sankeshop.bean.kefu.AgentInfo;
import com.crm.sankeshop.bean.kefu.MessageBean;
import com.crm.sankeshop.bean.kefu.MessageGoodsInfo;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.hospital.consultation.ConsultationDetailActivity;
import com.crm.sankeshop.ui.hospital.prescription.PrescriptionDetailActivity;
import com.crm.sankeshop.ui.im.recorder.MediaManager;
import com.crm.sankeshop.ui.order.OrderDetailActivity2;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.utils.DensityUtil;
import com.crm.sankeshop.utils.DownloadUtils;
import com.crm.sankeshop.utils.FileUtils;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.PathUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SessionAdapter extends BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder>{

    /**
     * Receives resend taps from the error icon on outgoing messages; while null, those taps do
     * nothing.
     */
    private MessageItemClickListener mListener;
    /**
     * Icon view whose voice animation is running; its tag records whether that bubble was sent,
     * which picks the matching static frame when playback is reset.
     */
    public View animView;
    /**
     * Bubble currently playing audio; tapping this same bubble again stops playback instead of
     * restarting it.
     */
    public View currentPlayView;

    /**
     * Compared against "0", "1" and "2" to choose the avatar of received messages; any other
     * value, including null, falls back to the placeholder.
     */
    private String connectType;
    /**
     * Avatar source for received messages when connectType is "2"; while null, the placeholder is
     * shown.
     */
    private AgentInfo agentInfo;

    public void setAgentInfo(AgentInfo agentInfo) {
        this.agentInfo = agentInfo;
    }

    public void setConnectType(String connectType) {
        this.connectType = connectType;
    }

    public void setListener(MessageItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Pairs each view type number with a layout: 1-6 are text, image and audio in send/receive
     * pairs, 7 order, 9/10 goods, 11 system tip, 12 doctor card, 13 prescription, 14 consultation,
     * and -1/-2 unknown content.
     */
    public SessionAdapter(List<MessageBean> data) {
        super(data);
        addItemType(1,R.layout.session_txt_send);
        addItemType(2,R.layout.session_txt_rec);
        addItemType(3,R.layout.session_img_send);
        addItemType(4,R.layout.session_img_rec);
        addItemType(5,R.layout.session_audio_send);
        addItemType(6,R.layout.session_audio_rec);
        addItemType(7,R.layout.session_order_send);
        addItemType(9,R.layout.session_goods_send);
        addItemType(10,R.layout.session_goods_rec);
        addItemType(11,R.layout.session_sys_tip_rec);
        addItemType(13,R.layout.session_pres_rec);
        addItemType(14,R.layout.session_consult_send);
        addItemType(12,R.layout.session_doctor_rec);
        addItemType(-1,R.layout.session_unknow_rec);
        addItemType(-2,R.layout.session_unknow_send);
    }

    /**
     * Fills one row in three passes: shared header and avatar, the per-type body, then the bubble
     * click handler.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // Time header: the first row shows it when the date parses, and later rows show it only
        // when TimeUtils.isCloseEnough says the gap to the previous message is too large; an
        // unparseable date on either side hides it.
        TextView tvTime = helper.getView(R.id.tvTime);
        Date currentDate = TimeUtils.string2Date(item.createDate,"yyyy-MM-dd HH:mm:ss");
        if(helper.getBindingAdapterPosition() == 0){
            if(currentDate!=null){
                tvTime.setText(TimeUtils.getTimestampString(currentDate));
                tvTime.setVisibility(View.VISIBLE);
            }else {
                tvTime.setVisibility(View.GONE);
            }
        }else {
            // Reads the live binding position, so the previous message is the one currently above
            // this row.
            MessageBean previousMessage = getItem(helper.getBindingAdapterPosition()-1);
            Date previousDate = TimeUtils.string2Date(previousMessage.createDate,"yyyy-MM-dd HH:mm:ss");
            if(previousDate!=null && currentDate!=null){
                if(TimeUtils.isCloseEnough(currentDate.getTime(),previousDate.getTime())){
                    tvTime.setVisibility(View.GONE);
                }else {
                    tvTime.setText(TimeUtils.getTimestampString(currentDate));
                    tvTime.setVisibility(View.VISIBLE);
                }
            }else {
                tvTime.setVisibility(View.GONE);
            }
        }



        // getView returns null when the bound layout has no such id, hence the null checks before
        // using the avatar.
        ImageView ivAvatar = (ImageView) helper.getView(R.id.ivAvatar);
        // Direct 1 marks an outgoing message, which shows the cached current user's avatar and its
        // send status.
        if (item.getDirect() == 1) {
            if (ivAvatar != null) {
                String url = UserCache.getInstance().getUserInfo().img;
                GlideManage.loadHead(ivAvatar,url);
            }
            // 显示发送状态
            ProgressBar pbSending = helper.getView(R.id.pbSending);
            ImageView ivError = helper.getView(R.id.ivError);
            if (pbSending != null && ivError != null) {
                // Send state overrides the time visibility chosen above. 0 hides both indicators.
                // 1 shows the spinner and makes the time INVISIBLE so it keeps its space. 2 shows
                // the error icon and hides the time. Other values leave the views as the previous
                // binding left them.
                if (item.sendState == 0) {
                    pbSending.setVisibility(View.GONE);
                    ivError.setVisibility(View.GONE);
                } else if (item.sendState == 1) {
                    pbSending.setVisibility(View.VISIBLE);
                    ivError.setVisibility(View.GONE);
                    tvTime.setVisibility(View.INVISIBLE);
                } else if (item.sendState == 2) {
                    pbSending.setVisibility(View.GONE);
                    ivError.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.GONE);
                }
                // Position is read at click time, so the listener gets the row's current index
                // even after rows were inserted above it.
                ivError.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onResendClick(item, helper.getBindingAdapterPosition());
                        }
                    }
                });
            }
        } else {//接收的消息
            if(ivAvatar!=null){
                // "0" and "1" use the bundled kefu head; "2" loads the agent image, with the
                // placeholder used while loading and on error.
                if ("0".equals(connectType) || "1".equals(connectType)){
                    ivAvatar.setImageResource(R.mipmap.kf_userhead);
                }else if ("2".equals(connectType)){
                    if (agentInfo!=null){
                        GlideManage.load(ivAvatar,agentInfo.img,R.mipmap.ic_app_placeholder,R.mipmap.ic_app_placeholder);
                    }else {
                        ivAvatar.setImageResource(R.mipmap.ic_app_placeholder);
                    }
                }else {
                    ivAvatar.setImageResource(R.mipmap.ic_app_placeholder);
                }

            }
        }

        // Switches on the view type registered in the constructor, not on item.type; types with no
        // case, such as -1 and -2, get only the shared header, avatar and click handling.
        switch (helper.getItemViewType()){
            case 1:
            case 2:
            case 11:
                helper.setText(R.id.tvText,item.msg);
                break;
            case 3:
            case 4:
                ImageView ivPic = helper.getView(R.id.ivPic);
                GlideManage.load(ivPic,item.msg);
                break;
            case 5:
            case 6:
                // Duration is item.size followed by a ＂ mark.
                helper.setText(R.id.tvDuration,item.size+"＂");
                LinearLayout llAudio = helper.getView(R.id.llAudio);
                // Bubble width grows with duration: app_dp_80 plus dp2px(size * 2), capped at
                // app_dp_240. For example, size 10 adds 20 dp, converted to pixels, to the
                // app_dp_80 base.
                llAudio.getLayoutParams().width = Math.min(ResUtils.getDimen(R.dimen.app_dp_240), ResUtils.getDimen(R.dimen.app_dp_80) + DensityUtil.dp2px(item.size*2));
                break;
            case 7:
                OrderModel orderInfo = item.getOrderInfo();
                RecyclerView goodsRv = helper.getView(R.id.rvGoods);
                // A fresh nested adapter is built on every binding; tapping a goods row opens the
                // same order detail as tapping the bubble.
                goodsRv.setLayoutManager(new LinearLayoutManager(mContext));
                SessionOrderGoodsAdapter goodsAdapter = new SessionOrderGoodsAdapter();
                goodsRv.setAdapter(goodsAdapter);
                // A null order leaves only the label and clears the goods list, so a recycled view
                // shows no stale order.
                if (orderInfo!=null){
                    helper.setText(R.id.tvOrderNo,"订单号："+orderInfo.orderId);
                    goodsAdapter.setNewData(orderInfo.entryList);
                    goodsAdapter.setOnItemClickListener((adapter, view, position1) -> {
                        OrderDetailActivity2.launch(mContext,orderInfo.orderId);
                    });
                }else {
                    helper.setText(R.id.tvOrderNo,"订单号：");
                    goodsAdapter.setNewData(null);
                }
                break;
            case 9:
            case 10:
                MessageGoodsInfo goodsInfo = item.getGoodsInfo();
                ImageView ivGoods = helper.getView(R.id.ivGoods);
                // Missing goods info resets image, name and price so a recycled row keeps nothing
                // from its previous product.
                if (goodsInfo!=null){
                    GlideManage.load(ivGoods,goodsInfo.image);
                    helper.setText(R.id.tvGoodsName,goodsInfo.name);
                    helper.setText(R.id.tvPrice,"¥"+goodsInfo.price);
                }else {
                    ivGoods.setImageResource(R.mipmap.ic_app_placeholder);
                    helper.setText(R.id.tvGoodsName,"");
                    helper.setText(R.id.tvPrice,"");
                }
                break;
            case 12:
                DoctorBean doctorBean = item.getDoctorBean();
                TextView tvDoctor = helper.getView(R.id.tvDoctor);
                TextView tvPost = helper.getView(R.id.tvPost);
                TextView tvHosp = helper.getView(R.id.tvHosp);
                TextView tvDes = helper.getView(R.id.tvDes);

                if (doctorBean!=null){
                    tvDoctor.setText(doctorBean.name);
                    // Department and title are joined by a pipe with two spaces on each side.
                    tvPost.setText(doctorBean.department+"  |  "+doctorBean.title);
                    tvHosp.setText(doctorBean.hospital);
                    tvDes.setText("擅长："+doctorBean.excel);
                }else {
                    tvDoctor.setText("");
                    tvPost.setText("");
                    tvHosp.setText("");
                    tvDes.setText("");
                }
                break;
            case 13:
                PrescriptionBean presBean = item.getPresBean();
                TextView tvPresName = helper.getView(R.id.tvPatientName);
                TextView tvIcdName = helper.getView(R.id.tvIcdName);
                RecyclerView  preDrugRv = helper.getView(R.id.rvPreDrug);
                preDrugRv.setLayoutManager(new LinearLayoutManager(mContext));
                SessionPreDrugAdapter drugAdapter = new SessionPreDrugAdapter();
                preDrugRv.setAdapter(drugAdapter);
                if (presBean!=null){
                    // Patient line reads name(sex age岁); for example, age 30 gives "name(sex
                    // 30岁)", with sex from getSexStr.
                    tvPresName.setText(presBean.patientName + "(" +presBean.getSexStr()+" "+presBean.patientAge+"岁" + ")");
                    tvIcdName.setText(presBean.icdName);
                    drugAdapter.setNewData(presBean.prescriptionDetailList);
                    // Tapping a drug row opens the same prescription detail as tapping the bubble.
                    drugAdapter.setOnItemClickListener((adapter, view, position) -> {
                        PrescriptionDetailActivity.launch(mContext,presBean.id);
                    });
                }else {
                    tvPresName.setText("");
                    tvIcdName.setText("");
                    drugAdapter.setNewData(null);
                }

                break;
            case 14:
                ConsultationBean consultationBean = item.getConsultationBean();
                TextView tvVisitor = helper.getView(R.id.tvVisitor);
                TextView tvConDes = helper.getView(R.id.tvDes);
                if (consultationBean!=null){
                    if(consultationBean.shopVisitor!=null){
                        // Visitor line joins name, sex text and age with " | ".
                        tvVisitor.setText(consultationBean.shopVisitor.patientName + " | "+ consultationBean.shopVisitor.getSexStr() + " | " + consultationBean.shopVisitor.patientAge +"岁");
                    }else {
                        tvVisitor.setText("");
                    }
                    // consultationType 1 lists the requested drugs under a bold, colored label.
                    // Otherwise, type 1 or 2 shows the diagnosed disease and the description, and
                    // any other type also shows the contact phone first.
                    if (consultationBean.consultationType == 1){
                        SpanUtils desSpan = SpanUtils.with(tvConDes)
                                .append("用药需求：").setBold().setForegroundColor(ResUtils.getColor(R.color.colorA8));
                        // Each drug is appended as skuName + skuSpecModel + ";", with a newline
                        // between entries but none after the last; drugs A/10mg and B/5mg give
                        // "A10mg;\nB5mg;".
                        for (int i = 0; i < consultationBean.prescriptionDetailList.size(); i++) {
                            PrescriptionDrugBean drugBean = consultationBean.prescriptionDetailList.get(i);
                            desSpan.append(drugBean.skuName+drugBean.skuSpecModel +";");
                            if (i<consultationBean.prescriptionDetailList.size()-1){
                                desSpan.append("\n");
                            }
                        }
                        // create() applies the accumulated spans to tvConDes.
                        desSpan.create();
                    }else if (consultationBean.type == 1 || consultationBean.type == 2){
                        SpanUtils.with(tvConDes)
                                .append("线下初诊疾病：").setBold().setForegroundColor(ResUtils.getColor(R.color.colorA8))
                                .append(consultationBean.icdName+"\n")
                                .append("病情描述：").setBold().setForegroundColor(ResUtils.getColor(R.color.colorA8))
                                .append(consultationBean.diseasesHistory)
                                .create();
                    }else {
                        SpanUtils.with(tvConDes)
                                .append("联系手机：").setBold().setForegroundColor(ResUtils.getColor(R.color.colorA8))
                                .append(consultationBean.phone+"\n")
                                .append("线下初诊疾病：").setBold().setForegroundColor(ResUtils.getColor(R.color.colorA8))
                                .append(consultationBean.icdName+"\n")
                                .append("病情描述：").setBold().setForegroundColor(ResUtils.getColor(R.color.colorA8))
                                .append(consultationBean.diseasesHistory)
                                .create();
                    }
                }else {
                    tvVisitor.setText("");
                    tvConDes.setText("");
                }
                break;
        }


        // Bound only for layouts with a bubble view. It branches on item.type, which is numbered
        // differently from the view types: 3 audio, 2 image, 4 order, 5 goods, 8 prescription, 7
        // consultation; other values do nothing.
        View bubble = helper.getView(R.id.bubble);
        if(bubble!=null){
            bubble.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (item.type){
                                case 3:
                                    String fileName = item.getLocalCacheFileName();
                                    String voicePath = item.getAudioCacheFilePath();
                                    // Needs both the remote address in msg and a cache file name;
                                    // otherwise a toast reports a bad link.
                                    if(!TextUtils.isEmpty(item.msg) && !TextUtils.isEmpty(fileName)){
                                        LogUtils.e("本地缓存文件路径："+voicePath);
                                        // A cached file is played at once. Otherwise the audio is
                                        // downloaded into the audio directory under fileName, the
                                        // same voicePath is played on success, and failure shows a
                                        // toast.
                                        if(FileUtils.isFileExists(voicePath)){
                                            LogUtils.e("本地存在，直接播放");
                                            // Passes whether the message is outgoing so playVoice
                                            // picks the matching animation direction.
                                            playVoice(bubble, voicePath, item.getDirect() == 1);
                                        }else {
                                            DownloadUtils.get().download(mContext, item.msg, PathUtils.getInstance().getAudioPath(), fileName, new DownloadUtils.OnDownloadListener() {
                                                @Override
                                                public void onDownloadSuccess(File file) {
                                                    LogUtils.e("下载完成");
                                                    playVoice(bubble, voicePath, item.getDirect() == 1);
                                                }

                                                @Override
                                                public void onDownloading(int progress) {

                                                }

                                                @Override
                                                public void onDownloadFailed(Exception e) {
                                                    ToastUtils.show("播放失败");
                                                }
                                            });
                                        }
                                    }else {
                                        ToastUtils.show("链接地址错误");
                                    }

                                    break;
                                case 2:
                                    List<String> list = new ArrayList<>();
                                    list.add(item.msg);
                                    // Previews a one-image list starting at index 0, with ivPic as
                                    // the source view.
                                    UiUtils.openPreImageView(mContext,list,0,helper.getView(R.id.ivPic));
                                    break;
                                case 4:
                                    OrderModel orderInfo = item.getOrderInfo();
                                    if (orderInfo!=null){
                                        OrderDetailActivity2.launch(mContext,orderInfo.orderId);
                                    }
                                    break;
                                case 5:
                                    MessageGoodsInfo goodsInfo1 = item.getGoodsInfo();
                                    if (goodsInfo1!=null){
                                        GoodsDetailNewActivity.launch(mContext,goodsInfo1.id,"");
                                    }
                                    break;
                                case 8:
                                    PrescriptionBean presBean = item.getPresBean();
                                    if (presBean!=null){
                                        PrescriptionDetailActivity.launch(mContext,presBean.id);
                                    }
                                    break;
                                case 7:
                                    ConsultationBean consultationBean = item.getConsultationBean();
                                    if (consultationBean!=null){
                                        ConsultationDetailActivity.launch(mContext,consultationBean.id);
                                    }
                                    break;
                            }
                        }
                    }
            );
        }

    }


    /**
     * Toggles voice playback for bubble v. It first restores any running icon to its static frame,
     * chosen by the stored tag, then stops if v was already playing. Otherwise it marks v as
     * playing, starts its direction-specific frame animation and plays voicePath through
     * MediaManager.
     */
    private void playVoice(View v, String voicePath, final boolean isSened) {
        if (animView != null) {
            // The tag is a Boolean, set below whenever this method assigns animView; true means an
            // outgoing bubble.
            if (((boolean) animView.getTag()))
                animView.setBackgroundResource(R.mipmap.msg_session_to_voice_playing3);
            else
                animView.setBackgroundResource(R.mipmap.msg_session_from_voice_playing3);
            animView = null;
        }
        // Same bubble tapped while playing: the player is released and nothing restarts, so a
        // second tap acts as stop.
        if (currentPlayView != null && currentPlayView == v) {
            MediaManager.release();
            currentPlayView = null;
            return;
        }

        currentPlayView = v;
        animView = v.findViewById(R.id.ivAudioAnim);
        // Stored so a later call can restore the right static frame for this icon.
        animView.setTag(isSened);
        if (isSened) {
            animView.setBackgroundResource(R.drawable.session_voice_to_icon);
        } else {
            animView.setBackgroundResource(R.drawable.session_voice_from_icon);
        }
        // The backgrounds set just above are cast to AnimationDrawable, so they must be
        // animation-list drawables.
        final AnimationDrawable animation = (AnimationDrawable) animView.getBackground();
        animation.start();
        // Plays with the context from Utils.getContext rather than the adapter's mContext.
        MediaManager.playSound(Utils.getContext(),voicePath, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clearing the marker lets the next tap on this bubble start playback again; the
                // icon drops back to its static frame.
                currentPlayView = null;
                if (isSened) {
                    animView.setBackgroundResource(R.mipmap.msg_session_to_voice_playing3);
                } else {
                    animView.setBackgroundResource(R.mipmap.msg_session_from_voice_playing3);
                }
            }
        });

    }

    /**
     * Lets the host resend a failed outgoing message; position is the binding position at the time
     * of the tap.
     */
    public interface MessageItemClickListener{
        void onResendClick(MessageBean message,int position);
    }
}
