/*
 * Formats float amounts as decimal strings rounded half-up to two places, either with a fixed two
 * decimals or with trailing zeros stripped.
 */
package online.pelviro.qxt2.common_base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额显示
 */
public final class PriceUtils {
    private PriceUtils() {
    }

    /**
     * 价格保留两位小数，四舍五入，例如 12.5 → "12.50"
     */
    public static String formatPrice(float price) {
        // Going through Float.toString keeps the short decimal form, so 2.675f becomes "2.675" and
        // rounds to "2.68".
        return new BigDecimal(Float.toString(price)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 金额去掉多余的 0，例如 12.50 → "12.5"，12.00 → "12"
     */
    public static String formatAmount(float amount) {
        BigDecimal value = new BigDecimal(Float.toString(amount)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // No digit is dropped when a negative scale goes back to 0, so UNNECESSARY never throws
        // here.
        if (value.scale() < 0) {
            value = value.setScale(0, RoundingMode.UNNECESSARY);
        }
        return value.toPlainString();
    }
}
