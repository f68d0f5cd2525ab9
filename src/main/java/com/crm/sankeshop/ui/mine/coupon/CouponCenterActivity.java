/*
 * Shows a paged list of coupons the user can still claim, and lets each one be claimed or used
 * from its row button. The activity hands itself to a RecyclerContainer as the IPage, supplying
 * the adapter, the divider and the empty-view text. getData feeds each fetched page or failure
 * back through the container's delegate. Claiming goes through GoodsHttpService.receiveCoupon; on
 * success the row's model is flagged isUse and the list is redrawn, so the same button then opens
 * the category screen instead.
 */
package com.crm.sankeshop.ui.mine.coupon;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.shop.CouponModel;
import com.crm.sankeshop.databinding.CommonListContainerTitleBinding;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.shop.CategoryAllActivity;
import com.crm.sankeshop.utils.BigDecimalUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.List;

public class CouponCenterActivity extends BaseBindingActivity<CommonListContainerTitleBinding> implements IPage {
    private RecyclerContainer recyclerContainer;
    /**
     * Created with the activity and returned by createAdapter, so the click listener set in
     * initEvent and the rows the container fills live on the same instance.
     */
    private CouponGetListAdapter couponGetListAdapter = new CouponGetListAdapter();

    public static void launch(Context context) {
        Intent intent = new Intent(context, CouponCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle("领券中心");
        // The container is built with this activity as its page, which is why the IPage methods
        // below exist; it must exist before initData calls its delegate.
        recyclerContainer = new RecyclerContainer<CouponModel>(mContext, this, binding.listContainer);
    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        couponGetListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CouponModel couponModel = couponGetListAdapter.getItem(position);
                // isUse decides the action: true opens the category screen with no request, false
                // asks the server to claim the coupon.
                if (couponModel.isUse) {
                    //立即使用
                    CategoryAllActivity.launch(mContext);
                } else {
                    //领取优惠卷
                    GoodsHttpService.receiveCoupon(mContext, couponModel, new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.show("领取成功");
                            // Flips the shared model in place, so the rebind shows the use label
                            // and the next tap navigates instead of claiming again.
                            couponModel.isUse = true;
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void getData(int pageIndex) {
        // pageIndex comes from the container's delegate and is passed through unchanged, with an
        // empty string as the third argument; success and failure both go back to the delegate, so
        // its paging state follows every request.
        GoodsHttpService.queryCanReceiveCouponList2(mContext, pageIndex, "", new HttpCallback<List<CouponModel>>() {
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
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_10));
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return couponGetListAdapter;
    }

    @Override
    public void handleEmptyView(ImageView emptyImageView, TextView tvTip) {
        // Only the tip text is changed; the empty image keeps whatever the container set.
        tvTip.setText("暂无可领取优惠券，点击刷新");
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_title;
    }

    private static class CouponGetListAdapter extends BaseQuickAdapter<CouponModel, BaseViewHolder> {

        public CouponGetListAdapter() {
            super(R.layout.coupon_get_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, CouponModel t) {
            // Builds the amount as one span: the currency sign at the 20dp size, then couponPrice
            // after BigDecimalUtils.removeZeros at the larger 30dp size.
            SpanUtils.with(helper.getView(R.id.tv_discount)).
                    append("\u00A5")
                    .setFontSize(ResUtils.getDimen(R.dimen.app_dp_20))
                    .append(BigDecimalUtils.removeZeros(t.couponPrice))
                    .setFontSize(ResUtils.getDimen(R.dimen.app_dp_30))
                    .create();
            helper.setText(R.id.tv_coupon_name, "通用券 | 不可叠加");
            // Start and end dates are joined with a hyphen as they arrive, so a startDate A and
            // endDate B show as A-B.
            helper.setText(R.id.tv_time, t.startDate + "-" + t.endDate);
            helper.setText(R.id.tv_useMinPrice, "满" + BigDecimalUtils.removeZeros(t.useMinPrice) + "元可用");
            SuperTextView superTextView = helper.getView(R.id.stv_get_coupon);
            if (t.isUse) {
                superTextView.setText("立即使用");
            } else {
                superTextView.setText("立即领取");
            }
            // Registering the button as a child view is what routes its taps to the
            // OnItemChildClickListener set in initEvent.
            helper.addOnClickListener(R.id.stv_get_coupon);
        }
    }
}
