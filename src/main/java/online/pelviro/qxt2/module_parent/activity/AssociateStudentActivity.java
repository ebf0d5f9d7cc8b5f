/*
 * Shows the students returned by listParentStudentCorrelations as swipeable header cards in a
 * ViewPager2, with the selected student's school, class, grade and course counts below.
 * onWindowReady starts the first load and builds the adapter over studentList. loadStudents
 * refills that same list, switches between the empty and list layouts and moves the pager. Each
 * page selection calls showStudent, which sets currentIndex. Adding a student through either
 * dialog route reloads with focus on the old list size and posts a PersonalItem event; unlinking a
 * non-default student reloads with focus on the default student.
 */
package online.pelviro.qxt2.module_parent.activity;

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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.AssociateStudentHeadAdapter;
import online.pelviro.qxt2.module_parent.databinding.ActivityAssociateStudentBinding;
import online.pelviro.qxt2.module_parent.dialog.AssociateAddStudentDialog;
import online.pelviro.qxt2.module_parent.entity.RelationStudentItem;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 关联信息页
 */
@Route(path = "/parent/associate_student")
public class AssociateStudentActivity extends BaseViewBindingActivity<ActivityAssociateStudentBinding> {
    public AssociateStudentHeadAdapter headAdapter;

    /**
     * Final, and only ever cleared and refilled in place, because the adapter is constructed with
     * this very list object and learns of changes through notifyDataSetChanged.
     */
    public final List<RelationStudentItem> studentList = new ArrayList<>();

    /**
     * Set only by showStudent, so it stays -1 until the first page is selected; the delete click
     * and removeCurrentStudent look the student up by it.
     */
    public int currentIndex = -1;


    //添加学生
    private void onStudentAddedFromDialog() {
        // The old size is passed as the focus: with 3 students, loadStudents(3) shows index 3 if
        // the list grew to 4 and is clamped to 2 if it did not; with no students it is 0, which
        // picks the default student.
        loadStudents(studentList.size());
        // 刷新个人信息页
        EventBus.getDefault().post(new PersonalItem());
    }

    private void showAddStudentDialog() {
        // setLogout is true only while no student is linked; the dialog's listener triggers the
        // reload above.
        new AssociateAddStudentDialog.Builder(this, this)
                .setLogout(studentList.size() == 0)
                .setListener(this::onStudentAddedFromDialog)
                .build(false).show();
    }

    //添加学生
    private void onStudentAddedFromHead() {
        // Same reload and event as onStudentAddedFromDialog; this one is wired to the add row's
        // dialog.
        loadStudents(studentList.size());
        // 刷新个人信息页
        EventBus.getDefault().post(new PersonalItem());
    }

    private void onAddStudentClick(View view) {
        new AssociateAddStudentDialog.Builder(this, this)
                .setLogout(studentList.size() == 0)
                .setListener(this::onStudentAddedFromHead)
                .build(false).show();
    }

    /**
     * Static because it needs no activity state; initData binds it as a method reference.
     */
    public static void onCourseBuyClick(View view) {
        // 跳转课程信息页面
        ARouter.getInstance().build("/parent/my_course").navigation();
    }

    /**
     * Opens the course list already filtered to OpeningClass, passing both the enum's int value
     * and its name.
     */
    public static void onCourseAttendClick(View view) {
        // 跳转课程信息页面
        ARouter.getInstance().build("/parent/my_course_type")
                .withInt("type", OpeningStatusEnum.OpeningClass.getValue())
                .withString("itemTypeStr", "OpeningClass")
                .navigation();
    }

    private void onDeleteStudentClick(View view) {
        // A student flagged default cannot be unlinked here; only a tip dialog is shown and no
        // request is sent.
        if (studentList.get(currentIndex).getIsDefault()) {
            new CustomOneButtonTipDialog.Builder(context)
                    .setMessage("当前学生为默认学生，不可删除")
                    .setConfirmButton("确定", (dialog, which) -> dialog.dismiss())
                    .create().show();
        } else {
            removeCurrentStudent();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 删除当前选中学生
     */
    public final void removeCurrentStudent() {
        // The student is taken at currentIndex when the click is handled; after a successful
        // unlink, loadStudents(0) refocuses on whichever student is flagged default.
        RelationStudentItem currentStudent = studentList.get(currentIndex);
        // 取消该生的关联
        HttpStudentUtils.getInstance().disassociateStudent(this, currentStudent.getStudentID(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String info) {
                XToastUtils.showToast(info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                AssociateStudentActivity.this.loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                AssociateStudentActivity.this.loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity body, String info) {
                //仅提示成功信息，无需解析具体内容
                if (body.isSuccess()) {
                    XToastUtils.showToastSequence("取消关联成功");
                    loadStudents(0);
                } else {
                    XToastUtils.showToast(body.getMsg());
                }
            }
        });
    }

    public void loadStudents(int focusIndex) {
        // A one-element array lets the anonymous callback reassign the focus, which it could not
        // do with a captured local variable.
        int[] studentIndex = new int[]{focusIndex};//选中学生索引
        HttpStudentUtils.getInstance().listParentStudentCorrelations(this, new HttpCallBack() {
            @Override
            public void onFailure(int code, String info) {
                XToastUtils.showToast("获取学生信息失败，请退出重试");
                binding.llNoStudent.setVisibility(View.VISIBLE);
                binding.llShowStudents.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                AssociateStudentActivity.this.loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                AssociateStudentActivity.this.loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity body, String info) {
                if (body.isSuccess()) {
                    // The list is cleared only on a successful reply; on failure the old entries
                    // remain while the empty layout is shown.
                    studentList.clear();
                    List<RelationStudentItem> list = JSON.parseArray(body.getData(), RelationStudentItem.class);

                    // parseArray can return null, for example when data is null, and the list then
                    // stays empty.
                    if (list != null) {
                        studentList.addAll(list);
                    }
                    headAdapter.notifyDataSetChanged();
                    if (studentList.size() == 0) {
                        binding.llNoStudent.setVisibility(View.VISIBLE);
                        binding.llShowStudents.setVisibility(View.GONE);
                    } else {
                        // A focus of 0 picks the first student flagged default, e.g. with the
                        // default at index 2 the pager moves to 2; if none is flagged it stays at
                        // 0.
                        if (studentIndex[0] == 0) {
                            //定位到默认学生
                            for (int i = 0; i < studentList.size(); i++) {
                                if (studentList.get(i).getIsDefault()) {
                                    studentIndex[0] = i;
                                    break;
                                }
                            }
                        }
                        // A focus at or past the end is clamped to the last card, e.g. focus 4
                        // with 3 students selects index 2.
                        binding.headViewpager.setCurrentItem(
                                studentIndex[0] >= studentList.size() ?
                                        studentList.size() - 1 : studentIndex[0]
                                , true);
                        binding.llNoStudent.setVisibility(View.GONE);
                        binding.llShowStudents.setVisibility(View.VISIBLE);
                    }

                } else {
                    XToastUtils.showToast(body.getMsg());
                    binding.llNoStudent.setVisibility(View.VISIBLE);
                    binding.llShowStudents.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 展示当前学生信息
     */
    public final void showStudent(int index) {
        // The index is stored first because the delete path later reads the student through
        // currentIndex.
        currentIndex = index;
        RelationStudentItem studentItem = studentList.get(index);
        binding.tvUserSchool.setRightString(studentItem.getSchoolName());
        binding.tvUserClass.setRightString(studentItem.getClassName());
        // A null grade name is shown as an empty string instead.
        if (studentItem.getGradeName() != null) {
            binding.tvUserGrade.setRightString(studentItem.getGradeName());
        } else {
            binding.tvUserGrade.setRightString("");
        }
        // For example, a purchasedCount of 2 shows as "2 门课".
        binding.tvUserCourseBuy.setRightString(String.format(Locale.CHINA, "%d 门课", studentItem.getPurchasedCount()));
        binding.tvUserCourseAttend.setRightString(String.format(Locale.CHINA, "%d 门课", studentItem.getAlreadyInClassCount()));
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_associate_student);
        titleBar.setLeftClickListener(this::onBackClick);
        // viewpager2内边距设置
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.headViewpager.getLayoutParams();
        layoutParams.leftMargin = DensityUtils.dp2px(12.0F);
        layoutParams.rightMargin = DensityUtils.dp2px(75.0F);

        // 添加viewpager2 切换动画
        CompositePageTransformer transformer = new CompositePageTransformer();
        // Transformers run in the order added: the scale effect first, then a 12dp page gap from
        // MarginPageTransformer.
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(DensityUtils.dp2px(context, 12.0F)));
        binding.headViewpager.setPageTransformer(transformer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_associate_student;
    }

    @Override
    public void onWindowReady() {
        loadStudents(0);
        headAdapter = new AssociateStudentHeadAdapter(this, studentList, true);
        binding.headViewpager.setAdapter(headAdapter);
        // Up to three pages on each side of the current one are kept created, so nearby cards are
        // ready when swiped to.
        binding.headViewpager.setOffscreenPageLimit(3);
        binding.headViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only positions inside studentList update the details; any page at or beyond its
                // size is ignored.
                if (position < studentList.size()) {
                    showStudent(position);
                }
            }
        });
        // The adapter's add action opens the same dialog as the add row in initData, but with its
        // own reload callback.
        headAdapter.setAddStudentListener(this::showAddStudentDialog);
    }

    @Override
    public void initData() {
        binding.llAddStudent.setOnClickListener(this::onAddStudentClick);
        binding.tvUserCourseBuy.setOnClickListener(AssociateStudentActivity::onCourseBuyClick);
        binding.tvUserCourseAttend.setOnClickListener(AssociateStudentActivity::onCourseAttendClick);
        binding.btnDeleteStudent.setOnClickListener(this::onDeleteStudentClick);
    }

}
