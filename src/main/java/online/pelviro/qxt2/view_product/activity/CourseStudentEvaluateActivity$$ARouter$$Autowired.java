/*
 * Copies the extras of the activity's launching Intent into its routed fields under the keys each
 * field names; ARouter.inject runs it. A missing string extra leaves its field null, and canModify
 * keeps its current value when "isCanModify" is absent.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseStudentEvaluateActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CourseStudentEvaluateActivity substitute = (CourseStudentEvaluateActivity) target;
        substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
        // The extra key is "OpenClassID", spelled differently from the field, so a sender must use
        // exactly this key.
        substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
        substitute.lessonName = substitute.getIntent().getStringExtra("lessonName");
        substitute.teacherId = substitute.getIntent().getStringExtra("teacherId");
        substitute.canModify = substitute.getIntent().getBooleanExtra("isCanModify", substitute.canModify);
        substitute.productId = substitute.getIntent().getStringExtra("productId");
    }
}
