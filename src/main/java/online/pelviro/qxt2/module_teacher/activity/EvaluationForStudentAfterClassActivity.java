/*
 * Lets a teacher rate and write an evaluation of students, either for one lesson or, in summary
 * mode, for the whole open class. In view-only mode it loads the stored evaluation of a single
 * student and locks the form; otherwise the form starts empty with submit shown. A submission is
 * validated, confirmed in a dialog, and sent as one record per ID in studentIdList, all with the
 * same score and text. On success it posts a StudentSignInItem on EventBus and closes.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.OperationRemindDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.StudentSignInItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.databinding.ActivityEvaluationForStudentAfterClassBinding;
import online.pelviro.qxt2.module_teacher.entity.TeacherEvaluateItem;
import online.pelviro.qxt2.module_teacher.entity.TmpEvaluate;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/teacher/evaluation_for_student_after_class")
public class EvaluationForStudentAfterClassActivity extends BaseViewBindingActivity<ActivityEvaluationForStudentAfterClassBinding>{

    //是否只查看
    @Autowired(name = "isOnlyLook")
    public boolean isOnlyLook;

    @Autowired(name = "isCanChange")
    public boolean isCanChange = true;

    //是否是总结评价
    @Autowired(name = "IsSummaryEvaluate")
    public boolean isSummaryEvaluate;

    /**
     * studentId is used only to load an existing evaluation; submission uses studentIdList
     * instead.
     */
    @Autowired(name = "studentId")
    public String studentId;

    @Autowired(name = "lessonId")
    public String lessonId;

    @Autowired(name = "OpenClassID")
    public String openClassId;

    /**
     * Each ID here becomes one record on submit, so a list of three IDs sends three evaluations
     * that differ only in studentId.
     */
    @Autowired(name = "studentIdList")
    public ArrayList<String> studentIdList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_for_student_after_class;
    }

    @Override
    public void initView() {

        // Fields hold their defaults until this reads the Intent, so the summary check below
        // depends on it running first.
        ARouter.getInstance().inject(this);

        if(isSummaryEvaluate) {
            titleBar.setTitle("学生总评");
            binding.tvTip.setText("请您对学生在本活动班内的表现作出评价");
        }
        else {
            titleBar.setTitle("评价学生");
            binding.tvTip.setText("请您对学生本节课表现进行评价");
        }

        titleBar.setLeftClickListener(this::onBackClick);
    }

    @Override
    public void initData() {
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onWindowReady() {
        // View-only callers see the stored evaluation. The lock is set here, not in the load
        // callback, so it holds whatever the response is.
        if(isOnlyLook)
        {
            loadEvaluate();

            binding.ratingBar.setIsIndicator(true);
            binding.etEvaluate.getEditText().setKeyListener(null);

            binding.btnSubmit.setVisibility(View.GONE);
        }
        else
            binding.btnSubmit.setVisibility(View.VISIBLE);

        // Runs after the isOnlyLook branch and can override it: with isCanChange false, the submit
        // button is hidden even though the else branch just showed it.
        if(!isCanChange){
            binding.ratingBar.setIsIndicator(true);
            binding.etEvaluate.getEditText().setKeyListener(null);
            binding.btnSubmit.setVisibility(View.GONE);
        }
    }

    //获取课后评价内容
    public final void loadEvaluate()
    {

        // Fetches by class, lesson and the single studentId plus the summary flag. Unlike the
        // lesson screen, a found evaluation is only displayed here; the lock comes from
        // onWindowReady.
        HttpTeacherUtils.getInstance()
                .getStudentTeacherEvaluate(
                        this,
                        openClassId,
                        lessonId,
                        studentId,
                        isSummaryEvaluate,
                        new HttpCallBack() {
                            @Override
                            public void onSuccess(HttpEntity entity, String response) {
                                if(entity.isSuccess())
                                {
                                    // Parsing and view updates sit in a try block, so a malformed
                                    // data string only logs a stack trace and leaves the form
                                    // empty.
                                    try {
                                        List<TeacherEvaluateItem> evaluateItemList = JSON.parseArray(entity.getData(),TeacherEvaluateItem.class);

                                        if(evaluateItemList != null && evaluateItemList.size() > 0)
                                        {
                                            TeacherEvaluateItem item = evaluateItemList.get(0);

                                            // A null first element is skipped as well, which
                                            // leaves the fields untouched.
                                            if(item != null)
                                            {
                                                String content = item.getEvaluateContent();
                                                int score = item.getEvaluateScore();
                                                binding.etEvaluate.setContentText(content);
                                                binding.ratingBar.setRating(score);
                                            }

                                        }
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }

                                }
                                else
                                    XToastUtils.error(entity.getMsg());
                            }

                            @Override
                            public void onFailure(int errNo, String strMsg) {
                                XToastUtils.error(strMsg);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // The loading dialog is shown in onCancel and dismissed here,
                                // matching the lesson screen's callbacks.
                                loadingDialog.dismiss();
                            }
                            @Override
                            public void onCancel() {
                                super.onCancel();
                                loadingDialog.show();
                            }
                        });
    }

    private void onSubmitClick(View view)
    {
        float rating = binding.ratingBar.getRating();

        String evaluate = binding.etEvaluate.getContentText();

        // An untouched rating bar reads 0 and is rejected before the text is checked, so only one
        // error toast appears per tap.
        if(rating <= 0)
        {
            XToastUtils.error("请对学生进行评价");
        }
        //判断评价内容
        else if(TextUtils.isEmpty(evaluate))
        {
            XToastUtils.error("请输入评价内容");
        }
        //一切检测无误，发布
        else
        {
            // Submission waits until the teacher confirms that the evaluation will be visible to
            // the school and institution.
            OperationRemindDialog dialog =
                    new OperationRemindDialog(
                            this,
                            "提交后，评价内容将向学校、 " +
                                    "机构展示，您确定现在提交吗？");

            dialog.setNegativeButton("取消", dialog::dismiss);
            dialog.setPositiveButton("确定",()->
            {
                dialog.dismiss();

                // Rating and text are re-read when confirmed. The int cast drops fractions, so 4.5
                // stars is stored as 4.
                submitEvaluate(binding.etEvaluate.getContentText(),(int)binding.ratingBar.getRating());
            });

            dialog.show();
        }
    }

    //发布评价
    public final void submitEvaluate(String evaluate,int rating)
    {
        List<TmpEvaluate> list = new ArrayList<>();

        // All records share content, score, class and teacher; only studentId differs, and
        // lessonId is set only outside summary mode.
        for (String id : studentIdList)
        {
            TmpEvaluate tmpEvaluate = new TmpEvaluate();

            if(!isSummaryEvaluate) {
                //如果是课程评价，传递ID
                tmpEvaluate.setLessonId(lessonId);
            }

            tmpEvaluate.setOpenClassId(openClassId);
            // The type "student" sets these records apart from the "course" records built by the
            // lesson evaluation screen.
            tmpEvaluate.setEvaluateType("student");
            tmpEvaluate.setEvaluateContent(evaluate);
            tmpEvaluate.setEvaluateScore(rating);
            tmpEvaluate.setIsSummaryEvaluate(isSummaryEvaluate?1:0);
            tmpEvaluate.setStudentId(id);
            tmpEvaluate.setTeacherId(AccountUtils.getInstance().getDefaultTeacherId());

            list.add(tmpEvaluate);
        }

        // The whole batch goes in one insert call, so success or failure is reported once for the
        // whole list.
        HttpTeacherUtils.getInstance()
                .insertTeacherEvaluates(
                        this,
                        list,
                        new HttpCallBack() {
                            @Override
                            public void onSuccess(HttpEntity entity, String response) {
                                if(entity.isSuccess())
                                {
                                    XToastUtils.success("评价成功");

                                    // A blank StudentSignInItem is posted before finishing, so
                                    // EventBus subscribers for that type are told an evaluation
                                    // was saved.
                                    EventBus.getDefault().post(new StudentSignInItem());
                                    //再退出Activity
                                    finish();
                                }
                                else
                                    XToastUtils.error(entity.getMsg());
                            }

                            @Override
                            public void onFailure(int errNo, String strMsg) {
                                XToastUtils.error(strMsg);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                loadingDialog.dismiss();
                            }
                            @Override
                            public void onCancel() {
                                super.onCancel();
                                loadingDialog.show();
                            }
                        });

    }

    private void onBackClick(View view)
    {
        finish();
    }
}
