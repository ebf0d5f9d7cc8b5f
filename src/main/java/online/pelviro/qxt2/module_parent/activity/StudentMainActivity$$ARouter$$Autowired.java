/*
 * Copies the "isShowPage2" and "isChangeFontSize" boolean extras from StudentMainActivity's
 * current intent into its showPage2 and changeFontSize fields. A missing extra falls back to the
 * field's present value, so a flag left true stays true.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentMainActivity substitute = (StudentMainActivity)target;
    substitute.showPage2 = substitute.getIntent().getBooleanExtra("isShowPage2", substitute.showPage2);
    substitute.changeFontSize = substitute.getIntent().getBooleanExtra("isChangeFontSize", substitute.changeFontSize);
  }
}
