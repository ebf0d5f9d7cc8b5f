/*
 * Shows the course requirement (contentType 0) or the note (any other value) for one lesson and
 * lets the teacher open the editor for it. After injection in initView, onWindowReady loads the
 * text from the server. The shared httpCallback stores the text in content and switches between
 * the empty state with the add button and the text view with the "修改" action. The add and edit
 * actions open the editor only before the lesson starts, using request code 100. A RESULT_OK reply
 * triggers the same load again.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.databinding.ActivityCourseAttentionsAndRequestsBinding;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

@Route(path = "/teacher/course_attentions_and_requests")
public class CourseAttentionsAndRequestsActivity extends BaseViewBindingActivity<ActivityCourseAttentionsAndRequestsBinding> {

    /**
     * 0 课程要求
     * 1 注意事项
     */
    @Autowired(name = "contentType")
    public int contentType = 0;

    /**
     * Every load and navigation reads this lesson, so the screen needs it in the Intent.
     */
    @Autowired(name = "lesson")
    public LessonsExByTeacher lesson;

    /**
     * 课程要求、注意事项的内容
     */
    public String content = "";

    /**
     * The add button and the title-bar edit action run the same check and open the same editor
     * with the current content.
     */
    private void onAddClick(View view) {
        // Editing is blocked when the lesson has no start time or when now is at or after the
        // start. For example, with a 14:00 start, 13:59 opens the editor and 14:00 shows the
        // toast.
        if (lesson.getLessonTimeBegin() == null || System.currentTimeMillis() >= lesson.getLessonTimeBegin().getTimeInMillis()) {
            XToastUtils.showToast((contentType == 0 ? "课程要求" : "注意事项") + "可编辑时间截止到该节课的上课前");
        } else {
            // Request code 100 is the value onActivityResult checks before it reloads.
            ARouter.getInstance().build("/teacher/add_and_modify_attentions_and_requests")
                    .withInt("contentType", contentType)
                    .withString("content", content)
                    .withString("lessonId", lesson.getLessonID())
                    .navigation(this, 100);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onEditClick(View view) {
        if (lesson.getLessonTimeBegin() == null || System.currentTimeMillis() >= lesson.getLessonTimeBegin().getTimeInMillis()) {
            XToastUtils.showToast((contentType == 0 ? "课程要求" : "注意事项") + "可编辑时间截止到该节课的上课前");
        } else {
            ARouter.getInstance().build("/teacher/add_and_modify_attentions_and_requests")
                    .withInt("contentType", contentType)
                    .withString("content", content)
                    .withString("lessonId", lesson.getLessonID())
                    .navigation(this, 100);
        }
    }

    /**
     * 向服务器加载课程要求
     */
    public final void loadRequests() {
        // The reply goes to httpCallback, which shares the content field with loadAttentions.
        HttpTeacherUtils.getInstance().getLessonRequire(this, lesson.getLessonID(), httpCallback);
    }

    /**
     * 向服务器加载注意事项
     */
    public final void loadAttentions() {
        HttpTeacherUtils.getInstance().getNoteByLessonId(this, lesson.getLessonID(), httpCallback);
    }

    @Override
    public void initView() {
        // 初始化所有Autowired参数
        ARouter.getInstance().inject(this);
        // The title and button text depend on contentType, so they are set only after inject.
        titleBar.setTitle(contentType == 0 ? "课程要求" : "注意事项");
        if (contentType == 0) {
            binding.btnAddAttentions.setText("新增要求");
        } else {
            binding.btnAddAttentions.setText("新增事项");
        }

        titleBar.setLeftClickListener(this::onBackClick);
        // Whether this action is visible is later decided by httpCallback, based on whether there
        // is content.
        titleBar.setRightTextStyled(Color.parseColor("#FF2D51"), "修改", this::onEditClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the editor returns RESULT_OK after a successful save, so the shown
        // text matches the server.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (contentType == 0) {
                // 课程要求
                loadRequests();
            } else {
                // 注意事项
                loadAttentions();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_attentions_and_requests;
    }

    @Override
    public void onWindowReady() {
        // First load, which chooses the request by contentType just as onActivityResult does.
        if (contentType == 0) {
            // 课程要求
            loadRequests();
        } else {
            // 注意事项
            loadAttentions();
        }
    }

    public HttpCallBack httpCallback = new HttpCallBack() {
        @Override
        public void onFailure(int failureCode, String msg) {
            XToastUtils.showToast("获取数据失败");
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Closes the loading dialog once any request finishes, whether it succeeded or failed.
            loadingDialog.dismiss();
        }

        @Override
        public void onCancel() {
            super.onCancel();
            loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity result, String msg) {
            if (result.isSuccess()) {
                // content is replaced only when the server reports success. On a rejected reply,
                // the previous text stays and is shown again.
                content = result.getData();
            }
            // Empty content shows the empty layout for the current type, hides "修改" and shows the
            // add button.
            if (TextUtils.isEmpty(content)) {
                if (contentType == 0) {
                    binding.layoutEmptyCourseRequest.llEmptyCourseRequest.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutEmptyCourseAttention.llEmptyCourseAttention.setVisibility(View.VISIBLE);
                }
                titleBar.setRightTextVisible(false);
                binding.btnAddAttentions.setVisibility(View.VISIBLE);
            } else {
                // Non-empty content hides the empty layout, shows the text and "修改", and hides the
                // add button.
                if (contentType == 0) {
                    binding.layoutEmptyCourseRequest.llEmptyCourseRequest.setVisibility(View.GONE);
                } else {
                    binding.layoutEmptyCourseAttention.llEmptyCourseAttention.setVisibility(View.GONE);
                }
                titleBar.setRightTextVisible(true);
                binding.tvCourseAttentionOrRequest.setText(content);
                binding.btnAddAttentions.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void initData() {
        // The add button's listener is attached here, while the title-bar actions are set in
        // initView.
        binding.btnAddAttentions.setOnClickListener(this::onAddClick);
    }
}
