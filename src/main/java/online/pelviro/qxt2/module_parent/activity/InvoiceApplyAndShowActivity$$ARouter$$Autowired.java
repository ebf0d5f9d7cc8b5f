/*
 * Copies the two extras into the target activity when ARouter injects it. A missing int extra
 * keeps the field's current value, while a missing string extra sets the field to null.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injects the @Autowired intent extras into InvoiceApplyAndShowActivity.
 */
public class InvoiceApplyAndShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceApplyAndShowActivity substitute = (InvoiceApplyAndShowActivity)target;
    // The field's current value is passed as the fallback, so with no extra, type stays 0.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.typeStr = substitute.getIntent().getStringExtra("typeStr");
  }
}
