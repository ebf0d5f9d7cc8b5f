/*
 * Copies the year and month int extras from the target activity's launching intent into its
 * fields, keeping each field's current value when an extra is absent.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherMonthSignDetailStatisticsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Any target other than that activity throws ClassCastException.
        TeacherMonthSignDetailStatisticsActivity substitute = (TeacherMonthSignDetailStatisticsActivity) target;
        substitute.year = substitute.getIntent().getIntExtra("year", substitute.year);
        substitute.month = substitute.getIntent().getIntExtra("month", substitute.month);

    }
}
