// Stand-in part of the XXPermissions library (library not served by the registry): the headless
// fragment that asks the system for permissions and hears the answer.
package com.hjq.permissions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Added to the asking activity without a view; asks once in onCreate and removes itself when the
 * answer arrives. A copy recreated by the system after a configuration change has no listener and
 * removes itself at once.
 */
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x5EC;

    private String[] names;
    private Runnable onResult;

    public PermissionFragment() {
    }

    static void request(FragmentActivity activity, List<String> permissions, Runnable onResult) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.names = permissions.toArray(new String[0]);
        fragment.onResult = onResult;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, "permission-request")
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onResult == null || names == null) {
            removeSelf();
            return;
        }
        requestPermissions(names, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        Runnable callback = onResult;
        onResult = null;
        removeSelf();
        if (callback != null) {
            callback.run();
        }
    }

    private void removeSelf() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
