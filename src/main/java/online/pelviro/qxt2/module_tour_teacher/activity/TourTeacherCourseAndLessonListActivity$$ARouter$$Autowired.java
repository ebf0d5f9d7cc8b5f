/*
 * Copies launch extras into a TourTeacherCourseAndLessonListActivity when ARouter's inject runs on
 * it.
 */
package online.pelviro.qxt2.module_tour_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TourTeacherCourseAndLessonListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TourTeacherCourseAndLessonListActivity substitute = (TourTeacherCourseAndLessonListActivity)target;
    substitute.contentType = substitute.getIntent().getIntExtra("contentType", substitute.contentType);
    // Unlike contentType, which keeps its current field value when the extra is absent, title has
    // no fallback and becomes null.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
