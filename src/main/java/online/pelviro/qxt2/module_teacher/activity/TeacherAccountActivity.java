/*
 * Shows the teacher's profile, payout account, education entries and certificate photos, reloading
 * them from the server when the window is ready, on every resume and whenever a TeacherMainItem
 * event arrives. Each successful load stores the parsed result in teacherInfo, which
 * bindTeacherInfo writes into the views and the click handlers read; until a load succeeds those
 * handlers do nothing and no edit button exists. The same response is also copied into static
 * fields of ModifyTeacherInformationBase. Going back finishes the registration screens by class
 * before this one closes.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.TeacherMainItem;
import online.pelviro.qxt2.common_base.manage.ActivityManage;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.common_base.utils.PictureUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.activity.ModifyTeacherInformationBase;
import online.pelviro.qxt2.module_main.activity.RegisterTeacherInformationBank;
import online.pelviro.qxt2.module_main.activity.RegisterTeacherInformationBase;
import online.pelviro.qxt2.module_main.activity.RegisterTeacherInformationEducation;
import online.pelviro.qxt2.module_main.activity.RegisterTeacherInformationSubmit;
import online.pelviro.qxt2.module_main.entity.TeacherRegisterInfoEntity;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.databinding.ActivityTeacherAccountBinding;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/teacher/user_account")
public class TeacherAccountActivity extends BaseViewBindingActivity<ActivityTeacherAccountBinding> {

    public int gender;

    /**
     * Last successfully parsed profile, null until the first load succeeds; bindTeacherInfo and
     * the click handlers check it before use.
     */
    public TeacherMainItem teacherInfo;

    /**
     * 头像点击
     */
    private void onHeadPhotoClick(View view) {
        // Taps before the first successful load are ignored.
        if (teacherInfo == null) {
            return;
        }
        ARouter.getInstance().build("/teacher/user_head_img_show")
                .withInt("sex", gender)
                .withString("imgurl", teacherInfo.getHeadPhotoUrl())
                .navigation();
    }

    /**
     * 证件正面照显示
     */
    private void onFrontCertClick(View view) {
        // The preview opens only for a non-null, non-empty front URL; the back certificate handler
        // follows the same rule.
        if (teacherInfo != null && teacherInfo.getCertificateFrontUrl() != null) {
            if (!TextUtils.isEmpty(teacherInfo.getCertificateFrontUrl())) {
                PictureUtils.previewImage(this, teacherInfo.getCertificateFrontUrl());
            }
        }
    }

    /**
     * 证件反面照显示
     */
    private void onBackCertClick(View view) {
        if (teacherInfo != null && teacherInfo.getCertificateBackUrl() != null) {
            if (!TextUtils.isEmpty(teacherInfo.getCertificateBackUrl())) {
                PictureUtils.previewImage(this, teacherInfo.getCertificateBackUrl());
            }
        }
    }

    /**
     * 返回上一页
     */
    private void onBackButtonClick(View v) {
        finish();
    }

    /**
     * 使用EventBus通知消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(TeacherMainItem event) {
        loadTeacherInfo();
    }

    @Override
    public void initView() {

        titleBar.setTitle("我的账户");
        titleBar.setLeftClickListener(this::onBackButtonClick);
    }

    /**
     * 修改页面点击显示
     */
    public static void onEditClick(View view) {
        // Static so it can be passed as a method reference; it is registered only from
        // bindTeacherInfo.
        ARouter.getInstance().build("/main/modify_teacher_information_bas").navigation();
    }

    public final void bindTeacherInfo() {
        if (teacherInfo == null) {
            return;
        }
        //设置编辑
        titleBar.setRightText("修改", TeacherAccountActivity::onEditClick);
        //设置头像
        int idPhoto = R.drawable.icon_head_portraits_woman_default;
        // Gender text 男 selects the male default avatar; any other text, including null, keeps the
        // female one.
        if (TextUtils.equals(teacherInfo.getGenderText(), "男")) {
            idPhoto = R.drawable.icon_head_portraits_man_default;
        }
        GlideLoadUtils.getInstance().loadImage(context, teacherInfo.getHeadPhotoUrl(), binding.rivHeadPic, idPhoto);
        //姓名
        binding.tvTeacherName.setRightString(teacherInfo.getTeacherName());
        //性别
        binding.tvTeacherSex.setRightString(teacherInfo.getGenderText());
        //出生日期
        if (!TextUtils.isEmpty(teacherInfo.getBirthday())) {
            // Keeps the text before the first space, dropping any time part that follows it.
            binding.tvDateOfBirth.setRightString(teacherInfo.getBirthday().split(" ")[0]);
        }
        //联系电话
        binding.tvContactWay.setRightString(teacherInfo.getTel());
        //国籍
        binding.tvTeacherCountry.setRightString(teacherInfo.getNationalityText());
        //证件类型
        binding.tvTeacherCertificateType.setRightString(teacherInfo.getIdTypeText());
        //证件号
        binding.tvTeacherIdNumber.setRightString(teacherInfo.getCertificateNo());
        //邮箱
        binding.tvContactEmail.setRightString(teacherInfo.getEmail());
        //收款类型
        if (!"bank".equals(teacherInfo.getCollectionType()) && teacherInfo.getCollectionType() != null) {//支付宝
            // Reached for a non-null collection type other than bank; this layout puts the account
            // number in the tvBank row and hides tvBankId.
            binding.tvBankType.setRightString("支付宝");
            binding.tvBank.setLeftString("支付宝账号");
            binding.tvBank.setRightString(teacherInfo.getBankNumber());
            binding.tvBankTel.setRightString(teacherInfo.getBankTel());
            binding.tvBankId.setVisibility(View.GONE);
        } else {// 银行卡
            // Also reached when the collection type is null; the bank name and the number get
            // separate rows.
            binding.tvBankType.setRightString("银行卡");
            binding.tvBank.setLeftString("银　　行");
            binding.tvBankId.setVisibility(View.VISIBLE);
            binding.tvBank.setRightString(teacherInfo.getBankName());
            binding.tvBankId.setRightString(teacherInfo.getBankNumber());
            binding.tvBankTel.setRightString(teacherInfo.getBankTel());
        }
        // Education rows are rebuilt from this list on each bind, and the container is cleared
        // first so a reload does not append duplicates.
        List<TeacherMainItem.TeacherEducation> educationList = teacherInfo.getTeacherEducation();
        //添加所有学历信息
        binding.llEducationContainer.removeAllViews();
        if (binding.llEducationContainer.getChildCount() == 0) {
            for (TeacherMainItem.TeacherEducation education : educationList) {
                addEducationView(education);
            }
        } else {
            SuperTextView stvGraduateInstitution = findViewById(R.id.tv_teacher_graduate_institution); // 毕业院校
            SuperTextView stvEducationBackground = findViewById(R.id.tv_teacher_education_background); // 学历背景
            if (stvGraduateInstitution != null) {
                for (TeacherMainItem.TeacherEducation education : educationList) {
                    stvGraduateInstitution.setRightString(education.getSchoolName());// 毕业院校
                    stvEducationBackground.setRightString(education.getEducationText());// 学历背景
                }
            }
        }
        //证件正反面
        GlideLoadUtils.getInstance().loadImage(context, teacherInfo.getCertificateFrontUrl(), binding.ivIdPhoto1, R.drawable.icon_default_picture);
        GlideLoadUtils.getInstance().loadImage(context, teacherInfo.getCertificateBackUrl(), binding.ivIdPhoto2, R.drawable.icon_default_picture);
    }

    /**
     * 添加教育经历
     */
    public final void addEducationView(TeacherMainItem.TeacherEducation education) {

        // 创建一个新的教育经历视图实例
        View educationView = LayoutInflater.from(this).inflate(R.layout.item_teacher_account_aducation, binding.llEducationContainer, false);

        // Looked up inside the inflated row rather than the activity, so each row's fields are set
        // independently.
        SuperTextView stvGraduateInstitution = educationView.findViewById(R.id.tv_teacher_graduate_institution); // 毕业院校
        SuperTextView stvEducationBackground = educationView.findViewById(R.id.tv_teacher_education_background); // 学历背景

        stvGraduateInstitution.setRightString(education.getSchoolName());// 毕业院校
        stvEducationBackground.setRightString(education.getEducationText());// 学历背景

        // 将新创建的教育经历视图添加到容器中
        binding.llEducationContainer.addView(educationView);
    }

    /**
     * Back does not call super; it closes the registration flow instead.
     */
    @Override
    public void onBackPressed() {
        //关闭该流程中的所有页面
        closeRegisterFlow();
    }

    /**
     * 关闭该流程中的所有页面
     */
    public final void closeRegisterFlow() {
        // Finishes by class the four registration screens and this class, then calls finish() on
        // this instance as well.
        ActivityManage.getInstance().finishActivityByClass(RegisterTeacherInformationBase.class);
        ActivityManage.getInstance().finishActivityByClass(RegisterTeacherInformationEducation.class);
        ActivityManage.getInstance().finishActivityByClass(RegisterTeacherInformationSubmit.class);
        ActivityManage.getInstance().finishActivityByClass(RegisterTeacherInformationBank.class);
        ActivityManage.getInstance().finishActivityByClass(TeacherAccountActivity.class);
        finish();
    }

    @Override
    public void onResume() {
        // Reloads on each resume, so returning from another screen shows fresh server data.
        loadTeacherInfo();
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_account;
    }

    @Override
    public void onWindowReady() {
        // A load also runs when the window is ready, in addition to the one on resume.
        loadTeacherInfo();
    }

    @Override
    public void initData() {
        // Each of these handlers checks teacherInfo, so taps before loading do nothing.
        binding.tvTeacherImage.setOnClickListener(this::onHeadPhotoClick);
        binding.ivIdPhoto1.setOnClickListener(this::onFrontCertClick);
        binding.ivIdPhoto2.setOnClickListener(this::onBackCertClick);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public final void loadTeacherInfo() {
        HttpTeacherUtils.getInstance().getTeacherInfoByTeacherId(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String response) {
                if (entity.isSuccess()) {
                    // The same data is parsed twice: into TeacherMainItem for this screen and into
                    // TeacherRegisterInfoEntity for the static field below.
                    teacherInfo = JSON.parseObject(entity.getData(), TeacherMainItem.class);
                    //重新拼装老师注册信息到TeacherRegisterInfoEntity
                    ModifyTeacherInformationBase.teacherInfo = JSON.parseObject(entity.getData(), TeacherRegisterInfoEntity.class);
                    // These static values are replaced on every successful load, resetting
                    // canModify to true and editing and editable to false.
                    ModifyTeacherInformationBase.canModify = true;
                    ModifyTeacherInformationBase.editing = false;
                    ModifyTeacherInformationBase.editable = false;
                    // Binding runs after the static fields are set, and it is what adds the edit
                    // button.
                    bindTeacherInfo();
                } else {
                    XToastUtils.error(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String err) {
                XToastUtils.error(err);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }
        });
    }
}
