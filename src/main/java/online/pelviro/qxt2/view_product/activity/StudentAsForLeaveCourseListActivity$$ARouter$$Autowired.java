/*
 * Fills the course list activity's startTime and endTime from the launching Intent's string extras
 * of the same names when the activity calls ARouter's inject.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentAsForLeaveCourseListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentAsForLeaveCourseListActivity substitute = (StudentAsForLeaveCourseListActivity)target;
    // goToCourseList supplies both keys with withString; without them the fields stay null.
    substitute.startTime = substitute.getIntent().getStringExtra("startTime");
    substitute.endTime = substitute.getIntent().getStringExtra("endTime");
  }
}
