/*
 * Binds each SheQuUser into a fans list row with an avatar loaded through GlideManage, the name, a
 * post and fan count line, and a follow toggle. The toggle is hidden on the row of the cached
 * current user; on other rows its stroke, text colour and label follow isguanzhu. Tapping the
 * toggle passes the double-click and login checks, then sends the opposite state through
 * UserHttpService.follow, and only on success writes it back and redraws the list. Tapping the row
 * opens TaHomePageActivity for that user id.
 */
package com.crm.sankeshop.ui.mine.personal.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.mine.personal.TaHomePageActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;

public class FansListAdapter extends BaseQuickAdapter<SheQuUser, BaseViewHolder> {

    public FansListAdapter() {
        super(R.layout.fans_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SheQuUser item) {
        GlideManage.load((ImageView) helper.getView(R.id.ivUserHead), item.img);
        helper.setText(R.id.tvUsername, item.name);
        // Both counts go through StringUtils.formatCountW before being joined with their labels,
        // post count first.
        helper.setText(R.id.tvInfo, StringUtils.formatCountW(item.tieziQty) + " 动态   " + StringUtils.formatCountW(item.fensiQty) + " 粉丝");

        SuperTextView stvIsGuanzhu = helper.getView(R.id.stvIsGuanzhu);
        // TextUtils.equals treats two nulls as equal, so the button is also hidden when both the
        // item id and the cached user id are null.
        if (TextUtils.equals(item.id, UserCache.getInstance().getUserId())) {
            stvIsGuanzhu.setVisibility(View.GONE);
        } else {
            stvIsGuanzhu.setVisibility(View.VISIBLE);
            if (item.isguanzhu == 1) {
                //已关注
                stvIsGuanzhu.setStrokeColor(ResUtils.getColor(R.color.color999));
                stvIsGuanzhu.setTextColor(ResUtils.getColor(R.color.color999));
                stvIsGuanzhu.setText("已关注");
            } else {
                stvIsGuanzhu.setStrokeColor(ResUtils.getColor(R.color.red));
                stvIsGuanzhu.setTextColor(ResUtils.getColor(R.color.red));
                stvIsGuanzhu.setText("关注");
            }
        }

        // The listener is set again on every bind because rows are recycled, so each closure must
        // capture the item now shown in this row.
        stvIsGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                if (UiUtils.isLogin(mContext)) {
                    // Only 1 counts as followed: 1 flips to 0 (unfollow), and 0 or any other value
                    // flips to 1 (follow).
                    final int isFocusOn = item.isguanzhu == 1 ? 0 : 1;
                    UserHttpService.follow(mContext, item.id, isFocusOn, new HttpCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // onSuccess is the only override, so the local state changes only
                            // after the request reports success and is otherwise left as it was.
                            item.isguanzhu = isFocusOn;
                            // Rebinding every row makes convert redraw this button from the new
                            // isguanzhu value.
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                TaHomePageActivity.launch(mContext, item.id);
            }
        });
    }

}
