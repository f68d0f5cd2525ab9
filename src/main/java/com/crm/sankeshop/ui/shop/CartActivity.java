/*
 * Hosts the cart screen by placing the fragment from CartFragment.newInstance into the R.id.fl
 * container when the activity's view is set up.
 */
package com.crm.sankeshop.ui.shop;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseActivity2;

public class CartActivity extends BaseActivity2 {


    public static void launch(Context context){
        context.startActivity(new Intent(context,CartActivity.class));
    }


    @Override
    public void initView() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = CartFragment.newInstance(fm);
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment is added only if it is not already attached, so a reused instance is not
        // added twice.
        if (!fragment.isAdded()){
            transaction.add(R.id.fl,fragment);
        }
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cart;
    }
}
