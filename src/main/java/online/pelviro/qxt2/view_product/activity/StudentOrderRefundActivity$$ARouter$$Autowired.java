/*
 * Copies the starting intent's extras into the public fields of a StudentOrderRefundActivity when
 * ARouter injects it, matching each field to one extra key. The refund id comes from the key
 * "refundID" and the refund record arrives whole as a Serializable under "item".
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.view_product.entity.RefundManagementItem;

public class StudentOrderRefundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentOrderRefundActivity substitute = (StudentOrderRefundActivity)target;
    substitute.enrollmentId = substitute.getIntent().getStringExtra("enrollmentId");
    substitute.refundCode = substitute.getIntent().getStringExtra("refundCode");
    substitute.refundId = substitute.getIntent().getStringExtra("refundID");
    // The cast throws ClassCastException if "item" holds some other Serializable type, and the
    // field is left null when the extra is absent.
    substitute.refundItem = (RefundManagementItem)substitute.getIntent().getSerializableExtra("item");
    substitute.openClassId = substitute.getIntent().getStringExtra("openClassID");
  }
}
