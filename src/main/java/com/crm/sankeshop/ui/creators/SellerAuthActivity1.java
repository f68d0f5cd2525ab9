/*
 * First step of the seller application: collects two ID card photos, a real name, an 18-digit ID
 * number and a phone number. Each photo tap picks and uploads one picture and keeps the returned
 * string in sfzUrl1 or sfzUrl2. initData also fills these fields when an earlier application is
 * passed in. Next validates everything, builds an ApplyInfo with status 1 and type 0, fetches a
 * rule page, and hands both to SellerAuthActivity2, which is started for a result. When that step
 * reports RESULT_OK, this screen closes too.
 */
package com.crm.sankeshop.ui.creators;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.comm.RuleModel;
import com.crm.sankeshop.bean.creators.ApplyInfo;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;

public class SellerAuthActivity1 extends BaseActivity2 implements View.OnClickListener {
    private ImageView ivSfz1, ivSfz2;
    private EditText etName, etSfz, etPhone;
    private TextView tvNext;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SellerAuthActivity1.class));
    }

    /**
     * Used when the server returns status 3. The ApplyInfo travels as a Serializable extra under
     * the key that initData reads.
     */
    public static void launch(Context context, ApplyInfo oldApplyInfo) {
        Intent intent = new Intent(context, SellerAuthActivity1.class);
        intent.putExtra("oldApplyInfo", oldApplyInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_auth1;
    }

    @Override
    public void initView() {
        ivSfz1 = findViewById(R.id.ivSfz1);
        ivSfz2 = findViewById(R.id.ivSfz2);
        etName = findViewById(R.id.etName);
        etSfz = findViewById(R.id.etSfz);
        etPhone = findViewById(R.id.etPhone);
        tvNext = findViewById(R.id.tvNext);
    }

    @Override
    public void initEvent() {
        ivSfz1.setOnClickListener(this);
        ivSfz2.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The extra is absent for a fresh application, so nothing is prefilled and the fields stay
        // empty.
        ApplyInfo oldApplyInfo = (ApplyInfo) getIntent().getSerializableExtra("oldApplyInfo");
        if (oldApplyInfo != null) {
            etName.setText(oldApplyInfo.name);
            etPhone.setText(oldApplyInfo.phone);
            etSfz.setText(oldApplyInfo.idCardNumber);
            // Copying the stored images into these fields lets Next succeed without uploading the
            // photos again.
            sfzUrl1 = oldApplyInfo.idCard;
            sfzUrl2 = oldApplyInfo.idCardBack;
            GlideManage.load(ivSfz1, sfzUrl1);
            GlideManage.load(ivSfz2, sfzUrl2);
        }
    }

    /**
     * Front and back ID image values, taken from the upload callback or from a prefilled
     * application. They are null until one of those sets them, and Next is blocked while either is
     * empty.
     */
    private String sfzUrl1, sfzUrl2;

    @Override
    public void onClick(View v) {
        if (ClickHelper.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.ivSfz1:
                UiUtils.openSelectPicOneAndUpload(mContext, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Only set after a successful upload, so a pick that never reaches
                        // onSuccess keeps the previous image.
                        sfzUrl1 = data;
                        GlideManage.load(ivSfz1, sfzUrl1);
                    }
                });
                break;
            case R.id.ivSfz2:
                UiUtils.openSelectPicOneAndUpload(mContext, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        sfzUrl2 = data;
                        GlideManage.load(ivSfz2, sfzUrl2);
                    }
                });
                break;
            case R.id.tvNext:
                String name = etName.getText().toString();
                String idCardNumber = etSfz.getText().toString();
                String phone = etPhone.getText().toString();
                // All five values must be non-empty before any format check runs.
                // TextUtils.isEmpty treats null and empty the same way.
                if (TextUtils.isEmpty(sfzUrl1) || TextUtils.isEmpty(sfzUrl2) || TextUtils.isEmpty(name) ||
                        TextUtils.isEmpty(idCardNumber) || TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请补充完整信息");
                    return;
                }
                // A failing format check stops submission here, and this method shows no toast for
                // it. The checks run in order: name, then ID number, then phone.
                if (!StringUtils.checkRealName(name)) {
                    return;
                }
                if (!StringUtils.checkIDCard18(idCardNumber)) {
                    return;
                }
                if (!StringUtils.checkMobile(phone)) {
                    return;
                }
                ApplyInfo applyInfo = new ApplyInfo();
                applyInfo.createId = UserCache.getInstance().getUserId();
                applyInfo.idCard = sfzUrl1;
                applyInfo.idCardBack = sfzUrl2;
                applyInfo.name = name;
                applyInfo.idCardNumber = idCardNumber;
                applyInfo.phone = phone;
                // Status 1 is the same value that SelectAuthActivity treats as awaiting review,
                // and type 0 marks a seller application.
                applyInfo.status = 1;
                applyInfo.type = 0;//0卖家 1专家
                // The rule page must load before the flow moves on, because its title and URL are
                // shown in the next step. If the request fails, onSuccess never runs and the user
                // stays on this screen.
                CommHttpService.getUrlRules(mContext, 6, true, new DialogCallback<RuleModel>(mContext) {
                    @Override
                    public void onSuccess(RuleModel data) {
                        SellerAuthActivity2.launch(SellerAuthActivity1.this.mContext, applyInfo, data);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches SellerAuthActivity2.launch, which sets RESULT_OK only after a
        // successful submission. Finishing here keeps the user from returning to an already
        // submitted form.
        if (requestCode == 1 && Activity.RESULT_OK == resultCode) {
            finish();
        }
    }
}
