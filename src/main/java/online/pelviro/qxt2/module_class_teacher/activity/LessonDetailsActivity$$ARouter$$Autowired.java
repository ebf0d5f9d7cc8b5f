/*
 * Sets lessonId from the LessonId string extra of the target's intent. There is no default, so a
 * missing extra leaves lessonId null. LessonDetailsActivity calls it through ARouter.inject in
 * initView.
 */
package online.pelviro.qxt2.module_class_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LessonDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonDetailsActivity substitute = (LessonDetailsActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("LessonId");
  }
}
