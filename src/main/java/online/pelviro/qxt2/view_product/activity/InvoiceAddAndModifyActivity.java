/*
 * Screen for creating, editing or deleting an invoice template that is either personal or company.
 * initView injects the routed extras, then wires the title bar, the radio group and the delete
 * button's visibility, and populateView fills the form from invoiceModelItem. isCompany is the
 * state the methods share: populateView and the radio listener set it, and submit reads it to pick
 * which fields to validate and send. Add, update and delete requests each post an InvoiceModelItem
 * on EventBus and finish the activity only when the server reports success.
 */
package online.pelviro.qxt2.view_product.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Objects;
import java.util.regex.Pattern;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.TransInformation;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityInvoiceAddAndModifyBinding;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增或编辑电子发票模板
 */
@Route(path = "/view_product/parent/invoice_add_and_modify")
public class InvoiceAddAndModifyActivity extends BaseViewBindingActivity<ActivityInvoiceAddAndModifyBinding> {

    /**
     * Null when no template was passed, in which case populateView leaves the form empty.
     */
    @Autowired(name = "InvoiceModelItem")
    public InvoiceModelItem invoiceModelItem;
    /**
     * Drives the delete button's visibility and, together with invoiceModelItem, whether submit
     * adds or updates.
     */
    @Autowired(name = "isNew")
    public boolean isNew = true;
    /**
     * Starts on the personal form; set by populateView and onTypeChanged, and read by submit and
     * addTemplate as the company flag.
     */
    public boolean isCompany = false;


    @Override
    public void initView() {
        // Must run before isNew is read below, or the delete button would always follow the
        // default of true.
        ARouter.getInstance().inject(this);

        titleBar.setTitle(R.string.label_invoice_setting);
        // Leaving goes through a confirmation dialog instead of closing directly.
        titleBar.setLeftClickListener(v -> showExitDialog());
        titleBar.setOnRightBtnClick(v -> onSaveClicked());

        //纳税人识别码的显示转换
        binding.etCompanyCode.setTransformationMethod(new TransInformation());
        //监听选中
        binding.radioGroup.setOnCheckedChangeListener(this::onTypeChanged);
        if (isNew) {
            binding.btnDelete.setVisibility(View.GONE);
        } else {
            binding.btnDelete.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_add_and_modify;
    }

    @Override
    public void onWindowReady() {
        populateView();  // 页面初始化时填充数据
    }

    public final void populateView() {

        if (invoiceModelItem == null) return;

        // Any customer type other than "Personal", including null, is shown as a company template.
        if (!"Personal".equals(invoiceModelItem.getCustomerType())) {
            // 公司发票
            binding.llCompanyContainer.setVisibility(View.VISIBLE);
            binding.llPersonalContainer.setVisibility(View.GONE);

            binding.etCompanyName.setText(invoiceModelItem.getCustomerName());
            binding.etCompanyCode.setText(invoiceModelItem.getCustomerCode());
            binding.etCompanyEmail.setText(invoiceModelItem.getReceiverMail());

            isCompany = true;
            binding.rbType1.setChecked(false);
            binding.rbType2.setChecked(true);
        } else {
            // 个人发票
            binding.llCompanyContainer.setVisibility(View.GONE);
            binding.llPersonalContainer.setVisibility(View.VISIBLE);

            binding.etPersonalName.setText(invoiceModelItem.getCustomerName());
            binding.etPersonalEmail.setText(invoiceModelItem.getReceiverMail());

            isCompany = false;
            binding.rbType1.setChecked(true);
            binding.rbType2.setChecked(false);
        }
    }

    @Override
    public void initData() {
        // The listener is set even when the button is hidden for new templates.
        binding.btnDelete.setOnClickListener(this::showDeleteDialog);
    }

    private void showDeleteDialog(View v) {

        // Cancel only dismisses the dialog; confirm starts the delete request.
        new CustomTwoButtonTipDialog.Builder(this)
                .setMessage("您确认要删除该模板？")
                .setCancelButton("取消", InvoiceAddAndModifyActivity::dismissDialog)
                .setConfirmButton("删除", this::confirmDelete)
                .create()
                .show();

    }

    private void onTypeChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves isCompany and the visible form unchanged.
        if (checkedId == R.id.rb_type1) {
            isCompany = false;
            binding.llPersonalContainer.setVisibility(View.VISIBLE);
            binding.llCompanyContainer.setVisibility(View.GONE);
        } else if (checkedId == R.id.rb_type2) {
            isCompany = true;
            binding.llCompanyContainer.setVisibility(View.VISIBLE);
            binding.llPersonalContainer.setVisibility(View.GONE);
        }
    }

    private void showExitDialog() {
        new CustomTwoButtonTipDialog.Builder(this, false)
                .setMessage("信息尚未保存，您确定要退出此次编辑？")
                .setCancelButton("取消", InvoiceAddAndModifyActivity::ignoreClick)
                .setConfirmButton("退出", this::onExitConfirmed)
                .create()
                .show();
    }

    /**
     * Does nothing itself; the exit dialog's cancel button relies on this no-op.
     */
    public static void ignoreClick(DialogInterface dialog, int which) {
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        finish();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onSaveClicked() {
        submit();
    }

    private void confirmDelete(DialogInterface dialog, int which) {
        // The request is asynchronous, so the dialog closes at once without waiting for the
        // result.
        deleteTemplate();
        dialog.dismiss();
    }

    /**
     * Sends the model id with the edited fields so the server changes the existing template.
     */
    public void updateTemplate(String modelId, String name, boolean company, String code, String email) {
        // 调用 HttpStudentUtils 提交
        HttpStudentUtils.getInstance().submitInvoiceTemplateWithId(this, modelId, name, company, code, email, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String errorString) {
                XToastUtils.showToast("修改发票模板失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the loading dialog once the request ends.
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity info, String responseMsgStr) {
                if (info.isSuccess()) {
                    //发布事件通知模板已变更
                    EventBus.getDefault().post(new InvoiceModelItem());
                    finish();
                } else {
                    XToastUtils.showToast(info.getMsg());
                }
            }
        });
    }


    public final void addTemplate(String name, String compCode, String email) {

        // The company flag comes from the isCompany field, not from a parameter.
        HttpStudentUtils.getInstance().submitInvoiceTemplate(this, name, isCompany, compCode, email, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String errorString) {
                XToastUtils.showToast("添加发票模板失败");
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
            public void onSuccess(HttpEntity info, String responseMsgStr) {
                if (info.isSuccess()) {
                    //发布事件通知模板已变更
                    EventBus.getDefault().post(new InvoiceModelItem());
                    finish();
                } else {
                    XToastUtils.showToast(info.getMsg());
                }
            }
        });
    }

    public final void submit() {
        // Fields are read from whichever form isCompany selects, so the hidden form's contents are
        // ignored.
        String name, compCode, email;

        if (isCompany) {
            // requireNonNull throws if the EditText returns null text instead of showing a toast.
            name = Objects.requireNonNull(binding.etCompanyName.getText()).toString();
            compCode = Objects.requireNonNull(binding.etCompanyCode.getText()).toString();
            email = Objects.requireNonNull(binding.etCompanyEmail.getText()).toString();

            if (TextUtils.isEmpty(name)) {
                XToastUtils.showToast("单位名称不能为空");
                return;
            }
            // Only the company form requires a taxpayer code; the email check below is shared.
            if (TextUtils.isEmpty(compCode)) {
                XToastUtils.showToast("纳税人识别码不能为空");
                return;
            }

        } else {
            name = Objects.requireNonNull(binding.etPersonalName.getText()).toString();
            email = Objects.requireNonNull(binding.etPersonalEmail.getText()).toString();
            // Personal templates always send an empty code.
            compCode = "";

            if (TextUtils.isEmpty(name)) {
                XToastUtils.showToast("个人名称不能为空");
                return;
            }
        }

        // 通用校验
        email = email.trim();
        // Only the email is trimmed; name and code are checked and sent as typed, so a name of "
        // " passes the empty check.
        if (TextUtils.isEmpty(email)) {
            XToastUtils.showToast("接收邮箱不能为空");
            return;
        }

        if (!isValidEmail(email)) {
            XToastUtils.showToast("接收邮箱格式不正确");
            return;
        }

        // Existing item → update; isNew with no item → add; isNew but an item was passed → update
        // that item instead of adding.
        if (!isNew) {
            updateTemplate(invoiceModelItem.getModelId(), name, isCompany, compCode, email);
        } else {
            if (invoiceModelItem == null) {
                addTemplate(name, compCode, email);
            } else {
                updateTemplate(invoiceModelItem.getModelId(), name, isCompany, compCode, email);
            }
        }
    }

    public boolean isValidEmail(String email) {
        // 去掉首尾空白后按正则校验邮箱格式
        String emailRegex = "^[A-Za-z0-9\\u4e00-\\u9fa5._+-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$";
        return Pattern.matches(emailRegex, email.trim());
    }

    public final void deleteTemplate() {
        // Deletes by the model id of the template passed in, so this is reached only from the
        // delete dialog.
        HttpStudentUtils.getInstance().removeInvoiceTemplate(this, invoiceModelItem.getModelId(), true, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String errorString) {
                // Shows the error string from the callback as it is, not a fixed message.
                XToastUtils.showToast(errorString);
            }

            @Override
            public void onSuccess(HttpEntity info, String responseMsgStr) {
                // Toast, change event and finish happen only when the server marks the response
                // successful; otherwise its message is shown and the screen stays open.
                if (info.isSuccess()) {
                    XToastUtils.showToastSequence("删除成功");
                    //发布事件通知模板已变更
                    EventBus.getDefault().post(new InvoiceModelItem());
                    finish();
                } else {
                    XToastUtils.showToast(info.getMsg());
                }
            }
        });
    }
}
