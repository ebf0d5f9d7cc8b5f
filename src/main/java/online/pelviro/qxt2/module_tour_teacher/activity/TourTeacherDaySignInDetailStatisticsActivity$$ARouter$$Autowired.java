/*
 * Copies the "year", "month" and "day" int extras from the launching intent into a
 * TourTeacherDaySignInDetailStatisticsActivity when ARouter's inject runs. Each absent extra keeps
 * the field's current value, 0 by default, which the activity treats as unset.
 */
package online.pelviro.qxt2.module_tour_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TourTeacherDaySignInDetailStatisticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TourTeacherDaySignInDetailStatisticsActivity substitute = (TourTeacherDaySignInDetailStatisticsActivity)target;
    substitute.year = substitute.getIntent().getIntExtra("year", substitute.year);
    substitute.month = substitute.getIntent().getIntExtra("month", substitute.month);
    substitute.day = substitute.getIntent().getIntExtra("day", substitute.day);
  }
}
