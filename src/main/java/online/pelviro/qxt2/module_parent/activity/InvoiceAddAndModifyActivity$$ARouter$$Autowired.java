/*
 * Copies the "isNew" and "InvoiceModelItem" extras of the launch Intent into an
 * InvoiceAddAndModifyActivity when ARouter injects into it.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvoiceAddAndModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceAddAndModifyActivity substitute = (InvoiceAddAndModifyActivity)target;
    // With no extra, isNew keeps its field initializer value of true.
    substitute.isNew = substitute.getIntent().getBooleanExtra("isNew", substitute.isNew);
    // Yields null when the Intent carries no template.
    substitute.invoiceModelItem = (online.pelviro.qxt2.common_base.entity.InvoiceModelItem) substitute.getIntent().getSerializableExtra("InvoiceModelItem");
  }
}
