/*
 * Copies the "lessonId" and "productId" string extras of the target activity's launching Intent
 * into its fields of the same names when ARouter injects it. An absent extra leaves its field
 * null.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeachingPlanManagePrepareListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeachingPlanManagePrepareListActivity substitute = (TeachingPlanManagePrepareListActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    // The productId annotation gives no name, so the field name serves as the extra key.
    substitute.productId = substitute.getIntent().getStringExtra("productId");
  }
}
