/*
 * Builds the patrol teacher's profile page: a header filled from the teacher-info request, a
 * message entry with an unread-count badge, and rows that route to other screens. lazyLoad and
 * pull-to-refresh both run loadTeacherInfo and loadUnreadCount, and only the teacher-info callback
 * ends the refresh animation. EventBus events refresh the badge count, dim or restore the message
 * icon by socket state, and reload the head photo. onResume reads the socket state directly from
 * the hosting activity's service binder. showTeacherInfo also writes the teacher name into a
 * static field of TourTeacherSignStatisticsFragment and the agency area into AccountUtils.
 */
package online.pelviro.qxt2.module_tour_teacher.fragment;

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
import online.pelviro.qxt2.common_base.entity.Agency;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.TeacherMainItem;
import online.pelviro.qxt2.common_base.event.MessageChangeEvent;
import online.pelviro.qxt2.common_base.event.SocketStatus;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.push.service.TcpService;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.PermissionUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.activity.TourTeacherMainActivity;
import online.pelviro.qxt2.module_tour_teacher.databinding.FragmentTourPersonalCenterBinding;
import online.pelviro.qxt2.module_tour_teacher.http.HttpTourTeacherUtils;
import online.pelviro.qxt2.module_tour_teacher.utils.TourTeacherHeadUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 巡课老师个人中心页面
 */
public class TourPersonalCenterFragment extends BaseLazyViewBindingFragment<FragmentTourPersonalCenterBinding> {

    /**
     * Created in initViews and bound to the message row. updateBadge and changeSocketStatus both
     * dereference it, so they must not run before initViews.
     */
    public BadgeView messageBadge;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_personal_center;
    }

    @Override
    public void initViews(View view) {

        // 消息
        messageBadge = (BadgeView) new BadgeView(context)
                .bindTarget(binding.rlMessage)
                .setBadgeTextColor(Color.parseColor("#FFFFFF"))
                .setBadgeNumber(0);
        // The badge starts at 0, without shadow, at the top-end corner of the message row.
        messageBadge.setShowShadow(false);
        messageBadge.setGravityOffset(-3, 0, true);
        messageBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
        messageBadge.setBadgeTextSize(10, true);

        // Pull-to-refresh is on and load-more is off, and onRefresh reruns the same two requests
        // as lazyLoad.
        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);

        // The scan row is hidden, so the scanCode handler set in initData cannot be reached from
        // the screen while it stays hidden.
        binding.rlScan.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        binding.rlMessage.setOnClickListener(TourPersonalCenterFragment::openMessage);

        binding.rlSetting.setOnClickListener(TourPersonalCenterFragment::openSettings);

        binding.rlScan.setOnClickListener(this::scanCode);

        // 点击巡课老师账号设置
        binding.tvTeacherAccount.setOnClickListener(TourPersonalCenterFragment::openTeacherAccount);

        // 点击巡课老师使用说明
        binding.tvTeacherUserGuide.setOnClickListener(TourPersonalCenterFragment::openUserGuide);

        // 点击巡课记录
        binding.tvTourClassRecord.setOnClickListener(TourPersonalCenterFragment::openTourClassRecord);

        // 点击考勤统计
        binding.tvCheckingAttendance.setOnClickListener(TourPersonalCenterFragment::openSignStatistics);
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void lazyLoad() {
        loadTeacherInfo();
        loadUnreadCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Casts the host to TourTeacherMainActivity, so hosting this fragment elsewhere throws
        // ClassCastException. The null checks skip the update when the fragment is detached or the
        // binder is not set.
        TourTeacherMainActivity activity = (TourTeacherMainActivity) getActivity();
        if (null != activity && null != activity.serviceBinder) {
            // Reuses the EventBus handler, so the icon reflects the current socket state without
            // waiting for a new event.
            changeSocketStatus(new SocketStatus(activity.serviceBinder.getServiceState()));
        }
    }

    public final void updateBadge(int unreadCount) {
        messageBadge.setBadgeNumber(unreadCount);
    }

    /**
     * 扫码
     */
    private void scanCode(View view) {
        // Opens the scan route only after camera permission is granted. A denial just shows a
        // toast.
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
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadTeacherInfo();
        loadUnreadCount();
    }

    public final void loadHeadPortrait() {
        TourTeacherHeadUtils.loadHeadPhoto(context, binding.ivHeadPortrait);
    }

    /**
     * The data field carries the unread count as a string, so "5" sets the badge to 5, while a
     * non-numeric value falls into the catch and leaves 0. A business failure or network failure
     * also shows 0.
     */
    public final void loadUnreadCount() {
        NetUtils.getInstance().getUnreadMessageCount(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity,String msg) {
                if (httpEntity.isSuccess()) {
                    int unreadCount = 0;
                    try {
                        String dataStr = httpEntity.getData();
                        unreadCount = Integer.parseInt(dataStr);
                    } catch (Exception e) {
                        // ignore
                    }
                    updateBadge(unreadCount);
                } else {
                    updateBadge(0);
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                updateBadge(0);
            }
        });
    }

    public final void loadTeacherInfo() {
        HttpTourTeacherUtils.getInstance().getTeacherInfo(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    TeacherMainItem teacherMainItem = JSON.parseObject(httpEntity.getData(), TeacherMainItem.class);
                    showTeacherInfo(teacherMainItem);
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
                // Logged after every success callback, whether or not the business result
                // succeeded.
                LogUtils.d("UserID", AccountUtils.getInstance().getUserId());
            }

            @Override
            public void onFailure(int errCode, String msg) {
                XToastUtils.showToast(msg);
            }

            // The pull-to-refresh animation is ended here and not in loadUnreadCount, so it stops
            // when the teacher info returns.
            @Override
            public void onFinish() {
                super.onFinish();
                binding.smartRefresh.finishRefresh();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }
        });
    }

    public final void showTeacherInfo(TeacherMainItem teacherMainItem) {
        // A null parse result leaves the header unchanged.
        if (teacherMainItem == null) {
            return;
        }
        teacherMainItem.getTeacherName();
        // This static field is shared with the statistics fragment and holds the name of the
        // teacher last loaded here.
        TourTeacherSignStatisticsFragment.userName = teacherMainItem.getTeacherName();

        binding.tvUserName.setText(teacherMainItem.getTeacherName());

        Agency agency = teacherMainItem.getAgency();
        // Without an agency, the company label and the stored area ID keep their previous values.
        if (agency != null) {
            binding.tvUserGrade.setText(agency.getCompanyName());
            AccountUtils.getInstance().setUserAreaId(agency.getAgencyArea());
        }

        // The female default avatar is used unless the gender text is exactly 男. It is passed as
        // the default image when loading the head photo URL.
        int defaultHead = R.drawable.icon_head_portraits_woman_default;
        String gender = teacherMainItem.getGenderText();
        if (TextUtils.equals(gender, "男")) {
            defaultHead = R.drawable.icon_head_portraits_man_default;
        }
        GlideLoadUtils.getInstance().loadImage(context, teacherMainItem.getHeadPhotoUrl(), binding.ivHeadPortrait, defaultHead);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(MessageChangeEvent messageChangeEvent) {
        // Any message change refetches the count from the server rather than adjusting it locally.
        loadUnreadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeSocketStatus(SocketStatus socketStatus) {
        // Connected shows full opacity, while disconnected dims both the icon and the badge to
        // 0.8.
        if (socketStatus.connected) {
            binding.ivMessage.setAlpha(1f);
            messageBadge.setAlpha(1);
        } else {
            binding.ivMessage.setAlpha(0.8f);
            messageBadge.setAlpha(0.8f);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(TeacherMainItem teacherMainItem) {
        // The event's data is ignored and the photo is reloaded through TourTeacherHeadUtils.
        loadHeadPortrait();
    }

    /**
     * 点击消息
     */
    public static void openMessage(View view) {
        ARouter.getInstance().build("/main/my_message").navigation();
    }

    /**
     * 点击设置
     */
    public static void openSettings(View view) {
        ARouter.getInstance().build("/main/setting").navigation();
    }

    /**
     * 点击巡课老师账号设置
     */
    public static void openTeacherAccount(View view) {
        ARouter.getInstance().build("/teacher/user_account").navigation();
    }

    /**
     * 点击巡课老师使用说明
     */
    public static void openUserGuide(View view) {
        // roleType 1 is passed as an extra to the instruction manual route.
        ARouter.getInstance()
                .build("/main/instruction_manual")
                .withInt("roleType", 1)
                .navigation();
    }

    /**
     * 点击巡课记录
     */
    public static void openTourClassRecord(View view) {
        // The title and contentType 0 are passed as extras to the course and lesson list route.
        ARouter.getInstance()
                .build("/tour_teacher/course_and_lesson_list")
                .withString("title","巡课记录")
                .withInt("contentType", 0)
                .navigation();
    }

    /**
     * 点击考勤统计
     */
    public static void openSignStatistics(View view) {
        ARouter.getInstance()
                .build("/tour_teacher/sign_statistics")
                .navigation();
    }

}
