/*
 * Copies the launch Intent's extras into the target activity's fields when ARouter injection runs
 * on it. It looks up ARouter's SerializationService, casts the target, then reads the string
 * extras by key and the boolean flag.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseAttainmentExperienceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseAttainmentExperienceActivity substitute = (CourseAttainmentExperienceActivity)target;
    substitute.getIntent().getStringExtra("lessonId");
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    substitute.lessonName = substitute.getIntent().getStringExtra("lessonName");
    substitute.enrollmentId = substitute.getIntent().getStringExtra("EnrollmentID");
    // With no isCanModify extra, the field keeps its current value, which is false unless it was
    // set before injection.
    substitute.isCanModify = substitute.getIntent().getBooleanExtra("isCanModify", substitute.isCanModify);
  }
}
