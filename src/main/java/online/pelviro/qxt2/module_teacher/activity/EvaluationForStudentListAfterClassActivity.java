/*
 * Lists a lesson's students for after-class evaluation in one of two modes, summary or per-lesson,
 * chosen by the IsSummaryEvaluate extra. initView copies the extras and builds the adapter over
 * the shared studentList. onWindowReady then loads the list through one of two requests, and each
 * successful load refills studentList with unevaluated students first and refreshes the adapter.
 * Tapping an unevaluated student toggles its selection, and tapping an evaluated one opens the
 * evaluation screen read-only. The title-bar button sends every selected student id to that screen
 * for editing, and a StudentSignInItem event reloads the list.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.StudentSignInItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.adapter.EvaluationForStudentListAfterClassAdapter;
import online.pelviro.qxt2.module_teacher.databinding.ActivityEvaluationForStudentListAfterClassBinding;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/teacher/evaluation_for_student_list_after_class")
public class EvaluationForStudentListAfterClassActivity extends BaseViewBindingActivity<ActivityEvaluationForStudentListAfterClassBinding> {

    /**
     * Filled from same-named intent extras by ARouter.getInstance().inject in initView; lessonId
     * is the key for both list requests.
     */
    @Autowired(name = "lessonId")
    public String lessonId;
    @Autowired(name = "OpenClassID")
    public String openClassId;
    @Autowired(name = "IsSummaryEvaluate")
    public boolean isSummaryEvaluate;
    /**
     * Stays true when the extra is missing, because the injector uses the current value as its
     * fallback; it controls whether the title-bar button is shown and is forwarded to the
     * evaluation screen.
     */
    @Autowired(name="isCanChange")
    public boolean isCanChange=true;

    public EvaluationForStudentListAfterClassAdapter adapter;
    /**
     * Final and handed to the adapter in initView, so every reload changes this same list in place
     * instead of replacing it.
     */
    public final List<StudentSignInItem> studentList = new ArrayList<>();

    /**
     * 全选/全不选
     */
    private void onSelectAllClick(View v) {
        // Selection state lives in the adapter; the activity only reads it back in
        // onRightBtnClick.
        adapter.toggleSelectAll();
    }

    /**
     * 右上角按钮点击事件
     */
    private void onRightBtnClick(View v) {
        List<StudentSignInItem> selectedList = adapter.getSelectedItems();
        // A null or empty selection only shows a toast; otherwise the selected students' ids go to
        // the evaluation screen in editable mode.
        if (selectedList != null && selectedList.size() != 0) {
            ArrayList<String> studentIdList = new ArrayList<>();
            for (StudentSignInItem item : selectedList) {
                studentIdList.add(item.getStudentId());
            }
            ARouter.getInstance().build("/teacher/evaluation_for_student_after_class")
                    .withBoolean("isOnlyLook", false)
                    .withBoolean("IsSummaryEvaluate", isSummaryEvaluate)
                    .withString("lessonId", lessonId)
                    .withString("OpenClassID", openClassId)
                    .withStringArrayList("studentIdList", studentIdList)
                    .withBoolean("isCanChange",isCanChange)
                    .navigation();
        } else {
            XToastUtils.showToast("请选择学生进行评价");
        }
    }

    /**
     * 左上角返回按钮点击事件
     */
    private void onLeftClick(View v) {
        finish();
    }

    /**
     * 选择一个学生
     */
    private void onItemClick(StudentSignInItem item, int position) {
        // 根据isSummaryEvaluate判断获取对应的评价状态
        int evaluateStatus = isSummaryEvaluate ? item.getIsSummaryEvaluate() : item.getIsEvaluate();
        // Any positive status counts as evaluated, the same test sortEvaluatedToFront uses; zero
        // or a negative value leaves the row selectable.
        boolean isEvaluated = evaluateStatus > 0;
        
        if (isEvaluated) {
            // 跳转到评价页面，只能查看
            ARouter.getInstance().build("/teacher/evaluation_for_student_after_class")
                    .withBoolean("isOnlyLook", true)
                    .withBoolean("IsSummaryEvaluate", isSummaryEvaluate)
                    .withString("lessonId", lessonId)
                    .withString("OpenClassID", openClassId)
                    .withString("studentId", item.getStudentId())
                    .withString("studentName", item.getStudentName())
                    .withBoolean("isCanChange",isCanChange)
                    .navigation();
        } else {
            // Unevaluated rows toggle selection instead of navigating, so several of them can be
            // evaluated together from the title-bar button.
            adapter.toggleItem(position);
        }
    }

    /**
     * 加载总评的学生列表
     */
    public final void loadSummaryStudents() {
        // 调用获取学生签到信息的接口来获取总评状态
        HttpTeacherUtils.getInstance().getStudentSignIn(this, lessonId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String data) {
                // On failure only the message is shown; studentList keeps its previous contents.
                XToastUtils.showToast(data);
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
            public void onSuccess(HttpEntity entity, String msg) {
                // Unlike loadEvaluateStudents, this path does not check entity.isSuccess(); a null
                // parse result leaves the list empty and shows the server message.
                List<StudentSignInItem> itemList =
                        JSON.parseArray(entity.getData(), StudentSignInItem.class);
                
                studentList.clear();
                if (itemList != null) {
                    // 对列表中的学生进行排序，未评价的排在前面
                    sortEvaluatedToFront(itemList);
                    studentList.addAll(itemList);
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
                
                // 清除之前的选择状态
                adapter.clearSelection();
                // Selection is cleared before the refresh because the list's contents and order
                // have just changed.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 加载学生列表
     */
    public final void loadEvaluateStudents() {
        HttpTeacherUtils.getInstance()
                .getCourseStudentSignIn(this, lessonId, new HttpCallBack() {
                    @Override
                    public void onFailure(int code, String data) {
                        XToastUtils.showToast(data);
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
                    public void onSuccess(HttpEntity entity, String msg) {
                        // When the request reports failure the list is left untouched, so the
                        // previous rows stay visible.
                        if (entity.isSuccess()) {
                            List<StudentSignInItem> itemList =
                                    JSON.parseArray(entity.getData(), StudentSignInItem.class);

                            studentList.clear();
                            if (itemList != null) {
                                // 对列表中的学生进行排序，未评价的排在前面
                                sortEvaluatedToFront(itemList);
                                studentList.addAll(itemList);
                            }
                            // 清除之前的选择状态
                            adapter.clearSelection();
                            adapter.notifyDataSetChanged();
                        } else {
                            XToastUtils.showToast(entity.getMsg());
                        }
                    }
                });
    }
    
    /**
     * 对学生列表进行排序，未评价的学生排在前面，已评价的排在后面
     */
    public final void sortEvaluatedToFront(List<StudentSignInItem> items) {
        // Two-pointer partition in one pass: statuses of zero or less end up before positive ones,
        // and order within each group is not kept. For statuses [1,0,1,0], i=0 and j=3 swap to
        // give [0,0,1,1] with i=1 and j=2; then i moves to 2 and the loop stops. An empty or
        // one-item list skips the loop.
        int j = items.size() - 1;
        int i = 0;
        
        while (i < j) {
            int evaluateStatusI = isSummaryEvaluate ? items.get(i).getIsSummaryEvaluate() : items.get(i).getIsEvaluate();
            int evaluateStatusJ = isSummaryEvaluate ? items.get(j).getIsSummaryEvaluate() : items.get(j).getIsEvaluate();
            
            // At the front pointer a status of zero or less stays put. A positive value is treated
            // as evaluated and may be swapped back.
            if (evaluateStatusI <= 0) {
                // 前面的未评价，向后移动一位
                i++;
                continue;
            }
            // The front item is evaluated at this point; if the back one is not, the swap settles
            // both ends, otherwise only the back pointer moves.
            if (evaluateStatusJ <= 0) {
                // 后面的未评价，与前面已评价的交换
                Collections.swap(items, i, j);
                i++;
            }
            j--;
        }
    }

    /**
     * The mode read at injection chooses the request: the sign-in list for summary evaluation, the
     * course sign-in list otherwise.
     */
    public final void loadStudentList() {
        if (isSummaryEvaluate) {
            // 加载总评的学生列表
            loadSummaryStudents();
        } else {
            // 加载课程评价的学生列表
            loadEvaluateStudents();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * A StudentSignInItem posted on the event bus causes a full reload on the main thread; the
     * list is emptied and redrawn first so stale rows vanish while the request runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(StudentSignInItem item) {
        studentList.clear();
        adapter.notifyDataSetChanged();
        loadStudentList();
    }

    @Override
    public void initView() {
        // Injection must come first, because the mode branch and the adapter constructor read
        // isSummaryEvaluate, which holds its default until the extras are copied in.
        ARouter.getInstance().inject(this);
        // 根据模式设置标题
        if (isSummaryEvaluate) {
            titleBar.setTitle("学生总评");
            // 总评时隐藏状态文字
            viewBinding.tvStudentStatus.setVisibility(View.GONE);
        } else {
            viewBinding.tvStudentStatus.setVisibility(View.VISIBLE);
            titleBar.setTitle("评价学生");
        }
        titleBar.setLeftClickListener(v -> onLeftClick(v));
        titleBar.setRightBtnText("评价");

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the mode as a value here, so later changes to isSummaryEvaluate do
        // not reach it.
        adapter = new EvaluationForStudentListAfterClassAdapter(this, isSummaryEvaluate, studentList);
        viewBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((item, position) -> onItemClick(item, position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_for_student_list_after_class;
    }

    @Override
    public void onWindowReady() {
        // The load callbacks use the adapter created in initView. The evaluate button is shown
        // only when isCanChange is true.
        loadStudentList();
        // 设置右上角按钮可见性
        titleBar.setRightBtnVisible(isCanChange);
    }

    @Override
    public void initData() {
        viewBinding.tvSelectAll.setOnClickListener(v -> onSelectAllClick(v));
        // The right button's handler is wired even when isCanChange hides the button.
        titleBar.setOnRightBtnClick(v -> onRightBtnClick(v));
    }
}
