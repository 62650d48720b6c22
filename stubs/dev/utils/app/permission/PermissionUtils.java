/** Stand-in for the DevUtils library (dev.utils.app.permission.PermissionUtils): checks runtime permissions and requests the missing ones through a headless fragment, reporting granted/denied lists. */
package dev.utils.app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import dev.DevUtils;
import dev.utils.app.ActivityUtils;

public final class PermissionUtils {

    private static final String FRAGMENT_TAG = "dev.utils.app.permission.PermissionFragment";
    private static final int REQUEST_CODE = 0x0D;

    // 是否正在请求中 (同一时间只处理一个请求)
    private static boolean sRequesting = false;

    private final List<String> mPermissions;
    private PermissionCallback mCallback;

    private PermissionUtils(final String... permissions) {
        mPermissions = new ArrayList<>(new LinkedHashSet<>(permissions != null ? Arrays.asList(permissions) : new ArrayList<String>()));
    }

    public static PermissionUtils permission(final String... permissions) {
        return new PermissionUtils(permissions);
    }

    /**
     * 权限状态变更 (如从设置页返回) 后调用, 允许重新发起请求
     */
    public static void notifyPermissionsChange() {
        sRequesting = false;
    }

    public static boolean isGranted(final String... permissions) {
        Context context = DevUtils.getContext();
        if (permissions == null || context == null) return false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static boolean shouldShowRequestPermissionRationale(final Context context, final String... permissions) {
        Activity activity = ActivityUtils.getActivity(context);
        if (activity == null || permissions == null) return false;
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) return true;
        }
        return false;
    }

    public PermissionUtils callback(final PermissionCallback callback) {
        mCallback = callback;
        return this;
    }

    public void request(final Context context) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> notFound = new ArrayList<>();
        split(mPermissions, granted, denied, notFound);
        if (denied.isEmpty()) {
            finish(granted, denied, notFound);
            return;
        }
        Activity activity = ActivityUtils.getActivity(context);
        if (!(activity instanceof FragmentActivity) || ActivityUtils.isFinishing(activity) || sRequesting
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            finish(granted, denied, notFound);
            return;
        }
        sRequesting = true;
        PermissionFragment fragment = new PermissionFragment();
        fragment.mRequest = this;
        fragment.mPermissions = denied.toArray(new String[0]);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * 拆分为已授权, 未授权, 清单未声明
     */
    private static void split(final List<String> permissions, final List<String> granted,
                              final List<String> denied, final List<String> notFound) {
        List<String> declared = declaredPermissions();
        for (String permission : permissions) {
            if (declared != null && !declared.contains(permission)) {
                notFound.add(permission);
            } else if (isGranted(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
    }

    private static List<String> declaredPermissions() {
        try {
            Context context = DevUtils.getContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions != null ? Arrays.asList(info.requestedPermissions) : new ArrayList<String>();
        } catch (Exception e) {
            return null;
        }
    }

    private void finish(final List<String> granted, final List<String> denied, final List<String> notFound) {
        if (mCallback == null) return;
        if (denied.isEmpty() && notFound.isEmpty()) {
            mCallback.onGranted();
        } else {
            mCallback.onDenied(granted, denied, notFound);
        }
    }

    /**
     * 权限请求回调
     */
    public interface PermissionCallback {

        void onGranted();

        /**
         * @param grantedList  已授权
         * @param deniedList   被拒绝
         * @param notFoundList 清单未声明
         */
        void onDenied(List<String> grantedList, List<String> deniedList, List<String> notFoundList);
    }

    /**
     * 发起请求并接收结果的无界面 Fragment
     */
    public static final class PermissionFragment extends Fragment {

        PermissionUtils mRequest;
        String[] mPermissions;

        public PermissionFragment() {
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mRequest == null || mPermissions == null) {
                // 重建后请求已丢失
                sRequesting = false;
                remove();
                return;
            }
            requestPermissions(mPermissions, REQUEST_CODE);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || mRequest == null) return;
            sRequesting = false;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            List<String> notFound = new ArrayList<>();
            split(mRequest.mPermissions, granted, denied, notFound);
            PermissionUtils request = mRequest;
            mRequest = null;
            remove();
            request.finish(granted, denied, notFound);
        }

        private void remove() {
            try {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } catch (Exception ignored) {
            }
        }
    }
}
