package online.pelviro.qxt2.view_product.activity;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Shows the chosen item on confirm. items must be the same array shown in the dialog so the stored
 * index is in range.
 */
public class ViewProductMainActivity$3 implements DialogInterface.OnClickListener {

    public ViewProductMainActivity activity;
    public String[] items;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (activity.selectedIndex != -1) {
            Toast.makeText(activity, "你选择了" + items[activity.selectedIndex], Toast.LENGTH_SHORT).show();
        }
    }
}
