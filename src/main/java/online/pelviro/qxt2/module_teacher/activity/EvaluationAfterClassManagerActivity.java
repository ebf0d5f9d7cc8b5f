/*
 * Teacher's after-class evaluation menu. It reads the lesson and open-class IDs from its launch
 * Intent, then offers two entries that each open another ARouter route and carry those IDs onward.
 * The per-student entry marks its target as a non-summary, editable evaluation. The summary entry
 * marks its target as a summary that cannot be changed. The title bar's left button closes the
 * screen.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.databinding.ActivityEvaluationAfterClassManagerBinding;

/**
 * 课后评价
 */

@Route(path = "/teacher/evaluation_after_class_manager")
public class EvaluationAfterClassManagerActivity extends BaseViewBindingActivity<ActivityEvaluationAfterClassManagerBinding> {

    @Autowired(name = "lessonId")
    public String lessonId;

    @Autowired(name = "OpenClassID")
    public String openClassId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_after_class_manager;
    }

    @Override
    public void initView() {

        // Fills lessonId and openClassId from the Intent. Until this runs both are null, and the
        // click handlers below forward whatever they hold.
        ARouter.getInstance().inject(this);

        titleBar.setTitle("课后评价");

        titleBar.setLeftClickListener(this::onBackClick);
    }

    @Override
    public void initData() {
        binding.tvEvaluate1.setOnClickListener(this::openStudentEvaluateList);
        binding.tvEvaluate2.setOnClickListener(this::openSummaryEvaluate);
    }

    @Override
    public void onWindowReady() {

    }

    private void openStudentEvaluateList(View view)
    {
        ARouter.getInstance().build("/teacher/evaluation_for_student_list_after_class")
                .withBoolean("IsSummaryEvaluate",false)
                .withString("lessonId",lessonId)
                .withString("OpenClassID",openClassId)
                .withBoolean("isCanChange",true)
                .navigation();
    }

    private void openSummaryEvaluate(View view)
    {
        // Sends the same IDs as the list entry but with both flags reversed: summary mode on and
        // changes off.
        ARouter.getInstance().build("/teacher/evaluation_after_class")
                .withString("lessonId",lessonId)
                .withString("OpenClassID",openClassId)
                .withBoolean("IsSummaryEvaluate",true)
                .withBoolean("isCanChange",false)
                .navigation();
    }

    private void onBackClick(View view)
    {
        finish();
    }
}
