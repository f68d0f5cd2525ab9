/*
 * Second step of reporting a user: it shows the reason chosen earlier, collects a text description
 * and up to five uploaded images, and submits them in one request. launch passes userId and reason
 * as intent extras. initView binds the views and builds the image strip, initData reads the extras
 * into fields and writes to tvReason, so it depends on initView having run first. initEvent wires
 * the listeners. Submit is enabled only while the text is non-empty, and only a successful report
 * closes the screen.
 */
package com.crm.sankeshop.ui.community.report;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.UploadImgAdapter;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;

import java.util.List;

public class ReportEditActivity extends BaseActivity2 {

    private String     userId;
    private String     reason;
    private TextView   tvReason;
    private EditText   etContent;
    private RecyclerView rvPic;
    private TextView   tvSubmit;
    private UploadImgAdapter uploadImgAdapter;

    /**
     * The extra keys "userId" and "reason" must match the keys read back in initData.
     */
    public static void launch(Context context, String userId, String reason) {
        Intent intent = new Intent(context, ReportEditActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("reason", reason);
        context.startActivity(intent);
    }
    @Override
    public void initView() {

        tvReason = (TextView) findViewById(R.id.tvReason);
        etContent = (EditText) findViewById(R.id.etContent);
        rvPic = (RecyclerView) findViewById(R.id.rvPic);
        tvSubmit = (TextView) findViewById(R.id.tvSubmit);

        rvPic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        uploadImgAdapter = new UploadImgAdapter();
        // This cap of 5 on the adapter matches the count checked in addClick, so both must be
        // changed together.
        uploadImgAdapter.setMaxImgCount(5);
        rvPic.setAdapter(uploadImgAdapter);

    }

    @Override
    public void initData() {

        userId = getIntent().getStringExtra("userId");
        reason = getIntent().getStringExtra("reason");
        // The reason is shown with a fixed label and is sent unchanged in the submit request.
        tvReason.setText("举报理由：" + reason);
    }

    @Override
    public void initEvent() {

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the EditText's current text rather than s. Any single character, even a
                // space, enables submit, and clearing the field disables it again.
                if (etContent.getText().toString().length() > 0) {
                    tvSubmit.setEnabled(true);
                }else{
                    tvSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        uploadImgAdapter.setOnImgItemClickListener(new UploadImgAdapter.OnImgItemClickListener() {
            @Override
            public void addClick() {
                // With 5 images the picker is not opened and a toast is shown instead. With 4
                // images the picker opens, and a successful upload adds the fifth.
                if (uploadImgAdapter.getImagesSize() >= 5) {
                    ToastUtils.show("最多添加5张图片");
                } else {
                    // Only the onSuccess path appends the returned URL, so a failed upload leaves
                    // the image list unchanged.
                    UiUtils.openSelectPicOneAndUpload(mContext, new HttpCallback<String>() {
                        @Override
                        public void onSuccess(String imgUrl) {
                            uploadImgAdapter.addImages(imgUrl);
                        }
                    });
                }
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast second tap is dropped, so one press cannot send two reports.
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                String content = etContent.getText().toString();
                List<String> images = uploadImgAdapter.getImages();
                // The image URL list is joined into a single string by StringUtils.list2String
                // before it is sent along with userId, reason and the typed content.
                UserHttpService.reportUser(mContext, userId, reason, content, StringUtils.list2String(images), new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.show("举报成功");
                        // The screen closes only on success, so after a failure the user keeps
                        // what they typed and picked.
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_edit;
    }
}
