/*
 * When ARouter injection runs on a TencentFileShowActivity, fills its title and filePath fields
 * from the intent extras of the same names. The target is cast without a check, so it must be that
 * activity. It also looks up ARouter's SerializationService.
 */
package online.pelviro.qxt2.common_base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TencentFileShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TencentFileShowActivity substitute = (TencentFileShowActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.filePath = substitute.getIntent().getStringExtra("filePath");
  }
}
