/*
 * Lets the teacher choose one of their classes and shows that class's students page by page.
 * initData(boolean) fetches the class list. With false, used on the first load, it keeps the class
 * id saved in ClassTeacherSpUtils if that class is still in the list, and otherwise takes the
 * first class. With true, used on a header tap, it opens a picker dialog. A chosen class goes
 * through showContent(true), which saves the id and loads page 1 through loadStudents. An empty
 * class list or a server error shows the empty view and clears the saved id. loadStudents requests
 * 50 students per page and replaces or appends to studentList.
 */
package online.pelviro.qxt2.module_class_teacher.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingFragment;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.adapter.StudentInformationListAdapter;
import online.pelviro.qxt2.module_class_teacher.databinding.FragmentStudentInformationBinding;
import online.pelviro.qxt2.module_class_teacher.dialog.SelectGradeAndClassBottomAllDialog;
import online.pelviro.qxt2.module_class_teacher.entity.ClassPageInfoStudentItemEntity;
import online.pelviro.qxt2.module_class_teacher.entity.StudentClassItem;
import online.pelviro.qxt2.module_class_teacher.entity.StudentItem;
import online.pelviro.qxt2.module_class_teacher.http.HttpClassTeacherUtils;
import online.pelviro.qxt2.module_class_teacher.utils.ClassTeacherSpUtils;

public class StudentInformationFragment extends BaseViewBindingFragment<FragmentStudentInformationBinding> {

    /**
     * Empty when no class is chosen; showContent writes it to ClassTeacherSpUtils so it can be
     * restored next time.
     */
    public String selectedClassId = "";
    /**
     * 1-based page number of the most recent student request; load-more raises it before loading,
     * and a failed load-more lowers it again.
     */
    public int pageNum = 1;
    /**
     * The adapter holds this same list object, so rows are changed in place and then announced
     * with notifyDataSetChanged.
     */
    public final List<StudentItem> studentList = new ArrayList<>();
    public StudentInformationListAdapter adapter;

    /**
     * Static because it uses only the tapped item's studentId.
     */
    private static void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        StudentItem item = (StudentItem) adapter.getItem(position);
        ARouter.getInstance().build("/class_teacher/student_details")
                .withString("studentId", item.getStudentId())
                .navigation();
    }

    private void onClassSelectClick(View view) {
        // Fetches the class list again with true, so the picker opens once the list arrives.
        initData(true);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        // Refresh reloads the current class's students, not the class list.
        loadStudents(0);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Example: page 1 becomes 2 before the call; a failure sets it back to 1.
        pageNum++;
        loadStudents(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_information;
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(StudentInformationFragment::onItemClick);
        binding.rlSchoolContainer.setOnClickListener(this::onClassSelectClick);
    }

    @Override
    public void initViews() {
        LogUtils.d("StudentInformationFragment", "initView");
        adapter = new StudentInformationListAdapter(studentList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 8.0F)));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setEnableRefresh(true);
        // Load-more stays off until loadStudents receives a full page of 50.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Restores the last chosen class so that initData(false) can look for it among the fetched
        // classes.
        selectedClassId = ClassTeacherSpUtils.getInstance().getStudentManageLastClassId();
    }

    @Override
    public void lazyLoad() {
        LogUtils.d("StudentInformationFragment", "loadData");
        initData(false);
    }

    // Loads the teacher's classes; either opens the picker or restores the last chosen class
    public final void initData(boolean bQueryDetail) {
        HttpClassTeacherUtils.getInstance().getStudentClasses(context, new HttpCallBack() {
            @Override
            public void onFailure(int code, String desc) {
                XToastUtils.showToast(desc);
                // A failed request clears the class both in memory and in storage; the views are
                // left as they were.
                selectedClassId = "";
                ClassTeacherSpUtils.getInstance().setStudentManageLastClassId("");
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
            public void onSuccess(HttpEntity baseEntity, String body) {
                if (baseEntity.isSuccess()) {
                    List<StudentClassItem> list = JSON.parseArray(baseEntity.getData(), StudentClassItem.class);
                    // A null or empty class list falls through to the empty view.
                    if (list != null && list.size() != 0) {
                        if (bQueryDetail) {
                            showClassSelectDialog(list);
                        } else {
                            // Example: saved id "A" with classes [B, C] finds no match, so B is
                            // chosen and saved; with no saved id, B is chosen straight away.
                            if (!TextUtils.isEmpty(selectedClassId)) {
                                boolean found = false;
                                for (StudentClassItem item : list) {
                                    if (selectedClassId.equals(item.getClassID())) {
                                        // The header shows the grade name and class name separated
                                        // by a space.
                                        binding.tvClassName.setText(String.format("%s %s", item.getGradeName(), item.getClassName()));
                                        showContent(true);
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    StudentClassItem item = list.get(0);
                                    selectedClassId = item.getClassID();
                                    binding.tvClassName.setText(String.format("%s %s", item.getGradeName(), item.getClassName()));
                                    showContent(true);
                                }
                            } else {
                                StudentClassItem item = list.get(0);
                                selectedClassId = item.getClassID();
                                binding.tvClassName.setText(String.format("%s %s", item.getGradeName(), item.getClassName()));
                                showContent(true);
                            }
                        }
                    } else {
                        showContent(false);
                    }
                } else {
                    XToastUtils.showToast(baseEntity.getMsg());
                    showContent(false);
                }
            }
        });
    }

    /**
     * show = true persists selectedClassId and loads page 1 in place of the old rows. show = false
     * shows the empty view, clears the id in memory and storage, and resets the header to its
     * placeholder label.
     */
    public final void showContent(boolean show) {
        if (show) {
            binding.clNoData.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            pageNum = 1;
            ClassTeacherSpUtils.getInstance().setStudentManageLastClassId(selectedClassId);
            loadStudents(0);
        } else {
            binding.clNoData.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            selectedClassId = "";
            ClassTeacherSpUtils.getInstance().setStudentManageLastClassId("");
            binding.tvClassName.setText("班级");
        }
    }

    public final void showClassSelectDialog(List<StudentClassItem> list) {
        // The callers in this file pass only non-empty lists, so this toast appears only for other
        // callers.
        if (list == null || list.size() == 0) {
            XToastUtils.showToast("当前暂无绑定班级");
            return;
        }
        SelectGradeAndClassBottomAllDialog dialog = new SelectGradeAndClassBottomAllDialog(context, list, selectedClassId, new SelectGradeAndClassBottomAllDialog.OnSelectResultListener() {
            @Override
            public void onSelected(StudentClassItem classItem) {
                // showContent(true) saves the id and requests page 1, and the call after it
                // requests page 1 again; both use loadType 0, so each response replaces
                // studentList.
                selectedClassId = classItem.getClassID();
                binding.tvClassName.setText(String.format("%s %s", classItem.getGradeName(), classItem.getClassName()));
                pageNum = 1;
                showContent(true);
                loadStudents(0);
            }

            @Override
            public void onCleared() {
                // showContent(true) then saves the empty id and loads students with an empty class
                // id, while the header keeps the placeholder label.
                selectedClassId = "";
                ClassTeacherSpUtils.getInstance().setStudentManageLastClassId("");
                binding.tvClassName.setText("班级");
                pageNum = 1;
                showContent(true);
                loadStudents(0);
            }
        });
        dialog.show();
    }

    public final void loadStudents(int loadType) {
        // The arguments are class id, page size 50 and page number; the 50 must match the
        // full-page check in onSuccess.
        HttpClassTeacherUtils.getInstance().getStudentPage(context, selectedClassId, 50, pageNum, new HttpCallBack() {
            @Override
            public void onFailure(int code, String desc) {
                // loadType 1 is used only after onLoadMore has raised pageNum, so this lowers it
                // to no less than 1.
                if (loadType == 1) {
                    pageNum--;
                }
                XToastUtils.showToast(desc);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Both indicators are stopped, because this callback cannot tell whether a refresh
                // or a load-more started the request.
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity baseEntity, String body) {
                if (baseEntity.isSuccess()) {
                    try {
                        ClassPageInfoStudentItemEntity entity = JSON.parseObject(baseEntity.getData(), ClassPageInfoStudentItemEntity.class);
                        // A null entity leaves studentList unchanged, even for a first-page load.
                        if (entity != null) {
                            List<StudentItem> list = entity.getRecords();
                            if (loadType == 0) {
                                studentList.clear();
                            }
                            if (list != null) {
                                studentList.addAll(list);
                                // Example: 50 rows turn load-more on, and 37 turn it off; a null
                                // records list leaves the setting as it was.
                                binding.refreshLayout.setEnableLoadMore(list.size() >= 50);
                            }
                        }
                    } catch (Exception e) {
                        // A parse error is printed and shown. A first-page load drops the earlier
                        // rows, and the adapter is still notified below.
                        e.printStackTrace();
                        if (loadType == 0) {
                            studentList.clear();
                        }
                        XToastUtils.showToast("数据解析失败");
                    }
                } else {
                    // When the server reports failure, the rows are cleared and paging restarts at
                    // 1; the load-more setting is not changed here.
                    studentList.clear();
                    pageNum = 1;
                    XToastUtils.showToast(baseEntity.getMsg());
                }
                // Runs on every success path, including a caught parse error, so the list on
                // screen matches studentList.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
