/** Stand-in for the DevUtils library (dev.utils.common.ChineseUtils): numbers written in Chinese numerals (plain or financial; decimals read digit by digit). */
package dev.utils.common;

public final class ChineseUtils {

    private ChineseUtils() {
    }

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] DIGITS_MONEY = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] UNITS_MONEY = {"", "拾", "佰", "仟"};
    private static final String[] SECTIONS = {"", "万", "亿", "万亿"};

    /**
     * 数字转中文数字 (小数部分逐位读出, 如 12.05 -> 十二点零五)
     * @param isMoney 是否用大写 (金额) 数字
     */
    public static String numberToCHN(final double number, final boolean isMoney) {
        String text = java.math.BigDecimal.valueOf(Math.abs(number)).stripTrailingZeros().toPlainString();
        int dot = text.indexOf('.');
        String result = integerToCHN(dot == -1 ? Long.parseLong(text) : Long.parseLong(text.substring(0, dot)), isMoney);
        if (dot != -1) {
            String[] digits = isMoney ? DIGITS_MONEY : DIGITS;
            StringBuilder builder = new StringBuilder(result).append('点');
            for (char c : text.substring(dot + 1).toCharArray()) builder.append(digits[c - '0']);
            result = builder.toString();
        }
        return number < 0 ? "负" + result : result;
    }

    private static String integerToCHN(final long number, final boolean isMoney) {
        if (number == 0) return DIGITS[0];
        String[] digits = isMoney ? DIGITS_MONEY : DIGITS;
        String[] units = isMoney ? UNITS_MONEY : UNITS;
        long value = number;
        StringBuilder result = new StringBuilder();
        int section = 0;
        boolean needZero = false;
        while (value > 0) {
            int part = (int) (value % 10000);
            value /= 10000;
            if (part != 0) {
                StringBuilder sb = new StringBuilder();
                boolean zero = false;
                for (int i = 3; i >= 0; i--) {
                    int d = (part / (int) Math.pow(10, i)) % 10;
                    if (d == 0) {
                        if (sb.length() > 0) zero = true;
                    } else {
                        if (zero) {
                            sb.append(digits[0]);
                            zero = false;
                        }
                        sb.append(digits[d]).append(units[i]);
                    }
                }
                sb.append(SECTIONS[section]);
                if (needZero) sb.append(digits[0]);
                result.insert(0, sb);
                needZero = part < 1000 && value > 0;
            } else if (result.length() > 0) {
                needZero = true;
            }
            section++;
        }
        String text = result.toString();
        // 一十 -> 十 (10 ~ 19)
        if (!isMoney && text.startsWith("一十")) text = text.substring(1);
        return text;
    }
}
