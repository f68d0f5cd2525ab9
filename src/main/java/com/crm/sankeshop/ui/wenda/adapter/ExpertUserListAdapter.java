/*
 * Binds each expert user row: avatar, name, self-introduction, answer count, a rank number and a
 * follow button. The rank comes from the row's adapter position, with its own colors for first and
 * second place and no number after tenth. The follow button is hidden on the current user's own
 * row; otherwise its label and color follow isguanzhu, and a tap sends a follow request for a
 * logged-in user. A tap anywhere else on the row opens that user's detail screen.
 */
package com.crm.sankeshop.ui.wenda.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.wenda.detail.WenDaUserDetailActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;

public class ExpertUserListAdapter extends BaseQuickAdapter<SheQuUser, BaseViewHolder> {

    public ExpertUserListAdapter() {
        super(R.layout.wenda_user_rv_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SheQuUser item) {
        ImageView ivUserHead = helper.getView(R.id.ivUserHead);
        GlideManage.load(ivUserHead, item.img);
        helper.setText(R.id.tvUsername, item.name);
        helper.setText(R.id.tvSign, item.selfIntroduction);
        // The count is formatted by formatCountW and followed by the word for answers.
        helper.setText(R.id.tvDaCount, StringUtils.formatCountW(item.jiedaQty) + "解答");

        TextView tvNum = helper.getView(R.id.tvNum);
        // Turned into a 1-based rank; for example the third row is at position 2 and shows 3.
        int adapterPosition = helper.getBindingAdapterPosition() + 1;

        // Rank 1 uses the primary color, rank 2 a fixed hex color, and every other rank the
        // regular text color.
        if(adapterPosition == 1){
            tvNum.setTextColor(ResUtils.getColor(R.color.colorPrimary));
        }else if(adapterPosition == 2){
            tvNum.setTextColor(Color.parseColor("#c68100"));
        }else{
            tvNum.setTextColor(ResUtils.getColor(R.color.color333));
        }

        tvNum.setText(""+adapterPosition);
        // Ranks 11 and above hide the number; rank 10 still shows it.
        if(adapterPosition > 10){
            tvNum.setVisibility(View.GONE);
        }else{
            tvNum.setVisibility(View.VISIBLE);
        }


        SuperTextView stvIsGuanzhu = helper.getView(R.id.stvIsGuanzhu);
        // The follow button is hidden when the row's id equals the cached id of the logged-in
        // user.
        if(TextUtils.equals(item.id,UserCache.getInstance().getUserId())){
            stvIsGuanzhu.setVisibility(View.GONE);
        }else{
            stvIsGuanzhu.setVisibility(View.VISIBLE);
            if(item.isguanzhu == 1){
                stvIsGuanzhu.setSolid(ResUtils.getColor(R.color.colorD8));
                stvIsGuanzhu.setText("已关注");
            }else{
                stvIsGuanzhu.setSolid(ResUtils.getColor(R.color.colorPrimary));
                stvIsGuanzhu.setText("关注");
            }
        }


        stvIsGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }

                if (UiUtils.isLogin(mContext)) {
                    // type is 0 when the user is already followed (isguanzhu 1) and 1 otherwise.
                    int type = 1;
                    if(item.isguanzhu == 1){
                        type = 0;
                    }
                    UserHttpService.follow(mContext, item.id, type);
                }
            }
        });

        // A row tap opens the detail screen for this user's id; fast double taps are ignored, as
        // they are for the follow button.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                WenDaUserDetailActivity.launch(mContext, item.id);
            }
        });
    }
}
