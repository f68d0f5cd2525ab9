/*
 * Hosts the five bottom-navigation tabs as fragments in one container and shows one at a time.
 * initFragment builds the fragments in tab-constant order and picks the starting tab. Every tab
 * change goes through switchFragmentWrapper, which gates the cart behind login, swaps visibility
 * and lifecycle caps, and restyles the bottom bar. currentFragment is the shared index of the
 * shown tab. It is saved to and read from instance state under "tabIndex", the same key callers
 * use as an intent extra. The cart badge is re-queried on each resume and on every
 * CartRefreshEvent.
 */
package com.crm.sankeshop.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.shop.CartCountBean;
import com.crm.sankeshop.databinding.ActivityMainBinding;
import com.crm.sankeshop.event.CartRefreshEvent;
import com.crm.sankeshop.event.ClickHomeTabEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.CommunityHomeNewFragment;
import com.crm.sankeshop.ui.login.LoginActivity;
import com.crm.sankeshop.ui.shop.cart.CartFragmentVp;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.UiUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseBindingActivity<ActivityMainBinding> implements View.OnClickListener {
    /**
     * These tab indices must match the order in which initFragment adds the fragments, because
     * switchFragment uses them as list positions.
     */
    public static final int HOME = 0;
    public static final int HOSPITAL = 1;
    public static final int COMMUNITY = 2;
    public static final int CART = 3;
    public static final int MINE = 4;
    private FragmentManager manager;
    private ArrayList<Fragment> fragments;
    private Fragment shopFragment;
    private Fragment cartFragment;
    private Fragment communityFragment;
    private Fragment hospitalFragment;
    private Fragment mineFragment;
    /**
     * Index of the tab last shown. It starts at HOME and is changed by switchFragment and by state
     * restore.
     */
    private int currentFragment = 0;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Requests a specific tab. A new instance reads it in initFragment; an instance that receives
     * the intent again reads it in onNewIntent.
     */
    public static void launch(Context context, int tabIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tabIndex", tabIndex);
        context.startActivity(intent);
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public void initView() {
        transparentStatusBar();
        this.manager = this.getSupportFragmentManager();
        this.initFragment();
        LogUtils.e("sw:" + getResources().getConfiguration().smallestScreenWidthDp);
    }

    private void initFragment() {
        this.fragments = new ArrayList();
        // Each newInstance receives the manager so a fragment the FragmentManager restored can be
        // reused. HospitalFragment, for one, looks itself up by a tag equal to its simple class
        // name, which is the tag switchFragment adds it with.
        this.shopFragment = ShopFragment.newInstance(this.manager);
        hospitalFragment = HospitalFragment.newInstance(this.manager);
        communityFragment = CommunityHomeNewFragment.newInstance(this.manager);
        cartFragment = CartFragmentVp.newInstance(this.manager, false);
        mineFragment = MineFragment3.newInstance(this.manager);
        this.fragments.add(this.shopFragment);
        this.fragments.add(this.hospitalFragment);
        this.fragments.add(this.communityFragment);
        this.fragments.add(this.cartFragment);
        this.fragments.add(this.mineFragment);

        // After recreation, the tab that was showing is reopened. Otherwise the activity starts on
        // the tab given by the "tabIndex" extra, or HOME without it.
        Bundle savedInstanceState = getSavedInstanceState();
        if (savedInstanceState != null) {
            currentFragment = savedInstanceState.getInt("tabIndex", HOME);
        } else {
            currentFragment = getIntent().getIntExtra("tabIndex", HOME);
        }
        // If the starting tab is CART and no user is logged in, the login screen opens and no
        // fragment is added yet.
        this.switchFragmentWrapper(this.currentFragment);
    }

    public void initEvent() {
        binding.llHome.setOnClickListener(this);
        binding.llDoctor.setOnClickListener(this);
        binding.llCommunity.setOnClickListener(this);
        binding.llCart.setOnClickListener(this);
        binding.llMine.setOnClickListener(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cart:
                this.switchFragmentWrapper(CART);
                break;
            // currentFragment is read before switchFragmentWrapper updates it, so the event is
            // posted only when community was already the shown tab.
            case R.id.ll_community:
                if (currentFragment == COMMUNITY) EventManager.post(new ClickHomeTabEvent()); // 再次点击：回顶部并刷新
                this.switchFragmentWrapper(COMMUNITY);
                break;
            case R.id.ll_doctor:
                this.switchFragmentWrapper(HOSPITAL);
                break;
            case R.id.ll_home:
                this.switchFragmentWrapper(HOME);
                break;
            case R.id.ll_mine:
                this.switchFragmentWrapper(MINE);
                break;
        }
    }

    /**
     * Choosing CART without a login opens LoginActivity instead, leaving the shown tab and
     * currentFragment unchanged. Every other switch first resets the status bar to transparent.
     */
    public void switchFragmentWrapper(int what) {
        if (what == CART && !UserCache.getInstance().isLogin()) {
            LoginActivity.launch(mContext, false);
        } else {
            compatStatusBar(true, R.color.transparent);
            this.switchFragment(what);
            this.changTabSelect(what);
        }
    }

    /**
     * One transaction shows the target and hides the rest. The shown fragment is capped at RESUMED
     * and hidden ones at STARTED, so only the visible tab reaches onResume. A fragment is added,
     * tagged with its simple class name, the first time it is chosen. An index outside 0–4 hides
     * every added fragment and leaves currentFragment as it was.
     */
    private void switchFragment(int position) {
        FragmentTransaction transaction = this.manager.beginTransaction();

        for (int i = 0; i < this.fragments.size(); ++i) {
            Fragment fragment = (Fragment) this.fragments.get(i);
            if (i == position) {
                this.currentFragment = position;
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
                } else {
                    transaction.add(R.id.fl_fragment, fragment, fragment.getClass().getSimpleName());
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
                }
            } else if (fragment.isAdded()) {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                transaction.hide(fragment);
            }
        }

        // Allowing state loss lets a switch requested after state was saved, for example from
        // onNewIntent, commit instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Resets all five icons and labels to the unselected look, then highlights only the given tab.
     * An unknown index leaves no tab highlighted.
     */
    public void changTabSelect(int what) {
        binding.ivHome.setSelected(false);
        binding.ivDoctor.setSelected(false);
        binding.ivCommunity.setSelected(false);
        binding.ivCart.setSelected(false);
        binding.ivMine.setSelected(false);
        binding.tvHome.setTextColor(getResources().getColor(R.color.color666));
        binding.tvDoctor.setTextColor(getResources().getColor(R.color.color666));
        binding.tvCommunity.setTextColor(getResources().getColor(R.color.color666));
        binding.tvCart.setTextColor(getResources().getColor(R.color.color666));
        binding.tvMine.setTextColor(getResources().getColor(R.color.color666));
        switch (what) {
            case HOME:
                binding.ivHome.setSelected(true);
                binding.tvHome.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case HOSPITAL:
                binding.ivDoctor.setSelected(true);
                binding.tvDoctor.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case COMMUNITY:
                binding.ivCommunity.setSelected(true);
                binding.tvCommunity.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case CART:
                binding.ivCart.setSelected(true);
                binding.tvCart.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case MINE:
                binding.ivMine.setSelected(true);
                binding.tvMine.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Back sends the user to the launcher's home screen instead of finishing, so the activity and
     * its fragments stay in the task.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory("android.intent.category.HOME");
            startActivity(intent);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents that carry the extra switch tabs; an intent without it leaves the current
        // tab as it is.
        if (intent.hasExtra("tabIndex")) {
            switchFragmentWrapper(intent.getIntExtra("tabIndex", HOME));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // initFragment reads this back through getSavedInstanceState when the activity is
        // recreated.
        outState.putInt("tabIndex", currentFragment);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only the field is updated here. For a recreated activity the fragment switch already
        // happened in initFragment.
        currentFragment = savedInstanceState.getInt("tabIndex", HOME);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on every resume keeps the badge current after the user returns from other
        // screens.
        queryCartCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartRefreshEvent(CartRefreshEvent event) {
        queryCartCount();
    }

    /**
     * 查询购物车
     */
    private void queryCartCount() {
        // A failed query sets the badge to 0 rather than keeping the old count.
        GoodsHttpService.queryCartCount(mContext,new HttpCallback<CartCountBean>() {

            @Override
            public void onSuccess(CartCountBean data) {
                UiUtils.setCartCount(binding.stvCartCount, data.sumCount);
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.setCartCount(binding.stvCartCount, 0);
            }
        });
    }

}
