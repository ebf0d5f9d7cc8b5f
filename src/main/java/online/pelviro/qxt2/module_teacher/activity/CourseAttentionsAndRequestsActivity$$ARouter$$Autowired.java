/*
 * Fills the routed fields of CourseAttentionsAndRequestsActivity from the extras of its launching
 * Intent. The activity calls this through ARouter injection in initView.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.entity.LessonsExByTeacher;

public class CourseAttentionsAndRequestsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CourseAttentionsAndRequestsActivity substitute = (CourseAttentionsAndRequestsActivity)target;
        // When "contentType" is missing, the field keeps its current value of 0.
        substitute.contentType = substitute.getIntent().getIntExtra("contentType", substitute.contentType);
        // The lesson arrives as a Serializable extra and is cast back. It is null if the extra is
        // missing.
        substitute.lesson = (LessonsExByTeacher) substitute.getIntent().getSerializableExtra("lesson");
    }
}
