/*
 * Fills TeacherMonthSignDetailStatisticsDetailsActivity's fields from intent extras during ARouter
 * injection. mYear and mMonth keep their current values, 0 by default, when their extras are
 * absent. signStartTime and signEndTime become null when theirs are absent. The activity builds
 * its title and request parameters from these fields, so injection must run before they are used.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherMonthSignDetailStatisticsDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TeacherMonthSignDetailStatisticsDetailsActivity substitute = (TeacherMonthSignDetailStatisticsDetailsActivity)target;
        substitute.getIntent().getStringExtra("id");
        substitute.getIntent().getStringExtra("signCount");
        substitute.signStartTime = substitute.getIntent().getStringExtra("signStartTime");
        substitute.signEndTime = substitute.getIntent().getStringExtra("signEndTime");
        substitute.mYear = substitute.getIntent().getIntExtra("mYear", substitute.mYear);
        substitute.mMonth = substitute.getIntent().getIntExtra("mMonth", substitute.mMonth);
    }
}
