/*
 * Lets the user edit one detail field, choosing the editor from the routed type: a dictionary
 * spinner for gender or ethnicity, a year-month-day wheel picker for birth date, a yes/no radio
 * group with a text box, or a plain multi-line text box. initView injects the route extras and
 * wires the title bar. onWindowReady shows the matching container and seeds it from oldValue, and
 * the spinner, picker and radio listeners keep the current choice in fields. On confirm, the
 * choice is checked and posted as a ModifyInformationEvent carrying recordId, and the screen
 * finishes; an empty or unmatched choice shows a toast instead and keeps the screen open.
 */
package online.pelviro.qxt2.view_product.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.contrarywind.view.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.constants.ModifyInformationType;
import online.pelviro.qxt2.view_product.databinding.ActivityModifyInformationMultipleBinding;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 详细信息更改多选一和文本界面
 * 如果是选择框事件
 * type  ModifyInformationType.GENDER  性别
 *          ModifyInformationType.FOLK 民族
 * tv_id: 详细信息模块中的选项的id
 * title : 显示在标题中  如 民族
 */
@Route(path = "/view_product/parent/activity_modify_information_multiple")
public class ModifyInformationMultipleActivity extends BaseViewBindingActivity<ActivityModifyInformationMultipleBinding> {
    /**
     * Selects which editor is shown and how confirm builds its event; it is compared against the
     * ModifyInformationType constants.
     */
    @Autowired(name = "type")
    public int modifyType;
    /**
     * Passed back unchanged in every posted event so the receiver can tell which field was edited.
     */
    @Autowired(name = "tv_id")
    public int recordId;
    /**
     * Previous value used to pre-fill the editor; for the birth date it must parse as yyyy-MM-dd,
     * or the picker opens on the current date.
     */
    @Autowired(name = "oldString")
    public String oldValue;
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "tipStr")
    public String tipText;

    /**
     * Current spinner text for the gender editor; it starts as oldValue and is matched against
     * dictList texts on confirm.
     */
    public String gender;
    public String folk;
    /**
     * Picked date formatted as yyyy-MM-dd and posted as the event value on confirm.
     */
    public String birthDate;

    /**
     * Spinner display texts, appended in the same order as dictList, so after a single load a
     * spinner position indexes both lists alike.
     */
    public final List<String> optionTexts = new ArrayList<>();
    public final List<DictEntity> dictList = new ArrayList<>();

    @Override
    public void initView() {
        // Fills the Autowired fields from the route extras; it must run before title is read
        // below, or the title bar would get null.
        ARouter.getInstance().inject(this);

        titleBar.setTitle(title);
        titleBar.setLeftClickListener(v -> onBackClicked(v));
        titleBar.setOnRightBtnClick(v -> onConfirmClicked(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_information_multiple;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onWindowReady() {
        // 性别选择
        if (modifyType == ModifyInformationType.GENDER){
            binding.llNationSelectContainer.setVisibility(View.VISIBLE);
            //初始化选项列表
            loadFolkList("Sexes");
            // The spinner only shows oldValue as text; gender is set too, so confirming without
            // touching the spinner still resolves to the old choice once the dictionary has
            // loaded.
            if (!TextUtils.isEmpty(oldValue)){
                binding.spinner.setText(oldValue);
                this.gender = oldValue;
            }
            // position indexes optionTexts, which the dictionary load filled in the same order it
            // handed to the spinner.
            binding.spinner.setOnItemSelectedListener((materialSpinner, position, id, item) -> {
                LogUtils.d("性别", optionTexts.get(position));
                gender = optionTexts.get(position);
            });
        }
        // 民族选择
        if (modifyType == ModifyInformationType.FOLK){
            binding.llNationSelectContainer.setVisibility(View.VISIBLE);
            loadFolkList("Folk");
            if (!TextUtils.isEmpty(oldValue)){
                binding.spinner.setText(oldValue);
                this.folk = oldValue;
            }
            binding.spinner.setOnItemSelectedListener((materialSpinner, position, id, item) -> {
                LogUtils.d("民族", optionTexts.get(position));
                folk = optionTexts.get(position);
            });
        }
        // 日期选择
        if (modifyType == ModifyInformationType.BIRTH_DATE){
            binding.llDateSelectContainer.setVisibility(View.VISIBLE);
            // Stays null when oldValue is empty, unparseable or parses to null; showDatePicker
            // then starts from the current time.
            Calendar selectedDate = null;
            if (!TextUtils.isEmpty(oldValue)){
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                try {
                    Date oldDate = dateFormat.parse(oldValue);
                    if (oldDate != null) {
                        selectedDate = Calendar.getInstance();
                        selectedDate.setTime(oldDate);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            showDatePicker(selectedDate);
        }else {
            binding.llDateSelectContainer.setVisibility(View.GONE);
        }
        // 有无选择加文本
        if (modifyType == ModifyInformationType.SELECT_AND_TEXT){
            binding.llSelectAndTextContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tipText)){
                binding.etMultiLine.setHintText(tipText);
            }
            if (!TextUtils.isEmpty(oldValue)){
                // A stored value means the yes option was chosen before, so the text box is shown
                // holding that text.
                binding.rbChooseNo.setChecked(false);
                binding.rbChooseYes.setChecked(true);
                binding.etMultiLine.setContentText(oldValue);
                binding.etMultiLine.setVisibility(View.VISIBLE);
            }else{
                binding.rbChooseNo.setChecked(true);
                binding.rbChooseYes.setChecked(false);
                binding.etMultiLine.setVisibility(View.GONE);
            }
            // Registered after the initial checks above, so that pre-selection does not run
            // onHasValueChanged.
            binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onHasValueChanged(group,checkedId));

        }else {
            binding.llSelectAndTextContainer.setVisibility(View.GONE);
        }

        // 多项文本
        if (modifyType == ModifyInformationType.MULTI_TEXT){
            binding.llMultiTextContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tipText)){
                binding.etMulti.setHintText(tipText);
            }
            if (!TextUtils.isEmpty(oldValue)){
                binding.etMulti.setContentText(oldValue);
            }
        }else {
            binding.llMultiTextContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Any checked id other than the no button shows the text box, so checking yes reveals it.
     */
    private void onHasValueChanged(RadioGroup radioGroup,int checkedId){
        if (checkedId == R.id.rb_choose_no){
            binding.etMultiLine.setVisibility(View.GONE);
        }else {
            binding.etMultiLine.setVisibility(View.VISIBLE);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Dispatches on modifyType; each branch either posts one event and finishes, or shows a toast
     * and leaves the screen open.
     */
    private void onConfirmClicked(View view) {
        // 性别选择确认
        if (modifyType == ModifyInformationType.GENDER){
            // If gender matches no dict text, for example because the list has not loaded or
            // oldValue is absent from it, no event is posted and a toast asks for a choice.
            if (!TextUtils.isEmpty(gender)){
                for (DictEntity dictEntity : dictList) {
                    if (dictEntity.getDictText().equals(this.gender)){
                        ModifyInformationEvent event = new ModifyInformationEvent(recordId, gender);
                        // The event carries the shown text and, as its value, the dictionary id of
                        // the entry whose text matched.
                        event.setValue(dictEntity.getDictID());
                        EventBus.getDefault().post(event);
                        finish();
                        return;
                    }
                }
                XToastUtils.showToast("请选择性别");
            }else{
                XToastUtils.showToast("请选择性别");
            }
        }
        // 民族选择确认
        if (modifyType == ModifyInformationType.FOLK){
            if (!TextUtils.isEmpty(folk)){
                for (DictEntity dictEntity : dictList) {
                    if (dictEntity.getDictText().equals(this.folk)){
                        ModifyInformationEvent event = new ModifyInformationEvent(recordId, folk);
                        event.setValue(dictEntity.getDictID());
                        EventBus.getDefault().post(event);
                        finish();
                        return;
                    }
                }
                XToastUtils.showToast("请选择民族");
            }else{
                XToastUtils.showToast("请选择民族");
            }
        }
        // 出生年月日
        if (modifyType == ModifyInformationType.BIRTH_DATE){
            if (!TextUtils.isEmpty(birthDate)){
                EventBus.getDefault().post(new ModifyInformationEvent(recordId,birthDate));
                finish();
            }else{
                XToastUtils.showToast("请选择出生日期");
            }
        }
        // 有无选择加文本
        if (modifyType == ModifyInformationType.SELECT_AND_TEXT){
            // Built with only recordId; success and message below record whether no was picked and
            // what text was given.
            ModifyInformationEvent event = new ModifyInformationEvent(recordId);
            if (binding.rbChooseNo.isChecked()){
                // No option: success false with an empty message, posted without checking the text
                // box.
                event.setSuccess(false);
                event.setMessage("");
            }else {
                boolean empty = binding.etMultiLine.getContentText() == null
                        || TextUtils.isEmpty(binding.etMultiLine.getContentText());
                if (empty){
                    // Yes option with empty text: the toast names the field via title and nothing
                    // is posted.
                    XToastUtils.showToast("请填写"+title);
                    return;
                }
                event.setSuccess(true);
                event.setMessage(binding.etMultiLine.getContentText());
            }
            EventBus.getDefault().post(event);
            finish();
        }
        // 实现多项文本
        if (modifyType == ModifyInformationType.MULTI_TEXT){
            boolean empty = binding.etMulti.getContentText() == null
                    || TextUtils.isEmpty(binding.etMulti.getContentText());
            if (!empty){
                EventBus.getDefault().post(new ModifyInformationEvent(recordId,binding.etMulti.getContentText()));
                finish();
            }else{
                XToastUtils.showToast("请填写其他信息");
            }
        }
    }

    /**
     * Final-selection callback for the picker; it has no body, since birthDate already follows
     * each wheel change through formatBirthDate.
     */
    public static void onDateSelect(Date date, View view) {
    }

    private void formatBirthDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // birthDate is set when the picker opens, to the date it shows, and on every wheel change.
        birthDate = dateFormat.format(date);
    }

    /**
     * Opens the embedded wheel picker at calendar, or at the current time when calendar is null,
     * limited to a fixed range.
     */
    public final void showDatePicker(Calendar calendar) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so 0 is January and 11 below is December; the time of day
        // stays the one getInstance returned.
        startDate.set(1990, 0, 1); // 最小日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(2025, 11, 31); // 最大日期
        // Seeds birthDate before any wheel moves: a start earlier than the range minimum or later
        // than the maximum stores the minimum, otherwise the start itself is stored, so confirming
        // at once still has a date.
        formatBirthDate((calendar.before(startDate) || calendar.after(endDate) ? startDate : calendar).getTime());

        BasePickerView pickerView = new TimePickerBuilder(this, ModifyInformationMultipleActivity::onDateSelect)
                .setLayoutRes(R.layout.layout_picker_view_custom, ModifyInformationMultipleActivity::onPickerLayout)
                .setTimeSelectChangeListener(this::formatBirthDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.parseColor("#F6F6F6"))
                .setContentTextSize(19)
                .setLineSpacingMultiplier(4.0f)
                .setDate(calendar)
                .setItemVisibleCount(3)
                .setDividerType(WheelView.DividerType.WRAP)
                .setRangDate(startDate, endDate)
                .setDecorView(binding.llDateSelectContainer)
                .setOutSideCancelable(false)
                .build();

        // Together with setOutSideCancelable(false), neither the back key nor an outside tap
        // closes the picker, so it stays inside llDateSelectContainer while the screen is open.
        pickerView.setKeyBackCancelable(false);
        pickerView.show();
    }
    public static void onPickerLayout(View view) {
        // 自定义布局的样式配置回调
    }
    /**
     * 加载下拉列表
     */
    public final void loadFolkList(String type){
        HttpStudentUtils.getInstance().getDicts(this, type, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast("获取民族列表失败，请退出重试");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading dialog is dismissed once the request finishes.
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity response, String responseString) {
                if (response.isSuccess()){
                    // The response data is parsed as a JSON array of DictEntity.
                    List<DictEntity> dictEntities = JSON.parseArray(response.getData(), DictEntity.class);
                    dictList.addAll(dictEntities);
                    // Texts are taken from dictList after the append, keeping both lists in the
                    // same order.
                    for (DictEntity dictEntity : dictList){
                        optionTexts.add(dictEntity.getDictText());
                    }
                    binding.spinner.setItems(optionTexts);
                }else{
                    // A non-success reply leaves both lists unchanged and shows the server
                    // message.
                    XToastUtils.showToast(response.getMsg());
                }
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
