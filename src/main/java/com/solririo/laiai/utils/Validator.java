/*
 * Static checks for form input, mostly whole-string regex matches. match rejects null and empty
 * strings before calling Pattern.matches, which requires the entire input to fit the pattern.
 * isPassword counts character classes by hand, and isRealName adds a length check after its regex.
 * isSpecialSymbol searches for a single punctuation or symbol character anywhere rather than
 * matching the whole string.
 */
package com.solririo.laiai.utils;

import java.util.regex.Pattern;

/**
 * detail: 输入校验工具类
 * <pre>
 *     每个方法对 null 或空字符串返回 false (isSpecialSymbol 返回 false 表示没有特殊符号)
 * </pre>
 */
public final class Validator {

    private Validator() {
    }

    /** 手机号: 1 开头, 第二位 3-9, 共 11 位 */
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    /** 数字、字母、汉字 */
    private static final String REGEX_SPEC = "^[0-9a-zA-Z\\u4e00-\\u9fa5]+$";
    /** 真实姓名: 汉字 (少数民族姓名可含间隔号 ·), 至少 2 个字 */
    private static final String REGEX_REAL_NAME = "^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$";
    /** 微信号: 字母开头, 6-20 位字母、数字、下划线、减号 */
    private static final String REGEX_WX = "^[a-zA-Z][-_a-zA-Z0-9]{5,19}$";
    /** 邮箱 */
    private static final String REGEX_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$";
    /** 纯数字 */
    private static final String REGEX_NUMBER = "^[0-9]+$";
    /** 数字、字母 (快递单号、执照号) */
    private static final String REGEX_EXPRESS_NUMBER = "^[0-9a-zA-Z]+$";
    /** 身份证号 (简单判断): 15 位数字, 或 17 位数字加数字或大写 X */
    private static final String REGEX_ID_CARD = "^(\\d{15}|\\d{17}[0-9X])$";
    /** 名称: 数字、字母、汉字及中英文括号 */
    private static final String REGEX_NICK_NAME = "^[0-9a-zA-Z\\u4e00-\\u9fa5()（）]+$";
    /** 汉字、英文 */
    private static final String REGEX_WENZI_YINWEN = "^[a-zA-Z\\u4e00-\\u9fa5]+$";
    /** 汉字、英文, 最多 30 位 */
    private static final String REGEX_WENZI_YINWEN_30 = "^[a-zA-Z\\u4e00-\\u9fa5]{1,30}$";
    /** 特殊符号: 标点及符号类字符 */
    private static final String REGEX_SPECIAL_SYMBOL = "[\\p{P}\\p{S}]";

    private static boolean match(String regex, String input) {
        // Pattern.matches compiles the regex on every call and tests the whole input, so no
        // anchors are needed for correctness.
        return input != null && input.length() != 0 && Pattern.matches(regex, input);
    }

    /**
     * 是否手机号
     */
    public static boolean isMobile(String mobile) {
        // For example, "13812345678" passes, "12812345678" fails on the second digit, and a
        // 10-digit number fails on length.
        return match(REGEX_MOBILE, mobile);
    }

    /**
     * 密码: 不少于 8 位, 且同时包含数字、小写字母、大写字母
     */
    public static boolean isPassword(String password) {
        if (password == null || password.length() < 8) return false;
        boolean digit = false, lower = false, upper = false;
        // Only ASCII digits and letters set a flag; other characters are allowed but do not count.
        // So "abcdefg1" fails for lack of an uppercase letter, while "Abcdefg1" passes.
        for (int i = 0, len = password.length(); i < len; i++) {
            char c = password.charAt(i);
            if (c >= '0' && c <= '9') digit = true;
            else if (c >= 'a' && c <= 'z') lower = true;
            else if (c >= 'A' && c <= 'Z') upper = true;
        }
        return digit && lower && upper;
    }

    /**
     * 只含数字、字母、汉字
     */
    public static boolean isSpec(String input) {
        return match(REGEX_SPEC, input);
    }

    /**
     * 地址、昵称、联系人: 只含数字、字母、汉字
     */
    public static boolean isAddress(String input) {
        return match(REGEX_SPEC, input);
    }

    /**
     * 留言: 只含数字、字母、汉字
     */
    public static boolean isRemark(String input) {
        return match(REGEX_SPEC, input);
    }

    /**
     * 是否真实姓名 (汉字, 至少 2 个字)
     */
    public static boolean isRealName(String name) {
        // The regex alone accepts a single Chinese character, so this length check is what rejects
        // a one-character name; parts joined by a middle dot still pass.
        return match(REGEX_REAL_NAME, name) && name.length() >= 2;
    }

    /**
     * 是否微信号
     */
    public static boolean isWx(String wx) {
        // The total length is 6 to 20: one leading letter plus 5 to 19 more characters.
        return match(REGEX_WX, wx);
    }

    /**
     * 是否邮箱
     */
    public static boolean isEmail(String email) {
        return match(REGEX_EMAIL, email);
    }

    /**
     * 是否纯数字
     */
    public static boolean isNumber(String input) {
        return match(REGEX_NUMBER, input);
    }

    /**
     * 是否含有特殊符号 (标点、符号)
     */
    public static boolean isSpecialSymbol(String input) {
        // Uses find, so one punctuation or symbol character anywhere makes this true. Null returns
        // false, and an empty string finds nothing.
        return input != null && Pattern.compile(REGEX_SPECIAL_SYMBOL).matcher(input).find();
    }

    /**
     * 快递单号: 只含数字、字母
     */
    public static boolean isExpressNumber(String input) {
        return match(REGEX_EXPRESS_NUMBER, input);
    }

    /**
     * 身份证号 (简单判断, 非全面)
     */
    public static boolean isIDCard(String input) {
        // Accepts 15 digits, or 17 digits followed by a digit or an uppercase X; a lowercase x
        // fails.
        return match(REGEX_ID_CARD, input);
    }

    /**
     * 名称: 数字、字母、汉字及括号
     */
    public static boolean isNickName(String input) {
        return match(REGEX_NICK_NAME, input);
    }

    /**
     * 只含汉字、英文
     */
    public static boolean WenziYinwen(String input) {
        return match(REGEX_WENZI_YINWEN, input);
    }

    /**
     * 只含汉字、英文, 最多 30 位
     */
    public static boolean WenziYinwen30(String input) {
        return match(REGEX_WENZI_YINWEN_30, input);
    }
}
