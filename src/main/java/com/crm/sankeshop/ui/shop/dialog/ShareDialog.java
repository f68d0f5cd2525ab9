/*
 * Bottom sheet with a close button and three share actions for one piece of content: copying a web
 * link, sending that link to WeChat as a web page through WxShareManager, or sharing a mini
 * program path. Callers fill it with setShareInfo2, and may also call setTypeAndId and
 * setListener, before showing it. onClick reads whatever those setters last stored. The listener
 * is told before a WeChat share starts. Copying and the web-page share stay open when shareUrl is
 * empty; every other path dismisses.
 */
package com.crm.sankeshop.ui.shop.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.crm.sankeshop.R;
import com.crm.sankeshop.http.net.ServerCommCfg;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.Utils;
import com.crm.sankeshop.utils.WxShareManager;

public final class ShareDialog extends AppCompatDialog implements View.OnClickListener {

    private Context mContext;
    private String shareUrl;//分享的url
    private String title;
    private String miniUrl;//小程序路径
    private String image;//图片地址
    private String des;//描述文字
    private ActionListener listener;//监听

    /**
     * 分享类型
     */
    private int type = -1;
    public static final int TYPE_DT = 1;//动态
    public static final int TYPE_GOODS = 2;//商品
    public static final int TYPE_ZIXUN = 3;//资讯
    private String id;//分享需要的id

    public ShareDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_share, null);
        layout.findViewById(R.id.ivClose).setOnClickListener(this);
        layout.findViewById(R.id.tvShareFriend).setOnClickListener(this);
        layout.findViewById(R.id.tvShareWx).setOnClickListener(this);
        layout.findViewById(R.id.tvCopyLink).setOnClickListener(this);
        setContentView(layout);
        setWindow();
    }

    //支持小程序分享 ，miniUrl小程序的url，shareUrl非小程序的url
    public ShareDialog setShareInfo2(String miniUrl, String image, String title, String des) {
        this.miniUrl = miniUrl;
        // The web link is the H5 server base, then '#', then the mini program path, e.g. base "B"
        // and path "pages/goods?id=7" give "B#pages/goods?id=7". Because '#' is always added,
        // shareUrl is never empty after this call, so the empty checks in onClick only fire if it
        // was never called.
        this.shareUrl = ServerCommCfg.getH5ServerUrl() + "#" + miniUrl;
        this.image = image;
        this.title = title;
        this.des = des;
        return this;
    }

    /**
     * Returns this so it can be chained after setShareInfo2; type stays -1 until this is called.
     */
    public ShareDialog setTypeAndId(int type, String id) {
        this.type = type;
        this.id = id;
        return this;
    }

    /**
     * Edits the window's attributes in place: bottom gravity, full width, height wrapping the
     * layout. Nothing is changed when the dialog has no window.
     */
    private void setWindow() {
        Window window = this.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvCopyLink:
                // Returning here skips dismiss, so the dialog stays open with the toast.
                if (TextUtils.isEmpty(shareUrl)) {
                    ToastUtils.show("暂无分享链接");
                    return;
                }
                Utils.copyText(shareUrl);
                dismiss();
                break;
            case R.id.tvShareFriend:
                if (TextUtils.isEmpty(shareUrl)) {
                    ToastUtils.show("暂无分享链接");
                    return;
                }
                // The listener runs before the share is handed to WxShareManager.
                if (listener != null) {
                    listener.onWxFriend();
                }
                // setShareInfo2 already put the H5 base in shareUrl, so every type sends it
                // unchanged.
                if (type == TYPE_ZIXUN) {
                    //分享资讯h5网页的方式分享
                    WxShareManager.shareWebView(mContext, 1, image, shareUrl, title, des);
                } else {
                    //其他分享h5页面的方式分享
                    WxShareManager.shareWebView(mContext, 1, image, shareUrl, title, des);
                }
                dismiss();
                break;
            case R.id.tvShareWx:
                // Only the mini program path is checked here, not shareUrl, and the dialog is
                // dismissed whether or not a share was sent.
                if (StringUtils.isNotBlank(miniUrl)) {
                    if (listener != null) {
                        listener.onWxClick();
                    }
                    WxShareManager.shareMini(mContext, image, miniUrl, title, des);
                } else {
                    ToastUtils.show("暂无分享链接");
                }
                dismiss();
                break;
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks fired just before a WeChat share: onWxClick for the mini program share and
     * onWxFriend for the web-page share. With no listener set, sharing proceeds without notice.
     */
    public interface ActionListener {

        void onWxClick();

        void onWxFriend();

    }
}
