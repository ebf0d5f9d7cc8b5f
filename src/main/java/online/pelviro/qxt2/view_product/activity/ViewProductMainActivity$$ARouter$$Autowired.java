/*
 * Copies the isShowPage2 and isChangeFontSize boolean extras into showPage2 and changeFontSize of
 * a ViewProductMainActivity when ARouter injection runs. Each field's current value is the
 * fallback, so a missing extra keeps it.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ViewProductMainActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ViewProductMainActivity substitute = (ViewProductMainActivity)target;
        substitute.showPage2 = substitute.getIntent().getBooleanExtra("isShowPage2", substitute.showPage2);
        substitute.changeFontSize = substitute.getIntent().getBooleanExtra("isChangeFontSize", substitute.changeFontSize);
    }
}
