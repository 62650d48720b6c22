package ys.core.engine.permission;

import android.app.Activity;

import java.util.List;

import dev.engine.permission.IPermissionEngine;
import dev.utils.app.permission.PermissionUtils;

/**
 * detail: 权限引擎实现
 * Requests go through PermissionUtils; its callback is handed on to the engine callback.
 */
public class DevPermissionEngineImpl implements IPermissionEngine {

    /**
     * 是否授予了全部权限
     *
     * @param permissions 权限
     * @return true 全部授予
     */
    @Override
    public boolean isGranted(final String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }

    /**
     * 请求权限
     *
     * @param activity    {@link Activity}
     * @param permissions 权限
     * @param callback    结果回调
     */
    @Override
    public void request(final Activity activity, final String[] permissions, final Callback callback) {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                if (callback != null) callback.onGranted();
            }

            @Override
            public void onDenied(List<String> grantedList, List<String> deniedList, List<String> notFoundList) {
                if (callback != null) callback.onDenied(grantedList, deniedList, notFoundList);
            }
        }).request(activity);
    }
}
