/*
 * Fills a RefundScheduleRejectReasonActivity's three public String fields from the string extras
 * of its launch Intent, using the keys RefundReason, RefundTime and title; a field stays null when
 * its extra is absent.
 */
package online.pelviro.qxt2.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundScheduleRejectReasonActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast assumes the target is that activity; any other object throws
        // ClassCastException.
        RefundScheduleRejectReasonActivity substitute = (RefundScheduleRejectReasonActivity)target;
        substitute.refundReason = substitute.getIntent().getStringExtra("RefundReason");
        substitute.refundTime = substitute.getIntent().getStringExtra("RefundTime");
        substitute.title = substitute.getIntent().getStringExtra("title");
    }
}
