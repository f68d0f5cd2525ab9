/*
 * First step of an expert application: it collects real name, ID number, phone, front and back
 * ID-card images and one to five supporting images. Each image is uploaded as soon as it is
 * picked, and only the URL that comes back is kept. When the screen is started with an earlier
 * ApplyInfo, the form is filled in from it. Next validates the form, builds a new ApplyInfo,
 * fetches rule type 7 and passes both to ExpertAuthActivity2, which is started for result with
 * request code 1. When that screen reports RESULT_OK, this one finishes too.
 */
package com.crm.sankeshop.ui.creators;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.UploadImgAdapter;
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

public class ExpertAuthActivity1 extends BaseActivity2 implements View.OnClickListener {
    private ImageView ivSfz1, ivSfz2;
    private EditText etName, etSfz, etPhone;
    private RecyclerView rvPic;
    private TextView tvNext;
    private UploadImgAdapter uploadImgAdapter;
    /**
     * Uploaded URLs of the front and back ID images; they stay empty until an upload succeeds or a
     * prefill supplies them, and Next requires both.
     */
    private String sfzUrl1, sfzUrl2;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ExpertAuthActivity1.class));
    }

    /**
     * Entry point for resubmitting: the old application travels as a Serializable extra and is
     * read back in initData.
     */
    public static void launch(Context context, ApplyInfo oldApplyInfo) {
        Intent intent = new Intent(context, ExpertAuthActivity1.class);
        intent.putExtra("oldApplyInfo", oldApplyInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expert_auth1;
    }

    @Override
    public void initView() {
        ivSfz1 = findViewById(R.id.ivSfz1);
        ivSfz2 = findViewById(R.id.ivSfz2);
        etName = findViewById(R.id.etName);
        etSfz = findViewById(R.id.etSfz);
        etPhone = findViewById(R.id.etPhone);
        rvPic = findViewById(R.id.rvPic);
        tvNext = findViewById(R.id.tvNext);
        // Supporting images scroll horizontally in a single row.
        rvPic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        uploadImgAdapter = new UploadImgAdapter();
        rvPic.setAdapter(uploadImgAdapter);
    }

    @Override
    public void initEvent() {
        ivSfz1.setOnClickListener(this);
        ivSfz2.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        uploadImgAdapter.setOnImgItemClickListener(new UploadImgAdapter.OnImgItemClickListener() {
            @Override
            public void addClick() {
                // The limit is checked before the picker opens, so this path adds at most five
                // images. With five already present, the "at most 5 images" toast shows and
                // nothing opens.
                if (uploadImgAdapter.getImagesSize() >= 5) {
                    ToastUtils.show("最多添加5张图片");
                    return;
                }
                UiUtils.openSelectPicOneAndUpload(mContext, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Only the URL returned by the upload is stored, not the local file.
                        uploadImgAdapter.addImages(data);
                    }
                });
            }
        });
    }


    @Override
    public void initData() {
        ApplyInfo oldApplyInfo = (ApplyInfo) getIntent().getSerializableExtra("oldApplyInfo");
        if (oldApplyInfo != null) {
            etName.setText(oldApplyInfo.name);
            etPhone.setText(oldApplyInfo.phone);
            etSfz.setText(oldApplyInfo.idCardNumber);
            sfzUrl1 = oldApplyInfo.idCard;
            sfzUrl2 = oldApplyInfo.idCardBack;
            // Earlier supporting images go into the adapter, so the count check in addClick
            // includes them.
            uploadImgAdapter.addImages(oldApplyInfo.applyList);
            GlideManage.load(ivSfz1, sfzUrl1);
            GlideManage.load(ivSfz2, sfzUrl2);
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickHelper.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.ivSfz1:
                // Replacing an image overwrites the URL only after the new upload succeeds; until
                // then the previous image and URL stay.
                UiUtils.openSelectPicOneAndUpload(mContext, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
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

                // All blank-field checks come first and share one toast. After that, name, ID
                // number and phone are checked in that order, and this method shows no message of
                // its own when one of those checks fails.
                if (TextUtils.isEmpty(sfzUrl1) || TextUtils.isEmpty(sfzUrl2)
                        || TextUtils.isEmpty(name) || TextUtils.isEmpty(idCardNumber) || TextUtils.isEmpty(phone)
                        || uploadImgAdapter.getImages().size() == 0) {
                    ToastUtils.show("请补充完整信息");
                    return;
                }
                if (!StringUtils.checkRealName(name)) {
                    return;
                }
                if (!StringUtils.checkIDCard18(idCardNumber)) {
                    return;
                }
                if (!StringUtils.checkMobile(phone)) {
                    return;
                }
                // A new object is built instead of editing the prefill, so only the fields set
                // here are sent; status and type are fixed at 1.
                ApplyInfo applyInfo = new ApplyInfo();
                applyInfo.createId = UserCache.getInstance().getUserId();
                applyInfo.idCard = sfzUrl1;
                applyInfo.idCardBack = sfzUrl2;
                applyInfo.applyList = uploadImgAdapter.getImages();
                applyInfo.name = name;
                applyInfo.idCardNumber = idCardNumber;
                applyInfo.phone = phone;
                applyInfo.status = 1;
                applyInfo.type = 1;

                // The rule page is fetched before moving on so the next screen can show its title
                // and URL; if this request fails, the user stays on this screen.
                CommHttpService.getUrlRules(mContext, 7, true, new DialogCallback<RuleModel>(mContext) {
                    @Override
                    public void onSuccess(RuleModel data) {
                        ExpertAuthActivity2.launch(mContext, applyInfo, data);
                    }
                });
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one ExpertAuthActivity2.launch uses, and that screen sets
        // RESULT_OK only after a successful submit.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
