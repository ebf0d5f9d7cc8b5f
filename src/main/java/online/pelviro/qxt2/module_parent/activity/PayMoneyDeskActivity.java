/*
 * A payment desk screen shows the order total and two fixed payment channels, then drives a
 * payment in three server steps. Confirm sends placeOrder with the intent's orderId and the
 * selected channel's interface ID. A successful reply's data is handed to PayUtils, with a result
 * listener registered in PayListenerUtils. A reported SDK success is then checked by queryOrder
 * before events are posted and the screen closes to the order list. When the server says another
 * parent is paying, a dialog can call closeLastPay, which restarts the SDK step on success.
 * ARouter injection in initView must run before the total is shown, and onWindowReady fills the
 * channel list that every server call reads through the adapter's selected entry.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.PaymentExceptionEnum;
import online.pelviro.qxt2.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.InterfaceParamEntity;
import online.pelviro.qxt2.common_base.entity.PayEndDate;
import online.pelviro.qxt2.common_base.entity.PersonalItem;
import online.pelviro.qxt2.common_base.manage.ActivityManage;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.pay.PayListenerUtils;
import online.pelviro.qxt2.common_base.pay.PayResultListener;
import online.pelviro.qxt2.common_base.pay.PayUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.PriceUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.PayTypeAdapter;
import online.pelviro.qxt2.module_parent.databinding.ActivityPayMoneyDeskBinding;
import online.pelviro.qxt2.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付收银台
 */
@Route(path = "/parent/pay_money_desk")
public class PayMoneyDeskActivity extends BaseViewBindingActivity<ActivityPayMoneyDeskBinding> {

    /**
     * Holds the payment channel rows; its selected entry supplies the interface ID for placeOrder,
     * queryOrder and closeLastPay and the entity passed to PayUtils.
     */
    public PayTypeAdapter adapter;

    /**
     * Set from the "totalPrice" extra by ARouter injection; only used for the amount label.
     */
    @Autowired(name = "totalPrice")
    public float totalPrice;
    //注册编号
    @Autowired(name = "enrollmentId")
    public String enrollmentId;

    /**
     * Order sent to placeOrder and queryOrder; closeLastPay instead receives an order number taken
     * from the server's reply.
     */
    @Autowired(name = "orderId")
    public String orderId;

    @Override
    public void initView() {
        // Must come first: it copies the intent extras into totalPrice, enrollmentId and orderId,
        // which the label below and all later requests read.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(R.string.lable_app_cashier_desk);
        titleBar.setLeftClickListener(this::onBackClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new PayTypeAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onPayTypeItemClick);
        // Shows the formatted total followed by the yuan unit.
        binding.tvTotalPrice.setText(String.format("%s 元", PriceUtils.formatPrice(totalPrice)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_money_desk;
    }

    @Override
    public void onWindowReady() {
        // Runs after initView, so the adapter created there already exists when the list is
        // filled.
        initPayTypes();
    }

    @Override
    public void initData() {
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press event is handled, so holding the back key does not open a dialog
        // per repeat.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showExitDialog();
            // Not passing the event to super keeps the default back action from closing the
            // screen; leaving happens only through the exit dialog.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Drops the payment result listener added in startPayment, whose callbacks call back into
        // this activity.
        PayListenerUtils.getInstance(this).clearListeners();
        super.onDestroy();
    }

    /**
     * 返回点击事件
     */
    private void onBackClick(View view) {
        showExitDialog();
    }

    /**
     * 支付方式点击事件
     */
    private void onPayTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter named adapter shadows the field, so the field is reached through this.
        this.adapter.setSelectedPosition(position);
    }

    /**
     * 确认支付点击事件
     */
    private void onConfirmClick(View view) {
        //向服务器请求支付
        submitPayment();
    }

    /**
     * 退出收银台
     */
    private void exitDesk(DialogInterface dialog, int which) {
        // Matches the dialog click-listener signature so it can be passed as a method reference in
        // showExitDialog.
        finish();
    }

    /**
     * 确认支付
     */
    public final void submitPayment() {
        // The loading dialog is shown in onCancel and dismissed in onFinish.
        HttpStudentUtils.getInstance().placeOrder(this, orderId, adapter.getSelectedEntity().getInterfaceId(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String summary) {
                if (httpEntity.isSuccess()) {
                    // A failure while launching the SDK is printed and shown as a toast; the desk
                    // stays open.
                    try {
                        // The reply's data becomes the order ID passed to the payment SDK.
                        PayMoneyDeskActivity.launchPayment(PayMoneyDeskActivity.this, httpEntity.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                        XToastUtils.showToast("支付失败");
                    }
                } else {
                    // Error1 shows the server's own message, while Error3, Error6 and Error7 show
                    // the enum's fixed text; any other code falls back to the server message.
                    if (httpEntity.getCode() == PaymentExceptionEnum.Error1.getCode()) {
                        XToastUtils.showToast(httpEntity.getMsg());
                    } else if (httpEntity.getCode() == PaymentExceptionEnum.Error3.getCode()) {
                        XToastUtils.showToast(PaymentExceptionEnum.Error3.getMessage());
                    } else if (httpEntity.getCode() == PaymentExceptionEnum.Error6.getCode()) {
                        XToastUtils.showToast(PaymentExceptionEnum.Error6.getMessage());
                    } else if (httpEntity.getCode() == PaymentExceptionEnum.Error7.getCode()) {
                        XToastUtils.showToast(PaymentExceptionEnum.Error7.getMessage());
                    } else if (httpEntity.getCode() == PaymentExceptionEnum.Error5.getCode()) {

                        // For Error5 the message field carries the other payment's order number;
                        // this local shadows the orderId field and is sent on to closeLastPay
                        // through retryPayment.
                        String orderId = httpEntity.getMsg();

                        CustomTwoButtonTipDialog dialog = new CustomTwoButtonTipDialog.Builder(PayMoneyDeskActivity.this)
                                .setMessage("目前有其他家长正在为该学生付款，您是否继续付款，继续将关闭其他付款。")
                                .setCancelButton("停止支付", (dialogInterface, which) -> {
                                    dialogInterface.dismiss();
                                    // Stopping closes the order details screen and this desk, then
                                    // opens the student order list.
                                    ActivityManage.getInstance().finishActivityByClass(StudentOrderDetailsActivity.class);
                                    PayMoneyDeskActivity.this.finish();
                                    ARouter.getInstance().build("/parent/student_order").navigation();
                                })
                                .setConfirmButton("继续支付", (dialogInterface, which) -> {
                                    dialogInterface.dismiss();
                                    // Continuing asks the server to close the other payment and
                                    // start a new one (see requestPayment).
                                    PayMoneyDeskActivity.retryPayment(PayMoneyDeskActivity.this, orderId);
                                }).create();
                        dialog.show();
                    } else {
                        XToastUtils.showToast(httpEntity.getMsg());
                    }
                }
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

        });
    }

    /**
     * 拉起第三方支付
     */
    public final void startPayment(String orderId) {
        // Clearing first keeps a single listener, so repeated attempts do not trigger several
        // result checks for one payment.
        PayListenerUtils.getInstance(this).clearListeners();
        PayListenerUtils.getInstance(this).addListener(new PayResultListener() {
            @Override
            public void onSuccess(String orderId) {
                LogUtils.log("支付成功");
                //请求服务器查询支付状态，确保没问题之后再提示成功
                PayMoneyDeskActivity.recheckPayResult(PayMoneyDeskActivity.this);
            }

            @Override
            public void onFail(String orderId, String msg) {
                XToastUtils.showToast("支付失败");
                LogUtils.log("支付失败");
            }

            @Override
            public void onCancel(String orderId) {
                XToastUtils.showToast("支付取消");
                LogUtils.log("支付取消");
            }
        });
        // Starts the SDK for the selected channel; the outcome arrives later through the listener
        // registered above.
        PayUtils.getInstance(this).pay(adapter.getSelectedEntity(), orderId);
    }

    /**
     * 请求服务器支付结果
     */
    public final void queryPayResult() {
        // Queries with the intent's orderId field, not the order ID the SDK reports to the
        // listener.
        HttpStudentUtils.getInstance().queryOrder(this, orderId, adapter.getSelectedEntity().getInterfaceId(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
                // Each dismissal first checks that the screen is not finishing and the dialog
                // exists, since this reply can arrive after an SDK round trip.
                if (!isFinishing() && loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String summary) {
                if (httpEntity.isSuccess()) {
                    PayEndDate date = JSON.parseObject(httpEntity.getData(), PayEndDate.class);
                    // Any nonzero bookkeeping status counts as not yet settled: the server message
                    // is shown and the desk stays open.
                    if (date.getBookkeepingStatus() != 0) {
                        XToastUtils.showToast(httpEntity.getMsg());
                        if (!isFinishing() && loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        return;
                    }
                    XToastUtils.showToastSequence("支付成功！");
                    if (!isFinishing() && loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // Notifies EventBus subscribers of a PersonalItem and a StudentOrderItemEx
                    // event before the screens close.
                    EventBus.getDefault().post(new PersonalItem());
                    EventBus.getDefault().post(new StudentOrderItemEx()); // 发送通知
                    // Same exit sequence as stopping in the Error5 dialog: close order details and
                    // this desk, then open the student order list.
                    ActivityManage.getInstance().finishActivityByClass(StudentOrderDetailsActivity.class);
                    PayMoneyDeskActivity.this.finish();
                    ARouter.getInstance().build("/parent/student_order").navigation();
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                    if (!isFinishing() && loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (!isFinishing() && loadingDialog != null) {
                    loadingDialog.show();
                }
            }

        });
    }

    /**
     * Builds two fixed channels: WeChat with interface type 0 and ID "001", Alipay with type 1 and
     * ID "002". The ID is what the server requests send, and each call replaces the adapter's
     * data.
     */
    public final void initPayTypes() {
        InterfaceParamEntity wechat = new InterfaceParamEntity();
        wechat.setChnName("微信");
        wechat.setInterfaceType(0);
        wechat.setDisabled(true);
        wechat.setFullName("微信支付");
        wechat.setInterfaceId("001");
        wechat.setShortName("微信支付001");
        InterfaceParamEntity ali = new InterfaceParamEntity();
        ali.setChnName("支付宝");
        ali.setInterfaceType(1);
        ali.setDisabled(true);
        ali.setFullName("支付宝支付");
        ali.setInterfaceId("002");
        ali.setShortName("支付宝支付002");
        List<InterfaceParamEntity> list = new ArrayList<>();
        list.add(wechat);
        list.add(ali);
        adapter.setNewInstance(list);
    }

    /**
     * 退出收银台对话框
     */
    public final void showExitDialog() {
        // The cancel button finishes the desk through exitDesk; the confirm button's handler does
        // nothing, so the user stays on the desk.
        CustomTwoButtonTipDialog dialog = new CustomTwoButtonTipDialog.Builder(this, false)
                .setMessage("退出收银台页面，订单将被取消，请尽快完成支付。")
                .setCancelButton("取消支付", this::exitDesk)
                .setConfirmButton("继续支付", PayMoneyDeskActivity::noOpDialogClick).create();
        dialog.show();
    }

    /**
     * 该方法不做任何操作
     */
    public static void noOpDialogClick(DialogInterface dialog, int which) {

    }

    /**
     * 选择支付期间关闭上次支付
     *
     * @param orderNo 前一个订单号
     */
    public final void requestPayment(String orderNo) {

        // Closes the previous payment, identified by enrollmentId, the earlier order number and
        // the selected channel, and on success launches the SDK with the returned data.
        InterfaceParamEntity interfaceParamEntity = adapter.getSelectedEntity();
        HttpStudentUtils.getInstance().closeLastPay(this, enrollmentId, orderNo, interfaceParamEntity.getInterfaceId(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String summary) {
                if (httpEntity.isSuccess()) {
                    // Unlike submitPayment, a failure thrown while launching the SDK is not caught
                    // here.
                    PayMoneyDeskActivity.launchPayment(PayMoneyDeskActivity.this, httpEntity.getData());
                } else {
                    // Error2 and Error4 are handled only here; Error6 also closes to the order
                    // list, and unknown codes show a generic close-failed message.
                    if (httpEntity.getCode() == PaymentExceptionEnum.Error1.getCode()) {
                        XToastUtils.showToast(httpEntity.getMsg());
                    } else if (httpEntity.getCode() == PaymentExceptionEnum.Error2.getCode()) {
                        XToastUtils.showToast(PaymentExceptionEnum.Error2.getMessage());
                    } else if (httpEntity.getCode() == PaymentExceptionEnum.Error3.getCode()) {
                        XToastUtils.showToast(PaymentExceptionEnum.Error3.getMessage());
                    } else if (httpEntity.getCode() == PaymentExceptionEnum.Error4.getCode()) {
                        XToastUtils.showToast(PaymentExceptionEnum.Error4.getMessage());
                    } else if (httpEntity.getCode() == PaymentExceptionEnum.Error5.getCode()) {

                        CustomTwoButtonTipDialog dialog = new CustomTwoButtonTipDialog.Builder(PayMoneyDeskActivity.this)
                                .setMessage("目前有其他家长正在为该学生付款，您是否继续付款，继续将关闭其他付款。")
                                .setCancelButton("停止支付", (dialogInterface, which) -> {
                                    dialogInterface.dismiss();
                                    ActivityManage.getInstance().finishActivityByClass(StudentOrderDetailsActivity.class);
                                    PayMoneyDeskActivity.this.finish();
                                    ARouter.getInstance().build("/parent/student_order").navigation();
                                })
                                .setConfirmButton("继续支付", (dialogInterface, which) -> {
                                    dialogInterface.dismiss();
                                    // Passes this reply's message as the next order number, so the
                                    // server may ask again and the dialog can repeat.
                                    PayMoneyDeskActivity.retryPayment(PayMoneyDeskActivity.this, httpEntity.getMsg());
                                }).create();
                        dialog.show();
                    } else if (httpEntity.getCode() == PaymentExceptionEnum.Error6.getCode()) {
                        XToastUtils.showToast((PaymentExceptionEnum.Error6.getMessage()));
                        ActivityManage.getInstance().finishActivityByClass(StudentOrderDetailsActivity.class);
                        PayMoneyDeskActivity.this.finish();
                        ARouter.getInstance().build("/parent/student_order").navigation();
                    } else if (httpEntity.getCode() == PaymentExceptionEnum.Error7.getCode()) {
                        XToastUtils.showToast((PaymentExceptionEnum.Error7.getMessage()));
                    } else {
                        XToastUtils.showToast("支付关闭失败，请重试");
                    }
                }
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

        });
    }

    public static void launchPayment(PayMoneyDeskActivity activity, String orderId) {
        // Delegates to startPayment; used by both the placeOrder and closeLastPay success paths.
        activity.startPayment(orderId);
    }

    public static void retryPayment(PayMoneyDeskActivity activity, String originalTradeNo) {
        // Delegates to requestPayment with the order number of the payment to close.
        activity.requestPayment(originalTradeNo);
    }

    public static void recheckPayResult(PayMoneyDeskActivity activity) {
        // Delegates to queryPayResult after the SDK reports success.
        activity.queryPayResult();
    }

    /**
     * A standalone HTTP callback that only shows toasts and drives the given activity's loading
     * dialog.
     */
    public static class PayCallBack extends HttpCallBack {
        /**
         * Must be assigned before the request ends, because onFinish and onCancel read its
         * loadingDialog directly.
         */
        public PayMoneyDeskActivity activity;

        @Override
        public void onFailure(int code, String msg) {
            XToastUtils.showToast(msg);
        }

        @Override
        public void onSuccess(HttpEntity httpEntity, String summary) {
            if (httpEntity.isSuccess()) {
                XToastUtils.showToastSequence("支付成功！");
            } else {
                XToastUtils.showToast(httpEntity.getMsg());
            }
        }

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
    }
}
