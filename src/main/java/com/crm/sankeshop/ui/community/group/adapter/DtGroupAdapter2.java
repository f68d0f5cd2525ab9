/*
 * Binds the user's own groups with icon, name, new-post count and a dot shown only when that count
 * is above zero. An enablingStatus of 1 marks a group as active. Tapping an active group's row
 * opens its detail page after a login check, while any other status shows a stopped-group toast.
 * When setShowState is on, each row shows a badge, red "管理" for active groups and grey "已停用"
 * otherwise, and tapping it opens the edit screen only for active groups.
 */
package com.crm.sankeshop.ui.community.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.community.DtGroupBean;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.community.group.detail.DtGroupDetailActivity;
import com.crm.sankeshop.ui.community.group.manager.DtGroupEditActivity;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;

public class DtGroupAdapter2 extends BaseQuickAdapter<DtGroupBean, BaseViewHolder> {

    /**
     * Read during convert, so a change only affects rows bound afterwards, and rows already on
     * screen keep their old badge until they are rebound.
     */
    private boolean isShowState;

    public DtGroupAdapter2() {
        super(R.layout.dt_group_rv_item2);
    }

    public void setShowState(boolean showState) {
        isShowState = showState;
    }

    @Override
    protected void convert(BaseViewHolder holder, DtGroupBean item) {
        ImageView ivIcon = holder.getView(R.id.iv);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvNewCount = holder.getView(R.id.tvNewCount);
        View vDot = holder.getView(R.id.vDot);
        GlideManage.load(ivIcon, item.url);
        tvName.setText(item.name);
        // For example, 3 reads "3个新帖子" with the dot visible, while 0 or less hides the dot.
        tvNewCount.setText(item.newVideoCount + "个新帖子");

        if (item.newVideoCount > 0) {
            vDot.setVisibility(View.VISIBLE);
        } else {
            vDot.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // Any value other than 1 counts as stopped.
            if (item.enablingStatus == 1) {
                if (UiUtils.isLogin(mContext)) {
                    DtGroupDetailActivity.launch(mContext, item.id);
                }
            } else {
                ToastUtils.show("社群已停用，暂时不可查看");
            }
        });


        SuperTextView stvState = holder.getView(R.id.stvState);
        if (isShowState) {
            stvState.setVisibility(View.VISIBLE);
            if (item.enablingStatus == 1) {
                stvState.setText("管理");
                stvState.setTextColor(ResUtils.getColor(R.color.red));
                stvState.setStrokeColor(ResUtils.getColor(R.color.red));
            } else {
                stvState.setText("已停用");
                stvState.setTextColor(ResUtils.getColor(R.color.color97));
                stvState.setStrokeColor(ResUtils.getColor(R.color.color97));
            }
        } else {
            stvState.setVisibility(View.GONE);
        }
        // The listener is attached even when the badge is hidden, and it does nothing for stopped
        // groups or when the login check fails.
        stvState.setOnClickListener(v -> {
            if (item.enablingStatus == 1) {
                if (UiUtils.isLogin(mContext)) {
                    DtGroupEditActivity.launch(mContext, item.id);
                }
            }
        });

    }
}
