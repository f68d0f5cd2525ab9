/*
 * Prompts for an app update, downloads the new APK with OkHttp into the external cache, then opens
 * the system installer. The update button's label drives the flow. A click normally runs
 * updateNow, which streams the body on an OkHttp worker thread and reports progress or failure as
 * messages to the Handler. A final progress of 100 re-enables the button and calls toInstall,
 * which relabels the button so later clicks install instead of downloading again. Cancel stores
 * the current time in AppCache, cancels any pending call and closes the dialog.
 */
package com.crm.sankeshop.widget.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.FileProvider;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.comm.UpdateInfo;
import com.crm.sankeshop.http.utils.AppCache;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.CloseUtils;
import com.crm.sankeshop.utils.MetricsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateVersionDialog extends AppCompatDialog implements View.OnClickListener {

    private Context mContext;

    private SuperTextView stv_update;
    private SuperTextView stv_cancel;

    private LinearLayout ll_download_status;

    private TextView update_process;
    private ProgressBar update_processbar;

    private UpdateInfo.Version version;
    private Call mCall;
    private File mApkFile;

    public UpdateVersionDialog(@NonNull Context context, UpdateInfo.Version version) {
        super(context, R.style.AppDialogStyle);

        this.mContext = context;

        View mRoot = LayoutInflater.from(context).inflate(R.layout.comm_dialog_update_version, null);

        stv_update = mRoot.findViewById(R.id.stv_update);
        stv_cancel = mRoot.findViewById(R.id.stv_cancel);

        ll_download_status = mRoot.findViewById(R.id.ll_download_status);

        update_process = mRoot.findViewById(R.id.update_process);
        update_processbar = mRoot.findViewById(R.id.update_processbar);

        stv_update.setOnClickListener(this);
        stv_cancel.setOnClickListener(this);

        setContentView(mRoot);

        // 触摸屏幕时不取消
        setCancelable(false);

        Window window = getWindow();
        if (null != window) {
            // Width is 70% of the screen: a screen width of 1080 gives 756.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (MetricsUtils.getScreenWidth(context) * 0.7);
        }

        this.version = version;
        // Cancel is shown only when isIgnore is "1". Otherwise this non-cancelable dialog offers
        // no way out except updating.
        if ("1".equals(version.isIgnore)) {
            stv_cancel.setVisibility(View.VISIBLE);
        } else {
            stv_cancel.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.stv_cancel:
                AppCache.getInstance().putLong("LAST_APP_UPDATE_TIME", System.currentTimeMillis());

                // Cancelling the call also stops an in-flight download from writing the file after
                // the dialog is gone.
                cancelUpdateRequest();

                dismiss();

                break;

            case R.id.stv_update:

                // The label doubles as state. After a completed download toInstall sets the
                // install text, so this click reopens the installer without fetching the file
                // again.
                if (stv_update.getText().toString().equals("立即安装")) {

                    toInstall();

                } else {

                    updateNow();

                }

                break;

        }

    }

    private void cancelUpdateRequest() {
        if (mCall != null && !mCall.isCanceled()) {
            mCall.cancel();
        }
    }

    /**
     * 立即更新
     */
    private void updateNow() {
        // The button stays disabled for the whole download. Only a final 100 or a failure message
        // re-enables it.
        stv_update.setText("下载中");

        ll_download_status.setVisibility(View.VISIBLE);

        stv_update.setEnabled(false);
        stv_update.setClickable(false);

        // The file name is fixed, so any old APK is deleted first and each download replaces it.
        String apkFilePath = mContext.getExternalCacheDir() + File.separator + "new.apk";
        mApkFile = new File(apkFilePath);

        if (mApkFile.exists()) {
            mApkFile.delete();
        }

        OkHttpClient mOkHttpClient = new OkHttpClient();

        Request request = new Request.Builder().url(version.uploadUrl).build();

        mCall = mOkHttpClient.newCall(request);

        // These callbacks run on an OkHttp worker thread, so they never touch views and only post
        // messages to the handler.
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                sendMsgFail();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // contentLength is -1 when the server sends no length. Progress then stays at
                    // 0 and the size check below is skipped.
                    long total = response.body().contentLength();
                    long current = 0;

                    if (!mApkFile.exists()) {
                        mApkFile.createNewFile();
                    }

                    fos = new FileOutputStream(mApkFile);

                    byte[] buff = new byte[1024];

                    int len = 0;

                    // Each read posts a progress message. A 10485760-byte file therefore posts at
                    // least 10240 messages.
                    while ((len = is.read(buff)) != -1) {
                        fos.write(buff, 0, len);

                        current += len;

                        // Multiplying as long before the cast avoids overflow. For example, 524288
                        // of 2097152 bytes gives 25.
                        int position = total > 0 ? (int) (current * 100 / total) : 0;

                        // 100 is only reported once the file size has been verified
                        if (position == 100) {
                            position -= 1;
                        }

                        setMsgProgress(position);

                    }

                    is.close();
                    fos.close();

                    // A body shorter or longer than its declared length is routed to the catch and
                    // reported as a failure, not as done.
                    if (total != -1 && mApkFile.length() != total) {

                        throw new IOException();

                    } else {

                        setMsgProgress(100);

                    }

                } catch (Exception e) {
                    // Any exception ends here and posts a failure, including a read error after a
                    // cancel or a missing body.
                    sendMsgFail();
                } finally {
                    // The streams are closed again here because an exception can skip the explicit
                    // closes above.
                    CloseUtils.closeIOQuietly(is, fos);
                }
            }
        });
    }

    /**
     * The no-argument constructor binds the handler to the looper of the thread that creates the
     * dialog. That is where it updates the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // A what of 2 carries a percent in arg1, and a what of 3 means the download failed.
            if (msg.what == 2) {

                update_process.setText(msg.arg1 + "%");
                update_processbar.setProgress(msg.arg1);

                // Only the verified final message reaches 100, so installation starts on its own
                // once per successful download.
                if (msg.arg1 == 100) {

                    stv_update.setEnabled(true);
                    stv_update.setClickable(true);

                    toInstall();
                }

            } else if (msg.what == 3) {

                ToastUtils.show("下载失败");

                update_process.setText("0%");
                update_processbar.setProgress(0);

                stv_update.setEnabled(true);
                stv_update.setClickable(true);

                // Relabelled so the next click starts a fresh download through updateNow.
                stv_update.setText("重新下载");

            }

        }
    };

    /**
     * 设置下载进度
     */
    private void setMsgProgress(int percent) {
        Message msg = Message.obtain();
        msg.what = 2;
        msg.arg1 = percent;
        handler.sendMessage(msg);
    }

    /**
     * 下载失败回调
     */
    private void sendMsgFail() {
        Message msg = Message.obtain();
        msg.what = 3;
        handler.sendMessage(msg);
    }

    /**
     * 安装
     */
    private void toInstall() {
        Intent intent = new Intent();

        // Setting this label makes later clicks on the update button call this method again
        // instead of updateNow.
        stv_update.setText("立即安装");

        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // From Android N on, file URIs cannot be handed to other apps. The APK is therefore shared
        // through a FileProvider whose authority is the package name plus ".FileProvider", with a
        // read grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", mApkFile);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

        } else {

            intent.setDataAndType(Uri.fromFile(mApkFile), "application/vnd.android.package-archive");

        }

        // Only an Activity context starts the installer; with any other context the intent is not
        // sent.
        if (mContext instanceof Activity) {
            ((Activity) mContext).startActivity(intent);
        }

    }
}
