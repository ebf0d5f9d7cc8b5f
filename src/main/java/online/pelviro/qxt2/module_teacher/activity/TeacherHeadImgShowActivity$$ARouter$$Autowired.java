/*
 * Copies the launch intent's extras into TeacherHeadImgShowActivity during ARouter injection. sex
 * keeps the field's current value when the "sex" extra is missing. imgUrl becomes null when
 * "imgurl" is missing, and onWindowReady treats null as no URL.
 */
package online.pelviro.qxt2.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherHeadImgShowActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TeacherHeadImgShowActivity substitute = (TeacherHeadImgShowActivity)target;
        substitute.sex = substitute.getIntent().getIntExtra("sex", substitute.sex);
        substitute.imgUrl = substitute.getIntent().getStringExtra("imgurl");
    }
}
