/*
 * Copies the isNew and InvoiceModelItem intent extras into the matching fields of the
 * InvoiceAddAndModifyActivity passed to inject.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.entity.InvoiceModelItem;

public class InvoiceAddAndModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceAddAndModifyActivity substitute = (InvoiceAddAndModifyActivity)target;
    // When the extra is absent, isNew keeps its current value, which is true from the field
    // initializer.
    substitute.isNew = substitute.getIntent().getBooleanExtra("isNew", substitute.isNew);
    // A missing extra yields null, which populateView treats as nothing to fill.
    substitute.invoiceModelItem = (online.pelviro.qxt2.common_base.entity.InvoiceModelItem) substitute.getIntent().getSerializableExtra("InvoiceModelItem");
  }
}
