/*
 * Scans barcodes with the camera. When the decoded text is JSON with the expected sign, type 0 and
 * an id, it opens TaHomePageActivity for that id. initView makes this activity the ZXingView's
 * delegate, and onStart asks for the camera permission each time the screen becomes visible. The
 * camera and the spotting overlay start only after that permission is granted. onStop releases the
 * camera and onDestroy releases the view. Every scan result ends the activity, whether or not it
 * leads anywhere.
 */
package com.crm.sankeshop.ui.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.comm.QrCodeInfo;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.mine.personal.TaHomePageActivity;
import com.crm.sankeshop.utils.LogUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class QrScanActivity extends BaseActivity2 implements QRCodeView.Delegate {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, QrScanActivity.class));
    }

    private ZXingView mZXingView;
    private ImageView ivClose;

    @Override
    public void initView() {
        mZXingView = findViewById(R.id.zxingview);
        ivClose = findViewById(R.id.ivClose);
        mZXingView.setDelegate(this);
        // BarcodeType.ALL with a null hint map lets the decoder accept every format the library
        // supports, not only QR codes.
        mZXingView.setType(BarcodeType.ALL, null);
    }

    @Override
    public void initEvent() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, so coming back from the background checks the permission
        // again before restarting the camera that onStop stopped.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The camera starts only when every requested permission is granted;
                        // otherwise the preview stays off and the same denial toast is shown as in
                        // onDenied.
                        if (all) {
                            mZXingView.startCamera();
                            mZXingView.startSpotAndShowRect();
                        } else {
                            ToastUtils.show("权限被拒绝，无法使用该功能");
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.show("权限被拒绝，无法使用该功能");
                    }
                });

    }

    @Override
    protected void onStop() {
        // Releases the camera before the superclass stops, pairing with the start in onStart.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback that a code was read, before the result is
        // parsed.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.e("扫描结果：" + result);
        vibrate();
        try {
            QrCodeInfo qrCodeInfo = new Gson().fromJson(result, QrCodeInfo.class);
            // The sign must equal the literal "YZJK". A missing or different sign shows the
            // not-found toast and finishes at once, skipping the later finish.
            if (!TextUtils.isEmpty(qrCodeInfo.sign) && TextUtils.equals("YZJK", qrCodeInfo.sign)) {
                // Only type 0 with a non-empty id leads anywhere. Any other type shows the
                // not-found toast, and both outcomes reach the finish below.
                if (qrCodeInfo.type == 0 && !TextUtils.isEmpty(qrCodeInfo.id)) {
                    TaHomePageActivity.launch(mContext, qrCodeInfo.id);
                } else {
                    ToastUtils.show("未找到相关信息");
                }
            } else {
                ToastUtils.show("未找到相关信息");
                finish();
                return;
            }
            finish();
        } catch (Exception e) {
            LogUtils.e("解析出错");
            ToastUtils.show("未找到相关信息");
            finish();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_scan;
    }
}
