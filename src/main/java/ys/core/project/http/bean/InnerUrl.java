/*
 * Joins a service base address with a fixed path, picking the base by build type through
 * DevEnvironment on every call. Outside release builds, each new instance also records its path
 * and function in two shared static maps, so paths registered more than once can be listed. The
 * maps are static and unsynchronized, and their contents are kept for the whole process.
 */
package ys.core.project.http.bean;

import dev.DevUtils;
import dev.environment.DevEnvironment;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import ys.core.YSCore;

public class InnerUrl {

    /**
     * Keyed by path. A later instance with the same path overwrites the function but keeps the
     * path's first insertion position.
     */
    public static final Map<String, String> URL_FUNCTION_MAPS = new LinkedHashMap<>();

    public static final Map<String, String> REPEAT_URL_MAPS = new LinkedHashMap<>();

    private final String path;
    private final String function;

    public InnerUrl(final String path, final String function) {
        this.path = path;
        this.function = function;
        if (!YSCore.isReleasePack()) {
            // The check runs before the put below, so it only sees earlier registrations. For
            // example, a second "/a" with "f2" stores "/a" to "f2" here.
            if (URL_FUNCTION_MAPS.containsKey(path)) {
                REPEAT_URL_MAPS.put(path, function);
            }
            URL_FUNCTION_MAPS.put(path, function);
        }
    }

    public String url() {
        // Release builds always use the release environment. Other builds use the environment
        // currently selected for the app context.
        return (YSCore.isReleasePack() ? DevEnvironment.getServiceReleaseEnvironment().getValue() : DevEnvironment.getServiceEnvironmentValue(DevUtils.getContext())) + path;
    }

    public String releaseUrl() {
        return DevEnvironment.getServiceReleaseEnvironment().getValue() + path;
    }

    public String url(final String param) {
        return url() + param;
    }

    public String urlSlash(final Object param) {
        // For example, a param of 5 yields base + path + "/5".
        return url("/" + ConvertUtils.toString(param));
    }

    @Override
    public String toString() {
        return StringUtils.checkValue(url());
    }
}
