/*
 * Shows post-group search results in a vertical list run by RecyclerContainer, which this fragment
 * feeds through its IPage methods. initView builds the container over the layout's listContainer.
 * initData reads the keyword argument and starts a refresh, and a search event swaps the keyword
 * and refreshes again. Each response has every group's members list reversed in place before the
 * records are handed to the delegate, and the total is reported to CommunitySearchResultActivity2
 * when that activity hosts the fragment.
 */
package com.crm.sankeshop.ui.community.search;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.DtGroupBean;
import com.crm.sankeshop.databinding.CommonListContainerBinding;
import com.crm.sankeshop.event.MySearchEvent;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.community.group.adapter.DtGroupAdapter;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 动态圈搜索结果
 */
public class SearchResultDtGroupFragment extends BaseBindingFragment<CommonListContainerBinding> implements IPage<DtGroupBean> {

    private RecyclerContainer recyclerContainer;
    private DtGroupAdapter adapter = new DtGroupAdapter();

    private String keyword;

    public static SearchResultDtGroupFragment newInstance(String keyword) {
        SearchResultDtGroupFragment fragment = new SearchResultDtGroupFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        binding.listContainer.setBackground(ResUtils.getDrawable(R.drawable.shape_white_top_radius_10));
        // The container must exist before initData or onSearchEvent call getDelegate, which is why
        // it is built here in initView.
        recyclerContainer = new RecyclerContainer<>(this, this, binding.listContainer);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(MySearchEvent searchEvent) {
        keyword = searchEvent.keyword;
        recyclerContainer.getDelegate().refresh();
    }

    /**
     * 加载动态圈列表
     */
    @Override
    public void getData(int pageIndex) {
        // The page index and page size are each sent under two parameter names, page/pageIndex and
        // pageSize/rows, and enableStatus is always 1.
        SimpleRequest.post("healthy/plat/association/api/findPage")
                .with(this)
                .put("keyWord", keyword)
                .put("enableStatus", 1)
                .put("page", pageIndex)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(new HttpCallback<PageRsp<DtGroupBean>>() {
                    @Override
                    public void onSuccess(PageRsp<DtGroupBean> data) {
                        // The members list of each group is reversed in place. Groups whose
                        // members are null are skipped, so they reach the adapter unchanged.
                        for (DtGroupBean dtGroupBean : data.records) {
                            if (dtGroupBean.members != null) {
                                Collections.reverse(dtGroupBean.members);
                            }
                        }
                        if (mContext != null && mContext instanceof CommunitySearchResultActivity2) {
                            ((CommunitySearchResultActivity2) mContext).updateDtGroupTabCount(data.total);
                        }
                        // The delegate receives the already reversed records, so the adapter only
                        // ever sees members in the reversed order.
                        recyclerContainer.getDelegate().handleData(data.records);
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Groups are separated by a vertical space of the app_dp_30 dimension.
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_30));
    }

    @Override
    public BaseQuickAdapter<DtGroupBean, BaseViewHolder> createAdapter() {
        // The same adapter instance held in the field is returned, so the container and this
        // fragment share one adapter.
        return adapter;
    }

    @Override
    public void handleEmptyView(ImageView emptyImageView, TextView tvTip) {
        emptyImageView.setImageResource(R.mipmap.comm_empty_search);
        tvTip.setText("-没有找到匹配的结果-");
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }
}
