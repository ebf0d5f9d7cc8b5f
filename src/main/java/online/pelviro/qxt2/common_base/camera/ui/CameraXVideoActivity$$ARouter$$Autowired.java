/*
 * Copies the "maxSecond" int extra from the launching Intent into CameraXVideoActivity.maxSecond
 * when ARouter injection runs; without that extra the field keeps its current value, the declared
 * 30.
 */
package online.pelviro.qxt2.common_base.camera.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CameraXVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CameraXVideoActivity substitute = (CameraXVideoActivity)target;
    substitute.maxSecond = substitute.getIntent().getIntExtra("maxSecond", substitute.maxSecond);
  }
}
