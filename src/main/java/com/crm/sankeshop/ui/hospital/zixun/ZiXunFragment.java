/*
 * Shows one paged list of news items filtered by the category id passed in the arguments. A
 * RecyclerContainer uses this fragment as its IPage: it takes the adapter and the divider from it
 * and calls getData with a page index. The first refresh is held back until the first onResume,
 * and the isGetData flag stops later resumes from reloading the list. ViewPager2 does not resume
 * pages it keeps offscreen, so a category usually loads only when its page is first shown.
 */
package com.crm.sankeshop.ui.hospital.zixun;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.ZiXunModel;
import com.crm.sankeshop.databinding.CommonListContainerBinding;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

public class ZiXunFragment extends BaseBindingFragment<CommonListContainerBinding> implements IPage {
    private RecyclerContainer recyclerContainer;
    private String categoryId;//分类id
    /**
     * One adapter per fragment, handed to the container through createAdapter.
     */
    ZiXunListAdapter adapter = new ZiXunListAdapter();
    public static final String TAG = "ZiXunFragment";


    public static Fragment newInstance(String categoryId) {
        ZiXunFragment fragment = new ZiXunFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initView() {

        // The fragment is passed twice: once as the lifecycle owner and once as the IPage that
        // supplies the data.
        recyclerContainer = new RecyclerContainer<>(this, this, binding.listContainer);
    }

    @Override
    public void initData() {
        // The first refresh in onResume reads categoryId, so the argument must already be copied
        // here by then.
        categoryId = getArguments().getString("categoryId");
    }

    /**
     * This flag keeps the list from reloading on later resumes. It is set right after the first
     * refresh starts, whether or not that request succeeds.
     */
    boolean isGetData;

    @Override
    public void onResume() {
        super.onResume();
        if(!isGetData){
            recyclerContainer.getDelegate().refresh();
            isGetData = true;
        }
    }
    @Override
    public BaseQuickAdapter createAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_15));
    }

    @Override
    public void getData(int pageIndex) {
        // The keyword is empty and only the category filters the results. ZiXunSearchActivity
        // calls the same service the other way round, with a keyword and an empty category.
        SheQuHttpService.ziXunList(this, pageIndex, "", categoryId, new HttpCallback<PageRsp<ZiXunModel>>() {
            @Override
            public void onSuccess(PageRsp<ZiXunModel> data) {
                // Only this success path checks the container and its delegate before passing the
                // page's records along.
                if (recyclerContainer != null && recyclerContainer.getDelegate() != null) {
                    recyclerContainer.getDelegate().handleData(data.records);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure is reported to the delegate, which decides how the list shows the
                // error for that page.
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }

}
