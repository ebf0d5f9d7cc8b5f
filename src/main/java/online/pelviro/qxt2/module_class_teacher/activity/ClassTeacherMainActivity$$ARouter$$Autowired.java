/*
 * Copies the isChangeFontSize boolean extra from the target's current intent into changeFontSize.
 * The field's present value is kept as the default when the extra is absent.
 * ClassTeacherMainActivity runs it through ARouter.inject in onNewIntent.
 */
package online.pelviro.qxt2.module_class_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassTeacherMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassTeacherMainActivity substitute = (ClassTeacherMainActivity)target;
    substitute.changeFontSize = substitute.getIntent().getBooleanExtra("isChangeFontSize", substitute.changeFontSize);
  }
}
