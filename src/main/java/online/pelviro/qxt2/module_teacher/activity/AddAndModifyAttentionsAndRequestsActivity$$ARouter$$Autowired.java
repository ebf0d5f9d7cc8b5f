/*
 * Fills the routed fields of AddAndModifyAttentionsAndRequestsActivity from the extras of its
 * launching Intent. The activity triggers this by calling ARouter.getInstance().inject(this) in
 * initView.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddAndModifyAttentionsAndRequestsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddAndModifyAttentionsAndRequestsActivity substitute = (AddAndModifyAttentionsAndRequestsActivity)target;
        // When "contentType" is missing, the field's current value is reused as the default, so it
        // stays 0.
        substitute.contentType = substitute.getIntent().getIntExtra("contentType", substitute.contentType);
        // String extras that are missing become null.
        substitute.content = substitute.getIntent().getStringExtra("content");
        substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    }
}
