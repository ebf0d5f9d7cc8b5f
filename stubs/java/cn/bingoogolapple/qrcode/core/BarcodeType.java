// Stand-in for BGAQRCode's (cn.bingoogolapple.qrcode) BarcodeType: which codes the scanner reads.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    /** Every format zxing reads. */
    ALL,
    ONLY_QR_CODE
}
