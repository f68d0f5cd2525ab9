/*
 * Lists the users the current user has blocked, page by page, and lets each one be unblocked or
 * opened. The activity acts as the IPage source for a RecyclerContainer built in initView.
 * initData asks the container's delegate to refresh, the delegate calls getData with a page index,
 * and the results or errors go back to the delegate. createAdapter supplies the adapter, and its
 * rows remove themselves after a successful unblock.
 */
package com.crm.sankeshop.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.mine.personal.TaHomePageActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.EasyTitleBar;

public class BlackUserListActivity extends BaseActivity2 implements IPage {

    private EasyTitleBar titleBar;
    private FrameLayout listContainer;
    private RecyclerContainer recyclerContainer;


    public static void launch(Context context) {
        context.startActivity(new Intent(context, BlackUserListActivity.class));
    }

    /**
     * createAdapter returns this one instance every time it is called, so removals in rows act on
     * the same list the container was given.
     */
    private BlackUserListAdapter blackUserListAdapter = new BlackUserListAdapter();

    @Override
    public void initView() {
        titleBar = (EasyTitleBar) findViewById(R.id.titleBar);
        listContainer = (FrameLayout) findViewById(R.id.listContainer);

        // initData calls refresh through this container, so it has to exist before initData runs.
        recyclerContainer = new RecyclerContainer(mContext, this, listContainer);
    }

    @Override
    public void initData() {
        titleBar.setTitle("黑名单");
        recyclerContainer.getDelegate().refresh();
    }

    /**
     * The delegate picks the page index; only the records of each page are passed back, and paging
     * decisions stay with the delegate.
     */
    @Override
    public void getData(int pageIndex) {
        UserHttpService.queryBlackUserList(mContext, pageIndex, new HttpCallback<PageRsp<SheQuUser>>() {
            @Override
            public void onSuccess(PageRsp<SheQuUser> data) {
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable e) {
                // A failed load is reported to the delegate so that it learns the request ended
                // without data.
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return blackUserListAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_title;
    }

    public static class BlackUserListAdapter extends BaseQuickAdapter<SheQuUser, BaseViewHolder> {

        public BlackUserListAdapter() {
            super(R.layout.black_user_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, SheQuUser item) {
            GlideManage.load((ImageView) helper.getView(R.id.ivUserHead), item.img);
            helper.setText(R.id.tvUsername, item.name);
            SuperTextView stvCancel = helper.getView(R.id.stvCancel);
            stvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fast double taps are dropped so that one tap sends at most one unblock
                    // request.
                    if (ClickHelper.isFastDoubleClick()) return;
                    // The unblock request is only sent when UiUtils.isLogin reports a logged-in
                    // user.
                    if (UiUtils.isLogin(mContext)) {
                        UserHttpService.cancelBlackUser(mContext, item.id, new DialogCallback<String>(mContext) {
                                    @Override
                                    public void onSuccess(String data) {
                                        ToastUtils.show("取消限制成功");
                                        // The position is read when the response arrives, not at
                                        // bind time, so the right row is removed even if rows
                                        // shifted in the meantime.
                                        remove(helper.getBindingAdapterPosition());
                                    }
                                }
                        );

                    }
                }
            });

            // A tap on the whole row opens that user's home page with the same id used for
            // unblocking, also guarded against double taps.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickHelper.isFastDoubleClick()) return;
                    //TA的主页
                    TaHomePageActivity.launch(mContext, item.id);
                }
            });
        }
    }
}
