/*
 * Lets a teacher mark attendance for one lesson and submit it. When the window is ready it loads
 * the same sign-in list as the read-only screen into an adapter built with mode 1. Submitting
 * checks the list locally, then sends the adapter's whole item list. On a successful save it opens
 * the read-only route with the same three extras, which reloads from the server, and closes
 * itself.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.StudentSignInItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.adapter.TeacherSignStudentAttendanceAdapter;
import online.pelviro.qxt2.module_teacher.databinding.ActivityTeacherSignStudentAttendanceModifyBinding;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

@Route(path = "/teacher/sign_student_attendance_modify")
public class TeacherSignStudentAttendanceModifyActivity extends BaseViewBindingActivity<ActivityTeacherSignStudentAttendanceModifyBinding> {

    /**
     * Its data list is both what the screen shows and exactly what submitAttendance sends.
     */
    public TeacherSignStudentAttendanceAdapter attendanceAdapter;

    /**
     * Used only to load the list; the save request receives the items but not this id.
     */
    @Autowired(name = "lessonId")
    public String lessonId;
    // 开班ID
    @Autowired(name = "OpenClassID")
    public String openClassId;
    @Autowired(name = "CourseName")
    public String courseName;

    @Override
    public void initView() {
        // 接收被ARouter注解修饰的变量的值
        ARouter.getInstance().inject(this);

        titleBar.setTitle("学生点名");
        // 设置左侧按钮
        titleBar.setLeftClickListener(this::onBackClick);
        // 右侧按钮
        titleBar.setRightTextStyled(Color.parseColor("#FF2D51"), "点名完成", this::onFinishClick);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.tvCourseName.setText(courseName);

        // 设置RecyclerView的适配器
        attendanceAdapter = new TeacherSignStudentAttendanceAdapter(1);
        binding.recyclerView.setAdapter(attendanceAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_sign_student_attendance_modify;
    }

    /**
     * Unlike the read-only screen, no lesson detail is loaded; the header shows only courseName.
     */
    @Override
    public void onWindowReady() {
        loadStudentSignInList();
    }

    /**
     * 左侧返回按钮
     */
    private void onBackClick(View view){
        finish();
    }

    /**
     * 点名完成按钮
     */
    private void onFinishClick(View view){
        submitAttendance();
    }

    /**
     * 获取学生点名列表
     */
    public final void loadStudentSignInList() {
        // On success the parsed list replaces the adapter data, and a null parse keeps the current
        // list.
        HttpTeacherUtils.getInstance().getStudentSignIn(this, lessonId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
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

            @Override
            public void onSuccess(HttpEntity entity, String body) {
                if (entity.isSuccess()){
                    List<StudentSignInItem> data = JSON.parseArray(entity.getData(), StudentSignInItem.class);
                    if (data != null){
                        attendanceAdapter.setNewInstance(data);
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    public final void submitAttendance() {
        // An empty list is refused before any request, so an empty save is never sent.
        if (attendanceAdapter.getData().size() == 0) {
            XToastUtils.showToast("该课程无学生");
            return;
        }
        // 检查是否所有学生都点名
        for (StudentSignInItem itemData : attendanceAdapter.getData()) {
            // Any single item whose status equals "80" blocks the whole submit; with three
            // students where the second is "80", a toast appears and nothing is sent. Calling
            // equals on the literal means a null status passes the check without throwing.
            String status = itemData.getSignInStatus();
            if ("80".equals(status)) {
                XToastUtils.showToast("请对所有学生进行点名");
                return;
            }
        }
        // Sends the adapter's current items as they are, so any change made in the list must
        // already be stored in these item objects.
        HttpTeacherUtils.getInstance().saveStudentSignIn(this, attendanceAdapter.getData(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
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

            @Override
            public void onSuccess(HttpEntity entity, String body) {
                if (entity.isSuccess()) {
                    // The same three route keys that the read-only screen reads through
                    // @Autowired; it then loads fresh data from the server.
                    ARouter.getInstance().build("/teacher/sign_student_attendance")
                            .withString("lessonId", lessonId)
                            .withString("OpenClassID", openClassId)
                            .withString("CourseName", courseName)
                            .navigation();
                    finish();
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    @Override
    public void initData() {

    }
}
