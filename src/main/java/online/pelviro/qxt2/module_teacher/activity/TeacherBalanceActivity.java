/*
 * Shows the teacher's current balance, which arrives through routing, and a list of fee entries
 * fetched from the server. initView injects the balance and builds the adapter with its item click
 * handler, and onWindowReady starts the request. On success the parsed list becomes both
 * balanceList and the adapter data, and only then are the adapter and layout manager attached to
 * the recycler view. Tapping an entry whose fee type is "classFee" opens the details screen for
 * that entry's settlement.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.adapter.TeacherBalanceListAdapter;
import online.pelviro.qxt2.module_teacher.databinding.ActivityTeacherBalanceBinding;
import online.pelviro.qxt2.module_teacher.entity.TeacherBalanceEntity;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

@Route(path = "/teacher/user_balance")
public class TeacherBalanceActivity extends BaseViewBindingActivity<ActivityTeacherBalanceBinding> {

    @Autowired
    public String balance;

    public List<TeacherBalanceEntity> balanceList;

    public TeacherBalanceListAdapter adapter;

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar.setTitle("我的课时费");
        titleBar.setLeftClickListener(this::onBackClick);

        // String concatenation turns a missing balance into the literal text "null" after the
        // label.
        binding.tvMyBalance.setText("当前余额：" + balance);

        // balanceList is still null at this point; the list data arrives later through
        // setNewInstance in loadBalance.
        adapter = new TeacherBalanceListAdapter(balanceList);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_balance;
    }

    @Override
    public void onWindowReady() {
        loadBalance();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * position indexes balanceList, which loadBalance sets to the same list it gives the adapter,
     * so it matches the tapped row. Entries of any fee type other than "classFee" ignore the tap.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        TeacherBalanceEntity entity = balanceList.get(position);
        if ("classFee".equals(entity.getFeeType())) {
            // Sends settleId as settlementId, remark as balanceDate and fee as a string via
            // concatenation. These keys match the @Autowired fields of the details screen.
            ARouter.getInstance().build("/teacher/user_balance_details")
                    .withString("settlementId", entity.getSettleId())
                    .withString("balanceDate", entity.getRemark())
                    .withString("balance", entity.getFee() + "")
                    .navigation();
        }
    }

    public final void loadBalance() {
        HttpTeacherUtils.getInstance().getTeacherPayFeeDetail(context, new HttpCallBack() {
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
                // A server-side failure flag shows the server's message and leaves the list
                // unchanged.
                if (httpEntity.isSuccess()) {
                    balanceList = JSON.parseArray(httpEntity.getData(), TeacherBalanceEntity.class);
                    adapter.setNewInstance(balanceList);
                    adapter.notifyDataSetChanged();
                    // The recycler view gets its adapter and layout manager only here, so nothing
                    // is listed until the first successful response.
                    binding.recyclerView.setAdapter(adapter);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });
    }
}
