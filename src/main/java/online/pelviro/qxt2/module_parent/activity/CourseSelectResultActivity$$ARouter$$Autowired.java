/*
 * Fills a CourseSelectResultActivity from its launch extras when ARouter injects it. The
 * courseRequest field is rebuilt from a JSON string extra, and title is copied as a plain string.
 */
package online.pelviro.qxt2.module_parent.activity;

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
    // courseRequest is parsed from the "CourseRequest" extra only when a SerializationService is
    // registered. Otherwise an error is logged and the field keeps its previous value.
    if (null != serializationService) {
      substitute.courseRequest = serializationService.parseObject(substitute.getIntent().getStringExtra("CourseRequest"), new TypeWrapper<CourseRequest>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'courseRequest' in class 'CourseSelectResultActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
