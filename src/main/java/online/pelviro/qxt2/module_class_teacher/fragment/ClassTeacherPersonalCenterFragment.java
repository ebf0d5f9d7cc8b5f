package online.pelviro.qxt2.module_class_teacher.fragment;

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
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.TeacherMainItem;
import online.pelviro.qxt2.common_base.event.MessageChangeEvent;
import online.pelviro.qxt2.common_base.event.SocketStatus;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.common_base.utils.PermissionUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.activity.ClassTeacherMainActivity;
import online.pelviro.qxt2.module_class_teacher.databinding.FragmentClassTeacherPersonalCenterManageBinding;
import online.pelviro.qxt2.module_class_teacher.entity.TeacherItem;
import online.pelviro.qxt2.module_class_teacher.http.HttpClassTeacherUtils;
import online.pelviro.qxt2.module_class_teacher.utils.ClassTeacherHeadUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 班主任个人中心（“我的”）页面
 */
public class ClassTeacherPersonalCenterFragment extends BaseLazyViewBindingFragment<FragmentClassTeacherPersonalCenterManageBinding> {

    public BadgeView messageBadge;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_teacher_personal_center_manage;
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
    }

    @Override
    public void initData() {
        binding.rlMessage.setOnClickListener(v -> open("/main/my_message"));
        binding.rlSetting.setOnClickListener(v -> open("/main/setting"));
        binding.rlScan.setOnClickListener(this::scanCode);
        // 我的账户
        binding.tvTeacherAccount.setOnClickListener(v -> open("/class_teacher/account"));
        // 使用说明
        binding.tvTeacherUserGuide.setOnClickListener(v -> open("/main/instruction_manual"));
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
        ClassTeacherMainActivity activity = (ClassTeacherMainActivity) getActivity();
        if (null != activity && null != activity.tcpBinder) {
            changeSocketStatus(new SocketStatus(activity.tcpBinder.getServiceState()));
        }
    }

    public static void open(String path) {
        ARouter.getInstance().build(path).navigation();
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

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadTeacherInfo();
        loadUnreadCount();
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

    /**
     * 加载班主任信息（姓名、学校、头像）
     */
    public final void loadTeacherInfo() {
        HttpClassTeacherUtils.getInstance().getTeacherDetail(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    showTeacherInfo(JSON.parseObject(httpEntity.getData(), TeacherItem.class));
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
            }
        });
    }

    public final void showTeacherInfo(TeacherItem teacherItem) {
        if (teacherItem == null) {
            return;
        }
        binding.tvUserName.setText(teacherItem.getTeacherName());
        binding.tvSchoolName.setText(teacherItem.getSchoolName());

        int defaultHead = R.drawable.icon_head_portraits_woman_default;
        if (TextUtils.equals(teacherItem.getSexName(), "男")) {
            defaultHead = R.drawable.icon_head_portraits_man_default;
        }
        GlideLoadUtils.getInstance().loadImage(context, teacherItem.getAvatarUrl(), binding.ivHeadPortrait, defaultHead);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(MessageChangeEvent messageChangeEvent) {
        loadUnreadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeSocketStatus(SocketStatus socketStatus) {
        float alpha = socketStatus.connected ? 1f : 0.8f;
        binding.ivMessage.setAlpha(alpha);
        messageBadge.setAlpha(alpha);
    }

    /**
     * 头像修改后重新加载头像
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(TeacherMainItem teacherMainItem) {
        ClassTeacherHeadUtils.loadHeadPhoto(context, binding.ivHeadPortrait);
    }
}
