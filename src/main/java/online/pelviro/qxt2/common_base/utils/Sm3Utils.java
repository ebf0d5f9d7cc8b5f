/*
 * Gives one-call SM3 hashing: hash() runs a fresh SM3Digest over the whole array, and hashToHex()
 * hashes a string's UTF-8 bytes and renders them with ByteUtils.bytesToHex.
 */
package online.pelviro.qxt2.common_base.utils;

import java.io.UnsupportedEncodingException;

public class Sm3Utils
{
    public static String hashToHex(String msg) {
        try {
            return ByteUtils.bytesToHex(hash(msg.getBytes("UTF-8")));
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returned only when the UTF-8 encoding step throws.
        return "";
    }

    public static byte[] hash(byte[] msg) {
        SM3Digest digest = new SM3Digest();
        digest.update(msg, 0, msg.length);
        byte[] hash = new byte[digest.getDigestSize()];
        digest.doFinal(hash, 0);
        return hash;
    }
}
