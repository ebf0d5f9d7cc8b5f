/*
 * Fills the Autowired fields of InvoiceDetailsActivity from its launch Intent when ARouter.inject
 * runs in initView. Each field takes the string extra under its key, so a missing extra leaves
 * that field null.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.view_product.entity.OrderItem;

public class InvoiceDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceDetailsActivity substitute = (InvoiceDetailsActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("OrderId");
    substitute.invoiceStatus = substitute.getIntent().getStringExtra("InvoiceStatus");
    substitute.orderStatus = substitute.getIntent().getStringExtra("OrderStatus");
    // The key is the field name itself, because the annotation on invoiceFileCodeUrl gives no
    // name.
    substitute.invoiceFileCodeUrl = substitute.getIntent().getStringExtra("invoiceFileCodeUrl");
    substitute.productName = substitute.getIntent().getStringExtra("ProductName");
    OrderItem orderItem=(OrderItem) substitute.getIntent().getSerializableExtra("orderItem");
    // tagString comes from the "sType" extra, and bindOrderItem later splits it on commas into
    // chips.
    substitute.tagString = substitute.getIntent().getStringExtra("sType");
  }
}
