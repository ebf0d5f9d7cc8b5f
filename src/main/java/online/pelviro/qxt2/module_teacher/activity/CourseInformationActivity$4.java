package online.pelviro.qxt2.module_teacher.activity;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

import org.greenrobot.eventbus.EventBus;

public class CourseInformationActivity$4 extends HttpCallBack {

   /**
    * Must be set before any callback runs, because every override dereferences it.
    */
   public CourseInformationActivity activity;

   @Override public void onFailure(int code, String msg) {
       XToastUtils.showToast(msg);
   }

   @Override public void onFinish() {
       super.onFinish();
       activity.loadingDialog.dismiss();
   }

   @Override public void onCancel() {
       super.onCancel();
       activity.loadingDialog.show();
   }

   @Override public void onSuccess(HttpEntity httpEntity, String msg) {
       if (httpEntity.isSuccess()) {
           //重新获取该课程的信息
           activity.loadLesson(true);
           // The new LessonsExByTeacher is empty; changeInformation ignores its argument and
           // reloads by lessonId.
           EventBus.getDefault().post(new LessonsExByTeacher());
       } else {
           XToastUtils.showToast(httpEntity.getMsg());
       }
   }
}
