/*
 * Copies the launching Intent's extras into the activity's routed fields when
 * ARouter.getInstance().inject is called on a CourseAttainmentExperienceActivity. Each extra key
 * matches the name given in that field's @Autowired annotation.
 */
package online.pelviro.qxt2.view_product.activity;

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
    // When the isCanModify extra is absent, the field keeps its current value, which is false on a
    // new activity, so the screen opens read-only.
    substitute.canModify = substitute.getIntent().getBooleanExtra("isCanModify", substitute.canModify);
  }
}
