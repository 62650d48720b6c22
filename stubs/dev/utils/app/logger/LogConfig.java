/** Stand-in for the DevUtils library (dev.utils.app.logger.LogConfig): DevLogger's settings. */
package dev.utils.app.logger;

public class LogConfig {

    // 最低输出等级
    public LogLevel logLevel = LogLevel.DEBUG;
    // 默认 TAG
    public String tag = "DevLogger";
    // 输出调用栈方法数
    public int methodCount = 0;
    // 是否排版输出 (加边框)
    public boolean sortLog = false;
}
