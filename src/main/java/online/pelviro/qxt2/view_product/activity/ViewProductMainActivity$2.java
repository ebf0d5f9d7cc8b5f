package online.pelviro.qxt2.view_product.activity;

import android.content.DialogInterface;

/**
 * Records the tapped item index for the confirm listener.
 */
public class ViewProductMainActivity$2 implements DialogInterface.OnClickListener {

    public ViewProductMainActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.selectedIndex = which;
    }
}
