/*
 * Renders a compact progress strip for an after-sales record inside a FrameLayout: a title plus up
 * to four labelled steps joined by lines. Construction inflates the layout into the view itself.
 * setData collapses every child of the content container, sets the title to the current state, and
 * shows only the steps that fit the item's returnType and status. Steps already reached use the
 * white text colour and shape; steps not yet reached use the white50 ones.
 */
package com.crm.sankeshop.ui.order.aftersales;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.order.AfterSalesBean;
import com.crm.sankeshop.databinding.AfterSalesFlowViewBinding;
import com.crm.sankeshop.utils.ResUtils;

public class AfterSalesFlowWidget extends FrameLayout {

    /**
     * Set by initView during construction, so it is non-null whenever setData runs.
     */
    private AfterSalesFlowViewBinding binding;
    /**
     * Kept so initView can obtain a LayoutInflater.
     */
    private Context context;

    public AfterSalesFlowWidget(Context context) {
        this(context, null);
    }

    public AfterSalesFlowWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both delegate here, so inflation happens once per
     * instance whichever constructor is used.
     */
    public AfterSalesFlowWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView();
    }

    private void initView() {
        // attachToParent is true, so the inflated root becomes a child of this FrameLayout without
        // a separate addView call.
        binding = AfterSalesFlowViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Takes the same inputs as the dialog's setData but shows step labels only, with no
     * descriptions. Values that no case matches leave every child collapsed.
     */
    public void setData(AfterSalesBean item) {
        // 隐藏所有内容
        int childCount = binding.clContent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // GONE rather than INVISIBLE collapses hidden steps so they take no space, and it
            // clears steps shown by any earlier call.
            binding.clContent.getChildAt(i).setVisibility(View.GONE);
        }

        // Refund-only records never use tv3, dot3 or line2; line3 is the line leading into step 4.
        if (item.returnType == 2) { // 退款
            switch (item.status) {
                // Steps 1 and 2 and line1 are shown as reached; the upcoming refund step and line3
                // are shown dimmed.
                case 0:
                case 2:
                case 3:
                    binding.tvTitle.setText("等待平台处理");
                    setTextUi(binding.tv1, "申请退款", true);
                    setTextUi(binding.tv2, "平台处理", true);
                    setTextUi(binding.tv4, "退款成功", false);

                    setDotUi(binding.dot1, true);
                    setDotUi(binding.dot2, true);
                    setDotUi(binding.dot4, false);
                    setLineUi(binding.line1, true);
                    setLineUi(binding.line3, false);
                    break;
                // A two-step view: step 4 holds the refusal and line3 is the only line shown.
                case 4: // 退款协商已拒绝
                    binding.tvTitle.setText("已拒绝");
                    setTextUi(binding.tv1, "申请退款", true);
                    setTextUi(binding.tv4, "拒绝退款", true);

                    setDotUi(binding.dot1, true);
                    setDotUi(binding.dot4, true);
                    setLineUi(binding.line3, true);
                    break;
                // Every shown element is marked reached.
                case 5: // 退款协商完成（退款成功）
                    binding.tvTitle.setText("退款成功");
                    setTextUi(binding.tv1, "申请退款", true);
                    setTextUi(binding.tv2, "平台处理", true);
                    setTextUi(binding.tv4, "退款成功", true);

                    setDotUi(binding.dot1, true);
                    setDotUi(binding.dot2, true);
                    setDotUi(binding.dot4, true);
                    setLineUi(binding.line1, true);
                    setLineUi(binding.line3, true);
                    break;
                case 6: // 退款协商申请已取消
                    binding.tvTitle.setText("已取消");
                    setTextUi(binding.tv1, "申请退款", true);
                    setTextUi(binding.tv4, "已取消", true);

                    setDotUi(binding.dot1, true);
                    setDotUi(binding.dot4, true);
                    setLineUi(binding.line3, true);
                    break;
            }
        } else if (item.returnType == 1) { // 退货退款
            switch (item.status) {
                // Only the first two steps and line1 are reached; step 3, step 4 and their lines
                // appear dimmed.
                case 0:
                    binding.tvTitle.setText("等待平台处理");
                    setTextUi(binding.tv1, "申请退货退款", true);
                    setTextUi(binding.tv2, "平台处理", true);
                    setTextUi(binding.tv3, "回寄商品", false);
                    setTextUi(binding.tv4, "退款成功", false);

                    setDotUi(binding.dot1, true);
                    setDotUi(binding.dot2, true);
                    setDotUi(binding.dot3, false);
                    setDotUi(binding.dot4, false);
                    setLineUi(binding.line1, true);
                    setLineUi(binding.line2, false);
                    setLineUi(binding.line3, false);

                    break;
                // After approval the send-back step and line2 are reached as well; only line3 and
                // step 4 stay dimmed.
                case 1:
                case 2:
                case 3:
                    binding.tvTitle.setText("回寄商品");
                    setTextUi(binding.tv1, "申请退货退款", true);
                    setTextUi(binding.tv2, "平台处理", true);
                    setTextUi(binding.tv3, "回寄商品", true);
                    setTextUi(binding.tv4, "退款成功", false);

                    setDotUi(binding.dot1, true);
                    setDotUi(binding.dot2, true);
                    setDotUi(binding.dot3, true);
                    setDotUi(binding.dot4, false);
                    setLineUi(binding.line1, true);
                    setLineUi(binding.line2, true);
                    setLineUi(binding.line3, false);
                    break;
                case 4:
                    // Both refusal layouts use the same title; handleDate only decides whether
                    // steps 2 and 3 appear. For example, an empty handleDate gives the two-step
                    // apply-then-refuse view with line3 between them.
                    if (TextUtils.isEmpty(item.handleDate)) {// 未经审核通过即被拒绝
                        binding.tvTitle.setText("拒绝退款");

                        setTextUi(binding.tv1, "申请退货退款", true);
                        setTextUi(binding.tv4, "拒绝退款", true);
                        setDotUi(binding.dot1, true);
                        setDotUi(binding.dot4, true);
                        setLineUi(binding.line3, true);
                    } else { // 审核通过后拒绝退款
                        binding.tvTitle.setText("拒绝退款");

                        setTextUi(binding.tv1, "申请退货退款", true);
                        setTextUi(binding.tv2, "平台处理", true);
                        setTextUi(binding.tv3, "回寄商品", true);
                        setTextUi(binding.tv4, "拒绝退款", true);
                        setDotUi(binding.dot1, true);
                        setDotUi(binding.dot2, true);
                        setDotUi(binding.dot3, true);
                        setDotUi(binding.dot4, true);
                        setLineUi(binding.line1, true);
                        setLineUi(binding.line2, true);
                        setLineUi(binding.line3, true);
                    }

                    break;
                case 5:
                    binding.tvTitle.setText("退款成功");
                    setTextUi(binding.tv1, "申请退货退款", true);
                    setTextUi(binding.tv2, "平台处理", true);
                    setTextUi(binding.tv3, "回寄商品", true);
                    setTextUi(binding.tv4, "退款成功", true);
                    setDotUi(binding.dot1, true);
                    setDotUi(binding.dot2, true);
                    setDotUi(binding.dot3, true);
                    setDotUi(binding.dot4, true);
                    setLineUi(binding.line1, true);
                    setLineUi(binding.line2, true);
                    setLineUi(binding.line3, true);
                    break;
                // Like the refund-only cancel case: two reached steps joined by line3, with step 4
                // labelled as cancelled.
                case 6:
                    binding.tvTitle.setText("取消申请");
                    setTextUi(binding.tv1, "申请退货退款", true);
                    setTextUi(binding.tv4, "已取消", true);
                    setDotUi(binding.dot1, true);
                    setDotUi(binding.dot4, true);
                    setLineUi(binding.line3, true);
                    break;
            }
        }
    }

    /**
     * Dots and lines follow the same rule. They are always made visible, with the white shape when
     * the flag is set and the white50 shape otherwise.
     */
    private void setDotUi(View view, boolean show) {
        view.setVisibility(View.VISIBLE);
        view.setBackground(ResUtils.getDrawable(show ? R.drawable.shape_white_radius_10 : R.drawable.shape_white50_radius_10));
    }

    private void setLineUi(View view, boolean show) {
        view.setVisibility(View.VISIBLE);
        view.setBackground(ResUtils.getDrawable(show ? R.drawable.shape_white_radius_10 : R.drawable.shape_white50_radius_10));
    }

    /**
     * The flag picks between the white and white50 colour resources, matching the reached and
     * dimmed shapes used for dots and lines.
     */
    private void setTextUi(TextView textView, String text, boolean redColor) {
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(ResUtils.getColor(redColor ? R.color.white : R.color.white50));
    }
}
