/*
 * Full-screen, paged list of one user's fans, with this activity acting as the IPage source for a
 * RecyclerContainer. The target id comes from the launch intent. initData rejects a missing or
 * empty id, picks the own-account or other-user title by comparing the id with the cached current
 * user, then asks the container's delegate to refresh. Each page request reaches getData, which
 * calls UserHttpService.queryUserFans and passes the records or the failure back to the delegate.
 * initView must run before initData, because initData uses titleBar and recyclerContainer.
 */
package com.crm.sankeshop.ui.mine.personal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.mine.personal.adapter.FansListAdapter;
import com.crm.sankeshop.widget.EasyTitleBar;

public class FansListActivity extends BaseActivity2 implements IPage {

    private EasyTitleBar titleBar;
    private FrameLayout listContainer;
    private String targetUserId;
    private RecyclerContainer recyclerContainer;
    /**
     * There is one adapter per activity, and createAdapter returns this same instance each time.
     */
    private FansListAdapter fansListAdapter = new FansListAdapter();


    /**
     * Stores the id under the "targetUserId" extra, which is the key initData reads back.
     */
    public static void launch(Context context, String targetUserId) {
        Intent intent = new Intent(context, FansListActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        listContainer = findViewById(R.id.listContainer);
        recyclerContainer = new RecyclerContainer(mContext, this, listContainer);
    }

    @Override
    public void initData() {
        targetUserId = getIntent().getStringExtra("targetUserId");
        // A null or empty id ends the screen with a toast before any title is set or any request
        // is made.
        if (TextUtils.isEmpty(targetUserId)) {
            ToastUtils.show("用户不存在");
            finish();
            return;
        }
        // Both values being equal selects the own-account title. A null cached id never equals the
        // non-empty target, so that case falls to the other-user title.
        if (TextUtils.equals(targetUserId, UserCache.getInstance().getUserId())) {
            titleBar.setTitle("我的粉丝");
        } else {
            titleBar.setTitle("Ta的粉丝");
        }
        recyclerContainer.getDelegate().refresh();
    }


    @Override
    public void handleEmptyView(ImageView emptyImageView, TextView tvTip) {
        tvTip.setText("暂无粉丝，点击刷新");
    }


    @Override
    public void getData(final int pageIndex) {
        // The activity keeps no page counter, so pageIndex is forwarded exactly as given.
        UserHttpService.queryUserFans(mContext, targetUserId, pageIndex, new HttpCallback<PageRsp<SheQuUser>>() {
            @Override
            public void onSuccess(PageRsp<SheQuUser> data) {
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable e) {
                // The exception is not inspected; the delegate alone decides how the failure is
                // shown.
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return fansListAdapter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_title;
    }
}
