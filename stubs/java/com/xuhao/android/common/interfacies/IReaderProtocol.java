// Stand-in for OkSocket's (xuhao) IReaderProtocol: how a frame is cut from the byte stream
// (a fixed-length header, then a body whose length the header gives).
package com.xuhao.android.common.interfacies;

import java.nio.ByteOrder;

public interface IReaderProtocol {
    int getHeaderLength();

    int getBodyLength(byte[] header, ByteOrder byteOrder);
}
