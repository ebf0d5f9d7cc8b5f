/*
 * Shows a parent's linked students and lets the user add or unlink them. A ViewPager2 of student
 * heads drives the detail panel below it. loadStudents fetches the list from the server, refills
 * studentItems, refreshes headAdapter and chooses which page to select. Selecting a page calls
 * showStudent, which records currentIndex and fills the detail rows. The two course buttons and
 * the delete button all read studentItems at currentIndex, so they depend on a page having been
 * selected first. Adding a student through either dialog, or unlinking one, ends by calling
 * loadStudents again.
 */
package online.pelviro.qxt2.view_product.activity;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.OpeningStatusEnum;
import online.pelviro.qxt2.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt2.common_base.custom.ScaleInTransformer;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.PersonalItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.AssociateStudentHeadAdapter;
import online.pelviro.qxt2.view_product.databinding.ActivityAssociateStudentBinding;
import online.pelviro.qxt2.view_product.dialog.AssociateAddStudentDialog;
import online.pelviro.qxt2.view_product.entity.RelationStudentItem;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter opens this screen through the path in the annotation below.
 */
@Route(path = "/view_product/parent/associate_student")
public class AssociateStudentActivity extends BaseViewBindingActivity<ActivityAssociateStudentBinding> {

    /**
     * 关联学生的列表
     */
    public final List<RelationStudentItem> studentItems = new ArrayList<>();

    /**
     * 头部滚动栏
     */
    public AssociateStudentHeadAdapter headAdapter;

    /**
     * 当前选择的索引
     */
    public int currentIndex = -1;

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_associate_student);
        titleBar.setLeftClickListener(this::closeActivity);
        // 设置左右边距
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewBinding.headViewpager.getLayoutParams();
        layoutParams.leftMargin = DensityUtils.dp2px(12);
        layoutParams.rightMargin = DensityUtils.dp2px(75);
        // 设置缩放
        CompositePageTransformer pageTransformer = new CompositePageTransformer();
        // Both transformers run for each page: pages are scaled, and a 12dp gap is kept between
        // neighbouring pages.
        pageTransformer.addTransformer(new ScaleInTransformer());
        pageTransformer.addTransformer(new MarginPageTransformer(DensityUtils.dp2px(context, 12)));
        viewBinding.headViewpager.setPageTransformer(pageTransformer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_associate_student;
    }

    @Override
    public void onWindowReady() {
        // The first load passes 0, which loadStudents treats as "no position given" and resolves
        // to the default student.
        loadStudents(0);
        headAdapter = new AssociateStudentHeadAdapter(this, studentItems, true);
        viewBinding.headViewpager.setAdapter(headAdapter);
        // Keeps up to three pages on each side of the current one built, not just the visible one.
        viewBinding.headViewpager.setOffscreenPageLimit(3);
        viewBinding.headViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions at or past the list size have no student entry behind them, so they do
                // not update the details or currentIndex.
                if (position < studentItems.size()) {
                    showStudent(position);
                }
            }
        });
        // Taps on the adapter's add item open the same add dialog as the llAddStudent row.
        headAdapter.setAddStudentClick(this::showAddStudentDialog);
    }

    @Override
    public void initData() {
        viewBinding.llAddStudent.setOnClickListener(this::showAddStudentDialogFromView);
        viewBinding.tvUserCourseBuy.setOnClickListener(this::openMyCourse);
        viewBinding.tvUserCourseAttend.setOnClickListener(this::openMyCourseType);
        viewBinding.btnDeleteStudent.setOnClickListener(this::confirmDeleteStudent);
    }

    /**
     * 显示添加学生对话框
     */
    private void showAddStudentDialog() {
        // Passes true to setForceSearch only when no student is linked yet.
        new AssociateAddStudentDialog.Builder(this, this)
                .setForceSearch(studentItems.size() == 0)
                .setListener(this::refreshStudentsAfterAdd).create().show();
    }

    /**
     * 刷新界面
     */
    private void refreshStudentsAfterAdd() {
        // Passes the old list size, which is the position just past the previous last student.
        // With 3 students it asks for position 3; if the server now returns 4 that page is
        // selected, and if it still returns 3 the clamp in loadStudents selects position 2. It
        // then posts an empty PersonalItem for any EventBus subscribers.
        loadStudents(studentItems.size());
        EventBus.getDefault().post(new PersonalItem());
    }

    /**
     * 显示添加学生对话框
     */
    private void showAddStudentDialogFromView(View v) {
        new AssociateAddStudentDialog.Builder(this, this)
                .setForceSearch(studentItems.size() == 0)
                .setListener(this::refreshStudentsAfterAddView).create().show();
    }

    /**
     * 刷新界面
     */
    private void refreshStudentsAfterAddView() {
        loadStudents(studentItems.size());
        EventBus.getDefault().post(new PersonalItem());
    }

    /**
     * 打开报班的课程列表
     */
    private void openMyCourse(View v) {
        // Uses the page chosen by showStudent; the student ID is passed under the key "studentId".
        RelationStudentItem item = studentItems.get(currentIndex);
        ARouter.getInstance().build("/parent/my_course").withString("studentId", item.getStudentID()).navigation();
    }

    /**
     * 打开已上课程列表
     */
    private void openMyCourseType(View v) {
        RelationStudentItem item = studentItems.get(currentIndex);
        // Opens the course list filtered to the OpeningClass status, passing its numeric value,
        // its name and the student's ID (key "studentID").
        ARouter.getInstance().build("/parent/my_course_type")
                .withInt("type", OpeningStatusEnum.OpeningClass.getValue())
                .withString("itemTypeStr", "OpeningClass")
                .withString("studentID", item.getStudentID()).navigation();
    }

    /**
     * 活动关闭
     */
    private void closeActivity(View v) {
        finish();
    }

    /**
     * Its (DialogInterface, int) signature lets it be passed as a method reference for the tip
     * dialog's confirm button.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 确认删除
     */
    private void confirmDeleteStudent(View v) {
        RelationStudentItem item = studentItems.get(currentIndex);
        // A default student cannot be unlinked; the user only sees a one-button notice. Any other
        // student is unlinked at once, with no further prompt.
        if (item.getIsDefault()) {
            new CustomOneButtonTipDialog.Builder(context)
                    .setMessage("当前学生为默认学生，不可删除")
                    .setConfirmButton("确定", AssociateStudentActivity::dismissDialog).create().show();
        } else {
            removeStudentAssociation();
        }
    }

    /**
     * 删除学生
     */
    public final void removeStudentAssociation() {
        RelationStudentItem item = studentItems.get(currentIndex);
        // The loading dialog is shown in onCancel and dismissed in onFinish; errors from the
        // request or the server are shown as toasts.
        HttpStudentUtils.getInstance().disassociateStudent(this, item.getStudentID(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                XToastUtils.showToast(message);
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
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.isSuccess()) {
                    XToastUtils.showToastSequence("取消关联成功");
                    // Reloads with 0, so the selection moves back to the default student.
                    loadStudents(0);
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * 加载学生列表
     */
    public void loadStudents(int setCurrent) {
        // The anonymous callback can only read effectively final locals, so the position is held
        // in a one-element array that the callback may overwrite.
        int[] finalSetCurrent = {setCurrent};
        HttpStudentUtils.getInstance().listParentStudentCorrelations(this, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                XToastUtils.showToast("获取学生信息失败，请退出重试");
                viewBinding.llNoStudent.setVisibility(View.VISIBLE);
                viewBinding.llShowStudents.setVisibility(View.GONE);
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
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.isSuccess()) {
                    // The list is cleared only after a successful response. A null parse result
                    // leaves it empty, and the adapter is notified before any page is selected.
                    studentItems.clear();
                    List<RelationStudentItem> items = JSON.parseArray(entity.getData(), RelationStudentItem.class);
                    if (null != items) {
                        studentItems.addAll(items);
                    }
                    headAdapter.notifyDataSetChanged();
                    // An empty list swaps the student panel for the empty-state layout, and no
                    // page is selected.
                    if (studentItems.size() == 0) {
                        viewBinding.llNoStudent.setVisibility(View.VISIBLE);
                        viewBinding.llShowStudents.setVisibility(View.GONE);
                    } else {
                        // 未指定位置时，定位到默认学生
                        if (finalSetCurrent[0] == 0) {
                            // Picks the first student flagged as default. If none is flagged, the
                            // position stays 0. A real request for position 0 cannot be told apart
                            // from "not specified".
                            for (int i = 0; i < studentItems.size(); i++) {
                                if (studentItems.get(i).getIsDefault()) {
                                    finalSetCurrent[0] = i;
                                    break;
                                }
                            }
                        }
                        // Clamps to the last index. With 2 students and a request for 5, it
                        // selects position 1. The change is animated.
                        viewBinding.headViewpager.setCurrentItem(finalSetCurrent[0] >= studentItems.size() ? studentItems.size() - 1 : finalSetCurrent[0], true);
                        viewBinding.llNoStudent.setVisibility(View.GONE);
                        viewBinding.llShowStudents.setVisibility(View.VISIBLE);
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                    viewBinding.llNoStudent.setVisibility(View.VISIBLE);
                    viewBinding.llShowStudents.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 显示学生信息
     */
    public final void showStudent(int index) {
        // Records the index first, because the course and delete handlers read currentIndex.
        currentIndex = index;
        RelationStudentItem item = studentItems.get(index);
        viewBinding.tvUserSchool.setRightString(item.getSchoolName());
        viewBinding.tvUserClass.setRightString(item.getClassName());
        // A null grade is shown as an empty string; school and class names are set as they arrive.
        if (item.getGradeName() != null) {
            viewBinding.tvUserGrade.setRightString(item.getGradeName());
        } else {
            viewBinding.tvUserGrade.setRightString("");
        }
        // Purchased and attended counts are formatted as integers followed by the "门课" unit, using
        // the Chinese locale.
        viewBinding.tvUserCourseBuy.setRightString(String.format(Locale.CHINA, "%d 门课", item.getPurchasedCount()));
        viewBinding.tvUserCourseAttend.setRightString(String.format(Locale.CHINA, "%d 门课", item.getAlreadyInClassCount()));
    }
}
