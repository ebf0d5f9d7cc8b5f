/*
 * Shows one student's profile and lets the user edit four special-condition entries. After
 * studentId is injected, loadDetail fetches the student and parses it as a StudentItem, and
 * showStudentInfo fills the labelled rows, turns the special flags into 有 or 无, and binds each
 * special row to a click handler. The handlers open the route
 * /class_teacher/activity_modify_student_information with a tv_id from 1 to 4 and the current
 * text. changeInformation receives a ModifyInformationEvent on the main thread and builds a JSON
 * body keyed by the event code, and updateInformation posts it to updateStudentSpecial and reloads
 * the details on success. The right title action opens /class_teacher/student_attend_class_record
 * for the same studentId.
 */
package online.pelviro.qxt2.module_class_teacher.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.constants.ModifyStudentInformationType;
import online.pelviro.qxt2.module_class_teacher.databinding.ActivityStudentInformationDetailsBinding;
import online.pelviro.qxt2.module_class_teacher.entity.StudentItem;
import online.pelviro.qxt2.module_class_teacher.entity.StudentSpecialItem;
import online.pelviro.qxt2.module_class_teacher.http.HttpClassTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学生详情的活动
 *
 */
@Route(path = "/class_teacher/student_details")
public class StudentDetailsActivity extends BaseViewBindingActivity<ActivityStudentInformationDetailsBinding> {
    /**
     * 学生id
     */
    @Autowired(name = "studentId")
    public String studentId;

    /**
     * studentId must be injected before loadDetail or any navigation reads it.
     */
    @Override
    public void initView() {
        // 注入参数
        ARouter.getInstance().inject(this);
        titleBar.setTitle("详情");
        titleBar.setLeftClickListener(this::onBackClick);
        // Color.parseColor turns the hex string into the ARGB int used for the right-hand text,
        // and the click opens the record list.
        titleBar.setRightTextStyled(Color.parseColor("#FF2D51"), "报班记录", this::onAttendRecordClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_information_details;
    }

    @Override
    public void onWindowReady() {
        // Fetches the details once the window is ready. updateInformation calls loadDetail again
        // after each successful edit.
        loadDetail();
    }

    @Override
    public boolean useEventBus() {
        // changeInformation is an EventBus subscriber method, so this screen answers true when
        // asked whether it uses EventBus.
        return true;
    }

    /**
     * 点击事件（标题栏左边返回按钮）
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 点击事件（标题栏右边的报班记录按钮）
     */
    private void onAttendRecordClick(View v) {
        // Sends studentId under the "studentId" key that the record activity's injector reads, so
        // both screens show the same student.
        ARouter.getInstance().build("/class_teacher/student_attend_class_record")
                .withString("studentId", studentId)
                .navigation();
    }

    /**
     * 点击事件（修改过敏病史）
     * @param studentSpecialItem 学生特殊信息
     */
    private void onAllergyClick(StudentSpecialItem studentSpecialItem, View v){
        // tv_id 1 marks the allergy entry, and changeInformation handles event code 1 as allergy
        // data. oldString falls back to an empty string when the special record itself is null.
        ARouter.getInstance().build("/class_teacher/activity_modify_student_information")
                .withString("title", getString(R.string.label_allergic_history))
                .withInt("type", ModifyStudentInformationType.modifyTypeOne)
                .withInt("tv_id", 1)
                .withString("tipStr", "请输入过敏经历")
                .withString("oldString", studentSpecialItem != null ? studentSpecialItem.getSpAllergyHistory() : "")
                .navigation();
    }

    /**
     * 点击事件（修改长期服药）
     * @param studentSpecialItem 学生特殊信息
     */
    public static void onMedicineClick(StudentSpecialItem studentSpecialItem, View v){
        // Same pattern with tv_id 2 for long-term medication. Here the title is a literal rather
        // than a string resource.
        ARouter.getInstance().build("/class_teacher/activity_modify_student_information")
                .withString("title", "长期服药")
                .withInt("type", ModifyStudentInformationType.modifyTypeOne)
                .withInt("tv_id", 2)
                .withString("tipStr", "请输入药物名称")
                .withString("oldString", studentSpecialItem != null ? studentSpecialItem.getSpMedicineName() : "")
                .navigation();
    }

    /**
     * 点击事件（修改重大疾病）
     * @param studentSpecialItem 学生特殊信息
     */
    private void onIllnessClick(StudentSpecialItem studentSpecialItem, View v){
        // Same pattern with tv_id 3 for serious illness, with the title taken from a string
        // resource.
        ARouter.getInstance().build("/class_teacher/activity_modify_student_information")
                .withString("title", getString(R.string.label_significant_medical))
                .withInt("type", ModifyStudentInformationType.modifyTypeOne)
                .withInt("tv_id", 3)
                .withString("tipStr", "请输入疾病名称")
                .withString("oldString", studentSpecialItem != null ? studentSpecialItem.getSpIllnessName() : "")
                .navigation();
    }

    /**
     * 点击事件（修改其他信息）
     * @param studentSpecialItem 学生特殊信息
     */
    private void onOtherClick(StudentSpecialItem studentSpecialItem, View v){
        // tv_id 4 uses modifyTypeTwo instead of modifyTypeOne. The matching case 4 in
        // changeInformation sends only text, with no on/off flag.
        ARouter.getInstance().build("/class_teacher/activity_modify_student_information")
                .withString("title", getString(R.string.label_other_information))
                .withInt("type", ModifyStudentInformationType.modifyTypeTwo)
                .withInt("tv_id", 4)
                .withString("tipStr", "请输入其他备注情况")
                .withString("oldString", studentSpecialItem != null ? studentSpecialItem.getSpOthers() : "")
                .navigation();
    }

    /**
     * 信息修改完后会通过EventBus方式回调到这里，提交学生特殊信息的修改，
     * 成功后重新加载学生的详情信息
     *
     * @param event 更新学生信息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(ModifyInformationEvent event) {
        // Passing true makes fastjson keep insertion order, so studentId is serialized first,
        // followed by the fields for the chosen code.
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("studentId",studentId);
        // Codes 1 to 3 send a 1 or 0 flag taken from event.isSuccess, plus the entered text. For
        // example, code 2 with success true sends spMedicine 1 and spMedicineName set to the event
        // message. Any other code leaves only studentId in the body.
        switch (event.getCode()){
            //1：接收过敏病史，
            case 1:
                jsonObject.put("spAllergy", event.isSuccess() ? 1 : 0);
                jsonObject.put("spAllergyHistory", event.getMessage());
                break;
                //2：接收长期服药，
            case 2:
                jsonObject.put("spMedicine", event.isSuccess() ? 1 : 0);
                jsonObject.put("spMedicineName", event.getMessage());
                break;
                //3：接收重大疾病，
            case 3:
                jsonObject.put("spIllness", event.isSuccess() ? 1 : 0);
                jsonObject.put("spIllnessName", event.getMessage());
                break;
                //4：接收其他信息
            case 4:
                jsonObject.put("spOthers", event.getMessage());
                break;
        }
        // Posted even when the code matched no case.
        updateInformation("updateStudentSpecial", jsonObject);

    }

    /**
     * 修改学生相关信息的请求
     *
     * @param url 请求地址
     * @param jsonObject 请求内容json实体
     */
    public final void updateInformation(String url, JSONObject jsonObject){
        // On success the whole detail is reloaded rather than patched locally, so the 有 and 无
        // values shown come from the server's response.
        HttpClassTeacherUtils.getInstance().postJsonRequest(this, url, jsonObject, new HttpCallBack() {
            @Override
            public void onFailure(int code, String error) {
                // The server's error text is replaced here by a fixed message, whereas loadDetail
                // shows the error it receives.
                XToastUtils.showToast("修改学生信息失败");
            }

            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.isSuccess()) {
                    XToastUtils.showToastSequence("修改成功");
                    // 重新加载信息
                    loadDetail();
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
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

    /**
     * 将后端传过来的StudentItem实体类绑定到控件上。特殊情况：
     * 1、birthday只展示空格前的日期部分，所以要split函数进行切割
     * 2、special数据要根据情况进行转换。比如sp_allergy为true时显示“有”，否则显示“无”。
     * 另外sp_others注意字数，若长度大于10，则截取前9个字符
     *
     * @param item 学生实体类
     */
    public final void showStudentInfo(StudentItem item) {
        // A null item, as fastjson returns for null data, leaves every row showing its previous
        // values.
        if (item == null) {
            XToastUtils.showToast("获取学生详情失败");
            return;
        }
        // 基本情况
        binding.tvStudentCode.setRightString(item.getStudentCode());
        binding.tvStudentName.setRightString(item.getStudentName());
        binding.tvStudentSex.setRightString(item.getSexName());
        binding.tvStudentNationality.setRightString(item.getNationName());
        // Birthday is set only when it is non-empty, so an empty value keeps whatever the row
        // showed before. Splitting on a single space keeps the text before the first space, and a
        // value without spaces is shown whole.
        if (!TextUtils.isEmpty(item.getBirthday())) {
            binding.tvDateOfBirth.setRightString(item.getBirthday().split(" ")[0]);
        }
        binding.tvStudentStatus.setRightString(item.getStudentState());
        binding.tvStudentIdNumber.setRightString(item.getIDNumber());
        binding.tvStudentAttendYear.setRightString(String.valueOf(item.getStartYear()));
        binding.tvStudentGrade.setRightString(item.getGradeName());
        binding.tvStudentClass.setRightString(item.getClassName());
        // 家长情况
        binding.tvGuardianName.setRightString(item.getGuardian1Name());
        // Phone and ID rows use the masked-text getters rather than the raw values.
        binding.tvGuardianPhone.setRightString(item.getGuardian1PhoneMaskText());
        binding.tvGuardianIdCard.setRightString(item.getGuardian1IDMaskText());
        binding.tvEmergencyContactName.setRightString(item.getGuardian2Name());
        binding.tvEmergencyContactPhone.setRightString(item.getGuardian2PhoneMaskText());
        // 其它特殊情况
        StudentSpecialItem studentSpecialItem = item.getStudentSpecial();
        // With no special record, all three flags show 无 and the other-information row is blank.
        if (studentSpecialItem == null) {
            binding.tvAllergicHistory.setRightString("无");
            binding.tvLongTermMedication.setRightString("无");
            binding.tvSignificantMedical.setRightString("无");
            binding.tvOtherInformation.setRightString("");
        } else {
            binding.tvAllergicHistory.setRightString(studentSpecialItem.getSpAllergy() ? "有" : "无");
            binding.tvLongTermMedication.setRightString(studentSpecialItem.getSpMedicine() ? "有" : "无");
            binding.tvSignificantMedical.setRightString(studentSpecialItem.getSpIllness() ? "有" : "无");
            String spOthers = studentSpecialItem.getSpOthers() == null ? "" : studentSpecialItem.getSpOthers();
            // Notes longer than 10 characters are cut to 9. An 11-character note shows its first 9
            // characters, while a note of exactly 10 is shown whole.
            if (spOthers.length() > 10) {
            binding.tvOtherInformation.setRightString(spOthers.substring(0, 9));
            } else {
                binding.tvOtherInformation.setRightString(spOthers);
            }
        }

        // 信息修改
        binding.tvAllergicHistory.setOnClickListener(v -> onAllergyClick(studentSpecialItem, v));
        binding.tvLongTermMedication.setOnClickListener(v -> onMedicineClick(studentSpecialItem, v));
        binding.tvSignificantMedical.setOnClickListener(v -> onIllnessClick(studentSpecialItem, v));
        binding.tvOtherInformation.setOnClickListener(v -> onOtherClick(studentSpecialItem, v));
    }

    /**
     * 加载学生详情并展示
     */
    public final void loadDetail() {
        HttpClassTeacherUtils.getInstance().getStudentDetail(this, studentId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String error) {
                XToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.isSuccess()) {
                    try {
                        // Parse errors are only printed, so no toast appears and the rows keep
                        // their old values.
                        StudentItem studentItem = JSON.parseObject(entity.getData(), StudentItem.class);
                        showStudentInfo(studentItem);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }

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
