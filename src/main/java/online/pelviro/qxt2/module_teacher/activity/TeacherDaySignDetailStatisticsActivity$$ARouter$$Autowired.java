/*
 * Fills TeacherDaySignDetailStatisticsActivity's year, month and day from int extras of its
 * launching intent. The activity calls inject at the start of initView.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherDaySignDetailStatisticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherDaySignDetailStatisticsActivity substitute = (TeacherDaySignDetailStatisticsActivity)target;
    // Each field's current value is the default, so a missing extra leaves 0. The activity treats
    // any 0 as a request for today's date.
    substitute.year = substitute.getIntent().getIntExtra("year", substitute.year);
    substitute.month = substitute.getIntent().getIntExtra("month", substitute.month);
    substitute.day = substitute.getIntent().getIntExtra("day", substitute.day);
  }
}
