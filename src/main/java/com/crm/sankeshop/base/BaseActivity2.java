/*
 * Activity base that creates an optional presenter, sets the layout from getLayoutId, optionally
 * calls compatStatusBar, and runs the init hooks in the order initView, initData, initEvent.
 * Presenter attach, detach and retry go through BasePresenter only when the created object
 * implements it. EventBus registration in onCreate is undone in onDestroy, and isUseEvent gates
 * both. isLogin lets subclasses guard an action by opening the login screen when no user is
 * cached.
 */
package com.crm.sankeshop.base;

import android.content.Context;
import android.os.Bundle;

import com.crm.sankeshop.base.BaseContract.BasePresenter;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.login.LoginActivity;
import com.crm.sankeshop.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity2<T> extends AbsActivity2 implements CommBaseInit, BaseContract.BaseView {

    protected T mPresenter;
    protected Bundle savedInstanceState;

    protected Bundle getSavedInstanceState() {
        return savedInstanceState;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresent();
        attachView();
        // Saved before the init hooks so they can read it through getSavedInstanceState. It is
        // null when the activity starts without saved state.
        this.savedInstanceState = savedInstanceState;
        if (isUseEvent()) {
            EventBus.getDefault().register(this);
        }
        setContentView(getLayoutId());
        if(isUseImmer()) {
            compatStatusBar(true);
        }
        initView();
        initData();
        initEvent();
    }


    //只有需要创建presenter的子类才需要复写这个方法
    protected T createPresent() {
        return Utils.getInstance(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isUseEvent()) {
            EventBus.getDefault().unregister(this);
        }
        detachView();
    }

    private void attachView() {
        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).attachView(this);
        }
    }

    /**
     * 点击重试时调用
     */
    @Override
    public void reTry() {
        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).retry();
        }
    }

    private void detachView() {
        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).detachView();
        }
    }

    /**
     * Returns true when UserCache reports a login. Otherwise it launches LoginActivity from
     * mContext and returns false, so callers can write if (!isLogin()) return; to stop the action.
     */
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

    @Override
    public Context getContext() {
        return this;
    }


    protected boolean isUseEvent() {
        return false;
    }
}
