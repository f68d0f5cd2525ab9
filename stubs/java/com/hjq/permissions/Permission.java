// Stand-in for the XXPermissions library's Permission constants (library not served by the registry).
package com.hjq.permissions;

import android.Manifest;

/**
 * Names of the dangerous permissions the app asks for. They are the platform's own permission
 * strings, so they can be checked with the platform's permission state.
 */
public final class Permission {

    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    private Permission() {
    }
}
