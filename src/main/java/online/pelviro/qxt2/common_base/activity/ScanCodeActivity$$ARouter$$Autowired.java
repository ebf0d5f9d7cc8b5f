/*
 * Copies the "title" intent extra into ScanCodeActivity.pageTitle when ARouter injection runs on
 * that activity, leaving the field null when the extra is absent.
 */
package online.pelviro.qxt2.common_base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanCodeActivity substitute = (ScanCodeActivity)target;
    substitute.pageTitle = substitute.getIntent().getStringExtra("title");
  }
}
