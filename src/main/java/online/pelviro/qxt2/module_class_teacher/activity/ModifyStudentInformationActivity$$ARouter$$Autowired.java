/*
 * Copies the intent extras named title, oldString, tipStr, type and tv_id into the matching fields
 * of a ModifyStudentInformationActivity when ARouter injection runs on it. A missing string extra
 * sets its field to null, while the two int fields keep their current value as the default.
 */
package online.pelviro.qxt2.module_class_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyStudentInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyStudentInformationActivity substitute = (ModifyStudentInformationActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.oldText = substitute.getIntent().getStringExtra("oldString");
    substitute.tipText = substitute.getIntent().getStringExtra("tipStr");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.tvId = substitute.getIntent().getIntExtra("tv_id", substitute.tvId);
  }
}
