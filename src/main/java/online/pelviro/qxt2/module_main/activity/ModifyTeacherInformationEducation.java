/*
 * Shows and edits the education part of a teacher profile kept in static fields of
 * ModifyTeacherInformationBase, then uploads new certificate images and posts the whole profile.
 * initView and onWindowReady fill the form and the one-image grid from the first education entry
 * and load the education-level dictionary; the edit button turns on the shared editing flags and
 * enables the fields. On confirm, collectAndSave copies the form into the first education entry
 * and gathers the front, back and education certificate media. Local files go to
 * UploadMultiFileService, whose UploadFileEvent results arrive in changeInformation; once all
 * counted uploads are in, submitInformation stores the returned ids and postEducationInfo sends
 * the profile.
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
import com.alibaba.fastjson.JSON;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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

import online.pelviro.qxt2.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt2.common_base.custom.GetSchoolByNameDialog;
import online.pelviro.qxt2.common_base.entity.GradeEntity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.event.UploadFileEvent;
import online.pelviro.qxt2.common_base.manage.ActivityManage;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.service.UploadMultiFileService;
import online.pelviro.qxt2.common_base.utils.GlideEngine;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityRegisterTeacherInformationEducationBinding;
import online.pelviro.qxt2.module_main.entity.TeacherEducationRegisterVOS;
import online.pelviro.qxt2.module_main.http.HttpMainUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改教师信息 学历信息
 */
@Route(path = "/main/modify_teacher_information_education")
public class ModifyTeacherInformationEducation extends BaseViewBindingActivity<ActivityRegisterTeacherInformationEducationBinding> implements OnDateSetListener {
    /**
     * Backs the single-image certificate grid; its data becomes
     * ModifyTeacherInformationBase.pendingMedia when the form is saved.
     */
    public GridImageAddAndModifyAdapter adapter;
    /**
     * Dictionary of education levels, empty until loadGradeList succeeds; each entry's dictValue
     * is shown in the picker and its dictKey is saved as the education code.
     */
    public List<GradeEntity> educationLevels = new ArrayList<>();
    /**
     * Tells onDateSet which field to fill: 0 for the begin date, 1 (or anything else) for the end
     * date.
     */
    public int timeFieldIndex;
    public String frontCertificateUrl;
    public String backCertificateUrl;
    /**
     * These three hold file ids from upload events and are parsed to longs in submitInformation;
     * an empty value leaves the profile's current id in place.
     */
    public String educationCertificateUrl;
    /**
     * Upload results received versus local files sent; changeInformation submits only when the
     * first reaches the second.
     */
    public int uploadedCount = 0;
    public int pendingUploadCount = 0;
    /**
     * Collects names of media already on a server plus ids of newly uploaded files; cleared at the
     * start of each uploadFiles call.
     */
    public final List<String> uploadedFileNames = new ArrayList<>();
    public final List<String> localFilePaths = new ArrayList<>();
    /**
     * Opens the gallery for at most one image, with the camera, preview and compression at quality
     * 80; the adapter's current data is passed as the existing selection, and isReturnEmpty lets
     * the user confirm with nothing picked, which clears the grid.
     */
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener addPicClickListener
            = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter adapter) {
            // 进入相册
            PictureSelector.create(ModifyTeacherInformationEducation.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)
                    .isReturnEmpty(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isPreviewImage(true)
                    .isCamera(true)
                    .isCompress(true)
                    .synOrAsy(true)
                    .compressQuality(80)
                    .selectionData(ModifyTeacherInformationEducation.this.adapter.getData())
                    .minimumCompressSize(200)
                    .forResult(new MyResultCallback(ModifyTeacherInformationEducation.this.adapter));
        }
    };

    /**
     * Runs on the main thread once per upload result. Every event counts toward uploadedCount even
     * when its file id is empty, but only events with an id are recorded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent uploadFile) {
        uploadedCount++;
        if (!TextUtils.isEmpty(uploadFile.getFileId())) {
            uploadedFileNames.add(uploadFile.getFileId());
            localFilePaths.add(uploadFile.getPath());
        }

        LogUtils.log("上传结果来了:" + uploadFile.getFileId()
                + "  path=" + uploadFile.getPath());

        // A URL goes to a certificate field when the event path equals the path that media was
        // uploaded under.
        for (LocalMedia media : ModifyTeacherInformationBase.certificateFrontMedia) {
            // The loops don't break, so if several media match the same path, the last one's match
            // simply reassigns the same id.
            if (uploadFile.getPath().equals(RegisterTeacherInformationEducation.uploadPathOf(media))) {
                frontCertificateUrl = uploadFile.getFileId();
            }
        }
        for (LocalMedia media : ModifyTeacherInformationBase.certificateBackMedia) {
            if (uploadFile.getPath().equals(RegisterTeacherInformationEducation.uploadPathOf(media))) {
                backCertificateUrl = uploadFile.getFileId();
            }
        }
        for (LocalMedia media : ModifyTeacherInformationBase.pendingMedia) {
            if (uploadFile.getPath().equals(RegisterTeacherInformationEducation.uploadPathOf(media))) {
                educationCertificateUrl = uploadFile.getFileId();
            }
        }

        // Example: front and back certificates are local and the education image is remote, so
        // pendingUploadCount is 2; the first event makes uploadedCount 1 and returns here, the
        // second makes it 2 and submission proceeds.
        if (uploadedCount < pendingUploadCount) {
            return;
        }
        NetUtils.userType = 0;
        // Closes the dialog opened in uploadFiles before the request starts; postEducationInfo's
        // onFinish dismisses it again when the request ends.
        loadingDialog.dismiss();
        submitInformation();
    }

    @Override
    public boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    /*Activity 的方法*/
    @Override
    public int getLayoutId() {
        return R.layout.activity_register_teacher_information_education;
    }

    @Override
    public void initView() {
        titleBar.setTitle("学历信息");

        // The edit button is offered only when the profile may be changed and editing has not
        // already started in this flow.
        if (ModifyTeacherInformationBase.canModify && !ModifyTeacherInformationBase.editing) {
            titleBar.setRightBtnText("修改");
            titleBar.setOnRightBtnClick(this::onEditClicked);
        }
        ARouter.getInstance().inject(this);
        titleBar.setLeftClickListener(this::onBackClicked);
        titleBar.setDividerVisible(false);

        // In read-only mode the confirm button starts hidden; setFieldsEnabled shows it again
        // after the edit button is pressed.
        if (!ModifyTeacherInformationBase.editable) {
            binding.btnConfirm.setVisibility(View.GONE);
        }
        binding.btnConfirm.setOnClickListener(this::onConfirmClicked);
        binding.schoolName.setOnClickListener(this::onSchoolNameClicked);
        binding.graduationTimeBegin.setOnClickListener(this::onBeginTimeClicked);
        binding.graduationTimeEnd.setOnClickListener(this::onEndTimeClicked);

        boolean editable = ModifyTeacherInformationBase.editable;
        // The same editable flag turns both adding and deleting images on or off.
        adapter = new GridImageAddAndModifyAdapter(this, editable, editable, addPicClickListener);
        // The display reads getTeacherEducation, while collectAndSave and submitInformation write
        // to getTeacherEducationVOS.
        List<TeacherEducationRegisterVOS> teacherEducation = ModifyTeacherInformationBase.teacherInfo.getTeacherEducation();
        if (teacherEducation != null && !teacherEducation.isEmpty()) {
            String educationCertificateUrl = teacherEducation.get(0).getEducationCertificateUrl();
            if (!TextUtils.isEmpty(educationCertificateUrl)) {
                List<LocalMedia> list = new ArrayList<>();
                LocalMedia educationMedia = new LocalMedia();
                // The stored certificate URL becomes the media path, so uploadFiles treats it as
                // remote if isHasHttp recognises it, and does not upload it again.
                educationMedia.setPath(educationCertificateUrl);
                list.add(educationMedia);
                adapter.setData(list);
            }
        }

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                1, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(1,
                ScreenUtils.dip2px(this, 0), false));

        adapter.setMaxSelectNum(1);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onPreviewPicture);
        binding.selectType.setOnClickListener(this::onSelectEducationClicked);
    }

    @Override
    public void onWindowReady() {

        // Fields are filled before the dictionary arrives, so the education text shows the stored
        // value even if loadGradeList fails.
        fillFromProfile();
        loadGradeList();
    }

    private void onEditClicked(View v) {
        // These flags are static, so other screens that read ModifyTeacherInformationBase see edit
        // mode too.
        ModifyTeacherInformationBase.editing = true;
        ModifyTeacherInformationBase.editable = true;
        titleBar.setRightBtnVisible(false);
        setFieldsEnabled();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onConfirmClicked(View v) {
        // isFormValid always returns true, so confirm always goes on to collectAndSave.
        if (!isFormValid()) {
            return;
        }
        collectAndSave();
    }

    private void onSchoolNameClicked(View v) {
        // The dialog receives the school name view, so the chosen school is written into the
        // field.
        new GetSchoolByNameDialog
                .Builder(context, binding.schoolName).create().show();
    }

    private void onBeginTimeClicked(View v) {
        // The index must be set before the picker opens, because the shared onDateSet callback
        // reads it to choose the target field.
        timeFieldIndex = 0;
        showDatePicker();
    }

    private void onEndTimeClicked(View v) {
        timeFieldIndex = 1;
        showDatePicker();
    }

    private void onPreviewPicture(View v, int position) {
        List<LocalMedia> images = adapter.getData();
        // Preview opens only when the grid holds an image; position comes from the tapped item.
        if (images.size() > 0) {
            PictureSelector.create(ModifyTeacherInformationEducation.this)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)//预览图片长按是否可以下载
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, images);
        }
    }

    private void onSelectEducationClicked(View v) {
        showEducationDialog();
    }

    /*方法*/
    public final boolean isFormValid() {

        return true;
    }

    public final Calendar createCalendar(int year, int month, int day) {
        // set(year, month, day) leaves the time of day from getInstance, so the result has the
        // current hour and minute on that date.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * A weak reference so a pending picker result does not keep the adapter alive; if it has
         * been collected, the result is dropped.
         */
        public final WeakReference<GridImageAddAndModifyAdapter> adapterRef;

        public MyResultCallback(GridImageAddAndModifyAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (adapterRef.get() != null) {
                // Replaces the grid's whole list with the picker result, which may be empty.
                adapterRef.get().setData(result);
                adapterRef.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            LogUtils.d("TAG", "PictureSelector Cancel");
        }
    }

    public final void loadGradeList() {
        //学历字符串
        NetUtils.getInstance().getDictionary(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                // The list is swapped only on a successful response with parsable data; failures
                // keep the previous, initially empty, list.
                if (httpEntity.isSuccess()) {
                    List<GradeEntity> array = JSON.parseArray(httpEntity.getData(), GradeEntity.class);
                    if (array != null) {
                        educationLevels = array;
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    public final void resetSubmitState() {

    }

    public final void showDatePicker() {
        // Calendar months are zero-based, so the picker range runs from January 1 of the first
        // year to December 1 of the second.
        long startLong = createCalendar(1900, 0, 1).getTimeInMillis();
        long endLong = createCalendar(2021, 11, 1).getTimeInMillis();
        TimePickerDialog dialog
                = new TimePickerDialog.Builder()
                .setThemeColor(0xFFEEEEEE)
                .setToolBarTextColor(0xFFFFFFFF)
                .setMinMillseconds(startLong)
                .setMaxMillseconds(endLong)
                .setTitleStringId("选择日期")
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .build();
        dialog.show(getSupportFragmentManager(), "年_月_日");
    }


    public final void fillFromProfile() {
        setFieldsEnabled();
        List<TeacherEducationRegisterVOS> educationList = ModifyTeacherInformationBase.teacherInfo.getTeacherEducation();
        // Only the first education entry is shown; an empty or null list leaves the form blank.
        if (educationList != null && educationList.size() > 0) {
            TeacherEducationRegisterVOS tk = educationList.get(0);
            binding.schoolName.setText(tk.getSchoolName());
            binding.educationText.setText(tk.getEducationText());
            // Any status other than these two strings leaves both radio buttons unchanged.
            if ("Graduation".equals(tk.getReadingStatus())) {
                binding.readingStatus2.setChecked(true);
            }
            if ("Reading".equals(tk.getReadingStatus())) {
                binding.readingStatus1.setChecked(true);
            }
            binding.major.setText(tk.getMajor());
            binding.graduationTimeBegin.setText(tk.getGraduationTimeBegin());
            binding.graduationTimeEnd.setText(tk.getGraduationTimeEnd());
        }

    }

    /**
     * Uses the static editable flag for every input and for adding and deleting images in the
     * grid.
     */
    public final void setFieldsEnabled() {
        boolean e = ModifyTeacherInformationBase.editable;
        binding.schoolName.setEnabled(e);
        binding.educationText.setEnabled(e);
        binding.selectType.setEnabled(e);
        binding.readingStatus1.setEnabled(e);
        binding.readingStatus2.setEnabled(e);
        binding.major.setEnabled(e);
        binding.graduationTimeBegin.setEnabled(e);
        binding.graduationTimeEnd.setEnabled(e);
        adapter.setAddAndDeleteEnabled(e);
        adapter.notifyDataSetChanged();
        // The confirm button is only ever shown here, never hidden; initView hides it at start.
        if (e) {
            binding.btnConfirm.setVisibility(View.VISIBLE);
        }
    }

    public final void showEducationDialog() {
        // With an empty dictionary the dialog opens with no items to choose.
        int size = educationLevels.size();
        String[] items = new String[size];
        for (int i = 0; i < size; i++) {
            GradeEntity grade = educationLevels.get(i);
            items[i] = grade.getDictValue();
        }

        new AlertDialog.Builder(this)
                .setTitle("选择学历")
                .setIcon(R.mipmap.ic_launcher)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which: 选中项的索引
                        binding.educationText.setText(items[which]);
                    }
                })
                .create().show();
    }

    @SuppressLint("ResourceType")
    public final void collectAndSave() {
        List<LocalMedia> images = adapter.getData();


        // An empty entry is created only when the user has entered something: any text, either
        // radio button checked, or an image present.
        if (!TextUtils.isEmpty(binding.schoolName.getText().toString())
                || !TextUtils.isEmpty(binding.schoolName.getText().toString())
                || !TextUtils.isEmpty(binding.educationText.getText().toString())
                || !TextUtils.isEmpty(binding.schoolName.getText().toString())
                || !TextUtils.isEmpty(binding.schoolName.getText().toString())
                || binding.readingStatus1.isChecked()
                || binding.readingStatus2.isChecked()
                || !TextUtils.isEmpty(binding.major.getText().toString())
                || !TextUtils.isEmpty(binding.graduationTimeBegin.getText().toString())
                || !TextUtils.isEmpty(binding.graduationTimeEnd.getText().toString())
                || (images != null && images.size() > 0)
        ) {
            // If the profile has no education entries, a single blank one is added so the form
            // values below have somewhere to go.
            if (ModifyTeacherInformationBase.teacherInfo.getTeacherEducationVOS() == null
                    || ModifyTeacherInformationBase.teacherInfo.getTeacherEducationVOS().size() == 0) {
                List<TeacherEducationRegisterVOS> init = new ArrayList<>();
                TeacherEducationRegisterVOS e = new TeacherEducationRegisterVOS();
                if (init.size() == 0) {
                    init.add(e);
                    ModifyTeacherInformationBase.teacherInfo.setTeacherEducationVOS(init);
                }
            }
        }

        List<TeacherEducationRegisterVOS> educationList = ModifyTeacherInformationBase.teacherInfo.getTeacherEducationVOS();

        // If nothing was entered and there was no entry before, no entry exists and the form
        // values are not stored.
        if (educationList != null && educationList.size() > 0) {
            TeacherEducationRegisterVOS tk = educationList.get(0);
            tk.setSchoolName(binding.schoolName.getText().toString());
            String educationText = binding.educationText.getText().toString();
            tk.setEducationText(educationText);
            // Takes the code of the first dictionary entry whose label equals the shown text; with
            // no match the previous code stays.
            for (GradeEntity grade : educationLevels) {
                if (grade.getDictValue().equals(educationText)) {
                    tk.setEducationCode(grade.getDictKey());
                    break;
                }
            }
            // When neither radio button is checked, the stored reading status is kept as it was.
            if (binding.readingStatus1.isChecked()) {
                tk.setReadingStatus("Reading");
            }
            if (binding.readingStatus2.isChecked()) {
                tk.setReadingStatus("Graduation");
            }

            tk.setMajor(binding.major.getText().toString());
            tk.setGraduationTimeBegin(binding.graduationTimeBegin.getText().toString());
            tk.setGraduationTimeEnd(binding.graduationTimeEnd.getText().toString());
        }

        // Saved into the shared field so changeInformation can match upload results for the
        // education image against these media.
        ModifyTeacherInformationBase.pendingMedia = images;
        List<LocalMedia> allSelectMedia = new ArrayList<>();
        allSelectMedia.addAll(ModifyTeacherInformationBase.certificateFrontMedia);
        allSelectMedia.addAll(ModifyTeacherInformationBase.certificateBackMedia);
        allSelectMedia.addAll(ModifyTeacherInformationBase.pendingMedia);
        // Front and back certificate media come from the shared base class, so they are uploaded
        // and submitted here as well.
        if (allSelectMedia.size() == 0) {
            // 没有图片，直接提交
            submitInformation();
        } else {
            uploadFiles(allSelectMedia);
        }
    }

    /*日期选择框的回调*/
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millSeconds);
        // Formats the picked day as yyyy-MM-dd, e.g. year 2010, month 3, day 5 gives 2010-03-05.
        String date = (new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)).format(calendar.getTime());
        if (timeFieldIndex == 0) {
            binding.graduationTimeBegin.setText(date);
        } else {
            binding.graduationTimeEnd.setText(date);
        }
    }

    public final void uploadFiles(List<LocalMedia> allSelectMedia) {
        uploadedFileNames.clear();

        // Remote media are not uploaded again; only their file names are recorded.
        for (LocalMedia m : allSelectMedia) {
            String path = m.getPath();
            if (PictureMimeType.isHasHttp(path)) {
                try {
                    Uri.parse(path);
                    String filename = m.getFileName();
                    LogUtils.d("文件", filename);
                    uploadedFileNames.add(filename);
                } catch (Exception e) {
                }
            }
        }
        // 需要上传的
        loadingDialog.show();

        ArrayList<String> filePaths = new ArrayList<>();
        for (LocalMedia m : allSelectMedia) {
            if (PictureMimeType.isHasHttp(m.getPath())) {
                continue;
            }
            // The counter grows by one per local file, matching the number of paths sent, and is
            // compared against in changeInformation.
            pendingUploadCount++;
            // Prefers the compressed file, then the Android Q copy when that path is not empty,
            // then the original path.
            filePaths.add(m.isCompressed() ? m.getCompressPath() :
                    (!TextUtils.isEmpty(m.getAndroidQToPath()) ? m.getAndroidQToPath() : m.getPath()));
        }
        if (filePaths.size() > 0) {
            // 上传文件
            Intent intent = new Intent(this, UploadMultiFileService.class);
            intent.putStringArrayListExtra("filePathList", filePaths);
            startService(intent);
        } else {
            // With only remote media there are no events to wait for, so the profile is submitted
            // right away.
            submitInformation();
        }
    }

    public final void submitInformation() {
        if (!TextUtils.isEmpty(frontCertificateUrl)) {
            // Upload results are file ids in string form and are stored on the profile as longs.
            ModifyTeacherInformationBase.teacherInfo.setCertificateFront(StringUtils.toLong(frontCertificateUrl));
        }
        if (!TextUtils.isEmpty(backCertificateUrl)) {
            ModifyTeacherInformationBase.teacherInfo.setCertificateBack(StringUtils.toLong(backCertificateUrl));
        }

        List<TeacherEducationRegisterVOS> educationList = ModifyTeacherInformationBase.teacherInfo.getTeacherEducationVOS();
        if (educationList != null && educationList.size() > 0) {
            TeacherEducationRegisterVOS tk = educationList.get(0);
            if (!TextUtils.isEmpty(educationCertificateUrl)) {
                tk.setEducationCertificate(StringUtils.toLong(educationCertificateUrl));
            }
            // The profile's teacher id is taken from the first education entry before posting.
            ModifyTeacherInformationBase.teacherInfo.setTeacherId(tk.getTeacherId());
        }
        postEducationInfo();
    }

    public final void postEducationInfo() {

        // 提交到服务器
        HttpMainUtils.getInstance().insertTeacher(this, ModifyTeacherInformationBase.teacherInfo, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    XToastUtils.showToastSequence("提交成功");
                    // On success the base, bank and education screens in this flow are all closed
                    // through ActivityManage, then this one finishes.
                    ActivityManage.getInstance().finishActivityByClass(ModifyTeacherInformationBase.class);
                    ActivityManage.getInstance().finishActivityByClass(ModifyTeacherInformationBank.class);
                    ActivityManage.getInstance().finishActivityByClass(ModifyTeacherInformationEducation.class);
                    finish();
                } else if (TextUtils.isEmpty(httpEntity.getMsg())) {
                    XToastUtils.showToast("网络异常，请重试");
                    resetSubmitState();
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                XToastUtils.showToast("网络异常，请重试");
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
                // A cancelled request shows the loading dialog, where the other paths dismiss it.
                loadingDialog.show();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity result, whatever its code, refills the form from the shared
        // profile.
        fillFromProfile();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        // changeInformation only receives upload results while this activity is subscribed to
        // EventBus.
        return true;
    }

    @Override
    public void initData() {

    }

    public static class SubmitCallBack extends HttpCallBack {
        /**
         * Every handler dereferences this field, so it must be assigned before the callback runs.
         */
        public ModifyTeacherInformationEducation activity;

        @Override
        public void onFinish() {
            super.onFinish();
            activity.loadingDialog.dismiss();
        }

        @Override
        public void onCancel() {
            super.onCancel();
            activity.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity httpEntity, String msg) {
            if (httpEntity.isSuccess()) {
                XToastUtils.showToastSequence("提交成功");
                // On success this callback opens the submit route rather than closing the current
                // screens.
                ARouter.getInstance().build("/main/modify_teacher_information_submit").navigation();
            } else if (!httpEntity.isSuccess()) {
                XToastUtils.showToast(httpEntity.getMsg());
                activity.resetSubmitState();
            } else {
                XToastUtils.showToast(httpEntity.getMsg());
            }
        }

        @Override
        public void onFailure(int errorCode, String msg) {
            XToastUtils.showToast("网络异常，请重试");
            activity.resetSubmitState();
        }
    }
}
