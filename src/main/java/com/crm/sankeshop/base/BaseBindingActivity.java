/*
 * Activity base that inflates a ViewBinding of the subclass's VB type, sets its root as the
 * content view and runs initView, initData and initEvent in that order. There is no presenter.
 * EventBus registration is paired between onCreate and onDestroy through isUseEvent, and isLogin
 * sends the user to LoginActivity when UserCache reports no login.
 */
package com.crm.sankeshop.base;

import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.login.LoginActivity;
import com.dylanc.viewbinding.base.ViewBindingUtil;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends AbsActivity2 implements CommBaseInit {
    public VB binding;
    protected Bundle savedInstanceState;

    protected Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        if (isUseEvent()) {
            EventBus.getDefault().register(this);
        }
        // VB is resolved from the generic type argument that the subclass declares, so a subclass
        // must name a concrete binding class. getLayoutId is not used on this path.
        binding = ViewBindingUtil.inflateWithGeneric(this, this.getLayoutInflater());
        setContentView(binding.getRoot());
        if(isUseImmer()) {
            compatStatusBar(true);
        }
        initView();
        initData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isUseEvent()) {
            EventBus.getDefault().unregister(this);
        }
    }

    public VB getVb() {
        return binding;
    }

    public boolean isLogin() {
        if (!UserCache.getInstance().isLogin()) {
            LoginActivity.launch(mContext);
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public Context getContext() {
        return this;
    }

    protected boolean isUseEvent() {
        return false;
    }
}
