/*
 * Copies the "isAgreePrivacy" boolean extra from the launching Intent into
 * LoginActivity.agreePrivacy when LoginActivity.initView calls ARouter's inject. If the extra is
 * absent, the field keeps its current value, which is false by default.
 */
package online.pelviro.qxt2.module_main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.agreePrivacy = substitute.getIntent().getBooleanExtra("isAgreePrivacy", substitute.agreePrivacy);
  }
}
