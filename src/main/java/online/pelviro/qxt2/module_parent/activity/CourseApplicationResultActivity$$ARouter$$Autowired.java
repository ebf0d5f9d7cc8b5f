/*
 * Fills CourseApplicationResultActivity's route fields from its launching Intent when
 * ARouter.inject is called: enrollmentId and errorStr by key, and totalPrice, which keeps its
 * current value when the extra is absent.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseApplicationResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseApplicationResultActivity substitute = (CourseApplicationResultActivity)target;
    substitute.enrollmentId = substitute.getIntent().getStringExtra("enrollmentId");
    substitute.errorStr = substitute.getIntent().getStringExtra("errorStr");
    substitute.totalPrice = substitute.getIntent().getFloatExtra("totalPrice", substitute.totalPrice);
  }
}
