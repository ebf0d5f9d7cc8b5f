/*
 * Copies the "studentId" string extra of the launching Intent into
 * StudentDetailsActivity.studentId when that activity passes itself to
 * ARouter.getInstance().inject. A missing extra leaves the field null.
 */
package online.pelviro.qxt2.module_class_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentDetailsActivity substitute = (StudentDetailsActivity)target;
    substitute.studentId = substitute.getIntent().getStringExtra("studentId");
  }
}
