/*
 * Checks the app's plain helpers with JUnit alone, without an Android runtime: password hashing,
 * the reply envelope parsed by fastjson, price text, ID card checks, course names, month bounds
 * and coordinate shifting. Each test passes fixed inputs to a static helper and compares the exact
 * output, so a changed format fails here before any screen test sees it. The tests share no fields
 * and can run in any order.
 */
package online.pelviro.qxt2.common_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.IdCardUtil;
import online.pelviro.qxt2.common_base.utils.LngLonUtil;
import online.pelviro.qxt2.common_base.utils.MD5Utils;
import online.pelviro.qxt2.common_base.utils.PriceUtils;
import online.pelviro.qxt2.common_base.utils.ProductUtils;

/** Rules of common_base that the jobs rest on (no Android needed). */
public class CommonBaseRulesTest {

    @Test
    public void passwordIsSentAs32LowercaseHexDigitsOfItsMd5() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Utils.md5("123456"));
        // leading zero bytes are kept
        assertEquals("006f52e9102a8d3be2fe5614f42ba989", MD5Utils.md5("168"));
    }

    @Test
    public void replyEnvelopeKeepsDataAsJsonTextForTheCallerToParse() {
        // The data field arrives as a JSON object, but getData hands back its JSON text, so the
        // caller parses it again.
        HttpEntity ok = JSON.parseObject("{\"code\":200,\"success\":true,\"msg\":\"操作成功\","
                + "\"data\":{\"ProductName\":\"围棋\",\"Price\":12.5}}", HttpEntity.class);
        assertTrue(ok.isSuccess());
        assertEquals(200, ok.getCode());
        JSONObject data = JSON.parseObject(ok.getData());
        assertEquals("围棋", data.getString("ProductName"));

        HttpEntity list = JSON.parseObject("{\"code\":200,\"success\":true,\"data\":[{\"a\":1},{\"a\":2}]}", HttpEntity.class);
        // An array in data is kept as text too and parsed with parseArray.
        assertEquals(2, JSON.parseArray(list.getData()).size());

        HttpEntity failed = JSON.parseObject("{\"code\":400,\"success\":false,\"msg\":\"验证码错误\",\"data\":null}", HttpEntity.class);
        assertFalse(failed.isSuccess());
        assertEquals("验证码错误", failed.getMsg());
        // A JSON null in data gives a null string, not the text null.
        assertNull(failed.getData());
    }

    @Test
    public void pricesShowTwoDecimalsRoundedHalfUp() {
        assertEquals("12.50", PriceUtils.formatPrice(12.5f));
        assertEquals("0.00", PriceUtils.formatPrice(0f));
        // Rounding 19.999 carries into the whole part, giving 20.00.
        assertEquals("20.00", PriceUtils.formatPrice(19.999f));
        // The third decimal, 7, rounds the second up: 1234.567 becomes 1234.57.
        assertEquals("1234.57", PriceUtils.formatPrice(1234.567f));
    }

    @Test
    public void idCardNumberNeedsRealBirthDateAndMatchingCheckCode() {
        assertTrue(IdCardUtil.isValidCardNumber("11010519491231002X"));
        // A lowercase x is accepted as the check character.
        assertTrue(IdCardUtil.isValidCardNumber("11010519491231002x"));
        // Only the last character differs from the valid number above.
        assertFalse(IdCardUtil.isValidCardNumber("110105194912310021"));   // wrong check code
        // The check code may be right, but 1949 has no 30 February.
        assertFalse(IdCardUtil.isValidCardNumber("110105194902301238"));   // 30 February
        assertFalse(IdCardUtil.isValidCardNumber("11010519491231002"));    // 17 characters
        // The same region, date and sequence, written with a two-digit year and no check
        // character.
        assertTrue(IdCardUtil.isValidCardNumber("110105491231002"));       // old 15-digit number
        String generated = IdCardUtil.generateIdCard();
        assertEquals(18, generated.length());
        assertTrue(generated, IdCardUtil.isValidCardNumber(generated));
    }

    @Test
    public void courseNameJoinsProductAndClassName() {
        assertEquals("围棋 一班", ProductUtils.formatClassName("围棋", "一班"));
        // A null class name gives the product name with no trailing space.
        assertEquals("围棋", ProductUtils.formatClassName("围棋", null));
        // An empty product name gives the class name with no leading space.
        assertEquals("一班", ProductUtils.formatClassName("", "一班"));
    }

    @Test
    public void monthRangeCoversTheWholeMonth() {
        assertEquals("2024-02-01", DateUtils.getMonthStartDate(2024, 2));
        // 2024 is a leap year, so February ends on the 29th.
        assertEquals("2024-02-29", DateUtils.getLastDayOfMonth(2024, 2));
        // December's end stays in the same year.
        assertEquals("2023-12-31", DateUtils.getLastDayOfMonth(2023, 12));
    }

    @Test
    public void gpsFixesInChinaAreShiftedToGcj02AndOthersKept() {
        // Latitude comes first in both the arguments and the result, with a tolerance of 0.0002
        // degrees.
        double[] beijing = LngLonUtil.wgs84ToGcj02(39.908722, 116.397499);
        assertEquals(39.910123, beijing[0], 0.0002);
        assertEquals(116.403743, beijing[1], 0.0002);
        // A delta of 0 means a point outside China must come back exactly unchanged.
        double[] paris = LngLonUtil.wgs84ToGcj02(48.8566, 2.3522);
        assertEquals(48.8566, paris[0], 0);
        assertEquals(2.3522, paris[1], 0);
    }
}
