/*
 * Fills a RefundScheduleActivity's refundId from the "RefundID" intent extra and its enrollmentId
 * from "enrollmentId" when ARouter injects it; keys are case-sensitive, so launchers must use
 * these spellings, and an absent extra leaves null.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundScheduleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type throws ClassCastException here.
    RefundScheduleActivity substitute = (RefundScheduleActivity)target;
    substitute.refundId = substitute.getIntent().getStringExtra("RefundID");

    substitute.enrollmentId = substitute.getIntent().getStringExtra("enrollmentId");

    substitute.getIntent().getStringExtra("refundCode");

    substitute.getIntent().getStringExtra("openClassID");

  }
}
