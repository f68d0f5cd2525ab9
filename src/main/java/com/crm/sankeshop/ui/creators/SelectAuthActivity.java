/*
 * Lets the user choose between applying as a seller or as an expert, then asks the server for the
 * current state of that kind of application before deciding where to go. A tap on either card
 * calls UserHttpService.getApplyState with kind 0 for seller or 1 for expert, the same values used
 * as the type when an application is built. The DialogCallback reply then picks the next step:
 * open a blank form, show a toast, or reopen the form with the returned data. A null reply or any
 * other status does nothing.
 */
package com.crm.sankeshop.ui.creators;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.creators.ApplyInfo;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.ClickHelper;

import net.csdn.roundview.RoundLinearLayout;

public class SelectAuthActivity extends BaseActivity2 implements View.OnClickListener {
    private RoundLinearLayout llSeller, llExpert;

    /**
     * Plain start with no extras, since this screen needs no input.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, SelectAuthActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_auth;
    }

    @Override
    public void initView() {
        llSeller = findViewById(R.id.llSeller);
        llExpert = findViewById(R.id.llExpert);
    }

    @Override
    public void initEvent() {
        llSeller.setOnClickListener(this);
        llExpert.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps so that one tap does not send two state requests and open the
        // form twice.
        if (ClickHelper.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.llSeller:
                // Status 0 opens an empty form, and status 1 or 2 only shows a toast. Status 3
                // opens the form prefilled from data so the earlier values can be edited and sent
                // again.
                UserHttpService.getApplyState(mContext, 0, new DialogCallback<ApplyInfo>(mContext) {
                    @Override
                    public void onSuccess(ApplyInfo data) {
                        if (data != null) {
                            if (data.status == 0) {
                                SellerAuthActivity1.launch(SelectAuthActivity.this.mContext);
                            } else if (data.status == 1) {
                                ToastUtils.show("您已提交申请，请等待审核");
                            } else if (data.status == 2) {
                                ToastUtils.show("您已经是卖家");
                            } else if (data.status == 3) {
                                SellerAuthActivity1.launch(SelectAuthActivity.this.mContext, data);
                            }
                        }
                    }
                });
                break;
            case R.id.llExpert:
                // Same branching as the seller case, but with kind 1 and the expert form, and a
                // different toast for status 2.
                UserHttpService.getApplyState(mContext, 1, new DialogCallback<ApplyInfo>(mContext) {
                    @Override
                    public void onSuccess(ApplyInfo data) {
                        if (data != null) {
                            if (data.status == 0) {
                                ExpertAuthActivity1.launch(SelectAuthActivity.this.mContext);
                            } else if (data.status == 1) {
                                ToastUtils.show("您已提交申请，请等待审核");
                            } else if (data.status == 2) {
                                ToastUtils.show("您已经是专家");
                            } else if (data.status == 3) {
                                ExpertAuthActivity1.launch(SelectAuthActivity.this.mContext, data);
                            }
                        }
                    }
                });
                break;
        }
    }

}
