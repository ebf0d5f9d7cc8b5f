/*
 * Copies launch-Intent extras into a LessonLearningOutcomeActivity's fields when ARouter injects
 * it: the lesson and open-class IDs as strings and the modify flag as a boolean.
 */
package online.pelviro.qxt2.view_product.activity;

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
    // When the extra is absent, the field's current value serves as the default, so isCanModify
    // stays false unless the caller sets it.
    substitute.isCanModify = substitute.getIntent().getBooleanExtra("isCanModify", substitute.isCanModify);
  }
}
