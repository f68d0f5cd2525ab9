/*
 * Prompts for an app update, downloads the APK with OkHttp and opens the system installer.
 * Clicking update requests storage permissions, then streams the download to new.apk in the
 * external cache directory on OkHttp's worker thread. Progress and failure are posted as messages
 * to a Handler, which updates the views. When progress reaches 100 the handler re-enables the
 * button and starts installation. The button then reads 立即安装, so a later click installs instead of
 * downloading again. Cancel records the time in AppCache, cancels the request and closes the
 * dialog.
 */
package com.crm.sankeshop.widget.dialog;

import android.Manifest;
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

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.comm.UpdateInfo;
import com.crm.sankeshop.http.utils.AppCache;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.CloseUtils;
import com.crm.sankeshop.utils.MetricsUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateVersionDialog extends AppCompatDialog implements View.OnClickListener {
    private Context mContext;

    private SuperTextView stv_update;
    private SuperTextView stv_cancel;


    private File mApkFile;
    /**
     * Current download, kept so the cancel button can abort it.
     */
    private Call mCall;
    private LinearLayout ll_download_status;
    private TextView update_process;
    private ProgressBar update_processbar;
    private UpdateInfo.Version version;

    /**
     * With no Looper argument, this Handler binds to the looper of the thread that constructs the
     * dialog, and that is where the views are touched. Message 2 carries progress in arg1; message
     * 3 signals failure.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                update_process.setText(msg.arg1 + "%");
                update_processbar.setProgress(msg.arg1);
                // Only the final setMsgProgress(100) from onResponse triggers install, because the
                // read loop caps its own values at 99.
                if (msg.arg1 == 100) {
                    stv_update.setEnabled(true);
                    stv_update.setClickable(true);
                    toInstall();
                }
                return;
            }
            if (msg.what == 3) {
                ToastUtils.show("下载失败");
                update_process.setText("0%");
                update_processbar.setProgress(0);
                stv_update.setEnabled(true);
                stv_update.setClickable(true);
                // This label differs from 立即安装, so the next click starts a fresh download.
                stv_update.setText("重新下载");
            }
        }
    };

    public UpdateVersionDialog(Context context, UpdateInfo.Version data) {
        super(context, R.style.AppDialogStyle);
        mContext = context;
        View content = LayoutInflater.from(context).inflate(R.layout.comm_dialog_update_version, null);
        stv_update = content.findViewById(R.id.stv_update);
        stv_cancel = content.findViewById(R.id.stv_cancel);

        ll_download_status = content.findViewById(R.id.ll_download_status);
        update_process = content.findViewById(R.id.update_process);
        update_processbar = content.findViewById(R.id.update_processbar);


        stv_update.setOnClickListener(this);
        stv_cancel.setOnClickListener(this);


        setContentView(content);

        // The dialog can't be closed by back or outside touch; the cancel button is the only way
        // out, and it is shown only when isIgnore is "1".
        setCancelable(false);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // Same 70%-of-screen width as the other dialogs, e.g. 756 for a 1080-pixel-wide
            // screen.
            params.width = (int) (MetricsUtils.getScreenWidth(context) * 0.7);
        }
        this.version = data;
        if ("1".equals(data.isIgnore)) {
            stv_cancel.setVisibility(View.VISIBLE);
        } else {
            stv_cancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stv_cancel:
                // Stores the dismissal time under LAST_APP_UPDATE_TIME, where other code can read
                // it.
                AppCache.getInstance().putLong("LAST_APP_UPDATE_TIME", System.currentTimeMillis());
                cancelUpdateRequest();
                dismiss();
                break;
            case R.id.stv_update:
                // The button label doubles as state: toInstall sets 立即安装, so after a completed
                // download a click installs.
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

    private void updateNow() {
        // The context must be a FragmentActivity; any other context type throws ClassCastException
        // here.
        PermissionX.init((FragmentActivity) mContext)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            stv_update.setText("下载中");
                            ll_download_status.setVisibility(View.VISIBLE);
                            stv_update.setEnabled(false);
                            stv_update.setClickable(false);
                            // Fixed file name, so each download overwrites the same path.
                            String newApkPath = mContext.getExternalCacheDir() + File.separator + "new.apk";
                            mApkFile = new File(newApkPath);
                            if (mApkFile.exists()) {
                                // Deleting first means a leftover APK from an earlier attempt is
                                // never installed by mistake.
                                mApkFile.delete();//删除上次下载的apk
                            }
                            OkHttpClient okHttpClient = new OkHttpClient();
                            Request request = new Request.Builder().url(version.uploadUrl).build();
                            mCall = okHttpClient.newCall(request);
                            // enqueue runs these callbacks on an OkHttp worker thread, so results
                            // reach the views only through handler messages.
                            mCall.enqueue(new okhttp3.Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    sendMsgFail();
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {


                                    InputStream is = null;
                                    FileOutputStream fileOutputStream = null;
                                    try {
                                        is = response.body().byteStream();
                                        // contentLength is -1 when the server sends no length;
                                        // progress then stays 0 and the length check below is
                                        // skipped.
                                        long total = response.body().contentLength();
                                        if (!mApkFile.exists()) {
                                            mApkFile.createNewFile();
                                        }
                                        fileOutputStream = new FileOutputStream(mApkFile);
                                        long sum = 0;
                                        byte[] buffer = new byte[1024];
                                        int len = 0;
                                        //每次读取一定数量的数据 然后给文件写入
                                        while ((len = is.read(buffer)) != -1) {
                                            fileOutputStream.write(buffer, 0, len);
                                            // 计算已读取的总长度
                                            sum += len;
                                            // 计算进度
                                            long progress = total > 0 ? sum * 100 / total : 0;
                                            // 100 留到校验文件长度之后再设置
                                            if (progress == 100) {
                                                // Example: with total 2000, after 1024 bytes the
                                                // progress is 1024 * 100 / 2000 = 51; at 2000 bytes
                                                // it would be 100 but is held at 99.
                                                progress = 99;
                                            }
                                            setMsgProgress((int) progress);
                                        }
                                        is.close();
                                        fileOutputStream.close();
                                        long fileLength = mApkFile.length();

                                        // A download whose size differs from the declared length
                                        // goes to the catch below and is reported as a failure.
                                        if (total != -1 && fileLength != total) {
                                            throw new IOException();
                                        }
                                        setMsgProgress(100);
                                    } catch (Exception e) {
                                        // Any exception, including a null body, ends in the
                                        // failure message; returning skips nothing else, since the
                                        // finally still closes the streams.
                                        sendMsgFail();
                                        return;
                                    } finally {
                                        CloseUtils.closeIOQuietly(is, fileOutputStream);
                                    }
                                }
                            });

                        } else {
                            ToastUtils.show("您拒绝了存储权限，无法下载");
                        }
                    }
                });
    }

    private void setMsgProgress(int progress) {
        // Message.obtain takes a message from the shared pool instead of allocating a new one.
        Message message = Message.obtain();
        message.what = 2;
        message.arg1 = progress;
        handler.sendMessage(message);
    }

    private void sendMsgFail() {
        Message message = Message.obtain();
        message.what = 3;
        handler.sendMessage(message);
    }

    /**
     * Also called by the handler when the download completes, so the button label switches to 立即安装
     * before the installer opens.
     */
    private void toInstall() {
        Intent intent = new Intent();
        stv_update.setText("立即安装");

        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 生成文件的uri，而不是使用file://路径
            Uri apkUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", mApkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//授予临时读取权限
            // The content URI comes from the FileProvider registered as the package name plus
            // ".FileProvider"; getUriForFile throws IllegalArgumentException if the file is
            // outside that provider's configured paths.
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(mApkFile), "application/vnd.android.package-archive");
        }
        // The installer is launched only from an Activity context; for any other context nothing
        // starts.
        if (mContext instanceof Activity) {
            ((Activity) mContext).startActivity(intent);
        }

    }


}
