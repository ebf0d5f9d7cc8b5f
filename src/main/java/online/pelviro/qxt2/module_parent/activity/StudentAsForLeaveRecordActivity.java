/*
 * Pages through the student's leave records, 15 per page, in a pull-to-refresh list, and opens the
 * detail screen for a tapped record. pageIndex is shared state: refresh resets it to 1 and
 * replaces the list (type 0), load-more increments it and appends (type 1), and a failed load-more
 * rolls it back. Load-more starts disabled and is turned on only after a page comes back with a
 * full 15 items. The first request is made in onWindowReady; initData only attaches the listeners.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.StudentAsForLeaveRecordAdapter;
import online.pelviro.qxt2.module_parent.databinding.ActivityStudentAskForLeaveRecordBinding;
import online.pelviro.qxt2.module_parent.entity.StudentLeaveEntity;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

/**
 * 请假记录页面
 *
 */
@Route(path = "/parent/ask_for_leave_record")
public class StudentAsForLeaveRecordActivity extends BaseViewBindingActivity<ActivityStudentAskForLeaveRecordBinding> {

    //请假记录数据
    public final List<StudentLeaveEntity> leaveList = new ArrayList<>();
    public StudentAsForLeaveRecordAdapter adapter;
    /**
     * One-based number of the page the next request asks for.
     */
    public int pageIndex = 1;

    @Override
    public void initView() {
        titleBar.setTitle("\u8bf7\u5047\u8bb0\u5f55");
        titleBar.setLeftClickListener(this::onBackClick);

        binding.refreshLayout.setEnableRefresh(true);
        // Stays off until loadLeaves sees a full page, so an empty or short first result never
        // offers load-more.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(
                new SpacesItemDecoration(DensityUtils.dp2px(context, 12f)));

        // The adapter shares the leaveList instance, so changing the list and then calling
        // notifyDataSetChanged updates the screen.
        adapter = new StudentAsForLeaveRecordAdapter(leaveList);
        binding.recyclerView.setAdapter(adapter);
        // A static reference works because the handler reads the record only from the adapter
        // argument.
        adapter.setOnItemClickListener(StudentAsForLeaveRecordActivity::onItemClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_ask_for_leave_record;
    }

    @Override
    public void onWindowReady() {
        //首次加载页面时开始请求数据
       loadLeaves(0);
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }
    /**
     * refresh listener
     * @param refreshLayout refresh layout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request so that refresh always asks for the first page.
        pageIndex = 1;
        loadLeaves(0);
    }
    /**
     * load more listener
     * @param refreshLayout refresh layout
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request; onFailure steps it back if this load-more fails, so a retry
        // asks for the same page.
        pageIndex += 1;
        loadLeaves(1);
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every item is a StudentLeaveEntity; the extra key must match the detail
        // screen's Autowired name "leaveID".
        StudentLeaveEntity leave = (StudentLeaveEntity) adapter.getItem(position);
        ARouter.getInstance().build("/parent/ask_for_leave_detail")
                .withString("leaveID",leave.getId())
                .navigation();
    }

    /**
     * 加载学生的请假记录
     * type:0清除原来数据，1不清除原来数据
     */
    public final void loadLeaves(int type)  {
        // The page size 15 here has to match the 15 used to decide whether more pages exist.
        HttpStudentUtils.getInstance().pageStudentLeaves(this, pageIndex, 15, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                // Only load-more rolls back, because refresh has already set the page to 1.
                if(type ==1){
                    pageIndex -= 1;
                }
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both are finished because the callback does not track which gesture started the
                // load.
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
            public void onSuccess(HttpEntity model, String desc) {
                boolean isSuccess = model.isSuccess();
                if(isSuccess){
                    List<StudentLeaveEntity> studentLeaveEntities = JSON.parseArray(model.getData(), StudentLeaveEntity.class);
                    // Clearing waits for the response, so the old records stay visible during a
                    // refresh.
                    if(type ==0){
                        leaveList.clear();
                    }
                    if(studentLeaveEntities!=null){
                        leaveList.addAll(studentLeaveEntities);
                        // A full page, such as 15 items, enables load-more; a short one, such as
                        // 7, disables it. A null parse leaves the setting unchanged.
                        binding.refreshLayout.setEnableLoadMore(studentLeaveEntities.size() < 15 ? false : true);
                    }
                }else{
                    // A server-reported failure empties the list and resets paging whatever the
                    // type was, so the next load starts again from page 1.
                    leaveList.clear();
                    pageIndex=1;
                    XToastUtils.showToast(model.getMsg());
                }
                // Runs on both branches, so a cleared list is redrawn as empty.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
