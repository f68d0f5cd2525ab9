/*
 * Shows a paged list of DtDetailModel items for the group id and type passed in as arguments. A
 * RecyclerContainer does the paging and calls back into this fragment (as IPage) through
 * createAdapter and getData. initView reads the arguments, builds the empty view, creates the
 * container and starts the first refresh. Event-bus handlers keep the list current: a deletion or
 * a newly posted model reloads from page one, while an edit updates matching rows in place. When
 * the host is DtGroupDetailActivity, every page-one load also asks that activity to reload its own
 * data.
 */
package com.crm.sankeshop.ui.community;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.databinding.CommonListContainerBinding;
import com.crm.sankeshop.event.ShequDtChangeEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.community.adapter.DtListNewAdapter;
import com.crm.sankeshop.ui.community.group.detail.DtGroupDetailActivity;
import com.crm.sankeshop.utils.DataUtils;
import com.crm.sankeshop.utils.ResUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DtListFragment extends BaseBindingFragment<CommonListContainerBinding> implements IPage<DtDetailModel> {

    public static final String TAG = "DtListFragment";



    /**
     * Created with the fragment so the same instance gets the empty view, is handed to the
     * container through createAdapter, and is read by the change handler.
     */
    private DtListNewAdapter adapter = new DtListNewAdapter();

    private RecyclerContainer recyclerContainer;
    private String dtGroupId;
    private int type;
    private View emptyLayout;


    /**
     * Keeps both values in the arguments Bundle, which Android restores when the fragment is
     * recreated; initView reads them back under the same keys.
     */
    public static Fragment newInstance(String dtGroupId, int type){
        DtListFragment dtListFragment = new DtListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dtGroupId", dtGroupId);
        bundle.putInt("type", type);
        dtListFragment.setArguments(bundle);
        return dtListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }

    @Override
    public void initView() {
        // Without arguments, dtGroupId stays null and type stays 0, and those values are still
        // sent to the list query.
        if (getArguments() != null)
        {
            dtGroupId = getArguments().getString("dtGroupId");
            type = getArguments().getInt("type");
        }
        emptyLayout = View.inflate(mContext, R.layout.recyclerview_empty_layout, null);
        TextView tv_tip = emptyLayout.findViewById(R.id.tipTv);
        tv_tip.setText("还没有发布的内容");
        // Width -1 is MATCH_PARENT; the height is fixed to the 300dp dimension resource, so the
        // empty tip takes a set block instead of wrapping its text.
        emptyLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, ResUtils.getDimen(R.dimen.app_dp_300)));

        adapter.setEmptyView(emptyLayout);
        // The event handlers below call into recyclerContainer, so it has to be assigned here
        // before any event is handled.
        recyclerContainer = new RecyclerContainer<DtDetailModel>(this,this,binding.listContainer, false, true, true);
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ShequDtChangeEvent event) {
        // A deletion changes page boundaries, so the list is reloaded from page one; any other
        // change is applied only to rows already loaded, and the adapter is redrawn only when the
        // utility reports a match.
        if (event.isDel) {
            recyclerContainer.getDelegate().refresh();
        } else {
            if (adapter != null && DataUtils.verifyAndUpdateData(adapter.getData(), event.changeDtDetailModel)) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(DtDetailModel model) {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter<DtDetailModel, BaseViewHolder> createAdapter() {
        return adapter;
    }

    @Override
    public void getData(int page) {
        // Only page one triggers the host refresh, so loading more pages does not reload the group
        // header data each time.
        if (page == 1 && mContext instanceof DtGroupDetailActivity)
        {
            ((DtGroupDetailActivity)mContext).getData();
        }
        SheQuHttpService.queryDtListForTopic(mContext, dtGroupId, type, page, new HttpCallback<PageRsp<DtDetailModel>>() {
            @Override
            public void onSuccess(PageRsp<DtDetailModel> data) {
                // Only the records of the page are passed on; deciding whether more pages follow
                // is left to the container delegate.
                recyclerContainer.getDelegate().handleData(data.records);
            }
            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }
}
