/*
 * Copies the launch Intent's extras into the matching fields of a CourseStudentEvaluateActivity
 * when ARouter injects into that activity.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseStudentEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseStudentEvaluateActivity substitute = (CourseStudentEvaluateActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    substitute.lessonName = substitute.getIntent().getStringExtra("lessonName");
    // When the Intent has no "isCanModify" extra the field keeps its current value, which starts
    // as false, so the form opens locked.
    substitute.isCanModify = substitute.getIntent().getBooleanExtra("isCanModify", substitute.isCanModify);
  }
}
