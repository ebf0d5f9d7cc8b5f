/*
 * Fills PictureShowActivity's annotated fields from the intent that launched it, called when
 * ARouter injection runs on that activity. The "imgUrl" string and the "file" Serializable are
 * read directly. "drawable" is parsed from a string extra only when a SerializationService is
 * registered with ARouter; otherwise an error is logged and the field is left as it was.
 */
package online.pelviro.qxt2.common_base.activity;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;

public class PictureShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PictureShowActivity substitute = (PictureShowActivity)target;
    substitute.imageUrl = substitute.getIntent().getStringExtra("imgUrl");
    if (null != serializationService) {
      // The TypeWrapper subclass carries the generic Drawable type so the serialization service
      // knows what to build from the string.
      substitute.drawable = serializationService.parseObject(substitute.getIntent().getStringExtra("drawable"), new TypeWrapper<Drawable>(){}.getType());
    }else {
      Log.e("ARouter::", "You want automatic inject the field 'drawable' in class 'PictureShowActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The cast fails with a ClassCastException if the extra holds some other Serializable; a
    // missing extra gives null.
    substitute.file = (java.io.File) substitute.getIntent().getSerializableExtra("file");
  }
}
