/*
 * Fills TeacherCourseAndLessonListActivity fields from its launching intent: inject casts the
 * target, then reads the "contentType" int extra and the "title" string extra. The activity calls
 * inject first thing in initView.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherCourseAndLessonListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherCourseAndLessonListActivity substitute = (TeacherCourseAndLessonListActivity)target;
    // The field's current value is passed as the default, so a missing extra keeps 0, the
    // activity's initial value.
    substitute.contentType = substitute.getIntent().getIntExtra("contentType", substitute.contentType);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
