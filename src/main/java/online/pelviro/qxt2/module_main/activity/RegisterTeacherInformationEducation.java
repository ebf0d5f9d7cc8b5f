/*
 * Collects a teacher's education details (school, level, major, reading status, attendance dates
 * and one certificate image) as one screen of a multi-screen registration whose state lives in
 * static fields of RegisterTeacherInformationBase. initView sets up the UI from the shared
 * editable and modifiable flags and fills the image grid from the first saved education record;
 * onWindowReady and onActivityResult refill the text fields through fillFromData. On confirm,
 * validateInput must pass before saveAndUpload writes the form into the first education record,
 * gathers the front, back and education images, and either submits at once or starts
 * UploadMultiFileService. Each UploadFileEvent is counted on the main thread and matched by path
 * to a certificate field, and once the count reaches the total, submitRegistration posts the
 * shared record.
 */
package online.pelviro.qxt2.module_main.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt2.common_base.custom.GetSchoolByNameDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.event.UploadFileEvent;
import online.pelviro.qxt2.common_base.manage.ActivityManage;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.service.UploadMultiFileService;
import online.pelviro.qxt2.common_base.utils.GlideEngine;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.databinding.ActivityRegisterTeacherInformationEducationBinding;
import online.pelviro.qxt2.module_main.entity.TeacherEducationRegisterVOS;
import online.pelviro.qxt2.module_main.http.HttpMainUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter path other screens use to open this one; SubmitCallBack below opens a sibling
 * registration screen by path in the same way.
 */
@Route(path = "/main/register_teacher_information_education")
public class RegisterTeacherInformationEducation extends BaseViewBindingActivity<ActivityRegisterTeacherInformationEducationBinding> implements OnDateSetListener {
    /**
     * Grid of at most one image (setMaxSelectNum(1)); saveAndUpload copies its list into the
     * shared extraImages.
     */
    public GridImageAddAndModifyAdapter adapter;

    /**
     * These three hold file IDs that changeInformation copies from upload events whose path
     * matches an image in the front, back or extra list.
     */
    public String certificateFrontUrl;
    public String certificateBackUrl;
    public String educationCertificateUrl;

    @Override
    public void initView() {
        // The title follows the shared editable flag, which the other registration screens can
        // also change because it is static.
        if (!RegisterTeacherInformationBase.editable){
            titleBar.setTitle("查看信息");
        }else {
            titleBar.setTitle("完善基础信息");
        }

        // The edit button appears only for a modifiable record that is not already being edited;
        // onEditClick hides it again.
        if (RegisterTeacherInformationBase.modifiable && !RegisterTeacherInformationBase.isEditing){
                titleBar.setRightBtnText("修改");
                titleBar.setOnRightBtnClick(this::onEditClick);

        }


        ARouter.getInstance().inject(this);
        titleBar.setLeftClickListener(this::onBackClick);
        titleBar.setDividerVisible(false);
        // Read-only mode hides confirm; setInputsEnabled shows it again once editing is switched
        // on.
        if (!RegisterTeacherInformationBase.editable) {
            binding.btnConfirm.setVisibility(View.GONE);
        }
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        binding.schoolName.setOnClickListener(this::onSchoolClick);
        binding.graduationTimeBegin.setOnClickListener(this::onBeginTimeClick);
        binding.graduationTimeEnd.setOnClickListener(this::onEndTimeClick);

        // Both boolean arguments follow the shared editable flag; addPicClickListener opens the
        // gallery when the add cell is tapped.
        adapter = new GridImageAddAndModifyAdapter(this,
                RegisterTeacherInformationBase.editable,
                RegisterTeacherInformationBase.editable,addPicClickListener);

        // Only the first education record is read. Its stored certificate URL becomes a LocalMedia
        // whose path is that URL, so when the URL has an http scheme uploadFiles treats it as
        // already uploaded and does not send it again.
        List<LocalMedia> initial = null;
        List<TeacherEducationRegisterVOS> teacherEducationVOS = RegisterTeacherInformationBase.registerInfo.getTeacherEducationVOS();
        if (teacherEducationVOS!=null&&teacherEducationVOS.size()>0){
            String educationCertificateUrl = teacherEducationVOS.get(0).getEducationCertificateUrl();
            if (!TextUtils.isEmpty(educationCertificateUrl)){
                initial = new ArrayList<>();
                LocalMedia item = new LocalMedia();
                item.setPath(educationCertificateUrl);
                initial.add(item);
                adapter.setData(initial);
            }
        }
        // One column with zero spacing, so the single certificate image takes the whole row.
        int spanCount = 1;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(RegisterTeacherInformationEducation.this,
                spanCount, GridLayoutManager.VERTICAL, false);

        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(spanCount,
                ScreenUtils.dip2px(this, 0), false));
        adapter.setMaxSelectNum(1);
        binding.recycler.setAdapter(adapter);
        // Tapping an image opens a full-screen preview at that position.
        adapter.setOnItemClickListener((v, position) -> {
            onPreviewPic(v,position);
        });
        binding.selectType.setOnClickListener(this::onSelectEducationClick);
    }


    /**
     * Both static flags are set before setInputsEnabled because that method reads editable; being
     * static, the change also reaches the other registration screens.
     */
    private void onEditClick(View view){
        RegisterTeacherInformationBase.isEditing=true;
        RegisterTeacherInformationBase.editable=true;
        titleBar.setRightBtnVisible(false);
        setInputsEnabled();
    }


    @Override
    public void initData() {

    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Nothing is written to registerInfo or uploaded unless every required field is filled.
     */
    private void onConfirmClick(View view){
        if (validateInput()) {
            saveAndUpload();
        }
    }

    private void onSchoolClick(View view){
        new GetSchoolByNameDialog.Builder(context,binding.schoolName).create().show();
    }
    /**
     * Set to 0 for the start date or 1 for the end date before the picker opens; onDateSet writes
     * to the start field only on 0 and to the end field for any other value.
     */
    public int timePickerTarget;

    private void onBeginTimeClick(View view){
        timePickerTarget = 0;
        showDatePicker();
    }
    private void onEndTimeClick(View view){
        timePickerTarget = 1;
        showDatePicker();
    }

    /**
     * Preview runs only when the grid holds images; position indexes into the adapter's current
     * list.
     */
    private void onPreviewPic(View view,int position) {
        List<LocalMedia> selectList = adapter.getData();
        if (selectList.size() > 0) {
            PictureSelector.create(RegisterTeacherInformationEducation.this)
                    .themeStyle(online.pelviro.qxt2.module_main.R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList);
        }
    }


    private void onSelectEducationClick(View view){
        showEducationDialog();
    }


    /**
     * Finishes each registration screen by class through ActivityManage, then this activity, so
     * the user leaves the whole flow after a successful submit.
     */
    public final void closeRegistrationActivities() {
        ActivityManage.getInstance().finishActivityByClass(RegisterTeacherInformationBase.class);
        ActivityManage.getInstance().finishActivityByClass(RegisterTeacherInformationEducation.class);
        ActivityManage.getInstance().finishActivityByClass(RegisterTeacherInformationSubmit.class);
        ActivityManage.getInstance().finishActivityByClass(RegisterTeacherInformationBank.class);
        finish();
    }


    /**
     * Checks fields in screen order and stops at the first empty one, so only one toast appears.
     * The reading status radios and the certificate image are not required.
     */
    public final boolean validateInput() {
        if (!checkNotEmpty(binding.schoolName.getText().toString(),"请输入学校名称！")) return false;
        if (!checkNotEmpty(binding.educationText.getText().toString(),"请输入最高学历！")) return false;
        if (!checkNotEmpty(binding.major.getText().toString(),"请输入所学专业！")) return false;
        if (!checkNotEmpty(binding.graduationTimeBegin.getText().toString(),"请输入在校时间！")) return false;
        if (!checkNotEmpty(binding.graduationTimeEnd.getText().toString(),"请输入在校时间！")) return false;
        return true;
    }



    /**
     * TextUtils.isEmpty treats null like an empty string, so both show the toast and return false.
     */
    public static boolean checkNotEmpty(String text,String errorMessage) {
        if (TextUtils.isEmpty(text)) {
            XToastUtils.showToast(errorMessage);
            return false;
        }
        return true;
    }

    /**
     * Takes a 1-based month and subtracts one because Calendar months start at 0:
     * formatCalendar(1900, 1, 1) calls set(1900, 0, 1), i.e. January. The time of day stays at the
     * current time.
     */
    public final Calendar formatCalendar(int year, int month, int day){
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /**
     * uploadTotal grows by one for each local file uploadFiles sends, and uploadedCount by one for
     * each UploadFileEvent; their comparison decides when to submit.
     */
    public int uploadedCount = 0;
    public int uploadTotal = 0;
    /**
     * uploadedUrls gets IDs from upload events plus the file names of images that were already
     * remote; uploadedPaths gets the path of each event that carried an ID.
     */
    public final List<String> uploadedUrls = new ArrayList<>();
    public final List<String> uploadedPaths = new ArrayList<>();

    /**
     * Runs on the main thread because it dismisses the loading dialog and starts the submit, which
     * touches the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event) {
        // Counted before the ID check, so an event with an empty file ID still moves the count
        // toward the total.
        uploadedCount += 1;
        if(!TextUtils.isEmpty(event.getFileId())){
            uploadedUrls.add(event.getFileId());
            uploadedPaths.add(event.getPath());
        }
        LogUtils.log("上传结果来了:" + event.getFileId() + "  path=" + event.getPath());

        // The event path is compared with the path each image was uploaded under.
        for (LocalMedia localMedia : RegisterTeacherInformationBase.frontImages) {
            // A path found in more than one list sets every matching field, and within one list
            // the last matching image wins.
            if (event.getPath().equals(uploadPathOf(localMedia))){
                certificateFrontUrl=event.getFileId();
            }
        }
        for (LocalMedia localMedia : RegisterTeacherInformationBase.backImages) {
            if (event.getPath().equals(uploadPathOf(localMedia))){
                certificateBackUrl=event.getFileId();
            }
        }
        for (LocalMedia localMedia : RegisterTeacherInformationBase.extraImages) {
            if (event.getPath().equals(uploadPathOf(localMedia))){
                educationCertificateUrl=event.getFileId();
            }
        }


        // With uploadTotal 2, the first event leaves uploadedCount at 1 and waits; the second
        // makes it 2, so the dialog closes and submission starts.
        if (uploadedCount >= uploadTotal) {
            NetUtils.userType = 0;
            loadingDialog.dismiss();
            submitRegistration();
        }
    }

    /**
     * 显示日期选择对话框
     */
    public final void showDatePicker() {
        // 获取Calendar对象，用于获取当前时间
        Calendar calendar = Calendar.getInstance();
        // Picker range runs from the start of 1900 to December 1 four years after the current
        // year, so future end dates can be picked.
        int  currentYear= calendar.get(Calendar.YEAR);
        Calendar firstDate = formatCalendar(1900, 1, 1);
        Calendar lastDate = formatCalendar(currentYear + 4, 12, 1);


        // 创建年月日格式的时间选择器对话框
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setThemeColor(0xFFEEEEEE)
                .setToolBarTextColor(0xFFFFFFFF)
                .setMinMillseconds(firstDate.getTimeInMillis())
                .setMaxMillseconds(lastDate.getTimeInMillis())
                .setTitleStringId("选择日期")
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .setCyclic(false)
                .build();
        // 显示时间选择器对话框
        mDialogAll.show(getSupportFragmentManager(), "年_月_日");
    }

    /**
     * 用已保存的注册信息填充当前视图
     */
    public final void fillFromData() {
        // Enabled state is applied first so the fields match the editable flag even when no record
        // exists.
        setInputsEnabled();
        List<TeacherEducationRegisterVOS> teacherEducationVOS = RegisterTeacherInformationBase.registerInfo.getTeacherEducationVOS();
        if (teacherEducationVOS!=null&&teacherEducationVOS.size()>0) {
            TeacherEducationRegisterVOS data = teacherEducationVOS.get(0);
            binding.schoolName.setText(data.getSchoolName());
            binding.educationText.setText(data.getEducationText());
            // "Graduation" checks readingStatus2 and "Reading" checks readingStatus1; any other
            // value, null included, leaves both radios unchanged.
            if ("Graduation"
                    .equals(data.getReadingStatus())){
                binding.readingStatus2.setChecked(true);
            }
            if ("Reading"
                    .equals(data.getReadingStatus())){
                binding.readingStatus1.setChecked(true);
            }
            binding.major.setText(data.getMajor());
            binding.graduationTimeBegin.setText(data.getGraduationTimeBegin());
            binding.graduationTimeEnd.setText(data.getGraduationTimeEnd());

        }
    }

    /**
     * 根据 isEditable 状态设置输入框是否可编辑
     */
    public final void setInputsEnabled() {
        //  RegisterTeacherInformationBase 中定义的静态变量
        boolean isEditable = RegisterTeacherInformationBase.editable;

        // 设置输入框是否可编辑
        binding.schoolName.setEnabled(isEditable);
        // The level button is disabled with the text field, so read-only mode offers no way to
        // pick a level.
        binding.educationText.setEnabled(isEditable);
        binding.selectType.setEnabled(isEditable);
        binding.readingStatus1.setEnabled(isEditable);
        binding.readingStatus2.setEnabled(isEditable);
        binding.major.setEnabled(isEditable);
        binding.graduationTimeBegin.setEnabled(isEditable);
        binding.graduationTimeEnd.setEnabled(isEditable);

        // The grid's add and delete controls follow the same flag, and notifyDataSetChanged
        // redraws its cells to show the change.
        adapter.setAddAndDeleteEnabled(isEditable);
        adapter.notifyDataSetChanged();


        // 如果 isEditable 为 true，设置 btnConfirm 可见
        if (isEditable) {
            // Only shows the button; hiding it in read-only mode is left to initView.
            binding.btnConfirm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示学历选择对话框，点击该按钮可选择学历并在对应的输入框中显示
     */
    public final void showEducationDialog() {
        // The tapped index maps straight into this array, and the label is written to
        // educationText; saveAndUpload later stores the same text as both the education text and
        // the education code.
        final String[] educationLevels = new String[]{"小学","初中", "高中","高职", "大专","本科",  "研究生","硕士", "博士"};
        final AlertDialog mAlertDialog = new AlertDialog.Builder(this).setTitle("选择学历")
                .setIcon(online.pelviro.qxt2.module_main.R.mipmap.ic_launcher).setItems(educationLevels,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, final int which) {
                                binding.educationText.setText(educationLevels[which]);
                            }
                        })
                .create();
        mAlertDialog.show();
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millSeconds);

        // Produces four-digit year, two-digit month and day joined by hyphens; this text is stored
        // unchanged as the graduation start or end time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        String formattedDate = sdf.format(calendar.getTime());

        if (timePickerTarget==0) {
            binding.graduationTimeBegin.setText(formattedDate);
        } else {
            binding.graduationTimeEnd.setText(formattedDate);
        }
    }

    @SuppressLint("ResourceType")
    public final void saveAndUpload() {
        // The grid's current list, possibly empty after the user removes the image; it is stored
        // below as the shared extraImages.
        List<LocalMedia> selectList = adapter.getData();

        //如果填写了内容且尚无学历记录，则新建一条
      if (((!TextUtils.isEmpty(binding.schoolName.getText().toString())||!TextUtils.isEmpty(binding.schoolName.getText().toString()))
                ||(!TextUtils.isEmpty(binding.educationText.getText().toString())||!TextUtils.isEmpty(binding.schoolName.getText().toString()))
                ||(!TextUtils.isEmpty(binding.schoolName.getText().toString())||!TextUtils.isEmpty(binding.schoolName.getText().toString())
                ||(binding.readingStatus1.isChecked())||(binding.readingStatus2.isChecked())
                ||(!TextUtils.isEmpty(binding.major.getText().toString()))
                ||(!TextUtils.isEmpty(binding.graduationTimeBegin.getText().toString()))
                ||(!TextUtils.isEmpty(binding.graduationTimeEnd.getText().toString()))
                ||(selectList != null && selectList.size() > 0)))
            && (RegisterTeacherInformationBase.registerInfo.getTeacherEducationVOS() == null
                    || RegisterTeacherInformationBase.registerInfo.getTeacherEducationVOS().size() == 0)) {

            // A fresh empty record is added so the copy step below has somewhere to write when no
            // record existed before.
            List<TeacherEducationRegisterVOS> data2 = new ArrayList<>();
            TeacherEducationRegisterVOS educationRegisterVOS = new TeacherEducationRegisterVOS();
            if (data2.size() == 0) {
                data2.add(educationRegisterVOS);
                RegisterTeacherInformationBase.registerInfo.setTeacherEducationVOS(data2);
            }
        }

        // Form values go into the first record only, overwriting its earlier values.
        List<TeacherEducationRegisterVOS> teacherEducationVOS = RegisterTeacherInformationBase.registerInfo.getTeacherEducationVOS();
        if (teacherEducationVOS!=null&&teacherEducationVOS.size()>0) {
            TeacherEducationRegisterVOS vos = teacherEducationVOS.get(0);
            vos.setSchoolName(binding.schoolName.getText().toString());
            String educationText = binding.educationText.getText().toString();
            vos.setEducationText(educationText);
            // The education code takes the same display text as the education label.
            vos.setEducationCode(educationText);
            // If neither radio is checked, the record keeps its previous reading status.
            if (binding.readingStatus1.isChecked()){
                vos.setReadingStatus("Reading");
            }
            if (binding.readingStatus2.isChecked()){
                vos.setReadingStatus("Graduation");

            }
            vos.setMajor(binding.major.getText().toString());
            vos.setGraduationTimeBegin(binding.graduationTimeBegin.getText().toString());
            vos.setGraduationTimeEnd(binding.graduationTimeEnd.getText().toString());
        }

        // Shared so changeInformation can match upload events against this list to fill
        // educationCertificateUrl.
        RegisterTeacherInformationBase.extraImages = selectList;

        // Uploads are gathered in the order front, back, extra from the shared lists that the
        // registration screens fill.
        List<LocalMedia> uploadFiles = new ArrayList<>();
        uploadFiles.addAll(RegisterTeacherInformationBase.frontImages);
        uploadFiles.addAll(RegisterTeacherInformationBase.backImages);
        uploadFiles.addAll(RegisterTeacherInformationBase.extraImages);

        // With no images at all, the form is submitted without starting any upload.
        if (uploadFiles.size() == 0) {
            submitRegistration();
        } else {
            uploadFiles(uploadFiles);
        }
    }

    /** The path uploadFiles sends for an image: compressed file, else Android Q copy, else the original. */
    public static String uploadPathOf(LocalMedia media) {
        // Must keep the same choice as the path built in uploadFiles, or changeInformation will
        // not match events to the certificate fields.
        return media.isCompressed() ? media.getCompressPath() : !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath();
    }

    public final void submitRegistration() {
        // The certificate fields are filled from the URLs gathered from upload events. A field
        // whose file produced no matching event gets whatever StringUtils.toLong returns for null.
        RegisterTeacherInformationBase.registerInfo.setCertificateFront(StringUtils.toLong(certificateFrontUrl));
        RegisterTeacherInformationBase.registerInfo.setCertificateBack(StringUtils.toLong(certificateBackUrl));
        // Only the first education record receives the education certificate ID.
        List<TeacherEducationRegisterVOS> teacherEducationVOS = RegisterTeacherInformationBase.registerInfo.getTeacherEducationVOS();
        if (teacherEducationVOS!=null&&teacherEducationVOS.size()>0) {
            teacherEducationVOS.get(0).setEducationCertificate(StringUtils.toLong(educationCertificateUrl));
        }
        // The record's teacher ID is copied up to the top-level registration object before
        // posting.
        RegisterTeacherInformationBase.registerInfo.setTeacherId(teacherEducationVOS.get(0).getTeacherId());

        postRegistration();
    }

    public final void postRegistration() {
        // Posts the whole shared registerInfo. On success the registration screens close; a
        // failure shows the message and calls resetSubmitState; onFinish dismisses the loading
        // dialog.
        HttpMainUtils.getInstance()
                .insertTeacher(this, RegisterTeacherInformationBase.registerInfo, new HttpCallBack() {
                    @Override
                    public void onFailure(int code, String msg) {
                        XToastUtils.showToast(msg);
                        resetSubmitState();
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
                    public void onSuccess(HttpEntity entity, String body) {
                        // A rejected response with no message gets a generic network toast; with a
                        // message, that message is shown as is.
                        if (entity.isSuccess()) {
                            XToastUtils.showToastSequence("提交成功");
                            closeRegistrationActivities();
                        } else if (TextUtils.isEmpty(entity.getMsg())) {
                            XToastUtils.showToast("网络异常，请重试");
                            resetSubmitState();
                        } else {
                            XToastUtils.showToast(entity.getMsg());
                        }
                    }
                });
    }

    public final void resetSubmitState() {
    }

    /**
     * 上传文件
     *
     * @param selectList 文件源
     */
    public final void uploadFiles(List<LocalMedia> selectList) {
        // First pass: images whose path already has an http scheme are recorded by file name
        // instead of being uploaded.
        uploadedUrls.clear();
        for (LocalMedia media : selectList) {
            String resPath = media.getPath();
            boolean hasHttp = PictureMimeType.isHasHttp(resPath);
            if (hasHttp) {
                try {
                    Uri uri = Uri.parse(resPath);
                    String substring = media.getFileName();
                    LogUtils.d("文件", substring);
                    uploadedUrls.add(substring);
                } catch (Exception e) {
                }
            }
        }

        // Second pass: only local images are counted into uploadTotal and sent to the upload
        // service.
        loadingDialog.show();
        ArrayList<String> multipartFiles = new ArrayList<>();
        for (LocalMedia media : selectList) {
            boolean hasHttp = PictureMimeType.isHasHttp(media.getPath());
            if (hasHttp) {
                continue;
            }
            uploadTotal += 1;
            // Compressed file first, then the Android Q copy, then the original path.
            String filePath = media.isCompressed() ? media.getCompressPath() : !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath();
            multipartFiles.add(filePath);
        }
        // Example, starting from zero: a local front image, a remote back image and a local
        // certificate give uploadTotal 2 and two paths. If every image was remote, nothing is
        // uploaded and the form is submitted directly.
        if (multipartFiles.size() > 0) {
            Intent intent = new Intent(this, UploadMultiFileService.class);

            intent.putStringArrayListExtra("filePathList", multipartFiles);
            startService(intent);
        } else {
            submitRegistration();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refills the fields after any returned result, whatever the request code.
        fillFromData();
    }

    /**
     * Holds the adapter weakly, so a pending picker result does not keep the grid reachable; if
     * the adapter is gone, the result is dropped.
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        public final WeakReference<GridImageAddAndModifyAdapter> adapterWeakReference;

        public MyResultCallback(GridImageAddAndModifyAdapter adapter) {
            super();
            this.adapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // The result replaces the grid's list; with isReturnEmpty(true) an empty selection can
            // come back and clear the image.
            if (adapterWeakReference.get() != null) {
                adapterWeakReference.get().setData(result);
                adapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            LogUtils.d("TAG", "PictureSelector Cancel");
        }
    }


    /**
     * Opens the gallery for one image, compressing at quality 80 and leaving files below the
     * minimum size uncompressed; selectionData marks the current image as already selected.
     */
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener addPicClickListener = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter adapter) {
            PictureSelector.create(RegisterTeacherInformationEducation.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)
                    .isReturnEmpty(true)
                    .selectionMode(2)
                    .isPreviewImage(true)
                    .isCamera(true)
                    .isCompress(true)
                    .synOrAsy(true)
                    .compressQuality(80)
                    .selectionData(RegisterTeacherInformationEducation.this.adapter.getData())
                    .minimumCompressSize(200)
                    .forResult(new MyResultCallback(RegisterTeacherInformationEducation.this.adapter));
        }
    };

    @Override
    public boolean useEventBus() {
        // Opts this screen into the event bus; without events reaching changeInformation,
        // submission after an upload never starts.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return online.pelviro.qxt2.module_main.R.layout.activity_register_teacher_information_education;
    }

    @Override
    public void onWindowReady(){
        // Fills the form once the window is ready, so the values saved in the shared record are
        // shown.
        fillFromData();
    }

    /**
     * Handles the same response cases as postRegistration's callback, but on success it opens the
     * submit screen by route instead of closing the flow.
     */
    public static class SubmitCallBack
            extends HttpCallBack {
        /**
         * Must be set before any callback runs, since every handler goes through it.
         */
        public RegisterTeacherInformationEducation education;

        @Override
        public void onFailure(int code, String msg) {
            XToastUtils.showToast(msg);
            this.education.resetSubmitState();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            this.education.loadingDialog.dismiss();
        }

        @Override
        public void onCancel() {
            super.onCancel();
            this.education.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity entity, String body) {
            if (entity.isSuccess()) {
                XToastUtils.showToastSequence("\u63d0\u4ea4\u6210\u529f");
                ARouter.getInstance().build("/main/register_teacher_information_submit").navigation();
            } else if (TextUtils.isEmpty(entity.getMsg())) {
                XToastUtils.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
                this.education.resetSubmitState();
            } else {
                XToastUtils.showToast(entity.getMsg());
            }
        }
    }
}
