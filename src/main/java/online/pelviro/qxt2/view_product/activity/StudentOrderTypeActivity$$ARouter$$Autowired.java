/*
 * Fills StudentOrderTypeActivity's title, status filter and item-type string from its starting
 * intent when ARouter injects it. The status is read from "Value" as an int and keeps the field's
 * current value, 0 by default, when that extra is absent.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentOrderTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentOrderTypeActivity substitute = (StudentOrderTypeActivity)target;
    substitute.paymentStatus = substitute.getIntent().getIntExtra("Value", substitute.paymentStatus);
    substitute.itemType = substitute.getIntent().getStringExtra("itemTypeStr");
    substitute.pageTitle = substitute.getIntent().getStringExtra("Title");
  }
}
