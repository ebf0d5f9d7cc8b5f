/*
 * Copies the Intent extras "type", "itemTypeStr" and "studentID" into MyCourseTypeActivity's
 * fields when ARouter injects that activity.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCourseTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCourseTypeActivity substitute = (MyCourseTypeActivity)target;
    // Passing the current field as the default keeps courseType at its existing value, 0 for a
    // fresh int, when no "type" extra was sent; the two string fields become null instead.
    substitute.courseType = substitute.getIntent().getIntExtra("type", substitute.courseType);
    substitute.itemType = substitute.getIntent().getStringExtra("itemTypeStr");
    substitute.studentID = substitute.getIntent().getStringExtra("studentID");
  }
}
