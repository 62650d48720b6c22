/*
 * Reports release status two ways: the compiled release-pack flag, and a runtime check that the
 * selected service environment equals a non-empty release environment value.
 */
package ys.core;

import dev.DevUtils;
import dev.environment.DevEnvironment;
import dev.utils.common.StringUtils;

public class YSCore {

  public static Boolean isReleasePack() {
    // 是否是发布包
    return BuildConfig.isReleasePack;
  }

  public static Boolean isReleaseEnvironment() {
    // 获取发布环境信息
    String release = DevEnvironment.getServiceReleaseEnvironment().getValue();
    // 获取当前环境信息
    String environment = DevEnvironment.getServiceEnvironmentValue(DevUtils.getContext());
    // 判断是否相等
    return StringUtils.isNotEmpty(release) && StringUtils.equals(release, environment);
  }
}
