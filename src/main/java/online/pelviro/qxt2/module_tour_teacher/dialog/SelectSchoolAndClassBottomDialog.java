/*
 * Shows a bottom sheet that lists items of any type, lets the user pick one or several, and hands
 * the result to a listener supplied by the caller. The constructor stores the title, mode, items
 * and listener, and only then builds the view, because building the view reads all of them.
 * Tapping an item toggles its selection inside the adapter. The confirm button reads the adapter's
 * selection for the current mode, rejects an empty one with a toast, reports it and dismisses. The
 * select-all button skips the selection and calls onSelectAll directly.
 */
package online.pelviro.qxt2.module_tour_teacher.dialog;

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
import java.util.Set;

import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.adpter.SelectSchoolAndClassBottomDialogAdapter;

/**
 * 选择学校和班级的底部Dialog
 */
public class SelectSchoolAndClassBottomDialog<T> extends BottomSheetDialog {

    public final List<T> items;
    public SelectSchoolAndClassBottomDialogAdapter<T> adapter;
    public final OnSelectResultListener<T> listener;
    public final boolean singleSelect;
    public final String title;

    /**
     * initView runs last so that every field it reads is already set, which also means the adapter
     * field is non-null as soon as the constructor returns.
     */
    public SelectSchoolAndClassBottomDialog(@NonNull Context context, String title, boolean singleSelect, List<T> items, OnSelectResultListener<T> listener) {
        super(context, R.style.Translucent_NoTitle);
        this.singleSelect = singleSelect;
        this.items = items;
        this.title = title;
        this.listener = listener;

        initView();
    }


    public final void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_school_and_class_bottom_sheet, null);
        setContentView(contentView);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        TextView tvSelectAll = contentView.findViewById(R.id.tv_select_all);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);

        tvTitle.setText(title);

        adapter = new SelectSchoolAndClassBottomDialogAdapter<>(singleSelect);
        adapter.setNewInstance(items);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);
        tvConfirm.setOnClickListener(this::onConfirmClick);
        tvSelectAll.setOnClickListener(this::onSelectAllClick);
    }


    /**
     * The adapter passed in by the click callback is ignored; selection state lives in the field
     * of the same name, which this parameter shadows, hence this.adapter.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.toggleSelection(position);
    }

    /**
     * In single mode the listener gets the item as the first argument and null as the list; in
     * multi mode it gets null and the list, so with two rows picked it calls onSelectResult(null,
     * [a, b]). After the empty-selection toast the dialog stays open.
     */
    private void onConfirmClick(View view) {
        if (singleSelect) {
            T item = adapter.getSelectedItem();
            if (item == null) {
                XToastUtils.showToast("选择数据为空");
                return;
            }

            listener.onSelectResult(item, null);
        } else {
            List<T> list = adapter.getSelectedItems();
            if (list.size() == 0) {
                XToastUtils.showToast("选择数据为空");
                return;
            }
            listener.onSelectResult(null, list);
        }

        dismiss();
    }

    private void onSelectAllClick(View view) {
        listener.onSelectAll();
        dismiss();
    }

    /**
     * Both preselection methods forward to the adapter, and the constructor creates the adapter,
     * so they can be called any time after construction.
     */
    public void setSelectedPositions(Set<Integer> positionSet) {
        adapter.selectPositions(positionSet);
    }
    public void selectPosition(int position) {
        adapter.setSelectedPosition(position);
    }

    public interface OnSelectResultListener<T> {
        /**
         * 选择结果
         */
        void onSelectResult(T selectedItem, List<T> selectedItems);

        void onSelectAll();
    }

}
