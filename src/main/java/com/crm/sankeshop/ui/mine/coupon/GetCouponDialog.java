/*
 * A bottom-anchored dialog that lists coupons handed in by the caller and lets the user claim each
 * one. The caller passes the list through setCouponData, which swaps the adapter's data and
 * switches between the list and the no-coupon view; the dialog fetches nothing itself. Tapping the
 * row button of an unclaimed coupon calls GoodsHttpService.receiveCoupon, and on success the model
 * is flagged isUse and the list redrawn, which restyles the button as claimed. The close icon
 * dismisses the dialog through onClick.
 */
package com.crm.sankeshop.ui.mine.coupon;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.bean.shop.CouponModel;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.BigDecimalUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取优惠卷
 */
public final class GetCouponDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Starts empty so the adapter has a list to bind before setCouponData is called; that call
     * replaces the reference rather than filling this list.
     */
    private List<CouponModel> couponList = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final LinearLayout ll_noCoupon;
    private CouponGetAdapter adapter;

    public GetCouponDialog(Context context) {
        super(context, R.style.BottomDialog);

        View layout = LayoutInflater.from(context).inflate(R.layout.coupon_dialog, null);
        // The dialog itself is the click listener, and onClick filters by view id.
        layout.findViewById(R.id.ivClose).setOnClickListener(this);

        recyclerView = layout.findViewById(R.id.recyclerView);
        ll_noCoupon = layout.findViewById(R.id.ll_noCoupon);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_10)));
        adapter = new CouponGetAdapter(couponList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, so positions refer to whatever list
                // setCouponData last supplied.
                CouponModel couponModel = (CouponModel) adapter.getData().get(position);
                // Rows already claimed ignore the tap; unlike the coupon center, there is no
                // navigation here.
                if (!couponModel.isUse) {
                    //领取优惠卷
                    GoodsHttpService.receiveCoupon(getContext(), couponModel, new DialogCallback<String>(getContext()) {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.show("领取成功");
                            // Mutates the model in place, so the rebind triggered next shows the
                            // claimed style and a second tap is ignored.
                            couponModel.isUse = true;
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
        setContentView(layout);

        // Bottom gravity with full width and wrapped height makes the dialog a sheet along the
        // bottom edge; a null window skips this sizing.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }

    public void setCouponData(List<CouponModel> data) {
        this.couponList = data;
        if (adapter != null) {
            adapter.setNewData(couponList);
        }
        // An empty list shows the no-coupon view and hides the RecyclerView, any other size does
        // the reverse; data must not be null, since its size is read.
        if(data.size()==0){
            ll_noCoupon.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            ll_noCoupon.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivClose) {
            dismiss();
        }
    }

    private static class CouponGetAdapter extends BaseQuickAdapter<CouponModel, BaseViewHolder> {
        public CouponGetAdapter(List<CouponModel> couponList) {
            super(R.layout.coupon_get_rv_item2, couponList);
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

            SuperTextView superTextView = helper.getView(R.id.stv_get_coupon);
            // Claimed rows invert the colors: white fill with blue text, against blue fill with
            // white text for unclaimed ones.
            if (t.isUse) {
                superTextView.setSolid(ResUtils.getColor(R.color.white));
                superTextView.setTextColor(ResUtils.getColor(R.color.blue));
                superTextView.setText("已领取");
            } else {
                superTextView.setSolid(ResUtils.getColor(R.color.blue));
                superTextView.setTextColor(ResUtils.getColor(R.color.white));
                superTextView.setText("立即领取");
            }
            // Child-click registration is what delivers the button tap to the listener set in the
            // constructor.
            helper.addOnClickListener(R.id.stv_get_coupon);
        }
    }
}
