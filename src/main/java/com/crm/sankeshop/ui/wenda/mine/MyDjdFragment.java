/*
 * Lists question entries for the signed-in user in the 待解答 tab, leaving paging, refresh and error
 * display to a shared RecyclerContainer. The container is built with this fragment as both owner
 * and IPage, takes its adapter from createAdapter and calls getData with a page index. getData
 * hands each page's records, or the failure, back to the container's delegate. Each row shows the
 * asker, answer and comment counts and the question text, and opens the detail page when tapped.
 */
package com.crm.sankeshop.ui.wenda.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.WenDaHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.wenda.WenModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.wenda.detail.WenDaDetailActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.StringUtils;

/**
 * 待解答
 */
public class MyDjdFragment extends BaseFragment2 implements IPage {

    public static final String TAG = "MyDjdFragment";

    private FrameLayout listContainer;
    private RecyclerContainer recyclerContainer;

    /**
     * Created with the fragment, so createAdapter returns the same instance each time it is asked.
     */
    private MyDjdAdapter myDjdAdapter = new MyDjdAdapter();

    public static Fragment newInstance() {
        Fragment fragment = new MyDjdFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initView() {
        listContainer = (FrameLayout) findViewById(R.id.listContainer);
        recyclerContainer = new RecyclerContainer(this, this, listContainer);
    }

    @Override
    public void initData() {
        // Triggers the first load through the container's delegate.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return myDjdAdapter;
    }

    @Override
    public void getData(int pageIndex) {
        // The current user id goes in the first filter position with "0" in the second;
        // WenDaUserDetailActivity uses the first position alone and MyWtwFragment only the third.
        WenDaHttpService.queryWenList(mContext, pageIndex, UserCache.getInstance().getUserId(),
                "0", null, new HttpCallback<PageRsp<WenModel>>() {
                    @Override
                    public void onSuccess(PageRsp<WenModel> wenModelPageRsp) {
                        recyclerContainer.getDelegate().handleData(wenModelPageRsp.records);
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }

    public static class MyDjdAdapter extends BaseQuickAdapter<WenModel, BaseViewHolder> {

        public MyDjdAdapter() {
            super(R.layout.fragment_my_djd_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, WenModel item) {
            GlideManage.load((ImageView) helper.getView(R.id.ivUserHead), item.createImg);
            helper.setText(R.id.tvUsername, item.createName);
            helper.setText(R.id.tvInfo, StringUtils.formatCountW(item.replayNum) + "解答  I  " + StringUtils.formatCountW(item.commentNum) + "评论");
            if (item.urls != null && item.urls.size() > 0) {
                helper.setText(R.id.tvWen, "「图」" + item.content);
            } else {
                helper.setText(R.id.tvWen, item.content);
            }
            // Set anew on each bind so a recycled row opens the detail page for the item it
            // currently holds.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //防快速连点
                    if (ClickHelper.isFastDoubleClick()) return;
                    //进入详情页
                    WenDaDetailActivity.launch(mContext, item.id);
                }
            });
        }
    }
}
