/*
 * Fills an EvaluationForStudentAfterClassActivity's fields from its launch Intent when ARouter
 * injection runs, including a serializable list of student IDs; the activity triggers it from
 * initView.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class EvaluationForStudentAfterClassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationForStudentAfterClassActivity substitute = (EvaluationForStudentAfterClassActivity)target;
    // Boolean extras fall back to the current field value. When absent, isOnlyLook and
    // IsSummaryEvaluate stay false and isCanChange stays true.
    substitute.isOnlyLook = substitute.getIntent().getBooleanExtra("isOnlyLook", substitute.isOnlyLook);
    substitute.isSummaryEvaluate = substitute.getIntent().getBooleanExtra("IsSummaryEvaluate", substitute.isSummaryEvaluate);
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    substitute.studentId = substitute.getIntent().getStringExtra("studentId");
    // getSerializableExtra returns null when the extra is absent, leaving studentIdList null.
    substitute.studentIdList = (ArrayList<String>) substitute.getIntent().getSerializableExtra("studentIdList");
    substitute.isCanChange = substitute.getIntent().getBooleanExtra("isCanChange", substitute.isCanChange);
  }
}
