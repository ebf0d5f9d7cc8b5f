/*
 * Copies intent extras into the matching fields of a ModifyInformationMultipleActivity when
 * ARouter injection is run on it, as that activity's initView does.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyInformationMultipleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyInformationMultipleActivity substitute = (ModifyInformationMultipleActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.oldValue = substitute.getIntent().getStringExtra("oldString");
    substitute.tipText = substitute.getIntent().getStringExtra("tipStr");
    // getIntExtra falls back to the field's current value, so a missing type or tv_id extra leaves
    // infoType and targetId at 0.
    substitute.infoType = substitute.getIntent().getIntExtra("type", substitute.infoType);
    substitute.targetId = substitute.getIntent().getIntExtra("tv_id", substitute.targetId);
  }
}
