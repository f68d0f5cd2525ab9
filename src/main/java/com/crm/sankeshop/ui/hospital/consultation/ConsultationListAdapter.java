/*
 * Binds each consultation to a list row: doctor details, status text and a row of action buttons.
 * Which buttons show depends on status, chat id, evaluation flag, and linked orders or
 * prescriptions. Every button gets an explicit visibility on each bind, because rows are recycled
 * and a previous item's state would otherwise remain. Once visibility is settled, the last visible
 * button is drawn in red. Clicks open the detail, chat, evaluation, prescription or order screens.
 * Cancel asks for confirmation, calls healthy/shopConsultation/cancel and posts the item on the
 * event bus.
 */
package com.crm.sankeshop.ui.hospital.consultation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.hospital.ConsultationBean;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.hospital.consultation.eva.ConsultationEvaActivity;
import com.crm.sankeshop.ui.hospital.consultation.eva.ConsultationEvaSendActivity;
import com.crm.sankeshop.ui.hospital.prescription.PrescriptionDetailActivity;
import com.crm.sankeshop.ui.hospital.prescription.PrescriptionListByConsulActivity;
import com.crm.sankeshop.ui.order.OrderDetailActivity2;
import com.crm.sankeshop.ui.order.OrderListByOrderIdsActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;

/**
 * 问诊单列表适配器
 */

public class ConsultationListAdapter extends BaseQuickAdapter<ConsultationBean, BaseViewHolder> {

    public ConsultationListAdapter() {
        super(R.layout.fragment_consulation_list_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultationBean item) {

        helper.setText(R.id.tvOrderNo, "订单号：" + item.number);
        ImageView ivDoctor = helper.getView(R.id.ivDoctor);
        // With no doctor, the image falls back to the placeholder and the texts are cleared, so a
        // recycled row keeps nothing from an earlier item.
        if (item.shopDoctor != null) {
            GlideManage.load(ivDoctor, item.shopDoctor.image);
            helper.setText(R.id.tvName, item.shopDoctor.name);
            helper.setText(R.id.tvDept, item.shopDoctor.department);
            helper.setText(R.id.tvPost, item.shopDoctor.title);
            helper.setText(R.id.tvHosp, item.shopDoctor.hospital);
        } else {
            ivDoctor.setImageResource(R.mipmap.ic_app_placeholder);
            helper.setText(R.id.tvName, "");
            helper.setText(R.id.tvDept, "");
            helper.setText(R.id.tvPost, "");
            helper.setText(R.id.tvHosp, "");
        }

        SuperTextView stvLookEva = helper.getView(R.id.stvLookEva);
        SuperTextView stvEva = helper.getView(R.id.stvEva);
        SuperTextView stvGoodOrder = helper.getView(R.id.stvGoodOrder);
        SuperTextView stvPrescription = helper.getView(R.id.stvPrescription);
        SuperTextView stvCancel = helper.getView(R.id.stvCancel);
        SuperTextView stvContinue = helper.getView(R.id.stvContinue);
        // Each button is hidden or set explicitly here, and the rules below only turn some back
        // on.
        stvLookEva.setVisibility(View.GONE);
        stvEva.setVisibility(View.GONE);
        // A non-empty list of linked order ids shows the goods-order button; a null or empty list
        // hides it.
        if (item.relationOrderIdList != null && item.relationOrderIdList.size() > 0) {
            stvGoodOrder.setVisibility(View.VISIBLE);
        } else {
            stvGoodOrder.setVisibility(View.GONE);
        }
        if (item.hospitalPrescriptionList != null && item.hospitalPrescriptionList.size() > 0) {
            stvPrescription.setVisibility(View.VISIBLE);
        } else {
            stvPrescription.setVisibility(View.GONE);
        }

        stvCancel.setVisibility(View.GONE);
        stvContinue.setVisibility(View.GONE);

        //0：待接诊 1：已接诊 2：已结束 3：取消 4：拒绝
        TextView tvStatusDes = helper.getView(R.id.tvStatusDes);
        // Any row with a chat id first gets the button labelled as the consultation record.
        // Statuses 0 and 1 then relabel it to continue the consultation, so the status branches
        // below take precedence over this label.
        if (StringUtils.isNotZeroBlank(item.chatId)) {
            stvContinue.setText("咨询记录");
            stvContinue.setVisibility(View.VISIBLE);
        }
        // Status 0 also shows the cancel button. Status 2 shows the view-evaluation button when
        // isReply is 1 and the write-evaluation button otherwise. Any status outside 0 to 4 clears
        // the status text.
        switch (item.status) {
            case 0:
                tvStatusDes.setText("待接诊");
                stvCancel.setVisibility(View.VISIBLE);
                if (StringUtils.isNotZeroBlank(item.chatId)) {
                    stvContinue.setText("继续咨询");
                    stvContinue.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                tvStatusDes.setText("已接诊");
                if (StringUtils.isNotZeroBlank(item.chatId)) {
                    stvContinue.setText("继续咨询");
                    stvContinue.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                tvStatusDes.setText("已结束");
                if (item.isReply == 1) {//已评价
                    stvLookEva.setVisibility(View.VISIBLE);
                } else {
                    stvEva.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                tvStatusDes.setText("已取消");
                break;
            case 4:
                tvStatusDes.setText("已拒诊");
                break;
            default:
                tvStatusDes.setText("");
                break;
        }

        // the last visible button is highlighted in red, the others in the default style
        LinearLayout llBtn = helper.getView(R.id.llBtn);
        // Walks the children from last to first, and isFirst becomes true at the first visible one
        // met. For example, with children A, B, C where only A and B are visible, B turns red and
        // A and C get the default colours. Every child is cast to SuperTextView, so llBtn may hold
        // only those.
        int count = llBtn.getChildCount();
        boolean isFirst = false;
        for (int i = count - 1; i >= 0; i--) {
            SuperTextView stv = (SuperTextView) llBtn.getChildAt(i);
            if (stv.getVisibility() == View.VISIBLE && !isFirst) {
                stv.setStrokeColor(ResUtils.getColor(R.color.red));
                stv.setTextColor(ResUtils.getColor(R.color.red));
                isFirst = true;
            } else {
                stv.setStrokeColor(ResUtils.getColor(R.color.colorDB));
                stv.setTextColor(ResUtils.getColor(R.color.black));
            }
        }

        //条目点击
        helper.itemView.setOnClickListener(v -> {
            // Ignores a tap that ClickHelper counts as a fast double click; most of the buttons
            // below use the same guard.
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            ConsultationDetailActivity.launch(mContext, item.id);
        });
        stvContinue.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            // Without a doctor the tap does nothing, because the chat needs the doctor's uid, name
            // and image.
            if (item.shopDoctor != null) {
                UiUtils.goDocChat(mContext, item.chatId, item.shopDoctor.uid, item.shopDoctor.name, item.shopDoctor.image);
            }
        });
        stvCancel.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            new MessageDialog.Builder(mContext).setMessage("确定取消此问诊？").setListener(new MessageDialog.OnListener() {
                @Override
                public void onConfirm(BaseDialog dialog) {
                    // The cancel request is sent only after the user confirms in the dialog.
                    SimpleRequest.get("healthy/shopConsultation/cancel")
                            .with(mContext)
                            .put("id", item.id)
                            .execute(new DialogCallback<String>(mContext) {
                                @Override
                                public void onSuccess(String data) {
                                    ToastUtils.show("取消成功");
                                    // Posts the same item on the event bus after a successful
                                    // cancel; the row itself is not changed here.
                                    EventManager.post(item);
                                }
                            });
                }
            }).show();
        });
        stvEva.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            ConsultationEvaSendActivity.launch(mContext, item);
        });
        // Unlike the other buttons, this one has no fast-double-click check.
        stvLookEva.setOnClickListener(v -> {
            ConsultationEvaActivity.launch(mContext, item.id);
        });
        stvPrescription.setOnClickListener(v -> {
            // One prescription opens its detail directly, and more than one opens the list for
            // this consultation. The button is only shown when the list is non-empty.
            if (item.hospitalPrescriptionList.size() == 1) {
                PrescriptionDetailActivity.launch(mContext, item.hospitalPrescriptionList.get(0).id);
            } else if (item.hospitalPrescriptionList.size() > 1) {
                PrescriptionListByConsulActivity.launch(mContext, item.id);
            }
        });
        stvGoodOrder.setOnClickListener(v -> {
            // One linked order opens its detail; otherwise all the ids go to the order list
            // screen. That else branch covers two or more, since the button is hidden for an empty
            // list.
            if (item.relationOrderIdList.size() == 1) {
                OrderDetailActivity2.launch(mContext, item.relationOrderIdList.get(0));
            } else {
                OrderListByOrderIdsActivity.launch(mContext, item.relationOrderIdList);
            }
        });
    }


}
