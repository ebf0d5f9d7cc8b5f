/*
 * Shows one page-by-page list of student leave requests, filtered by approval status, with
 * pull-to-refresh and load-more. The "Value" argument sets leaveType: 0 asks for requests waiting
 * for approval, and any other value asks for approved and rejected ones. initData(int) requests
 * page pageNum with 20 rows, then either replaces leaveList (loadType 0) or appends to it
 * (loadType 1). A pull-to-refresh also posts an empty StudentLeaveEntity on EventBus, and every
 * list that is not resumed reloads page 1. Tapping a row routes to the detail screen with that
 * row's ids and times.
 */
package online.pelviro.qxt2.module_class_teacher.fragment;

import android.os.Bundle;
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
import online.pelviro.qxt2.common_base.constants.ApprovalStatusEnum;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.adapter.StudentAskForLeaveListAdapter;
import online.pelviro.qxt2.module_class_teacher.databinding.FragmentStudentAsForLeaveListBinding;
import online.pelviro.qxt2.module_class_teacher.entity.StudentLeaveEntity;
import online.pelviro.qxt2.module_class_teacher.entity.StudentLeaveEntityEX2;
import online.pelviro.qxt2.module_class_teacher.http.HttpClassTeacherUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentAsForLeaveListFragment extends BaseViewBindingFragment<FragmentStudentAsForLeaveListBinding> {

    /**
     * Read from the arguments in initViews and handed to both the adapter and the detail screen as
     * "type"; 0 selects waiting requests, any other value selects approved and rejected ones.
     */
    public int leaveType = 0;

    /**
     * 1-based page number of the most recent request; load-more raises it before loading, and a
     * failed load-more lowers it again.
     */
    public int pageNum = 1;

    /**
     * The adapter holds this same list object, so rows are changed in place and then announced
     * with notifyDataSetChanged.
     */
    public final List<StudentLeaveEntity> leaveList = new ArrayList<>();

    public StudentAskForLeaveListAdapter adapter;

    /**
     * Set in onResume and cleared in onPause; changeStudentLeave reads it to skip the list that is
     * being shown.
     */
    public boolean isResumed = false;

    // A list that is not in front reloads when another one posts a change
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeStudentLeave(StudentLeaveEntity entity) {
        // A list that posts a change is resumed, so it does not reload a second time on its own
        // event; any other list restarts at page 1 and replaces its rows.
        if (!this.isResumed) {
            pageNum = 1;
            initData(0);
        }
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        StudentLeaveEntity entity = (StudentLeaveEntity) adapter.getItem(position);
        ARouter.getInstance().build("/class_teacher/ask_for_leave_detail")
                .withInt("type", leaveType)
                .withString("leaveID", entity.getLeaveID())
                .withString("studentID", entity.getStudentId())
                .withString("startTime", entity.getLeaveBeginTime())
                .withString("endTime", entity.getLeaveEndTime())
                .navigation();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        initData(0);
        // Only the event's type matters here, because changeStudentLeave never reads the entity's
        // fields.
        EventBus.getDefault().post(new StudentLeaveEntity());
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Example: pageNum 2 becomes 3 before the call; if the call fails, onFailure sets it back
        // to 2, so the next load-more asks for page 3 again.
        pageNum++;
        initData(1);
    }

    /**
     * The value is stored under "Value", the same key initViews reads back. The manage fragment
     * passes 0 (waiting) and 1 (approved/rejected).
     */
    public static StudentAsForLeaveListFragment newInstance(int value) {
        StudentAsForLeaveListFragment fragment = new StudentAsForLeaveListFragment();
        Bundle args = new Bundle();
        args.putInt("Value", value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_as_for_leave_list;
    }

    @Override
    public void initData() {
        // Needs adapter to be set already, and initViews is where it is created.
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, leaveType keeps its default of 0, the waiting list.
            leaveType = bundle.getInt("Value", 0);
        }

        LogUtils.d("StudentAsForLeaveListFragment" + leaveType, "initView");

        adapter = new StudentAskForLeaveListAdapter(leaveList, leaveType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Adds 12dp of space between rows.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 12.0F)));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * loadType 0 replaces the rows with the page that comes back, and 1 appends it; the status
     * filter is rebuilt on every call from leaveType.
     */
    public final void initData(int loadType) {
        List<String> approvalStatusList = new ArrayList<>();
        if (leaveType == 0) {
            approvalStatusList.add(ApprovalStatusEnum.WaitApprove.getName());
        } else {
            approvalStatusList.add(ApprovalStatusEnum.Approved.getName());
            approvalStatusList.add(ApprovalStatusEnum.Reject.getName());
        }
        // Requests page pageNum with 20 rows; the 20 must match the full-page check in onSuccess.
        HttpClassTeacherUtils.getInstance().getStudentLeavePage(context, pageNum, 20, approvalStatusList, new HttpCallBack() {
            @Override
            public void onFailure(int code, String desc) {
                // Lowers the page only after a load-more, and only while it stays at 1 or more.
                if (loadType == 1 && pageNum > 1) {
                    pageNum--;
                }
                XToastUtils.showToast(desc);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are stopped, because this callback cannot tell whether a refresh
                // or a load-more started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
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
                        // A parse error is caught below; the rows are then left as they were, and
                        // the adapter is still notified.
                        List<StudentLeaveEntity> list = JSON.parseObject(baseEntity.getData(), StudentLeaveEntityEX2.class).getRecords();
                        if (loadType == 0) {
                            leaveList.clear();
                        }
                        if (list != null) {
                            leaveList.addAll(list);
                            // Load-more stays on only after a full page. Example: 20 rows turn it
                            // on, and 13 rows turn it off.
                            binding.refreshLayout.setEnableLoadMore(list.size() >= 20);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // When the server reports failure, the list is emptied, paging restarts and
                    // load-more is turned off, whatever loadType was.
                    leaveList.clear();
                    pageNum = 1;
                    binding.refreshLayout.setEnableLoadMore(false);
                    XToastUtils.showToast(baseEntity.getMsg());
                }
                // Runs on every success path, including a caught parse error, so the list on
                // screen matches leaveList.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void lazyLoad() {
        LogUtils.d("StudentAsForLeaveListFragment" + leaveType, "loadData");
        // The first load uses pageNum as it stands, which is 1 until a refresh or load-more
        // changes it.
        initData(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isResumed = true;
    }
}
