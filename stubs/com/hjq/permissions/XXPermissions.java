/**
 * Stand-in for XXPermissions (not served): checks and requests Android permissions. Runtime permissions go
 * through a headless fragment's requestPermissions; MANAGE_EXTERNAL_STORAGE (API 30+) is granted by
 * Environment.isExternalStorageManager() and requested through its settings screen (below API 30 it stands
 * for WRITE_EXTERNAL_STORAGE). A permission missing from the manifest is an IllegalStateException.
 */
package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private static final String MANAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE;
    private final Fragment fragment;
    private String[] permissions = new String[0];

    private XXPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment);
    }

    public XXPermissions permission(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Context context = fragment.requireContext();
        // This stub checks the manifest on every request, but the real XXPermissions makes this
        // check only in its check mode, which by default is on just for debuggable builds.
        try {
            List<String> declared = Arrays.asList(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            for (String p : permissions) {
                if (!declared.contains(p)) throw new IllegalStateException(p + " is not declared in the manifest");
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (isGranted(context, permissions)) {
            callback.onGranted(new ArrayList<>(Arrays.asList(permissions)), true);
            return;
        }
        RequestFragment request = new RequestFragment();
        request.permissions = permissions;
        request.callback = callback;
        fragment.getChildFragmentManager().beginTransaction().add(request, RequestFragment.class.getName())
                .commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String[] permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) return false;
        }
        return true;
    }

    /** Opens the system screen where the user can grant {@code permissions} by hand. */
    public static void startPermissionActivity(Fragment fragment, List<String> permissions, int requestCode) {
        Context context = fragment.requireContext();
        boolean manage = isSpecial(MANAGE) && permissions != null && permissions.contains(MANAGE) && !isGranted(context, MANAGE);
        Intent intent = new Intent(manage ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        fragment.startActivityForResult(intent, requestCode);
    }

    private static boolean isSpecial(String permission) {
        return MANAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    private static String runtimeName(String permission) {
        return MANAGE.equals(permission) ? Manifest.permission.WRITE_EXTERNAL_STORAGE : permission;
    }

    private static boolean isGranted(Context context, String permission) {
        // the File overload: the no-argument one needs a mounted external dir (none under Robolectric)
        if (isSpecial(permission)) return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        return ContextCompat.checkSelfPermission(context, runtimeName(permission)) == PackageManager.PERMISSION_GRANTED;
    }

    /** Headless fragment: the settings screen for the special permission first, then the runtime ones. */
    public static class RequestFragment extends Fragment {
        private static final int CODE = 0x3a31;
        String[] permissions;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) { // recreated by the system: the caller is gone
                finish();
            } else if (Arrays.asList(permissions).contains(MANAGE) && isSpecial(MANAGE) && !isGranted(requireContext(), MANAGE)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())), CODE);
            } else {
                requestRuntime();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == CODE) requestRuntime();
        }

        private void requestRuntime() {
            List<String> runtime = new ArrayList<>();
            for (String p : permissions) {
                if (!isSpecial(p) && !isGranted(requireContext(), p)) runtime.add(runtimeName(p));
            }
            if (runtime.isEmpty()) {
                deliver();
            } else {
                requestPermissions(runtime.toArray(new String[0]), CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode == CODE) deliver();
        }

        private void deliver() {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String p : permissions) {
                if (isGranted(requireContext(), p)) {
                    granted.add(p);
                } else {
                    denied.add(p);
                    never |= !isSpecial(p) && !shouldShowRequestPermissionRationale(runtimeName(p));
                }
            }
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
            finish();
        }

        private void finish() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
