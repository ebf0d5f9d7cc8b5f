/*
 * Copies the "status" and "statusRemarks" intent string extras into the matching public fields of
 * RegisterTeacherToInformationActivity when ARouter.inject is called on it.
 */
package online.pelviro.qxt2.module_main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterTeacherToInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterTeacherToInformationActivity substitute = (RegisterTeacherToInformationActivity)target;
    // A missing extra leaves the field null, because getStringExtra returns null when the key is
    // absent.
    substitute.status = substitute.getIntent().getStringExtra("status");
    substitute.statusRemarks = substitute.getIntent().getStringExtra("statusRemarks");
  }
}
