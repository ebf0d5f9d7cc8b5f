/*
 * Fills TeacherCourseSignInActivity's lessonId, openClassId and posName from string extras of its
 * launching intent. The activity calls inject before passing these values to its sign-in fragment.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherCourseSignInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherCourseSignInActivity substitute = (TeacherCourseSignInActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    // The extra key is "OpenClassID", not the field name, so senders must use that spelling; a
    // missing key leaves null.
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    substitute.posName = substitute.getIntent().getStringExtra("posName");
  }
}
