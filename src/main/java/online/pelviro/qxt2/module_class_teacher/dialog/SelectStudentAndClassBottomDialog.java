/*
 * Shows a bottom sheet that lets the user pick one item or several of any type T, depending on
 * singleSelect. The adapter receives the mode and the given IDs and keeps the current selection.
 * Each row tap toggles that row. Confirm reports either one item or a non-empty list and then
 * dismisses. The clear button calls onClear and dismisses.
 */
package online.pelviro.qxt2.module_class_teacher.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.adapter.SelectStudentAndClassBottomDialogAdapter;

public class SelectStudentAndClassBottomDialog<T> extends BottomSheetDialog  {
    public final String title;
    public final boolean singleSelect;
    public final List<T> items;
    public final SelectStudentAndClassBottomDialog.OnSelectResultListener<T> listener;
    public List<String> selectedIds;
    /**
     * Kept as a field so the confirm handler and the item handler can read and change the same
     * selection state.
     */
    public SelectStudentAndClassBottomDialogAdapter<T> adapter;

    public SelectStudentAndClassBottomDialog(@NonNull Context context, String title, boolean singleSelect, List<T> items, SelectStudentAndClassBottomDialog.OnSelectResultListener<T> listener, List<String> ids) {
        // Uses a translucent, title-less dialog style instead of the default bottom sheet theme.
        super(context, R.style.Translucent_NoTitle); // 半透明背景
        this.singleSelect = singleSelect;
        this.items = items;
        this.title = title;
        this.listener = listener;
        this.selectedIds = ids;
        // initView runs inside the constructor and reads every field, so all assignments must come
        // first.
        initView();
    }

    public interface OnSelectResultListener<T> {
        // 清空
        void onClear();
        // 确定选择，单选时传single，多选时传multiple
        void onConfirmed(T single, List<T> multiple);
    }

    public final void initView() {
        // View
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_select_student_and_class_bottom_sheet, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // 标题
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // 确定
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        // 清空
        TextView tv_select_all = view.findViewById(R.id.tv_select_all);
        // 列表
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        tvTitle.setText(title);

        adapter = new SelectStudentAndClassBottomDialogAdapter<>(singleSelect, selectedIds);
        adapter.setNewInstance(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // click
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            onItemClick(adapter1, view1, position);
        });
        tv_confirm.setOnClickListener(this::onConfirmClicked);
        tv_select_all.setOnClickListener(this::onClearClicked);
    }

    // 点击列表item
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the field rather than the callback's adapter argument; both refer to the adapter
        // set on the list.
        this.adapter.toggleSelection(position);
    }

    // 确定
    private void onConfirmClicked(View view) {
        // Only one argument of onConfirmed is ever non-null: the single item in single mode and
        // the list otherwise, so the listener must check which one it received.
        if(singleSelect) {
            T item = adapter.getSelectedItem();
            // With nothing selected, a toast is shown and the sheet stays open without calling the
            // listener.
            if (item == null) {
                XToastUtils.showToast("\u9009\u62e9\u6570\u636e\u4e3a\u7a7a");
                return;
            }
            listener.onConfirmed(item, null);
        }else{
            List<T> list = adapter.getSelectedItems();
            // An empty selection shows a toast and keeps the sheet open; getSelectedItems must
            // return a list, not null, or size() throws.
            if (list.size() == 0) {
                XToastUtils.showToast("\u9009\u62e9\u6570\u636e\u4e3a\u7a7a");
                return;
            }
            listener.onConfirmed(null, list);
        }
        // Reached only after a successful onConfirmed, so the sheet closes after the listener has
        // run.
        this.dismiss();
    }

    // 清空
    private void onClearClicked(View view) {
        // 关闭dialog
        listener.onClear();
        this.dismiss();
    }
}
