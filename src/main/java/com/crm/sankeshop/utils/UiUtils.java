/*
 * Static helpers shared by screens: they build and switch custom tab views, pick or shoot one
 * image and upload it, save a video frame as a JPEG in the app's files directory, and open chat,
 * cart and order flows. Picking an image runs permission request, then PictureSelector with
 * compression, then uploadFile, which wraps CommHttpService in a blocking progress dialog and
 * hands only the returned URL to the caller. Chat and cart entry points call isLogin first, which
 * itself opens the login screen when needed. Each get...TabView method must be paired with its
 * matching update method, because the update looks up the same view ids. The class holds no
 * fields, so calls share no state.
 */
package com.crm.sankeshop.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.api.KeFuHttpService;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.bean.comm.UploadRsp;
import com.crm.sankeshop.bean.kefu.AgentInfo;
import com.crm.sankeshop.bean.kefu.AgentKefuRsp;
import com.crm.sankeshop.bean.kefu.VipKFInfo;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.bean.order.OrderSkuModel;
import com.crm.sankeshop.bean.shop.SeckillGoodsModel;
import com.crm.sankeshop.event.CartRefreshEvent;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.callback.AbsCallback;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.common.PreviewImgActivity;
import com.crm.sankeshop.ui.community.UserHomePageActivity;
import com.crm.sankeshop.ui.kefu.SessionActivity;
import com.crm.sankeshop.ui.login.LoginActivity;
import com.crm.sankeshop.ui.order.OrderTakeSuccessActivity;
import com.crm.sankeshop.ui.order.dialog.SelectOrderCancelReasonDialog;
import com.crm.sankeshop.ui.order.evaluate.EvaluateSelectGoodsActivity;
import com.crm.sankeshop.ui.order.evaluate.EvaluateSendActivity;
import com.crm.sankeshop.utils.permission.MyPermissionInterceptor;
import com.crm.sankeshop.utils.pictureSelectorUtils.GlideEngine3;
import com.crm.sankeshop.utils.pictureSelectorUtils.ImageFileCompressEngine;
import com.crm.sankeshop.utils.pictureSelectorUtils.ImageFileCropEngine;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;
import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;

/**
 * Only static methods and no fields; several methods start asynchronous work whose outcome arrives
 * later through callbacks, not return values.
 */
public class UiUtils {

    /**
     * Passing the parent with attachToRoot false gives the view the parent's layout params without
     * adding it, so the caller decides where it goes.
     */
    public static View inflateEmptyView(Context context, ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(R.layout.recyclerview_empty_layout, viewGroup, false);
    }

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList instance or the cast throws
     * ClassCastException; pos and the shared view go to PreviewImgActivity unchanged.
     */
    public static void openPreImageView(Context context, List<String> mListUrl, int pos, View share) {
        PreviewImgActivity.launch(context, (ArrayList<String>) mListUrl, pos, share);
    }


    /**
     * 选择图片 单选 并且上传
     */
    public static void openSelectPicOneAndUpload(Activity mContext, AbsCallback<String> callback) {
        // Defaults to no cropping; the 1:1 ratio is only read when cropping is enabled, so here it
        // has no effect.
        openSelectPicOneAndUpload(mContext, false, 1, 1, callback);
    }

    /**
     * 选择图片 单选 并且上传
     *
     * @param isEnableCrop 是否允许 裁剪
     * @param ratioX       裁剪比例X
     * @param ratioY       裁剪比例Y
     */
    public static void openSelectPicOneAndUpload(Activity mContext, boolean isEnableCrop, int ratioX, int ratioY, AbsCallback<String> callback) {
        // Storage read permission is requested through XXPermissions; the interceptor receives the
        // explanation text tied to this request, and the picker only opens from onGranted.
        XXPermissions.with(mContext)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .interceptor(new MyPermissionInterceptor("当您使用APP时，会在更换头像、社群管理、发帖、消息、问诊单、评价、意见反馈时访问存储权限。不授权上述权限，不影响APP其他功能使用。"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // When only part of the requested permissions is granted, nothing opens
                        // and the callback receives neither success nor error.
                        if (!all) return;
                        // Single-image gallery: the limit is one, other items are masked once one
                        // is chosen, no size or duration filter applies, the camera tile is
                        // hidden, and every pick goes through ImageFileCompressEngine, so results
                        // carry a compressed path.
                        PictureSelectionModel selectionModel = PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine3.createGlideEngine())
                                .setMaxSelectNum(1)
                                .isMaxSelectEnabledMask(true)
                                .isFilterSizeDuration(false)
                                .isDisplayCamera(false)
                                .setCompressEngine(new ImageFileCompressEngine());
                        // 裁剪
                        if (isEnableCrop) {
                            // The two ratio values go straight to the crop engine; for example 16
                            // and 9 request a 16:9 crop box, 1 and 1 a square.
                            selectionModel.setCropEngine(new ImageFileCropEngine(ratioX, ratioY));
                        }
                        // onCancel is empty, so backing out of the picker leaves the caller's
                        // callback uncalled.
                        selectionModel.forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                //开始上传
                                String path = result.get(0).getCompressPath();
                                // The compressed path is read, not the original, because a
                                // compress engine was set above; the logged byte length shows the
                                // size after compression.
                                File file = new File(path);
                                LogUtils.e("图片大小：" + file.length());
                                uploadFile(mContext, file, callback);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }
                });
    }

    /**
     * 打开系统相机 图片
     */
    public static void openCameraAndUpload(Activity mContext, AbsCallback<String> callback) {
        // Same flow as the gallery picker, but asks for camera permission and opens the system
        // camera, with compression and no crop option.
        XXPermissions.with(mContext)
                .permission(Permission.CAMERA)
                .interceptor(new MyPermissionInterceptor("当您使用APP时，会在聊天消息时访问相机权限。不授权上述权限，不影响APP其他功能使用。"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) return;
                        PictureSelector.create(mContext).openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // The compressed copy of the photo is uploaded, as in the
                                        // gallery path.
                                        String path = result.get(0).getCompressPath();
                                        File file = new File(path);
                                        LogUtils.e("图片大小：" + file.length());
                                        uploadFile(mContext, file, callback);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                });
    }

    /**
     * Checks that the file exists first, so a missing file gives a toast and a
     * FileNotFoundException to the callback without any network call; callback may be null in
     * every branch.
     */
    public static void uploadFile(Activity mContext, File file, AbsCallback<String> callback) {
        if (!file.exists()) {
            ToastUtils.show("文件不存在");
            if (callback != null)
                callback.onError(new FileNotFoundException());
            return;
        }
        // The dialog is modal and not cancelable, so the user cannot leave it while the upload
        // runs; it is dismissed in both onSuccess and onError before the caller is told.
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("上传中，请稍后...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        CommHttpService.uploadFile(mContext, file, new HttpCallback<UploadRsp>() {
            @Override
            public void onSuccess(UploadRsp data) {
                // Only the url field of the upload response reaches the caller, not the whole
                // response object.
                progressDialog.dismiss();
                if (callback != null)
                    callback.onSuccess(data.url);
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                // The failure toast is shown here, so callers' onError handlers get the exception
                // without needing their own message.
                ToastUtils.show("上传失败");
                if (callback != null)
                    callback.onError(e);
            }
        });
    }


    /**
     * Reads ViewPager2's private RecyclerView field by reflection and triples its touch slop, so
     * the pager starts a page drag only after the finger moves three times as far; for example a
     * slop of 16 px becomes 48 px.
     */
    public static void fixViewPager2Rv(ViewPager2 viewPager2) {
        try {
//获取recyclerview成员变量
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager2);
//获取recyclerview的成员变量mTouchSlop
            Field mTouchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            mTouchSlopField.setAccessible(true);
//获得默认值
            int defaultTouchSlop = (int) mTouchSlopField.get(recyclerView);
//修改值为三倍
            mTouchSlopField.set(recyclerView, defaultTouchSlop * 3);
        } catch (Exception exception) {
            // do nothing
        }
    }


    /**
     * 创建线形指示器
     */
    public static LinePagerIndicator createLinePageIndicator(Context context, int color, int w, int h, int r) {
        // color, w, h and r are resource ids resolved through ResUtils, not raw values;
        // MODE_EXACTLY makes the line exactly the given width instead of following the tab width.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(ResUtils.getColor(color));
        indicator.setLineWidth(ResUtils.getDimen(w));
        indicator.setLineHeight(ResUtils.getDimen(h));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(ResUtils.getDimen(r));
        return indicator;
    }


    /**
     * 前往用户主页
     */
    public static void goUserHomePage(Context context, String targetId) {
        // Double-click throttling is on by default.
        goUserHomePage(context, targetId, true);
    }

    public static void goUserHomePage(Context context, String targetId, boolean isCheck) {
        // With isCheck true, a tap that ClickHelper reports as a fast repeat is dropped; a null or
        // empty targetId opens nothing in either case.
        if (isCheck && ClickHelper.isFastDoubleClick()) return;
        if (!TextUtils.isEmpty(targetId)) {
            UserHomePageActivity.launch(context, targetId);
        }
    }


    /**
     * 判断用户是否登录
     */
    public static boolean isLogin(Context context) {
        // Has a side effect: when the user is not logged in it opens the login screen and returns
        // false, so callers simply return on false without further handling.
        boolean isLogin = UserCache.getInstance().isLogin();
        if (!isLogin) {
            LoginActivity.launch(context);
        }
        return isLogin;
    }


    /**
     * 获取视频指定时间的帧
     *
     * @param videoUrl  本地视屏路径 或者 网络路径
     * @param frameTime 帧时间  单位毫秒
     */
    @SneakyThrows
    public static String getFrame(String videoUrl, long frameTime) {
        // Synchronous: the frame is decoded and written on the calling thread. frameTime is in
        // milliseconds and is multiplied by 1000 because getFrameAtTime takes microseconds, so
        // 1500 ms becomes 1,500,000 µs.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Uri uri = Uri.parse(videoUrl);
        Bitmap bitmap;
        try {
        // The finally block releases the retriever whether or not decoding throws; @SneakyThrows
        // lets checked exceptions from these calls leave the method without a throws clause.
        retriever.setDataSource(Utils.getContext(), uri);
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        // OPTION_CLOSEST_SYNC picks the sync frame nearest the requested time, so the image may
        // come from slightly before or after frameTime.
        bitmap = retriever.getFrameAtTime(frameTime * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } finally {
        retriever.release();
        }
        // A null bitmap means no frame could be decoded, and the method returns null instead of a
        // path.
        if (bitmap != null) {
            try {
                long time = System.currentTimeMillis();
                // Named by current milliseconds in the app's private files directory, so the
                // returned path is absolute and outlives the call until the file is deleted.
                File file = new File(Utils.getContext().getFilesDir(), "frame_" + time + ".jpg");
                FileOutputStream stream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
                LogUtils.e("得到视频路径：" + file.getPath());
                return file.getPath();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("获取视频帧失败");
                return null;
            }
        } else {
            LogUtils.e("获取视频帧失败2");
            return null;
        }
    }

    /**
     * 通过Glide获取视频的第一帧
     *
     * @param videoUrl  本地视屏路径 或者 网络路径
     */
    public static void getFirstFrame(Context context, String videoUrl, FrameCallBack callBack) {
        // Asynchronous, unlike getFrame: Glide decodes a still from the video source and delivers
        // it to this target later, and the path arrives through callBack instead of a return
        // value.
        Glide.with(context).load(videoUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                try {
                    // Any exception here, including a resource that is not a BitmapDrawable, is
                    // caught, and in that case callBack is never called.
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    long time = System.currentTimeMillis();
                    // 创建文件
                    File file = new File(Utils.getContext().getFilesDir(), "frame_" + time + ".jpg");
                    // Deletes any file already at this name before writing, so the new frame
                    // replaces it.
                    if (file.exists()) {
                        file.delete();
                    }
                    FileOutputStream stream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    if (callBack != null) {
                        callBack.frameSuccess(file.getPath());
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Receives the absolute path of the saved JPEG; it is called only when the frame was written.
     */
    public interface FrameCallBack {
        void frameSuccess(String path);
    }


    /**
     * 去问诊单聊天
     */
    public static void goDocChat(Context context, String chatId, String waiterId, String waiterName, String img) {
        // Login gate first, then the chatId must pass StringUtils.isNotZeroBlank, otherwise a
        // toast is shown and no session opens.
        if (!isLogin(context)) {
            return;
        }
        if (!StringUtils.isNotZeroBlank(chatId)) {
            ToastUtils.show("会话ID不存在");
            return;
        }
        AgentInfo info = new AgentInfo();
        info.chatId = chatId;
        info.waiterId = waiterId;
        info.waiterName = waiterName;
        info.img = img;
        // The second argument to SessionActivity.launch differs per entry: 2 here, 1 in goVipKeFu
        // and 0 in realGoOnlineKeFu.
        SessionActivity.launch(context, "2", info);
    }

    /**
     * 在线客服
     */
    public static void goOnlineKeFu(Context mContext) {
        if (!isLogin(mContext)) return;
        // Differs from goOnlineKeFu2 only in the callback: a DialogCallback built with the context
        // here, a plain HttpCallback there; both pass the response to realGoOnlineKeFu.
        KeFuHttpService.open(mContext, new DialogCallback<AgentKefuRsp>(mContext) {
            @Override
            public void onSuccess(AgentKefuRsp data) {
                realGoOnlineKeFu(mContext, data);
            }
        });
    }

    /**
     * 在线客服
     */
    public static void goOnlineKeFu2(Context mContext) {
        if (!isLogin(mContext)) return;
        KeFuHttpService.open(mContext, new HttpCallback<AgentKefuRsp>() {
            @Override
            public void onSuccess(AgentKefuRsp data) {
                realGoOnlineKeFu(mContext, data);
            }
        });
    }

    /**
     * Copies the top-level chatId onto the chat object because only data.chat is handed to
     * SessionActivity; a null response or null chat still opens the session, with null agent info.
     */
    private static void realGoOnlineKeFu(Context mContext, AgentKefuRsp data) {
        if (data != null && data.chat != null) {
            data.chat.chatId = data.chatId;
            SessionActivity.launch(mContext, "0", data.chat);
        } else {
            SessionActivity.launch(mContext, "0", null);
        }
    }

    /**
     * 专属客服
     */
    public static void goVipKeFu(Context mContext) {
        if (!UiUtils.isLogin(mContext)) return;
        // A null response gives a toast that no dedicated agent exists; a bad chatId gives a
        // different toast. Otherwise username maps to waiterName and id to waiterId before the
        // session opens.
        UserHttpService.queryVipKFInfo(mContext, true, new DialogCallback<VipKFInfo>(mContext) {
            @Override
            public void onSuccess(VipKFInfo data) {
                if (data != null) {
                    if (!StringUtils.isNotZeroBlank(data.chatId)) {
                        ToastUtils.show("会话ID不存在");
                        return;
                    }
                    AgentInfo info = new AgentInfo();
                    info.chatId = data.chatId;
                    info.waiterName = data.username;
                    info.waiterId = data.id;
                    info.img = data.img;
                    SessionActivity.launch(mContext, "1", info);
                } else {
                    ToastUtils.show("暂无专属客服");

                }
            }
        });
    }


    /**
     * 首页顶部tab自定义内容
     */
    public static View getHomeTabView(Context context, String name, int normalSize, int selectSize, int normalColor, int selectColor, boolean normalBold, boolean selectBold) {
        // The same name goes on two TextViews, one styled for the normal state and one for the
        // selected state, so switching state only changes visibility. Sizes are applied as pixels,
        // so callers pass px values; the indicator starts invisible.
        View view = LayoutInflater.from(context).inflate(R.layout.home_tab, null);
        TextView textView = view.findViewById(R.id.tvText);
        TextView tvTextSelect = view.findViewById(R.id.tvTextSelect);
        ImageView ivIndicator = view.findViewById(R.id.ivIndicator);
        ivIndicator.setVisibility(View.INVISIBLE);
        textView.setText(name);
        tvTextSelect.setText(name);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
        tvTextSelect.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectSize);
        textView.setTextColor(normalColor);
        tvTextSelect.setTextColor(selectColor);
        textView.setTypeface(normalBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tvTextSelect.setTypeface(selectBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return view;
    }

    /**
     * Works only on custom views built by getHomeTabView, since it looks up that layout's ids.
     * INVISIBLE rather than GONE keeps the hidden view's space, so the tab keeps the same width in
     * both states.
     */
    public static void updateHomeTabView(TabLayout.Tab tab, boolean isSelect) {
        if (tab == null || tab.getCustomView() == null) return;
        TextView textView = tab.getCustomView().findViewById(R.id.tvText);
        TextView tvTextSelect = tab.getCustomView().findViewById(R.id.tvTextSelect);
        ImageView ivIndicator = tab.getCustomView().findViewById(R.id.ivIndicator);

        if (isSelect) {
            tvTextSelect.setVisibility(View.VISIBLE);
            textView.setVisibility(View.INVISIBLE);
            ivIndicator.setVisibility(View.VISIBLE);
        } else {
            tvTextSelect.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.VISIBLE);
            ivIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * tab2
     */
    public static View getTabView2(Context context, String name, int normalSize, int selectSize, int normalColor, int selectColor, boolean normalBold, boolean selectBold) {
        // Same construction as getHomeTabView but with the tab_layout2 layout; pair it with
        // updateTabView2.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout2, null);
        TextView textView = view.findViewById(R.id.tvText);
        TextView tvTextSelect = view.findViewById(R.id.tvTextSelect);
        ImageView ivIndicator = view.findViewById(R.id.ivIndicator);
        ivIndicator.setVisibility(View.INVISIBLE);
        textView.setText(name);
        tvTextSelect.setText(name);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
        tvTextSelect.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectSize);
        textView.setTextColor(normalColor);
        tvTextSelect.setTextColor(selectColor);
        textView.setTypeface(normalBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tvTextSelect.setTypeface(selectBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return view;
    }

    /**
     * Same switching as updateHomeTabView, for views built by getTabView2.
     */
    public static void updateTabView2(TabLayout.Tab tab, boolean isSelect) {
        if (tab == null || tab.getCustomView() == null) return;
        TextView textView = tab.getCustomView().findViewById(R.id.tvText);
        TextView tvTextSelect = tab.getCustomView().findViewById(R.id.tvTextSelect);
        ImageView ivIndicator = tab.getCustomView().findViewById(R.id.ivIndicator);

        if (isSelect) {
            tvTextSelect.setVisibility(View.VISIBLE);
            textView.setVisibility(View.INVISIBLE);
            ivIndicator.setVisibility(View.VISIBLE);
        } else {
            tvTextSelect.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.VISIBLE);
            ivIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Disables long-press on each tab and, from API levels above Oreo, clears the tooltip text
     * that TabLayout would show on long-press. Only tabs present at the time of the call are
     * changed, so call it after the tabs are added.
     */
    public static void hideToolTipText(TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); ++i) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.view.setLongClickable(false);
        /* Only for Android versions newer than Oreo */
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O) {
                tab.view.setTooltipText("");
            }
        }
    }


    /**
     * tab1
     */
    public static View getTabView1(Context context, String name, int normalSize, int selectSize, int normalColor, int selectColor, boolean normalBold, boolean selectBold) {
        // Unlike the other tab builders, this layout has no indicator image, so updateTabView1
        // swaps only the two texts.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout1, null);
        TextView textView = view.findViewById(R.id.tvText);
        TextView tvTextSelect = view.findViewById(R.id.tvTextSelect);
        textView.setText(name);
        tvTextSelect.setText(name);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
        tvTextSelect.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectSize);
        textView.setTextColor(normalColor);
        tvTextSelect.setTextColor(selectColor);
        textView.setTypeface(normalBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tvTextSelect.setTypeface(selectBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return view;
    }

    /**
     * Only for views from getTabView1; selected shows the selected-style text and hides the normal
     * one.
     */
    public static void updateTabView1(TabLayout.Tab tab, boolean isSelect) {
        if (tab == null || tab.getCustomView() == null) return;
        TextView textView = tab.getCustomView().findViewById(R.id.tvText);
        TextView tvTextSelect = tab.getCustomView().findViewById(R.id.tvTextSelect);

        if (isSelect) {
            tvTextSelect.setVisibility(View.VISIBLE);
            textView.setVisibility(View.INVISIBLE);
        } else {
            tvTextSelect.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both TextViews get the new text, so the label is the same whichever state is currently
     * visible.
     */
    public static void updateTabView1Text(TabLayout.Tab tab, String text) {
        if (tab == null || tab.getCustomView() == null) return;
        TextView textView = tab.getCustomView().findViewById(R.id.tvText);
        TextView tvTextSelect = tab.getCustomView().findViewById(R.id.tvTextSelect);
        textView.setText(text);
        tvTextSelect.setText(text);

    }



    /**
     * Status 2 appends a suffix to the formatted time; status 1 and any other value show the bare
     * formatted time. A null view does nothing, but bean must be non-null when view is given.
     */
    public static void setSeckillTimeViewData(TextView view, SeckillGoodsModel bean) {
        if (view != null) {
            if (bean.status == 1) {
                view.setText(TimeUtils.formatSeckillTime2(bean.time));
            } else if (bean.status == 2) {
                view.setText(TimeUtils.formatSeckillTime2(bean.time) + "后开抢");
            } else {
                view.setText(TimeUtils.formatSeckillTime2(bean.time));
            }
        }
    }


    /**
     * 添加到购物车，未登录时调起登录
     */
    public static void addCart(Context context, String skuId, int num, String whenAddPrice, String identity, String distributionId) {
        // Not logged in opens the login screen and sends no request. On success a CartRefreshEvent
        // is posted on the default EventBus so subscribers can reload the cart.
        if (isLogin(context)) {
            GoodsHttpService.addCart2(context, skuId, num, whenAddPrice, identity, distributionId, new DialogCallback<String>(context) {
                @Override
                public void onSuccess(String data) {
                    ToastUtils.show("加入购物车成功");
                    EventBus.getDefault().post(new CartRefreshEvent());
                }
            });
        }
    }


    /**
     * Null, zero or negative hides the badge with GONE; 1 to 99 show the number; larger counts are
     * capped, for example 5 shows 5 and 150 shows 99+.
     */
    public static void setCartCount(TextView tv, Integer count) {
        if (count != null && count > 0) {
            tv.setVisibility(View.VISIBLE);
            if (count > 99) {
                tv.setText("99+");
            } else {
                tv.setText(count + "");
            }
        } else {
            tv.setVisibility(View.GONE);
        }
    }



    /**
     * 订单取消
     */
    public static void orderCancel(Context context, String orderId) {
        // No request is sent here; confirming only opens SelectOrderCancelReasonDialog with the
        // order id, and choosing the cancel-side button just closes this dialog.
        new MessageDialog.Builder(context)
                .setTitle("取消确认")
                .setMessage("确定要取消订单吗？")
                .setCancel("暂不取消")
                .setConfirm("取消订单")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        new SelectOrderCancelReasonDialog(context, orderId).show();
                    }
                })
                .show();
    }

    /**
     * 订单确认收货
     */
    public static void orderTake(Context context, String orderId) {
        // The take request is sent only after the user confirms; on success the success screen
        // opens and an OrderRefreshEvent is posted through EventManager, not EventBus directly as
        // addCart does.
        new MessageDialog.Builder(context)
                .setMessage("为保障您的收益，\n请确认收到商品无误后再确认收货")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        OrderHttpService.orderTake(context, orderId, new DialogCallback<String>(context) {
                            @Override
                            public void onSuccess(String data) {
                                OrderTakeSuccessActivity.launch(context, orderId);
                                EventManager.post(new OrderRefreshEvent());
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * 订单去评价
     */
    public static void orderEva(Context context, String orderId) {
        // Fetches the order and collects entries with isReply equal to 0 as unrated.
        OrderHttpService.queryOrderDetail(context, orderId, new DialogCallback<OrderModel>(context) {
            @Override
            public void onSuccess(OrderModel data) {
                ArrayList<OrderSkuModel> unRateSkuList = new ArrayList<>();
                for (OrderSkuModel skuModel : data.entryList) {
                    if (skuModel.isReply == 0) {
                        unRateSkuList.add(skuModel);
                    }
                }
                // A single-item order opens the send screen for that item if it is unrated,
                // otherwise shows a toast. Any order with more items always goes to the select
                // screen, whatever the unrated count: three entries with one unrated still open
                // the select screen.
                if (data.entryList.size() == 1) {
                    if (unRateSkuList.size() == 1) {
                        EvaluateSendActivity.launch(context, 0, orderId, unRateSkuList.get(0));
                    } else {
                        ToastUtils.show("订单已完成评价，请刷新");
                    }
                } else {
                    EvaluateSelectGoodsActivity.launch(context, 0, orderId);
                }
            }
        });
    }

}
