/*
 * Fragment base that combines a presenter, a plainly inflated layout and a LoadSir service for
 * loading, error, empty and content states. onCreateView creates and attaches the presenter and
 * inflates getLayoutId. onActivityCreated saves the state bundle, registers with EventBus and runs
 * beforeInitView, initView, initData and initEvent. onDestroyView unregisters and detaches the
 * presenter. setLoadSir registers once per view. The show methods post state changes to the
 * application handler, and the reload action shows loading before calling reTry, which forwards to
 * the presenter.
 */
package com.crm.sankeshop.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.crm.sankeshop.BaseApplication;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseContract.BasePresenter;
import com.crm.sankeshop.base.callback.EmptyCallback;
import com.crm.sankeshop.base.callback.ErrorCallback;
import com.crm.sankeshop.base.callback.LoadingCallback;
import com.crm.sankeshop.base.status.IStatusView;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.login.LoginActivity;
import com.crm.sankeshop.utils.Utils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: Fragment 基类
 *
 * 适用于 view全局loadSir
 */
public abstract class BaseFragment2 extends RxFragment implements BaseContract.BaseView, CommBaseInit, IStatusView {

    protected View mRootView;
    protected Object mPresenter; // no <T>: raw subclasses would see findViewById erased
    protected Activity mContext;
    private Bundle savedInstanceState;
    /**
     * Package-private and kept across view destruction. setLoadSir replaces it only when it is
     * given a different view.
     */
    LoadService mLoadService;
    /**
     * The view last registered with LoadSir. It is compared by identity to decide whether
     * setLoadSir must register again.
     */
    private View mLoadSirView;
    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    @Override
    public void onAttach( Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // A presenter is created and attached on each view creation and detached in onDestroyView.
        mPresenter = Utils.getInstance(this);
        attachView();
        // Unlike BaseFragment, the root is inflated afresh on each call, so mRootView tracks the
        // current view.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    protected <K extends View> K findViewById(int id) {
        return (K) mRootView.findViewById(id);
    }


    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Saved before beforeInitView so every init hook can read it. It is null when the fragment
        // starts without saved state.
        this.savedInstanceState = savedInstanceState;
        if (isUseEvent()) {
            EventBus.getDefault().register(this);
        }
        beforeInitView();
        initView();
        initData();
        initEvent();
    }

    /**
     * 初始化view之前调用，此时 getSavedInstanceState 已可用
     */

    public void beforeInitView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isUseEvent()) {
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
        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).retry();
        }
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }




    public void setLoadSir( View view) {
        // Only the first call for a given view registers. Later calls with the same view are ignored.
        if (mLoadService == null || mLoadSirView != view) {
            mLoadSirView = view;
            mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {

                @Override
                public void onReload(View v) {
                    // The reload action from the error or empty layout shows loading first, then
                    // asks reTry to fetch again.
                    showLoading();
                    reTry();
                }
            });
            mLoadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    //加载占位图后操作
                    ImageView imageView = view.findViewById(R.id.ivEmpty);
                    // Either lookup is null when the empty layout lacks that id, and
                    // emptyViewTransport receives the null.
                    TextView tv = view.findViewById(R.id.tipTv);
                    emptyViewTransport(imageView, tv);
                }
            });
        }
    }

    /**
     * Override to adjust the empty placeholder's image and tip text.
     */
    protected void emptyViewTransport( ImageView emptyImageView,  TextView tvTip) {

    }

    public void showContent() {
        if (mLoadService != null) {
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The field is read when the task runs, not when it is posted, so a service
                    // swapped in by setLoadSir in between receives the call.
                    mLoadService.showSuccess();
                }
            });
        }
    }

    public void showError() {
        if (mLoadService != null) {
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    mLoadService.showCallback(ErrorCallback.class);
                }
            });
        }
    }

    public void showEmpty() {
        if (mLoadService != null) {
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    mLoadService.showCallback(EmptyCallback.class);
                }
            });
        }
    }


    public void showLoading() {
        if (mLoadService != null) {
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    mLoadService.showCallback(LoadingCallback.class);
                }
            });
        }
    }






    protected boolean isUseEvent() {
        return false;
    }

    public boolean isLogin() {
        if (!UserCache.getInstance().isLogin()) {
            // Returns false after opening LoginActivity when UserCache has no login, so callers
            // can stop the action with if (!isLogin()) return;.
            LoginActivity.launch(mContext);
            return false;
        }
        return true;
    }

}
