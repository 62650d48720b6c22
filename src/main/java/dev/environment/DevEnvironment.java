/*
 * Holds a fixed catalog of one service module with one release environment and answers lookups
 * against it. The static block links the environment into the module and freezes the module list
 * before any getter can run. Service lookups ignore the Context and go through
 * getServiceReleaseEnvironment, which prefers a gateway address from a system property over the
 * built-in address. reset clears files from a DevEnvironment folder under the app cache directory.
 */
package dev.environment;

import android.content.Context;

import dev.environment.bean.EnvironmentBean;
import dev.environment.bean.ModuleBean;
import dev.environment.listener.OnEnvironmentChangeListener;
import dev.environment.log.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DevEnvironment {

    // 服务器请求地址
    private static final ModuleBean MODULE_SERVICE = new ModuleBean(
            "Service",
            "服务器请求地址"
    );
    // release
    private static final EnvironmentBean ENVIRONMENT_SERVICE_RELEASE = new EnvironmentBean(
            "release",
            "https://gateway.example",
            "生产环境",
            MODULE_SERVICE
    );

    /**
     * Read-only view built once in the static block, so every caller shares the same list and
     * cannot add or remove modules through it.
     */
    private static final List<ModuleBean> MODULE_LIST;

    static {
        List<ModuleBean> moduleList = new ArrayList<>();
        moduleList.add(MODULE_SERVICE);
        MODULE_SERVICE.getEnvironments().add(ENVIRONMENT_SERVICE_RELEASE);
        MODULE_LIST = Collections.unmodifiableList(moduleList);
    }

    private DevEnvironment() {
    }

    public static final Boolean isRelease() {
        // BUILD_TYPE is the constant "release", so this comparison yields true.
        return BuildConfig.BUILD_TYPE.equals("release");
    }

    public static final List<ModuleBean> getModuleList() {
        return MODULE_LIST;
    }

    public static final ModuleBean getServiceModule() {
        return MODULE_SERVICE;
    }

    public static final EnvironmentBean getServiceReleaseEnvironment() {
        // 设置了网关地址时使用它 (指向本机的网关替身)
        final String gateway = getGatewaySetting();
        // With the property set, a new bean is built on each call that keeps the release key, name
        // and module but carries the gateway value; with it unset, the shared constant is
        // returned.
        if (gateway != null) {
            return new EnvironmentBean("release", gateway, "生产环境", MODULE_SERVICE);
        }
        return ENVIRONMENT_SERVICE_RELEASE;
    }

    /**
     * 网关地址设置: 系统属性 laiai.gateway (如 http://127.0.0.1:8080), 服务请求与 H5 地址都指向它;
     * 未设置时返回 null, 使用代码自身的地址
     */
    public static final String getGatewaySetting() {
        return System.getProperty("laiai.gateway");
    }

    public static final EnvironmentBean getServiceEnvironment(Context context) {
        return getServiceReleaseEnvironment();
    }

    public static final String getServiceEnvironmentValue(Context context) {
        // The property is read at call time, so the value follows any later change to it.
        return getServiceEnvironment(context).getValue();
    }

    public static final Boolean setServiceEnvironment(Context context, EnvironmentBean environment) {
        return false;
    }

    public static final Boolean resetService(Context context) {
        return false;
    }

    public static final Boolean isServiceAnnotation(Context context) {
        return true;
    }

    public static final Boolean addOnEnvironmentChangeListener(OnEnvironmentChangeListener listener) {
        return false;
    }

    public static final Boolean removeOnEnvironmentChangeListener(OnEnvironmentChangeListener listener) {
        return false;
    }

    public static final Boolean clearOnEnvironmentChangeListener() {
        return false;
    }

    private static final File getStorageDir(Context context) {
        try {
            // The folder is created on demand; the mkdirs result is not checked, so a failed
            // create still returns the File.
            final File dir = new File(context.getCacheDir(), "DevEnvironment");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
        return null;
    }

    private static final Boolean deleteStorageDir(Context context) {
        try {
            final File storageDir = getStorageDir(context);
            if (storageDir != null) {
                // Only plain files at the top level are removed and subdirectories are kept.
                // Delete results are ignored, so true comes back even if a file stays. If list()
                // returns null, the loop throws, the exception is caught and false is returned.
                for (String s : storageDir.list()) {
                    final File file = new File(storageDir, s);
                    if (!file.isDirectory()) {
                        file.delete();
                    }
                }
                return true;
            }
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
        return false;
    }

    public static final Boolean reset(Context context) {
        // A null context yields false before any storage is touched.
        if (context == null) {
            return false;
        }
        if (!deleteStorageDir(context)) {
            return false;
        }
        return true;
    }
}
