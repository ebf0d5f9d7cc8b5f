/*
 * Copies the launch intent's extras into a CourseInformationActivity when ARouter injects it:
 * pageType is read as an int, keeping the field's current value when the extra is absent, and
 * lessonId is read as a string.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseInformationActivity substitute = (CourseInformationActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
  }
}
