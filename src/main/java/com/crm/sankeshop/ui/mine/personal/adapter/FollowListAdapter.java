/*
 * Binds each SheQuUser into a follow list row with an avatar loaded through GlideManage, the name,
 * the self-introduction, and a follow toggle. The toggle is hidden when the row's id matches the
 * cached user id; otherwise it is styled grey as 已关注 or red as 关注 from isguanzhu. A toggle tap
 * that passes the double-click and login checks sends the flipped state to UserHttpService.follow,
 * and the item and list change only in onSuccess. A row tap opens TaHomePageActivity with the
 * row's user id.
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
import com.crm.sankeshop.utils.UiUtils;

public class FollowListAdapter extends BaseQuickAdapter<SheQuUser, BaseViewHolder> {

    public FollowListAdapter() {
        super(R.layout.follow_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SheQuUser item) {
        GlideManage.load((ImageView) helper.getView(R.id.ivUserHead), item.img);
        helper.setText(R.id.tvUsername, item.name);
        helper.setText(R.id.tvSign, item.selfIntroduction);

        SuperTextView stvIsGuanzhu = helper.getView(R.id.stvIsGuanzhu);
        // TextUtils.equals also matches when both ids are null, and in that case the button is
        // hidden.
        if (TextUtils.equals(item.id, UserCache.getInstance().getUserId())) {//自己不能关注自己
            stvIsGuanzhu.setVisibility(View.GONE);
        } else {
            stvIsGuanzhu.setVisibility(View.VISIBLE);
            if (item.isguanzhu == 1) {
                //已关注
                stvIsGuanzhu.setStrokeColor(ResUtils.getColor(R.color.color999));
                stvIsGuanzhu.setTextColor(ResUtils.getColor(R.color.color999));
                stvIsGuanzhu.setText("已关注");
            } else {
                //关注
                stvIsGuanzhu.setStrokeColor(ResUtils.getColor(R.color.red));
                stvIsGuanzhu.setTextColor(ResUtils.getColor(R.color.red));
                stvIsGuanzhu.setText("关注");
            }
        }


        // The listener is rebound on each convert so the recycled view acts on the item it
        // currently shows.
        stvIsGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                if (UiUtils.isLogin(mContext)) {
                    // Example: isguanzhu 1 sends 0 (unfollow), and 0 or any other value sends 1.
                    final int isFocusOn = item.isguanzhu == 1 ? 0 : 1;
                    UserHttpService.follow(mContext, item.id, isFocusOn, new HttpCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // The follow state is changed locally only after the request succeeds,
                            // so the button never shows a state the server has not accepted.
                            item.isguanzhu = isFocusOn;
                            // The whole list is rebound so convert restyles the button from the
                            // stored value.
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
