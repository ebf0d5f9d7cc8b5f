/*
 * Copies launch extras into a CourseDetailsActivity when ARouter injects it: the "productID" and
 * "openClassId" strings go to productId and openClassId, and "isOnlyShow" goes to the boolean
 * flag.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseDetailsActivity substitute = (CourseDetailsActivity)target;
    substitute.productId = substitute.getIntent().getStringExtra("productID");
    substitute.openClassId = substitute.getIntent().getStringExtra("openClassId");
    // The field's current value, false unless it was set earlier, is the default when the extra is
    // missing.
    substitute.isOnlyShow = substitute.getIntent().getBooleanExtra("isOnlyShow", substitute.isOnlyShow);
  }
}
