/*
 * Copies the launching Intent's extras "enrollmentId", "errorStr" and "totalPrice" into
 * CourseApplicationResultActivity's fields. Missing strings become null, while a missing
 * totalPrice keeps the field's current value. ARouter runs it when the activity calls
 * ARouter.inject.
 */
package online.pelviro.qxt2.view_product.activity;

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
    substitute.errorMessage = substitute.getIntent().getStringExtra("errorStr");
    substitute.totalPrice = substitute.getIntent().getFloatExtra("totalPrice", substitute.totalPrice);
  }
}
