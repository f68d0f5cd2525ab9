/*
 * Hosts the cart screen. It gets a fragment from CartFragmentVp.newInstance, passing the support
 * fragment manager and true, and places it in the R.id.fl container. launch is the entry point
 * that starts this activity from any Context.
 */
package com.crm.sankeshop.ui.shop.cart;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityCartBinding;

public class CartActivity extends BaseBindingActivity<ActivityCartBinding> {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CartActivity.class));
    }

    @Override
    public void initView() {
        transparentStatusBar();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment content = CartFragmentVp.newInstance(fragmentManager, true);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The check avoids adding the fragment a second time when newInstance hands back one that
        // is already attached.
        if (!content.isAdded()) {
            transaction.add(R.id.fl, content);
        }
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cart;
    }
}
