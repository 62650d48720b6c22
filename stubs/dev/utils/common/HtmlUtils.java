/** Stand-in for the DevUtils library (dev.utils.common.HtmlUtils): wraps text in HTML colour and underline tags. */
package dev.utils.common;

public final class HtmlUtils {

    private HtmlUtils() {
    }

    public static String addHtmlColor(final String content, final String color) {
        return "<font color=\"" + color + "\">" + (content != null ? content : "") + "</font>";
    }

    public static String addHtmlUnderline(final String content) {
        return "<u>" + (content != null ? content : "") + "</u>";
    }
}
