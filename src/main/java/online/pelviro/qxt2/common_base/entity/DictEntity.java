/*
 * Holds one dictionary entry whose code and text getters translate a fixed set of seven escaped
 * strings. The first maps to null and the other six map to short codes such as Aft_Hum. Any other
 * value comes back unchanged.
 */
package online.pelviro.qxt2.common_base.entity;

import java.io.Serializable;

public class DictEntity implements Serializable {

    /**
     * DictCode and DictText are public, so reading the fields directly bypasses the translation
     * done in the getters.
     */
    public String DictCode;
    private String DictID;
    private String OwnerID;

    public String DictText;

    public String getDictCode() {

        // A switch on a String calls its hashCode, so a null DictCode throws NullPointerException
        // here instead of reaching the default case.
        switch (DictCode) {
            case "\u5168\u90e8":
                return null;
            case "\u4eba\u6587\u7c7b":
                return "Aft_Hum";
            case "\u601d\u7ef4\u7c7b":
                return "Aft_Thi";
            case "\u975e\u9057\u7c7b":
                return "Aft_Ich";
            case "\u4f53\u80b2\u7c7b":
                return "Aft_Spo";
            case "\u827a\u672f\u7c7b":
                return "Aft_Art";
            case "\u79d1\u6280\u7c7b":
                return "Aft_Tec";
            default:
                return DictCode;
        }

    }

    public String getDictID() {
        return DictID;
    }

    public String getDictText() {
        // Applies the same table as getDictCode to DictText. A null DictText also throws, and
        // editing one table without the other makes the two getters disagree.
        switch (DictText) {
            case "\u5168\u90e8":
                return null;
            case "\u4eba\u6587\u7c7b":
                return "Aft_Hum";
            case "\u601d\u7ef4\u7c7b":
                return "Aft_Thi";
            case "\u975e\u9057\u7c7b":
                return "Aft_Ich";
            case "\u4f53\u80b2\u7c7b":
                return "Aft_Spo";
            case "\u827a\u672f\u7c7b":
                return "Aft_Art";
            case "\u79d1\u6280\u7c7b":
                return "Aft_Tec";
            default:
                return DictText;
        }
    }

    public String getOwnerID() {
        return OwnerID;
    }

    public void setDictCode(String DictCode) {
        this.DictCode = DictCode;
    }

    public void setDictID(String DictID) {
        this.DictID = DictID;
    }

    public void setDictText(String DictText) {
        this.DictText = DictText;
    }

    public void setOwnerID(String OwnerID) {
        this.OwnerID = OwnerID;
    }
}
