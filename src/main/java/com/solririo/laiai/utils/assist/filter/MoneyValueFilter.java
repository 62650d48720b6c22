/*
 * Input filter for money amounts: DigitsKeyListener first drops anything but unsigned digits and a
 * decimal point, then this class applies its own rules. A lone leading "." becomes "0.", a "0"
 * already in the field accepts only a point after it, and at most `digits` digits may follow the
 * point, two by default.
 */
package com.solririo.laiai.utils.assist.filter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyValueFilter extends DigitsKeyListener {

    private static final String TAG = "MoneyValueFilter";
    private int digits = 2;

    public MoneyValueFilter() {
        // No sign allowed, decimal point allowed.
        super(false, true);
    }

    public MoneyValueFilter setDigits(int d) {
        this.digits = d;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The parent may return a trimmed copy of the input; if it does, the checks below run on
        // that copy.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        // 如果经父类处理完还不为空，则使用处理后的结果继续
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        // 删除等特殊字符直接返回
        int len = end - start;
        // A deletion arrives as empty input and is let through unchanged.
        if (len == 0) {
            return source;
        }
        // 第一个输入不能是小数点
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }
        // 第一个输入0以后，后面必须跟的是点
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }
        int dlen = dest.length();
        // 判断小数点后数字位数
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                return dlen - (i + 1) + len <= digits
                        ? new SpannableStringBuilder(source, start, end) : "";
            }
        }
        // A point being typed: count the dest characters after the insert plus the source
        // characters after the point. Typing "." after the "1" of "1234" gives (4-1)+0=3, which is
        // over 2, so it is rejected.
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '.') {
                if ((dlen - dend) + (end - (i + 1)) > digits)
                    return "";
                else
                    break;  //不能再检查下去了
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }


}
