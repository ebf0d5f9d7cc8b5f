/*
 * Hashes UTF-8 text with MD5 and returns the digest as 32 lowercase hex characters.
 */
package online.pelviro.qxt2.common_base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public final class MD5Utils {
    private MD5Utils() {
    }

    /**
     * UTF-8 文本的 MD5，32 位小写十六进制（前导 0 保留）；null 按空串计算。
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : bytes) {
                // Masking with 0xF undoes sign extension: byte 0xA5 is -91, -91 >> 4 is -6, and -6
                // & 0xF is 10, giving "a"; the low nibble then gives "5".
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
