/*
 * Lists the student's leave applications with pull-to-refresh and paging. A page counter and the
 * shared leaveList drive loadRecords. A refresh resets page to 1 and replaces the list once the
 * response arrives. Load-more increments page and appends, and a failed load-more rolls page back.
 * Load-more is switched on only while the last page came back full. Tapping a row routes to the
 * detail screen with the row's id as the "leaveID" extra.
 */
package online.pelviro.qxt2.view_product.activity;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.StudentAsForLeaveRecordAdapter;
import online.pelviro.qxt2.view_product.databinding.ActivityStudentAskForLeaveRecordBinding;
import online.pelviro.qxt2.view_product.entity.StudentLeaveEntity;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

@Route(path = "/view_product/parent/ask_for_leave_record")
public class StudentAsForLeaveRecordActivity extends BaseViewBindingActivity<ActivityStudentAskForLeaveRecordBinding> {
    public StudentAsForLeaveRecordAdapter recordAdapter;

    /**
     * A 1-based page number sent with the next request; onRefresh and onLoadMore change it before
     * calling loadRecords.
     */
    public int page = 1;
    /**
     * Final and handed to the adapter in initView, so it is only cleared and appended in place,
     * each time followed by notifyDataSetChanged.
     */
    public final List<StudentLeaveEntity> leaveList = new ArrayList<>();

    @Override
    public void initView() {
        titleBar.setTitle("申请记录");
        titleBar.setLeftClickListener(this::onBackClick);

        binding.refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a page returns a full 15 items.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 12f)));
        recordAdapter = new StudentAsForLeaveRecordAdapter(leaveList);
        binding.recyclerView.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(StudentAsForLeaveRecordActivity::onItemClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_ask_for_leave_record;
    }

    @Override
    public void onWindowReady() {
        // The first load is treated as a refresh of page 1.
        loadRecords(0);
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onBackClick(View v) {
        finish();
    }

    // loadType: 0 刷新, 1 加载更多
    public final void loadRecords(int loadType) {
        // The page size 15 here must stay equal to the 15 checked in onSuccess.
        HttpStudentUtils.getInstance().listStudentLeaves(this, page, 15, new HttpCallBack() {
            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Undoes onLoadMore's increment so a retry asks for the same page; for example, a
                // failed request for page 3 returns page to 2.
                if (loadType == 1) {
                    page--;
                }
                XToastUtils.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both finish calls run whichever gesture started the load, so its spinner always
                // stops.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(HttpEntity response, String msg) {
                if (response.isSuccess()) {
                    // 获取请假记录列表
                    List<StudentLeaveEntity> list = JSON.parseArray(response.getData(), StudentLeaveEntity.class);
                    // The list is cleared only after a successful refresh, so the old rows stay
                    // visible while the request is in flight.
                    if (loadType == 0) leaveList.clear();
                    if (list != null) {
                        leaveList.addAll(list);
                        // A short page means there is no more data: 15 items keep load-more on,
                        // while 7 turn it off. A null parse leaves the flag as it was.
                        binding.refreshLayout.setEnableLoadMore(list.size() >= 15);
                    }
                } else {
                    // A server-reported failure empties the list and resets paging, for a refresh
                    // and a load-more alike.
                    leaveList.clear();
                    page = 1;
                    XToastUtils.showToast(response.getMsg());
                }
                recordAdapter.notifyDataSetChanged();
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadRecords(0);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadRecords(1);
    }

    @SuppressWarnings("rawtypes")
    public static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The chosen row's id is sent under "leaveID", the key the detail screen injects into
        // leaveId.
        StudentLeaveEntity itemEntity = (StudentLeaveEntity) adapter.getItem(position);
        ARouter.getInstance()
            .build("/parent/ask_for_leave_detail")
            .withString("leaveID", itemEntity.getId())
            .navigation();
    }
}
