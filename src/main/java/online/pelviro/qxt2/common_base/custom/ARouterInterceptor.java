/*
 * Intercepts every ARouter navigation and interrupts it when the destination class name contains
 * the local class name of the activity on top of ActivityManage's stack, so a route to the screen
 * already in front does not open it again; any other navigation continues with the same postcard.
 */
package online.pelviro.qxt2.common_base.custom;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import online.pelviro.qxt2.common_base.manage.ActivityManage;

@Interceptor(priority = 666, name = "ARouterInterceptor")
public class ARouterInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (ActivityManage.getInstance() != null && ActivityManage.getInstance().getActivityStack().size() > 0) {
            String topActivityName = ActivityManage.getInstance().getActivityStack().get(ActivityManage.getInstance().getActivityStack().size() - 1).getLocalClassName();
            // A substring test is used because getLocalClassName drops the application package
            // prefix, while the destination name is fully qualified.
            if (postcard.getDestination().getName().indexOf(topActivityName) >= 0) {
                callback.onInterrupt(new RuntimeException(""));
                return;
            }
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
