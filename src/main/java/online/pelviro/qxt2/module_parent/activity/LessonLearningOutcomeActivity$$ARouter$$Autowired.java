/*
 * Copies the routing extras of an incoming Intent into a LessonLearningOutcomeActivity: the lesson
 * ID and open-class ID as strings, and the modify flag as a boolean. It also looks up ARouter's
 * SerializationService before reading them.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LessonLearningOutcomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonLearningOutcomeActivity substitute = (LessonLearningOutcomeActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    // A missing "isCanModify" extra keeps the field's current value, which is false unless it was
    // set before injection.
    substitute.canModify = substitute.getIntent().getBooleanExtra("isCanModify", substitute.canModify);
  }
}
