/*
 * Shows one status list of the user's coupons, requested with status 2, as a paged list driven by
 * a RecyclerContainer. The fragment is the container's IPage: it supplies the shared
 * CouponUsedOrTimeOutListAdapter with the timeout row layout and a 10dp divider, and getData
 * passes each page or error back to the container's delegate. It is the third tab of
 * MyCouponListActivity.
 */
package com.crm.sankeshop.ui.mine.coupon;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.shop.CouponModel;
import com.crm.sankeshop.databinding.CommonListContainerBinding;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.mine.coupon.adapter.CouponUsedOrTimeOutListAdapter;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.List;

public class CouponTimeOutListFragment extends BaseBindingFragment<CommonListContainerBinding> implements IPage {
    public static final String TAG = "CouponTimeOutListFragment";
    private RecyclerContainer recyclerContainer;
    /**
     * The adapter class is shared with CouponUsedListFragment; only the row layout passed here
     * differs.
     */
    private CouponUsedOrTimeOutListAdapter mAdapter = new CouponUsedOrTimeOutListAdapter(R.layout.coupon_timeout_rv_item);

    public static Fragment newInstance() {
        CouponTimeOutListFragment fragment = new CouponTimeOutListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Built in initView so the delegate exists by the time initData calls refresh.
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer, true, true,false);
    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_10));
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return mAdapter;
    }

    @Override
    public void getData(int pageIndex) {
        // Identical to the used list except for the status value 2; both outcomes are reported to
        // the delegate.
        GoodsHttpService.queryUserCouponList(mContext, pageIndex, 2, new HttpCallback<List<CouponModel>>() {
            @Override
            public void onSuccess(List<CouponModel> data) {
                recyclerContainer.getDelegate().handleData(data);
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
}
