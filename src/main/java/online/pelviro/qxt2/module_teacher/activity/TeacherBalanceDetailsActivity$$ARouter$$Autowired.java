/*
 * Copies the "settlementId", "balance" and "balanceDate" extras from the launching intent into the
 * matching fields of TeacherBalanceDetailsActivity when ARouter injection runs. These are the same
 * keys TeacherBalanceActivity sets when it opens this screen, and any absent extra leaves its
 * field null.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherBalanceDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherBalanceDetailsActivity substitute = (TeacherBalanceDetailsActivity)target;
    substitute.settlementId = substitute.getIntent().getStringExtra("settlementId");
    substitute.balance = substitute.getIntent().getStringExtra("balance");
    substitute.balanceDate = substitute.getIntent().getStringExtra("balanceDate");
  }
}
