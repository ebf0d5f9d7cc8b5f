/*
 * Implements an SM3-style compression in plain Java, doing every word operation through big-endian
 * byte arrays. compress() turns the 32-byte chaining state and a 64-byte block into words.
 * expandMessage() then derives the schedule, and round() runs 64 rounds built from ffFunction,
 * ggFunction, the two linear transforms and rotateLeft. padMessage() builds the final blocks for
 * SM3Digest, which owns the running state and feeds blocks here one at a time.
 */
package online.pelviro.qxt2.common_base.utils;

public class SM3
{
    /**
     * Starting chaining value of 8 big-endian words; SM3Digest clones it, so its state never
     * writes into this array.
     */
    public static final byte[] iv = { 115, -128, 22, 111, 73, 20, -78, -71, 23, 36, 66, -41, -38, -118, 6, 0,
                 -87, 111, 48, -68, 22, 49, 56, -86, -29, -115, -18, 77, -80, -5, 14, 78 };

    /**
     * Rounds 0–15 get the first value and 16–63 the second; round() rotates each left by its round
     * index.
     */
    public static int[] roundConstants = new int[64];

    static {
        int i;
        for (i = 0; i < 16; i++) {
            roundConstants[i] = 2043430169;
        }
        for (i = 16; i < 64; i++) {
            roundConstants[i] = 2055708042;
        }
    }

    /**
     * State must be 32 bytes and block 64, read as 8 and 16 big-endian words; the 8-word result
     * comes back as 32 new bytes.
     */
    public static byte[] compress(byte[] state, byte[] block) {
        return intsToBytes(
                round(bytesToInts(state), bytesToInts(block)));
    }

    /**
     * Works on local copies of the registers, so v and message stay unchanged, and XORs the final
     * registers with v before returning them in a new array.
     */
    public static int[] round(int[] v, int[] message) {
        int a = v[0];
        int b = v[1];
        int c = v[2];
        int d = v[3];
        int e = v[4];
        int f = v[5];
        int g = v[6];
        int h = v[7];
        int[][] expanded = expandMessage(message);
        int[] w = expanded[0];
        int[] x = expanded[1];
        for (int i = 0; i < 64; i++) {
            int ss1 = rotateLeft(rotateLeft(a, 12) + e + rotateLeft(roundConstants[i], i), 7);
            int ss2 = ss1 ^ rotateLeft(a, 12);
            int tt1 = ffFunction(a, b, c, i) + d + ss2 + x[i];
            int tt2 = ggFunction(e, f, g, i) + h + ss1 + w[i];
            // Each chain is updated from its far end (d before c, h before g), so every register
            // takes its neighbour's value from before this round.
            d = c;
            c = rotateLeft(b, 9);
            b = a;
            a = tt1;
            h = g;
            g = rotateLeft(f, 19);
            f = e;
            e = linearTransform0(tt2);
        }
        return new int[] { a ^ v[0], b ^ v[1], c ^ v[2], d ^ v[3], e ^ v[4], f ^ v[5], g ^ v[6], h ^ v[7] };
    }

    /**
     * Rounds 0–15 use plain XOR; any other index uses the bitwise majority of the three words.
     */
    public static int ffFunction(int x, int y, int z, int roundIndex) {
        if ((roundIndex >= 0) && (roundIndex <= 15)) {
            return boolXor(x, y, z);
        }
        return boolMajority(x, y, z);
    }

    /**
     * Same split as ffFunction, but from round 16 on each bit comes from z where x is 0 and from y
     * where x is 1.
     */
    public static int ggFunction(int x, int y, int z, int roundIndex) {
        if ((roundIndex >= 0) && (roundIndex <= 15)) {
            return ggXor(x, y, z);
        }
        return ggChoose(x, y, z);
    }

    public static int linearTransform0(int x) {
        return x ^ rotateLeft(x, 9) ^ rotateLeft(x, 17);
    }

    public static int linearTransform1(int x) {
        return x ^ rotateLeft(x, 15) ^ rotateLeft(x, 23);
    }

    public static byte[] reverseBytes(byte[] bytes) {
        int length = bytes.length;
        byte[] reversed = new byte[length];
        for (int j = 0; j < length; j++) {
            reversed[j] = bytes[(length - j - 1)];
        }
        return reversed;
    }

    /**
     * Big-endian read: {0x01,0x02,0x03,0x04} gives 0x01020304; intToBytes is the inverse.
     */
    public static int bytesToInt(byte[] bytes) {
        return bytesToIntLe(reverseBytes(bytes));
    }

    public static byte[] intToBytes(int value) {
        return reverseBytes(intToBytesLe(value));
    }

    /**
     * y is reduced mod 32, whole bytes are rotated first, then the remaining 1–7 bits. For y = 12,
     * [b0,b1,b2,b3] becomes [b1,b2,b3,b0] and each byte is then shifted 4 bits, filling from the
     * next byte.
     */
    public static int rotateLeft(int x, int y) {
        y %= 32;
        byte[] bytes = intToBytes(x);
        int byteCount = y / 8;
        int bitCount = y % 8;
        if (byteCount > 0) {
            bytes = rotateBytes(bytes, byteCount);
        }
        if (bitCount > 0) {
            bytes = shiftBytesLeft(bytes, bitCount);
        }
        return bytesToInt(bytes);
    }

    public static byte[] shiftBytesLeft(byte[] bytes, int bits) {
        int length = bytes.length;
        byte[] shifted = new byte[length];
        for (int j = 0; j < length; j++) {
            int k = (bytes[j] & 0xFF) << bits;
            // The last byte takes its low bits from the first, so the array is rotated rather than
            // shifted.
            int m = (bytes[((j + 1) % length)] & 0xFF) >> 8 - bits;
            shifted[j] = (byte)(k | m);
        }
        return shifted;
    }

    /**
     * Moves the first count bytes to the end; count must lie between 0 and the array length.
     */
    public static byte[] rotateBytes(byte[] bytes, int count) {
        byte[] rotated = new byte[bytes.length];
        System.arraycopy(bytes, count, rotated, 0, bytes.length - count);
        System.arraycopy(bytes, 0, rotated, bytes.length - count, count);
        return rotated;
    }

    public static int boolXor(int x, int y, int z) {
        return x ^ y ^ z;
    }

    public static int boolMajority(int x, int y, int z) {
        return x & z | x & y | y & z;
    }

    public static int ggXor(int x, int y, int z) {
        return x ^ y ^ z;
    }

    public static int ggChoose(int x, int y, int z) {
        return ~x & z | y & x;
    }

    public static int bytesToIntLe(byte[] bytes) {
        return bytes[0] & 0xFF | (bytes[1] & 0xFF) << 8 |
                 (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
    }

    public static byte[] intToBytesLe(int value) {
        return new byte[] { (byte)(value & 0xFF), (byte)(value >> 8 & 0xFF),
                 (byte)(value >> 16 & 0xFF), (byte)(value >> 24 & 0xFF) };
    }

    public static byte[] intsToBytes(int[] ints) {
        byte[] bytes = new byte[ints.length * 4];
        for (int i = 0; i < ints.length; i++) {
            System.arraycopy(intToBytes(ints[i]), 0, bytes, i * 4, 4);
        }
        return bytes;
    }

    /**
     * A length that is not a multiple of 4 makes the last copy throw; one scratch array is reused
     * for every group.
     */
    public static int[] bytesToInts(byte[] input) {
        int[] ints = new int[input.length / 4];
        byte[] bytes = new byte[4];
        for (int i = 0; i < input.length; i += 4) {
            System.arraycopy(input, i, bytes, 0, 4);
            ints[(i / 4)] = bytesToInt(bytes);
        }
        return ints;
    }

    /**
     * message should hold 16 words; w extends it to 68, and x[i] = w[i] ^ w[i+4] gives the 64
     * words mixed into tt1.
     */
    public static int[][] expandMessage(int[] message) {
        int[] w = new int[68];
        int[] x = new int[64];
        int i;
        System.arraycopy(message, 0, w, 0, message.length);

        int k;
        // Each word needs words 3 to 16 back, so they must be built in increasing order.
        for (i = 16; i < 68; i++) {
            k = w[(i - 16)] ^ w[(i - 9)] ^ rotateLeft(w[(i - 3)], 15);
            k = linearTransform1(k) ^ rotateLeft(w[(i - 13)], 7) ^ w[(i - 6)];
            w[i] = k;
        }
        for (i = 0; i < 64; i++) {
            k = w[i] ^ w[(i + 4)];
            x[i] = k;
        }
        return new int[][] { w, x };
    }

    // Little-endian byte order
    public static byte[] longToBytes(long data) {
        byte[] byteNum = new byte[8];
        for (int ix = 0; ix < 8; ix++) {
            int offset = ix * 8;
            byteNum[ix] = (byte)(int)(data >> offset & 0xFF);
        }
        return byteNum;
    }

    // Appends 0x80, zero bytes and the total bit length (big-endian) to the last partial block
    public static byte[] padMessage(byte[] msg, int bufferOffset) {
        // Counts the zero bits needed so that the message plus the 1 bit ends 64 bits short of a
        // block; the increment then adds that 1 bit. For 3 bytes: 448 - 25 = 423, then 424 bits,
        // which is 53 bytes, and 3 + 53 + 8 = 64. For 60 bytes the first result is negative,
        // giving 480 bits, which is 60 bytes and two blocks in all.
        int paddingLength = 448 - (msg.length * 8 + 1) % 512;
        if (paddingLength < 0) {
            paddingLength = 448 + (512 - (msg.length * 8 + 1) % 512);
        }
        paddingLength++;

        // bufferOffset here holds the number of full blocks already compressed (SM3Digest passes
        // blockCount), each worth 512 bits.
        long messageLength = msg.length * 8L + bufferOffset * 512L;
        byte[] padding = new byte[paddingLength / 8];
        padding[0] = -128;

        byte[] messageLengthBytes = reverseBytes(longToBytes(messageLength));
        byte[] paddedMessage = new byte[msg.length + padding.length + messageLengthBytes.length];

        System.arraycopy(msg, 0, paddedMessage, 0, msg.length);
        System.arraycopy(padding, 0, paddedMessage, msg.length + 0, padding.length);
        System.arraycopy(messageLengthBytes, 0, paddedMessage, msg.length + 0 + padding.length,
            messageLengthBytes.length);

        return paddedMessage;
    }
}
