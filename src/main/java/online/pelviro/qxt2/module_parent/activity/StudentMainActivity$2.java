package online.pelviro.qxt2.module_parent.activity;

import android.content.DialogInterface;

public class StudentMainActivity$2 implements DialogInterface.OnClickListener {
  public StudentMainActivity activity;

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Records the position of the tapped item for the confirm listener.
    this.activity.selectedIndex = which;
  }
}
