/*
 * Deprecated fragment base that pairs a presenter with the fragment view, can wrap the inflated
 * layout in a StatusView, and runs beforeInitView, initView, initData and initEvent once the
 * activity is created. onCreateView builds the presenter and the root. onActivityCreated registers
 * with EventBus and runs the hooks. onDestroyView undoes the registration and detaches the
 * presenter. Status changes and start-up loading are forwarded to the root only when it implements
 * IStatusView.
 */
package com.crm.sankeshop.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crm.sankeshop.base.BaseContract.BasePresenter;
import com.crm.sankeshop.base.status.IStatusView;
import com.crm.sankeshop.base.status.StatusView;
import com.crm.sankeshop.utils.Utils;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: Fragment 基类
 */
@Deprecated
public abstract class BaseFragment<T> extends RxFragment implements BaseContract.BaseView, CommBaseInit, IStatusView {

    protected View mRootView;
    protected T mPresenter;
    protected Activity mContext;
    protected boolean mIsVisible = false;
    private boolean mIsPrepare = false;
    private boolean mIsFirst = true;


    /**
     * 状态页面管理 setViewStatus
     * @param status
     */
    @Override
    public void setViewStatus(int status) {
        if (mRootView != null && mRootView instanceof IStatusView) {
            ((IStatusView) mRootView).setViewStatus(status);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new presenter object is created and attached on every view creation, matching the
        // detach in onDestroyView.
        mPresenter = Utils.getInstance(this);
        attachView();
        inflaterView(inflater, container);
        if(isStartWithLoading()) {
            if(mRootView != null && mRootView instanceof IStatusView) {
                ((IStatusView) mRootView).startLoading();
            }

        }
        return mRootView;
    }

    private void inflaterView(LayoutInflater inflater, ViewGroup container) {
        // Inflates only when no root exists. mRootView is never cleared, so a later onCreateView
        // returns the root built the first time.
        if (mRootView == null) {
            if(isUseStatusView()) {
                // The layout is inflated without attaching and handed to StatusView, which becomes
                // the root returned to the fragment manager.
                mRootView = new StatusView(this, inflater.inflate(getLayoutId(), container, false));
            }else{
                mRootView = inflater.inflate(getLayoutId(), container, false);
            }
        }
    }

    protected <K extends View> K findViewById(int id) {
        // Unchecked cast to the caller's expected type: a wrong type throws ClassCastException at
        // the assignment. Calling this before onCreateView fails because mRootView is still null.
        return (K) mRootView.findViewById(id);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isUseEvent()) {
            EventBus.getDefault().register(this);
        }
        beforeInitView();
        initView();
        initData();
        initEvent();
    }

    /**
     * 初始化view之前调用
     */

    public void beforeInitView() {

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isUseEvent()){
            EventBus.getDefault().unregister(this);
        }
        detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void attachView() {
        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).attachView(this);
        }
    }

    private void detachView() {
        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).detachView();
        }
    }

    /**
     * Retry
     * <p>
     * 可重写
     */
    @Override
    public void reTry() {
        // Subclasses may override this to reload directly. By default the call goes to the
        // presenter's retry when the presenter implements BasePresenter.
        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).retry();
        }
    }

    @Override
    public Context getContext() {
        // Unlike BaseBindingFragment, this returns the framework's context, which is null while
        // the fragment is not attached.
        return super.getContext();
    }


    /**
     * The status values are interpreted by the IStatusView root. Without such a root, these calls
     * do nothing.
     */
    protected final void setErrorStatus() {
        setViewStatus(1);
    }


    protected final void setContentStatus() {
        setViewStatus(0);
    }


    /**
     * lazyLoad
     * 懒加载
     * <p>
     * 可重写
     */
    protected void lazyLoad() {

    }

    /**
     * 是否使用 eventBus 默认为不使用(false)，
     */
    protected boolean isUseEvent() {
        return false;
    }

    /**
     * 是否使用 StatusView 默认为不使用(false)，
     */
    protected boolean isUseStatusView() {
        return false;
    }

    /**
     * 是否需要在进页面时加载
     * false 表示不显示loading
     * @return
     */
    protected boolean isStartWithLoading() {
        return false;
    }


}
