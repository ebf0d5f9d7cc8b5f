/*
 * Fills the activity's fields from the intent that launched it, when ARouter's inject is called on
 * it. The serializable achievement type comes from "OpenClassAchievementType", the lesson id from
 * "lessonId" and the modify flag from "isCanModify". When that boolean extra is absent, canModify
 * keeps the value it already holds.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.entity.OpenClassAchievementTypeItem;

public class LessonOutcomeUploadPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonOutcomeUploadPhotoActivity substitute = (LessonOutcomeUploadPhotoActivity)target;
    substitute.openClassAchievementType = (OpenClassAchievementTypeItem) substitute.getIntent().getSerializableExtra("OpenClassAchievementType");
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.canModify = substitute.getIntent().getBooleanExtra("isCanModify", substitute.canModify);
  }
}
