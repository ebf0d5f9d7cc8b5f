// Stand-in for the shouzhong Scanner's Result: what was recognised and its text.
package com.shouzhong.scanner;

public class Result {
    public static final int TYPE_CODE = 1;
    public static final int TYPE_ID_CARD = 2;
    public static final int TYPE_BANK_CARD = 3;

    /** One of the TYPE_ constants. */
    public int type;
    /** The recognised text (for a card: the card's data as the code carried it). */
    public String data;

    @Override
    public String toString() {
        return "Result{type=" + type + ", data='" + data + "'}";
    }
}
