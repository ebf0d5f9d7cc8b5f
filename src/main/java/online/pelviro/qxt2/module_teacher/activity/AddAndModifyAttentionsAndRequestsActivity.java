/*
 * Screen for writing either a lesson's course requirement (contentType 0) or its note (any other
 * value). initView first injects the Intent extras, then sets the title, hint, length limit and
 * prefilled text to match the type. The confirm button rejects empty text and otherwise sends it
 * to the server with lessonId through HttpTeacherUtils. The shared httpCallback posts a
 * LessonsExByTeacher event, returns RESULT_OK and closes the screen, which tells the calling
 * screen to reload.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.databinding.ActivityAddAndModifyAttentionsAndRequestsBinding;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * CourseAttentionsAndRequestsActivity opens this route with request code 100 and passes
 * contentType, content and lessonId.
 */
@Route(path = "/teacher/add_and_modify_attentions_and_requests")
public class AddAndModifyAttentionsAndRequestsActivity extends BaseViewBindingActivity<ActivityAddAndModifyAttentionsAndRequestsBinding> {

    /**
     * 0 课程要求
     * 1 注意事项
     */
    @Autowired(name = "contentType")
    public int contentType = 0;

    /**
     * Prefills the editor and can be null when the caller passed no text.
     */
    @Autowired(name = "content")
    public String content;

    /**
     * Sent with both save requests to pick the lesson on the server.
     */
    @Autowired(name = "lessonId")
    public String lessonId;

    private void onConfirmClick(View view) {
        // Both branches read the same editor view. Only the empty-text toast and the save call
        // differ by type.
        if (contentType == 0) {
            // 课程要求
            if (binding.tvCourseRequest.getContentText() == null || TextUtils.isEmpty(binding.tvCourseRequest.getContentText())) {
                XToastUtils.showToast("请填写课程要求");
            } else {
                saveCourseRequest(binding.tvCourseRequest.getContentText());
            }
        } else {
            // 注意事项
            if (binding.tvCourseRequest.getContentText() == null || TextUtils.isEmpty(binding.tvCourseRequest.getContentText())) {
                XToastUtils.showToast("请填写注意事项");
            } else {
                saveAttention(binding.tvCourseRequest.getContentText());
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 保存该节课的课程要求至服务器
     * @param requests 课程要求
     */
    public final void saveCourseRequest(String requests) {
        // The server's reply is handled by httpCallback, which this method shares with
        // saveAttention.
        HttpTeacherUtils.getInstance().saveLessonRequire(this, requests, lessonId, httpCallback);
    }

    /**
     * 保存该节课的注意事项至服务器
     * @param attention 注意事项
     */
    public final void saveAttention(String attention) {
        HttpTeacherUtils.getInstance().saveNote(this, attention, lessonId, httpCallback);
    }

    @Override
    public void initView() {
        // 初始化所有Autowired参数
        ARouter.getInstance().inject(this);
        // This runs after injection, so contentType here reflects the Intent extra.
        titleBar.setTitle(contentType == 0 ? "课程要求" : "注意事项");
        titleBar.setRightTextStyled(Color.parseColor("#FF2D51"), "完成", this::onConfirmClick);
        titleBar.setLeftClickListener(this::onBackClick);

        if (contentType == 0) {
            binding.tvCourseRequest.setHintText("请您填写本节课的课程要求,编写内容活动班学生可见。");
            // Course requirements are limited to 54 characters, and notes to 200.
            binding.tvCourseRequest.setMaxCount(54);
            binding.tvCourseRequest.setContentText(content);
        } else {
            binding.tvCourseRequest.setHintText("请您填写本节课的注意事项，编写内容仅自己可见，本节课的授课页面中也会显示您编写的事项内容哦。");
            binding.tvCourseRequest.setMaxCount(200);
            binding.tvCourseRequest.setContentText(content);

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_and_modify_attentions_and_requests;
    }

    @Override
    public void onWindowReady() {

    }

    /**
     * Shared by both save calls. Only success closes the screen.
     */
    public HttpCallBack httpCallback = new HttpCallBack() {
        @Override
        public void onFailure(int failureCode, String msg) {
            XToastUtils.showToast(msg);
        }

        @Override
        public void onSuccess(HttpEntity result, String msg) {
            // When the server accepts the save, the event is posted and RESULT_OK is set, so the
            // caller's onActivityResult reloads the content.
            if (result.isSuccess()) {
                EventBus.getDefault().post(new LessonsExByTeacher());
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // When the server rejects the save, its message is shown and the screen stays open
                // so the text can be corrected.
                XToastUtils.showToast(result.getMsg());
            }
        }
    };

    @Override
    public void initData() {

    }
}
