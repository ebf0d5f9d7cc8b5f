/*
 * Converts between bytes and text or integers: bytesToHex renders bytes as hex, while intToBytes
 * and bytesToInt pack and unpack an int as four little-endian bytes, so those two reverse each
 * other.
 */
package online.pelviro.qxt2.common_base.utils;

/**
 * 字节转换类
 */
public class ByteUtils {

    /**
     * 将字节转字符串
     *
     * @param bytes 要转换的字节
     * @return 所有字节都转换成字符串，如 FF 02 CC 22
     * 若bytes为null或长度为0，则返回null
     */
    public static String bytesToHex(byte... bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        if (bytes != null && bytes.length > 0) {
            for (byte aByte : bytes) {
                // Masking with 0xFF turns a signed byte such as -1 into 255, so toHexString yields
                // "ff" rather than "ffffffff".
                int v = aByte & 0xFF;
                String hexString = Integer.toHexString(v);
                // Single-digit values get a leading zero, so each byte takes exactly two lowercase
                // characters with no separator: {0x0A, 0xFF} gives "0aff".
                if (hexString.length() < 2) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(hexString);
            }
            return stringBuilder.toString();
        }
        return null;
    }

    /**
     * 将整型数转为字节
     *
     * @param value 整型数
     * @return 包含value的字节
     */
    public static byte[] intToBytes(int value) {
        // Index 0 holds the lowest byte, so 0x01020304 becomes {0x04, 0x03, 0x02, 0x01}.
        byte[] src = new byte[4];
        src[3] = (byte) ((value >> 24) & 0xFF);// 最高位
        src[2] = (byte) ((value >> 16) & 0xFF);//次高位
        src[1] = (byte) ((value >> 8) & 0xFF);//次低位
        src[0] = (byte) (value & 0xFF);//最低位
        return src;
    }

    /**
     * 将字节数组转为整型数
     *
     * @param data 字节数组
     * @return 单个整型数，如果data为null或空或长度小于4，则返回0
     */
    public static int bytesToInt(byte[] data) {
        if (data != null && data.length >= 4) {
            int result = 0;

            for (int i = 0; i < 4; i++) {
                // Multiplication binds tighter than the shift, so byte i moves left by 8*i bits;
                // only the first four bytes are read, and byte 3 may set the sign bit, so negative
                // ints survive the round trip.
                result += ((int) data[i] & 0xFF) << 8 * i;
            }

            return result;
        }
        return 0;
    }
}
