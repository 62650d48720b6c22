/*
 * Singleton that checks runtime permissions and requests the missing ones through PermissionUtils,
 * reporting to a PermissionsResultAction. Both public request overloads reduce to request with an
 * Activity. Its callback turns a full grant into onAllResult and walks the denied, then the
 * undeclared, permissions through onResult, which delivers only the first failure. The public
 * check and request methods are synchronized on the single instance.
 */
package com.solririo.laiai.utils.apkDownLoad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.List;

import dev.utils.app.SnackbarUtils;
import dev.utils.app.permission.PermissionUtils;

/**
 * detail: 运行时权限管理
 * <pre>
 *     检查权限, 并对未授予的权限发起请求, 结果逐个交给 {@link PermissionsResultAction}
 * </pre>
 */
public class PermissionsManager {

    private static final PermissionsManager INSTANCE = new PermissionsManager();

    private PermissionsManager() {
    }

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    /**
     * 是否已授予权限
     */
    public synchronized boolean hasPermission(Context context, String permission) {
        return context != null && permission != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否已授予全部权限
     */
    public synchronized boolean hasAllPermissions(Context context, String[] permissions) {
        // An empty array skips the loop and returns true.
        if (context == null || permissions == null) return false;
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) return false;
        }
        return true;
    }

    /**
     * 请求未授予的权限 (已全部授予时直接回调)
     */
    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions, PermissionsResultAction action) {
        request(activity, permissions, action);
    }

    /**
     * 请求未授予的权限 (已全部授予时直接回调)
     */
    public synchronized void requestPermissionsIfNecessaryForResult(Fragment fragment, String[] permissions, PermissionsResultAction action) {
        // A fragment with no activity yields null here and takes the denied path in request.
        request(fragment != null ? fragment.getActivity() : null, permissions, action);
    }

    private void request(Activity activity, String[] permissions, final PermissionsResultAction action) {
        if (action == null) return;
        if (activity == null || permissions == null) {
            // Without an activity or an array, nothing is requested. The action gets a denial for
            // the first permission, or for null when the array is null or empty.
            action.onResult(permissions != null && permissions.length != 0 ? permissions[0] : null, Permissions.DENIED);
            return;
        }
        PermissionUtils.permission(permissions).callback(new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                action.onAllResult();
            }

            @Override
            public void onDenied(List<String> grantedList, List<String> deniedList, List<String> notFoundList) {
                // onResult returns true once it has delivered a denial, so only the first failing
                // permission is reported and the loop stops there.
                for (String permission : deniedList) {
                    if (action.onResult(permission, Permissions.DENIED)) return;
                }
                for (String permission : notFoundList) {
                    if (action.onResult(permission, Permissions.NOT_FOUND)) return;
                }
                // Reached when both lists are empty; onAllResult then reports a grant unless a
                // result was already given.
                action.onAllResult();
            }
        }).request(activity);
    }

    /**
     * 权限使用说明 Snackbar 样式
     */
    public SnackbarUtils.Style getSnackbarBuilder(Context context) {
        return new SnackbarUtils.Style()
                .setBackgroundColor(Color.parseColor("#CC333333"))
                .setTextColor(Color.WHITE)
                .setTextSize(14f);
    }
}
