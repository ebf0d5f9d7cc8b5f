/*
 * Shows the progress of one refund request. Once the window is ready, loadRefundSchedule fetches
 * the refund order by refundId and enrollmentId and parses it into orderItem. renderOrderDetails
 * then fills the code, amount and status labels and builds a vertical timeline from the approval
 * logs, followed by a submission entry. Rows whose status is "Reject" get an arrow and open the
 * reject-reason screen, titled by the role that rejected.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.StampTypeEnum;
import online.pelviro.qxt2.common_base.custom.RoundView;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.PriceUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityRefundScheduleBinding;
import online.pelviro.qxt2.module_parent.entity.ApprovalLogItemEx;
import online.pelviro.qxt2.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

@Route(path = "/parent/refund_schedule")
public class RefundScheduleActivity extends BaseViewBindingActivity<ActivityRefundScheduleBinding> {

    /**
     * The key uses capital letters, matching the "RefundID" extra read at injection.
     */
    @Autowired(name = "RefundID")
    public String refundId;

    //报名订单ID
    @Autowired(name = "enrollmentId")
    public String enrollmentId;

    /**
     * Holds the parsed refund order; it is null until loadRefundSchedule succeeds, and
     * renderOrderDetails shows a toast instead of drawing while it is null.
     */
    public StudentOrderItemEx orderItem;

    @Override
    public void initView() {
        // Fills refundId and enrollmentId before loadRefundSchedule sends them.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("\u9000\u6b3e\u7533\u8bf7\u8fdb\u5ea6");
        titleBar.setLeftClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_schedule;
    }

    @Override
    public void onWindowReady() {
        loadRefundSchedule();
    }

    @Override
    public void initData() {

    }

    private void onBackClick(View view) {
        finish();
    }

    public final void loadRefundSchedule() {
        HttpStudentUtils
                .getInstance()
                .getStudentRefundOrderDetail( RefundScheduleActivity.this, refundId, enrollmentId,
                        new HttpCallBack() {
                            @Override
                            public void onFailure(int code, String errMsg) {
                                // Request failures show a fixed message rather than errMsg.
                                XToastUtils.showToast("\u8ba2\u5355\u67e5\u8be2\u5931\u8d25");
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                loadingDialog.dismiss();
                            }

                            // The loading dialog is shown from onCancel and hidden from onFinish,
                            // the same pattern the apply screen uses.
                            @Override
                            public void onCancel() {
                                super.onCancel();
                                loadingDialog.show();
                            }

                            /**
                             * 显示订单信息
                             */
                            @Override
                            public void onSuccess(HttpEntity entity, String responseStr) {
                                if (entity.isSuccess()) {
                                    try {
                                        // A parse exception skips rendering and shows the same
                                        // failure toast that renderOrderDetails uses for a null
                                        // order.
                                        orderItem = JSON.parseObject(entity.getData(), StudentOrderItemEx.class);
                                        renderOrderDetails();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        XToastUtils.showToast("\u9000\u6b3e\u67e5\u8be2\u5931\u8d25\uff0c\u8bf7\u9000\u51fa\u91cd\u8bd5");
                                    }
                                } else {
                                    XToastUtils.showToast(entity.getMsg());
                                }
                            }
                        });
    }

    public final void renderOrderDetails() {
        if (orderItem == null) {
            XToastUtils.showToast("\u9000\u6b3e\u67e5\u8be2\u5931\u8d25\uff0c\u8bf7\u9000\u51fa\u91cd\u8bd5");
        } else {
            binding.tvOrderId.setText(orderItem.getRefundCode());
            binding.tvPayType.setText(String.format("%s \u5143", PriceUtils.formatPrice(orderItem.getRefundAmount())));
            binding.tvRefundSchedule.setText(orderItem.getPaymentCancelStatusName());

            // Copying into a new list lets the submission entry be appended without changing
            // orderItem's own log list.
            List<ApprovalLogItemEx> logItemExList = new ArrayList<>();
            if (orderItem.getApprovalLogs() != null) {
                logItemExList.addAll(orderItem.getApprovalLogs());
            }

            ApprovalLogItemEx startLogItem = new ApprovalLogItemEx();
            startLogItem.setApprovalTime(orderItem.getCreateTime());
            startLogItem.setMessage("\u60a8\u7684\u9000\u6b3e\u7533\u8bf7\u5df2\u63d0\u4ea4\u3002");
            // The submission entry goes last, after the server logs, and only row 0 gets the
            // highlight. With two logs there are three rows: row 0 is highlighted with its top
            // line hidden, and row 2 loses its bottom line.
            logItemExList.add(startLogItem);

            for (int i = 0; i < logItemExList.size(); i++) {
                binding.llRefundScheduleContainer.addView(createScheduleItem(logItemExList.get(i), i, logItemExList.size()));
            }
        }
    }

    public View createScheduleItem(ApprovalLogItemEx itemEx, int index, int total) {
        // Inflated against the container for its layout params but not attached; the caller adds
        // it.
        View view = LayoutInflater
                .from(RefundScheduleActivity.this)
                .inflate(R.layout.item_refund_schedule, binding.llRefundScheduleContainer, false);

        RoundView roundView = view.findViewById(R.id.roundView);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvRefundState = view.findViewById(R.id.tv_refund_state);
        AppCompatImageView rightImg = view.findViewById(R.id.iv_right);
        View viewLine = view.findViewById(R.id.view_line);
        View viewLineTop = view.findViewById(R.id.view_line_top);

        // The first row gets the red dot, darker bold time text and no line above it.
        if (index == 0) {
            roundView.setRoundColor(Color.parseColor("#FF7272"));
            tvTime.setTextColor(Color.parseColor("#666666"));
            tvTime.getPaint().setFakeBoldText(true);
            tvRefundState.setTextColor(Color.parseColor("#666666"));
            viewLineTop.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(itemEx.getApprovalTime())) {
            // The space between date and time becomes a line break, so A B shows on two lines.
            tvTime.setText(itemEx.getApprovalTime().replace(" ", "\n"));
        }

        tvRefundState.setText(itemEx.getMessage());

        // Only an exact "Reject" status shows the arrow and makes the row clickable; the
        // submission entry sets no status, so it never is.
        if ("Reject".equals(itemEx.getStatus())) {
            rightImg.setVisibility(View.VISIBLE);
            view.setOnClickListener((v) -> onApprovalLogClick(itemEx, v));
        }

        // The last row drops its line below; with a single row, both the first-row and last-row
        // rules apply.
        if (index == total - 1) {
            viewLine.setVisibility(View.GONE);
        }
        return view;
    }

    private void onApprovalLogClick(ApprovalLogItemEx itemEx, View view) {
        navigateRejectReason(itemEx.getRemarks(), itemEx.getApprovalTime(), itemEx.getOwnerMarkStamp());
    }

    /**
     * The title gets a role prefix when groupType equals the Agency_Role or School_Role stamp
     * value; any other value leaves only the base text.
     */
    public final void navigateRejectReason(String reason, String time, int groupType) {
        StringBuilder titleBuilder = new StringBuilder();
        if (groupType == StampTypeEnum.Agency_Role.getValue()) {
            titleBuilder.append("\u673a\u6784");
        } else if (groupType == StampTypeEnum.School_Role.getValue()) {
            titleBuilder.append("\u5b66\u6821");
        }
        titleBuilder.append("\u9a73\u56de\u539f\u56e0");
        // The title, reason and time travel as string extras under "title", "RefundReason" and
        // "RefundTime".
        ARouter.getInstance().build("/parent/refund_schedule_reject_reason")
                .withString("title", titleBuilder.toString())
                .withString("RefundReason", reason)
                .withString("RefundTime", time)
                .navigation();
    }
}
