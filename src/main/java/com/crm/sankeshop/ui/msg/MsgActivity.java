/*
 * Hosts MsgFragment in the R.id.fl container under a transparent status bar and has no behavior of
 * its own beyond that setup.
 */
package com.crm.sankeshop.ui.msg;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseActivity2;

/**
 * 消息页面
 */
public class MsgActivity extends BaseActivity2 {
    public static void launch(Context context) {
        context.startActivity(new Intent(context, MsgActivity.class));
    }

    @Override
    protected boolean isUseImmer() {
        return super.isUseImmer();
    }

    @Override
    public void initView() {
        transparentStatusBar();
        FragmentManager fm = getSupportFragmentManager();
        // The support FragmentManager is passed to MsgFragment.newInstance.
        Fragment langFragment = MsgFragment.newInstance(fm);
        FragmentTransaction trx = fm.beginTransaction();
        // The isAdded guard keeps a fragment that is already attached from being added a second
        // time.
        if (!langFragment.isAdded()) {
            trx.add(R.id.fl, langFragment);
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // transaction can then be lost on restore.
        trx.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }
}
