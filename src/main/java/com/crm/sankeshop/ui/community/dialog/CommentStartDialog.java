/*
 * Shows a bottom-anchored, full-width comment composer with text that can carry @-mentions, an
 * optional uploaded picture and a send button that hands everything to a listener. Choosing a
 * picture or a user goes through Activity-based helpers. Their callbacks update the edit field or
 * the image adapter, then reopen the keyboard after a short delay. Callers set the listener and
 * call showDialog, not plain show, so the field gets focus and the keyboard opens.
 */
package com.crm.sankeshop.ui.community.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.UploadImgAdapter;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.community.at.AtUserSelector;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.utils.KeyboardUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.AtEditText;

import java.util.List;

public class CommentStartDialog extends AppCompatDialog {

    /**
     * Both the picture and @ click handlers cast this to Activity, so a non-Activity context makes
     * those taps throw ClassCastException.
     */
    private Context mContext;
    private final AtEditText etContent;
    private final ImageView ivPic;
    private final ImageView ivAt;
    private final RecyclerView rvPic;
    private final TextView tvSend;
    private final UploadImgAdapter uploadImgAdapter;
    private OnCommentClickListener mListener;

    public CommentStartDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_dt_comment_start, null);

        etContent = view.findViewById(R.id.etContent);
        ivPic = view.findViewById(R.id.ivPic);
        ivAt = view.findViewById(R.id.ivAt);
        rvPic = view.findViewById(R.id.rvPic);
        tvSend = view.findViewById(R.id.tvSend);

        uploadImgAdapter = new UploadImgAdapter();
        rvPic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvPic.setAdapter(uploadImgAdapter);
        // The add tile is hidden, so pictures only arrive through ivPic, and thumbnails use the
        // 60dp dimension for both sides.
        uploadImgAdapter.setShowAdd(false);
        uploadImgAdapter.setItemWidthHeight(ResUtils.getDimen(R.dimen.app_dp_60));

        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);

        // Uploads the chosen picture and passes the returned URL to setImages, then refocuses the
        // field, because the picker took focus away from it.
        ivPic.setOnClickListener(v -> UiUtils.openSelectPicOneAndUpload(((Activity) mContext), new HttpCallback<String>() {
            @Override
            public void onSuccess(String url) {
                uploadImgAdapter.setImages(url);
                postDelayedShowKeyboard();
            }
        }));

        ivAt.setOnClickListener(v -> {
            AtUserSelector.create(((Activity) mContext)).forResult(new AtUserSelector.OnSelectAtUserCallbackListener() {
                @Override
                public void onResult(AtUser atUser) {
                    // The edit field stores the mention itself, and getAtUserList later returns it
                    // for sending.
                    etContent.insertAtUser(atUser);
                    postDelayedShowKeyboard();
                }

                // Cancelling leaves the text, cursor and keyboard untouched.
                @Override
                public void onCancel() {

                }
            });
        });

        tvSend.setOnClickListener(v -> {
            String content = etContent.getText().toString();
            List<String> images = uploadImgAdapter.getImages();
            // Only the first image is sent, and an empty string stands for no image.
            String imageUrl = "";
            if (images.size() > 0) {
                imageUrl = images.get(0);
            }
            // Sending is blocked only when the text is blank after trimming and there is no image.
            // For example, "  " with no picture shows the toast, while "  " with a picture is
            // sent. The content is passed on untrimmed.
            if (StringUtils.isTrimEmpty(content) && TextUtils.isEmpty(imageUrl)) {
                ToastUtils.show("请输入内容");
                return;
            }

            // The click neither dismisses the dialog nor clears the field, and with no listener
            // set it does nothing after validation.
            if (mListener != null) {
                mListener.onSendClick(content, imageUrl, etContent.getAtUserList());
            }
        });

        setContentView(view);
        //设置宽度全屏
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Anchors the window to the bottom edge, with height following the content.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }


    /**
     * Only the hint changes, so existing text is kept, and this may be called before or after
     * showDialog.
     */
    public void setHint(String hint) {
        if (etContent != null) {
            etContent.setHint(hint);
        }
    }

    public void showDialog() {
        // show comes first so the window exists before the delayed focus and keyboard request
        // runs.
        show();
        postDelayedShowKeyboard();
    }

    public void setOnCommentClickListener(OnCommentClickListener listener) {
        mListener = listener;
    }


    /**
     * Posts on the edit view with a 200 ms delay, runs on the UI thread, focuses the field and
     * puts the cursor after all text, including any mention just inserted, before asking for the
     * soft keyboard.
     */
    private void postDelayedShowKeyboard() {
        etContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                etContent.requestFocus();
                etContent.setSelection(etContent.getText().length());
                KeyboardUtils.showSoftInput(etContent);
            }
        }, 200);
    }


    public interface OnCommentClickListener {
        /**
         * content is the raw field text, imageUrl is the first image or "", and atUserList comes
         * from the edit field.
         */
        void onSendClick(String content, String imageUrl, List<AtUser> atUserList);
    }
}
