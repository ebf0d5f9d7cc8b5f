/*
 * Copies the lesson id from the launch Intent into LessonDetailsActivity when injection runs, so
 * the page knows which lesson to request.
 */
package online.pelviro.qxt2.view_product.activity;

import android.app.Activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter.inject runs this from initView; it reads the "lessonId" and "teacherId" extras and keeps lessonId.
 */
public class LessonDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonDetailsActivity substitute = (LessonDetailsActivity)target;

    // A missing extra leaves lessonId null, and that null is what refreshData then sends.
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.getIntent().getStringExtra("teacherId");
  }
}
