/*
 * Copies the "lessonId" and "workId" string extras from the target's launching intent into its
 * fields of the same names; a missing extra leaves that field null.
 */
package online.pelviro.qxt2.module_tour_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LessonInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService =ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LessonInformationActivity, or this cast throws.
    LessonInformationActivity substitute = (LessonInformationActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.workId = substitute.getIntent().getStringExtra("workId");
  }
}
