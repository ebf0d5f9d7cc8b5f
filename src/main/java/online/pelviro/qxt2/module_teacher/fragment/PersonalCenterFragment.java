package online.pelviro.qxt2.module_teacher.fragment;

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
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.common_base.utils.PermissionUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt2.module_teacher.databinding.FragmentTeacherPersonalCenterBinding;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 授课老师个人中心页面（我的）：账户、课时费、考勤统计、教案管理、我的成果、课后评价、消息、设置
 */
public class PersonalCenterFragment extends BaseLazyViewBindingFragment<FragmentTeacherPersonalCenterBinding> {

    public BadgeView messageBadge;
    /**
     * 最近一次加载的老师信息（余额随之传给课时费页面）
     */
    public TeacherMainItem teacherInfo;

    public static PersonalCenterFragment newInstance() {
        return new PersonalCenterFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_personal_center;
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

        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);

        // 扫码登录、相册、修改资料在授课老师端没有对应页面
        binding.rlScan.setVisibility(View.GONE);
        binding.tvTeacherAlbum.setVisibility(View.GONE);
        binding.tvChangeInfo.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        binding.rlMessage.setOnClickListener(PersonalCenterFragment::openMessage);
        binding.rlSetting.setOnClickListener(PersonalCenterFragment::openSettings);
        binding.rlScan.setOnClickListener(this::scanCode);

        // 我的账户
        binding.tvTeacherAccount.setOnClickListener(PersonalCenterFragment::openTeacherAccount);
        // 我的课时费
        binding.tvTeacherBalance.setOnClickListener(this::openTeacherBalance);
        // 考勤统计
        binding.tvCheckingAttendance.setOnClickListener(PersonalCenterFragment::openSignStatistics);
        // 教案管理 / 我的成果 / 课后评价：活动班及其课节列表
        binding.tvTeachingPlanManage.setOnClickListener(v -> openCourseAndLessonList("教案管理", 0));
        binding.tvTeacherOutcome.setOnClickListener(v -> openCourseAndLessonList("我的成果", 1));
        binding.tvTeacherEvaluation.setOnClickListener(v -> openCourseAndLessonList("课后评价", 2));
        // 使用说明
        binding.tvTeacherUserGuide.setOnClickListener(PersonalCenterFragment::openUserGuide);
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
        TeacherMainActivity activity = (TeacherMainActivity) getActivity();
        if (null != activity && null != activity.binder) {
            changeSocketStatus(new SocketStatus(activity.binder.getServiceState()));
        }
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadTeacherInfo();
        loadUnreadCount();
    }

    /**
     * 扫码
     */
    private void scanCode(View view) {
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

    public final void loadUnreadCount() {
        NetUtils.getInstance().getUnreadMessageCount(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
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
                messageBadge.setBadgeNumber(0);
            }
        });
    }

    public final void loadTeacherInfo() {
        HttpTeacherUtils.getInstance().getTeacherInfoByTeacherId(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    showTeacherInfo(JSON.parseObject(httpEntity.getData(), TeacherMainItem.class));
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

    public final void showTeacherInfo(TeacherMainItem item) {
        if (item == null) {
            return;
        }
        teacherInfo = item;
        binding.tvUserName.setText(item.getTeacherName());

        Agency agency = item.getAgency();
        if (agency != null) {
            binding.tvUserGrade.setText(agency.getCompanyName());
            binding.tvUserLocation.setText(agency.getDetailAddress());
        }

        int defaultHead = R.drawable.icon_head_portraits_woman_default;
        if (TextUtils.equals(item.getGenderText(), "男")) {
            defaultHead = R.drawable.icon_head_portraits_man_default;
        }
        GlideLoadUtils.getInstance().loadImage(context, item.getHeadPhotoUrl(), binding.ivHeadPortrait, defaultHead);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(MessageChangeEvent messageChangeEvent) {
        loadUnreadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeSocketStatus(SocketStatus socketStatus) {
        if (socketStatus.connected) {
            binding.ivMessage.setAlpha(1f);
            messageBadge.setAlpha(1);
        } else {
            binding.ivMessage.setAlpha(0.8f);
            messageBadge.setAlpha(0.8f);
        }
    }

    /**
     * 头像或资料修改后（TeacherHeadImgShowActivity 发出）重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(TeacherMainItem teacherMainItem) {
        loadTeacherInfo();
    }

    private void openTeacherBalance(View view) {
        ARouter.getInstance().build("/teacher/user_balance")
                .withString("balance", teacherInfo == null ? null : teacherInfo.getBalance())
                .navigation();
    }

    public static void openCourseAndLessonList(String title, int contentType) {
        ARouter.getInstance().build("/teacher/course_and_lesson_list")
                .withString("title", title)
                .withInt("contentType", contentType)
                .navigation();
    }

    public static void openMessage(View view) {
        ARouter.getInstance().build("/main/my_message").navigation();
    }

    public static void openSettings(View view) {
        ARouter.getInstance().build("/main/setting").navigation();
    }

    public static void openTeacherAccount(View view) {
        ARouter.getInstance().build("/teacher/user_account").navigation();
    }

    public static void openSignStatistics(View view) {
        ARouter.getInstance().build("/teacher/month_sign_detail_statistics").navigation();
    }

    public static void openUserGuide(View view) {
        ARouter.getInstance().build("/main/instruction_manual").navigation();
    }
}
