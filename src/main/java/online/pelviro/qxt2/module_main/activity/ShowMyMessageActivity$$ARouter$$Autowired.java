/*
 * Fills ShowMyMessageActivity's title and message fields from its launching Intent. The title
 * comes from the string extra "title", and the message from the Serializable extra "message" cast
 * to MessageEntity. ARouter runs inject when the activity calls
 * ARouter.getInstance().inject(this).
 */
package online.pelviro.qxt2.module_main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.entity.MessageEntity;

public class ShowMyMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowMyMessageActivity substitute = (ShowMyMessageActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.message = (MessageEntity) substitute.getIntent().getSerializableExtra("message");
  }
}
