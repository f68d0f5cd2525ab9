/*
 * Shown after a withdrawal request is accepted; its button opens the wallet screen and closes this
 * one.
 */
package com.crm.sankeshop.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseActivity2;

public class TiXianSuccessActivity extends BaseActivity2 {

    public static void launch(Context context) {
        Intent intent = new Intent(context, TiXianSuccessActivity.class);
        context.startActivity(intent);
    }

    private SuperTextView stvBackWallet;

    @Override
    public void initView() {
        stvBackWallet = (SuperTextView) findViewById(R.id.stvBackWallet);
        stvBackWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the wallet with null as its second argument and then finishes, so this
                // page is not kept behind it.
                WalletActivity.launch(mContext, null);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ti_xian_success;
    }
}
