// Stand-in for the shouzhong Scanner's IViewFinder: the view drawn over the camera preview, which
// says where the scan frame is.
package com.shouzhong.scanner;

import android.graphics.Rect;

public interface IViewFinder {
    Rect getFramingRect();
}
