/*
 * Lists the current user's questions for the 我提问 tab, each row showing the question, its counts
 * and whether an answer exists. The fragment supplies its adapter and getData to a
 * RecyclerContainer, which calls getData with a page index; records or failures go back to the
 * container's delegate. Unlike the other tabs, the request passes the current user id in the third
 * filter position and leaves the first two null. Tapping a row opens the question's detail page.
 */
package com.crm.sankeshop.ui.wenda.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.WenDaHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.wenda.DaModel;
import com.crm.sankeshop.bean.wenda.WenModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.wenda.detail.WenDaDetailActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;

/**
 * 我提问
 */
public class MyWtwFragment extends BaseFragment2 implements IPage {

    public static final String TAG = "MyWtwFragment";

    private FrameLayout listContainer;
    private RecyclerContainer recyclerContainer;

    /**
     * Same instance returned on every createAdapter call.
     */
    private MyWtwAdapter myWtwAdapter = new MyWtwAdapter();

    public static Fragment newInstance() {
        Fragment fragment = new MyWtwFragment();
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
        // Initial load goes through the container's delegate.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return myWtwAdapter;
    }


    @Override
    public void getData(int pageIndex) {
        WenDaHttpService.queryWenList(mContext, pageIndex, null,
                null, UserCache.getInstance().getUserId(), new HttpCallback<PageRsp<WenModel>>() {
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

    public static class MyWtwAdapter extends BaseQuickAdapter<WenModel, BaseViewHolder> {

        public MyWtwAdapter() {
            super(R.layout.fragment_my_wtw_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, WenModel item) {
            // Avatar and name come from userImg and userName, not the createImg and createName
            // fields that MyDjdFragment shows.
            GlideManage.load((ImageView) helper.getView(R.id.ivUserHead), item.userImg);
            helper.setText(R.id.tvUsername, item.userName);
            helper.setText(R.id.tvInfo, StringUtils.formatCountW(item.replayNum) + "解答  I  " + StringUtils.formatCountW(item.commentNum) + "评论");
            if (item.urls != null && item.urls.size() > 0) {
                helper.setText(R.id.tvWen, "「图」" + item.content);
            } else {
                helper.setText(R.id.tvWen, item.content);
            }
            TextView tvDa = helper.getView(R.id.tvDa);
            TextView tvIsAnswer = helper.getView(R.id.tvIsAnswer);
            // A row counts as answered when replayList has at least one entry; null or empty takes
            // the 未解答 branch, which also hides the answer line so a recycled row does not keep an
            // earlier answer.
            if (item.replayList != null && item.replayList.size() > 0) {
                tvIsAnswer.setText("已解答");
                // The answered label is greyed, while the unanswered one uses the darker colour.
                tvIsAnswer.setTextColor(ResUtils.getColor(R.color.color999));
                tvDa.setVisibility(View.VISIBLE);
                DaModel daModel = item.replayList.get(0);  //只展示第一条解答
                // The answer line gets the same 「图」 prefix rule as the question, based on the
                // first answer's urls.
                if (daModel.urls != null && daModel.urls.size() > 0) {
                    tvDa.setText("解答：「图」" + daModel.content);
                } else {
                    tvDa.setText("解答：" + daModel.content);
                }
            } else {
                tvIsAnswer.setText("未解答");
                tvIsAnswer.setTextColor(ResUtils.getColor(R.color.color333));
                tvDa.setVisibility(View.GONE);
            }
            // Rebound on every bind so the click opens the id of the item currently in this row.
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
