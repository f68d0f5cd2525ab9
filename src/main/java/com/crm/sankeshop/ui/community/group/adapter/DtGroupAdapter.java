/*
 * Binds group list rows with icon, name, member count and an overlapping strip of member avatars.
 * Tapping a row opens that group's detail page, but only when UiUtils.isLogin passes for the
 * adapter's context.
 */
package com.crm.sankeshop.ui.community.group.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.community.DtGroupBean;
import com.crm.sankeshop.ui.community.adapter.OverlapUserAdapter;
import com.crm.sankeshop.ui.community.group.detail.DtGroupDetailActivity;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.UiUtils;

public class DtGroupAdapter extends BaseQuickAdapter<DtGroupBean, BaseViewHolder> {
    public DtGroupAdapter() {
        super(R.layout.dt_group_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, DtGroupBean item) {
        ImageView ivIcon = holder.getView(R.id.iv);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvCount = holder.getView(R.id.tvCount);
        RecyclerView rvUser = holder.getView(R.id.rvUser);

        GlideManage.load(ivIcon, item.url);
        tvName.setText(item.name);
        // For example, a memberCount of 5 reads "5位成员".
        tvCount.setText(item.memberCount + "位成员");
        // A new OverlapUserAdapter is built on every bind, attached to this row's avatar list and
        // then given item.members.
        OverlapUserAdapter adapter = new OverlapUserAdapter();
        adapter.bindRv(rvUser);
        adapter.setNewData(item.members);

        holder.itemView.setOnClickListener(v -> {
            // When isLogin returns false, nothing is launched from here.
            if (UiUtils.isLogin(mContext)) {
                DtGroupDetailActivity.launch(mContext, item.id);
            }
        });
    }
}
