/*
 * Shows the progress of a refund. After ARouter fills refundId and enrollmentId, onWindowReady
 * requests the refund order detail, and bindOrderInfo renders the refund code, amount, status and
 * a vertical timeline from the parsed orderItem. The timeline lists the server's approval logs in
 * their given order, followed by a locally built "submitted" entry that uses the order's creation
 * time. createLogView highlights the first row and hides the connector lines at both ends. Tapping
 * a rejected row opens a reject-reason screen through ARouter, with a title prefixed by the
 * approving role.
 */
package online.pelviro.qxt2.view_product.activity;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityRefundScheduleBinding;
import online.pelviro.qxt2.module_parent.entity.ApprovalLogItemEx;
import online.pelviro.qxt2.view_product.entity.StudentOrderItemEx;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

/**
 * 退款进度界面
 */
@Route(path = "/view_product/parent/refund_schedule")
public class RefundScheduleActivity extends BaseViewBindingActivity<ActivityRefundScheduleBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_schedule;
    }

    @Override
    public void onWindowReady() {
        // The request sends enrollmentId and refundId, which initView's inject fills from the
        // Intent.
        loadOrderDetail();
    }

    @Override
    public void initData() {

    }

// ---------------------------------------------数据绑定------------------------------------------

    /**
     * 订单实体
     */
    public StudentOrderItemEx orderItem;

    /**
     * 退款Id
     */
    @Autowired(name = "RefundID")
    public String refundId;
    /**
     * 教学班报名记录id
     */
    @Autowired(name = "enrollmentId")
    public String enrollmentId;


    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        // Fills refundId and enrollmentId, which loadOrderDetail sends; they stay null if the
        // extras are absent.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("退款申请进度");
        titleBar.setLeftClickListener(this::onBackClick);
    }

// -------------------------------------绑定控件事件----------------------------------------------

    /**
     * 驳回详情事件
     *
     * @param logItem log的实体
     * @param view    控件
     */
    private void onRejectLogClick(ApprovalLogItemEx logItem, View view) {
        // Passes the log's remarks, approval time and stamp role; the role decides the title
        // prefix in showRejectReason.
        showRejectReason(logItem.getRemarks(), logItem.getApprovalTime(), logItem.getOwnerMarkStamp());
    }

    /**
     * 点击返回按钮
     *
     * @param view 返回按钮
     */
    private void onBackClick(View view) {
        finish();
    }


    /**
     * 加载订单信息
     */
    public final void loadOrderDetail() {
        HttpStudentUtils.getInstance().getRefundStudentOrderDetail(this, this.enrollmentId, this.refundId, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String json) {
                if (entity.isSuccess()) {
                    try {
                        // A parse error is printed and reported to the user with a message.
                        orderItem = JSON.parseObject(entity.getData(), StudentOrderItemEx.class);
                        bindOrderInfo();
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                        XToastUtils.showToast("退款查询失败，请退出重试");
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A network failure shows a fixed message and ignores code and msg.
                XToastUtils.showToast("订单查询失败");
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
     * 生成一条审批记录的控件
     *
     * @param item  日志对象
     * @param index 下标
     * @param size  记录总数
     * @return 布局控件
     */
    public View createLogView(ApprovalLogItemEx item, int index, int size) {
        // With attachToRoot false, the container supplies layout params, and bindOrderInfo adds
        // the row itself.
        View view = LayoutInflater.from(this).inflate(R.layout.item_refund_schedule, binding.llRefundScheduleContainer, false);
        RoundView roundView = view.findViewById(R.id.roundView);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvRefundState = view.findViewById(R.id.tv_refund_state);
        AppCompatImageView ivRight = view.findViewById(R.id.iv_right);
        View viewBottomLine = view.findViewById(R.id.view_line);
        View viewTopLine = view.findViewById(R.id.view_line_top);

        //首个状态一些颜色改变
        if (index == 0) {
            // The first row is highlighted and loses its top connector because nothing is above
            // it.
            roundView.setRoundColor(Color.parseColor("#FF7272"));
            tvTime.setTextColor(Color.parseColor("#666666"));
            //加粗
            tvTime.getPaint().setFakeBoldText(true);
            tvRefundState.setTextColor(Color.parseColor("#666666"));
            //取消顶部的数据线
            viewTopLine.setVisibility(View.INVISIBLE);
        }


        if (!TextUtils.isEmpty(item.getApprovalTime())) {
            //变成两行内容
            tvTime.setText(item.getApprovalTime().replace(" ", "\n"));
        }

        tvRefundState.setText(item.getMessage());

        // Only entries with status "Reject" get the arrow and a click handler; other rows are not
        // clickable.
        if ("Reject".equals(item.getStatus())) {
            ivRight.setVisibility(View.VISIBLE);
            view.setOnClickListener(v -> {
                onRejectLogClick(item, v);
            });
        }


        //最后一项不显示底部连线
        if (index == size - 1) {
            viewBottomLine.setVisibility(View.GONE);
        }
        return view;
    }


    /**
     * 显示驳回的原因
     *
     * @param reason    驳回理由
     * @param timeFirst 审批时间
     * @param role      角色
     */
    public final void showRejectReason(String reason, String timeFirst, int role) {
        StringBuilder text = new StringBuilder();
        // The agency role adds the prefix 机构 and the school role adds 学校; any other value leaves
        // the title as just 驳回原因.
        if (role == StampTypeEnum.Agency_Role.getValue()) {
            text.append("机构");
        } else if (role == StampTypeEnum.School_Role.getValue()) {
            text.append("学校");
        }
        text.append("驳回原因");
        ARouter.getInstance()
                .build("/parent/refund_schedule_reject_reason")
                .withString("title", text.toString())
                .withString("RefundReason", reason)
                .withString("RefundTime", timeFirst)
                .navigation();
    }

    /**
     * 更新订单控件信息
     */
    public final void bindOrderInfo() {
        // A null item, for example from empty data, shows the same failure toast as a parse error.
        if (this.orderItem == null) {
            XToastUtils.showToast("退款查询失败，请退出重试");
            return;
        }

        //更新订单实体
        binding.tvOrderId.setText(this.orderItem.getRefundCode());
        binding.tvPayType.setText(String.format("%s 元", PriceUtils.formatPrice(this.orderItem.getRefundAmount())));

        //退款状态
        binding.tvRefundSchedule.setText(this.orderItem.getPaymentCancelStatusName());


        List<ApprovalLogItemEx> totalList = new ArrayList();

        //先加入审批流程记录
        if (this.orderItem.getApprovalLogs() != null) {
            totalList.addAll(this.orderItem.getApprovalLogs());
        }

        //申请退款的记录导入进去
        ApprovalLogItemEx addLogItem = new ApprovalLogItemEx();
        // The locally built entry has no status, so it never gets the reject click.
        addLogItem.setApprovalTime(this.orderItem.getCreateTime());
        //新增申请退款的记录
        addLogItem.setMessage(String.format("您的退款申请已提交。"));
        // Appended after the server logs, so it is the last row; with no logs it becomes index 0
        // and is highlighted.
        totalList.add(addLogItem);


        for (int i = 0; i < totalList.size(); i++) {
            //对应的view生成
            ApprovalLogItemEx logItem = totalList.get(i);
            // Rows are appended without clearing the container, so each call adds a full set.
            binding.llRefundScheduleContainer.addView(createLogView(logItem, i, totalList.size()));
        }
    }


}
