/*
 * Fills title, oldValue, infoType and targetId of a ModifyInformationTextActivity from its intent
 * extras when ARouter injection is run on it.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyInformationTextActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyInformationTextActivity substitute = (ModifyInformationTextActivity)target;
    // Absent string extras come back as null, while absent int extras keep the field's existing
    // value as default.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.oldValue = substitute.getIntent().getStringExtra("oldString");
    substitute.infoType = substitute.getIntent().getIntExtra("type", substitute.infoType);
    substitute.targetId = substitute.getIntent().getIntExtra("tv_id", substitute.targetId);
  }
}
