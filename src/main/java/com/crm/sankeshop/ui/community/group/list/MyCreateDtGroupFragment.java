/*
 * Lists the groups created by the logged-in user, page by page, as one page of the "my groups"
 * pager. getData sends a single createId-equals-user-id filter through CommHttpService.queryList,
 * passes the records to the RecyclerContainer delegate, and publishes the server's total as the
 * fragment result "createCount". MyDtGroupActivity listens for that result to update its tab
 * title. Because the fragment subscribes to DtGroupBean events, any such event reloads the first
 * page.
 */
package com.crm.sankeshop.ui.community.group.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.comm.AdvanceFilterDto;
import com.crm.sankeshop.bean.community.DtGroupBean;
import com.crm.sankeshop.databinding.CommonListContainerBinding;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.group.adapter.DtGroupAdapter2;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的圈子---我创建的
 */

public class MyCreateDtGroupFragment extends BaseBindingFragment<CommonListContainerBinding> implements IPage<DtGroupBean> {

    public static Fragment newInstance() {
        return new MyCreateDtGroupFragment();
    }

    public static final String TAG = "MyCreateDtGroupFragment";

    private RecyclerContainer recyclerContainer;
    private DtGroupAdapter2 adapter = new DtGroupAdapter2();

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }

    @Override
    protected boolean isUseEvent() {
        // Returning true tells the base fragment that this one uses events; onDtGroupChange
        // depends on that.
        return true;
    }

    @Override
    public void initView() {
        // Only the created list turns this on; the joined list leaves the adapter's default.
        adapter.setShowState(true);
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer);
        // Loading starts as soon as the view is set up, inside initView, rather than in a separate
        // data step.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter<DtGroupBean, BaseViewHolder> createAdapter() {
        return adapter;
    }

    @Override
    public void getData(int pageIndex) {
        // 多条件查询
        ArrayList<AdvanceFilterDto> filters = new ArrayList<>();
        // Builds one condition: createId equal to the current user's id, joined with "and". The
        // empty strings fill the remaining positional fields of AdvanceFilterDto.
        filters.add(new AdvanceFilterDto("and", "", "createId", "equal", UserCache.getInstance().getUserId(), ""));
        // This call passes the filter list and a null parameter map, the reverse of the joined
        // list, which uses the same endpoint.
        CommHttpService.queryList(this,
                "healthy/plat/association/api/findMyPage",
                pageIndex,
                filters,
                null,
                new HttpCallback<PageRsp<DtGroupBean>>() {
                    @Override
                    public void onSuccess(PageRsp<DtGroupBean> data) {
                        recyclerContainer.getDelegate().handleData(data.records);
                        Bundle bundle = new Bundle();
                        // The count is data.total, the server-side total across all pages, not the
                        // size of this page. For example, a total of 12 with a page size of 10
                        // still reports 12.
                        bundle.putInt("createCount", data.total);
                        // The result key matches the bundle key. The activity's "createCount"
                        // listener receives it on the fragment manager that hosts this page.
                        getParentFragmentManager().setFragmentResult("createCount", bundle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_24));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDtGroupChange(DtGroupBean bean) {
        // Any DtGroupBean posted on the bus reloads page 1. The bean's contents are not examined.
        getData(1);
    }
}
