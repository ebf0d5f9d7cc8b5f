/*
 * Sets TeacherMainActivity.isChangeFontSize from the "isChangeFontSize" intent extra during
 * ARouter injection. The field keeps its current value when the extra is missing, and onNewIntent
 * relies on this after replacing the intent.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherMainActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TeacherMainActivity substitute = (TeacherMainActivity)target;
        substitute.isChangeFontSize = substitute.getIntent().getBooleanExtra("isChangeFontSize", substitute.isChangeFontSize);
    }
}
