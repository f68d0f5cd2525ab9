/*
 * Shows a bottom-anchored dialog that lays out an after-sales request as a vertical timeline of up
 * to four steps, each with a title, a description, a dot and a connecting line. The constructor
 * builds the view once from the generated binding. setData then hides every child of the content
 * container and reveals only the rows that the item's returnType and status call for, filling them
 * through four small helpers. The current step gets red text and a red dot; the other shown steps
 * get black text and the plain dot shape. Tapping the close icon dismisses the dialog.
 */
package com.crm.sankeshop.ui.order.aftersales;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.order.AfterSalesBean;
import com.crm.sankeshop.databinding.AfterSalesFlowDetailDialogBinding;
import com.crm.sankeshop.utils.ResUtils;

public final class AfterSalesFlowDetailDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Created once in the constructor and reused by every setData call, so each call must first
     * clear whatever the previous call revealed.
     */
    private final AfterSalesFlowDetailDialogBinding binding;

    public AfterSalesFlowDetailDialog(Context context) {
        // The BottomDialog style resource is passed to the super constructor, before any content
        // is set, so the window is built with that style.
        super(context, R.style.BottomDialog);

        // Inflated with no parent because setContentView below attaches the root to the dialog's
        // own window.
        binding = AfterSalesFlowDetailDialogBinding.inflate(LayoutInflater.from(context), null, false);
        // The dialog itself handles clicks on the close icon; see onClick.
        binding.ivClose.setOnClickListener(this);
        setContentView(binding.getRoot());

        // getWindow can return null, so the layout changes are guarded. They edit the window's
        // attribute object in place to anchor it at the bottom edge, span the full width, and make
        // it only as tall as its content.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Rebuilds the timeline for one after-sales record, which must not be null. Any returnType or
     * status value that no case matches falls through every branch and leaves all rows hidden.
     */
    public void setData(AfterSalesBean item) {
        // 隐藏所有内容
        int childCount = binding.clContent.getChildCount();
        // INVISIBLE rather than GONE keeps each hidden child's space in the layout. Rows left over
        // from an earlier call are cleared before the branches below reveal their own.
        for (int i = 0; i < childCount; i++) {
            binding.clContent.getChildAt(i).setVisibility(View.INVISIBLE);
        }
        // Refund-only requests use at most three steps (apply, platform handling, refund result),
        // so tv4, dot4 and line3 are never touched here and stay hidden.
        if (item.returnType == 2) { // 退款
            switch (item.status) {
                // Statuses 0, 2 and 3 share one view: step 2 is current, and step 3 is shown as
                // the upcoming result with an empty description.
                case 0:
                case 2:
                case 3:
                    setTextUi(binding.tv1, "申请退款", false);
                    setDesTextUi(binding.tvDes1, item.createDate);
                    setTextUi(binding.tv2, "等待平台处理", true);
                    setDesTextUi(binding.tvDes2, "平台审核通过后，平台将退款给您\n如果平台拒绝，售后申请时效内您可以修改申请后再次发起，平台会重新处理");
                    setTextUi(binding.tv3, "退款成功", false);
                    setDesTextUi(binding.tvDes3, "");

                    setDotUi(binding.dot1, false);
                    setDotUi(binding.dot2, true);
                    setDotUi(binding.dot3, false);
                    setLineUi(binding.line1, false);
                    setLineUi(binding.line2, false);
                    break;
                case 4: // 退款协商已拒绝
                    setTextUi(binding.tv1, "申请退款", false);
                    setDesTextUi(binding.tvDes1, item.createDate);
                    setTextUi(binding.tv2, "拒绝退款", true);
                    // The description joins handleRefundDate and handleNote into fixed text and
                    // spans three lines through the embedded newline characters.
                    setDesTextUi(binding.tvDes2, "平台已于" + item.handleRefundDate + "拒绝退款\n备注：" + item.handleNote + "\n售后申请时效内您可以修改申请后再次发起，平台会重新处理");

                    setDotUi(binding.dot1, false);
                    setDotUi(binding.dot2, true);
                    setLineUi(binding.line1, false);
                    break;
                // All three rows are shown with row 3 as the current step; both later descriptions
                // take their date from handleRefundDate.
                case 5: // 退款协商完成（退款成功）
                    setTextUi(binding.tv1, "申请退款", false);
                    setDesTextUi(binding.tvDes1, item.createDate);
                    setTextUi(binding.tv2, "等待平台处理", false);
                    setDesTextUi(binding.tvDes2, "平台已于" + item.handleRefundDate + "同意退款");
                    setTextUi(binding.tv3, "退款成功", true);
                    setDesTextUi(binding.tvDes3, "平台已于" + item.handleRefundDate + "退款成功");

                    setDotUi(binding.dot1, false);
                    setDotUi(binding.dot2, false);
                    setDotUi(binding.dot3, true);
                    setLineUi(binding.line1, false);
                    setLineUi(binding.line2, false);
                    break;
                case 6: // 退款协商申请已取消
                    setTextUi(binding.tv1, "申请退款", false);
                    setDesTextUi(binding.tvDes1, item.createDate);
                    setTextUi(binding.tv2, "已取消", true);
                    // The cancellation description is only cancelDate, with no surrounding text.
                    setDesTextUi(binding.tvDes2, item.cancelDate);

                    setDotUi(binding.dot1, false);
                    setDotUi(binding.dot2, true);
                    setLineUi(binding.line1, false);
                    break;
            }
        } else if (item.returnType == 1) { // 退货退款
            switch (item.status) {
                // The request is waiting for review, so step 2 is current and steps 3 and 4 show
                // only their titles with empty descriptions.
                case 0:
                    setTextUi(binding.tv1, "申请退货退款", false);
                    setDesTextUi(binding.tvDes1, item.createDate);
                    setTextUi(binding.tv2, "等待平台处理", true);
                    setDesTextUi(binding.tvDes2, "平台审核通过后，您将需要将商品寄回指定收货地址，等待平台下一步处理");
                    setTextUi(binding.tv3, "回寄商品", false);
                    setDesTextUi(binding.tvDes3, "");
                    setTextUi(binding.tv4, "退款成功", false);
                    setDesTextUi(binding.tvDes4, "");

                    setDotUi(binding.dot1, false);
                    setDotUi(binding.dot2, true);
                    setDotUi(binding.dot3, false);
                    setDotUi(binding.dot4, false);
                    setLineUi(binding.line1, false);
                    setLineUi(binding.line2, false);
                    setLineUi(binding.line3, false);

                    break;
                // Statuses 1 to 3 mean review has passed and step 3 (sending the goods back) is
                // current. Its description depends on whether a tracking number has been entered.
                case 1:
                case 2:
                case 3:
                    setTextUi(binding.tv1, "申请退货退款", false);
                    setDesTextUi(binding.tvDes1, item.createDate);
                    setTextUi(binding.tv2, "等待平台处理", false);
                    setDesTextUi(binding.tvDes2, "平台已于" + item.handleDate + "审核通过，请回寄商品");
                    setTextUi(binding.tv3, "回寄商品", true);

                    // TextUtils.isEmpty treats both null and "" as empty, so either case shows the
                    // prompt to send the goods and fill in a tracking number instead of an empty
                    // number.
                    if (TextUtils.isEmpty(item.deliveryId)) {
                        setDesTextUi(binding.tvDes3, "请您根据与客服沟通的情况回寄商品，\n如果商品已经寄出，请填写物流单号");
                    } else {
                        setDesTextUi(binding.tvDes3, "您已填写回寄凭证：\n单号：" + item.deliveryId);
                    }

                    setTextUi(binding.tv4, "退款成功", false);
                    setDesTextUi(binding.tvDes4, "");

                    setDotUi(binding.dot1, false);
                    setDotUi(binding.dot2, false);
                    setDotUi(binding.dot3, true);
                    setDotUi(binding.dot4, false);
                    setLineUi(binding.line1, false);
                    setLineUi(binding.line2, false);
                    setLineUi(binding.line3, false);
                    break;
                case 4:
                    // handleDate chooses between two layouts. If it is empty, the request was
                    // refused before approval, giving a two-row timeline like the refund-only
                    // branch. Otherwise all four rows appear, with row 4 as the red refusal step.
                    if (TextUtils.isEmpty(item.handleDate)) {// 未经审核通过即被拒绝
                        setTextUi(binding.tv1, "申请退货退款", false);
                        setDesTextUi(binding.tvDes1, item.createDate);
                        setTextUi(binding.tv2, "拒绝退款", true);
                        setDesTextUi(binding.tvDes2, "平台已于" + item.handleRefundDate + "拒绝退款\n备注：" + item.handleNote + "\n售后申请时效内您可以修改申请后再次发起，平台会重新处理");

                        setDotUi(binding.dot1, false);
                        setDotUi(binding.dot2, true);
                        setLineUi(binding.line1, false);
                    } else { // 审核通过后拒绝退款
                        setTextUi(binding.tv1, "申请退货退款", false);
                        setDesTextUi(binding.tvDes1, item.createDate);
                        setTextUi(binding.tv2, "等待平台处理", false);
                        setDesTextUi(binding.tvDes2, "平台已于" + item.handleDate + "审核通过，请回寄商品");
                        setTextUi(binding.tv3, "回寄商品", false);
                        setDesTextUi(binding.tvDes3, "您已填写回寄凭证：\n单号：" + item.deliveryId);
                        setTextUi(binding.tv4, "拒绝退款", true);
                        setDesTextUi(binding.tvDes4, "平台已于" + item.handleRefundDate + "拒绝退款\n备注：" + item.handleNote + "\n售后申请时效内您可以修改申请后再次发起，平台会重新处理");

                        setDotUi(binding.dot1, false);
                        setDotUi(binding.dot2, false);
                        setDotUi(binding.dot3, false);
                        setDotUi(binding.dot4, true);
                        setLineUi(binding.line1, false);
                        setLineUi(binding.line2, false);
                        setLineUi(binding.line3, false);
                    }

                    break;
                // All four rows are shown with row 4 as the current step; the dates come from
                // handleDate and handleRefundDate.
                case 5:
                    setTextUi(binding.tv1, "申请退货退款", false);
                    setDesTextUi(binding.tvDes1, item.createDate);
                    setTextUi(binding.tv2, "等待平台处理", false);
                    setDesTextUi(binding.tvDes2, "平台已于" + item.handleDate + "审核通过，请回寄商品");
                    setTextUi(binding.tv3, "回寄商品", false);
                    setDesTextUi(binding.tvDes3, "您已填写回寄凭证：\n单号：" + item.deliveryId);
                    setTextUi(binding.tv4, "退款成功", true);
                    setDesTextUi(binding.tvDes4, "平台已于" + item.handleRefundDate + "退款成功");

                    setDotUi(binding.dot1, false);
                    setDotUi(binding.dot2, false);
                    setDotUi(binding.dot3, false);
                    setDotUi(binding.dot4, true);
                    setLineUi(binding.line1, false);
                    setLineUi(binding.line2, false);
                    setLineUi(binding.line3, false);
                    break;
                // Mirrors the refund-only cancel view: two rows, with the cancellation in row 2 as
                // the current step.
                case 6:
                    setTextUi(binding.tv1, "申请退货退款", false);
                    setDesTextUi(binding.tvDes1, item.createDate);
                    setTextUi(binding.tv2, "已取消", true);
                    setDesTextUi(binding.tvDes2, item.cancelDate);
                    setDotUi(binding.dot1, false);
                    setDotUi(binding.dot2, true);
                    setLineUi(binding.line1, false);
                    break;
            }
        }
    }

    /**
     * Makes the view visible and picks its background: the red shape when the flag is set, the d8
     * shape otherwise. In setData every line is passed false, so connecting lines always use the
     * d8 shape.
     */
    private void setDotUi(View view, boolean redColor) {
        view.setVisibility(View.VISIBLE);
        view.setBackground(ResUtils.getDrawable(redColor ? R.drawable.shape_red_radius_10 : R.drawable.shape_d8_radius_10));
    }

    private void setLineUi(View view, boolean redColor) {
        view.setVisibility(View.VISIBLE);
        view.setBackground(ResUtils.getDrawable(redColor ? R.drawable.shape_red_radius_10 : R.drawable.shape_d8_radius_10));
    }

    /**
     * Sets the step title, makes it visible and colours it red for the current step, black for the
     * others.
     */
    private void setTextUi(TextView textView, String text, boolean redColor) {
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(ResUtils.getColor(redColor ? R.color.red : R.color.black));
    }

    /**
     * Only the text and visibility change; the colour comes from the layout. An empty string still
     * makes the row visible.
     */
    private void setDesTextUi(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The id check limits dismissal to the close icon.
        if (v.getId() == R.id.ivClose) {
            dismiss();
        }
    }
}
