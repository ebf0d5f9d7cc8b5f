/*
 * Fills a PayMoneyDeskActivity's fields from the extras of its launching intent when ARouter
 * injects it, after first looking up ARouter's SerializationService; the target must be a
 * PayMoneyDeskActivity or the cast throws.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayMoneyDeskActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayMoneyDeskActivity substitute = (PayMoneyDeskActivity)target;
    // The field's current value is the default, so a missing extra leaves totalPrice as it was,
    // for example 0.0 if never set.
    substitute.totalPrice = substitute.getIntent().getFloatExtra("totalPrice", substitute.totalPrice);
    substitute.enrollmentId = substitute.getIntent().getStringExtra("enrollmentId");
    substitute.getIntent().getStringExtra("openClassID");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
