/*
 * Fills refundId from the "RefundID" extra and enrollmentId from the "enrollmentId" extra of a
 * RefundScheduleActivity's launch Intent when ARouter injects it. A missing extra leaves its field
 * null.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundScheduleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundScheduleActivity substitute = (RefundScheduleActivity)target;
    // The key is "RefundID" with this exact capitalisation, matching the @Autowired name on the
    // field, so callers must pass that spelling.
    substitute.refundId = substitute.getIntent().getStringExtra("RefundID");
    substitute.enrollmentId = substitute.getIntent().getStringExtra("enrollmentId");
    substitute.getIntent().getStringExtra("refundCode");
    substitute.getIntent().getStringExtra("openClassID");
  }
}
