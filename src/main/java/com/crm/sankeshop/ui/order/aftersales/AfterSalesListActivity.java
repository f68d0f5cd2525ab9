/*
 * Hosts the after-sales list screen: launch starts this activity, and initView puts a single
 * AfterSalesListFragment into the R.id.fl container, reusing one that is already there instead of
 * creating another.
 */
package com.crm.sankeshop.ui.order.aftersales;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityAfterSalesListBinding;

/**
 * 售后列表
 */
public class AfterSalesListActivity extends BaseBindingActivity<ActivityAfterSalesListBinding> {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AfterSalesListActivity.class));
    }

    @Override
    public void initView() {
        transparentStatusBar();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // An existing fragment in R.id.fl is looked up first so that a recreated activity keeps
        // the restored fragment rather than stacking a second copy in the container.
        Fragment fragment = fragmentManager.findFragmentById(R.id.fl);
        if (fragment == null) {
            fragment = AfterSalesListFragment.newInstance();
        }
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.fl, fragment);
        }
        // commitAllowingStateLoss lets the commit go through even if the activity state was
        // already saved, accepting that this transaction may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sales_list;
    }

}
