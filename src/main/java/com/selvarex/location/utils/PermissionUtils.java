package com.selvarex.location.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限工具类
 * <p>
 * Usage: init(context) once, then isGranted(...) or
 * permission(...).callback(...).request(). The result is delivered through an invisible helper
 * fragment added to the activity given to init, so that activity must be a FragmentActivity.
 */
public class PermissionUtils {

    private static final String FRAGMENT_TAG = "PermissionUtils.PermissionFragment";
    private static final int REQUEST_CODE = 0x3A1;

    private static Context sAppContext;
    private static WeakReference<Activity> sActivity;

    private final String[] permissions;
    private SimpleCallback callback;

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private PermissionUtils(String... permissions) {
        this.permissions = permissions;
    }

    /**
     * Remembers the context; when it is an Activity, requests are made from it.
     */
    public static void init(Context context) {
        sAppContext = context.getApplicationContext();
        if (context instanceof Activity) {
            sActivity = new WeakReference<>((Activity) context);
        }
    }

    /**
     * @return true when every given permission is granted
     */
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(sAppContext, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Calls onGranted at once when everything is granted, otherwise asks for the missing
     * permissions and reports onGranted / onDenied when the user answers.
     */
    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(sAppContext, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        String[] toRequest = missing.toArray(new String[0]);
        Activity activity = sActivity == null ? null : sActivity.get();
        if (activity instanceof FragmentActivity) {
            PermissionFragment fragment = new PermissionFragment();
            fragment.permissions = toRequest;
            fragment.callback = callback;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        } else if (activity != null) {
            // No way to receive the result here; the activity's own onRequestPermissionsResult gets it.
            ActivityCompat.requestPermissions(activity, toRequest, REQUEST_CODE);
        } else if (callback != null) {
            callback.onDenied();
        }
    }

    /**
     * Opens the system "App info" page of this app so the user can grant permissions by hand.
     */
    public static void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + sAppContext.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sAppContext.startActivity(intent);
    }

    /**
     * Invisible fragment that asks for the permissions and forwards the answer to the callback.
     */
    @SuppressWarnings("deprecation")
    public static class PermissionFragment extends Fragment {
        String[] permissions;
        SimpleCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system after the request was lost: nothing to report.
                removeSelf();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms,
                                               @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, perms, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (callback != null) {
                if (granted) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
            removeSelf();
        }

        private void removeSelf() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
