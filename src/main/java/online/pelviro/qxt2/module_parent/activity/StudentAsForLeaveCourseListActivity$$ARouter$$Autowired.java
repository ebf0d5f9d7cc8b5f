/*
 * Copies the startTime and endTime string extras from the launch Intent into the course-list
 * activity's fields; StudentAsForLeaveActivity.openCourseList supplies both under these keys.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentAsForLeaveCourseListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast fails with ClassCastException for any other target type.
        StudentAsForLeaveCourseListActivity substitute = (StudentAsForLeaveCourseListActivity)target;
        substitute.startTime = substitute.getIntent().getStringExtra("startTime");
        substitute.endTime = substitute.getIntent().getStringExtra("endTime");
    }
}
