/*
 * Copies the launch intent's extras into a StudentOrderTypeActivity's Value, itemTypeStr and Title
 * fields when ARouter injection runs for it.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentOrderTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentOrderTypeActivity substitute = (StudentOrderTypeActivity)target;
    // Value falls back to the field's current value (0) when the extra is absent, while the two
    // string fields become null when their extras are missing.
    substitute.value = substitute.getIntent().getIntExtra("Value", substitute.value);
    substitute.itemType = substitute.getIntent().getStringExtra("itemTypeStr");
    substitute.title = substitute.getIntent().getStringExtra("Title");
  }
}
