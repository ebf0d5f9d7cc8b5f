/*
 * Shows a list of candidate students in a single-choice RecyclerView and reports the confirmed
 * one. The adapter keeps selectedIndex, which starts at 0 so the first row is preselected. A row
 * tap moves the index and redraws the rows, and convert highlights and checks the row whose
 * position matches it. Confirm records the index through AccountUtils.setSelectRole, hands the
 * student at that index and the index itself to OnChooseListener, and then dismisses the dialog.
 */
package online.pelviro.qxt2.module_parent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.List;
import java.util.Objects;

import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.entity.RelationStudentItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AssociateAddStudentListDialog extends Dialog {

    public AssociateAddStudentListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * position is an index into the list given to the Builder, so receivers can read the same
     * student back from that list.
     */
    public interface OnChooseListener {
        void onChoose(RelationStudentItem student, int position);
    }

    public static class Builder {
        public Context context;
        public OnChooseListener listener;
        public List<RelationStudentItem> students;

        public Builder(Context context, List<RelationStudentItem> students) {
            this.context = context;
            this.students = students;
        }

        public AssociateAddStudentListDialog build() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            AssociateAddStudentListDialog dialog = new AssociateAddStudentListDialog(context, R.style.Dialog);
            View view = inflater.inflate(R.layout.dialog_sutdent_select, null);
            dialog.addContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            SuperButton confirm = view.findViewById(R.id.btn_confirm);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(12f)));
            StudentSelectDialogAdapter adapter = new StudentSelectDialogAdapter(
                    R.layout.dialog_sutdent_select_item, students);
            recyclerView.setAdapter(adapter);

            confirm.setOnClickListener(v -> onConfirmClick(adapter, dialog, v));

            adapter.setOnItemClickListener((clickedAdapter, itemView, position) -> onItemClick(adapter, clickedAdapter, itemView, position));

            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            // Subtracts 20dp from the screen width, 6dp less than the add-student form; for
            // example 1080 - 60 = 1020px at density 3.
            int width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(20f);
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        /**
         * Only the position is used; the clicked adapter and view come from the BaseQuickAdapter
         * click signature.
         */
        public static void onItemClick(StudentSelectDialogAdapter adapter,
                                       BaseQuickAdapter clickedAdapter, View itemView, int position) {
            adapter.setSelectedIndex(position);
        }

        /**
         * With no listener the click does nothing and the dialog stays open. Otherwise
         * setSelectRole runs again here with the current index, so a confirm made without tapping
         * any row still records index 0.
         */
        private void onConfirmClick(StudentSelectDialogAdapter adapter,
                                    AssociateAddStudentListDialog dialog, View v) {
            // 无监听数据时直接返回不做操作
            if (listener == null) return;
            // 更新AccountUtils相关信息
            AccountUtils.setSelectRole(adapter.getSelectedIndex());
            // Receivers get the chosen student together with its index. The index stays within
            // the bounds of students.
            listener.onChoose(students.get(adapter.getSelectedIndex()), adapter.getSelectedIndex());
            dialog.dismiss();
        }


        public Builder setListener(OnChooseListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Inner, non-static class of Builder, so each adapter holds a reference to the Builder
         * that created it.
         */
        public class StudentSelectDialogAdapter extends BaseQuickAdapter<RelationStudentItem, BaseViewHolder> {

            /**
             * Index of the highlighted row; it stays 0 until a row is tapped.
             */
            public int selectedIndex = 0;

            public StudentSelectDialogAdapter(int layoutResId, @Nullable List<RelationStudentItem> data) {
                super(layoutResId, data);
            }


            @Override
            public void convert(@NotNull BaseViewHolder helper, RelationStudentItem item) {
                // The position is looked up from the item instead of from the holder, then
                // compared with selectedIndex to choose the background and check state.
                int position = getItemPosition(item);
                helper.setText(R.id.tv_identity_name, item.getStudentName());
                helper.setText(R.id.tv_school_name, item.getSchoolName());
                // Grade and class are joined with one space; a null from either getter appears as
                // the text "null".
                helper.setText(R.id.tv_class_name, item.getGradeName() + " " + item.getClassName());
                CheckBox cb = helper.getView(R.id.cb_choose);
                // Both branches set the background and check state, because holders are reused and
                // would otherwise keep the look of a previously bound row.
                if (position == selectedIndex) {
                    helper.setBackgroundResource(R.id.rl_login_choose_container, R.drawable.bg_login_choose_select);
                    cb.setChecked(true);
                } else {
                    helper.setBackgroundResource(R.id.rl_login_choose_container, R.drawable.bg_login_choose_unselect);
                    cb.setChecked(false);
                }
            }

            public int getSelectedIndex() {
                return selectedIndex;
            }

            /**
             * Records the index through AccountUtils on every tap, even a repeat tap on the
             * current row, but redraws only when the index changes. notifyDataSetChanged rebinds
             * every row, so both the old and the new selection update.
             */
            public void setSelectedIndex(int index) {
                AccountUtils.setSelectRole(index);
                if (index != selectedIndex) {
                    selectedIndex = index;
                    notifyDataSetChanged();
                }
            }
        }
    }

}
