/*
 * Shows a parent's linked students as a swipeable row of head cards and fills a detail form for
 * the one in view. Loading is a two-step chain: loadRelations fetches the detailed records into
 * studentExList, then loadStudents fetches the card list into students and picks the page to show.
 * Paging calls selectStudent, which fills the form from studentExList at the same position.
 * Tapping a field opens an edit screen; its result comes back as a ModifyInformationEvent, is
 * posted to the server by submitStudentUpdate, and a full reload follows. Both lists are read by
 * the same pager index, so they are expected to hold the same students in the same order.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt2.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt2.common_base.custom.ScaleInTransformer;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.PersonalItem;
import online.pelviro.qxt2.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.AssociateStudentHeadAdapter;
import online.pelviro.qxt2.module_parent.constants.ModifyInformationType;
import online.pelviro.qxt2.module_parent.databinding.ActivityStudentInformationBinding;
import online.pelviro.qxt2.module_parent.entity.RelationStudentItem;
import online.pelviro.qxt2.module_parent.entity.RelationStudentItemEX;
import online.pelviro.qxt2.module_parent.entity.StudentSpecialItem;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 学生信息界面
 */
@Route(path = "/parent/student_information")
public class StudentInformationActivity extends BaseViewBindingActivity<ActivityStudentInformationBinding> {

    /**
     * Card data for the pager; it is cleared and refilled in place on every load, then the adapter
     * is notified.
     */
    public final List<RelationStudentItem> students = new ArrayList<>();
    /**
     * Detailed records read by selectStudent; filled by loadRelations before loadStudents runs.
     */
    public final List<RelationStudentItemEX> studentExList = new ArrayList<>();

    /**
     * Pager position of the student in view; -1 until the first selection, which makes
     * loadStudents start at page 0.
     */
    public int currentIndex = -1;

    /**
     * Adapter for the head cards, built in initView over the students list.
     */
    public AssociateStudentHeadAdapter headAdapter;

    /**
     * Record last shown by selectStudent; the edit openers read it, so it must be set before a
     * field is tapped.
     */
    public RelationStudentItemEX currentStudent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_information;
    }

    @Override
    public void onWindowReady() {
        // Empty state is shown until loadStudents finds at least one student.
        binding.llNoStudent.setVisibility(View.VISIBLE);
        binding.llShowStudents.setVisibility(View.GONE);
        refreshStudents();
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.lable_student_account);
        titleBar.setLeftClickListener(this::closeActivity);
        // The 12dp left and 75dp right margins narrow the pager so part of the next card stays
        // visible beside the current one.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.headViewpager.getLayoutParams();
        params.leftMargin = DensityUtils.dp2px(12.0F);
        params.rightMargin = DensityUtils.dp2px(75.0F);
        // Cards scale as they move and are kept 12dp apart by the margin transformer.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(DensityUtils.dp2px(context, 12.0F)));
        binding.headViewpager.setPageTransformer(compositePageTransformer);
        // The adapter is given the same students list that loadStudents refills.
        headAdapter = new AssociateStudentHeadAdapter(this, students, false);
        binding.headViewpager.setAdapter(headAdapter);
        // Every page change, by swipe or by setCurrentItem, refills the form; no message flag is
        // passed here, so the guardian dialog never shows from a swipe.
        binding.headViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectStudent(position);
            }
        });
        // The adapter's set-default callback opens a confirm dialog for that card's student.
        headAdapter.setSetDefaultListener(this::showStudentOptions);
    }

    @Override
    public void initData() {
        // Each field opens its own edit screen; the results come back through changeInformation.
        binding.tvStudentName.setOnClickListener(this::openStudentNameEdit);
        binding.tvStudentSex.setOnClickListener(this::openSexEdit);
        binding.tvAllergicHistory.setOnClickListener(this::openAllergyEdit);
        binding.tvLongTermMedication.setOnClickListener(this::openMedicationEdit);
        binding.tvSignificantMedical.setOnClickListener(this::openIllnessEdit);
        binding.tvOtherInformation.setOnClickListener(this::openOtherInformationEdit);
    }


    /**
     * 关闭界面
     */
    private void closeActivity(View view) {
        finish();
    }

    /**
     * 显示选中学生详情
     *
     * @param index 选中学生的索引
     */
    public final void selectStudent(int index, boolean... isShowMessage) {
        // Reads studentExList at the pager index, so index must be a valid position there; an
        // out-of-range index throws.
        currentIndex = index;
        //加载详情
        currentStudent = studentExList.get(index);

        // The dialog shows only when true is passed as the first extra argument, the student is
        // the default one and has no guardian phone; in this class only refreshStudents(true) from
        // setDefaultStudent passes it.
        if (isShowMessage != null && isShowMessage.length > 0 && isShowMessage[0]) {
            if (currentStudent.getIsDefault()) {
                if (TextUtils.isEmpty(currentStudent.getGuardian1Phone())) {
                    //弹出提示学生需要去绑定监护人
                    new CustomOneButtonTipDialog.Builder(context)
                            .setMessage("学生未绑定监护人，\n为确保接收短信通知，\n请到“我的--家长信息”绑定")
                            .setConfirmButton("确定", (dialog, which) -> dismissDialog(dialog, which)).create().show();
                }
            }
        }
        // The edit arrow on the name shows only while the name is empty, matching
        // openStudentNameEdit, which opens only then.
        binding.tvStudentName.setRightString(currentStudent.getStudentName());
        binding.tvStudentName.setRightImgVisible(TextUtils.isEmpty(currentStudent.getStudentName()));


        // Sex is treated like the name: an arrow and empty text when unset, the value with no
        // arrow once set.
        if (currentStudent.getSexName() != null && !TextUtils.isEmpty(currentStudent.getSexName())) {
            binding.tvStudentSex.setRightImgVisible(false);
            binding.tvStudentSex.setRightString(currentStudent.getSexName());
        } else {
            binding.tvStudentSex.setRightImgVisible(true);
            binding.tvStudentSex.setRightString("");
        }

        // Nationality never shows an arrow, set or not.
        if (currentStudent.getNationName() != null && !TextUtils.isEmpty(currentStudent.getNationName())) {
            binding.tvStudentNationality.setRightString(currentStudent.getNationName());
            binding.tvStudentNationality.setRightImgVisible(false);
        } else {
            binding.tvStudentNationality.setRightString("");
            binding.tvStudentNationality.setRightImgVisible(false);
        }

        binding.tvStudentIdNumber.setRightString(currentStudent.getIdNumber());
        binding.tvStudentIdNumber.setRightImgVisible(false);
        // Only the part before the first space is shown, so "2010-05-01 00:00:00" displays as
        // "2010-05-01"; a null birthday shows blank with the arrow.
        if (currentStudent.getBirthday() != null) {
            binding.tvDateOfBirth.setRightString(currentStudent.getBirthday().split(" ")[0]);
            binding.tvDateOfBirth.setRightImgVisible(false);
        } else {
            binding.tvDateOfBirth.setRightString("");
            binding.tvDateOfBirth.setRightImgVisible(true);
        }

        binding.tvContactWay.setRightImgVisible(false);
        binding.tvContactWay.setRightString(currentStudent.getGuardian1Phone());
        binding.tvStudentSchool.setRightString(currentStudent.getSchoolName());

        // A null grade shows as an empty string.
        if (currentStudent.getGradeName() != null) {
            binding.tvStudentGrade.setRightString(currentStudent.getGradeName());
        } else {
            binding.tvStudentGrade.setRightString("");
        }

        binding.tvStudentClass.setRightString(currentStudent.getClassName());
        binding.tvStudentSchool.setRightImgVisible(false);
        binding.tvStudentGrade.setRightImgVisible(false);
        binding.tvStudentClass.setRightImgVisible(false);

        // With no special record the three health rows read 无 and the notes row is blank;
        // otherwise each boolean flag becomes 有 or 无.
        StudentSpecialItem item = currentStudent.getStudentSpecial();
        if (item == null) {
            binding.tvAllergicHistory.setRightString("无");
            binding.tvLongTermMedication.setRightString("无");
            binding.tvSignificantMedical.setRightString("无");
            binding.tvOtherInformation.setRightString("");
        } else {
            binding.tvAllergicHistory.setRightString(item.getSpAllergy() ? "有" : "无");
            binding.tvLongTermMedication.setRightString(item.getSpMedicine() ? "有" : "无");
            binding.tvSignificantMedical.setRightString(item.getSpIllness() ? "有" : "无");
            String otherInformation = item.getSpOthers();
            // Notes longer than 10 characters are cut to their first 9, so a 12-character note
            // shows 9 characters, while a 10-character note is shown whole.
            if (otherInformation != null && otherInformation.length() > 10) {
                otherInformation = otherInformation.substring(0, 9);
            }
            binding.tvOtherInformation.setRightString(otherInformation);
        }
    }

    @Override
    public void onResume() {
        // Reloading on every resume makes returning from an edit screen show fresh data.
        refreshStudents();
        super.onResume();
    }



    /**
     * 刷新学生
     */
    public void refreshStudents(boolean...isShowMessage) {
        // The optional flag is passed down the load chain until it reaches selectStudent.
        loadRelations(isShowMessage);
    }


    /**
     * 加载关联学生账号列表
     */
    public void loadRelations(boolean...isShowMessage) {
        // First request of the chain; on a successful reply it hands over to loadStudents, so the
        // pager only changes after studentExList is updated.
        HttpStudentUtils.getInstance()
                .listStudentAccounts(this, new HttpCallBack() {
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

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // A failed request leaves both lists and the form as they were.
                        XToastUtils.showToast("获取学生信息失败");
                    }

                    @Override
                    public void onSuccess(HttpEntity entity, String message) {
                        if (entity.isSuccess()) {
                            try {
                                // Any parse error lands in the catch, which sets the no-student
                                // text and stops the chain, so loadStudents is not called.
                                List<RelationStudentItemEX> tempList = JSON.parseArray(entity.getData(), RelationStudentItemEX.class);
                                // An empty list still continues into loadStudents, which then
                                // shows the empty state.
                                if(tempList.size() == 0){
                                    binding.msg.setText("您还未关联学生");
                                }
                                // The list is replaced only after parsing succeeded, so a bad
                                // reply keeps the previous records.
                                studentExList.clear();
                                studentExList.addAll(tempList);
                                loadStudents(isShowMessage);
                            } catch (Exception e) {
                                binding.msg.setText("您还未关联学生");
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * 加载学生列表
     */
    public void loadStudents(boolean...isShowMessage) {
        // Second request of the chain; it refills students, notifies the adapter and chooses which
        // page to show.
        HttpStudentUtils.getInstance().listParentStudentCorrelations(StudentInformationActivity.this, new HttpCallBack() {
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

            @Override
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.isSuccess()) {
                    try {
                        // A null parse result just leaves students empty, leading to the empty
                        // state below.
                        List<RelationStudentItem> parsedStudents = JSON.parseArray(entity.getData(), RelationStudentItem.class);
                        students.clear();
                        if(parsedStudents != null){
                            students.addAll(parsedStudents);
                        }
                        headAdapter.notifyDataSetChanged();
                        if (students.size() > 0) {
                            // The page limit equals the student count, so every card page is kept
                            // created.
                            binding.headViewpager.setOffscreenPageLimit(students.size());
                            // On the first load the pager moves to page 0; only if the page
                            // callback has already set currentIndex to the current item is
                            // selectStudent called again, this time with the message flag.
                            if (currentIndex == -1) {
                                binding.headViewpager.setCurrentItem(0);
                                if (currentIndex == binding.headViewpager.getCurrentItem()) {
                                    //自动加载第1个学生的信息
                                    selectStudent(0, isShowMessage);
                                }
                            } else {
                                // On later loads the pager stays on the same index; setCurrentItem
                                // to the page already shown does not change the page, so the
                                // explicit selectStudent call is what refreshes the form with the
                                // new records.
                                binding.headViewpager.setCurrentItem(currentIndex);
                                if (currentIndex == binding.headViewpager.getCurrentItem()) {
                                    selectStudent(currentIndex, isShowMessage);
                                }
                            }
                            binding.llNoStudent.setVisibility(View.GONE);
                            binding.llShowStudents.setVisibility(View.VISIBLE);
                        } else {
                            binding.llNoStudent.setVisibility(View.VISIBLE);
                            binding.llShowStudents.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.llNoStudent.setVisibility(View.VISIBLE);
                        binding.llShowStudents.setVisibility(View.GONE);
                        XToastUtils.showToast("获取学生信息失败");
                    }
                } else {
                    // A reply marked unsuccessful shows the server's message with the empty state.
                    binding.llNoStudent.setVisibility(View.VISIBLE);
                    binding.llShowStudents.setVisibility(View.GONE);
                    XToastUtils.showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A network failure also hides the list and shows the empty state.
                binding.llNoStudent.setVisibility(View.VISIBLE);
                binding.llShowStudents.setVisibility(View.GONE);
                XToastUtils.showToast("获取学生信息失败");
            }
        });
    }

    /**
     * 显示选项
     *
     * @param index 学生索引
     * @param item  学生项
     */
    private void showStudentOptions(int index, RelationStudentItem item) {
        // Asks before changing the default; only the confirm button leads to a server call.
        new CustomTwoButtonTipDialog.Builder(this)
                .setMessage("是否将该学生设置为默认学生？")
                .setConfirmButton("确定", (dialog, which) -> onDefaultStudentConfirmed(item, dialog, which))
                .setCancelButton("取消", (dialog, which) -> onCancelClicked(dialog, which))
                .create().show();
    }

    private void onDefaultStudentConfirmed(RelationStudentItem item, DialogInterface dialog, int which) {
        // Goes through setDefaultStudent, which uses the item's student ID in the request.
        setDefaultStudent(item, item.getPSRID());
    }

    /**
     * Does nothing itself.
     */
    public static void onCancelClicked(DialogInterface dialog, int which) {
    }

    /**
     * Closes the dialog that called it; used by the guardian prompt in selectStudent.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Receives edit results on the main thread; the ordered JSONObject keeps studentId first in
     * the request body.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(ModifyInformationEvent event) {
        JSONObject object = new JSONObject(true);
        // The student is looked up in students by currentIndex, so an edit can only land after a
        // student was selected.
        RelationStudentItem item = students.get(currentIndex);
        LogUtils.log("修改学生:" + item.getStudentName());
        object.put("studentId", item.getStudentID());
        // Codes match the tv_id values the edit openers send: 0 name, 1 sex, 9 allergy, 10
        // medication, 11 illness, 12 notes; sex and nation use the event's value, the others its
        // message text.
        switch (event.getCode()) {
            case 0:
                object.put("studentName", event.getMessage());
                break;
            case 1:
                object.put("sex", event.getValue());
                break;
            case 2:
                object.put("nation", event.getValue());
                break;
            case 3:
                object.put("idNumber", event.getMessage());
                break;
            case 4:
                object.put("birthday", event.getMessage());
                break;
            case 5:
                object.put("guardian1Phone", event.getMessage());
                break;
            // For the health items the event's success flag becomes the 1 or 0 switch and the
            // message carries the detail text.
            case 9:
                object.put("spAllergy", event.isSuccess() ? 1 : 0);
                object.put("spAllergyHistory", event.getMessage());
                break;
            case 10:
                object.put("spMedicine", event.isSuccess() ? 1 : 0);
                object.put("spMedicineName", event.getMessage());
                break;
            case 11:
                object.put("spIllness", event.isSuccess() ? 1 : 0);
                object.put("spIllnessName", event.getMessage());
                break;
            case 12:
                object.put("spOthers", event.getMessage());
                break;
        }
        // Every code, including one not listed above, is sent to the same endpoint; an unlisted
        // code sends only studentId.
        submitStudentUpdate("updateStudentSpecial", object);
    }

    private void openStudentNameEdit(View view) {
        // The name can be entered only while it is empty, so the old string sent is always empty
        // here.
        if (TextUtils.isEmpty(binding.tvStudentName.getRightString())) {
            ARouter.getInstance()
                    .build("/parent/modify_information_text")
                    .withString("title", getString(R.string.lable_student_name))
                    .withInt("type", ModifyInformationType.TEXT)
                    .withInt("tv_id", 0)
                    .withString("oldString", binding.tvStudentName.getRightString())
                    .navigation();

        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private void openSexEdit(View view) {
        // Sex follows the same rule as the name: the picker opens only while no value is shown.
        if (TextUtils.isEmpty(binding.tvStudentSex.getRightString())) {
            ARouter.getInstance()
                    .build("/parent/activity_modify_information_multiple")
                    .withString("title", getString(R.string.label_sex))
                    .withInt("type", ModifyInformationType.SINGLE_SELECT)
                    .withInt("tv_id", 1)
                    .withString("oldString", binding.tvStudentSex.getRightString())
                    .navigation();
        }
    }

    /**
     * 设置默认学生
     *
     * @param item       学生
     * @param relationId 关联记录ID
     */
    public final void setDefaultStudent(RelationStudentItem item, String relationId) {
        // On success the default student's school ID and student ID are stored, the lists reload,
        // and a PersonalItem event is posted for other subscribers.
        HttpStudentUtils.getInstance().updateRelationStudent(StudentInformationActivity.this, item.getStudentID(), true, new HttpCallBack() {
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

            @Override
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.isSuccess()) {
                    AccountUtils.getInstance().setDefaultStudentSchoolId(item.getSchoolID());
                    AccountUtils.getInstance().setDefaultStudentId(item.getStudentID());
                    // The student user ID is stored from the same student ID as the line above.
                    AccountUtils.getInstance().setDefaultStudentUserId(item.getStudentID());
                    refreshStudents();
                    // The reload with true lets selectStudent warn when the new default student
                    // has no guardian phone.
                    refreshStudents(true);
                    EventBus.getDefault().post(new PersonalItem());
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                XToastUtils.showToast("设置默认学生失败");
            }
        });
    }

    private void openAllergyEdit(View view) {
        // The existing allergy text is passed for editing only when the allergy flag is set;
        // otherwise the editor opens blank.
        ARouter.getInstance()
                .build("/parent/activity_modify_information_multiple")
                .withString("title", getString(R.string.label_allergic_history))
                .withInt("type", ModifyInformationType.MULTIPLE)
                .withInt("tv_id", 9)
                .withString("tipStr", "请输入过敏经历")
                .withString("oldString", currentStudent.getStudentSpecial() != null && currentStudent.getStudentSpecial().getSpAllergy() ? currentStudent.getStudentSpecial().getSpAllergyHistory() : "")
                .navigation();
    }

    private void openMedicationEdit(View view) {
        // As with allergy, the medicine name is prefilled only when the medication flag is set.
        ARouter.getInstance()
                .build("/parent/activity_modify_information_multiple")
                .withString("title", "长期服药")
                .withInt("type", ModifyInformationType.MULTIPLE)
                .withInt("tv_id", 10)
                .withString("tipStr", "请输入药物名称")
                .withString("oldString", currentStudent.getStudentSpecial() != null && currentStudent.getStudentSpecial().getSpMedicine() ? currentStudent.getStudentSpecial().getSpMedicineName() : "")
                .navigation();
    }

    private void openIllnessEdit(View view) {
        // The illness name is prefilled only when the illness flag is set.
        ARouter.getInstance()
                .build("/parent/activity_modify_information_multiple")
                .withString("title", getString(R.string.label_significant_medical))
                .withInt("type", ModifyInformationType.MULTIPLE)
                .withInt("tv_id", 11)
                .withString("tipStr", "请输入疾病名称")
                .withString("oldString", currentStudent.getStudentSpecial() != null && currentStudent.getStudentSpecial().getSpIllness() ? currentStudent.getStudentSpecial().getSpIllnessName() : "")
                .navigation();
    }

    private void openOtherInformationEdit(View view) {
        // Notes have no flag, so any non-empty text is prefilled.
        ARouter.getInstance()
                .build("/parent/activity_modify_information_multiple")
                .withString("title", getString(R.string.label_other_information))
                .withInt("type", ModifyInformationType.MULTIPLE_OTHER)
                .withInt("tv_id", 12)
                .withString("tipStr", "请输入其他备注情况")
                .withString("oldString", currentStudent.getStudentSpecial() != null && !TextUtils.isEmpty(currentStudent.getStudentSpecial().getSpOthers()) ? currentStudent.getStudentSpecial().getSpOthers() : "")
                .navigation();
    }

    public final void submitStudentUpdate(String API, JSONObject object) {
        // Sends the field change built by changeInformation to the named endpoint.
        HttpStudentUtils.getInstance().submitStudentRequest(this, API, object, new HttpCallBack() {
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

            @Override
            public void onSuccess(HttpEntity entity, String message) {
                // After a successful save both lists are reloaded, so the form shows what the
                // server now holds rather than the edited value.
                if (entity.isSuccess()) {
                    XToastUtils.showToastSequence("修改成功");
                    refreshStudents();
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                XToastUtils.showToast("修改学生信息失败");
            }
        });
    }
}
