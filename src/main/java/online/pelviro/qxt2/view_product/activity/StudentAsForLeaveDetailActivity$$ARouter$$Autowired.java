/*
 * Fills the leaveId field of the StudentAsForLeaveDetailActivity passed to inject from that
 * activity's "leaveID" string intent extra.
 */
package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentAsForLeaveDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentAsForLeaveDetailActivity substitute = (StudentAsForLeaveDetailActivity)target;
    // A missing extra leaves leaveId null, because getStringExtra returns null when the key is
    // absent.
    substitute.leaveId = substitute.getIntent().getStringExtra("leaveID");
  }
}
