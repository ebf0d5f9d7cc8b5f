/*
 * Names of the cache keys that hold the encrypted password, its iv and the user code. The ivKey
 * value is the same literal both recognisers use when reading the iv.
 */
package online.pelviro.qxt2.common_base.fingerprint;

public class FingerPrintConstants {
    // 缓存键名
    /**
     * 加密的密码
     */
    public static String pwdEncodeKey = "pwdEncode";
    /**
     * 加密时的iv值
     */
    public static String ivKey = "iv";
    public static String userCodeKey = "userCode";
}
