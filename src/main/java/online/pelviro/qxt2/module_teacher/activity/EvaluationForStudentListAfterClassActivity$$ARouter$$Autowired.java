/*
 * Copies the activity's route extras into its fields when ARouter injects it. The two strings are
 * read directly and become null when absent, while each boolean falls back to the field's current
 * value, so isCanChange keeps its default of true unless the caller sends false.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluationForStudentListAfterClassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    EvaluationForStudentListAfterClassActivity substitute = (EvaluationForStudentListAfterClassActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    substitute.isSummaryEvaluate = substitute.getIntent().getBooleanExtra("IsSummaryEvaluate", substitute.isSummaryEvaluate);
    substitute.isCanChange = substitute.getIntent().getBooleanExtra("isCanChange", substitute.isCanChange);
  }
}
