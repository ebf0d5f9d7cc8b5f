/*
 * Lets a teacher rate and write a course evaluation, either for one lesson or, in summary mode,
 * for the whole open class. Once the window is ready it fetches any existing evaluation for the
 * class and lesson IDs. If one comes back, the form shows it read-only and hides the submit
 * button; otherwise submit stays available. Submitting checks that a star rating and text are
 * present, asks for confirmation, then sends one evaluation record and closes the screen on
 * success. When isCanChange is false, the fetch's onFinish handler forces the form read-only.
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
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.databinding.ActivityEvaluationForLessonAfterClassBinding;
import online.pelviro.qxt2.module_teacher.entity.TeacherEvaluateItem;
import online.pelviro.qxt2.module_teacher.entity.TmpEvaluate;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

@Route(path = "/teacher/evaluation_for_Lesson_after_class")
public class EvaluationForLessonAfterClassActivity extends BaseViewBindingActivity<ActivityEvaluationForLessonAfterClassBinding> {

    //是否是总结评价
    @Autowired(name = "IsSummaryEvaluate")
    public boolean isSummaryEvaluate;

    @Autowired(name = "lessonId")
    public String lessonId;

    @Autowired(name = "OpenClassID")
    public String openClassId;

    /**
     * Defaults to true, so a caller that omits the extra gets an editable form; the injector
     * passes this value as the fallback.
     */
    @Autowired(name = "isCanChange")
    public boolean isCanChange = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_for_lesson_after_class;
    }

    @Override
    public void initView() {

        // Must come before the isSummaryEvaluate check below, because the field keeps its default
        // false until the Intent is read.
        ARouter.getInstance().inject(this);

        // Summary mode titles the screen as an overall course evaluation and asks about the whole
        // activity class instead of this lesson.
        if(isSummaryEvaluate) {
            titleBar.setTitle("课程总评");
            binding.tvTip.setText("请编写您对本活动班的整体评价");
        }
        else
        {
            titleBar.setTitle("评价课程");
            binding.tvTip.setText("请编写您对本节课的评价");
        }

        titleBar.setLeftClickListener(this::onBackClick);
    }

    @Override
    public void initData() {
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onWindowReady() {
        // The existing evaluation is fetched once the window is ready, and the submit button's
        // visibility is decided by that response.
        loadEvaluate();
    }

    //获取课程的评价数据
    public final void loadEvaluate()
    {
        // Queries with the class ID, the lesson ID, the fixed argument 1 and the summary flag;
        // only the first returned item is displayed.
        HttpTeacherUtils.getInstance()
                .getTeacherEvaluate(
                        this,
                        openClassId,
                        lessonId,
                        1,
                        isSummaryEvaluate,
                        new HttpCallBack() {
                            @Override
                            public void onSuccess(HttpEntity entity, String response) {
                                if(entity.isSuccess())
                                {
                                    // fastjson parses the data string into a list. A null or empty
                                    // result is treated as no evaluation yet.
                                    List<TeacherEvaluateItem> evaluateItemList = JSON.parseArray(entity.getData(),TeacherEvaluateItem.class);

                                    //这一步 只需要判断 0 ==> 显示发布 ，其他数值则说明有数据
                                    if(evaluateItemList != null && evaluateItemList.size() > 0)
                                    {
                                        String content = evaluateItemList.get(0).getEvaluateContent();
                                        int score = evaluateItemList.get(0).getEvaluateScore();

                                        // An existing evaluation is shown but locked. The rating
                                        // bar becomes indicator-only, and removing the key
                                        // listener stops typing, so the stored score and text
                                        // cannot be edited here.
                                        binding.ratingBar.setIsIndicator(true);
                                        binding.ratingBar.setRating(score);

                                        binding.etEvaluate.setContentText(content);
                                        binding.etEvaluate.getEditText().setKeyListener(null);

                                        // Hiding submit keeps this screen from posting a second
                                        // evaluation once one was returned.
                                        binding.btnSubmit.setVisibility(View.GONE);
                                    }
                                    else
                                    {
                                        binding.btnSubmit.setVisibility(View.VISIBLE);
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
                                loadingDialog.dismiss();

                                // This lock sits in onFinish instead of onSuccess, so it does not
                                // depend on whether the response held data.
                                if(!isCanChange){
                                    binding.ratingBar.setIsIndicator(true);
                                    binding.etEvaluate.getEditText().setKeyListener(null);
                                    binding.btnSubmit.setVisibility(View.GONE);
                                }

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
            XToastUtils.error("请对课程进行评价");
        }
        //判断评价内容
        else if(TextUtils.isEmpty(evaluate))
        {
            XToastUtils.error("请输入评价内容");
        }
        //一切检测无误，发布
        else
        {
            // Nothing is sent until the teacher confirms that the text will be shown to the school
            // and institution.
            OperationRemindDialog dialog =
                    new OperationRemindDialog(
                            this,
                            "提交后，评价内容将向学校、 " +
                                    "机构展示，您确定现在提交吗？");

            dialog.setNegativeButton("取消", dialog::dismiss);
            dialog.setPositiveButton("确定",()->
            {
                dialog.dismiss();

                // Rating and text are read again at confirm time rather than reusing the checked
                // locals. The int cast drops any fraction, so 3.5 stars is sent as 3.
                submitEvaluate(binding.etEvaluate.getContentText(),(int)binding.ratingBar.getRating());
            });

            dialog.show();
        }

    }

    /**
     * Builds a single "course" evaluation record and posts it as a one-element list through the
     * same insert call the student screen uses.
     */
    public final void submitEvaluate(String evaluate,int rating)
    {
        List<TmpEvaluate> list = new ArrayList<>();

        TmpEvaluate tmpEvaluate = new TmpEvaluate();

        if(!isSummaryEvaluate) {
            //如果是课程评价，传递ID
            tmpEvaluate.setLessonId(lessonId);
        }

        tmpEvaluate.setOpenClassId(openClassId);
        tmpEvaluate.setEvaluateType("course");
        tmpEvaluate.setEvaluateContent(evaluate);
        tmpEvaluate.setEvaluateScore(rating);
        tmpEvaluate.setIsSummaryEvaluate(isSummaryEvaluate ? 1 : 0);
        // The teacher ID comes from the logged-in account helper, not from the Intent.
        tmpEvaluate.setTeacherId(AccountUtils.getInstance().getDefaultTeacherId());
        tmpEvaluate.setEvaluateContent(evaluate);
        tmpEvaluate.setEvaluateScore(rating);
        list.add(tmpEvaluate);

        HttpTeacherUtils.getInstance()
                .insertTeacherEvaluates(
                        this,
                        list,
                        new HttpCallBack() {
                            @Override
                            public void onSuccess(HttpEntity entity, String response) {
                                // On success the screen just closes, with no EventBus post. A
                                // failed response shows the server message and leaves the form
                                // open for another try.
                                if(entity.isSuccess())
                                {
                                    XToastUtils.success("评价成功");
                                    //评价成功就退出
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
