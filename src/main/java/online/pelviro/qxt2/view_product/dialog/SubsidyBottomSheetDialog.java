/*
 * Material bottom sheet with the default theme and no content; the protected constructor limits
 * creation to subclasses and this package.
 */
package online.pelviro.qxt2.view_product.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SubsidyBottomSheetDialog extends BottomSheetDialog {

    protected SubsidyBottomSheetDialog(Context context) {
        super(context);
    }
}
