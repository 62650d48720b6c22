/*
 * Holds a share-icon address and a WeChat app identifier, both reassignable, plus a Temp directory
 * path built once at class initialization.
 */
package ys.core.project.constants;

import dev.utils.app.PathUtils;

import java.io.File;

public class ProjectConstants {
    //微信分享 logo
    public static String SHARE_ICON = "https://file.app.example/APPFiles/log/slog2023.png";
    public static String weChatAppID = "YOUR_WECHAT_APP_ID"; // app唯一标识
    public static final String TEMP_PATH = PathUtils.getAppExternal().getAppFilesPath() + File.separator
            + "Temp" + File.separator;
}
