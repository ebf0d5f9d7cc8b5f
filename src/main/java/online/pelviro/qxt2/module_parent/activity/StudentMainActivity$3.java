package online.pelviro.qxt2.module_parent.activity;

import android.content.DialogInterface;
import android.widget.Toast;

public class StudentMainActivity$3 implements DialogInterface.OnClickListener {
  public String[] items;
  public StudentMainActivity activity;

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // -1 means no item was chosen, so no toast is shown. Otherwise the index must lie within
    // items.
    if (this.activity.selectedIndex != -1)
      Toast.makeText(this.activity, "你选择了" + this.items[this.activity.selectedIndex], 0).show(); 
  }
}
