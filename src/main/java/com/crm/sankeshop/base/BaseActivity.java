/*
 * Deprecated activity base that creates an optional presenter, registers with EventBus on request,
 * sets the layout from getLayoutId and then runs the CommBaseInit hooks. onCreate and onDestroy
 * pair each setup step with its teardown: EventBus register with unregister, and presenter attach
 * with detach. Presenter attach, detach and reTry reach the presenter only when it implements
 * BasePresenter. Any other object, or null, stays in mPresenter and the base code never calls it.
 */
package com.crm.sankeshop.base;

import android.content.Context;
import android.os.Bundle;

import com.crm.sankeshop.base.BaseContract.BasePresenter;
import com.crm.sankeshop.utils.Utils;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public abstract class BaseActivity<T> extends AbsActivity implements CommBaseInit, BaseContract.BaseView {

    protected T mPresenter;
    protected Bundle savedInstanceState;

    protected Bundle getSavedInstanceState() {
        return savedInstanceState;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before setContentView and before the init hooks, so it is
        // already bound to this view when they run.
        mPresenter = createPresent();
        attachView();
        // Stored before the init hooks so they can read it through getSavedInstanceState. It is
        // null on a first launch.
        this.savedInstanceState = savedInstanceState;
        // isUseEvent must return the same value here and in onDestroy so that register and
        // unregister stay paired. Returning true also needs at least one @Subscribe method, or
        // EventBus rejects the registration.
        if (isUseEvent()) {
            EventBus.getDefault().register(this);
        }
        setContentView(getLayoutId());
        initView();
        // The hooks run as initView, initEvent, initData. BaseActivity2 runs initData before
        // initEvent.
        initEvent();
        initData();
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Context getContext() {
        return this;
    }



    protected boolean isNeedLogin() {
        return false;
    }

    protected boolean isUseEvent() {
        return false;
    }
}
