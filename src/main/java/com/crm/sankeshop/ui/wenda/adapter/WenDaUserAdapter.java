/*
 * Shows a ranked list of expert users, each with a rank number, avatar, name, signature and
 * formatted answer count. Tapping a row opens WenDaUserDetailActivity for that user's id.
 */
package com.crm.sankeshop.ui.wenda.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.ui.wenda.detail.WenDaUserDetailActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;

/**
 * 问大首页-达人列表
 */
public class WenDaUserAdapter extends BaseQuickAdapter<SheQuUser, BaseViewHolder> {

    public WenDaUserAdapter() {
        super(R.layout.wenda_user_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SheQuUser item) {
        TextView tvNum = helper.getView(R.id.tvNum);
        /*排序*/
        int bindingAdapterPosition = helper.getBindingAdapterPosition() + 1;
        if (bindingAdapterPosition == 1) {
            tvNum.setTextColor(ResUtils.getColor(R.color.colorPrimary));
        } else if (bindingAdapterPosition == 2) {
            tvNum.setTextColor(Color.parseColor("#c68100"));
        } else {
            tvNum.setTextColor(ResUtils.getColor(R.color.color333));
        }
        tvNum.setText(bindingAdapterPosition + "");
        /*用户头像*/
        ImageView ivUserHead = helper.getView(R.id.ivUserHead);
        GlideManage.load(ivUserHead, item.img);
        /*用户昵称*/
        helper.setText(R.id.tvUsername, item.name);
        /*签名*/
        helper.setText(R.id.tvSign, item.selfIntroduction);

        /*解答数量*/
        helper.setText(R.id.tvDaCount, StringUtils.formatCountW(item.jiedaQty) + "解答");

        /*达人主页*/
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeated taps are dropped so the detail screen is not launched twice.
                if (ClickHelper.isFastDoubleClick()) return;
                WenDaUserDetailActivity.launch(mContext, item.id);
            }
        });
    }
}
