/*
 * Copies the "lessonId" string extra of the target activity's launching Intent into its lessonId
 * field when ARouter injects it. The cast means only that activity may be passed in.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeachingPlanManagePlatformListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeachingPlanManagePlatformListActivity substitute = (TeachingPlanManagePlatformListActivity)target;
    // getStringExtra returns null when the extra is absent, so lessonId is then null.
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
  }
}
