/*
 * Shows one editing screen whose content depends on infoType: a dictionary-backed spinner for sex
 * or folk, an embedded year-month-day picker for the birthday, a yes/no choice with optional text,
 * or free multi-line text. initView injects the intent extras and wires the title bar.
 * onWindowReady then shows the matching section, prefills it from oldValue and attaches listeners
 * that record the choice in fields. onSaveClicked checks the recorded value for the same mode,
 * posts a ModifyInformationEvent tagged with targetId on the default EventBus and finishes,
 * leaving the caller to apply the change.
 */
package online.pelviro.qxt2.module_parent.activity;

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
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.constants.ModifyInformationType;
import online.pelviro.qxt2.module_parent.databinding.ActivityModifyInformationMultipleBinding;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/parent/activity_modify_information_multiple")
public class ModifyInformationMultipleActivity extends BaseViewBindingActivity<ActivityModifyInformationMultipleBinding> {

    @Autowired(name = "title")
    public String title;
    @Autowired(name = "oldString")
    public String oldValue;
    @Autowired(name = "tipStr")
    public String tipText;
    /**
     * Picks which section onWindowReady shows and which branch onSaveClicked runs, by comparison
     * with the ModifyInformationType constants.
     */
    @Autowired(name = "type")
    public int infoType;
    /**
     * Passed back unchanged in every ModifyInformationEvent, so the receiver can tell which field
     * was edited.
     */
    @Autowired(name = "tv_id")
    public int targetId;

    /**
     * Filled only by loadDictList, in the same order as dictEntities, so a spinner index maps to
     * the same position in both lists.
     */
    public final List<String> displayNames = new ArrayList<>();
    public final List<DictEntity> dictEntities = new ArrayList<>();

    /**
     * Current choices for the sex, folk and birthday modes; onSaveClicked reads the one matching
     * infoType and refuses to save while it is empty.
     */
    public String selectedSex, selectedFolk, birthDate;

    @Override
    public void initView() {
        // Injection must run before title is read on the next line, otherwise the title bar and
        // every later mode check see unset fields.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(title);

        titleBar.setLeftClickListener(v -> onBackClicked(v));
        titleBar.setOnRightBtnClick(v -> onSaveClicked(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_information_multiple;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onWindowReady() {
        // 性别
        if (infoType == ModifyInformationType.SEX) {
            binding.llNationSelectContainer.setVisibility(View.VISIBLE);
            // loadDictList is asynchronous, so until it returns the spinner has no items and shows
            // only the oldValue text set below.
            loadDictList("Sexes");
            if (!TextUtils.isEmpty(oldValue)) {
                // Prefilled as plain text and copied into selectedSex, so saving without touching
                // the spinner keeps the old value if it appears in the dictionary.
                binding.spinner.setText(oldValue);
                selectedSex = oldValue;
            }
            binding.spinner.setOnItemSelectedListener(this::onSexSelected);
        }

        // 民族 Folk
        if (infoType == ModifyInformationType.FOLK) {
            binding.llNationSelectContainer.setVisibility(View.VISIBLE);
            loadDictList("Folk");
            if (!TextUtils.isEmpty(oldValue)) {
                binding.spinner.setText(oldValue);
                selectedFolk = oldValue;
            }
            binding.spinner.setOnItemSelectedListener(this::onFolkSelected);
        }

        // 出生日期
        if (infoType == ModifyInformationType.BIRTHDAY) {
            binding.llDateSelectContainer.setVisibility(View.VISIBLE);

            // Stays null when oldValue is empty or not in yyyy-MM-dd form, and showDatePicker then
            // falls back to today.
            Calendar selectedCal = null;
            if (!TextUtils.isEmpty(oldValue)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                try {
                    Date date = sdf.parse(oldValue);
                    if (date != null) {
                        selectedCal = Calendar.getInstance();
                        selectedCal.setTime(date);
                    }
                } catch (ParseException e) {
                    // A parse failure is only logged; the picker still opens, starting from today.
                    e.printStackTrace();
                }
            }

            showDatePicker(selectedCal);

        } else {
            binding.llDateSelectContainer.setVisibility(View.GONE);
        }

        // 是/否选择加文字说明，选“否”时隐藏输入框
        if (infoType == ModifyInformationType.SELECT_AND_TEXT) {
            binding.llSelectAndTextContainer.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(tipText)) {
                binding.etMultiLine.setHintText(tipText);
            }

            // Existing text means the answer was yes: an oldValue such as "peanut allergy" checks
            // yes and shows that text, while an empty oldValue checks no and hides the input.
            if (!TextUtils.isEmpty(oldValue)) {
                binding.rbChooseNo.setChecked(false);
                binding.rbChooseYes.setChecked(true);
                binding.etMultiLine.setContentText(oldValue);
                binding.etMultiLine.setVisibility(View.VISIBLE);
            } else {
                binding.rbChooseNo.setChecked(true);
                binding.rbChooseYes.setChecked(false);
                binding.etMultiLine.setVisibility(View.GONE);
            }

            // The listener is attached after the initial checks, so the prefill above does not
            // fire it; it only toggles the input's visibility.
            binding.radioGroup.setOnCheckedChangeListener(this::onHasContentChanged);

        } else {
            binding.llSelectAndTextContainer.setVisibility(View.GONE);
        }

        // 其他信息的修改
        if (infoType == ModifyInformationType.MULTI_TEXT) {
            binding.llMultiTextContainer.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(tipText)) {
                binding.etMulti.setHintText(tipText);
            }

            if (!TextUtils.isEmpty(oldValue)) {
                binding.etMulti.setContentText(oldValue);
            }

        } else {
            binding.llMultiTextContainer.setVisibility(View.GONE);
        }
    }

    /**
     * index is a position in displayNames, which is the list handed to the spinner in
     * loadDictList.
     */
    private void onSexSelected(MaterialSpinner spinner, int index, long id, Object item) {
        LogUtils.d("性别", displayNames.get(index));
        selectedSex = displayNames.get(index);
    }

    private void onFolkSelected(MaterialSpinner spinner, int index, long id, Object item) {
        LogUtils.d("民族", displayNames.get(index));
        selectedFolk = displayNames.get(index);
    }

    /**
     * Only visibility changes; text typed before switching to no stays in the field but is not
     * sent, because onSaveClicked tests rbChooseNo first.
     */
    private void onHasContentChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_choose_no) {
            binding.etMultiLine.setVisibility(View.GONE);
        } else {
            binding.etMultiLine.setVisibility(View.VISIBLE);
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Runs the branch whose mode equals infoType; each successful branch posts one
     * ModifyInformationEvent carrying targetId and then finishes, while a failed check shows a
     * toast and keeps the screen open.
     */
    private void onSaveClicked(View v) {
        //Sexes
        if (infoType == ModifyInformationType.SEX) {
            // Only a text found in dictEntities is sent, with its DictID as the value. If nothing
            // matches, for example while the list has not loaded, no event is sent and a toast
            // asks for a choice.
            if (!TextUtils.isEmpty(selectedSex)) {
                for (DictEntity sex : dictEntities) {
                    if (sex.getDictText().equals(selectedSex)) {
                        ModifyInformationEvent event = new ModifyInformationEvent(targetId, selectedSex);
                        event.setValue(sex.getDictID());
                        EventBus.getDefault().post(event);
                        finish();
                        return;
                    }
                }
                // Reached when selectedSex is set but matches no dictionary text.
                XToastUtils.showToast("请选择性别");
            } else {
                XToastUtils.showToast("请选择性别");
            }
        }

        // Folk
        if (infoType == ModifyInformationType.FOLK) {
            if (!TextUtils.isEmpty(selectedFolk)) {
                for (DictEntity folk : dictEntities) {
                    if (folk.getDictText().equals(selectedFolk)) {
                        ModifyInformationEvent event = new ModifyInformationEvent(targetId, selectedFolk);
                        event.setValue(folk.getDictID());
                        EventBus.getDefault().post(event);
                        finish();
                        return;//这里写return ,是将当前的逻辑区块执行完毕，而不是终止程序的意思，千万不要跟System.exit 弄混淆
                    }
                }
                // Same rule as for sex: a name without a dictionary entry is not sent.
                XToastUtils.showToast("请选择民族");
            } else {
                XToastUtils.showToast("请选择民族");
            }
        }

        // 出生日期返回时的数据回调
        if (infoType == ModifyInformationType.BIRTHDAY) {
            // Filled with the date shown when the picker opens, then updated on every wheel change.
            if (!TextUtils.isEmpty(birthDate)) {
                // Sent as the yyyy-MM-dd text only, with no dictionary value.
                ModifyInformationEvent event = new ModifyInformationEvent(targetId, birthDate);
                EventBus.getDefault().post(event);
                finish();
            } else {
                XToastUtils.showToast("请选择出生日期");
            }
        }

        // 是/否选择加文字说明
        if (infoType == ModifyInformationType.SELECT_AND_TEXT) {

            // Built with targetId only; success carries the yes/no answer and message carries the
            // text.
            ModifyInformationEvent event = new ModifyInformationEvent(targetId);
            if (binding.rbChooseNo.isChecked()) {
                // A no answer is always accepted and sends an empty message, whatever the hidden
                // input still holds.
                event.setSuccess(false);
                event.setMessage("");
            } else {
                if (binding.etMultiLine.getContentText() == null || TextUtils.isEmpty(binding.etMultiLine.getContentText())) {
                    XToastUtils.showToast("请填写" + title);
                    return;//这里写return ,是将当前的逻辑区块执行完毕，而不是终止程序的意思，千万不要跟System.exit 弄混淆
                }
                event.setSuccess(true);
                event.setMessage(binding.etMultiLine.getContentText());
            }
            EventBus.getDefault().post(event);
            finish();
        }

        // 其他信息的修改
        if (infoType == ModifyInformationType.MULTI_TEXT) {
            // The typed content is sent directly; whitespace-only text passes, since
            // TextUtils.isEmpty rejects only null or zero length.
            if (binding.etMulti.getContentText() != null && !TextUtils.isEmpty(binding.etMulti.getContentText())) {
                EventBus.getDefault().post(new ModifyInformationEvent(targetId, binding.etMulti.getContentText()));
                finish();
            } else {
                XToastUtils.showToast("请填写其他信息");
            }
        }
    }

    /**
     * 日期的字符串格式化
     */
    private void formatBirthDate(Date date) {
        // Locale.CHINA keeps digits and pattern fixed; a date on 2 March 2001 becomes
        // "2001-03-02".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        birthDate = format.format(date);
    }

    /**
     * 获取字典列表（性别或民族）
     */
    public final void loadDictList(String type) {
        // Each call appends to dictEntities and displayNames without clearing them, so one call
        // per screen keeps the lists matching the dictionary; onWindowReady calls it from the sex
        // or folk branch.
        HttpStudentUtils.getInstance().getDicts(this, type, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast("获取民族列表失败，请退出重试");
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
                if (entity.isSuccess()) {

                    // entity.getData() is parsed as a JSON array of DictEntity; each entry's
                    // DictText becomes a spinner item and its DictID is what onSaveClicked sends.
                    List<DictEntity> dictList = JSON.parseArray(entity.getData(), DictEntity.class);
                    dictEntities.addAll(dictList);

                    // Walks all of dictEntities, not just dictList, so displayNames mirrors it
                    // entry for entry.
                    for (DictEntity dictEntity : dictEntities) {
                        displayNames.add(dictEntity.getDictText());
                    }

                    binding.spinner.setItems(displayNames);

                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }


    /**
     * 展示日期选择器
     *
     * @param selectedCal 选中的日期
     */
    public final void showDatePicker(Calendar selectedCal) {
        // Null means no usable old date, so the wheels open on the current day.
        if (selectedCal == null) {
            selectedCal = Calendar.getInstance();
        }

        Calendar startCal = Calendar.getInstance();
        // Calendar months are zero-based, 0 here and 11 below meaning January and December, giving
        // the range 1990-01-01 to 2025-12-31; the current time of day is kept.
        startCal.set(1990, 0, 1);

        Calendar endCal = Calendar.getInstance();
        endCal.set(2025, 11, 31);
        // Seeds birthDate with the date the wheels will show, clamped to the range: an old value
        // of 1985-06-10 is before 1990-01-01, so birthDate starts as "1990-01-01", while
        // 2001-03-02 is kept as is.
        formatBirthDate((selectedCal.before(startCal) || selectedCal.after(endCal) ? startCal : selectedCal).getTime());

        // The change listener, not the confirm callback, records the date, so birthDate follows
        // every wheel scroll; setType shows year, month and day and hides hour, minute and second.
        BasePickerView pvTime = new TimePickerBuilder(this, ModifyInformationMultipleActivity::onTimeSelected)
                .setLayoutRes(R.layout.layout_picker_view_custom, ModifyInformationMultipleActivity::onPickerLayoutBind)
                .setTimeSelectChangeListener(this::formatBirthDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.parseColor("#F6F6F6"))
                .setContentTextSize(19)
                .setLineSpacingMultiplier(4.0F) // 选项高度（数值越大各选项间隔越大）
                .setDate(selectedCal) // 选中日期
                .setItemVisibleCount(3)
                .setDividerType(WheelView.DividerType.WRAP) //设置分割线的类型
                .setRangDate(startCal, endCal)  // 设置允许获取日期的范围
                .setDecorView(binding.llDateSelectContainer)
                .setOutSideCancelable(false)
                .build();

        // Neither the back key nor outside taps dismiss the picker, which is shown inside
        // llDateSelectContainer, so it stays open while the user picks a date and then saves from
        // the title bar.
        pvTime.setKeyBackCancelable(false);
        pvTime.show();
    }

    public static void onTimeSelected(Date date, View v) {
        // 选择结果由 formatBirthDate 实时记录
    }

    public static void onPickerLayoutBind(View view) {
    }
}
