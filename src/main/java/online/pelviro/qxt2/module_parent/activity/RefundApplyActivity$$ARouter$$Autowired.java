/*
 * Copies the enrollmentId, openClassId and refundOrderId string extras from a
 * RefundApplyActivity's intent into its matching public fields when ARouter injects it; an absent
 * extra leaves that field null.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target other than a RefundApplyActivity throws ClassCastException here.
    RefundApplyActivity substitute = (RefundApplyActivity)target;
    substitute.enrollmentId = substitute.getIntent().getStringExtra("enrollmentId");

    substitute.openClassId = substitute.getIntent().getStringExtra("openClassId");

    substitute.refundOrderId = substitute.getIntent().getStringExtra("refundOrderId");

  }
}
