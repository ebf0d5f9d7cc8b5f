/*
 * Activity screen for viewing or editing a teacher's base information: name, phone, email, gender,
 * birthday, ID type and number, plus one front and one back certificate photo. The working record
 * and flags are static fields, so they outlive any one instance of the screen. initView builds the
 * title bar and two single-image grids from teacherInfo, and onWindowReady then fills the inputs
 * through fillViews. A scanned ID card arrives as a MyIdCard EventBus event that pre-fills fields.
 * "Next" runs checkInput, copies the inputs into teacherInfo and the photo lists into static
 * fields, then opens the bank page for a result, and any result refills the screen from
 * teacherInfo.
 */
package online.pelviro.qxt2.module_main.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import online.pelviro.qxt2.common_base.activity.ScannerActivity;
import online.pelviro.qxt2.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.MyIdCard;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.GlideEngine;
import online.pelviro.qxt2.common_base.utils.IdCardUtil;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityRegisterTeacherInformationBaseBinding;
import online.pelviro.qxt2.module_main.entity.TeacherRegisterInfoEntity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter looks this activity up by this exact path string.
 */
@Route(path = "/main/modify_teacher_information_bas")
public class ModifyTeacherInformationBase extends BaseViewBindingActivity<ActivityRegisterTeacherInformationBaseBinding> implements OnDateSetListener {

    // 适配器引用
    public GridImageAddAndModifyAdapter frontAdapter;
    /**
     * Both adapters are created in initView. updateEnabledState, checkInput and the preview
     * handlers dereference them, so none of these may run before initView.
     */
    public GridImageAddAndModifyAdapter backAdapter;

    // 照片选择监听器
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener frontAddListener = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter adapter) {
            // The gallery allows one image with a camera option, and compresses at quality 80 with
            // a minimum size of 200. selectionData pre-marks the current picture. The result goes
            // to MyResultCallback bound to the frontAdapter field, not to the adapter argument.
            PictureSelector.create(ModifyTeacherInformationBase.this)
                    .openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style).maxSelectNum(1)
                    .minSelectNum(1).isReturnEmpty(true).selectionMode(PictureConfig.MULTIPLE)
                    .isPreviewImage(true).isCamera(true).isCompress(true)
                    .synOrAsy(true).compressQuality(80)
                    .selectionData(frontAdapter.getData()).minimumCompressSize(200)
                    .forResult(new MyResultCallback(frontAdapter));
        }
    };

    /**
     * This uses the same picker setup as frontAddListener but is bound to backAdapter, so a result
     * lands in the back-photo grid.
     */
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener backAddListener = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter adapter) {
            PictureSelector.create(ModifyTeacherInformationBase.this)
                    .openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style).maxSelectNum(1)
                    .minSelectNum(1).isReturnEmpty(true).selectionMode(PictureConfig.MULTIPLE)
                    .isPreviewImage(true).isCamera(true).isCompress(true)
                    .synOrAsy(true).compressQuality(80)
                    .selectionData(backAdapter.getData()).minimumCompressSize(200)
                    .forResult(new MyResultCallback(backAdapter));
        }
    };

    // 静态数据存储
    public static TeacherRegisterInfoEntity teacherInfo = new TeacherRegisterInfoEntity();
    /**
     * Static, so a value set before this screen opens, or by onEditClick, persists across
     * instances. It enables or disables every input and decides whether checkInput validates at
     * all.
     */
    public static boolean editable = true;
    /**
     * Only initView reads this. When it is true and editing is false, the title bar gets the "修改"
     * button.
     */
    public static boolean canModify = false;
    /**
     * onEditClick sets this. While it is true, initView adds no edit button and fillViews hides
     * it.
     */
    public static boolean editing = false;

    /**
     * onNextClick assigns this and certificateBackMedia from the adapters' current lists just
     * before navigating to the bank page.
     */
    public static List<LocalMedia> certificateFrontMedia;
    public static List<LocalMedia> certificateBackMedia;
    public static List<LocalMedia> pendingMedia;

    // 图片选择结果回调，写入对应的适配器
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * The adapter is held weakly, so a picker result that arrives late does not keep it alive.
         * If it has been collected, onResult does nothing.
         */
        public final WeakReference<GridImageAddAndModifyAdapter> adapterRef;

        public MyResultCallback(GridImageAddAndModifyAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (adapterRef.get() == null) return;

            // The whole result replaces the adapter data. Because isReturnEmpty(true) is set, an
            // empty list can arrive, which clears the grid and later makes checkInput reject the
            // photo.
            adapterRef.get().setData(result);
            adapterRef.get().notifyDataSetChanged();
        }

        @Override
        public void onCancel() {
            // On cancel only a log is written, and the adapter keeps its previous picture.
            LogUtils.d("TAG", "PictureSelector Cancel");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_teacher_information_base;
    }

    @Override
    public boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    public void initView() {
        // 初始化默认值
        teacherInfo.setNationality("China");

        // 配置标题栏
        titleBar.setTitle("基础信息");
        // The edit button appears only when modification is allowed and editing has not already
        // started.
        if (canModify && !editing) {
            titleBar.setRightBtnText("修改");
            titleBar.setOnRightBtnClick(this::onEditClick);
        }

        // 初始化路由
        ARouter.getInstance().inject(this);

        // 配置UI组件
        titleBar.setLeftClickListener(this::onBackClick);
        titleBar.setDividerVisible(false);
        binding.btnConfirm.setText("下一步");
        binding.btnConfirm.setOnClickListener(this::onNextClick);
        binding.scanCard.setOnClickListener(this::onScanClick);
        binding.birthday.setOnClickListener(this::onBirthdayClick);
        binding.selectType.setOnClickListener(this::onCardTypeClick);

        // 初始化适配器
        initFrontAdapter();
        // Both adapters must exist before fillViews runs, because its updateEnabledState call
        // touches them.
        initBackAdapter();
    }

    /**
     * A saved front URL is wrapped in a single LocalMedia with only its path set, so the grid can
     * show the existing picture. The adapter takes the current editable flag at construction.
     */
    private void initFrontAdapter() {
        frontAdapter = new GridImageAddAndModifyAdapter(this, editable, false, frontAddListener);

        // When the URL is empty, the adapter starts with no picture and shows only its add
        // control.
        if (!TextUtils.isEmpty(teacherInfo.getCertificateFrontUrl())) {
            List<LocalMedia> mediaList = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(teacherInfo.getCertificateFrontUrl());
            mediaList.add(media);
            frontAdapter.setData(mediaList);
        }

        // The grid has one column, which fits the single allowed image.
        FullyGridLayoutManager recyclerLayoutManager = new FullyGridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(recyclerLayoutManager);
        // dip2px of 0 yields 0, so the decoration adds no spacing.
        int spacing = ScreenUtils.dip2px(this, 0);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(1, spacing, false));
        frontAdapter.setMaxSelectNum(1);
        binding.recycler.setAdapter(frontAdapter);
        // Tapping a picture opens a full-screen preview of this adapter's list.
        frontAdapter.setOnItemClickListener(this::previewFrontImage);
    }

    /**
     * This mirrors initFrontAdapter for the back photo, using recycler2 and the saved back URL.
     */
    private void initBackAdapter() {
        backAdapter = new GridImageAddAndModifyAdapter(this, editable, false, backAddListener);

        if (!TextUtils.isEmpty(teacherInfo.getCertificateBackUrl())) {
            List<LocalMedia> mediaList = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(teacherInfo.getCertificateBackUrl());
            mediaList.add(media);
            backAdapter.setData(mediaList);
        }

        FullyGridLayoutManager recyclerLayoutManager2 = new FullyGridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        binding.recycler2.setLayoutManager(recyclerLayoutManager2);
        int spacing2 = ScreenUtils.dip2px(this, 0);
        binding.recycler2.addItemDecoration(new GridSpacingItemDecoration(1, spacing2, false));
        backAdapter.setMaxSelectNum(1);
        binding.recycler2.setAdapter(backAdapter);
        backAdapter.setOnItemClickListener(this::previewBackImage);
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean useEventBus() {
        // Returning true lets changeInformation receive MyIdCard events.
        return true;
    }

    @Override
    public void onWindowReady() {
        // This populates the inputs once the window is ready, after initView has built the
        // adapters.
        fillViews();
    }

    // 加载失败
    public final void onReload() {
    }

    /**
     * Setting editing as well as editable keeps the edit button hidden when fillViews runs again
     * after returning from the next screen.
     */
    private void onEditClick(View v) {
        editing = true;
        editable = true;
        titleBar.setRightBtnVisible(false);
        updateEnabledState();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onNextClick(View v) {
        // checkInput returns true at once when editing is off, so a read-only record is still
        // copied back and passed on.
        if (checkInput()) {
            teacherInfo.setTeacherName(binding.teacherName.getText().toString());
            teacherInfo.setTel(binding.phone.getText().toString());
            teacherInfo.setEmail(binding.mail.getText().toString());
            // If neither radio button is checked, teacherInfo keeps the gender it already had.
            if (binding.nan.isChecked()) {
                teacherInfo.setGender("M");
            }

            if (binding.nv.isChecked()) {
                teacherInfo.setGender("F");
            }
            teacherInfo.setBirthday(binding.birthday.getText().toString());
            // This stores the label text shown in selectType.
            teacherInfo.setIdType(binding.selectType.getText().toString());
            teacherInfo.setCertificateNo(binding.certificateNo.getText().toString());

            certificateFrontMedia = frontAdapter.getData();
            certificateBackMedia = backAdapter.getData();
            // Request code 6 starts the bank page for a result. When it returns, onActivityResult
            // refills the views from the teacherInfo just written.
            ARouter.getInstance().build("/main/modify_teacher_information_bank").navigation(this, 6);
        }
    }

    private void onScanClick(View v) {
        // This starts the scanner. This activity takes card data only through the MyIdCard
        // subscriber below.
        ScannerActivity.start(context, this, "scanCard");
    }

    private void onBirthdayClick(View v) {
        // Calendar months count from 0: (2021, 11, 1) is 1 December 2021 and (1900, 0, 1) is
        // 1 January 1900.
        long maxDate = createCalendar(2021, 11, 1).getTimeInMillis();
        // Calendar.getInstance keeps the current time of day, so both bounds carry today's hour
        // and minute.
        long minData = createCalendar(1900, 0, 1).getTimeInMillis();
        // Because setCallBack(this) is used, the chosen date comes back through onDateSet.
        new TimePickerDialog.Builder()
                .setThemeColor(0xFFEEEEEE)
                .setToolBarTextColor(0xFFFFFFFF)
                .setMinMillseconds(minData)
                .setMaxMillseconds(maxDate)
                .setTitleStringId("选择日期")
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .build()
                .show(getSupportFragmentManager(), "年_月_日");
    }

    /**
     * set changes only year, month and day. The other fields keep the values from getInstance.
     */
    public final Calendar createCalendar(int year, int month, int date) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, date);
        return calendar;
    }

    /**
     * This runs on the main thread because it writes to views. Name and birthday are filled only
     * when empty, so typed values win. Gender is set whenever the card says "男" or "女". The type
     * label and number are always overwritten.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(MyIdCard cardEntity) {
        if (cardEntity != null) {
            LogUtils.log("getCardNumber===" + cardEntity.getCardNumber());
            if (TextUtils.isEmpty(binding.teacherName.getText().toString())) {
                binding.teacherName.setText(cardEntity.getName());
            }
            if ("男".equals(cardEntity.getSex())) {
                binding.info3.check(R.id.nan);
            }
            if ("女".equals(cardEntity.getSex())) {
                binding.info3.check(R.id.nv);
            }
            if (TextUtils.isEmpty(binding.birthday.getText().toString())) {
                binding.birthday.setText(cardEntity.getBirth());
            }
            binding.selectType.setText("身份证");
            binding.certificateNo.setText(cardEntity.getCardNumber());
        }
    }

    //根据已有信息填充界面
    public final void fillViews() {
        // This runs on first display and after every activity result, so it must stay idempotent.
        if (editing) {
            titleBar.setRightBtnVisible(false);
        }
        LogUtils.log("setInfo");
        // Enabled state is applied before the values are written.
        updateEnabledState();
        binding.teacherName.setText(teacherInfo.getTeacherName());
        binding.phone.setText(teacherInfo.getTel());
        binding.mail.setText(teacherInfo.getEmail());
        // "F" and "H" both check the female button. Any other value or null checks neither button,
        // leaving whatever was checked before.
        if ("M".equals(teacherInfo.getGender())) {
            binding.nan.setChecked(true);
        }
        if ("F".equals(teacherInfo.getGender()) || "H".equals(teacherInfo.getGender())) {
            binding.nv.setChecked(true);
        }
        binding.birthday.setText(teacherInfo.getBirthday());
        // The stored codes map to display labels. Any other value leaves the selectType text
        // unchanged.
        if ("ID_Card".equals(teacherInfo.getIdType())) {
            binding.selectType.setText("身份证");
        } else if ("Psa_Port".equals(teacherInfo.getIdType())) {
            binding.selectType.setText("护照");
        } else if ("HK_Card".equals(teacherInfo.getIdType())) {
            binding.selectType.setText("港澳通行证");
        }
        binding.certificateNo.setText(teacherInfo.getCertificateNo());
    }
    /**
     * One flag governs every input, both grids, their add and delete controls, and the scan
     * button. The adapters are notified so their item views redraw with the new controls.
     */
    public final void updateEnabledState() {
        binding.teacherName.setEnabled(editable);
        binding.phone.setEnabled(editable);
        binding.mail.setEnabled(editable);
        binding.nan.setEnabled(editable);
        binding.nv.setEnabled(editable);
        binding.birthday.setEnabled(editable);
        binding.selectType.setEnabled(editable);
        binding.certificateNo.setEnabled(editable);
        binding.recycler.setEnabled(editable);
        binding.recycler2.setEnabled(editable);
        frontAdapter.setAddAndDeleteEnabled(editable);
        frontAdapter.notifyDataSetChanged();
        backAdapter.setAddAndDeleteEnabled(editable);
        backAdapter.notifyDataSetChanged();
        binding.scanCard.setEnabled(editable);
    }
    /**
     * The click position indexes the front adapter's list. Nothing opens when the list is empty,
     * and the preview disables downloading.
     */
    private void previewFrontImage(View v, int position) {
        List<LocalMedia> selectList = frontAdapter.getData();
        if (selectList.size() > 0) {
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList);
        }
    }

    private void previewBackImage(View v, int position) {
        List<LocalMedia> selectList = backAdapter.getData();
        if (selectList.size() > 0) {
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList);
        }
    }

    //检查是否存在未填写的信息
    public final boolean checkInput() {
        // Checks run top to bottom, and the first failure shows its toast and returns. For
        // example, an empty phone shows only "手机号码格式错误", and later fields are not checked.
        if (!editable) {
            return true; //不可编辑时跳过检查
        }
        if (!checkNotEmpty(binding.teacherName.getText().toString(), "请输入教师姓名！")) {
            return false;
        }
        String phone = binding.phone.getText().toString();
        // The pattern comes from resources. String.matches needs the whole number to match, not
        // just a part of it.
        String pattern = getResources().getString(R.string.regex_phone_number);
        if (StringUtils.isEmpty(phone) || !phone.matches(pattern)) {
            XToastUtils.showToast("手机号码格式错误");
            return false;
        }
        String mail = binding.mail.getText().toString();
        // Email is optional and is validated only when something was typed.
        if (!TextUtils.isEmpty(mail) && !isValidEmail(mail)) {
            XToastUtils.showToast("邮箱格式不正确");
            return false;
        }
        if (!checkNotEmpty(binding.birthday.getText().toString(), "请输入出生日期！")) {
            return false;
        }

        String cardNumber = binding.certificateNo.getText().toString();
        // For example, "护照" with "E1234" passes because it is not empty, while "身份证" with the same
        // number must also satisfy IdCardUtil.
        String cardType = binding.selectType.getText().toString();
        // The number goes through IdCardUtil unless a passport or HK/Macau pass is selected.
        if (StringUtils.isEmpty(cardNumber) || (!"护照".equals(cardType) && !"港澳通行证".equals(cardType)
                && !IdCardUtil.isValidCardNumber(cardNumber))) {
            XToastUtils.showToast("证件号码格式错误");
            return false;
        }
        List<LocalMedia> frontMedia = frontAdapter.getData();
        List<LocalMedia> backMedia = backAdapter.getData();
        // A null or empty list from either grid fails, checking front before back.
        if (frontMedia == null || frontMedia.size() == 0) {
            XToastUtils.showToast("请上传证件照正面");
            return false;

        }
        if (backMedia == null || backMedia.size() == 0) {
            XToastUtils.showToast("请上传证件照反面");
            return false;
        }
        return true;
    }
    /**
     * This shows the given message and returns false for null or empty text, so callers can return
     * false straight away.
     */
    public static boolean checkNotEmpty(String text, String errorMessage) {
        if (TextUtils.isEmpty(text)) {
            XToastUtils.showToast(errorMessage);
            return false;
        }
        return true;
    }

    //检查邮箱格式是否正确
    public boolean isValidEmail(String email) {
        String check = "^[A-Za-z0-9._\\u4e00-\\u9fa5-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$";
        // Surrounding spaces are ignored here, but onNextClick stores the untrimmed text.
        email = email.trim();
        return Pattern.matches(check, email);
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millseconds);
        Date time1 = calendar.getTime();
        SimpleDateFormat simpleDataFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String formatStr = simpleDataFormat.format(time1);
        binding.birthday.setText(formatStr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The screen is refilled from teacherInfo whatever the request code or result code.
        super.onActivityResult(requestCode, resultCode, data);
        fillViews();
    }

    private void onCardTypeClick(View v) {
        showCardTypeDialog();
    }

    /**
     * Choosing an item only changes the label text. checkInput and onNextClick read that text
     * directly.
     */
    public final void showCardTypeDialog() {
        final String[] items = {"身份证", "护照", "港澳通行证"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("选择证件类型")
                .setIcon(R.mipmap.ic_launcher)
                .setItems(items, (dialogInterface, i) ->
                        binding.selectType.setText(items[i]));
        builder.create().show();
    }

    /**
     * Upload callback. On success it only logs the message. On failure it shows a retry toast and
     * calls onReload on the activity, or shows the server's message when it sends one.
     */
    static class HttpUploadTeacherNoEmergencyInformation extends HttpCallBack {
        /**
         * A strong reference is kept. onFailure and onSuccess call onReload on it, and onCancel
         * and onFinish use its loadingDialog.
         */
        public ModifyTeacherInformationBase activity;

        public HttpUploadTeacherNoEmergencyInformation(ModifyTeacherInformationBase activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(HttpEntity resultBean, String message) {
            if (resultBean.isSuccess()) {
                LogUtils.log(message);
            } else if (TextUtils.isEmpty(resultBean.getMsg())) {
                XToastUtils.showToast("网络异常，请重试");
                activity.onReload();
            } else {
                XToastUtils.showToast(resultBean.getMsg());
            }

        }

        @Override
        public void onCancel() {
            super.onCancel();
            // The activity's loadingDialog must be non-null here.
            activity.loadingDialog.show();
        }

        @Override
        public void onFailure(int errorCode,  String message) {
            XToastUtils.showToast("网络异常，请重试");
            activity.onReload();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // The loading dialog is dismissed once the request ends.
            activity.loadingDialog.dismiss();
        }
    }

    // 提交教师信息回调
    static class HttpCommitTeacherNoEmergencyInformation extends HttpCallBack {
        /**
         * A strong reference is kept. Its onReload is called on failure, and its loadingDialog is
         * shown or dismissed around the request.
         */
        public ModifyTeacherInformationBase activity;

        public HttpCommitTeacherNoEmergencyInformation(ModifyTeacherInformationBase activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(HttpEntity resultBean, String message) {
            // On success the user goes on to the submit-done page. Otherwise a retry toast is shown
            // and onReload is called, or the server's message is shown when it sends one.
            if (resultBean.isSuccess()) {
                // 提交成功则跳到完成页面
                XToastUtils.showToastSequence("提交成功");
                // This navigates without a context or request code, so no result comes back to
                // this screen.
                ARouter.getInstance().build("/main/modify_teacher_information_submit").navigation();
            } else if (TextUtils.isEmpty(resultBean.getMsg())) {
                XToastUtils.showToast("网络异常，请重试");
                activity.onReload();
            } else {
                XToastUtils.showToast(resultBean.getMsg());
            }
        }

        @Override
        public void onFailure(int errorCode, String message) {
            XToastUtils.showToast("网络异常，请重试");
            // This uses the same retry path as a success response that carries no message.
            activity.onReload();
        }

        @Override
        public void onCancel() {
            super.onCancel();
            activity.loadingDialog.show();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // The loading dialog is dismissed once the commit request ends.
            activity.loadingDialog.dismiss();
        }
    }
}
