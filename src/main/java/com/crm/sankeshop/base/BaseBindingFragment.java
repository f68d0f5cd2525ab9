/*
 * Fragment base that inflates a ViewBinding of the subclass's VB type as its view and runs the
 * init hooks once the host activity is created. A subclass can also wrap any view in a LoadSir
 * service to switch among loading, error, empty and content states. The binding and the load
 * service live only as long as the fragment's view: onDestroyView clears both and unregisters from
 * EventBus. State switches are posted to the application handler. The reload callback shows
 * loading and then calls reTry, which subclasses override to reload.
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

import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.BaseApplication;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.callback.EmptyCallback;
import com.crm.sankeshop.base.callback.ErrorCallback;
import com.crm.sankeshop.base.callback.LoadingCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.login.LoginActivity;
import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseBindingFragment<VB extends ViewBinding>  extends RxFragment implements CommBaseInit {
    protected LoadService mLoadService;
    public VB binding;
    public Activity mContext;

    @Override
    public void onAttach( Activity activity) {
        super.onAttach(activity);
        // Kept so that getContext and isLogin have the host activity. It stays null until the
        // fragment is attached.
        this.mContext = activity;
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering here and unregistering in onDestroyView ties the subscription to the view,
        // so a fragment whose view is recreated registers again.
        if (isUseEvent()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initEvent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isUseEvent()) {
            EventBus.getDefault().unregister(this);
        }
        // After this, getVb returns null. Touch views only between onCreateView and onDestroyView.
        binding = null;
        // Clearing the service lets the next setLoadSir call register against the new view.
        mLoadService = null;
    }

    public VB getVb() {
        return binding;
    }


    @Override
    public Context getContext() {
        return mContext;
    }

    public void setLoadSir( View view) {
        // Only the first call for each created view registers. Later calls with another view keep
        // the first registration until the view is destroyed.
        if (mLoadService == null) {
            mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {

                @Override
                public void onReload(View v) {
                    // The reload action from the error or empty layout switches to loading, then
                    // leaves the actual reload to reTry.
                    showLoading();
                    reTry();
                }
            });
            mLoadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    //加载占位图后操作
                    ImageView imageView = view.findViewById(R.id.ivEmpty);
                    // Either lookup yields null if the empty layout lacks that id, and the null is
                    // passed on to emptyViewTransport.
                    TextView tv = view.findViewById(R.id.tipTv);
                    emptyViewTransport(imageView, tv);
                }
            });
        }
    }

    /**
     * Hook to restyle the empty placeholder's image and tip text. It does nothing by default.
     */
    protected void emptyViewTransport( ImageView emptyImageView,  TextView tvTip) {
    }

    public void showContent() {
        if (mLoadService != null) {
            // Copied into a local so the posted task still has the service if onDestroyView clears
            // the field before the task runs.
            final LoadService loadService = mLoadService;
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadService.showSuccess();
                }
            });
        }
    }

    public void showError() {
        if (mLoadService != null) {
            final LoadService loadService = mLoadService;
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadService.showCallback(ErrorCallback.class);
                }
            });
        }
    }
    public void showEmpty() {
        if (mLoadService != null) {
            final LoadService loadService = mLoadService;
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadService.showCallback(EmptyCallback.class);
                }
            });
        }
    }


    public void showLoading() {
        if (mLoadService != null) {
            final LoadService loadService = mLoadService;
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadService.showCallback(LoadingCallback.class);
                }
            });
        }
    }

    public void reTry() {
        //do nothing
    }

    protected boolean isUseEvent() {
        return false;
    }

    public boolean isLogin() {
        if (!UserCache.getInstance().isLogin()) {
            LoginActivity.launch(mContext);
            return false;
        }
        return true;
    }

}
