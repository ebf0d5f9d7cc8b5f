/*
 * Shows the students found by a search as a single-choice list and reports the confirmed pick to a
 * caller. The Builder inflates the layout and fills a RecyclerView through
 * StudentSelectDialogAdapter, which keeps the selected index. A row tap moves that index and
 * redraws the rows. The confirm button sends the student at that index, along with the index, to
 * OnChooseListener and then closes the dialog. The index is also handed to
 * AccountUtils.setSelectRole on every tap and on confirm.
 */
package online.pelviro.qxt2.view_product.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.entity.RelationStudentItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AssociateAddStudentListDialog extends Dialog {

    public AssociateAddStudentListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        public Context context;
        public OnChooseListener listener;
        /**
         * Shown as-is by the adapter, and indexed by the selected position on confirm. The
         * add-student caller only opens this dialog with a non-empty list.
         */
        public List<RelationStudentItem> studentArrayList;

        public Builder(Context context, List<RelationStudentItem> studentArrayList) {
            this.context = context;
            this.studentArrayList = studentArrayList;
        }


        public Builder setListener(OnChooseListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * With no listener set, confirm does nothing: the dialog stays open and no selection is
         * recorded.
         */
        private void onConfirmClick(StudentSelectDialogAdapter adapter, AssociateAddStudentListDialog dialog, View v) {
            if (listener == null) return;
            // The position is recorded on confirm as well, so it is stored even when the user
            // never tapped a row.
            AccountUtils.setSelectRole(adapter.getSelectedPosition());
            // The item argument is the selected entry, passed with its position. The position
            // starts at 0, so confirming without tapping a row picks the first student.
            listener.onChoose(studentArrayList.get(adapter.getSelectedPosition()), adapter.getSelectedPosition());
            // Dismissed only after the listener returns, so work started in onChoose begins while
            // this dialog is still showing.
            dialog.dismiss();
        }


        @SuppressLint("InflateParams")
        public AssociateAddStudentListDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final AssociateAddStudentListDialog dialog = new AssociateAddStudentListDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_sutdent_select, null);
            dialog.addContentView(layout,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


            // 初始化控件的点击事件
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            SuperButton btnConfirm = layout.findViewById(R.id.btn_confirm);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Adds 12dp of spacing between student rows.
            recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(12)));

            StudentSelectDialogAdapter loginChooseAdapter = new StudentSelectDialogAdapter(R.layout.dialog_sutdent_select_item, studentArrayList);
            recyclerView.setAdapter(loginChooseAdapter);
            btnConfirm.setOnClickListener(v -> onConfirmClick(loginChooseAdapter, dialog, v));
            // A tap only moves the highlight. Nothing is reported until the confirm button is
            // pressed.
            loginChooseAdapter.setOnItemClickListener((adapter, view, position) -> {
                loginChooseAdapter.selectPosition(position);
            });

            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            // Uses a 20dp margin here, versus 26dp in the add-student form, so the list dialog
            // comes out slightly wider.
            int width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(20);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window).setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        public class StudentSelectDialogAdapter extends BaseQuickAdapter<RelationStudentItem, BaseViewHolder> {

            /**
             * Starts at 0, so the first student is shown as checked when the dialog opens.
             */
            public int selectedPosition = 0;

            public StudentSelectDialogAdapter(int layoutResId, @Nullable List<RelationStudentItem> data) {
                super(layoutResId, data);
            }

            @Override
            public void convert(@NotNull BaseViewHolder helper, RelationStudentItem item) {
                // The row's index comes from the item's position in the adapter's data, not from
                // the view holder.
                int position = getItemPosition(item);
                helper.setText(R.id.tv_identity_name, item.getStudentName());
                helper.setText(R.id.tv_school_name, item.getSchoolName());
                // Grade and class share one line, joined by a single space.
                helper.setText(R.id.tv_class_name, item.getGradeName() + " " + item.getClassName());
                CheckBox cbChoose = helper.getView(R.id.cb_choose);
                // Both branches set the background and the checkbox. A recycled row view would
                // otherwise keep the state of the row it last showed.
                if (position == selectedPosition) {
                    helper.setBackgroundResource(R.id.rl_login_choose_container, R.drawable.bg_login_choose_select);
                    cbChoose.setChecked(true);
                } else {
                    helper.setBackgroundResource(R.id.rl_login_choose_container, R.drawable.bg_login_choose_unselect);
                    cbChoose.setChecked(false);
                }
            }

            public int getSelectedPosition() {
                return selectedPosition;
            }

            /**
             * The role is recorded even when the same row is tapped again, but an unchanged
             * position skips the redraw. Example: with row 0 selected, tapping row 2 sets
             * selectedPosition to 2. notifyDataSetChanged then rebinds every row, so row 2 is
             * checked and row 0 is cleared.
             */
            public void selectPosition(int position) {
                AccountUtils.setSelectRole(position);
                if (position == selectedPosition) return;
                selectedPosition = position;
                notifyDataSetChanged();
            }
        }
    }

    public interface OnChooseListener {
        void onChoose(RelationStudentItem studentItem, int position);
    }
}
