/*
 * Shows a non-cancelable update prompt for an UpdateInfo, downloads the APK with OkHttp into the
 * external cache, checks its MD5 and opens the system package installer. The update button's label
 * doubles as the dialog state: onClick compares it with the label fields to choose between
 * installing and (re)downloading. The download runs on an OkHttp background thread and reports to
 * the UI only through handler messages, with what 2 carrying a percent in arg1 and what 3 meaning
 * failure. mApkFile is shared by updateNow, the download callback and toInstall, so updateNow must
 * run first to set it.
 */
package com.crm.sankeshop.widget.dialog2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.comm.UpdateInfo;
import com.crm.sankeshop.http.utils.AppCache;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.CloseUtils;
import com.crm.sankeshop.utils.FileUtils;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateVersionDialog2 extends AppCompatDialog implements View.OnClickListener {

    /**
     * These labels are the state values that onClick tests for, so they must stay distinct from
     * one another.
     */
    private String text_install = "立即安装";
    private String text_update = "升级";
    private String text_retry_download = "重新下载";
    private String text_downloading = "升级中...";


    private UpdateInfo bean;
    private File mApkFile;
    private Call mCall;
    private Activity mContext;
    private TextView update_process;
    private ProgressBar update_processbar;
    private TextView tvContent, tvTitle;
    private NestedScrollView sv;
    private SuperTextView stv_update, stv_cancel;
    private LinearLayout ll_download_status;

    /**
     * bean must be non-null, because its fields are read directly below.
     */
    public UpdateVersionDialog2(Activity context, UpdateInfo bean) {
        super(context, R.style.AppDialogStyle);
        this.mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.comm_dialog_update_version2, null);
        stv_update = view.findViewById(R.id.stv_update);
        stv_cancel = view.findViewById(R.id.stv_cancel);
        ll_download_status = view.findViewById(R.id.ll_download_status);
        update_process = view.findViewById(R.id.update_process);
        update_processbar = view.findViewById(R.id.update_processbar);
        tvContent = view.findViewById(R.id.tvContent);
        tvTitle = view.findViewById(R.id.tvTitle);
        sv = view.findViewById(R.id.sv);
        stv_update.setOnClickListener(this);
        stv_cancel.setOnClickListener(this);
        setContentView(view);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            // Sets the width to 70% of the screen, e.g. 1080 px wide gives 756 px.
            window.getAttributes().width = (int) (MetricsUtils.getScreenWidth(context) * 0.7);
        }

        this.bean = bean;
        // Notes longer than 60 characters cap the scroll view at app_dp_100, so the dialog cannot
        // grow past the screen. Shorter notes wrap their content.
        if (bean.text != null && bean.text.length() > 60) {
            sv.getLayoutParams().height = (ResUtils.getDimen(R.dimen.app_dp_100));
        } else {
            sv.getLayoutParams().height = (ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // When forced is "1" the cancel button is hidden, and setCancelable(false) also blocks
        // back-press, so the only way out is to update.
        if ("1".equals(bean.forced)) {
            stv_cancel.setVisibility(View.GONE);
        } else {
            stv_cancel.setVisibility(View.VISIBLE);
        }
        stv_update.setText(text_update);
        tvContent.setText(StringUtils.getString(bean.text));
        tvTitle.setText("发现新版本" + bean.version);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stv_update:
                String buttonName = stv_update.getText().toString();
                if (buttonName.equals(text_install)) {//如果是已经下载完成，等待安装
                    toInstall();
                } else if (buttonName.equals(text_retry_download) || buttonName.equals(text_update)) {
                    updateNow();
                }
                break;
            case R.id.stv_cancel:

                //记录点击了取消更新后的时间
                AppCache.getInstance().putLong("LAST_APP_UPDATE_TIME", System.currentTimeMillis());
                // Cancels any running download before the dialog goes away.
                cancelUpdateRequest();
                dismiss();
                break;
        }
    }

    /**
     * A Handler built with no looper binds to the creating thread, which here is the UI thread
     * that builds the dialog, so view updates happen there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                update_process.setText(msg.arg1 + "%");
                update_processbar.setProgress(msg.arg1);
                // 100 is only sent after the size and MD5 checks pass, so reaching it means the
                // file is ready to install.
                if (msg.arg1 == 100) {
                    toInstall();

                }
            } else if (msg.what == 3) {
                ToastUtils.show("下载失败");
                update_process.setText("0%");
                update_processbar.setProgress(0);
                // The retry label routes the next click back to updateNow.
                stv_update.setText(text_retry_download);
            }
        }
    };

    private void cancelUpdateRequest() {
        if (mCall != null && !mCall.isCanceled()) {
            mCall.cancel();
        }
    }

    private void updateNow() {
        stv_update.setText(text_downloading);
        ll_download_status.setVisibility(View.VISIBLE);
        //优先检查本地是否有
        String path = mContext.getExternalCacheDir() + File.separator + "new.apk";
        mApkFile = new File(path);
        if (mApkFile.exists()) {
            String md5 = FileUtils.getMD5(mApkFile);
            // An unreadable or mismatched file is deleted and downloaded again.
            if (md5 == null || !md5.equalsIgnoreCase(bean.md5)) {
                mApkFile.delete();
            } else {
                toInstall();
                return;
            }
        }


        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(bean.url)
                .build();
        mCall = client.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendMsgFail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // contentLength is -1 when the server sends no length.
                    long totalLength = response.body().contentLength();
                    if (!mApkFile.exists()) {
                        mApkFile.createNewFile();
                    }
                    fos = new FileOutputStream(mApkFile);
                    int len = 0;
                    long sum = 0;
                    byte[] buf = new byte[1024];
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // For example, 512000 of 1024000 bytes gives 50. An unknown length keeps
                        // the bar at 0.
                        int progress = totalLength > 0 ? (int) (sum * 100 / totalLength) : 0;
                        // Capped at 99 so the handler cannot trigger install before verification
                        // below.
                        if (progress == 100) {
                            progress = 99;
                        }
                        setMsgProgress(progress);
                    }
                    is.close();
                    fos.close();
                    // A known length must match the file exactly. An unknown length skips that
                    // test but still needs the MD5 match.
                    if (totalLength == -1 || mApkFile.length() == totalLength) {
                        String md5 = FileUtils.getMD5(mApkFile);
                        if (md5 == null || !md5.equalsIgnoreCase(bean.md5)) {
                            mApkFile.delete();
                            // The throw sends a bad file to the catch block, which reports
                            // failure.
                            throw new IOException();
                        }
                        setMsgProgress(100);
                    } else {
                        throw new IOException();
                    }
                } catch (Exception e) {
                    sendMsgFail();
                } finally {
                    // Closes the streams on the paths where an exception skipped the explicit
                    // closes.
                    CloseUtils.closeIOQuietly(is, fos);
                }
            }
        });
    }

    /**
     * Message.obtain reuses pooled messages, which are passed from the network thread to the
     * UI-thread handler.
     */
    private void setMsgProgress(int progress) {
        Message msg = Message.obtain();
        msg.what = 2;
        msg.arg1 = progress;
        handler.sendMessage(msg);
    }

    private void sendMsgFail() {
        Message msg = Message.obtain();
        msg.what = 3;
        handler.sendMessage(msg);
    }

    /**
     * Puts the dialog in its installed state, so later clicks reopen the installer instead of
     * downloading.
     */
    private void toInstall() {

        Intent intent = new Intent();
        stv_update.setText(text_install);
        update_process.setText("100%");
        update_processbar.setProgress(100);
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start as its own task, apart from the dialog's activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //版本在7.0以上是不能直接通过uri访问的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkfileUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", mApkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkfileUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(mApkFile), "application/vnd.android.package-archive");
        }
        if (mContext != null) {
            mContext.startActivity(intent);
        }
    }


}
