/*
 * Copies the studentName string extra from the launch Intent into
 * StudentAsForLeaveActivity.studentName, leaving it null when the extra is absent.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentAsForLeaveActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Throws ClassCastException if inject is handed any other object type.
        StudentAsForLeaveActivity substitute = (StudentAsForLeaveActivity)target;
        substitute.studentName = substitute.getIntent().getStringExtra("studentName");
    }
}
