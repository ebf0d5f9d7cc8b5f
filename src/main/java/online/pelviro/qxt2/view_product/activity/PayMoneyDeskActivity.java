/*
 * Runs the checkout page for an existing order: it shows the total passed in by the router, lets
 * the user pick one of two fixed payment channels, and asks the server to place the payment with
 * that channel's interface ID. A successful reply's data string goes to startPay, which hands it
 * to PayUtils and waits on a PayResultListener. A client-side success triggers queryPayResult, and
 * a confirmed result posts refresh events, closes this page and any order-details page, and opens
 * the order list. An Error5 reply lets the user close another parent's payment through requestPay,
 * which can repeat. orderId, enrollmentId and the adapter's selection are shared by every request.
 */
package online.pelviro.qxt2.view_product.activity;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.PayTypeAdapter;
import online.pelviro.qxt2.view_product.databinding.ActivityPayMoneyDeskBinding;
import online.pelviro.qxt2.view_product.entity.StudentOrderItemEx;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/view_product/parent/pay_money_desk")
public class PayMoneyDeskActivity extends BaseViewBindingActivity<ActivityPayMoneyDeskBinding> {

    //订单编号
    @Autowired(name = "orderId")
    public String orderId;

    // 报名ID
    @Autowired(name = "enrollmentId")
    public String enrollmentId;

    // 总价格
    @Autowired(name = "totalPrice")
    public float totalPrice;

    /**
     * Holds the pay-type list and the user's selection; requestOrderPay, requestPay, startPay and
     * queryPayResult each read getSelectedPayType from it when they run, so the channel used is
     * whatever is selected at that moment.
     */
    public PayTypeAdapter adapter;

    /**
     * Injection must come first because it fills orderId, enrollmentId and totalPrice, and
     * totalPrice is displayed at the end of this method. The adapter is also created here, so
     * loadPayTypes and every request depend on this method having run.
     */
    @Override
    public void initView() {
        // 绑定Activity到ARouter
        ARouter.getInstance().inject(this);

        // 设置头部左侧按钮点击事件
        titleBar.setLeftClickListener(this::onToolbarBackClick);

        // 设置RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // 设置Adapter点击事件
        adapter = new PayTypeAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        // If the totalPrice extra was absent, the injector keeps the field's default, so the page
        // shows the formatted value of 0.
        binding.tvTotalPrice.setText(String.format("%s 元", PriceUtils.formatPrice(totalPrice)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_money_desk;
    }

    @Override
    public void onWindowReady() {

        // Fills the adapter, which initView must already have created.
        loadPayTypes();
    }

    @Override
    public void initData() {
        // Within this class, the confirm button is the only caller of requestOrderPay.
        binding.btnConfirm.setOnClickListener(this::onConfirmClicked);

    }

    @Override
    protected void onDestroy() {
        // The listener registered in startPay calls back into this activity, so it is removed
        // before the activity is destroyed.
        PayListenerUtils.getInstance(this).clearListeners();
        super.onDestroy();
    }

    /**
     * 头部左侧按钮点击事件
     */
    private void onToolbarBackClick(View v) {
        showExitDialog();
    }

    /**
     * Item点击事件
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only records the choice in the adapter; nothing is sent to the server until confirm is
        // pressed.
        this.adapter.setSelectedPosition(position);
    }

    /**
     * 确定按钮点击事件
     */
    private void onConfirmClicked(View v) {
        requestOrderPay();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press shows the exit dialog and returns without calling super, so the
        // default back handling does not run; repeat events from holding the key still go to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showExitDialog();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 加载支付方式
     */
    public final void loadPayTypes() {
        // Builds two fixed channels: interface ID 001 with type 0 and 002 with type 1. The
        // interface ID is the value each request sends to the server, and setNewInstance replaces
        // any list already in the adapter.
        InterfaceParamEntity interfaceParamEntity1 = new InterfaceParamEntity();
        interfaceParamEntity1.setChnName("微信");
        interfaceParamEntity1.setInterfaceId("001");
        interfaceParamEntity1.setShortName("微信支付001");
        interfaceParamEntity1.setFullName("微信支付");
        interfaceParamEntity1.setDisabled(true);
        interfaceParamEntity1.setInterfaceType(0);

        InterfaceParamEntity interfaceParamEntity = new InterfaceParamEntity();
        interfaceParamEntity.setChnName("支付宝");
        interfaceParamEntity.setInterfaceId("002");
        interfaceParamEntity.setShortName("支付宝支付002");
        interfaceParamEntity.setFullName("支付宝支付");
        interfaceParamEntity.setDisabled(true);
        interfaceParamEntity.setInterfaceType(1);

        List<InterfaceParamEntity> list = new ArrayList<>();
        list.add(interfaceParamEntity1);
        list.add(interfaceParamEntity);

        adapter.setNewInstance(list);
    }

    /**
     * 显示退出支付页面弹窗。
     */
    public final void showExitDialog() {
        // The cancel button finishes the page without any server call. The continue button runs
        // onContinuePayClick, whose body is empty.
        CustomTwoButtonTipDialog dialog = new CustomTwoButtonTipDialog.Builder(this, false)
                .setMessage("退出收银台页面，订单将被取消，请尽快完成支付。")
                .setCancelButton("取消支付", this::onCancelPayClick)
                .setConfirmButton("继续支付", PayMoneyDeskActivity::onContinuePayClick)
                .create();
        dialog.show();
    }

    /**
     * 继续支付事件
     */
    public static void onContinuePayClick(DialogInterface dialog, int which) {


    }

    /**
     * 取消支付事件
     */
    private void onCancelPayClick(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * 请求订单支付
     */
    public final void requestOrderPay() {
        // Sends orderId and the selected channel's interface ID. A successful reply's data is the
        // pay string handed to PayUtils through startPay. Other replies are mapped by code to
        // toasts or, for Error5, to a dialog.
        HttpStudentUtils.getInstance().placeOrderByPayType(this, orderId, adapter.getSelectedPayType().getInterfaceId(), new HttpCallBack() {

            @Override
            public void onSuccess(HttpEntity data, String msg) {
                if (data.isSuccess()) {
                    // An exception from startPay is printed and shown as a toast; the user stays on
                    // the page.
                    try {
                        startPay(data.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                        XToastUtils.error("支付失败");
                    }

                } else {
                    // Error1 shows the server's own message, while Error3, Error6 and Error7 show
                    // the enum's fixed message. Any code that is not listed falls through to the
                    // server message.
                    if (data.getCode() == PaymentExceptionEnum.Error1.getCode()) {
                        XToastUtils.error(data.getMsg());
                    } else if (data.getCode() == PaymentExceptionEnum.Error3.getCode()) {
                        XToastUtils.error(PaymentExceptionEnum.Error3.getMessage());

                    } else if (data.getCode() == PaymentExceptionEnum.Error6.getCode()) {
                        XToastUtils.error(PaymentExceptionEnum.Error6.getMessage());
                    } else if (data.getCode() == PaymentExceptionEnum.Error7.getCode()) {
                        XToastUtils.error(PaymentExceptionEnum.Error7.getMessage());
                    } else {
                        if (data.getCode() == PaymentExceptionEnum.Error5.getCode()) {
                            // For Error5, the msg field carries the ID of the other payment in
                            // progress. It is captured here so the continue button can close that
                            // payment through requestPay.
                            String payId = data.getMsg();
                            CustomTwoButtonTipDialog dialog = new CustomTwoButtonTipDialog.Builder(PayMoneyDeskActivity.this)
                                    .setMessage("目前有其他家长正在为该学生付款，您是否继续付款，继续将关闭其他付款。")
                                    .setCancelButton("停止支付", (dialogInterface, which) -> {
                                        // Stopping abandons this payment: the order-details page
                                        // and this page are finished and the order list is opened.
                                        closeAndGoToOrders(dialogInterface, which);
                                    })
                                    .setConfirmButton("继续支付", (dialogInterface, which) -> {
                                        continuePayFromDialog(payId, dialogInterface, which);
                                    })
                                    .create();
                            dialog.show();
                        } else {
                            XToastUtils.error(data.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.error(msg);
            }

            @Override
            public void onCancel() {
                // The loading dialog is shown from onCancel and dismissed from onFinish;
                // requestPay's callback uses the same pairing.
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            // finish() only schedules the close, so the navigation after it still runs from this
            // activity.
            private void closeAndGoToOrders(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                ActivityManage.getInstance().finishActivityByClass(StudentOrderDetailsActivity.class);
                finish();
                // 订单列表
                ARouter.getInstance().build("/parent/student_order").navigation();
            }

            private void continuePayFromDialog(String payId, DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                requestPay(payId);
            }
        });
    }

    /**
     * 请求支付课程订单
     */
    public final void requestPay(String payId) {
        // Sends enrollmentId, the other payment's payId and the selected interface ID. On success,
        // the reply's data goes straight to startPay, as it does in requestOrderPay.
        HttpStudentUtils.getInstance().closeLastPay(this, enrollmentId, payId, adapter.getSelectedPayType().getInterfaceId(), new HttpCallBack() {

            @Override
            public void onSuccess(HttpEntity data, String msg) {
                if (data.isSuccess()) {
                    startPay(data.getData());
                } else {
                    // This chain differs from requestOrderPay's: Error2 and Error4 are handled
                    // here, and any code that is not listed shows a fixed close-failed message
                    // instead of the server's.
                    if (data.getCode() == PaymentExceptionEnum.Error1.getCode()) {
                        XToastUtils.error(data.getMsg());
                    } else if (data.getCode() == PaymentExceptionEnum.Error2.getCode()) {
                        XToastUtils.error(PaymentExceptionEnum.Error2.getMessage());
                    } else if (data.getCode() == PaymentExceptionEnum.Error3.getCode()) {
                        XToastUtils.error(PaymentExceptionEnum.Error3.getMessage());
                    } else if (data.getCode() == PaymentExceptionEnum.Error4.getCode()) {
                        XToastUtils.error(PaymentExceptionEnum.Error4.getMessage());
                    } else {
                        // For Error5, the msg field is used as the ID of the other payment;
                        // continuing retries with the ID from this reply.
                        if (data.getCode() == PaymentExceptionEnum.Error5.getCode()) {
                            CustomTwoButtonTipDialog dialog = new CustomTwoButtonTipDialog.Builder(PayMoneyDeskActivity.this)
                                    .setMessage("目前有其他家长正在为该学生付款，您是否继续付款，继续将关闭其他付款。")
                                    .setCancelButton("停止支付", (dialogInterface, which) -> {
                                        closeAndGoToOrders(dialogInterface);
                                    })
                                    .setConfirmButton("继续支付", (dialogInterface, which) -> {
                                        // Each further Error5 reply opens this dialog again, so
                                        // closing can repeat until the server returns another code
                                        // or the user stops.
                                        continuePayFromDialog(data.getMsg(), dialogInterface, which);
                                    })
                                    .create();
                            dialog.show();
                        } else if (data.getCode() == PaymentExceptionEnum.Error6.getCode()) {
                            // Unlike in requestOrderPay, Error6 here ends the checkout: it
                            // finishes the details page and this page, then opens the order list.
                            XToastUtils.error(PaymentExceptionEnum.Error6.getMessage());
                            ActivityManage.getInstance().finishActivityByClass(StudentOrderDetailsActivity.class);
                            finish();
                            // 订单列表
                            ARouter.getInstance().build("/parent/student_order").navigation();
                        } else if (data.getCode() == PaymentExceptionEnum.Error7.getCode()) {
                            XToastUtils.error(PaymentExceptionEnum.Error7.getMessage());
                        } else {
                            XToastUtils.error("支付关闭失败，请重试");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.error(msg);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            // Takes the same steps as the stop handler in requestOrderPay's callback.
            private void closeAndGoToOrders(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
                ActivityManage.getInstance().finishActivityByClass(StudentOrderDetailsActivity.class);
                finish();
                // 订单列表
                ARouter.getInstance().build("/parent/student_order").navigation();
            }

            private void continuePayFromDialog(String nextPayId, DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                requestPay(nextPayId);
            }
        });
    }

    /**
     * 开始支付
     */
    public final void startPay(String payInfo) {
        // 清除上次
        PayListenerUtils.getInstance(this).clearListeners();

        // 监听各种支付情况
        PayListenerUtils.getInstance(this).addListener(new PayResultListener() {
            // Listeners were cleared before pay started, so only this one reacts. It is added
            // before pay() starts, so a result reported at once reaches it. A client-side success
            // is not final; the server is queried for the result.
            @Override
            public void onSuccess(String payId) {
                LogUtils.log("支付成功");
                queryPayResult();
            }

            @Override
            public void onFail(String payId, String msg) {
                // Failure and cancel only toast and log, and the page stays open. Confirm can
                // start a new attempt, and that attempt's startPay clears this listener first.
                XToastUtils.error("支付失败");
                LogUtils.log("支付失败");
            }

            @Override
            public void onCancel(String payId) {
                XToastUtils.error("支付取消");
                LogUtils.log("支付取消");
            }
        });

        // 启动支付
        PayUtils.getInstance(this).pay(adapter.getSelectedPayType(), payInfo);
    }

    /**
     * 查询支付结果
     */
    public final void queryPayResult() {
        // The order is always checked by orderId, including after a requestPay retry that used a
        // different payId.
        HttpStudentUtils.getInstance().queryOrder(this, orderId, adapter.getSelectedPayType().getInterfaceId(), new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity data, String msg) {
                if (data.isSuccess()) {
                    // The reply data is JSON parsed into PayEndDate. A bookkeepingStatus of 0 is
                    // the only value treated as paid, so a status of 1 or any other value shows
                    // the server message and keeps the page open.
                    PayEndDate payEndDate = JSON.parseObject(data.getData(), PayEndDate.class);

                    if (payEndDate.getBookkeepingStatus() == 0) {
                        // Posting PersonalItem and StudentOrderItemEx events lets subscribers
                        // elsewhere refresh before this page closes.
                        XToastUtils.success("支付成功！");
                        // This callback has no onFinish override, so each branch dismisses the
                        // loading dialog itself, and only while the activity is not finishing.
                        if (!isFinishing()) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }

                        // 通知个人信息改变
                        EventBus.getDefault().post(new PersonalItem());
                        // 通知订单列表
                        EventBus.getDefault().post(new StudentOrderItemEx());
                        // On a confirmed payment, this finishes the details page and this page,
                        // then opens the order list, the same exit used by the stop buttons.
                        ActivityManage.getInstance().finishActivityByClass(StudentOrderDetailsActivity.class);
                        finish();
                        // 订单列表
                        ARouter.getInstance().build("/parent/student_order").navigation();
                    } else {
                        XToastUtils.error(data.getMsg());
                        if (!isFinishing()) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    }

                } else {
                    XToastUtils.error(data.getMsg());
                    if (!isFinishing()) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Runs only after the client reported success, so the page stays open with just
                // the error shown.
                XToastUtils.error(msg);

                if (!isFinishing()) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onCancel() {
                // Unlike the other requests' callbacks, this one checks isFinishing and null
                // before showing the loading dialog.
                super.onCancel();
                if (!isFinishing()) {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                }
            }
        });
    }

    /**
     * A standalone HttpCallBack that toasts the outcome. Its activity field must be set before a
     * request starts, because onCancel and onFinish read activity.loadingDialog.
     */
    public static class PayCallBack extends HttpCallBack {
      public PayMoneyDeskActivity activity;

      @Override
      public void onSuccess(HttpEntity data, String msg) {
        // Success only toasts here; it posts no events, closes no pages and does not navigate,
        // unlike queryPayResult.
        if (data.isSuccess()) {
          XToastUtils.success("支付成功！");
        } else {
          XToastUtils.error(data.getMsg());
        }
      }

      @Override
      public void onFailure(int code, String msg) {
        XToastUtils.error(msg);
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
