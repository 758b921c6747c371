package com.alnevex.me.util;

import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import com.alnevex.me.fragment.PermissionFragment;
import com.alnevex.me.interfac.OnPermissionsResultI;

/**
 * Checks a set of runtime permissions and asks for the missing ones through a PermissionFragment.
 * The result holds one entry for each permission, in the order given.
 */
public class UnitPermission {

    private static final int REQUEST_CODE = 0x4d45;

    private String[] permissions;

    public UnitPermission(String... permissions) {
        this.permissions = permissions;
    }

    /**
     * Answers at once when every permission is granted; otherwise after the user's choice.
     */
    public void checkAndRequestPermission(FragmentActivity activity, OnPermissionsResultI onPermissionsResultI) {
        // An empty list leaves allGranted true, so the callback gets an empty array at once. One
        // missing permission sends the whole set through the fragment.
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            // All true, one entry per permission, so results[i] belongs to permissions[i].
            boolean[] results = new boolean[permissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = true;
            }
            // This runs synchronously, before checkAndRequestPermission returns.
            onPermissionsResultI.onResult(results);
            return;
        }
        // A fragment left from an earlier request is replaced, so each request gets its own.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        PermissionFragment old = (PermissionFragment) fragmentManager.findFragmentByTag(PermissionFragment.fragment_tag);
        PermissionFragment fragment = PermissionFragment.newInstance(null);
        fragment.set(REQUEST_CODE, permissions, onPermissionsResultI);
        // Remove and add share one transaction, so the tag never names two fragments.
        if (old != null) {
            // Allowing state loss lets a request made after the activity saved its state go ahead
            // instead of throwing.
            fragmentManager.beginTransaction().remove(old).add(fragment, PermissionFragment.fragment_tag).commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().add(fragment, PermissionFragment.fragment_tag).commitAllowingStateLoss();
        }
    }
}
