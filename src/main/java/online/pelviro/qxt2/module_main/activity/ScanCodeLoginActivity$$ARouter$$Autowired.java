/*
 * Copies the "cacheKey" intent string extra into ScanCodeLoginActivity.cacheKey when
 * ARouter.inject is called on that activity.
 */
package online.pelviro.qxt2.module_main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanCodeLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanCodeLoginActivity substitute = (ScanCodeLoginActivity)target;
    // The field becomes null if the extra is absent.
    substitute.cacheKey = substitute.getIntent().getStringExtra("cacheKey");
  }
}
