/*
 * Fills CourseSelectResultActivity's routed fields from its Intent when injected. The title string
 * is copied directly, while CourseRequest arrives as a string extra and is turned into an object
 * through ARouter's SerializationService.
 */
package online.pelviro.qxt2.view_product.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.module_parent.entity.CourseRequest;

public class CourseSelectResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseSelectResultActivity substitute = (CourseSelectResultActivity)target;
    // Without a registered SerializationService, courseRequest is left unset and only an error is
    // logged, so loadCourses later sends whatever value the field already holds, which is null on
    // a new activity.
    if (serializationService != null) {
      substitute.courseRequest = serializationService.parseObject(substitute.getIntent().getStringExtra("CourseRequest"), new TypeWrapper<CourseRequest>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'courseRequest' in class 'CourseSelectResultActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
