/*
 * Copies the "balance" extra from the launching intent into TeacherBalanceActivity.balance when
 * ARouter injection runs. A missing extra leaves the field null.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherBalanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherBalanceActivity substitute = (TeacherBalanceActivity)target;
    substitute.balance = substitute.getIntent().getStringExtra("balance");
  }
}
