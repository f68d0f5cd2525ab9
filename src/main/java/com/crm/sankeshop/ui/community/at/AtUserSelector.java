/*
 * Starts AtUserSelectActivity for an @-mention pick and stores the caller's callback in the static
 * mListener field, where that screen reports onResult or onCancel and then clears it. Only one
 * pending listener exists at a time, so a second forResult replaces the first. The host is held
 * through weak references, so no launch happens once it is gone.
 */
package com.crm.sankeshop.ui.community.at;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.crm.sankeshop.ui.community.at.bean.AtUser;

import java.lang.ref.WeakReference;

/**
 * AT选择器
 *
 */
public class AtUserSelector {
    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;
    public static OnSelectAtUserCallbackListener mListener;

    private AtUserSelector(Activity activity) {
        this(activity, null);
    }

    private AtUserSelector(Fragment fragment) {
        // An unattached fragment gives a null activity, and forResult then does nothing.
        this(fragment.getActivity(), fragment);
    }

    private AtUserSelector(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static AtUserSelector create(Activity activity) {
        return new AtUserSelector(activity);
    }

    public static AtUserSelector create(Fragment fragment) {
        return new AtUserSelector(fragment);
    }

    /**
     * 启动AT选择器
     */
    public void forResult(OnSelectAtUserCallbackListener listener) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // get() on the new WeakReference returns the listener itself, so the static field holds a
        // normal reference until destroy clears it.
        mListener = new WeakReference<>(listener).get();
        Intent intent = new Intent(activity, AtUserSelectActivity.class);
        Fragment fragment = getFragment();
        // A reachable fragment starts the screen itself; otherwise the activity does.
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }


    Activity getActivity() {
        return mActivity.get();
    }

    Fragment getFragment() {
        return mFragment != null ? mFragment.get() : null;
    }

    public interface OnSelectAtUserCallbackListener {
        void onResult(AtUser atUser);
        void onCancel();
    }

    public static void destroy() {
        mListener = null;
    }
}
