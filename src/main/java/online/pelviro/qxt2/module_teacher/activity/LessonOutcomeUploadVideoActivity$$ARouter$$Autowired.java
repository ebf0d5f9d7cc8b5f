/*
 * Copies intent extras into a LessonOutcomeUploadVideoActivity's autowired fields when ARouter
 * injection runs: the achievement type read as a Serializable, the lesson id as a string and the
 * modify flag as a boolean.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.entity.OpenClassAchievementTypeItem;

public class LessonOutcomeUploadVideoActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonOutcomeUploadVideoActivity substitute = (LessonOutcomeUploadVideoActivity)target;
    substitute.openClassAchievementType = (OpenClassAchievementTypeItem)substitute.getIntent().getSerializableExtra("OpenClassAchievementType");
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    // If the isCanModify extra is absent, canModify keeps the value the field held before
    // injection, which is false unless set earlier.
    substitute.canModify = substitute.getIntent().getBooleanExtra("isCanModify", substitute.canModify);
  }
}
