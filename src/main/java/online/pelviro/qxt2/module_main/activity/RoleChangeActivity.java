/*
 * Lists the account's roles and switches to the one the user picks. Once the window is ready, it
 * repeats the login call with the stored user code and password. It parses the reply into
 * UserDeptsItemEx items and lists the first item's relation_auth entries, preselecting the one
 * whose deptId matches the stored default. Confirming sends that first item and
 * AccountUtils.getSelectRole() to changeDept. Its reply is parsed and passed to saveRole, which
 * replaces the stored account data and navigates by the new role's config name. With exactly one
 * role entry, the empty view is shown instead of the list.
 */
package online.pelviro.qxt2.module_main.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.Relation_auth;
import online.pelviro.qxt2.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.adapter.LoginChooseDialogAdapter;
import online.pelviro.qxt2.module_main.databinding.ActivityRoleChangeBinding;

/**
 * 描述：角色切换页面
 * 1、如果是仅具有一个身份，显示为空页面
 * 2、如果是具有两个或两个以上的身份，需要显示为列表信息
 *
 */
@Route(path = "/main/role_change")
public class RoleChangeActivity extends BaseViewBindingActivity<ActivityRoleChangeBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_role_change;
    }


    @Override
    public void onWindowReady() {
        loadRoleList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleBar.setTitle("切换角色");
        titleBar.setLeftClickListener(this::onBackClicked);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Puts 12 dp of space, converted to pixels, between list items.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(12F)));
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * 切换角色
     */
    public final void switchRole(UserDeptsItemEx item,int index){
        NetUtils.getInstance().changeDept(this, item, index,new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                XToastUtils.showToast(message);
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
            public void onSuccess(HttpEntity response, String message) {

                try{
                    // A parse error is caught and printed, so saveRole is skipped and the user
                    // stays on this screen without notice.
                    UserDeptsItemEx model = JSON.parseObject(response.getData(), UserDeptsItemEx.class);
                    saveRole(model);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });

    }

    /**
     * 描述：加载角色列表
     */
    public final void loadRoleList() {
        // The credentials come from the stored account, so this screen relies on a signed-in user
        // whose password was saved.
        String username = AccountUtils.getInstance().getUserCode();
        String password = AccountUtils.getInstance().getUserPassword();
        NetUtils.getInstance()
                .login(this,username, password,null,null, new HttpCallBack() {
                    @Override
                    public void onSuccess(HttpEntity response, String message) {

                        try {
                            //转义之后，要多一对[]
                            List<UserDeptsItemEx> list = JSON.parseArray("[" + message + "]", UserDeptsItemEx.class);
                            // Wrapping a single JSON object reply in brackets gives a one-element
                            // list, so only list.get(0) is used below. An empty list or a null
                            // relation_auth makes these checks throw. The catch below swallows
                            // that and leaves the screen as it was.
                            if (list == null) {
                                binding.rlEmpty.setVisibility(View.VISIBLE);
                            } else if (list.get(0).getRelation_auth().size() == 1) {
                                // With exactly one role there is nothing to switch to, so the
                                // empty view covers the list.
                                binding.rlEmpty.setVisibility(View.VISIBLE);
                            } else {
                                binding.rlEmpty.setVisibility(View.GONE);
                                LoginChooseDialogAdapter adapter = new LoginChooseDialogAdapter(R.layout.item_login_choose_big, list.get(0).getRelation_auth());
                                binding.recyclerView.setAdapter(adapter);
                                adapter.setOnItemClickListener((adapter1, view1, position) -> {
                                    // A tap only moves the highlight; the switch waits for the
                                    // confirm button.
                                    adapter.setSelectedPosition(position);
                                });

                                // The confirm listener is attached only on this branch, after a
                                // list with two or more roles has been shown.
                                binding.btnConfirm.setOnClickListener(view -> onConfirmClick(list, view));

                                String deptId = AccountUtils.getInstance().getDefaultUserDeptId();
                                // Preselects the first entry whose deptId equals the stored
                                // default, and break stops at that first match. If nothing
                                // matches, the adapter keeps its own initial selection.
                                for (int index = 0; index < adapter.getData().size(); index++) {
                                    Relation_auth item = adapter.getData().get(index);
                                    //如果和本地一样，说明是默认角色
                                    if (StringUtils.equals(item.getDeptId(), deptId)) {
                                        adapter.setSelectedPosition(index);
                                        break;
                                    }
                                }
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        XToastUtils.showToast(message);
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
     * 点击确认按钮
     * @param list
     * @param view
     */
    private void onConfirmClick(List<UserDeptsItemEx> list, View view) {
        // Always sends the first element, with AccountUtils.getSelectRole() as the index
        // argument.
        switchRole(list.get(0),AccountUtils.getSelectRole());
    }


    /**
     * 描述：保存角色信息,并转向首页
     */
    public final void saveRole(UserDeptsItemEx userDeptsItemEx) {
        //跳转到首页
        saveRoleSession(userDeptsItemEx, AccountUtils.getInstance().getUserPassword());
    }

    /**
     * @param userDeptsItemEx 用户对象
     */
    public final void saveRoleSession(UserDeptsItemEx userDeptsItemEx, String passWord) {
        // Logs the value of AccountUtils.getSelectRole() before the stored account data is
        // replaced.
        String logStr = "登录角色=====";

        logStr += AccountUtils.getSelectRole();
        LogUtils.log(logStr);


        // The account is cleared before it is saved again. The password was read in saveRole
        // before this point, but getUserCode on the next line is called after clearUserInfo has
        // run.
        AccountUtils.getInstance().clearUserInfo();
        AccountUtils.getInstance().saveUserInfo(userDeptsItemEx, AccountUtils.getInstance().getUserCode(), passWord);

        // The destination is chosen from the role config name in the changeDept reply.
        AccountUtils.getInstance().navigateAfterLogin(userDeptsItemEx.getRoleConfigName(),false);
    }
}
