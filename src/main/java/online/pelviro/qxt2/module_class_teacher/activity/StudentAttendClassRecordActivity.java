/*
 * Shows one student's records in a paged list with pull-to-refresh. initView injects the student
 * id, attaches an adapter over the shared records list to the RecyclerView, and hooks up the
 * refresh and load-more gestures. onWindowReady and onRefresh reset pageNum to 1 and call
 * loadRecords(0), whose result replaces the list. onLoadMore advances pageNum and calls
 * loadRecords(1), whose result is appended. Each response is parsed into a page of
 * StudentReportItem, records is updated in place, load-more is switched by page size, and the
 * adapter is notified.
 */
package online.pelviro.qxt2.module_class_teacher.activity;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.adapter.StudentAttendClassRecordAdapter;
import online.pelviro.qxt2.module_class_teacher.databinding.ActivityStudentAttendClassRecordBinding;
import online.pelviro.qxt2.module_class_teacher.entity.StudentReportEXItem;
import online.pelviro.qxt2.module_class_teacher.entity.StudentReportItem;
import online.pelviro.qxt2.module_class_teacher.http.HttpClassTeacherUtils;

/**
 * 报班记录列表的活动
 *
 */
@Route(path = "/class_teacher/student_attend_class_record")
public class StudentAttendClassRecordActivity extends BaseViewBindingActivity<ActivityStudentAttendClassRecordBinding> {
    /**
     * 学生id
     */
    @Autowired(name = "studentId")
    public String studentId;

    /**
     * 页码
     */
    public int pageNum = 1;

    /**
     * 数据列表
     */
    public final List<StudentReportItem> records = new ArrayList<>();

    /**
     * 报班记录表的适配器
     */
    public StudentAttendClassRecordAdapter adapter;

    /**
     * Injection runs first because every loadRecords call sends studentId with its request. The
     * adapter is built over the records list itself, so later edits to records only need
     * notifyDataSetChanged.
     */
    @Override
    public void initView() {
        // 注入参数
        ARouter.getInstance().inject(this);
        // 设置标题
        titleBar.setTitle("报班记录");
        titleBar.setLeftClickListener(this::onLeftClick);
        // 初始化布局
        adapter = new StudentAttendClassRecordAdapter(records);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The 12dp gap is converted to pixels for the current screen density before it reaches the
        // item decoration.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 12f)));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_attend_class_record;
    }

    @Override
    public void onWindowReady() {
        pageNum = 1;
        // Type 0 means a fresh first page, so the response replaces records instead of being
        // appended.
        loadRecords(0);
    }

    @Override
    public void initData() {

    }

    /**
     * 下拉刷新
     * @param refreshLayout SmartRefreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout){
        pageNum = 1;
        loadRecords(0);
    }

    /**
     * 上拉加载
     * @param refreshLayout SmartRefreshLayout
     */
    private void onLoadMore(RefreshLayout refreshLayout){
        pageNum++;
        // pageNum is advanced before the request, and type 1 makes loadRecords step it back on
        // failure. For example, on page 2 a load-more asks for page 3, and a failure returns
        // pageNum to 2 so the next attempt asks for page 3 again.
        loadRecords(1);
    }

    /**
     * 获取报班记录列表
     */
    public final void loadRecords(final int type) {
        // Requests pages of 20 items for studentId at the current pageNum. The same 20 is the
        // threshold for enabling load-more below.
        HttpClassTeacherUtils.getInstance().getStudentReportPage(this, studentId, 20, pageNum, new HttpCallBack() {
            @Override
            public void onFailure(int code, String error) {
                if (type == 1) {
                    pageNum--;
                }
                XToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                // When the server reports success, the data payload is parsed as a
                // StudentReportEXItem wrapper, and getRecords holds the page.
                if (entity.isSuccess()) {
                    try {
                        StudentReportEXItem exItem = JSON.parseObject(entity.getData(), StudentReportEXItem.class);
                        List<StudentReportItem> list = exItem.getRecords();
                        // 下拉刷新清除原始数据
                        if (type == 0) {
                            records.clear();
                        }
                        if (list != null) {
                            records.addAll(list);
                            // A full page suggests more may follow. A page of 20 items keeps
                            // load-more on, and a page of 7 turns it off.
                            binding.refreshLayout.setEnableLoadMore(list.size() >= 20);
                        } else {
                            // A null records list is treated like an empty last page.
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                    } catch (Exception e) {
                        // Parse errors are only printed, and records stays as it was because clear
                        // runs only after a successful parse. The adapter is still notified below.
                        e.printStackTrace();
                    }

                } else {
                    // A failure reported by the server empties the list, resets paging whatever
                    // the type, and disables load-more, so pull-to-refresh is left as the way to
                    // reload.
                    records.clear();
                    pageNum = 1;
                    binding.refreshLayout.setEnableLoadMore(false);
                    XToastUtils.showToast(entity.getMsg());
                }
                // Reached on each onSuccess path, so the RecyclerView matches records afterwards.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                // Ends both the refresh and the load-more indicators whichever gesture started the
                // request, then hides the loading dialog.
                super.onFinish();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 点击事件（标题栏左边返回按钮）
     */
    private void onLeftClick(View v) {
        finish();
    }
}
