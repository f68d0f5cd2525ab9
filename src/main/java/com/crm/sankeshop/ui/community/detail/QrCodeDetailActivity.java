/*
 * Shows a community user's profile card with a scannable QR code. The user arrives as a
 * Serializable intent extra, and the screen closes at once if that extra is missing. Four counters
 * are each drawn as a two-line span: a large bold formatted count over a small label. The QR code
 * encodes a JSON QrCodeInfo built from the user's id, a type of 0 and a fixed sign string, and is
 * rendered to a 400-pixel bitmap shown in ivQrCode.
 */
package com.crm.sankeshop.ui.community.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.comm.QrCodeInfo;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.google.gson.Gson;

import net.csdn.roundview.CircleImageView;

public class QrCodeDetailActivity extends BaseActivity2 {

    private ConstraintLayout clTopContentRoot;
    private EasyTitleBar titleBar;
    private CircleImageView ivUserHead;
    private TextView tvUsername;
    private TextView tvZanCount;
    private TextView tvCollectCount;
    private TextView tvFansCount;
    private TextView tvFollowCount;
    private ImageView ivQrCode;
    private SheQuUser sheQuUser;

    /**
     * The user object travels as an intent extra, so SheQuUser must be Serializable for initData
     * to read it back.
     */
    public static void launch(Context context, SheQuUser sheQuUser) {
        Intent intent = new Intent(context, QrCodeDetailActivity.class);
        intent.putExtra("sheQuUser", sheQuUser);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code_detail;
    }

    @Override
    public void initView() {
        compatStatusBar(false, R.color.color333);
        clTopContentRoot = (ConstraintLayout) findViewById(R.id.clTopContentRoot);
        titleBar = (EasyTitleBar) findViewById(R.id.titleBar);
        ivUserHead = (CircleImageView) findViewById(R.id.ivUserHead);
        tvUsername = (TextView) findViewById(R.id.tvUsername);
        tvZanCount = (TextView) findViewById(R.id.tvZanCount);
        tvCollectCount = (TextView) findViewById(R.id.tvCollectCount);
        tvFansCount = (TextView) findViewById(R.id.tvFansCount);
        tvFollowCount = (TextView) findViewById(R.id.tvFollowCount);
        ivQrCode = (ImageView) findViewById(R.id.ivQrCode);
    }

    @Override
    public void initData() {
        SheQuUser sheQuUser1 = (SheQuUser) getIntent().getSerializableExtra("sheQuUser");
        sheQuUser = sheQuUser1;
        // Without a user there is nothing to render or encode, so the screen closes before any
        // view is filled.
        if (sheQuUser == null) {
            finish();
            return;
        }
        GlideManage.load(ivUserHead, sheQuUser.img);
        tvUsername.setText(sheQuUser.name);
        // Each counter follows the same pattern: the formatted count at 16 dp in bold, then a
        // newline and its label at 10 dp. The labels are likes, favorites, fans and following.
        SpanUtils.with(tvZanCount).append(StringUtils.formatCountW(sheQuUser.dianzanQty))
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_16))
                .setBold()
                .append("\n点赞")
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_10))
                .create();
        SpanUtils.with(tvCollectCount).append(StringUtils.formatCountW(sheQuUser.shoucangQty))
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_16))
                .setBold()
                .append("\n收藏")
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_10))
                .create();
        SpanUtils.with(tvFansCount).append(StringUtils.formatCountW(sheQuUser.fensiQty))
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_16))
                .setBold()
                .append("\n粉丝")
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_10))
                .create();
        SpanUtils.with(tvFollowCount).append(StringUtils.formatCountW(sheQuUser.guanzhuQty))
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_16))
                .setBold()
                .append("\n关注")
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_10))
                .create();

        // The QR payload is QrCodeInfo serialized with Gson, so the scanned text is JSON with type
        // 0, this user's id and the fixed sign value.
        QrCodeInfo qrCodeInfo = new QrCodeInfo();
        qrCodeInfo.type = 0;
        qrCodeInfo.id = sheQuUser.id;
        qrCodeInfo.sign = "YZJK";
        String json = new Gson().toJson(qrCodeInfo);
        LogUtils.e(json);
        // If encoding returns null, ivQrCode keeps whatever the layout gave it.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(json, 400);
        if (bitmap != null) {
            ivQrCode.setImageBitmap(bitmap);
        }
    }

    @Override
    public void initEvent() {

    }
}
