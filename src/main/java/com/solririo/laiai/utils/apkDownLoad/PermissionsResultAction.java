package com.solririo.laiai.utils.apkDownLoad;

/**
 * detail: 权限请求结果回调
 * <pre>
 *     全部权限授予时回调 {@link #onGranted()}, 任一权限被拒绝 (或清单未声明) 时回调一次 {@link #onDenied(String)}
 * </pre>
 */
public abstract class PermissionsResultAction {

    // 是否已回调结果
    private boolean mDone = false;

    /**
     * 全部权限已授予
     */
    public abstract void onGranted();

    /**
     * 权限被拒绝
     * @param permission 被拒绝的权限
     */
    public abstract void onDenied(String permission);

    /**
     * 单个权限结果
     * @return true 已回调结果 (之后的结果忽略)
     */
    final synchronized boolean onResult(String permission, Permissions result) {
        if (mDone) return true;
        if (result != Permissions.GRANTED) {
            mDone = true;
            onDenied(permission);
            return true;
        }
        return false;
    }

    /**
     * 全部权限结果已给出
     */
    final synchronized void onAllResult() {
        if (mDone) return;
        mDone = true;
        onGranted();
    }
}
