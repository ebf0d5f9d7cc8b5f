/*
 * Fills the routed fields of EvaluationAfterClassActivity from the extras of its launching Intent.
 * The extra keys differ in case from some field names, so "OpenClassID" fills openClassId and
 * "IsSummaryEvaluate" fills isSummaryEvaluate.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluationAfterClassActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EvaluationAfterClassActivity substitute = (EvaluationAfterClassActivity)target;
        substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
        substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
        // When "IsSummaryEvaluate" is missing, the field's current value, false, is kept.
        substitute.isSummaryEvaluate = substitute.getIntent().getBooleanExtra("IsSummaryEvaluate", substitute.isSummaryEvaluate);
        // When "isCanChange" is missing, the field keeps its default of true.
        substitute.isCanChange = substitute.getIntent().getBooleanExtra("isCanChange", substitute.isCanChange);
    }
}
