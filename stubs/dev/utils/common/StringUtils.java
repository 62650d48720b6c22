/** Stand-in for the DevUtils library (dev.utils.common.StringUtils): null-safe string checks, defaults, trimming, clipping, masking, formatting and URL coding. */
package dev.utils.common;

import java.net.URLDecoder;
import java.net.URLEncoder;

public final class StringUtils {

    private StringUtils() {
    }

    // ========
    // = 判断 =
    // ========

    public static boolean isEmpty(final CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 是否存在空字符串 (任意一个为 null 或 "")
     */
    public static boolean isEmpty(final CharSequence... strs) {
        if (strs == null || strs.length == 0) return true;
        for (CharSequence str : strs) {
            if (isEmpty(str)) return true;
        }
        return false;
    }

    public static boolean isNotEmpty(final CharSequence str) {
        return !isEmpty(str);
    }

    public static int length(final CharSequence str) {
        return str != null ? str.length() : 0;
    }

    public static boolean isLength(final CharSequence str, final int length) {
        return str != null && str.length() == length;
    }

    public static boolean equals(final CharSequence a, final CharSequence b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        return a.toString().equals(b.toString());
    }

    /**
     * 多个字符串是否都相等 (都不为 null)
     */
    public static boolean isEquals(final String... strs) {
        return isEquals(false, strs);
    }

    public static boolean isEquals(final boolean isIgnore, final String... strs) {
        if (strs == null || strs.length == 0) return false;
        String first = strs[0];
        if (first == null) return false;
        for (String str : strs) {
            if (str == null) return false;
            if (isIgnore ? !first.equalsIgnoreCase(str) : !first.equals(str)) return false;
        }
        return true;
    }

    /**
     * str 是否等于 strs 中任意一个
     */
    public static boolean isOrEquals(final String str, final String... strs) {
        if (str == null || strs == null) return false;
        for (String value : strs) {
            if (str.equals(value)) return true;
        }
        return false;
    }

    public static boolean isStartsWith(final String str, final String prefix) {
        return str != null && prefix != null && str.startsWith(prefix);
    }

    // ========
    // = 取值 =
    // ========

    public static String checkValue(final String str) {
        return str != null ? str : "";
    }

    /**
     * 返回第一个非空的值, 都为空则返回 defaultStr
     */
    public static String checkValue(final String defaultStr, final String... values) {
        if (values != null) {
            for (String value : values) {
                if (isNotEmpty(value)) return value;
            }
        }
        return defaultStr;
    }

    public static String getString(final Object object) {
        return object != null ? object.toString() : "";
    }

    public static String getFormatString(final String format, final Object... args) {
        if (format == null) return null;
        try {
            return args != null && args.length != 0 ? String.format(format, args) : format;
        } catch (Exception e) {
            return format;
        }
    }

    // ========
    // = 处理 =
    // ========

    public static String clearSpace(final String str) {
        return str != null ? str.replace(" ", "") : null;
    }

    /**
     * 去掉首尾空白
     */
    public static String clearSpaceTrim(final String str) {
        return str != null ? str.trim() : null;
    }

    /**
     * 去掉开头的 prefix (连续多个都去掉)
     */
    public static String clearStartsWith(final String str, final String prefix) {
        if (str == null || prefix == null || prefix.isEmpty()) return str;
        String value = str;
        while (value.startsWith(prefix)) value = value.substring(prefix.length());
        return value;
    }

    /**
     * 去掉结尾的 suffix (连续多个都去掉)
     */
    public static String clearEndsWith(final String str, final String suffix) {
        if (str == null || suffix == null || suffix.isEmpty()) return str;
        String value = str;
        while (value.endsWith(suffix)) value = value.substring(0, value.length() - suffix.length());
        return value;
    }

    public static String replaceAll(final String str, final String target, final String replacement) {
        if (str == null || target == null || replacement == null) return str;
        return str.replace(target, replacement);
    }

    public static String[] split(final String str, final String regex) {
        if (str == null || regex == null) return null;
        return str.split(regex);
    }

    /**
     * 截取 [0, endIndex)
     */
    public static String substring(final String str, final int endIndex) {
        return substring(str, 0, endIndex, true);
    }

    public static String substring(final String str, final int endIndex, final boolean isReturn) {
        return substring(str, 0, endIndex, isReturn);
    }

    public static String substring(final String str, final int beginIndex, final int endIndex) {
        return substring(str, beginIndex, endIndex, true);
    }

    /**
     * 截取 [beginIndex, endIndex), endIndex 超出长度时截到末尾
     * @param isReturn 索引无效时是否返回原字符串 (否则返回 "")
     */
    public static String substring(final String str, final int beginIndex, final int endIndex, final boolean isReturn) {
        if (str == null) return null;
        int end = Math.min(endIndex, str.length());
        if (beginIndex < 0 || beginIndex > end) return isReturn ? str : "";
        return str.substring(beginIndex, end);
    }

    /**
     * 超过 length 则截取并追加 symbol
     */
    public static String subEllipsize(final int length, final String str, final String symbol) {
        if (str == null) return "";
        if (length < 1 || str.length() <= length) return str;
        return str.substring(0, length) + (symbol != null ? symbol : "");
    }

    /**
     * 保留前 frontLength 位和后 endLength 位, 中间每位替换为 symbol
     */
    public static String subSetSymbol(final String str, final int frontLength, final int endLength, final String symbol) {
        if (str == null) return null;
        if (frontLength < 0 || endLength < 0 || frontLength + endLength >= str.length()) return str;
        StringBuilder builder = new StringBuilder(str.substring(0, frontLength));
        for (int i = frontLength; i < str.length() - endLength; i++) builder.append(symbol);
        builder.append(str.substring(str.length() - endLength));
        return builder.toString();
    }

    /**
     * 隐藏手机号中间四位 (13812345678 -> 138****5678)
     */
    public static String convertHideMobile(final String phone) {
        if (phone == null || phone.length() < 7) return phone;
        return subSetSymbol(phone, 3, 4, "*");
    }

    // ==========
    // = URL 编码 =
    // ==========

    public static String urlEncode(final String str) {
        if (str == null) return null;
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    public static String urlDecode(final String str) {
        if (str == null) return null;
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 循环解码, 直到不再变化或达到次数
     */
    public static String urlDecodeWhile(final String str, final int maxTimes) {
        String value = str;
        for (int i = 0; i < maxTimes && value != null; i++) {
            String decoded = urlDecode(value);
            if (decoded == null || decoded.equals(value)) break;
            value = decoded;
        }
        return value;
    }
}
