/*
 * Shows a parent's linked students as a swipeable row of head cards, with the selected student's
 * details below, and lets empty fields and health notes be edited on other screens. Each refresh
 * runs two requests in a chain: the account list fills studentExItems, which hold the details, and
 * then the correlation list fills studentItems, which feed the cards. Both lists are read by the
 * same position. Page changes call showStudent, which records selectedIndex. Edits come back as
 * ModifyInformationEvent, become a JSON body for that student, are posted, and a successful post
 * starts another refresh.
 */
package online.pelviro.qxt2.view_product.activity;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.AssociateStudentHeadAdapter;
import online.pelviro.qxt2.view_product.constants.ModifyInformationType;
import online.pelviro.qxt2.view_product.databinding.ActivityStudentInformationBinding;
import online.pelviro.qxt2.view_product.entity.RelationStudentItem;
import online.pelviro.qxt2.view_product.entity.RelationStudentItemEX;
import online.pelviro.qxt2.view_product.entity.StudentSpecialItem;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/view_product/parent/student_information")
public class StudentInformationActivity extends BaseViewBindingActivity<ActivityStudentInformationBinding> {
    /**
     * Built in initView over studentItems, so it must exist before any load callback calls
     * notifyDataSetChanged on it.
     */
    public AssociateStudentHeadAdapter headAdapter;
    /**
     * Card data from the correlation request. It shares its index with studentExItems, and
     * changeInformation reads the student id from here.
     */
    public final List<RelationStudentItem> studentItems = new ArrayList<>();
    /**
     * Detail records from the account request. showStudent reads these by pager position, so their
     * order must match studentItems.
     */
    public final List<RelationStudentItemEX> studentExItems = new ArrayList<>();
    /**
     * Set only by showStudent. The health-note click handlers read it to prefill the editor.
     */
    public RelationStudentItemEX selectedStudent;
    /**
     * -1 means no student has been shown yet. loadStudentList then opens page 0; otherwise it
     * returns to this page after a refresh.
     */
    public int selectedIndex = -1;

    @Override
    public void initData() {
        // Each row opens an editor with a tv_id that matches a case in changeInformation: 0–4 for
        // the basic fields and 9–12 for the health notes.
        binding.tvStudentName.setOnClickListener(this::onStudentNameClick);
        binding.tvStudentSex.setOnClickListener(this::onSexClick);
        binding.tvStudentNationality.setOnClickListener(this::onNationalityClick);
        binding.tvStudentIdNumber.setOnClickListener(this::onIdNumberClick);
        binding.tvDateOfBirth.setOnClickListener(this::onBirthdayClick);
        binding.tvAllergicHistory.setOnClickListener(this::onAllergicHistoryClick);
        binding.tvLongTermMedication.setOnClickListener(this::onLongTermMedicationClick);
        binding.tvSignificantMedical.setOnClickListener(this::onSignificantMedicalClick);
        binding.tvOtherInformation.setOnClickListener(this::onOtherInformationClick);
    }

    /**
     * 过敏史的点击事件
     */
    private void onAllergicHistoryClick(View v) {
        // Code 9. The old text is prefilled only when the allergy flag is set, so stale history
        // behind a cleared flag is not shown. Unlike the basic fields, this row opens even when it
        // already shows a value.
        ARouter.getInstance().build("/parent/activity_modify_information_multiple")
                .withString("title", getString(R.string.label_allergic_history))
                .withInt("type", ModifyInformationType.SPECIAL)
                .withInt("tv_id", 9)
                .withString("tipStr", "请输入过敏经历")
                .withString("oldString", selectedStudent.getStudentSpecial() == null ||
                        !selectedStudent.getStudentSpecial().getSpAllergy() ? ""
                        : selectedStudent.getStudentSpecial().getSpAllergyHistory()).navigation();
    }

    /**
     * 长期服药事件
     */
    private void onLongTermMedicationClick(View v) {
        // Code 10. Same rule as the allergy row, with the flag and name taken from the medicine
        // fields.
        ARouter.getInstance().build("/parent/activity_modify_information_multiple")
                .withString("title", "长期服药")
                .withInt("type", ModifyInformationType.SPECIAL)
                .withInt("tv_id", 10)
                .withString("tipStr", "请输入药物名称")
                .withString("oldString", selectedStudent.getStudentSpecial() == null ||
                        !selectedStudent.getStudentSpecial().getSpMedicine() ? ""
                        : selectedStudent.getStudentSpecial().getSpMedicineName()).navigation();
    }

    /**
     * 重大疾病事件
     */
    private void onSignificantMedicalClick(View v) {
        // Code 11. Same rule, using the illness flag and illness name.
        ARouter.getInstance().build("/parent/activity_modify_information_multiple")
                .withString("title", getString(R.string.label_significant_medical))
                .withInt("type", ModifyInformationType.SPECIAL)
                .withInt("tv_id", 11)
                .withString("tipStr", "请输入疾病名称")
                .withString("oldString", selectedStudent.getStudentSpecial() == null ||
                        !selectedStudent.getStudentSpecial().getSpIllness() ? ""
                        : selectedStudent.getStudentSpecial().getSpIllnessName()).navigation();

    }

    /**
     * 其他备注信息事件
     */
    private void onOtherInformationClick(View v) {
        // Code 12, sent with the REMARK type. There is no flag here: any non-empty spOthers is
        // prefilled, and a null special record gives an empty string.
        ARouter.getInstance().build("/parent/activity_modify_information_multiple")
                .withString("title", getString(R.string.label_other_information))
                .withInt("type", ModifyInformationType.REMARK)
                .withInt("tv_id", 12)
                .withString("tipStr", "请输入其他备注情况")
                .withString("oldString", selectedStudent.getStudentSpecial() != null &&
                        !TextUtils.isEmpty(selectedStudent.getStudentSpecial().getSpOthers()) ?
                        selectedStudent.getStudentSpecial().getSpOthers() : "").navigation();
    }


    /**
     * 学生姓名的点击事件
     */
    private void onStudentNameClick(View view) {
        // A basic field can only be set while its row is blank; once it has a value, tapping does
        // nothing. The same guard appears in the sex, nation, ID and birthday handlers.
        if (!TextUtils.isEmpty(binding.tvStudentName.getRightString())) {
            return;
        }
        // Code 0. Name and ID number use the single-line text editor route; sex, nation and
        // birthday use the multiple route with their own types.
        ARouter.getInstance().build("/parent/modify_information_text")
                .withString("title", getString(R.string.lable_student_name))
                .withInt("type", ModifyInformationType.TEXT)
                .withInt("tv_id", 0)
                .withString("oldString", binding.tvStudentName.getRightString())
                .navigation();
    }

    /**
     * 学生性别的点击事件
     */
    private void onSexClick(View view) {
        if (!TextUtils.isEmpty(binding.tvStudentSex.getRightString())) {
            return;
        }
        // Code 1. Because of the guard above, oldString is always empty when this runs.
        ARouter.getInstance().build("/parent/activity_modify_information_multiple")
                .withString("title", getString(R.string.label_sex))
                .withInt("type", ModifyInformationType.SEX)
                .withInt("tv_id", 1)
                .withString("oldString", binding.tvStudentSex.getRightString())
                .navigation();
    }

    /**
     * 民族的点击事件
     */
    private void onNationalityClick(View view) {
        if (!TextUtils.isEmpty(binding.tvStudentNationality.getRightString())) {
            return;
        }
        // Code 2, using the NATION type.
        ARouter.getInstance().build("/parent/activity_modify_information_multiple")
                .withString("title", getString(R.string.label_nationality))
                .withInt("type", ModifyInformationType.NATION)
                .withInt("tv_id", 2)
                .withString("oldString", binding.tvStudentNationality.getRightString())
                .navigation();
    }

    /**
     * 身份证号的点击事件
     */
    private void onIdNumberClick(View view) {
        if (!TextUtils.isEmpty(binding.tvStudentIdNumber.getRightString())) {
            return;
        }
        // Code 3. Uses the single-line text editor route with TEXT type, like the student name.
        ARouter.getInstance().build("/parent/modify_information_text")
                .withString("title", getString(R.string.label_id_card1))
                .withInt("type", ModifyInformationType.TEXT)
                .withInt("tv_id", 3)
                .withString("oldString", binding.tvStudentIdNumber.getRightString())
                .navigation();
    }

    /**
     * 出生日期的点击事件
     */
    private void onBirthdayClick(View view) {
        if (!TextUtils.isEmpty(binding.tvDateOfBirth.getRightString())) {
            return;
        }
        // Code 4, using the DATE type.
        ARouter.getInstance().build("/parent/activity_modify_information_multiple")
                .withString("title", getString(R.string.label_date_of_birth))
                .withInt("type", ModifyInformationType.DATE)
                .withInt("tv_id", 4)
                .withString("oldString", binding.tvDateOfBirth.getRightString())
                .navigation();
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.lable_student_account);
        titleBar.setLeftClickListener(view -> finish());
        // Margins of 12dp on the left and 75dp on the right make the pager narrower than the
        // screen, so part of the next card shows beside the current one.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.headViewpager.getLayoutParams();
        layoutParams.leftMargin = DensityUtils.dp2px(12.0F);
        layoutParams.rightMargin = DensityUtils.dp2px(75.0F);

        // Scales cards in and adds a 12dp gap between pages. Both transformers run on every scroll
        // frame.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(DensityUtils.dp2px(context, 12.0F)));
        binding.headViewpager.setPageTransformer(compositePageTransformer);
        headAdapter = new AssociateStudentHeadAdapter(this, studentItems, false);
        binding.headViewpager.setAdapter(headAdapter);
        // Every page change, by swipe or by setCurrentItem, rebinds the details through
        // showStudent without any message flags.
        binding.headViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                showStudent(position);
            }
        });
        // A card's set-default action opens a confirm dialog with the card's position and item.
        headAdapter.setSetDefaultStudentClick(this::showSetDefaultDialog);
    }


    @Override
    public void onResume() {
        // Reloads on each return to the screen, so edits made on the editor screens appear.
        // onWindowReady also calls refresh, so the first show can start two loads.
        refresh();
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_information;
    }

    @Override
    public void onWindowReady() {
        // Starts on the empty panel until loadStudentList finds at least one student.
        binding.llNoStudent.setVisibility(View.VISIBLE);
        binding.llShowStudents.setVisibility(View.GONE);
        refresh();
    }

    /**
     * 刷新学生数据
     */
    public void refresh(boolean... isShowMessage) {
        // The optional flags go unchanged down the chain to showStudent; only a true first element
        // can raise the missing-guardian tip.
        loadRelationStudents(isShowMessage);
    }

    /**
     * 加载学生账户列表
     */
    public void loadRelationStudents(final boolean... isShowMessage) {
        // First step of the chain. Only its success path goes on to loadStudentList, so a failed
        // or unsuccessful response leaves the cards as they were.
        HttpStudentUtils.getInstance().listStudentAccounts(this, new HttpCallBack() {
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
                        // An empty result still clears the details list and continues, so
                        // loadStudentList can switch to the empty panel. Any exception while
                        // parsing or copying is caught below and stops the chain.
                        List<RelationStudentItemEX> items = JSON.parseArray(entity.getData(), RelationStudentItemEX.class);
                        if (items.size() == 0) {
                            binding.msg.setText("您还未关联学生");
                        }
                        studentExItems.clear();
                        studentExItems.addAll(items);
                        loadStudentList(isShowMessage);
                    } catch (Exception e) {
                        binding.msg.setText("您还未关联学生");
                        e.printStackTrace();
                    }
                }
            }

            // If the account list fails, a toast is shown and the correlation list is not loaded.
            @Override
            public void onFailure(int code, String message) {
                XToastUtils.showToast("获取学生信息失败");
            }
        });
    }

    /**
     * 获取学生列表
     */
    public void loadStudentList(final boolean... isShowMessage) {
        HttpStudentUtils.getInstance().listParentStudentCorrelations(this, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                // A failed correlation request always switches to the empty panel, even if cards
                // were shown before.
                binding.llNoStudent.setVisibility(View.VISIBLE);
                binding.llShowStudents.setVisibility(View.GONE);
                XToastUtils.showToast("获取学生信息失败");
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

            @Override
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.isSuccess()) {
                    try {
                        // A null parse result just leaves studentItems empty, which leads to the
                        // empty panel below.
                        List<RelationStudentItem> items = JSON.parseArray(entity.getData(), RelationStudentItem.class);
                        studentItems.clear();
                        if (items != null) {
                            studentItems.addAll(items);
                        }
                        headAdapter.notifyDataSetChanged();
                        if (studentItems.size() > 0) {
                            // Keeps every card page built. The limit is never 0 here because the
                            // size was checked.
                            binding.headViewpager.setOffscreenPageLimit(studentItems.size());
                            // An explicit showStudent runs only when selectedIndex already equals
                            // the pager's page. That happens when the page callback has already
                            // run or the index did not change. In that case the callback will not
                            // fire again, so this call refreshes the details and passes on the
                            // flags in isShowMessage. If the pager lands on another page, the callback shows
                            // that student without the flags.
                            if (selectedIndex == -1) {
                                binding.headViewpager.setCurrentItem(0);
                                if (selectedIndex == binding.headViewpager.getCurrentItem()) {
                                    showStudent(0, isShowMessage);
                                }
                            } else {
                                // Returns to the previously shown student, for example after an
                                // edit's refresh, so the user stays on the same card.
                                binding.headViewpager.setCurrentItem(selectedIndex);
                                if (selectedIndex == binding.headViewpager.getCurrentItem()) {
                                    showStudent(selectedIndex, isShowMessage);
                                }
                            }
                            // The panels switch only after a page is chosen, so the details are
                            // filled before they appear.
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
                    // A response that is not successful shows the server's message and hides the
                    // students.
                    binding.llNoStudent.setVisibility(View.VISIBLE);
                    binding.llShowStudents.setVisibility(View.GONE);
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * The position is passed in but not used; only the item reaches setDefaultStudent.
     */
    private void showSetDefaultDialog(int position, RelationStudentItem item) {
        new CustomTwoButtonTipDialog.Builder(this)
                .setMessage("是否将该学生设置为默认学生？")
                .setConfirmButton("确定", (dialog, which) -> {
                    // Confirming sends the update. Cancel only closes the dialog, through the
                    // empty handler below.
                    setDefaultStudent(item, item.getPSRID());
                })
                .setCancelButton("取消", StudentInformationActivity::onCancelDialog)
                .create().show();
    }

    private static void onCancelDialog(DialogInterface dialog, int which) {

    }

    /**
     * Sends a request that marks the item's student as default. The psrID argument is not read
     * inside.
     */
    public final void setDefaultStudent(RelationStudentItem item, String psrID) {
        HttpStudentUtils.getInstance().updateRelationStudent(this, item.getStudentID(), true, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                XToastUtils.showToast("设置默认学生失败");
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

            @Override
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.isSuccess()) {
                    //更新默认学生账号信息
                    AccountUtils.getInstance().setDefaultStudentSchoolId(item.getSchoolID());
                    AccountUtils.getInstance().setDefaultStudentId(item.getStudentID());
                    AccountUtils.getInstance().setDefaultStudentUserId(item.getStudentID());
                    // The second call passes true, so when the default student has no guardian
                    // phone, the details refresh can show the binding tip.
                    refresh();
                    refresh(true);
                    // An empty PersonalItem is posted so that other event-bus subscribers know the
                    // default student changed.
                    EventBus.getDefault().post(new PersonalItem());
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * 显示学生基本信息
     */
    public final void showStudent(int position, boolean... isShowMessage) {
        // Throws if position is outside studentExItems, for instance when the card list is longer
        // than the detail list.
        selectedIndex = position;
        selectedStudent = studentExItems.get(position);
        // The tip appears only when all of these hold: the first flag is true, the student is the
        // default, and guardian1Phone is empty. A plain swipe never shows it.
        if (isShowMessage != null && isShowMessage.length > 0 && isShowMessage[0] && selectedStudent.getIsDefault() && TextUtils.isEmpty(selectedStudent.getGuardian1Phone())) {
            new CustomOneButtonTipDialog.Builder(context)
                    .setMessage("学生未绑定监护人，\n为确保接收短信通知，\n请到“我的--家长信息”绑定")
                    .setConfirmButton("确定", StudentInformationActivity::dismissDialog)
                    .create().show();
        }
        binding.tvStudentName.setRightString(selectedStudent.getStudentName());
        // The arrow image is shown only while a field is empty, matching the click guards that
        // allow editing only blank fields.
        binding.tvStudentName.setRightImgVisible(TextUtils.isEmpty(selectedStudent.getStudentName()));
        if (selectedStudent.getSexName() == null || TextUtils.isEmpty(selectedStudent.getSexName())) {
            binding.tvStudentSex.setRightImgVisible(true);
            binding.tvStudentSex.setRightString("");
        } else {
            binding.tvStudentSex.setRightImgVisible(false);
            binding.tvStudentSex.setRightString(selectedStudent.getSexName());
        }
        if (selectedStudent.getNationName() == null || TextUtils.isEmpty(selectedStudent.getNationName())) {
            binding.tvStudentNationality.setRightString("");
            binding.tvStudentNationality.setRightImgVisible(true);
        } else {
            binding.tvStudentNationality.setRightString(selectedStudent.getNationName());
            binding.tvStudentNationality.setRightImgVisible(false);
        }
        // Written as given: a null ID number goes straight to the row and shows the edit arrow.
        binding.tvStudentIdNumber.setRightString(selectedStudent.getIdNumber());
        binding.tvStudentIdNumber.setRightImgVisible(TextUtils.isEmpty(selectedStudent.getIdNumber()));
        if (selectedStudent.getBirthday() != null) {
            // Keeps only the text before the first space, so a value stored as a date followed by
            // a time shows just the date part.
            binding.tvDateOfBirth.setRightString(selectedStudent.getBirthday().split(" ")[0]);
            binding.tvDateOfBirth.setRightImgVisible(false);
        } else {
            binding.tvDateOfBirth.setRightString("");
            binding.tvDateOfBirth.setRightImgVisible(true);
        }
        // Contact, school, grade and class never show the arrow, and this screen registers no
        // click handlers for them.
        binding.tvContactWay.setRightImgVisible(false);
        binding.tvContactWay.setRightString(selectedStudent.getGuardian1Phone());
        binding.tvStudentSchool.setRightString(selectedStudent.getSchoolName());
        // A null grade is replaced with an empty string; class and school are set as returned.
        if (selectedStudent.getGradeName() == null) {
            binding.tvStudentGrade.setRightString("");
        } else {
            binding.tvStudentGrade.setRightString(selectedStudent.getGradeName());
        }
        binding.tvStudentClass.setRightString(selectedStudent.getClassName());
        binding.tvStudentSchool.setRightImgVisible(false);
        binding.tvStudentGrade.setRightImgVisible(false);
        binding.tvStudentClass.setRightImgVisible(false);

        // With no special record, the three flags read "无" and the remark is blank. Otherwise each
        // flag maps to "有" or "无", and the detail text is shown only in the editor.
        StudentSpecialItem special = selectedStudent.getStudentSpecial();
        if (special == null) {
            binding.tvAllergicHistory.setRightString("无");
            binding.tvLongTermMedication.setRightString("无");
            binding.tvSignificantMedical.setRightString("无");
            binding.tvOtherInformation.setRightString("");
        } else {
            binding.tvAllergicHistory.setRightString(special.getSpAllergy() ? "有" : "无");
            binding.tvLongTermMedication.setRightString(special.getSpMedicine() ? "有" : "无");
            binding.tvSignificantMedical.setRightString(special.getSpIllness() ? "有" : "无");
            String others = special.getSpOthers();
            // A remark longer than 10 characters is cut to its first 9. For example, 12 characters
            // show as 9, while exactly 10 show in full.
            if (others != null && others.length() > 10) {
                others = others.substring(0,9);
            }
            binding.tvOtherInformation.setRightString(others);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(ModifyInformationEvent event) {
        // The true argument makes fastjson keep keys in insertion order, so studentId comes first
        // in the posted body.
        JSONObject jsonObject = new JSONObject(true);
        // Takes the id from studentItems at the index showStudent recorded, relying on both lists
        // sharing one order. Before any student is shown, selectedIndex is still -1.
        RelationStudentItem selectedStudent = studentItems.get(selectedIndex);
        LogUtils.log("修改学生:" + selectedStudent.getStudentName());
        jsonObject.put("studentId", selectedStudent.getStudentID());
        // Codes 0, 3, 4 and 5 send the event's text, while 1 and 2 send its value. A code not
        // listed here adds only studentId.
        switch (event.getCode()) {
            case 0:
                jsonObject.put("studentName", event.getMessage());
                break;
            case 1:
                jsonObject.put("sex", event.getValue());
                break;
            case 2:
                jsonObject.put("nation", event.getValue());
                break;
            case 3:
                jsonObject.put("idNumber", event.getMessage());
                break;
            case 4:
                jsonObject.put("birthday", event.getMessage());
                break;
            case 5:
                jsonObject.put("guardian1Phone", event.getMessage());
                break;
            // Cases 9–11 send the flag as 1 or 0 from isSuccess, together with the entered text,
            // whatever the flag.
            case 9:
                jsonObject.put("spAllergy", event.isSuccess() ? 1 : 0);
                jsonObject.put("spAllergyHistory", event.getMessage());
                break;
            case 10:
                jsonObject.put("spMedicine", event.isSuccess() ? 1 : 0);
                jsonObject.put("spMedicineName", event.getMessage());
                break;
            case 11:
                jsonObject.put("spIllness", event.isSuccess() ? 1 : 0);
                jsonObject.put("spIllnessName", event.getMessage());
                break;
            case 12:
                jsonObject.put("spOthers", event.getMessage());
                break;
        }
        // Every code, basic or health note, goes to the same updateStudentSpecial API.
        postStudentUpdate("updateStudentSpecial", jsonObject);
    }

    private static void dismissDialog(DialogInterface dialogInterface, int integer) {
        dialogInterface.dismiss();
    }

    /**
     * 更新学生信息
     */
    public final void postStudentUpdate(String whichApi, JSONObject jsonObject) {
        // onFinish closes the loading dialog whether the post succeeds or fails.
        HttpStudentUtils.getInstance().postRequest(this, whichApi, jsonObject, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                XToastUtils.showToast("修改学生信息失败");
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

            @Override
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.isSuccess()) {
                    XToastUtils.showToastSequence("修改成功");
                    // A successful change reloads both lists, and selectedIndex keeps the edited
                    // student on screen.
                    refresh();
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * 是否使用eventBus
     *
     * @return 布尔值
     */
    @Override
    public boolean useEventBus() {
        // Returning true opts this activity into the event bus that the @Subscribe method
        // changeInformation relies on for edit results.
        return true;
    }
}
