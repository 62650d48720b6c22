/** Stand-in for the DevUtils library (dev.utils.app.logger.LogLevel): the lowest level DevLogger prints; NONE prints nothing. */
package dev.utils.app.logger;

public enum LogLevel {

    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
