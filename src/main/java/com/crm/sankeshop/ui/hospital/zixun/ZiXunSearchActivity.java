/*
 * Searches news by keyword. The keyword from launch() fills the search box, and initData creates
 * the RecyclerContainer and refreshes at once. Each search saves the typed keyword to
 * SearchCacheUtils, replaces the keyword field and refreshes again. getData reads that field on
 * every page request, so later pages use the latest keyword, and the category is always passed as
 * empty.
 */
package com.crm.sankeshop.ui.hospital.zixun;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.ZiXunModel;
import com.crm.sankeshop.databinding.ActivityZiXunSearchBinding;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SearchCacheUtils;
import com.crm.sankeshop.widget.CommSearchView;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

public class ZiXunSearchActivity extends BaseBindingActivity<ActivityZiXunSearchBinding> implements IPage<ZiXunModel> {

    private RecyclerContainer recyclerContainer;
    private String keyword;
    ZiXunListAdapter adapter = new ZiXunListAdapter();

    public static void launch(Context context, String keyword) {
        Intent intent = new Intent(context, ZiXunSearchActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        transparentStatusBar();
        MetricsUtils.compatTitlePadding(this, binding.llSearchBox);
        // A null or empty keyword leaves the search box as it is, but the refresh below still
        // requests with that value.
        keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            binding.searchView.setSearchText(keyword);
        }
        // The container is built here in initData, and the search callback registered in initEvent
        // refreshes through it.
        recyclerContainer = new RecyclerContainer<ZiXunModel>(this, this, binding.listContainer);

        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String keyword) {
                // The keyword is saved to the history cache before the list is refreshed.
                SearchCacheUtils.save(keyword);
                // The qualified this is needed because the callback's parameter has the same name
                // as the field.
                ZiXunSearchActivity.this.keyword = keyword;
                recyclerContainer.getDelegate().refresh();
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_15));

    }

    @Override
    public void getData(int pageIndex) {
        // The category is empty here, so only the keyword filters the results.
        SheQuHttpService.ziXunList(mContext, pageIndex, keyword, "", new HttpCallback<PageRsp<ZiXunModel>>() {
            @Override
            public void onSuccess(PageRsp<ZiXunModel> data) {
                // The records of this page are passed straight to the delegate, which handles both
                // the first page and pages added later.
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter<ZiXunModel, BaseViewHolder> createAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zi_xun_search;
    }

}
