/*
 * Copies the chosen template and the order id from the intent into the confirm activity when
 * ARouter injects it. A missing extra leaves the field null.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.entity.InvoiceModelItem;

/**
 * Injects the @Autowired intent extras into InvoiceApplyConfirmActivity.
 */
public class InvoiceApplyConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceApplyConfirmActivity substitute = (InvoiceApplyConfirmActivity)target;
    // The cast throws ClassCastException if the extra holds a Serializable of another type.
    substitute.invoiceModel = (InvoiceModelItem)substitute.getIntent().getSerializableExtra("InvoiceModel");
    substitute.orderId = substitute.getIntent().getStringExtra("OrderId");
    substitute.getIntent().getStringExtra("enrollmentId");
  }
}
