/*
 * Copies the intent extras type, leaveID, studentID, startTime and endTime into a
 * StudentAskForLeaveDetailActivity when ARouter injection runs on it. A missing string extra sets
 * its field to null, while type keeps its current value as the default.
 */
package online.pelviro.qxt2.module_class_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentAskForLeaveDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentAskForLeaveDetailActivity substitute = (StudentAskForLeaveDetailActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.leaveId = substitute.getIntent().getStringExtra("leaveID");
    substitute.studentId = substitute.getIntent().getStringExtra("studentID");
    substitute.startTime = substitute.getIntent().getStringExtra("startTime");
    substitute.endTime = substitute.getIntent().getStringExtra("endTime");
  }
}
