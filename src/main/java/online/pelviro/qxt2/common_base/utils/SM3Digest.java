/*
 * Hashes a byte stream with SM3, keeping the chaining value in state and a partial block in
 * buffer. update() fills the buffer and compresses each full one through processBuffer() and
 * processBlock(). doFinal() pads the leftover bytes with the total length, compresses the final
 * blocks and copies out the 32-byte result.
 */
package online.pelviro.qxt2.common_base.utils;

public class SM3Digest
{
    public final byte[] buffer = new byte[64];
    public byte[] state = SM3.iv.clone();
    /**
     * Counts compressed blocks; padMessage turns this into the message's bit length.
     */
    public int blockCount = 0;
    public int bufferOffset;

    public int doFinal(byte[] out, int outOffset) {
        byte[] digest = computeDigest();
        System.arraycopy(digest, 0, out, 0, digest.length);
        return 32;
    }

    public final byte[] computeDigest() {
        byte[] block = new byte[64];
        byte[] data = new byte[bufferOffset];
        System.arraycopy(buffer, 0, data, 0, data.length);
        byte[] paddedData = SM3.padMessage(data, blockCount);
        int off = 0;
        while (off < paddedData.length) {
            System.arraycopy(paddedData, off, block, 0, 64);
            processBlock(block);
            off += 64;
        }
        // Returns the live state array, not a copy.
        return state;
    }

    public final void processBlock(byte[] block) {
        byte[] compressed = SM3.compress(state, block);
        System.arraycopy(compressed, 0, state, 0, state.length);
        blockCount += 1;
    }

    public final void processBuffer() {
        byte[] block = new byte[64];
        for (int i = 0; i < 64; i += 64) {
            System.arraycopy(buffer, i, block, 0, 64);
            processBlock(block);
        }
        bufferOffset = 0;
    }

    /**
     * A full buffer is kept until more input arrives. With an empty buffer and len 130, 64 bytes
     * fill the buffer and are compressed, 64 more are compressed, and 2 stay buffered.
     */
    public void update(byte[] in, int inOffset, int len) {
        int partLen = 64 - bufferOffset;
        int inputLen = len;
        int dataOffset = 0;
        if (partLen < inputLen) {
            System.arraycopy(in, inOffset, buffer, bufferOffset, partLen);
            inputLen -= partLen;
            dataOffset += partLen;
            processBuffer();
            while (inputLen > 64) {
                System.arraycopy(in, dataOffset + inOffset, buffer, 0, 64);
                inputLen -= 64;
                dataOffset += 64;
                processBuffer();
            }
        }
        System.arraycopy(in, dataOffset + inOffset, buffer, bufferOffset, inputLen);
        bufferOffset += inputLen;
    }

    public int getDigestSize() {
        return 32;
    }
}
