/*
 * Makes a text field display lowercase ASCII letters in uppercase, while the stored text keeps
 * what was typed.
 */
package online.pelviro.qxt2.common_base.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * 输入框显示时把小写字母转为大写（身份证号末位 x、统一社会信用代码）
 */
public class TransInformation extends ReplacementTransformationMethod {
    /**
     * Both arrays must keep the same length and order, since each letter is replaced by the one at
     * the same index.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
