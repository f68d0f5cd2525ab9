/*
 * A paged list of question records for the current user, each row showing the asker, reply and
 * comment counts, the question text and a preview of its first reply. initView wraps the layout's
 * frame in a RecyclerContainer, and initData starts a refresh through that container's delegate.
 * The fragment also implements IPage: createAdapter hands over the shared MyYjdAdapter, and
 * getData loads one page from WenDaHttpService.queryWenList and returns the records or the error
 * to the same delegate. Tapping a row opens WenDaDetailActivity for that question.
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
import com.crm.sankeshop.utils.StringUtils;

public class MyYjdFragment extends BaseFragment2 implements IPage {

    public static final String TAG = "MyYjdFragment";

    public static Fragment newInstance() {
        MyYjdFragment fragment = new MyYjdFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created with the fragment rather than in initView, so it already exists whenever
     * createAdapter is called, and each call returns this same instance.
     */
    private MyYjdAdapter myYjdAdapter = new MyYjdAdapter();

    private FrameLayout listContainer;

    private RecyclerContainer recyclerContainer;

    @Override
    public void initView() {
        listContainer = (FrameLayout) findViewById(R.id.listContainer);
        // The fragment fills the first two arguments, which gives the container access to its
        // IPage methods createAdapter and getData.
        recyclerContainer = new RecyclerContainer(this, this, listContainer);
    }

    @Override
    public void initData() {
        // Relies on initView having run first, because recyclerContainer is only assigned there.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return myYjdAdapter;
    }

    @Override
    public void getData(int pageNumber) {
        // pageNumber is forwarded unchanged, the user id comes from UserCache, and "1" and null
        // are fixed values for the other two filters.
        WenDaHttpService.queryWenList(mContext, pageNumber, UserCache.getInstance().getUserId(), "1", null, new HttpCallback<PageRsp<WenModel>>() {
            @Override
            public void onSuccess(PageRsp<WenModel> data) {
                // Only the records list of the page response is passed on; any other fields of
                // PageRsp are not used here.
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable throwable) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    public static class MyYjdAdapter extends BaseQuickAdapter<WenModel, BaseViewHolder> {

        public MyYjdAdapter() {
            super(R.layout.fragment_my_yjd_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, WenModel item) {
            GlideManage.load((ImageView) helper.getView(R.id.ivUserHead), item.createImg);
            helper.setText(R.id.tvUsername, item.createName);
            // Both counts go through StringUtils.formatCountW before they are joined with the
            // fixed labels into one line.
            helper.setText(R.id.tvInfo, StringUtils.formatCountW(item.replayNum) + "解答  I  " + StringUtils.formatCountW(item.commentNum) + "评论");
            // A null urls list and an empty one are treated alike; the image marker is added only
            // when there is at least one entry.
            if (item.urls != null && item.urls.size() > 0) {
                helper.setText(R.id.tvWen, "「图」" + item.content);
            } else {
                helper.setText(R.id.tvWen, item.content);
            }

            TextView tvDa = helper.getView(R.id.tvDa);
            // Only the first reply is previewed, and the view is hidden when there are none, so a
            // recycled row cannot keep an earlier row's visibility or text.
            if (item.replayList != null && item.replayList.size() > 0) {
                tvDa.setVisibility(View.VISIBLE);
                DaModel daModel = item.replayList.get(0);
                if (daModel.urls != null && daModel.urls.size() > 0) {
                    tvDa.setText("解答：" + "「图」" + daModel.content);
                } else {
                    tvDa.setText("解答：" + daModel.content);
                }
            } else {
                tvDa.setVisibility(View.GONE);
            }

            // The listener is set again on every bind, so it always refers to the item currently
            // shown in this row.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickHelper.isFastDoubleClick()) {
                        return;
                    }
                    // mContext here is the adapter's own field, because this nested class is
                    // static and cannot reach the fragment's context.
                    WenDaDetailActivity.launch(mContext, item.id);
                }
            });
        }
    }
}
