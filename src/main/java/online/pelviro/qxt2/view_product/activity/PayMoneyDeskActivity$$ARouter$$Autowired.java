/*
 * Fills a PayMoneyDeskActivity's fields from its launch Intent when ARouter injects it. totalPrice
 * keeps its current value if that extra is missing, while enrollmentId and orderId become null
 * when theirs are absent; the openClassID extra is read without being stored.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayMoneyDeskActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayMoneyDeskActivity substitute = (PayMoneyDeskActivity)target;
    substitute.totalPrice = substitute.getIntent().getFloatExtra("totalPrice", substitute.totalPrice);
    substitute.enrollmentId = substitute.getIntent().getStringExtra("enrollmentId");
    substitute.getIntent().getStringExtra("openClassID");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
