/*
 * Singleton registry of open activities, kept as a Stack with the oldest activity at index 0.
 * Screens push themselves in, and the other methods finish, find or drop entries by instance or by
 * exact class. The stack is created lazily on the first push, and until then the methods that
 * check for null do nothing or return false.
 */
package online.pelviro.qxt2.common_base.manage;

import android.app.Activity;

import java.util.Stack;

import online.pelviro.qxt2.common_base.utils.LogUtils;

public class ActivityManage {

    // 页面堆栈
    public Stack<Activity> activityStack;
    public String logTag = "\u9875\u9762\u7ba1\u7406";

    /**
     * INSTANCE is built once by class initialization, the first time getInstance reaches this
     * holder.
     */
    public static class ActivityManagerHolder {
        public final static ActivityManage INSTANCE = new ActivityManage();

        public static ActivityManage getInstance() {
            return INSTANCE;
        }
    }

    public static ActivityManage getInstance() {
        return ActivityManagerHolder.getInstance();
    }

    private ActivityManage() {
    }

    /**
     * 入栈
     */
    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
        LogUtils.d(logTag, activity.getLocalClassName() + " \u5165\u6808\uff0c\u6808\u5185\u6570\u91cf\uff1a" + activityStack.size());
    }

    /**
     * 结束并移除指定activity
     */
    public void finishActivity(Activity activity) {
        // An activity that is already finishing is neither finished again nor removed. Use
        // removeActivity to drop it.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activityStack.remove(activity);
            LogUtils.d(logTag, activity.getLocalClassName() + " \u51fa\u6808\uff0c\u6808\u5185\u6570\u91cf\uff1a" + activityStack.size());
        }
    }

    /**
     * 结束并移除第一个指定类的Activity
     */
    public void finishActivityByClass(Class<?> activityClazz) {
        if (activityStack == null) {
            return;
        }
        // Classes are compared with equals, so a subclass does not match. Breaking right after
        // finishActivity matters, because its remove would make the iterator throw on the next
        // step.
        for (Activity next : activityStack) {
            Class<? extends Activity> aClass = next.getClass();
            if (aClass.equals(activityClazz)) {
                finishActivity(next);
                break;
            }
        }
    }

    /**
     * 移除全部页面
     */
    public void finishAllActivities() {
        if (activityStack != null) {
            // Each activity is finished first, then the stack is cleared once after the loop, so
            // the stack is not modified while it is being iterated.
            for (Activity activity : activityStack) {
                activity.finish();
            }
            activityStack.clear();
        }
    }

    /**
     * 获取堆栈
     */
    public Stack<Activity> getActivityStack() {
        // Returns the live stack, which is null before the first push.
        return activityStack;
    }

    /**
     * 是否存在此类的Activity
     */
    public boolean hasActivity(Class<?> activityClazz) {
        if (activityStack == null) {
            return false;
        }
        for (Activity next : activityStack) {
            Class<? extends Activity> aClass = next.getClass();
            if (aClass.equals(activityClazz)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 移除页面
     */
    public void removeActivity(Activity activity) {
        // Removes the entry without calling finish.
        if (activityStack != null) {
            activityStack.remove(activity);
        }
    }
}
