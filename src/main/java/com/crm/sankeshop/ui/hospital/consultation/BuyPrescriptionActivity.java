/*
 * Shows the cart items passed to launch as an editable list and turns them into prescription drug
 * entries for the next step. launch stores the list in the Intent under "goodsList", and initView
 * reads it back and gives it to the adapter. The adapter's minus and plus buttons change each
 * item's count in place. Either next button calls goNext, which reads the adapter's current rows
 * and passes them on to AddConsultationBuyActivity. The screen listens on the event bus and closes
 * itself whenever a ConsultationBean arrives.
 */
package com.crm.sankeshop.ui.hospital.consultation;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.hospital.ConsultationBean;
import com.crm.sankeshop.bean.hospital.PrescriptionDrugBean;
import com.crm.sankeshop.bean.shop.CartModel;
import com.crm.sankeshop.databinding.ActivityBuyPrescriptionBinding;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyPrescriptionActivity extends BaseBindingActivity<ActivityBuyPrescriptionBinding> {
    /**
     * goNext reads the counts back from this adapter's data, where the row buttons change them.
     */
    PrescriptionAdapter mAdapter = new PrescriptionAdapter();
    private ArrayList<CartModel> goodsList;

    /**
     * CartModel has to be serializable for putExtra, and the "goodsList" key must match the one
     * read in initView.
     */
    public static void launch(Context context, ArrayList<CartModel> list) {
        Intent intent = new Intent(context, BuyPrescriptionActivity.class);
        intent.putExtra("goodsList", list);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // This unchecked cast relies on launch having written an ArrayList<CartModel> under the
        // same key.
        goodsList = (ArrayList<CartModel>) getIntent().getSerializableExtra("goodsList");

        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.addItemDecoration(new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_8)));
        binding.rv.setAdapter(mAdapter);
        mAdapter.setNewData(goodsList);

        binding.tvNext1.setOnClickListener(v -> goNext());
        binding.tvNext.setOnClickListener(v -> goNext());

    }

    /**
     * Builds one drug entry per row, in list order, and takes drugTotalDose from the count the
     * user set. For example, an item left at count 3 becomes an entry with drugTotalDose 3. An
     * empty list still opens the next screen, with no entries.
     */
    public void goNext() {
        ArrayList<PrescriptionDrugBean> drugList = new ArrayList<>();
        for (CartModel model : mAdapter.getData()) {
            PrescriptionDrugBean drugBean = new PrescriptionDrugBean();
            drugBean.skuName = model.name;
            drugBean.skuId = model.skuId;
            drugBean.skuSpecModel = model.specModel;
            drugBean.drugTotalDose = model.count;
            drugList.add(drugBean);
        }
        AddConsultationBuyActivity.launch(mContext, drugList);
    }

    /**
     * Runs on the main thread for every ConsultationBean posted on the EventBus and only closes
     * this screen; the event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConsultSuccess(ConsultationBean consultBean) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_prescription;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    private static class PrescriptionAdapter extends BaseQuickAdapter<CartModel, BaseViewHolder> {
        public PrescriptionAdapter() {
            super(R.layout.buy_prescription_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, CartModel item) {
            GlideManage.load((ImageView) helper.getView(R.id.iv_goods), item.image);

            helper.setText(R.id.tv_goods_name, item.name);
            PriceUtils.setSpec2((TextView) helper.getView(R.id.tv_goods_desc), item.specModel);
            // count is an int, so it is appended to an empty string to reach the String overload
            // of setText instead of the one that takes a string resource id.
            helper.setText(R.id.tv_num, item.count + "");
            PriceUtils.setPrice((TextView) helper.getView(R.id.tv_goods_price), item.price, R.dimen.app_dp_16, R.dimen.app_dp_12);
            helper.addOnClickListener(R.id.iv_reduce, R.id.iv_add);
            // The minus button stops at 1, so a count never drops below one through this list. For
            // example, 2 becomes 1, and a further press does nothing.
            helper.getView(R.id.iv_reduce).setOnClickListener(v -> {
                if (item.count == 1) {
                    return;
                }
                item.count--;
                // Redraws the list so the changed count appears in tv_num.
                notifyDataSetChanged();
            });
            helper.getView(R.id.iv_add).setOnClickListener(v -> {
                // The plus button has no upper bound on the count.
                item.count++;
                notifyDataSetChanged();
            });

        }
    }
}
