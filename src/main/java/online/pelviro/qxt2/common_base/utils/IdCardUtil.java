/*
 * Validates and generates resident ID numbers. isValidCardNumber checks length, digit layout, a
 * real birth date and, for 18-digit numbers, the check character. generateIdCard builds a random
 * 17-digit body and appends its check character. Both paths share checkCode and its weight and
 * code tables, and validation also relies on isValidDate.
 */
package online.pelviro.qxt2.common_base.utils;

import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * 居民身份证号码工具（GB 11643）
 */
public final class IdCardUtil {
    /**
     * 前 17 位的加权因子
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * 加权和对 11 取余后对应的校验码
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private static final Random RANDOM = new Random();

    private IdCardUtil() {
    }

    /**
     * 校验身份证号：18 位（17 位数字 + 校验码，末位 x 不区分大小写）或 15 位旧号码，
     * 出生日期须真实存在且不晚于今天，18 位号码的校验码须正确。
     */
    public static boolean isValidCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return false;
        }
        // Trimming and upper-casing let a lowercase final x and surrounding spaces pass.
        String number = cardNumber.trim().toUpperCase(Locale.ROOT);
        if (number.length() == 18) {
            if (!number.substring(0, 17).matches("\\d{17}") || !number.substring(17).matches("[0-9X]")) {
                return false;
            }
            // Characters 6 to 13 hold the birth date as yyyyMMdd.
            if (!isValidDate(number.substring(6, 14))) {
                return false;
            }
            return checkCode(number.substring(0, 17)) == number.charAt(17);
        } else if (number.length() == 15) {
            // Old numbers carry a two-digit year at characters 6 to 11, so "900307" becomes
            // "19900307" before the date check; they have no check character.
            return number.matches("\\d{15}") && isValidDate("19" + number.substring(6, 12));
        }
        return false;
    }

    /**
     * 生成一个格式与校验码都正确的 18 位号码：地区码 110101（北京东城）、随机出生日期、随机顺序码。
     */
    public static String generateIdCard() {
        Calendar calendar = Calendar.getInstance();
        // The year lies between 1950 and the current year minus 18, both inclusive, since nextInt
        // excludes its bound.
        int year = 1950 + RANDOM.nextInt(calendar.get(Calendar.YEAR) - 1950 - 17);
        calendar.clear();
        calendar.set(year, 0, 1);
        // Adding 0 to 364 days to January 1 lands on a random day, and Calendar handles the month
        // roll-over.
        calendar.add(Calendar.DAY_OF_YEAR, RANDOM.nextInt(365));
        String body = String.format(Locale.ROOT, "110101%04d%02d%02d%03d",
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), RANDOM.nextInt(1000));
        return body + checkCode(body);
    }

    /**
     * 前 17 位数字的校验码
     */
    static char checkCode(String first17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: a weighted sum of 174 gives 174 % 11 = 9, and CHECK_CODES[9] is '3'.
        return CHECK_CODES[sum % 11];
    }

    /**
     * yyyyMMdd 是否为 1900 年以后、不晚于今天的真实日期
     */
    private static boolean isValidDate(String yyyyMMdd) {
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // getActualMaximum follows leap years, so 20240229 passes while 20230229 fails.
        if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return !calendar.after(Calendar.getInstance());
    }
}
