/*
 * Copies the three string extras of the launching Intent into the matching public fields of a
 * RefundScheduleRejectReasonActivity, which that activity requests by calling ARouter's inject
 * from initView.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundScheduleRejectReasonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundScheduleRejectReasonActivity substitute = (RefundScheduleRejectReasonActivity)target;
    // Each key must equal the name used when the route is built; an absent extra leaves the field
    // null.
    substitute.refundReason = substitute.getIntent().getStringExtra("RefundReason");
    substitute.refundTime = substitute.getIntent().getStringExtra("RefundTime");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
