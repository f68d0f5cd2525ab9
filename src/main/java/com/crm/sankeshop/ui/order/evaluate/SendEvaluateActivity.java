/*
 * Form for writing a new product review (type 0) or a follow-up to an existing one (type 1), for
 * the EvaluateModel passed in the intent. initView binds the views. initData reads the extras,
 * sets the title, locks the rating to the first score in follow-up mode, and creates the image
 * adapter. initEvent wires the rating, image-add and submit listeners. initEvent dereferences
 * imgAdapter, so initData must run before it. A successful submit posts EvaluateRefreshEvent so
 * the list fragments reload, shows a toast and closes the page.
 */
package com.crm.sankeshop.ui.order.evaluate;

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
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.order.EvaluateModel;
import com.crm.sankeshop.event.EvaluateRefreshEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.EasyTitleBar;

import java.util.List;

import com.crm.sankeshop.widget.ratingbar.AndRatingBar;

/**
 * 发表评论页面
 */

public class SendEvaluateActivity extends BaseActivity2 {

    /**
     * 0 means a new review and 1 means a follow-up; read from the extras with 0 as the default.
     */
    private int type;

    private EvaluateModel evaluateModel;

    private EasyTitleBar titleBar;

    private ImageView ivGoods;
    private AndRatingBar ratingBar;
    private TextView tvEvaluateDesc;
    private EditText etContent;

    private RecyclerView rv;
    private UploadImgAdapter imgAdapter;

    public static void launch(Context context, int type, EvaluateModel evaluateModel) {
        Intent intent = new Intent(context, SendEvaluateActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("evaluateModel", evaluateModel);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        ivGoods = findViewById(R.id.iv_goods);
        ratingBar = findViewById(R.id.ratingBar);
        tvEvaluateDesc = findViewById(R.id.tvEvaluateDesc);
        etContent = findViewById(R.id.etContent);
        rv = findViewById(R.id.rv);
    }

    @Override
    public void initEvent() {
        ratingBar.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser) {
                setRatingDes(rating);
                // The description is set before the bump, so a 0 shows 很差, which is the same text
                // as 1. Resetting to 1.0 keeps one star as the minimum.
                if (rating == 0f) {
                    ratingBar.setRating(1.0f);
                }
            }
        });
        // Needs imgAdapter, which is created in initData.
        imgAdapter.setOnImgItemClickListener(new UploadImgAdapter.OnImgItemClickListener() {
            @Override
            public void addClick() {
                selectImage();
            }
        });

        titleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Truncated to an int, and 0 is sent as 1. A fractional rating such as 4.5 would
                // be sent as 4.
                int rating = ratingBar.getRating() == 0 ? 1 : (int) ratingBar.getRating();
                String pics = imgAdapter.getUrlsStr();
                String comment = etContent.getText().toString();

                // 追加评论时内容不能为空
                if (type == 0 || type != 1 || !TextUtils.isEmpty(comment)) {
                    // In follow-up mode the rating sent is the first score, because the bar was
                    // locked to it in initData.
                    OrderHttpService.evaluateSend(mContext, evaluateModel.orderId, evaluateModel.skuId, rating, comment, pics, new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            // Both list fragments subscribe to this event and reload.
                            EventManager.post(new EvaluateRefreshEvent());
                            ToastUtils.show("评论成功");
                            finish();
                        }
                    });
                } else {
                    ToastUtils.show("请填写内容");
                }
            }
        });
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        evaluateModel = (EvaluateModel) getIntent().getSerializableExtra("evaluateModel");

        //标题显示
        if (type == 0) {
            titleBar.setTitle("商品评论");
        } else {
            titleBar.setTitle("追加评论");
            // Indicator mode stops the user from changing the locked first score.
            ratingBar.setIsIndicator(true);
            ratingBar.setRating(evaluateModel.productScoreOne);
            setRatingDes(evaluateModel.productScoreOne);
        }

        //图片
        if (evaluateModel != null) {
            // Skipped when no model was passed, leaving the image view as it is.
            GlideManage.load(ivGoods,evaluateModel.image);
        }

        //评论图片
        imgAdapter = new UploadImgAdapter();
        imgAdapter.setItemWidthHeight(ResUtils.getDimen(R.dimen.app_dp_88));
        // At most three images can be attached.
        imgAdapter.setMaxImgCount(3);
        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rv.setAdapter(imgAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_evaluate;
    }

    private void setRatingDes(float rating) {
        // Matched by exact float equality, so a value between whole stars, such as 2.5, leaves the
        // previous text in place.
        if (rating == 5f) {
            tvEvaluateDesc.setText("非常满意");
        } else if (rating == 4f) {
            tvEvaluateDesc.setText("满意");
        } else if (rating == 3f) {
            tvEvaluateDesc.setText("一般");
        } else if (rating == 2f) {
            tvEvaluateDesc.setText("差");
        } else if (rating == 1f) {
            tvEvaluateDesc.setText("很差");
        } else if (rating == 0f) {
            tvEvaluateDesc.setText("很差");
        }
    }

    private void selectImage() {
        // Picks one image and uploads it. Only a successful upload adds the returned string to the
        // adapter, whose getUrlsStr later supplies the pics parameter.
        UiUtils.openSelectPicOneAndUpload(mContext, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                imgAdapter.addImages(data);
            }
        });
    }

}
