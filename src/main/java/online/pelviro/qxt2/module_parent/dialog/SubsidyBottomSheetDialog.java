package online.pelviro.qxt2.module_parent.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SubsidyBottomSheetDialog extends BottomSheetDialog {
    protected SubsidyBottomSheetDialog() {
        super(null);
    }
}
