/*
 * Lists the user's coupons for the first tab of MyCouponListActivity, fetching them page by page
 * with status 0 from GoodsHttpService.queryUserCouponList. The fragment acts as the IPage for a
 * RecyclerContainer: it provides the adapter and divider, and getData hands each page or failure
 * to the container's delegate. Each row shows the amount, validity dates and minimum spend, and
 * its use button opens the category screen.
 */
package com.crm.sankeshop.ui.mine.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.shop.CouponModel;
import com.crm.sankeshop.databinding.CommonListContainerBinding;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.shop.CategoryAllActivity;
import com.crm.sankeshop.utils.BigDecimalUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.List;

public class CouponNoUseListFragment extends BaseBindingFragment<CommonListContainerBinding> implements IPage {
    public static final String TAG = "CouponNoUseListFragment";
    private RecyclerContainer recyclerContainer;
    private MyCouponListAdapter mAdapter = new MyCouponListAdapter();

    /**
     * The arguments are an empty Bundle, so the fragment carries no parameters and every instance
     * queries the same list.
     */
    public static Fragment newInstance() {
        CouponNoUseListFragment fragment = new CouponNoUseListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // The container receives this fragment both as host and as page; the three boolean flags
        // are passed as given and match the sibling coupon fragments.
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer, true, true,false);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_10));
    }

    @Override
    public void getData(int pageIndex) {
        // Status 0 selects this tab's list; the sibling fragments differ only by passing 1 and 2
        // and by their adapter layout.
        GoodsHttpService.queryUserCouponList(mContext, pageIndex, 0, new HttpCallback<List<CouponModel>>() {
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

    static class MyCouponListAdapter extends BaseQuickAdapter<CouponModel, BaseViewHolder> {
        public MyCouponListAdapter() {
            super(R.layout.coupon_my_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, CouponModel t) {
            SpanUtils.with(helper.getView(R.id.tv_discount)).
                    append("\u00A5")
                    .setFontSize(ResUtils.getDimen(R.dimen.app_dp_20))
                    .append(BigDecimalUtils.removeZeros(t.couponPrice))
                    .setFontSize(ResUtils.getDimen(R.dimen.app_dp_30))
                    .create();
            helper.setText(R.id.tv_coupon_name, "通用券 | 不可叠加");
            helper.setText(R.id.tv_time, t.startDate + "-" + t.endDate);
            helper.setText(R.id.tv_useMinPrice, "满" + BigDecimalUtils.removeZeros(t.useMinPrice) + "元可用");
            SuperTextView useView = helper.getView(R.id.stvUse);
            // The listener is set directly on the view at every bind rather than through
            // child-click registration, and it ignores the bound coupon, so every row opens the
            // same category screen using the adapter's context.
            useView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CategoryAllActivity.launch(mContext);
                }
            });
        }
    }
}
