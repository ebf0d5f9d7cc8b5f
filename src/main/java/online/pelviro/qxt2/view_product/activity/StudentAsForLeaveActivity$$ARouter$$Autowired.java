/*
 * Fills StudentAsForLeaveActivity.studentName from the launching Intent's "studentName" string
 * extra when the activity calls ARouter's inject.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentAsForLeaveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentAsForLeaveActivity substitute = (StudentAsForLeaveActivity)target;
    // If the caller passed no such extra, the field stays null and the name label is left empty.
    substitute.studentName = substitute.getIntent().getStringExtra("studentName");
  }
}
