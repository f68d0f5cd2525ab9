/*
 * Shows a horizontal row of user avatars that overlap by 9dp. bindRv must be called to attach the
 * adapter with the reversed horizontal layout that the margins in convert rely on.
 */
package com.crm.sankeshop.ui.community.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.community.DtGroupUserBean;
import com.crm.sankeshop.utils.DensityUtil;
import com.crm.sankeshop.utils.GlideManage;

public class OverlapUserAdapter extends BaseQuickAdapter<DtGroupUserBean, BaseViewHolder>{
    public OverlapUserAdapter() {
        super(R.layout.overlap_user_rv_item);
    }

    public void bindRv(RecyclerView rv){
        LinearLayoutManager layoutManager = new LinearLayoutManager(rv.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // With reverse layout, position 0 sits at the far end and later positions follow towards
        // the start edge; stacking from end keeps the row pinned to that end.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);

        rv.setLayoutManager(layoutManager);
        rv.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, DtGroupUserBean userInfo) {
        ImageView ivUserHead = holder.getView(R.id.ivUserHead);
        GlideManage.loadHead(ivUserHead, userInfo.userImg);
        // Every item but the last gets a -9dp left margin so its neighbour overlaps it; both
        // branches set a margin because recycled views keep their old one.
        if(holder.getLayoutPosition() == getData().size() - 1){
            setMargins(holder.itemView, 0, 0, 0, 0);
        }else{
            setMargins(holder.itemView, DensityUtil.dp2px(-9.0F), 0, 0, 0);
        }
    }

    //设置View的margin值
    public void setMargins(View v, int l ,int t ,int r, int b){
        // Views whose layout params carry no margins are left unchanged.
        if(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
}
