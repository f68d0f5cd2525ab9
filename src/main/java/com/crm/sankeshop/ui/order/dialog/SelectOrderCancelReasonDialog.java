/*
 * A bottom dialog that lets the user pick one cancellation reason for an order and submit it. The
 * reasons are fetched from the server when the dialog is constructed and shown through
 * ReasonAdapter. Each item's isSelect flag holds the choice, and the adapter's click handler keeps
 * at most one item selected. On submit, the selected reason's name is sent with orderId. On
 * success, the dialog opens the cancel-success screen, dismisses itself and posts
 * OrderRefreshEvent so that subscribed lists, such as the after-sales list, reload.
 */
package com.crm.sankeshop.ui.order.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.bean.shop.AuxiliaryModel;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.order.OrderCancelSuccessActivity;
import com.crm.sankeshop.utils.EventManager;

import java.util.List;

public final class SelectOrderCancelReasonDialog extends AppCompatDialog implements View.OnClickListener {

    private ReasonAdapter adapter;
    /**
     * The order id is used both in the cancel request and when launching the success screen.
     */
    private String orderId;

    public SelectOrderCancelReasonDialog(@NonNull Context context, String orderId) {
        super(context, R.style.BottomDialog);
        this.orderId = orderId;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_order_cancel_reason, null);
        view.findViewById(R.id.ivClose).setOnClickListener(this);
        view.findViewById(R.id.tvSubmit).setOnClickListener(this);

        RecyclerView recyclerView = view.findViewById(R.id.rv);
        adapter = new ReasonAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // The request fires from the constructor, so the list is empty until the response arrives.
        // Submitting before then finds no selected item and only shows the prompt toast.
        SimpleRequest.get("healthy/api/v1/home/getByTypeKey?bosKey=assist_order_cancel_reason")
                .with(context)
                .execute(new HttpCallback<List<AuxiliaryModel>>() {
                    @Override
                    public void onSuccess(List<AuxiliaryModel> data) {
                        if (adapter != null) {
                            adapter.setNewData(data);
                        }
                    }
                });

        setContentView(view);

        // The window attributes are adjusted after setContentView, pinning the dialog to the
        // bottom at full width with height fitted to its content.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;

            case R.id.tvSubmit:
                // The first item with isSelect set is taken. Because the adapter allows at most
                // one selected item, this is the user's single choice.
                AuxiliaryModel selectReason = null;
                for(AuxiliaryModel reason : adapter.getData()){
                    if (reason.isSelect) {
                        selectReason = reason;
                        break;
                    }
                }
                if (selectReason != null) {
                    // Only the reason's name is sent to the server as the cancel reason.
                    OrderHttpService.orderCancel(getContext(), orderId, selectReason.name, new DialogCallback<String>(getContext()) {
                        @Override
                        public void onSuccess(String data) {
                            // The success screen is opened before dismissing the dialog, and the
                            // refresh event is posted last so that other lists reload the
                            // cancelled order.
                            OrderCancelSuccessActivity.launch(getContext(), orderId);
                            SelectOrderCancelReasonDialog.this.dismiss();
                            EventManager.post(new OrderRefreshEvent());
                        }
                    });
                } else {
                    ToastUtils.show("请选择取消原因");
                }
                break;

            default:
                break;

        }
    }

    /**
     * A single-choice list whose selection state lives in each AuxiliaryModel's isSelect field
     * rather than in the adapter itself.
     */
    private static class ReasonAdapter extends BaseQuickAdapter<AuxiliaryModel, BaseViewHolder> {

        public ReasonAdapter() {
            super(R.layout.dialog_select_order_cancel_reason_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, final com.crm.sankeshop.bean.shop.AuxiliaryModel item) {
            ImageView ivCb = (ImageView) helper.getView(R.id.ivCb);
            TextView tvName = (TextView) helper.getView(R.id.tvName);
            ivCb.setSelected(item.isSelect);
            tvName.setText(item.name);
            // Tapping the selected item clears it, leaving nothing selected. Tapping another item
            // clears every flag and then sets its own. For example, with A selected, tapping B
            // leaves only B set. notifyDataSetChanged then redraws every checkbox from the flags.
            helper.itemView.setOnClickListener(v -> {
                if (item.isSelect) {
                    item.isSelect = false;
                } else {
                    for (AuxiliaryModel auxiliaryModel : getData()) {
                        auxiliaryModel.isSelect = false;
                    }
                    item.isSelect = true;
                }
                notifyDataSetChanged();
            });
        }

    }

}
