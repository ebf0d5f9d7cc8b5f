/*
 * Pairs a masked text with its raw text as two independent strings, each with a plain getter and
 * setter.
 */
package online.pelviro.qxt2.common_base.entity;

public class MaskEntity {
    private String MaskText;
    private String RawText;

    public void setMaskText(String maskText) {
        MaskText = maskText;
    }
    public void setRawText(String rawText) {
        RawText = rawText;
    }
    public String getMaskText() {
        return MaskText;
    }
    public String getRawText() {
        return RawText;
    }
}
