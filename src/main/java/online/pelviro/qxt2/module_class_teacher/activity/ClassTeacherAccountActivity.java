/*
 * Shows the class teacher's own account details. When the window is ready it requests the teacher
 * detail and parses the JSON data into a TeacherItem. showTeacherInfo then fills each row and
 * stores the teacher's area ID in AccountUtils. A failed request, an unsuccessful response or a
 * null item instead falls back to loadHeadPic plus a toast. EventBus is enabled, so a
 * TeacherMainItem event delivered on the main thread reloads the head photo.
 */
package online.pelviro.qxt2.module_class_teacher.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.TeacherMainItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.databinding.ActivityClassTeacherAccountBinding;
import online.pelviro.qxt2.module_class_teacher.entity.TeacherItem;
import online.pelviro.qxt2.module_class_teacher.http.HttpClassTeacherUtils;
import online.pelviro.qxt2.module_class_teacher.utils.ClassTeacherHeadUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 班主任-我的账户页面
 */
@Route(path = "/class_teacher/account")
public class ClassTeacherAccountActivity extends BaseViewBindingActivity<ActivityClassTeacherAccountBinding> {


    /**
     * Sex value handed to the head-image route as the int extra "sex" by onHeadPicClick.
     */
    public int sex;

    @Override
    public void initView() {
        titleBar.setTitle("我的账户");
        titleBar.setLeftClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_teacher_account;
    }

    @Override
    public void onWindowReady() {
        loadTeacherInfo();
    }

    @Override
    public void initData() {
        binding.tvTeacherImage.setOnClickListener(this::onHeadPicClick);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 加载头像
     */
    public final void loadHeadPic() {
        // ClassTeacherHeadUtils does the loading into the avatar view; the request callbacks call
        // this on each failure path, and the TeacherMainItem event calls it to refresh the
        // picture.
        ClassTeacherHeadUtils.loadHeadPhoto(context, binding.rivHeadPic);
    }

    /**
     * 加载班主任信息
     */
    public final void loadTeacherInfo() {
        HttpClassTeacherUtils.getInstance().getTeacherDetail(context, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                // A failed request still loads the head photo before showing the error toast.
                loadHeadPic();
                XToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String message) {
                // A delivered response can still carry a failure flag; only a successful one is
                // parsed, otherwise the same head-photo fallback runs and the server message is
                // shown.
                if (httpEntity.isSuccess()) {
                    String data = httpEntity.getData();
                    TeacherItem teacherItem = JSON.parseObject(data, TeacherItem.class);
                    showTeacherInfo(teacherItem);
                } else {
                    loadHeadPic();
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });
    }

    /**
     * 展示班主任信息
     *
     * @param teacherItem 班主任信息
     */
    public final void showTeacherInfo(TeacherItem teacherItem) {
        // A null item takes the same fallback as a failed request, and no rows are changed.
        if (teacherItem == null) {
            loadHeadPic();
            XToastUtils.showToast("获取教师信息失败");
            return;
        }

        // 展示教师信息
        binding.tvTeacherName.setRightString(teacherItem.getTeacherName());
        binding.tvTeacherSex.setRightString(teacherItem.getSexName());
        // Keeps only the text before the first space, e.g. "1990-05-20 00:00:00" becomes
        // "1990-05-20"; an empty or null birthday leaves the row as it was.
        if (!TextUtils.isEmpty(teacherItem.getBirthDay())) {
            String date = teacherItem.getBirthDay().split(" ")[0];
            binding.tvDateOfBirth.setRightString(date);
        }
        binding.tvContactWay.setRightString(teacherItem.getTeacherPhone());
        binding.tvTeacherCertificateType.setRightString(teacherItem.getIDTypeName());
        binding.tvTeacherIdNumber.setRightString(teacherItem.getIDNumber());
        binding.tvSchoolName.setRightString(teacherItem.getSchoolName());
        // The woman icon is the default, and the man icon is used only when the sex name is
        // exactly 男, so an empty or unknown value gets the woman icon.
        int placeholder = R.drawable.icon_head_portraits_woman_default;
        if (TextUtils.equals(teacherItem.getSexName(), "男")) {
            placeholder = R.drawable.icon_head_portraits_man_default;
        }
        GlideLoadUtils.getInstance().loadImage(context, teacherItem.getAvatarUrl(), binding.rivHeadPic, placeholder);

        // 展示任职状态
        binding.tvTeacherStatus.setRightString(teacherItem.getJobStatusName());

        // 保存用户的区域ID
        AccountUtils.getInstance().setUserAreaId(teacherItem.getArea());
    }

    /**
     * 查看头像
     *
     * @param view 控件
     */
    private void onHeadPicClick(View view) {
        ARouter.getInstance().build("/teacher/user_head_img_show").withInt("sex", sex).navigation();
    }

    /**
     * 返回键点击
     *
     * @param view 控件
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 用户资料更新后的事件分发
     *
     * @param entity 用户资料更新后的取值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(TeacherMainItem entity) {
        // Only the head photo is reloaded on this event; the text rows are not refreshed here.
        loadHeadPic();
    }

}
