/*
 * Copies the "token" and "photo" string extras from the launching Intent into a ForgetActivity's
 * fields when ARouter injection runs; ForgetActivity triggers it at the start of initView.
 */
package online.pelviro.qxt2.module_main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetActivity substitute = (ForgetActivity)target;
    // getStringExtra gives null for an absent extra, so either field can stay null.
    substitute.token = substitute.getIntent().getStringExtra("token");
    substitute.photo = substitute.getIntent().getStringExtra("photo");
  }
}
