/*
 * Copies the Intent extras "lessonId" and "OpenClassID" into the matching public fields of an
 * EvaluationAfterClassManagerActivity when ARouter injection runs for it; the activity triggers
 * this from initView.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluationAfterClassManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationAfterClassManagerActivity substitute = (EvaluationAfterClassManagerActivity)target;
    // getStringExtra yields null when an extra is absent, so either field stays null if the caller
    // omits it.
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
  }
}
