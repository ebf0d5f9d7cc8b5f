/*
 * Shows the signed-in user's profile page: a header with the student's name, grade, school and
 * avatar, counts of courses by status, and a message badge with the unread count. initViews builds
 * the badge and pull-to-refresh, and initData wires each row to an ARouter path. lazyLoad, a pull,
 * or an event-bus post fetches the personal info and the unread count again. The personal-info
 * answer fills the header through showPersonal and is kept in personalItem for the leave page.
 * Socket status posts dim or restore the message icon and badge.
 */
package online.pelviro.qxt2.view_product.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xui.widget.textview.badge.BadgeView;

import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.constants.OpeningStatusEnum;
import online.pelviro.qxt2.common_base.constants.PaymentStatusEnum;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.PersonalItem;
import online.pelviro.qxt2.common_base.event.MessageChangeEvent;
import online.pelviro.qxt2.common_base.event.SocketStatus;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.common_base.utils.PermissionUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.FragmentViewProductCenterBinding;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查看产品 “我的” 页面。
 * Opens the messages, settings and scan pages of the app and this module's own copies of the
 * parent pages (/view_product/parent/...).
 */
public class ViewProductCenterFragment extends BaseLazyViewBindingFragment<FragmentViewProductCenterBinding> {

    /**
     * Created in initViews and written by loadUnreadCount and changeSocketStatus, so those must
     * not run before initViews.
     */
    public BadgeView messageBadge;
    /**
     * 当前学生信息，由 getPersonal 填充；请假页面需要学生姓名
     */
    public PersonalItem personalItem;

    public static ViewProductCenterFragment newInstance() {
        return new ViewProductCenterFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_product_center;
    }

    @Override
    public void initViews(View view) {
        // 消息
        messageBadge = (BadgeView) new BadgeView(context)
                .bindTarget(binding.rlMessage)
                .setBadgeTextColor(Color.parseColor("#FFFFFF"))
                .setBadgeNumber(0);
        messageBadge.setShowShadow(false);
        messageBadge.setGravityOffset(-3, 0, true);
        messageBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
        messageBadge.setBadgeTextSize(10, true);

        // Load-more stays off, so a pull is the only gesture; it calls onRefresh, which reloads
        // both the header and the badge.
        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void initData() {
        // Rows that need no extras open their route by path alone through open; routes that carry
        // extras build their own postcard below.
        binding.rlMessage.setOnClickListener(v -> open("/main/my_message"));
        binding.rlSetting.setOnClickListener(v -> open("/main/setting"));
        binding.rlScan.setOnClickListener(this::scanCode);

        // 我的课程
        binding.llMyCourse.setOnClickListener(v -> open("/view_product/parent/my_course"));
        // 待付款
        binding.llNotPay.setOnClickListener(v -> ARouter.getInstance()
                .build("/view_product/parent/student_order_type")
                .withInt("Value", PaymentStatusEnum.WaitingPay.getValue())
                .withString("itemTypeStr", PaymentStatusEnum.WaitingPay.getCode())
                .withString("Title", "待付款")
                .navigation());
        // 未开课 / 已开课 / 已结课
        binding.llNotStart.setOnClickListener(v -> openMyCourseType(OpeningStatusEnum.NotOpeningClass));
        binding.llStart.setOnClickListener(v -> openMyCourseType(OpeningStatusEnum.OpeningClass));
        binding.llEnd.setOnClickListener(v -> openMyCourseType(OpeningStatusEnum.EndOpeningClass));

        binding.tvAssociateStudent.setOnClickListener(v -> open("/view_product/parent/associate_student"));
        binding.tvStudentAccount.setOnClickListener(v -> open("/view_product/parent/student_information"));
        binding.tvParentInformation.setOnClickListener(v -> open("/view_product/parent/parent_information"));
        binding.tvInvoiceManager.setOnClickListener(v -> open("/view_product/parent/invoice_manager"));
        binding.tvStudentOrder.setOnClickListener(v -> open("/view_product/parent/student_order"));
        // personalItem stays null until the first personal-info load succeeds, so a tap before
        // that sends an empty student name.
        binding.tvStudentAskForLeave.setOnClickListener(v -> ARouter.getInstance()
                .build("/view_product/parent/ask_for_leave")
                .withString("studentName", personalItem == null ? "" : personalItem.getStudentName())
                .navigation());
        binding.tvInstructionManual.setOnClickListener(v -> open("/main/instruction_manual"));
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void lazyLoad() {
        // The two requests run independently, and either answer may arrive first.
        loadPersonal();
        loadUnreadCount();
    }

    /**
     * Static, so it needs no fragment instance and only builds and navigates the given path.
     */
    public static void open(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void openMyCourseType(OpeningStatusEnum status) {
        // Sends both the enum's numeric value and its code, under type and itemTypeStr, for the
        // chosen course status.
        ARouter.getInstance().build("/view_product/parent/my_course_type")
                .withInt("type", status.getValue())
                .withString("itemTypeStr", status.getCode())
                .navigation();
    }

    /**
     * 扫码
     */
    private void scanCode(View view) {
        // The scan page opens only after the camera permission is granted; a denial keeps the user
        // here and shows a toast.
        PermissionUtils.requestCameraPermission(getActivity(), new PermissionUtils.OnPermissionCallBack() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                ARouter.getInstance().build("/common/scan_code")
                        .withString("title", "扫码登录")
                        .navigation();
            }

            @Override
            public void onDenied(List<String> permissionsDenied) {
                XToastUtils.showToast("扫码需要允许照片权限");
            }
        });
    }

    /**
     * Does the same reloads as lazyLoad. The spinner stops from loadPersonal's onFinish, so the
     * unread count may still arrive after it stops.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadPersonal();
        loadUnreadCount();
    }

    public final void loadUnreadCount() {
        NetUtils.getInstance().getUnreadMessageCount(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                // Starts at 0, so a failed answer or data that is not a whole number (for example
                // "3.0" or empty) sets the badge to 0 rather than keeping an old count.
                int unreadCount = 0;
                if (httpEntity.isSuccess()) {
                    try {
                        unreadCount = Integer.parseInt(httpEntity.getData());
                    } catch (Exception e) {
                        // ignore
                    }
                }
                messageBadge.setBadgeNumber(unreadCount);
            }

            @Override
            public void onFailure(int errCode, String msg) {
                // A failed request also resets the badge to 0 rather than leaving the last count.
                messageBadge.setBadgeNumber(0);
            }
        });
    }

    /**
     * 获取当前学生信息及课程数量
     */
    public final void loadPersonal() {
        HttpStudentUtils.getInstance().getPersonalInfo(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    // The parsed item goes straight to showPersonal, which also accepts null.
                    showPersonal(JSON.parseObject(httpEntity.getData(), PersonalItem.class));
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the pull-to-refresh spinner after every personal-info request, whether it
                // succeeded or failed.
                binding.smartRefresh.finishRefresh();
            }
        });
    }

    public final void showPersonal(PersonalItem item) {
        // The raw item, possibly null, is kept for the leave page; only the local variable is
        // replaced below.
        personalItem = item;
        // The linked student is stored, as the parent app does, for the screens that read the default student.
        if (item != null && !TextUtils.isEmpty(item.getStudentId())) {
            AccountUtils.getInstance().setStudentInfo(item);
        }
        // From here item is never null, so the fields below are read without checks; an empty item
        // shows whatever its unset getters return.
        if (item == null) {
            item = new PersonalItem();
        }
        // An administrator has no student: the account's own name is shown then.
        binding.tvUserName.setText(TextUtils.isEmpty(item.getStudentName())
                ? AccountUtils.getInstance().getUserName() : item.getStudentName());
        // Grade and class are joined without a separator, e.g. grade 三年级 and class 2班 give 三年级2班;
        // with no class, only the grade shows.
        binding.tvUserGrade.setText(TextUtils.isEmpty(item.getClassName()) ? item.getGradeName()
                : item.getGradeName() + item.getClassName());
        binding.tvUserLocation.setText(item.getSchoolName());
        binding.tvCourseNotPay.setText(String.valueOf(item.getToBePaidCount()));
        binding.tvCourseNotStart.setText(String.valueOf(item.getNoClassCount()));
        binding.tvCourseStart.setText(String.valueOf(item.getInClassCount()));
        binding.tvCourseEnd.setText(String.valueOf(item.getClosedClassCount()));

        // The student's sex is used first, and the account's own sex only when the student's is
        // empty.
        String sex = TextUtils.isEmpty(item.getStudentSexName()) ? item.getSexName() : item.getStudentSexName();
        // Only the exact text 女 picks the girl avatar; any other value, empty or null included,
        // gets the boy avatar.
        int head = TextUtils.equals(sex, "女") ? R.drawable.icon_head_portraits_girl_default
                : R.drawable.icon_head_portraits_boy_default;
        GlideLoadUtils.getInstance().loadImage(context, head, binding.ivHeadPortrait);
    }

    /**
     * 学生信息、订单、课程变化后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(PersonalItem event) {
        // A posted PersonalItem only triggers a reload; its own contents are not shown.
        loadPersonal();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(MessageChangeEvent event) {
        // Any message change refetches the count rather than adjusting the badge locally.
        loadUnreadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeSocketStatus(SocketStatus socketStatus) {
        // While the socket is disconnected, the message icon and its badge are dimmed to 80%
        // opacity; reconnecting restores full opacity.
        float alpha = socketStatus.connected ? 1f : 0.8f;
        binding.ivMessage.setAlpha(alpha);
        messageBadge.setAlpha(alpha);
    }
}
