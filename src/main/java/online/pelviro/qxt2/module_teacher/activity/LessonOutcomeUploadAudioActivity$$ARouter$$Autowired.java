/*
 * Copies the launching Intent's extras into the activity's @Autowired fields when ARouter injects
 * it: the serializable achievement type, the lesson id string, and the modify flag, which keeps
 * the field's current value when the "isCanModify" extra is absent.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.entity.OpenClassAchievementTypeItem;

public class LessonOutcomeUploadAudioActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonOutcomeUploadAudioActivity substitute = (LessonOutcomeUploadAudioActivity)target;
    substitute.openClassAchievementType = (OpenClassAchievementTypeItem) substitute.getIntent().getSerializableExtra("OpenClassAchievementType");
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.canModify = substitute.getIntent().getBooleanExtra("isCanModify", substitute.canModify);
  }
}
