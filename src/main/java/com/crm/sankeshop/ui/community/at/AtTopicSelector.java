/*
 * Launches one of the topic pickers and stores the caller's callback in the static mListener
 * field, where the picker screens read it to deliver the result. The caller's activity and
 * fragment are held only through weak references, so once the host is gone no screen is launched.
 */
package com.crm.sankeshop.ui.community.at;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.crm.sankeshop.ui.community.at.bean.AtTopic;

import java.lang.ref.WeakReference;

/**
 * AT话题选择器
 *
 */
public class AtTopicSelector {
    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;
    public static OnSelectAtTopicCallbackListener mListener;

    private AtTopicSelector(Activity activity) {
        this(activity, null);
    }

    private AtTopicSelector(Fragment fragment) {
        // If the fragment is not attached, getActivity() returns null and forResult or forResult2
        // return without launching.
        this(fragment.getActivity(), fragment);
    }

    private AtTopicSelector(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static AtTopicSelector create(Activity activity) {
        return new AtTopicSelector(activity);
    }

    public static AtTopicSelector create(Fragment fragment) {
        return new AtTopicSelector(fragment);
    }

    /**
     * 启动AT话题选择器
     */
    public void forResult(OnSelectAtTopicCallbackListener listener) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // get() on a fresh WeakReference returns the listener itself, so the static field holds it
        // directly. A later call on any selector replaces it.
        mListener = new WeakReference<>(listener).get();
        Intent intent = new Intent(activity, AtTopicSelectActivity.class);
        Fragment fragment = getFragment();
        // A fragment that is still reachable starts the screen itself. With the activity-only
        // constructor the fragment reference holds null, so the activity starts it.
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * 启动AT话题选择器
     */
    public void forResult2(Bundle options,String defaultText,OnSelectAtTopicCallbackListener listener) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Unlike forResult, this path always launches from the activity, passing options and
        // defaultText to AtTopicSelectActivity2.
        mListener = new WeakReference<>(listener).get();

        AtTopicSelectActivity2.launch(activity,options,defaultText);
    }



    Activity getActivity() {
        return mActivity.get();
    }

    Fragment getFragment() {
        return mFragment != null ? mFragment.get() : null;
    }

    public interface OnSelectAtTopicCallbackListener {
        void onResult(AtTopic atTopic);
        void onCancel();
    }

    public static void destroy() {
        mListener = null;
    }
}
