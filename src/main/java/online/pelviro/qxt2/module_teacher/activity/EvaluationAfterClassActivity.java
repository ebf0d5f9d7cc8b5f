/*
 * Entry screen for after-class evaluation that offers two choices: evaluate the lesson or evaluate
 * the students. initView injects the Intent extras and sets the title from isSummaryEvaluate. Each
 * choice passes the same four values on to its own route.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.databinding.ActivityEvaluationAfterClassBinding;

@Route(path = "/teacher/evaluation_after_class")
public class EvaluationAfterClassActivity extends BaseViewBindingActivity<ActivityEvaluationAfterClassBinding> {
    /**
     * 是否是总评
     */
    @Autowired(name = "IsSummaryEvaluate")
    public boolean isSummaryEvaluate;

    @Autowired(name = "lessonId")
    public String lessonId;

    @Autowired(name = "OpenClassID")
    public String openClassId;

    /**
     * Defaults to true when the caller does not pass it.
     */
    @Autowired(name = "isCanChange")
    public boolean isCanChange = true;

    /**
     * The extra keys match the ones this screen reads, so the next screen gets the same context.
     */
    private void onEvaluateLessonClick(View view) {
        ARouter.getInstance().build("/teacher/evaluation_for_Lesson_after_class")
                .withBoolean("IsSummaryEvaluate", isSummaryEvaluate)
                .withString("lessonId", lessonId)
                .withString("OpenClassID", openClassId)
                .withBoolean("isCanChange", isCanChange)
                .navigation();
    }

    /**
     * This sends the same four extras as onEvaluateLessonClick, but to the student-list route.
     */
    private void onEvaluateStudentClick(View view) {
        ARouter.getInstance().build("/teacher/evaluation_for_student_list_after_class")
                .withBoolean("IsSummaryEvaluate", isSummaryEvaluate)
                .withString("lessonId", lessonId)
                .withString("OpenClassID", openClassId)
                .withBoolean("isCanChange", isCanChange)
                .navigation();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView() {
        // 初始化所有Autowired参数
        ARouter.getInstance().inject(this);
        // The flag chooses between the summary title and the after-class title.
        if (isSummaryEvaluate) {
            titleBar.setTitle("课程总评");
        } else {
            titleBar.setTitle("课后评价");
        }

        titleBar.setLeftClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_after_class;
    }

    @Override
    public void onWindowReady() {

    }

    @Override
    public void initData() {
        // The click listeners are attached after the binding is ready.
        binding.tvEvaluateLesson.setOnClickListener(this::onEvaluateLessonClick);
        binding.tvEvaluateStudent.setOnClickListener(this::onEvaluateStudentClick);
    }
}
