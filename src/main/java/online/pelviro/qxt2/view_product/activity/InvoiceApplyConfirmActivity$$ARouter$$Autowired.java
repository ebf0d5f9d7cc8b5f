/*
 * Fills an InvoiceApplyConfirmActivity from its intent: the serializable "InvoiceModel" extra
 * becomes invoiceModel and the "OrderId" extra becomes orderId, each null when absent.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.entity.InvoiceModelItem;

public class InvoiceApplyConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceApplyConfirmActivity substitute = (InvoiceApplyConfirmActivity)target;
    // The cast throws ClassCastException if the extra holds some other Serializable type.
    substitute.invoiceModel = (InvoiceModelItem)substitute.getIntent().getSerializableExtra("InvoiceModel");
    substitute.orderId = substitute.getIntent().getStringExtra("OrderId");
    substitute.getIntent().getStringExtra("enrollmentId");
  }
}
