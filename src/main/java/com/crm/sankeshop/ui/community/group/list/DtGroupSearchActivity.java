/*
 * Shows a searchable, paged list of groups loaded from the association findPage endpoint. A
 * RecyclerContainer built over the list container takes this activity as its IPage: it gets the
 * adapter and item spacing from here, and it calls getData for the page it needs. Results and
 * failures go back through the container's delegate. The first load and every search submission
 * both go through a delegate refresh, and getData reads the search box at request time.
 */
package com.crm.sankeshop.ui.community.group.list;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.DtGroupBean;
import com.crm.sankeshop.databinding.ActivityDtGroupSearchBinding;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.community.group.adapter.DtGroupAdapter;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.Collections;

public class DtGroupSearchActivity extends BaseBindingActivity<ActivityDtGroupSearchBinding> implements IPage<DtGroupBean> {

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, DtGroupSearchActivity.class));
    }

    private RecyclerContainer recyclerContainer;
    /**
     * This single instance is created with the activity and handed out by createAdapter, so the
     * container renders into it.
     */
    private DtGroupAdapter groupAdapter = new DtGroupAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_dt_group_search;
    }

    @Override
    public void initView() {
        // The container is built in initView because initData, which runs after it, already calls
        // recyclerContainer's delegate.
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer);
        // The callback ignores its text argument; getData reads the current text from the search
        // view itself.
        binding.searchView.setSearchCallBack(text -> recyclerContainer.getDelegate().refresh());
        binding.leftImage.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(int pageIndex) {
        // The text is read once so that onSuccess compares against the keyword that was actually
        // sent, not against anything typed while the request was running.
        String searchText = binding.searchView.getSearchText();
        // The page number and the page size are each sent under two keys (page/pageIndex and
        // pageSize/rows) with the same value, and enableStatus is fixed at 1.
        SimpleRequest.post("healthy/plat/association/api/findPage")
                .with(this)
                .put("keyWord", searchText)
                .put("enableStatus", 1)
                .put("page", pageIndex)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .execute(new HttpCallback<PageRsp<DtGroupBean>>() {
                    @Override
                    public void onSuccess(PageRsp<DtGroupBean> data) {
                        // The tip is visible only when a result for an empty keyword arrives, and
                        // it is hidden for any non-empty search.
                        if (TextUtils.isEmpty(searchText)) {
                            binding.tvTip.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTip.setVisibility(View.GONE);
                        }
                        // Each record's members list is reversed in place before display, so the
                        // adapter sees the members in the opposite order from the response.
                        // Records whose members are null are skipped.
                        for (DtGroupBean bean : data.records) {
                            if (bean.members != null) {
                                Collections.reverse(bean.members);
                            }
                        }
                        recyclerContainer.getDelegate().handleData(data.records);
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return groupAdapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Sets a 30dp vertical space between group items.
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_30));
    }
}
