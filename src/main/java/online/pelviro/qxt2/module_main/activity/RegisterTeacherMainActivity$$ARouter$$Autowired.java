/*
 * ARouter injector for RegisterTeacherMainActivity. When ARouter.inject runs, inject casts the
 * target and copies the launching intent's "token" string extra into its public token field, which
 * becomes null when the extra is absent.
 */
package online.pelviro.qxt2.module_main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterTeacherMainActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RegisterTeacherMainActivity substitute = (RegisterTeacherMainActivity)target;
        // The target must be a RegisterTeacherMainActivity, otherwise the cast above throws
        // ClassCastException.
        substitute.token = substitute.getIntent().getStringExtra("token");
    }
}
