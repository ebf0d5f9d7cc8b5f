/*
 * Fills an EvaluationForLessonAfterClassActivity's fields from its launch Intent when ARouter
 * injection runs; the activity calls this from initView before reading any of them.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluationForLessonAfterClassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationForLessonAfterClassActivity substitute = (EvaluationForLessonAfterClassActivity)target;
    // Each boolean extra falls back to the field's current value, so a missing IsSummaryEvaluate
    // leaves false and a missing isCanChange leaves the declared default true.
    substitute.isSummaryEvaluate = substitute.getIntent().getBooleanExtra("IsSummaryEvaluate", substitute.isSummaryEvaluate);
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    substitute.isCanChange = substitute.getIntent().getBooleanExtra("isCanChange", substitute.isCanChange);
  }
}
