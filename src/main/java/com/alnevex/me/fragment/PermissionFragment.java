/*
 * Requests runtime permissions from inside a fragment and hands one grant flag per permission to
 * an OnPermissionsResultI. set must be called before the fragment reaches onCreate, because that
 * is where the request is made. The stored values are plain fields and are not part of the
 * arguments bundle.
 */
package com.alnevex.me.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alnevex.me.interfac.OnPermissionsResultI;

public class PermissionFragment extends Fragment {
    public static String fragment_tag = "permission_fragment";

    public static PermissionFragment newInstance(Bundle bundle) {
        PermissionFragment permissionFragment = new PermissionFragment();
        permissionFragment.setArguments(bundle);
        return permissionFragment;
    }

    private int requestCode;
    private String[] permissions;
    private OnPermissionsResultI onPermissionsResult;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a prior set, nothing is requested.
        if (permissions != null) {
            requestPermissions(permissions, requestCode);
        }
    }

    public void set(int requestCode, String[] permissions, OnPermissionsResultI onPermissionsResult) {
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.onPermissionsResult = onPermissionsResult;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.requestCode) {
            boolean[] results = new boolean[grantResults.length];
            for (int i = 0; i < grantResults.length; i++) {
                results[i] = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
            // results keeps the request order, so CAMERA and RECORD_AUDIO answered GRANTED and
            // DENIED give {true, false}; an interrupted request returns empty arrays and the
            // callback is skipped.
            if (onPermissionsResult != null && permissions.length > 0) {
                onPermissionsResult.onResult(results);
            }
        }

    }

}
