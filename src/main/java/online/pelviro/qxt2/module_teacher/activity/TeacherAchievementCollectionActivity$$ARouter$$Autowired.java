/*
 * Copies routing extras from the launching intent into TeacherAchievementCollectionActivity's
 * public fields when ARouter injection runs for that activity. The fields then hold the values
 * that were passed at navigation time.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherAchievementCollectionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherAchievementCollectionActivity substitute = (TeacherAchievementCollectionActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    // The extra key is "OpenClassID", not the field name, which matches the @Autowired name on the
    // field. An absent extra leaves the field null.
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    substitute.getIntent().getStringExtra("achievementTypeId");
    substitute.getIntent().getStringExtra("achievementTypeRequirementsId");
  }
}
