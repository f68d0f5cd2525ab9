/*
 * A screen for writing an answer to the question given by askId, made of text plus up to six
 * uploaded images. launch passes askId and userName as extras; initData reads them back and builds
 * the title from the name. initView sets up the horizontal image strip and its adapter, and
 * initEvent wires the title bar's right text to publish and the adapter's add slot to
 * pick-and-upload. titleBar and uploadImgAdapter are assigned in initView, so initData and
 * initEvent must run after it. When WenDaHttpService.answer succeeds, the screen posts
 * WenDaPublishSuccessEvent and closes.
 */
package com.crm.sankeshop.ui.wenda.publish;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.UploadImgAdapter;
import com.crm.sankeshop.api.WenDaHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.event.WenDaPublishSuccessEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.EasyTitleBar;

/**
 * 回答
 */
public class PublishDaActivity extends BaseActivity2 {

    /**
     * The extra keys must match the ones read in initData, or askId and userName arrive as null.
     */
    public static void launch(Context context, String askId, String userName) {
        Intent intent = new Intent(context, PublishDaActivity.class);
        intent.putExtra("askId", askId);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }

    private EasyTitleBar titleBar;
    private EditText etContent;
    private RecyclerView rvPic;

    private UploadImgAdapter uploadImgAdapter;

    private String askId;
    private String userName;

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        etContent = findViewById(R.id.etContent);
        rvPic = findViewById(R.id.rvPic);

        uploadImgAdapter = new UploadImgAdapter();
        rvPic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvPic.setAdapter(uploadImgAdapter);
    }

    @Override
    public void initData() {
        askId = getIntent().getStringExtra("askId");
        userName = getIntent().getStringExtra("userName");
        // A null or empty name gives the plain title; otherwise the name is placed inside it.
        if (TextUtils.isEmpty(userName)) {
            titleBar.setTitle("解答");
        } else {
            titleBar.setTitle("解答 " + userName + " 问题");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_da;
    }

    @Override
    public void initEvent() {
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast taps are dropped, which keeps a second answer request from being
                // sent.
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                publish();
            }
        });

        uploadImgAdapter.setOnImgItemClickListener(new UploadImgAdapter.OnImgItemClickListener() {
            @Override
            public void addClick() {
                // The limit counts images already added. With five, the picker opens and a
                // successful upload adds the sixth; the next tap only shows the toast.
                if (uploadImgAdapter.getImagesSize() >= 6) {
                    ToastUtils.show("最多添加6张图片");
                    return;
                }
                // Only onSuccess is overridden, so a cancelled or failed pick leaves the image
                // list as it was.
                UiUtils.openSelectPicOneAndUpload(mContext, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        uploadImgAdapter.addImages(data);
                    }
                });
            }
        });
    }

    public void publish() {
        String content = etContent.getText().toString();
        // Text that is only whitespace is rejected, and images alone cannot be sent without text.
        if (StringUtils.isTrimEmpty(content)) {
            ToastUtils.show("请描述你的解答");
            return;
        }

        // askId and the adapter's current images are sent as they stand; the DialogCallback is
        // tied to this screen's context.
        WenDaHttpService.answer(mContext, askId, content, uploadImgAdapter.getImages(), new DialogCallback<String>(mContext) {
            @Override
            public void onSuccess(String data) {
                ToastUtils.show("发布成功");
                // The event is posted before finish, so subscribers learn of the new answer even
                // though this screen closes. A failed request skips this block, leaving the text
                // and images in place.
                EventManager.post(new WenDaPublishSuccessEvent());
                finish();
            }
        });
    }
}
