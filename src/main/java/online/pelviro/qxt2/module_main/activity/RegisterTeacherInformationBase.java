/*
 * Form screen for a teacher's basic registration details: name, phone, email, gender, birthday,
 * certificate type and number, and one front and one back certificate photo. Static fields hold
 * the shared state: registerInfo carries the entered data across instances, and editable,
 * modifiable and isEditing decide whether inputs are enabled and whether a modify button appears.
 * initView wires the title bar, buttons and two single-image grids, seeding each grid from a
 * stored certificate URL, and fillForm then copies registerInfo into the inputs. Pressing next
 * validates the form, writes the fields into registerInfo, stores both image lists statically and
 * opens the bank-information route for a result. A MyIdCard event fills the name and birthday if
 * they are blank, and overwrites the gender, certificate type and number.
 */
package online.pelviro.qxt2.module_main.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.activity.ScannerActivity;
import online.pelviro.qxt2.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt2.common_base.entity.MyIdCard;
import online.pelviro.qxt2.common_base.utils.GlideEngine;
import online.pelviro.qxt2.common_base.utils.IdCardUtil;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.databinding.ActivityRegisterTeacherInformationBaseBinding;
import online.pelviro.qxt2.module_main.entity.TeacherRegisterInfoEntity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/register_teacher_information_base")
public class RegisterTeacherInformationBase extends BaseViewBindingActivity<ActivityRegisterTeacherInformationBaseBinding> implements OnDateSetListener {


    public static int imageCount;
    public static List<LocalMedia> frontImages;//身份证正面图片
    public static List<LocalMedia> backImages;//身份证反面图片
    public static List<LocalMedia> extraImages;
    public GridImageAddAndModifyAdapter frontAdapter;//图片选择适配器
    public GridImageAddAndModifyAdapter backAdapter;//图片选择适配器

    /**
     * Opens the picture selector for exactly one image and preselects what the front grid already
     * holds. MyResultCallback bound to frontAdapter then replaces the grid's list with the new
     * choice rather than adding to it.
     */
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener frontAddListener = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter adapter) {
            PictureSelector.create(RegisterTeacherInformationBase.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .isReturnEmpty(true)
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isPreviewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isCompress(true)// 是否压缩
                    .synOrAsy(true)
                    .compressQuality(80)// 图片压缩后输出质量 0~ 100
                    .selectionData(frontAdapter.getData())
                    .minimumCompressSize(200)// 小于多少kb的图片不压缩
                    .forResult(new MyResultCallback(frontAdapter));
        }
    };

    /**
     * Same selector setup as frontAddListener, but it preselects from and writes back to
     * backAdapter.
     */
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener backAddListener = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter adapter) {
            PictureSelector.create(RegisterTeacherInformationBase.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .isReturnEmpty(true)
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isPreviewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isCompress(true)// 是否压缩
                    .synOrAsy(true)
                    .compressQuality(80)// 图片压缩后输出质量 0~ 100
                    .selectionData(backAdapter.getData())
                    .minimumCompressSize(200)// 小于多少kb的图片不压缩
                    .forResult(new MyResultCallback(backAdapter));
        }
    };

    /**
     * Puts the selector's result into one grid adapter. The class is static and holds the adapter
     * only weakly, so a result arriving after the adapter is gone is dropped and the activity is
     * not kept alive.
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        public final WeakReference<GridImageAddAndModifyAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAddAndModifyAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setData(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            LogUtils.d("TAG", "PictureSelector Cancel");
        }
    }
    /**
     * Static, so it outlives any single instance of this screen: onNextClick writes into it, and
     * initView and fillForm read from it.
     */
    public static TeacherRegisterInfoEntity registerInfo  = new TeacherRegisterInfoEntity();
    /**
     * When false, validateInput passes without any checks and setFieldsEnabled disables every
     * input, the scan button and the image add/delete controls.
     */
    public static boolean editable = true;//是否可修改
    /**
     * Only while isEditing is false does initView put a modify button on the title bar.
     */
    public static boolean modifiable = false;//是否可显示修改按钮
    /**
     * Set by onModifyClick; afterwards initView no longer adds the modify button and fillForm
     * hides it.
     */
    public static boolean isEditing =false;//是否在编辑模式
    /**
     * Used up by one back press: if true it is reset and the screen closes; otherwise back goes
     * through LoginActivity.fetchRegisterStatus.
     */
    public static boolean finishOnBack = false;

    /**
     * Static entry point the HTTP callbacks use to reach reload on a given instance.
     */
    public static void reloadActivity(RegisterTeacherInformationBase base) {
        base.reload();
    }

    /**
     * Turns a read-only view into editing. Both flags are static, so later instances also open in
     * edit mode with the modify button hidden.
     */
    private void onModifyClick(View v){
        isEditing = true;
        editable = true;
        titleBar.setRightBtnVisible(false);
        setFieldsEnabled();
    }

    private void onBackClick(View view) {
        if (finishOnBack) {
            finishOnBack = false;
            finish();
        } else {
            LoginActivity.fetchRegisterStatus(this);
        }
    }

    /**
     * Fields are written only after validateInput passes; with editing off it always passes, so
     * the read-only values shown are copied back as they are.
     */
    private void onNextClick(View view) {
        if (!validateInput()) return;
        registerInfo.setTeacherName(binding.teacherName.getText().toString());// 姓名
        registerInfo.setTel(binding.phone.getText().toString());//电话
        registerInfo.setEmail(binding.mail.getText().toString());//邮箱
        // If neither radio is checked, registerInfo keeps whatever gender it had before.
        if(binding.nan.isChecked()){
            registerInfo.setGender("M");
        }
        if(binding.nv.isChecked()){
            registerInfo.setGender("F");
        }
        registerInfo.setBirthday(binding.birthday.getText().toString());//生日
        // Stores the label shown, such as 护照, not the ID_Card, Psa_Port or HK_Card codes that
        // fillForm maps from.
        registerInfo.setIdType(binding.selectType.getText().toString());//证件类型
        registerInfo.setCertificateNo(binding.certificateNo.getText().toString());//证件号码
        frontImages = frontAdapter.getData();
        backImages = backAdapter.getData();
        // Request code 6; onActivityResult refills the form for any request code, so the form
        // reflects registerInfo when that screen returns.
        ARouter.getInstance().build("/main/register_teacher_information_bank").navigation(this,6);
    }

    private void onScanClick(View view) {
        ScannerActivity.start(context,RegisterTeacherInformationBase.this, "scanCard");
    }

    /**
     * The latest date is December 1 of the year two before now: if the current year is Y, the
     * range ends at Y-2, month 12, day 1. The picker starts at createCalendar(1900,1,1).
     */
    private void onBirthdayClick(View view) {
        int currentYear =Calendar.getInstance().get(Calendar.YEAR);
        long minDate = createCalendar(1900,1,1).getTimeInMillis();
        long maxDate = createCalendar(currentYear-2,12,1).getTimeInMillis();
        // setCallBack(this) sends the chosen time to onDateSet.
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setThemeColor(0xFFEEEEEE)
                .setToolBarTextColor(0xFFFFFFFF)
                .setMinMillseconds(minDate)
                .setMaxMillseconds(maxDate)
                .setTitleStringId("选择日期")
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(RegisterTeacherInformationBase.this)
                .setCyclic(false)
                .build();
        dialog.show(getSupportFragmentManager(), "年_月_日");
    }

    private void onCertTypeClick(View view) {
        showCertTypeDialog();
    }

    /**
     * Opens a full-screen preview at the tapped position with downloading turned off; an empty
     * grid does nothing.
     */
    private void previewFrontImages(View v, int position) {
        List<LocalMedia> data = frontAdapter.getData();
        if (data.size() > 0) {
            PictureSelector.create(RegisterTeacherInformationBase.this).themeStyle(online.pelviro.qxt2.module_main.R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, data);
        }
    }

    /**
     * Same as previewFrontImages, but over the back grid's list.
     */
    private void previewBackImages(View v, int position) {
        List<LocalMedia> data = backAdapter.getData();
        if (data.size() > 0) {
            PictureSelector.create(RegisterTeacherInformationBase.this).themeStyle(online.pelviro.qxt2.module_main.R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, data);
        }
    }

    /**
     * Checks follow the order of the form and stop at the first failure, which shows its own
     * toast; false keeps the user on this page.
     */
    public final boolean validateInput() {
        if(!editable){//如果该页面不可编辑（即查看信息），直接执行下一步
            return true;
        }
        if (!checkNotEmpty(binding.teacherName.getText().toString(), "请输入教师姓名！")) return false;
        String phone = binding.phone.getText().toString();
        String phoneRegex = getResources().getString(online.pelviro.qxt2.module_main.R.string.regex_phone_number);
        // The phone must be non-empty and match, as a whole, the regex stored in the
        // regex_phone_number string resource.
        if(StringUtils.isEmpty(phone)|| !phone.matches(phoneRegex)){
            XToastUtils.showToast("手机号码格式错误");
            return false;
        }

        String mail = binding.mail.getText().toString();
        // Email is optional: a blank value passes, anything else must satisfy isValidEmail.
        if(!TextUtils.isEmpty(mail)&&!isValidEmail(mail)){
            XToastUtils.showToast("邮箱格式不正确");
            return false;
        }
        if (!checkNotEmpty(binding.birthday.getText().toString(), "请输入出生日期！")) return false;

        // Throws NullPointerException if the field reports no text, rather than failing
        // validation.
        String certificateNo =Objects.requireNonNull(binding.certificateNo.getText()).toString();
        String certType = binding.selectType.getText().toString();
        // Any label other than passport or the Hong Kong/Macau pass, including an empty one, is
        // treated as an ID card and must pass IdCardUtil.isValidCardNumber; the other two only
        // need a non-empty number.
        boolean isIdCard = !"护照".equals(certType) && !"港澳通行证".equals(certType);
        if(StringUtils.isEmpty(certificateNo)|| (isIdCard && !IdCardUtil.isValidCardNumber(certificateNo))){
            XToastUtils.showToast("证件号码格式错误");
            return false;
        }

        List<LocalMedia> front = frontAdapter.getData();
        List<LocalMedia> back = backAdapter.getData();
        // Both certificate photos are required; a null or empty list fails.
        if(front==null|| front.size()==0){
            XToastUtils.showToast("请上传证件照正面");
            return false;
        }
        if(back==null|| back.size()==0){
            XToastUtils.showToast("请上传证件照反面");
            return false;
        }
        return true;
    }
    /**
     * Returns false and shows the message for null or empty text, so callers can chain checks with
     * an early return.
     */
    public static boolean checkNotEmpty(String text, String message) {
        if (TextUtils.isEmpty(text)) {
            XToastUtils.showToast(message);
            return false;
        }
        return true;
    }
    public boolean isValidEmail(String email) {
        String regExp
                = "^[A-Za-z0-9\u4e00-\u9fa5._+-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$";
        return Pattern.matches(regExp, email.trim());
    }
    /**
     * Month is 1-based here and shifted to Calendar's 0-based month, so (1900,1,1) becomes January
     * 1. Hour, minute, second and millisecond keep their current values.
     */
    public final Calendar createCalendar(int year,int month, int day) {
        Calendar c =Calendar.getInstance();
        c.set(year, month - 1, day);
        return c;
    }
    /**
     * The subscription asks for the main thread, so views are updated directly. Gender changes
     * only for 男 or 女, and any other value leaves the radios untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(MyIdCard idCard) {
        if (idCard != null) {
            LogUtils.log("getCardNumber===" + idCard.getCardNumber());

            // 更新身份信息
            if (TextUtils.isEmpty(binding.teacherName.getText().toString())) {
                binding.teacherName.setText(idCard.getName());
            }

            if ("男".equals(idCard.getSex())) {
                binding.info3.check(online.pelviro.qxt2.module_main.R.id.nan);
            }
            if ("女".equals(idCard.getSex())) {
                binding.info3.check(online.pelviro.qxt2.module_main.R.id.nv);
            }

            if (TextUtils.isEmpty(binding.birthday.getText().toString())) {
                binding.birthday.setText(idCard.getBirth());
            }

            // The type is always set to the ID card label, whatever was selected before.
            binding.selectType.setText("身份证");
            binding.certificateNo.setText(idCard.getCardNumber());
        }
    }

    public final void reload(){

    }

    /**
     * 将注册信息填入对应位置
     */
    public final void fillForm(){
        // In edit mode the modify button is hidden again, in case it is showing.
        if(isEditing){
            titleBar.setRightBtnVisible(false);
        }
        LogUtils.log("setInfo");
        // setFieldsEnabled uses frontAdapter and backAdapter, so this must run after initView has
        // created them.
        setFieldsEnabled();
        binding.teacherName.setText(registerInfo.getTeacherName());
        binding.phone.setText(registerInfo.getTel());
        binding.mail.setText(registerInfo.getEmail());
        // M checks nan, and F or H checks nv. Any other value, including null, leaves the radios
        // as they were.
        if("M".equals(registerInfo.getGender())){
            binding.nan.setChecked(true);
        }
        if("F".equals(registerInfo.getGender())||"H".equals(registerInfo.getGender())){
            binding.nv.setChecked(true);
        }
        binding.birthday.setText(registerInfo.getBirthday());
        // Maps the stored type codes to the labels the dialog uses; an unknown code leaves the
        // type text unchanged.
        if("ID_Card".equals(registerInfo.getIdType())){
            binding.selectType.setText("身份证");
        }else if("Psa_Port".equals(registerInfo.getIdType())){
            binding.selectType.setText("护照");
        }else if("HK_Card".equals(registerInfo.getIdType())){
            binding.selectType.setText("港澳通行证");
        }
        binding.certificateNo.setText(registerInfo.getCertificateNo());
    }

    /**
     * 按是否可修改设置各输入控件的可用状态
     */
    public final void setFieldsEnabled() {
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
        // Each adapter gets the same flag, so its add and delete controls follow it, and
        // notifyDataSetChanged redraws the grid with the change.
        frontAdapter.setAddAndDeleteEnabled(editable);frontAdapter.notifyDataSetChanged();
        backAdapter.setAddAndDeleteEnabled(editable);backAdapter.notifyDataSetChanged();
        binding.scanCard.setEnabled(editable);
    }

    public final void showCertTypeDialog() {
        final String[] items =  {"身份证", "护照", "港澳通行证"};
        new AlertDialog.Builder(this)
                .setTitle("选择证件类型")
                .setIcon(online.pelviro.qxt2.module_main.R.mipmap.ic_launcher)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's index in items, so the label, not a code,
                        // lands in selectType.
                        binding.selectType.setText(items[which]);
                    }
                })
                .create().show();
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Formats the picked time as yyyy-MM-dd: for example, month 3 and day 5 of year Y shows as
        // Y-03-05.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
        binding.birthday.setText(date);
    }

    @Override
    public void initView() {
        // Nationality is set to China every time the view initialises, whatever registerInfo held
        // before.
        registerInfo.setNationality("China");//国籍
        if(!editable){
            titleBar.setTitle("查看信息");
        }else{
            titleBar.setTitle("完善基础信息");
        }
        if(modifiable&&!isEditing){
            titleBar.setRightBtnText("修改");
            titleBar.setOnRightBtnClick(this::onModifyClick);
        }
        ARouter.getInstance().inject(this);
        titleBar.setLeftClickListener(this::onBackClick);
        titleBar.setDividerVisible(false);
        binding.btnConfirm.setText("下一步");
        binding.btnConfirm.setOnClickListener(this::onNextClick);
        binding.scanCard.setOnClickListener(this::onScanClick);
        // 选择生日
        binding.birthday.setOnClickListener(this::onBirthdayClick);
        //选择证件类型
        binding.selectType.setOnClickListener(this::onCertTypeClick);

        // A stored front URL becomes one LocalMedia whose path is that URL, so the grid shows it
        // before the user picks anything.
        frontAdapter = new GridImageAddAndModifyAdapter(this,editable,false, frontAddListener);
        if (!TextUtils.isEmpty(registerInfo.getCertificateFrontUrl())) {
            List<LocalMedia> initList = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(registerInfo.getCertificateFrontUrl());
            initList.add(media);
            frontAdapter.setData(initList);
        }
        // One column with zero dp spacing, so each grid shows its single image full width.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(RegisterTeacherInformationBase.this,
                1, GridLayoutManager.VERTICAL, false);
        int spacing = ScreenUtils.dip2px(RegisterTeacherInformationBase.this, 0);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(1,
                spacing, false));
        frontAdapter.setMaxSelectNum(1);
        binding.recycler.setAdapter(frontAdapter);
        frontAdapter.setOnItemClickListener((v, position) -> {
            previewFrontImages(v,position);
        });

        // Same setup as the front grid, using the back URL and the back recycler.
        backAdapter = new GridImageAddAndModifyAdapter(this,editable,false, backAddListener);
        if (!TextUtils.isEmpty(registerInfo.getCertificateBackUrl())) {
            List<LocalMedia> initList = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(registerInfo.getCertificateBackUrl());
            initList.add(media);
            backAdapter.setData(initList);
        }
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(RegisterTeacherInformationBase.this,
                1, GridLayoutManager.VERTICAL, false);
        binding.recycler2.setLayoutManager(manager2);
        binding.recycler2.addItemDecoration(new GridSpacingItemDecoration(1,
                spacing, false));
        backAdapter.setMaxSelectNum(1);
        binding.recycler2.setAdapter(backAdapter);
        backAdapter.setOnItemClickListener((v, position) -> {
            previewBackImages(v,position);
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return online.pelviro.qxt2.module_main.R.layout.activity_register_teacher_information_base;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
    @Override
    public boolean shouldHideKeyboardOnTouch() {
        return true;
    }
    /**
     * Refills the form for every request code and result, including a cancelled one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fillForm();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onWindowReady() {
        fillForm();
    }
}
