/*
 * Lets the user edit one piece of student information in one of two modes, chosen by the type
 * extra, and reports the result over EventBus as a ModifyInformationEvent that carries tvId.
 * initView injects the extras and wires the title bar. onWindowReady shows either a yes/no radio
 * group with a multi-line box or a plain multi-line box, prefilled from oldText and hinted with
 * tipText. The right title button checks the visible input, posts the event and finishes. Empty
 * required text shows a toast and keeps the screen open.
 */
package online.pelviro.qxt2.module_class_teacher.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.constants.ModifyStudentInformationType;
import online.pelviro.qxt2.module_class_teacher.databinding.ActivityModifyStudentInformationBinding;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/class_teacher/activity_modify_student_information")
public class ModifyStudentInformationActivity extends BaseViewBindingActivity<ActivityModifyStudentInformationBinding> {


    @Autowired(name = "title")
    public String title;

    @Autowired(name = "oldString")
    public String oldText;

    @Autowired(name = "tipStr")
    public String tipText;

    //modifyTypeOne单选加多行文本，modifyTypeTwo多行文本
    @Autowired(name = "type")
    public int type;

    /**
     * Passed back in every posted ModifyInformationEvent. It stays 0 when the tv_id extra is
     * absent, because the injector uses the current field value as its default.
     */
    @Autowired(name = "tv_id")
    public int tvId;





    @Override
    public void initView() {
        // Must run before title, type or tvId are read. It fills them from the intent, so title is
        // null and type stays 0 when the caller omits those extras.
        ARouter.getInstance().inject(this);


        titleBar.setTitle(title);
        titleBar.setLeftClickListener(v -> {
            finish();
        });

        titleBar.setOnRightBtnClick(v -> {
            // In mode one, choosing No posts an unsuccessful event with an empty message. Choosing
            // Yes requires non-empty text, which is posted as a successful event.
            if (type == ModifyStudentInformationType.modifyTypeOne) {

                ModifyInformationEvent event = new ModifyInformationEvent(tvId);

                if(binding.rbChooseNo.isChecked()){
                    event.setSuccess(false);
                    event.setMessage("");
                }else {
                    // Blank text blocks submission. A toast built from 请填写 plus the title appears,
                    // and the return skips both the post and finish().
                    if(binding.etMultiLine.getContentText()==null||
                            TextUtils.isEmpty(binding.etMultiLine.getContentText())){
                        XToastUtils.showToast("请填写" + title);
                        return;
                    }
                    event.setSuccess(true);
                    event.setMessage(binding.etMultiLine.getContentText());
                }

                EventBus.getDefault().post(event);
                finish();
            }

            // This check is independent of the one above. Mode two posts the two-argument event
            // and finishes only when the text is non-empty. For a type matching neither constant,
            // the button does nothing.
            if (type == ModifyStudentInformationType.modifyTypeTwo) {
                if(binding.etMulti.getContentText()!=null&&
                        !TextUtils.isEmpty(binding.etMulti.getContentText())){
                    EventBus.getDefault().post(new ModifyInformationEvent(tvId,binding.etMulti.getContentText()));
                    finish();
                }else {
                    XToastUtils.showToast("请填写其他信息");
                }
            }




        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_student_information;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onWindowReady() {

        // Each mode shows its own container and hides it otherwise, so a type matching neither
        // constant leaves both containers hidden.
        if (type == ModifyStudentInformationType.modifyTypeOne) {

            binding.llSelectAndTextContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tipText))
                binding.etMultiLine.setHintText(tipText);
            // Existing text implies a Yes answer: non-empty oldText checks Yes and shows the box
            // prefilled. Otherwise No is checked and the box is hidden.
            if (!TextUtils.isEmpty(oldText)){
                binding.rbChooseNo.setChecked(false);
                binding.rbChooseYes.setChecked(true);
                binding.etMultiLine.setContentText(oldText);
                binding.etMultiLine.setVisibility(View.VISIBLE);
            }else {
                binding.rbChooseNo.setChecked(true);
                binding.rbChooseYes.setChecked(false);
                binding.etMultiLine.setVisibility(View.GONE);
            }


            // Registered after the initial setChecked calls, so those calls do not trigger it.
            // Later, only No hides the box. Hiding does not clear typed text, so switching back to
            // Yes shows it again.
            binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if(checkedId == R.id.rb_choose_no){
                    binding.etMultiLine.setVisibility(View.GONE);
                }else {
                    binding.etMultiLine.setVisibility(View.VISIBLE);
                }
            });


        } else {
            binding.llSelectAndTextContainer.setVisibility(View.GONE);
        }


        if (type == ModifyStudentInformationType.modifyTypeTwo) {
            binding.llMultiTextContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tipText))
                binding.etMulti.setHintText(tipText);
            if (!TextUtils.isEmpty(oldText))
                binding.etMulti.setContentText(oldText);
        } else {
            binding.llMultiTextContainer.setVisibility(View.GONE);
        }


    }



}
