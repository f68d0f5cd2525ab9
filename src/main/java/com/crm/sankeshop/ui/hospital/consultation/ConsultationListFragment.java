/*
 * Shows one page-by-page list of the user's consultations, filtered by a status code that
 * newInstance stores in the fragment arguments and initData reads back. The list, its divider and
 * paging are handled by a RecyclerContainer that calls back into this fragment through IPage:
 * createAdapter supplies the adapter and getData fetches a page. The first load is put off until
 * the fragment first resumes. After that, every ConsultationBean event on the main thread reloads
 * the list from the start.
 */
package com.crm.sankeshop.ui.hospital.consultation;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.hospital.ConsultationBean;
import com.crm.sankeshop.databinding.CommonListContainerBinding;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultationListFragment extends BaseBindingFragment<CommonListContainerBinding> implements IPage<ConsultationBean> {

    private RecyclerContainer recyclerContainer;
    private ConsultationListAdapter adapter;
    /**
     * Status code sent with every page request; it stays 0 if the fragment has no arguments.
     */
    private int status;
    /**
     * Goes true on the first resume, so later resumes do not reload the list.
     */
    private boolean isFirstGetData = false;

    /**
     * The status is passed as arguments rather than a constructor parameter, so the same "status"
     * key must be read back in initData.
     */
    public static ConsultationListFragment newInstance(int status) {
        ConsultationListFragment fragment = new ConsultationListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }

    @Override
    public void initView() {
        adapter = new ConsultationListAdapter();
        // The adapter is built first because createAdapter, which the container reaches through
        // this IPage, returns the field as it stands.
        recyclerContainer = new RecyclerContainer<>(this, this, binding.listContainer, true, true, false);
    }

    @Override
    public void initData() {
        // With no arguments bundle the status keeps its default of 0.
        if (getArguments() != null) {
            status = getArguments().getInt("status");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume triggers a load; later reloads come from the event subscriber.
        if (!isFirstGetData) {
            isFirstGetData = true;
            recyclerContainer.getDelegate().refresh();
        }
    }

    /**
     * isUseEvent returns true so this subscriber is registered. Any ConsultationBean event,
     * including an empty one, refreshes the list back to its first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ConsultationBean e) {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter<ConsultationBean, BaseViewHolder> createAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }

    /**
     * Posts the page index, the shared page size and this tab's status; the delegate decides how
     * the result fills the list.
     */
    @Override
    public void getData(int page) {
        SimpleRequest.post("healthy/shopConsultation/findMyList")
                .with(this)
                .put("pageIndex", page)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("status", status)
                .execute(new HttpCallback<List<ConsultationBean>>() {
                    @Override
                    public void onSuccess(List<ConsultationBean> data) {
                        // The delegate receives the page list as returned and decides between
                        // first page, appended page or end of data.
                        recyclerContainer.getDelegate().handleData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to the delegate so it can show the error or loading-failed
                        // state for the current page.
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }
}
