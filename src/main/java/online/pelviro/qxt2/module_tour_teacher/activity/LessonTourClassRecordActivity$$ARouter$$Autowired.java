/*
 * Copies the route extras from the launching Intent into LessonTourClassRecordActivity's fields
 * when ARouter's inject is called with that activity. Each string field takes the extra stored
 * under its key, so an absent key leaves that field null.
 */
package online.pelviro.qxt2.module_tour_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LessonTourClassRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonTourClassRecordActivity substitute = (LessonTourClassRecordActivity)target;
    substitute.lessonName = substitute.getIntent().getStringExtra("lessonName");
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    // When "isCanModify" is absent, the field's current value is passed back as the default, so it
    // stays unchanged.
    substitute.canModify = substitute.getIntent().getBooleanExtra("isCanModify", substitute.canModify);
    substitute.schoolId = substitute.getIntent().getStringExtra("schoolId");
    substitute.inspectionLogId = substitute.getIntent().getStringExtra("inspectionLogID");
    substitute.signId = substitute.getIntent().getStringExtra("SignID");
    substitute.getIntent().getStringExtra("LogID");
  }
}
