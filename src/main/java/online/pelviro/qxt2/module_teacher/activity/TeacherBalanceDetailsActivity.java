/*
 * Shows the line items of one fee settlement. initView injects settlementId, balance and
 * balanceDate and puts the date and amount into the header. onWindowReady then requests the
 * settlement details by settlementId. A successful response is parsed into detailsList and shown
 * through a new adapter, with the layout manager attached at the same time; failures appear as
 * toasts, and the loading dialog brackets the request.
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
import online.pelviro.qxt2.module_teacher.adapter.TeacherBalanceDetailsListAdapter;
import online.pelviro.qxt2.module_teacher.databinding.ActivityTeacherBalanceDetailsBinding;
import online.pelviro.qxt2.module_teacher.entity.TeacherBalanceDetailsEntity;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

@Route(path = "/teacher/user_balance_details")
public class TeacherBalanceDetailsActivity extends BaseViewBindingActivity<ActivityTeacherBalanceDetailsBinding> {

    @Autowired
    public String settlementId;

    @Autowired
    public String balance;

    @Autowired
    public String balanceDate;

    public List<TeacherBalanceDetailsEntity> detailsList;

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar.setTitle("课时费明细");
        titleBar.setLeftClickListener(this::onBackClick);

        // Three spaces separate date and amount, and a missing value shows as "null" through
        // string concatenation.
        binding.tvMyBalance.setText(balanceDate + "   " + balance);

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_balance_details;
    }

    @Override
    public void onWindowReady() {
        loadBalanceDetails();
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void loadBalanceDetails() {
        // settlementId is set by injection in initView, so this request relies on initView having
        // run first.
        HttpTeacherUtils.getInstance().getAgencyClassFeeSettleDetail(context, settlementId, new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                XToastUtils.showToast(errMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                // A server-side failure flag shows the server's message and leaves the list as it
                // was.
                if (httpEntity.isSuccess()) {
                    detailsList = JSON.parseArray(httpEntity.getData(), TeacherBalanceDetailsEntity.class);
                    // A fresh adapter is built on each success and replaces whatever the recycler
                    // view showed before, so no adapter field is kept between responses.
                    TeacherBalanceDetailsListAdapter adapter = new TeacherBalanceDetailsListAdapter(detailsList);
                    adapter.setNewInstance(detailsList);
                    adapter.notifyDataSetChanged();
                    binding.recyclerView.setAdapter(adapter);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });
    }
}
