/*
 * Shares content to WeChat through its open SDK, either as a mini-program card sent to a chat or
 * as a web page link sent to a chat or the moments feed. Each public entry point first checks that
 * the WeChat client is installed, then gets a thumbnail. An empty image URL uses the launcher icon
 * at once; otherwise Glide loads and crops the image asynchronously, and the private sender runs
 * in its callback. If loading fails, the sender still runs with the launcher icon. The senders
 * build the media message, compress the thumbnail and send the request with a timestamped
 * transaction id.
 */
package com.crm.sankeshop.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.crm.sankeshop.R;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.net.ServerCommCfg;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 分享工具类
 */
public class WxShareManager {
    /**
     * These values reach req.scene unchanged through shareWebView's flag, so they line up with the
     * SDK's session (0) and timeline (1) scenes.
     */
    public static final int SHARE_WX = 0; //分享到微信
    public static final int SHARE_WXPYQ = 1; //分享到微信朋友圈

    /**
     * 分享小程序
     *
     * @param context
     * @param iconUrl 小程序封面图，为空时使用默认图
     * @param url     小程序页面路径
     */
    public static void shareMini(Context context, String iconUrl, String url, String title, String desc) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, SanKeConstant.WEI_XIN_APP_ID);
        // Returning here skips both the image load and the request, so nothing is sent when the
        // client is missing.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还没有安装微信客户端哦!");
            return;
        }
        if (TextUtils.isEmpty(iconUrl)) {
            realShareMini(getDefaultBitmap(), url, title, desc);
        } else {
            // Glide is given the application context, so the load is not bound to the caller's
            // lifecycle, and the 300×300 center crop keeps the bitmap small before it becomes the
            // thumbnail.
            Glide.with(Utils.getContext()).load(iconUrl)
                    .override(300, 300)
                    .centerCrop()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            Bitmap bitmap = ImageUtils.drawable2Bitmap(resource);
                            LogUtils.e("图片大小：" + bitmap.getAllocationByteCount());
                            realShareMini(bitmap, url, title, desc);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // A failed load still shares, only with the launcher icon as the
                            // cover.
                            realShareMini(getDefaultBitmap(), url, title, desc);
                        }
                    });
        }
    }

    /**
     * A new API instance is made from the application context because this can run later, from a
     * Glide callback.
     */
    private static void realShareMini(Bitmap bitmap, String url, String title, String desc) {
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getContext(), SanKeConstant.WEI_XIN_APP_ID);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接

        // The release type is chosen only when the server base URL equals this exact string; any
        // other server gets the preview type.
        if (ServerCommCfg.getJavaServerUrl().equals("https://api.shop-server.example/")) {
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;// 正式版:0，测试版:1，体验版:2
        }
        miniProgram.userName = "gh_your_mini_program_id";     // 小程序原始id
        miniProgram.path = url;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;                    // 小程序消息title
        msg.description = desc;               // 小程序消息desc
        msg.thumbData = ImageUtils.compressByQuality(bitmap, 128);      // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildWeixinTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;//目前只支持会话
        api.sendReq(req);
    }

    /**
     * 分享WebView(网页)
     *
     * @param context
     * @param flag     分享场景 0好友1朋友圈
     * @param imgUrl
     * @param shareUrl
     * @param title
     * @param desc
     */
    public static void shareWebView(Context context, int flag, String imgUrl, String shareUrl, String title, String desc) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, SanKeConstant.WEI_XIN_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还没有安装微信客户端哦!");
            return;
        }
        LogUtils.e("flag:" + flag + "   imgUrl:" + imgUrl + "  webUrl:" + shareUrl + "  title:   description:" + desc);
        if (TextUtils.isEmpty(imgUrl)) {
            realShare(getDefaultBitmap(), shareUrl, title, desc, flag);
        } else {
            // This follows the same flow as the mini-program path but crops to 150×150, and the
            // captured flag later becomes the share scene.
            Glide.with(Utils.getContext()).load(imgUrl)
                    .override(150, 150)
                    .centerCrop()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            Bitmap bitmap = ImageUtils.drawable2Bitmap(resource);
                            LogUtils.e("图片大小：" + bitmap.getAllocationByteCount());
                            realShare(bitmap, shareUrl, title, desc, flag);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            realShare(getDefaultBitmap(), shareUrl, title, desc, flag);
                        }
                    });
        }
    }

    /**
     * The bitmap passes through ColorUtils.changeColor, and ImageUtils.compressByQuality is then
     * called with 30 (the mini-program cover uses 128). The page is sent to the scene given by the
     * caller's flag, 0 for a chat and 1 for moments.
     */
    private static void realShare(Bitmap bitmap, String webUrl, String title, String desc, int flag) {
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getContext(), SanKeConstant.WEI_XIN_APP_ID);

        Bitmap bmp = ColorUtils.changeColor(bitmap);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        msg.thumbData = ImageUtils.compressByQuality(bmp, 30);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildWeixinTransaction("webpage");
        req.message = msg;
        req.scene = flag;
        api.sendReq(req);
    }

    /**
     * A null type gives the bare millisecond timestamp; otherwise the type is the prefix, so
     * "webpage" at 1700000000000 ms gives "webpage1700000000000". Two calls of the same type in
     * the same millisecond get the same id.
     */
    private static String buildWeixinTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 获取默认的图片
     *
     * @return
     */
    private static Bitmap getDefaultBitmap() {
        // The icon is decoded again on every call, so each share gets its own bitmap.
        return BitmapFactory.decodeResource(Utils.getContext().getResources(),
                R.mipmap.ic_launcher);
    }

    /**
     * 获取默认的文件
     *
     * @return
     */
    private static File getDefaultImgFile() {
        // Writes the launcher icon as a quality-100 JPEG into the app's private files directory,
        // named by local time to the second, so two calls in the same second write to the same
        // name. Exceptions are only printed and the File is still returned, so the file may not
        // exist or may be incomplete.
        Calendar calendar = new GregorianCalendar();
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(calendar.getTime());
        File path = Utils.getContext().getFilesDir();
        File file = new File(path + "/" + fileName + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            Bitmap bmp = BitmapFactory.decodeResource(Utils.getContext().getResources(),
                    R.mipmap.ic_launcher);

            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

}
