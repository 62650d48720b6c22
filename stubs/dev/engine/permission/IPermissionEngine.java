/** Stand-in for the DevUtils library (dev.engine.permission.IPermissionEngine): checks and requests runtime permissions. */
package dev.engine.permission;

import android.app.Activity;

import java.util.List;

public interface IPermissionEngine {

    boolean isGranted(String... permissions);

    void request(Activity activity, String[] permissions, Callback callback);

    /**
     * 权限请求回调
     */
    interface Callback {

        void onGranted();

        /**
         * @param grantedList  已授权
         * @param deniedList   被拒绝
         * @param notFoundList 清单未声明
         */
        void onDenied(List<String> grantedList, List<String> deniedList, List<String> notFoundList);
    }
}
