/*
 * Lists the relation_auth entries of the first department so the user can pick one, then reports
 * the pick. Builder.create fills a RecyclerView through LoginChooseDialogAdapter. An item tap only
 * stores the selected position in the adapter. Confirm saves that position with
 * AccountUtils.setSelectRole, passes the first department and the position to OnChooseListener,
 * and dismisses. Confirm does nothing while no listener is set.
 */
package online.pelviro.qxt2.module_main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.List;
import java.util.Objects;

import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.adapter.LoginChooseDialogAdapter;

/**
 * 登录选择对话框
 */
public class LoginChooseDialog extends Dialog {

    /**
     * 使用指定主题创建选择对话框
     *
     * @param context 上下文
     * @param themeResId 主题 ID
     */
    public LoginChooseDialog(@NonNull Context context, int themeResId) {
        // Builder.create uses this constructor with R.style.Dialog.
        super(context, themeResId);
    }

    /**
     * 使用默认主题创建选择对话框
     *
     * @param context 上下文
     */
    public LoginChooseDialog(@NonNull Context context) {
        // Uses the platform default theme; Builder does not call this constructor.
        super(context);
    }

    /**
     * 选择监听器接口
     */
    public interface OnChooseListener {
        /**
         * 选择
         * @param data 选择的数据
         * @param position 选择的位置
         */
        void onChoose(UserDeptsItemEx data, int position);
    }

    /**
     * context and the department list are fixed in the constructor; the listener is optional and
     * set through the chained setListener.
     */
    public static class Builder {
        public Context context;
        public OnChooseListener listener;
        /**
         * Only element 0 is read, so an empty list makes create throw IndexOutOfBoundsException.
         */
        public List<UserDeptsItemEx> depts;

        public Builder(Context context, List<UserDeptsItemEx> data) {
            this.context = context;
            this.depts = data;
        }

        /**
         * Returns this for chaining. The confirm handler reads the field at click time, so it may
         * also be set after create.
         */
        public Builder setListener(OnChooseListener listener) {
            this.listener = listener;
            return this;
        }

        public LoginChooseDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 设置 Dialog 主题
            final LoginChooseDialog dialog = new LoginChooseDialog(context, R.style.Dialog);
            // 从布局文件中加载布局
            View layout = inflater.inflate(R.layout.dialog_login_choose, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            // The SuperButton cast throws ClassCastException if btn_confirm resolves to another
            // view type.
            Button confirm = (SuperButton) layout.findViewById(R.id.btn_confirm);

            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Items are spaced 12 dp apart, for example 36 px at density 3.
            recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(12f)));
            // Only depts.get(0).getRelation_auth() is shown; other departments in the list are
            // ignored.
            LoginChooseDialogAdapter adapter = new LoginChooseDialogAdapter(R.layout.item_login_choose, depts.get(0).getRelation_auth());
            recyclerView.setAdapter(adapter);

            // 设置数据点击事件
            confirm.setOnClickListener(v -> onConfirmClick(adapter, dialog, v));
            adapter.setOnItemClickListener(((parent, view, position) -> onItemClick(adapter, parent, view, position)));

            dialog.setContentView(layout);

            dialog.setCanceledOnTouchOutside(true);
            // Back presses and outside touches close the dialog without saving a role or calling
            // the listener.
            dialog.setCancelable(true);

            // 屏幕宽度减去边距
            int width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(104f);
            // WRAP_CONTENT
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;

            Window window = dialog.getWindow();
            // Width example: a 1080 px screen at density 3 gives 1080 - 312 = 768 px.
            Objects.requireNonNull(window).setLayout(width, height);

            return dialog;
        }

        /**
         * 数据点击事件
         * @param adapter 列表
         * @param parent 被点击的适配器
         * @param view 当前View
         * @param position 位置
         */
        public static void onItemClick(LoginChooseDialogAdapter adapter, BaseQuickAdapter parent, View view, int position) {
            // Only records the position in the adapter; nothing is saved or reported until
            // confirm.
            adapter.setSelectedPosition(position);
        }

        /**
         * 确定
         * @param adapter 列表
         * @param dialog 对话框
         * @param v 当前View
         */
        private void onConfirmClick(LoginChooseDialogAdapter adapter, LoginChooseDialog dialog, View v) {
            // Without a listener, confirm returns early: no role is saved and the dialog stays
            // open.
            if (listener == null) {
                return;
            }
            // The position is saved before notifying, so the stored role is already updated when
            // onChoose runs.
            AccountUtils.setSelectRole(adapter.getSelectedPosition());
            // The data argument is always the first department; position indexes its relation_auth
            // list.
            listener.onChoose(depts.get(0), adapter.getSelectedPosition());
            dialog.dismiss();
        }
    }
}
