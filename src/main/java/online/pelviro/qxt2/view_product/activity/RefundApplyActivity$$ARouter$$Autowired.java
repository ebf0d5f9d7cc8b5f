/*
 * Copies the string extras enrollmentId, openClassId and refundOrderId from the launch Intent of a
 * RefundApplyActivity into its matching public fields when ARouter injects it. A missing extra
 * leaves its field null.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a RefundApplyActivity; any other object makes this cast throw
    // ClassCastException.
    RefundApplyActivity substitute = (RefundApplyActivity)target;
    substitute.enrollmentId = substitute.getIntent().getStringExtra("enrollmentId");
    substitute.openClassId = substitute.getIntent().getStringExtra("openClassId");
    substitute.refundOrderId = substitute.getIntent().getStringExtra("refundOrderId");
  }
}
