/*
 * Collects a feedback type, text, an optional phone number and up to four images, and posts them
 * as a suggestion for the logged-in member. Picking a type from the selector stores it in
 * selectType. The save button requires that choice and non-empty content before it sends anything.
 * The images come from the upload adapter joined into one string. On success a toast shows and the
 * screen closes.
 */
package com.crm.sankeshop.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.UploadImgAdapter;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.shop.AuxiliaryModel;
import com.crm.sankeshop.databinding.ActivityFeedbackBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.CommonSelector;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;

public class FeedbackActivity extends BaseBindingActivity<ActivityFeedbackBinding> {
    public static void launch(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    /**
     * This stays null until a choice is made in the picker, and save refuses to submit while it is
     * null.
     */
    AuxiliaryModel selectType;
    /**
     * This holds the picked images; initData caps it at four and attaches it to the grid.
     */
    UploadImgAdapter imgAdapter = new UploadImgAdapter();

    @Override
    public void initEvent() {
        // Each pick replaces selectType and shows the new type's name, so only the last choice is
        // sent.
        binding.llSelectType.setOnClickListener(view ->
                CommonSelector.showAuxiliaryPV(mContext, "反馈类型", "assist_shopping_feedbook", "",
                        new CommonSelector.CommonCallback<AuxiliaryModel>() {
                            @Override
                            public void onResult(AuxiliaryModel data, String text) {
                                selectType = data;
                                binding.tvType.setText(selectType.name);
                            }
                        })
        );

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Images are read at tap time, so any added or removed before the tap are
                // included.
                String image = StringUtils.list2String(imgAdapter.getImages());
                // The phone number is not validated, and an empty string is sent as it is.
                String phone = binding.etPhone.getText().toString();
                String content = binding.etContent.getText().toString();
                if (selectType == null) {
                    ToastUtils.show("请选择反馈类型");
                    return;
                }
                // The content is checked without trimming, so text made only of spaces passes this
                // check.
                if (content.isEmpty()) {
                    ToastUtils.show("请输入反馈信息");
                    return;
                }

                // memberId is read from the user cache at submit time. finish runs only on
                // success, so a failed request leaves the entered data on screen.
                SimpleRequest.post("healthy/api/v1/member/suggestion")
                        .with(mContext)
                        .put("memberId", UserCache.getInstance().getUserId())
                        .put("suggestionTypeId", selectType.id)
                        .put("img", image)
                        .put("content", content)
                        .put("phone", phone)
                        .execute(new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String s) {
                                ToastUtils.show("反馈提交成功");
                                finish();
                            }
                        });

            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = binding.etContent.getText().toString().trim();

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData() {
        // Four images at most, matching the four-column grid, so a full set fills exactly one row.
        imgAdapter.setMaxImgCount(4);
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rv.setAdapter(imgAdapter);
        //间距
        binding.rv.addItemDecoration(new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_8), false)
                .setNoShowSpace(0, 0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
