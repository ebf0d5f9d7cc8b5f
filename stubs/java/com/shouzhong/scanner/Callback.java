// Stand-in for the shouzhong Scanner's Callback: receives what the scanner recognised.
package com.shouzhong.scanner;

public interface Callback {
    void result(Result result);
}
