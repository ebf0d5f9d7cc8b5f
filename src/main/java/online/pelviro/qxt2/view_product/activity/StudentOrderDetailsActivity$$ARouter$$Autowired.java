/*
 * Fills a StudentOrderDetailsActivity's fields from the Intent that started it, acting as
 * ARouter's injector for that class; inject casts its target, so any other object throws
 * ClassCastException.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentOrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentOrderDetailsActivity substitute = (StudentOrderDetailsActivity)target;
    // A missing "enrollmentId" extra leaves the field null.
    substitute.enrollmentId = substitute.getIntent().getStringExtra("enrollmentId");
  }
}
