/*
 * Shows a course evaluation screen with three star ratings and three text boxes, reached by
 * routing with a lesson id, an open-class id, a lesson name and an edit flag. Once the window is
 * ready it requests any existing evaluation; if one comes back, its scores and texts are shown,
 * every input is locked and the confirm button is hidden. Otherwise the user rates all three items
 * and confirms in a dialog, and the evaluation is submitted. A successful submit posts an empty
 * StudentEvaluateItem on the default EventBus and closes the screen. Both requests show the shared
 * loading dialog while they run.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityCourseStudentEvaluateBinding;
import online.pelviro.qxt2.module_parent.entity.StudentEvaluateItem;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/parent/course_evaluate")
public class CourseStudentEvaluateActivity extends BaseViewBindingActivity<ActivityCourseStudentEvaluateBinding> {

    @Autowired(name = "lessonId")
    public String lessonId;

    @Autowired(name = "OpenClassID")
    public String openClassId;

    @Autowired(name = "lessonName")
    public String lessonName;

    @Autowired(name = "isCanModify")
    public boolean isCanModify;

    @Override
    public void initView() {
        // Must run before any field below is read, since it fills lessonId, openClassId,
        // lessonName and isCanModify from the launch Intent; without it isCanModify stays false
        // and the form opens locked.
        ARouter.getInstance().inject(this);

        titleBar.setTitle(R.string.label_course_evaluate);
        titleBar.setLeftClickListener(this::onBackClick);

        binding.tvClassName.setText(lessonName);

        // Read-only mode: indicator rating bars ignore touches and a null key listener stops
        // typing while the text stays visible. Hiding the confirm button removes the only path to
        // submitEvaluation.
        if (!isCanModify){
            binding.ratingBar1.setIsIndicator(true);
            binding.ratingBar2.setIsIndicator(true);
            binding.ratingBar3.setIsIndicator(true);

            binding.etEvaluate1.getEditText().setKeyListener(null);
            binding.etEvaluate2.getEditText().setKeyListener(null);
            binding.etEvaluate3.getEditText().setKeyListener(null);

            binding.btnConfirm.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_student_evaluate;
    }

    @Override
    public void onWindowReady() {
        // Fetches the saved evaluation; a returned one can lock a form that initView left
        // editable.
        loadEvaluation();
    }

    @Override
    public void initData() {
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        validateAndConfirm();
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void validateAndConfirm(){
        // All three ratings must be above zero, while the texts are optional and a null text
        // becomes an empty string. For ratings 4, 0 and 5 the flag turns false, a toast asks for
        // an evaluation and no dialog opens.
        boolean isFilled = true;
        if (binding.ratingBar1.getRating() <= 0){
            isFilled = false;
        }

        String thisLessonContent = binding.etEvaluate1.getContentText();
        if (thisLessonContent != null) {
            thisLessonContent = binding.etEvaluate1.getContentText();
        } else {
            thisLessonContent = "";
        }

        if (binding.ratingBar2.getRating() <= 0){
            isFilled = false;
        }

        String thisTeacherContent = binding.etEvaluate2.getContentText();
        if (thisTeacherContent != null) {
            thisTeacherContent = binding.etEvaluate2.getContentText();
        } else {
            thisTeacherContent = "";
        }

        if (binding.ratingBar3.getRating() <= 0){
            isFilled = false;
        }

        String thisContentEvaluate = binding.etEvaluate3.getContentText();
        if (thisContentEvaluate != null) {
            thisContentEvaluate = binding.etEvaluate3.getContentText();
        } else {
            thisContentEvaluate = "";
        }

        if (!isFilled){
            XToastUtils.showToast("请对课程进行评价！");
            return;
        }


        //二次确认提交
        String finalThisLessonContent = thisLessonContent;
        // The lambda needs effectively final copies because the three text variables were
        // reassigned above.
        String finalThisTeacherContent = thisTeacherContent;
        String finalThisContentEvaluate = thisContentEvaluate;
        CustomTwoButtonTipDialog dialog = new CustomTwoButtonTipDialog.Builder(this, false)
                .setMessage("是否确认提交，提交后评价内容不可修改？")
                .setCancelButton("取消", (dialogInterface, which) -> {

                })
                .setConfirmButton("确定", (dialogInterface, which) -> {
                    // Ratings are read again when the user confirms and cast to int, which drops
                    // any fraction: a 3.5 rating is sent as 3.
                    submitEvaluation((int) binding.ratingBar1.getRating(),finalThisLessonContent,(int) binding.ratingBar2.getRating(),
                            finalThisTeacherContent,(int) binding.ratingBar3.getRating(), finalThisContentEvaluate);
                })
                .create();
        dialog.show();
    }

    public final void loadEvaluation(){
        // The request is keyed by both lessonId and openClassId as injected from the Intent.
        HttpStudentUtils.getInstance().getStudentEvaluateDetail(this, lessonId, openClassId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String info) {
                // A successful response whose data parses to null leaves the form as initView set
                // it. A parsed item fills all six inputs, then locks them and hides the button,
                // whatever isCanModify was.
                if (entity.isSuccess()){
                    StudentEvaluateItem item = JSON.parseObject(entity.getData(), StudentEvaluateItem.class);
                   if (item != null){
                       binding.ratingBar1.setRating(item.getThisLessonScore());
                       binding.ratingBar2.setRating(item.getThisTeacherScore());
                       binding.ratingBar3.setRating(item.getThisContentScore());
                       binding.etEvaluate1.setContentText(item.getThisLessonContent());
                       binding.etEvaluate2.setContentText(item.getThisTeacherContent());
                       binding.etEvaluate3.setContentText(item.getThisContentEvaluate());

                       binding.ratingBar1.setIsIndicator(true);
                       binding.ratingBar2.setIsIndicator(true);
                       binding.ratingBar3.setIsIndicator(true);

                       binding.etEvaluate1.getEditText().setKeyListener(null);
                       binding.etEvaluate2.getEditText().setKeyListener(null);
                       binding.etEvaluate3.getEditText().setKeyListener(null);

                       binding.btnConfirm.setVisibility(View.GONE);
                   }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    public final void submitEvaluation(int lessonScore, String lessonContent, int teacherScore, String teacherContent, int contentScore, String contentEvaluate){
        HttpStudentUtils.getInstance().addStudentEvaluate(this, lessonId, openClassId,
                lessonScore,lessonContent, teacherScore,teacherContent, contentScore,contentEvaluate, new HttpCallBack() {
                    @Override
                    public void onFailure(int code, String msg) {
                        XToastUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(HttpEntity entity, String info) {
                        if (entity.isSuccess()){
                            XToastUtils.showToastSequence("评价成功");
                            // The posted item is new and empty, so it carries no data and serves
                            // only as a signal that an evaluation was saved; the screen then
                            // closes.
                            StudentEvaluateItem event = new StudentEvaluateItem();
                            EventBus.getDefault().post(event);
                            finish();
                        } else {
                            XToastUtils.showToast(entity.getMsg());
                        }
                    }
        });
    }
}
