/*
 * Shows a paged list of "followed you" messages for the logged-in user. The title bar and list
 * container are found by id rather than through binding. RecyclerContainer, with this activity as
 * IPage, loads each page through MsgHttpService.queryMsgFollowMe and passes the result or error to
 * its delegate. Tapping a row opens that follower's home page.
 */
package com.crm.sankeshop.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.MsgHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.msg.PushMsgModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.mine.personal.TaHomePageActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.widget.EasyTitleBar;

import java.util.List;

/**
 * 关注我的
 */
@Deprecated
public class MsgFollowMeActivity extends BaseActivity2 implements IPage {

    private EasyTitleBar titleBar;
    private FrameLayout listContainer;
    private RecyclerContainer recyclerContainer;
    /**
     * Created with the activity and returned from createAdapter, so the container binds rows into
     * this same instance.
     */
    private MsgFollowMeListAdapter msgFollowMeListAdapter = new MsgFollowMeListAdapter();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MsgFollowMeActivity.class));;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        listContainer = findViewById(R.id.listContainer);
        titleBar.setTitle("关注我的");
        // Must be built here before initData runs, because initData calls its delegate straight
        // away.
        recyclerContainer = new RecyclerContainer(mContext, this, listContainer);
    }

    @Override
    public void initData() {
        // A user who is not logged in gets no request; the screen just closes.
        if (!UserCache.getInstance().isLogin()) {
            finish();
            return;
        }
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(int index) {
        // The page index goes straight to the service; the list is handed to handleData and any
        // failure to handleError.
        MsgHttpService.queryMsgFollowMe(mContext, index, new HttpCallback<List<PushMsgModel>>() {
            @Override
            public void onSuccess(List<PushMsgModel> data) {
                recyclerContainer.getDelegate().handleData(data);
            }

            @Override
            public void onError(Throwable error) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return msgFollowMeListAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_title;
    }

    public static class MsgFollowMeListAdapter extends BaseQuickAdapter<PushMsgModel, BaseViewHolder> {

        public MsgFollowMeListAdapter() {
            super(R.layout.msg_follow_me_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, PushMsgModel item) {
            GlideManage.load(((ImageView) helper.getView(R.id.ivUserHead)), item.img);
            // The row title is the follower's name with " 关注了你" appended.
            helper.setText(R.id.tvTitle, item.name + " 关注了你");
            helper.setText(R.id.tvTime, item.time);
            // The listener is set again on each bind, so a recycled row opens the page of its
            // current item's userId, and the fast double-click guard stops one tap from opening it
            // twice.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ClickHelper.isFastDoubleClick())return;

                    TaHomePageActivity.launch(mContext, item.userId);
                }
            });
        }
    }
}
