/*
 * Copies the "enrollmentId" string extra from the launching Intent into the target activity's
 * enrollmentId field whenever ARouter injection runs.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentOrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentOrderDetailsActivity substitute = (StudentOrderDetailsActivity)target;
    // If the extra is absent, getStringExtra returns null and enrollmentId becomes null.
    substitute.enrollmentId = substitute.getIntent().getStringExtra("enrollmentId");
  }
}
