/*
 * Copies the launching Intent's "studentId" string extra into MyCourseActivity's studentId field
 * when ARouter injects that activity.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCourseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MyCourseActivity, or this cast throws.
    MyCourseActivity substitute = (MyCourseActivity)target;
    substitute.studentId = substitute.getIntent().getStringExtra("studentId");
  }
}
