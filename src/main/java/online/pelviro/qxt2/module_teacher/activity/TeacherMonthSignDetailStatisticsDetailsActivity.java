/*
 * Shows one teacher's attendance records for a month and lets the teacher confirm that month.
 * Fields injected in initView supply the date range for loadSignDetails, which onWindowReady
 * starts. They also supply the year and month for submitSign, which the sign button triggers. The
 * loaded list fills a RecyclerView and its sign counts are summed into a total. A successful
 * confirmation closes the screen.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.adapter.TeacherSignDetailsListAdapter;
import online.pelviro.qxt2.module_teacher.databinding.ActivityTeacherMonthSignDetailStatisticsDetailsBinding;
import online.pelviro.qxt2.module_teacher.entity.TeacherSignDetailsEntity;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

/**
 * 月度考勤统计详情界面
 */
@Route(path = "/teacher/month_sign_detail_statistics_detail")
public class TeacherMonthSignDetailStatisticsDetailsActivity extends BaseViewBindingActivity<ActivityTeacherMonthSignDetailStatisticsDetailsBinding> {

    /**
     * Holds the list parsed from the last successful load and is replaced on each one.
     */
    public List<TeacherSignDetailsEntity> signDetails;
    @Autowired
    public int mYear;
    @Autowired
    public int mMonth;
    @Autowired
    public String signStartTime;
    @Autowired
    public String signEndTime;

    /* 结束该页面 */
    private void onBackClick(View view) {
        finish();
    }

    /* 提交当月考勤 */
    private void onSignClick(View view) {
        submitSign();
    }

    /**
     * 获取月度考勤详情
     */
    public final void loadSignDetails() {
        // The start and end strings are passed through unchanged, so a missing extra passes null.
        HttpTeacherUtils.getInstance().getSignInDetails(context, signStartTime, signEndTime, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity data, String msg) {
                if (data.isSuccess()) {
                    // fastjson parses the data field as a JSON array of TeacherSignDetailsEntity.
                    signDetails = JSON.parseArray(data.getData(), TeacherSignDetailsEntity.class);
                    TeacherSignDetailsListAdapter adapter = new TeacherSignDetailsListAdapter(signDetails);
                    adapter.setList(signDetails);
                    adapter.notifyDataSetChanged();
                    binding.recyclerView.setAdapter(adapter);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    // The total is the sum of getSignCount over all records. Example: counts 3 and
                    // 5 display 出勤总计 8次.
                    int count = 0;
                    for (TeacherSignDetailsEntity detail : signDetails) {
                        count += detail.getSignCount();
                    }
                    binding.tvMyBalance.setText("出勤总计 " + count + "次");

                } else {
                    XToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                XToastUtils.showToast(errMsg);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }
        });

    }

    /**
     * 调用考勤确认接口
     */
    public final void submitSign() {
        // The year is sent as plain digits and the month is zero-padded to two digits. Example:
        // mMonth 3 becomes "03" and 11 stays "11".
        String strYear = mYear + "";
        String strMonth = mMonth + "";
        if (mMonth < 10) {
            strMonth = "0" + mMonth;
        }
        HttpTeacherUtils.getInstance().confirmTeacherAttendance(this, strYear, strMonth, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity data, String msg) {
                // On success the server's message is shown and the screen closes. On rejection the
                // message is shown and the screen stays open.
                if (data.isSuccess()) {
                    XToastUtils.showToastSequence(data.getMsg());
                    finish();
                } else {
                    XToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                XToastUtils.showToast(errMsg);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_month_sign_detail_statistics_details;
    }

    @Override
    public void initView() {
        // Injection runs first because the title uses mMonth. The char ' ' is appended as a space,
        // so mMonth 3 gives 考勤确认 3月.
        ARouter.getInstance().inject(this);

        String title = "考勤确认" + ' ' + mMonth + "月";
        titleBar.setTitle(title);

        titleBar.setLeftClickListener(TeacherMonthSignDetailStatisticsDetailsActivity.this::onBackClick);
        binding.tvSign.setOnClickListener(v -> onSignClick(v));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowReady() {
        // Relies on initView having already injected signStartTime and signEndTime.
        loadSignDetails();
    }

}
