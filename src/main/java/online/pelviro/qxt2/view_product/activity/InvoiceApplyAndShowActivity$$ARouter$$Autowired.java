/*
 * Copies the "type" and "typeStr" intent extras into the target InvoiceApplyAndShowActivity's
 * invoiceType and typeLabel when ARouter injection runs; invoiceType keeps its current value when
 * "type" is absent.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvoiceApplyAndShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceApplyAndShowActivity substitute = (InvoiceApplyAndShowActivity)target;
    substitute.invoiceType = substitute.getIntent().getIntExtra("type", substitute.invoiceType);
    // typeLabel is replaced even when the extra is missing, so it becomes null rather than keeping
    // a prior value.
    substitute.typeLabel = substitute.getIntent().getStringExtra("typeStr");
  }
}
