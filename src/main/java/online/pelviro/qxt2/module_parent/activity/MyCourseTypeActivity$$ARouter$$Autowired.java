/*
 * Copies two intent extras into a MyCourseTypeActivity when the router injects it. The int extra
 * "type" goes into courseType, and the activity's current value stays if that extra is absent. The
 * string extra "itemTypeStr" goes into itemType.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCourseTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCourseTypeActivity substitute = (MyCourseTypeActivity)target;
    substitute.courseType = substitute.getIntent().getIntExtra("type", substitute.courseType);
    substitute.itemType = substitute.getIntent().getStringExtra("itemTypeStr");
  }
}
