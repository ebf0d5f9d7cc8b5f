/*
 * Edits an invoice template as either a personal or a company form, switching between two layout
 * containers with a radio group and tracking the choice in isCompany. A template passed through
 * routing is copied into the form once the window is ready, and isNew decides whether the delete
 * button appears. Saving validates the fields of the chosen type and the email, then either
 * creates a template or updates the passed one by its model id. Create, update and delete each
 * post an empty InvoiceModelItem on the default EventBus on success and close the screen. The back
 * button asks for confirmation before leaving.
 */
package online.pelviro.qxt2.module_parent.activity;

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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityInvoiceAddAndModifyBinding;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加发票模板
 */
@Route(path = "/parent/invoice_add_and_modify")
public class InvoiceAddAndModifyActivity extends BaseViewBindingActivity<ActivityInvoiceAddAndModifyBinding> {

    /**
     * Null when no template was passed; fillForm then leaves the form blank, and saveInvoice adds
     * a new template when isNew is true.
     */
    @Autowired(name = "InvoiceModelItem")
    public InvoiceModelItem invoiceModelItem;

    /**
     * Defaults to true, and the injector keeps this value when the Intent has no "isNew" extra.
     */
    @Autowired(name = "isNew")
    public boolean isNew = true;

    /**
     * Picks which field set saveInvoice reads and which customer type is sent; it is changed by
     * the radio group and by fillForm.
     */
    public boolean isCompany = false; //是否是公司类型发票

    @Override
    public void initView() {
        // Fills invoiceModelItem and isNew, so it must come before the isNew check below.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(R.string.label_invoice_setting);
        titleBar.setLeftClickListener(this::onLeftClick);
        titleBar.setOnRightBtnClick(this::onSaveClick);

        binding.etCompanyCode.setTransformationMethod(new TransInformation());

        binding.radioGroup.setOnCheckedChangeListener(this::onTypeChanged);

        //是否要展示删除按钮，由页面传过来的isNew决定
        if (isNew){
            // A new template has nothing to delete.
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
        fillForm();
    }

    @Override
    public void initData() {
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
    }

    /**
     * 修改模板删除按钮
     * @param view
     */
    private void onDeleteClick(View view) {
        // Deletion starts only from the confirm button, and the dialog is dismissed right after
        // the request is started rather than after it completes.
        CustomTwoButtonTipDialog dialog = new CustomTwoButtonTipDialog.Builder(this)
                .setMessage("您确认要删除该模板？")
                .setCancelButton("取消", (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                })
                .setConfirmButton("删除", (dialogInterface, which) -> {
                    deleteInvoiceModel();
                    dialogInterface.dismiss();
                })
                .create();
        dialog.show();
    }

    /**
     * 左侧返回
     * @param view
     */
    private void onLeftClick(View view) {
        // Back always asks, even when nothing was edited; only the exit button finishes the
        // screen.
        CustomTwoButtonTipDialog dialog = new CustomTwoButtonTipDialog.Builder(this, false)
                .setMessage("信息尚未保存，您确定要退出此次编辑？")
                .setCancelButton("取消", (dialogInterface, which) -> {

                })
                .setConfirmButton("退出", (dialogInterface, which) -> {
                    finish();
                })
                .create();
        dialog.show();
    }

    /**
     * 保存模板
     * @param view
     */
    private void onSaveClick(View view) {
        saveInvoice();
    }

    /**
     * 修改发票模板的分类
     * @param group
     * @param checkedId
     */
    private void onTypeChanged(RadioGroup group, int checkedId){
        // Any other checked id leaves isCompany and the containers unchanged.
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

    public final void saveInvoice(){
        String invoiceName = "";
        String customerCode = "";
        String receiverEmail = "";
        // Only the fields of the selected type are read, so text typed into the hidden container
        // is ignored, and for a personal template customerCode stays an empty string. The name
        // and, for companies, the tax code may not be empty; the name is not trimmed, so a name
        // made only of spaces passes.
        if (isCompany){
            invoiceName = Objects.requireNonNull(binding.etCompanyName.getText()).toString();
            customerCode = Objects.requireNonNull(binding.etCompanyCode.getText()).toString();
            receiverEmail = Objects.requireNonNull(binding.etCompanyEmail.getText()).toString();
            if (TextUtils.isEmpty(invoiceName)){
                XToastUtils.showToast("单位名称不能为空");
                return;
            }

            if (TextUtils.isEmpty(customerCode)){
                XToastUtils.showToast("纳税人识别码不能为空");
                return;
            }

        } else {
            invoiceName = Objects.requireNonNull(binding.etPersonalName.getText()).toString();
            receiverEmail = Objects.requireNonNull(binding.etPersonalEmail.getText()).toString();
            if (TextUtils.isEmpty(invoiceName)){
                XToastUtils.showToast("个人名称不能为空");
                return;
            }
        }

        // Trimmed before both checks, so an email made only of spaces counts as empty, and the
        // trimmed value is the one sent.
        receiverEmail = receiverEmail.trim();
        if (TextUtils.isEmpty(receiverEmail)){
            XToastUtils.showToast("接收邮箱不能为空");
            return;
        }

        if (!isValidEmail(receiverEmail)){
            XToastUtils.showToast("接收邮箱格式不正确");
            return;
        }

        //新建
        if (isNew && invoiceModelItem == null){
            // Creates only when isNew is set and no template was passed; a passed template with
            // isNew true is updated instead.
            addInvoiceModel(invoiceName, customerCode, receiverEmail);
        } else {//编辑模式,修改发票
            updateInvoiceModel(invoiceModelItem.getModelId(),invoiceName,isCompany,customerCode,receiverEmail);
        }
    }

    /**
     * 判断邮箱是否合格
     * @param email
     * @return
     */
    public boolean isValidEmail(String email) {
        // Local part: Latin letters, digits, Chinese characters, dot, underscore, plus or hyphen.
        // Domain: at least two labels joined by dots, each made of letters, digits, underscore or
        // hyphen. A domain with no dot fails, and so does any text with a second at sign.
        String regex = "^[A-Za-z0-9\\u4e00-\\u9fa5._+-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$";
        return Pattern.matches(regex,  email.trim());
    }

    /**
     * 添加发票模板数据请求
     * @param invoiceName：抬头
     * @param customerCode：税号
     * @param receiverEmail：接收邮箱
     */
    public final void addInvoiceModel(String invoiceName, String customerCode, String receiverEmail){
        // The type is sent as the value of the isCompany field at the time of the call.
        HttpStudentUtils.getInstance().createInvoiceTemplate(this, invoiceName, isCompany, customerCode, receiverEmail, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                // A fixed failure text is shown in place of the message passed in.
                XToastUtils.showToast("添加发票模板失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String info) {
                if (entity.isSuccess()){
                    // The new, empty item is only a change signal, and the screen closes
                    // afterwards.
                    InvoiceModelItem event = new InvoiceModelItem();
                    EventBus.getDefault().post(event);
                    finish();
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * 删除发票模板
     */
    public final void deleteInvoiceModel(){
        // Uses the passed template's id; unlike the other requests, this one does not show the
        // loading dialog.
        HttpStudentUtils.getInstance().removeInvoiceTemplate(this, invoiceModelItem.getModelId(), true, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(HttpEntity entity, String info) {
                if (entity.isSuccess()){
                    XToastUtils.showToastSequence("删除成功");
                    InvoiceModelItem event = new InvoiceModelItem();
                    EventBus.getDefault().post(event);
                    finish();
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * 用传入的模板回填表单
     */
    public final void fillForm(){
        // Without a template the form keeps its layout defaults.
        if (invoiceModelItem ==null){
            return;
        }

        //类型(CustomerType): string
        //名称(CustomerName): string
        //纳税人识别码(CustomerCode): string
        //邮箱(ReceiverMail): string
        if (!"Personal".equals(invoiceModelItem.getCustomerType())){//非个人
            //切到公司Layout
            binding.llCompanyContainer.setVisibility(View.VISIBLE);
            // Any customer type other than "Personal", null included, is shown as a company,
            // because equals is called on the literal.
            binding.llPersonalContainer.setVisibility(View.GONE);

            binding.etCompanyName.setText(invoiceModelItem.getCustomerName());
            binding.etCompanyCode.setText(invoiceModelItem.getCustomerCode());
            binding.etCompanyEmail.setText(invoiceModelItem.getReceiverMail());

            // isCompany has to match the shown container, because saveInvoice picks its fields by
            // it.
            isCompany = true;
            binding.rbType1.setChecked(false);
            binding.rbType2.setChecked(true);
        } else {
            //切到个人
            binding.llCompanyContainer.setVisibility(View.GONE);
            binding.llPersonalContainer.setVisibility(View.VISIBLE);

            // The personal layout has no tax code field, so CustomerCode is not shown for personal
            // templates.
            binding.etPersonalName.setText(invoiceModelItem.getCustomerName());
            binding.etPersonalEmail.setText(invoiceModelItem.getReceiverMail());

            isCompany = false;
            binding.rbType1.setChecked(true);
            binding.rbType2.setChecked(false);
        }
    }

    /**
     * 更改发票模板信息数据请求
     * @param modelId：模板id
     * @param invoiceName:发票抬头
     * @param isCompany：是否为公司
     * @param code：统一社会信用代码
     * @param receiverEmail：接收邮箱
     */
    public void updateInvoiceModel(String modelId, String invoiceName, boolean isCompany, String code, String receiverEmail){
        // The isCompany parameter here shadows the field, and saveInvoice passes the field's
        // value.
        HttpStudentUtils.getInstance().saveInvoiceTemplate(this, modelId, invoiceName, isCompany, code, receiverEmail, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast("修改发票模板失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String info) {
                if (entity.isSuccess()){
                    InvoiceModelItem event = new InvoiceModelItem();
                    EventBus.getDefault().post(event);
                    finish();
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

}
