/*
 * Splits the push stream into frames: a 5-byte header whose bytes 1 to 4 give the payload length,
 * then the payload plus one trailing byte.
 */
package online.pelviro.qxt2.common_base.push.utils;

import com.xuhao.android.common.interfacies.IReaderProtocol;

import java.nio.ByteOrder;
import java.util.Arrays;

import online.pelviro.qxt2.common_base.utils.ByteUtils;

public class MyIReaderProtocol implements IReaderProtocol {

    @Override
    public int getHeaderLength() {
        //默认协议头部长度
        return 5;
    }

    @Override
    public int getBodyLength(byte[] header, ByteOrder byteOrder) {
        // Byte 0 is not read and the byteOrder argument is ignored; a header declaring 20 yields a
        // 21-byte body.
        return ByteUtils.bytesToInt(Arrays.copyOfRange(header, 1, 5)) + 1;
    }
}
