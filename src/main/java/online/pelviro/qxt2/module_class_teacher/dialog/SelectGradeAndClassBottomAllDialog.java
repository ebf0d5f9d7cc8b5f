/*
 * Shows a bottom sheet listing classes in which one row can be marked. The constructor stores the
 * list (null becomes an empty list), the preselected class ID and the listener, then builds the
 * view at once. Tapping a row only moves the mark inside the adapter. Confirm requires a mark,
 * dismisses the sheet, then passes the marked item to onSelected. The clear button resets the
 * mark, dismisses the sheet and calls onCleared.
 */
package online.pelviro.qxt2.module_class_teacher.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.adapter.SelectGradeAndClassBottomDialogAdapter;
import online.pelviro.qxt2.module_class_teacher.entity.StudentClassItem;

// 用来选择班级
public class SelectGradeAndClassBottomAllDialog extends BottomSheetDialog {
    public List<StudentClassItem> classItems;
    public final String classId;
    public final OnSelectResultListener listener;

    public SelectGradeAndClassBottomAllDialog(@NonNull Context context, List<StudentClassItem> classItems, String classId, OnSelectResultListener listener) {
        super(context);
        this.classItems = classItems;
        // The parameter is tested rather than the field, and a null list is replaced so the
        // adapter and the search below never see null.
        if(classItems == null) {
            this.classItems = new ArrayList<>();
        }
        this.classId = classId;
        this.listener = listener;
        // initView reads classItems, classId and listener, so it must run after they are assigned.
        initView();
    }

    public final void initView() {
        // View
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_select_grade_and_class_all_bottom_sheet, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_select_all = view.findViewById(R.id.tv_select_all);

        //找到classid对应的索引
        int selectedIndex = RecyclerView.NO_POSITION;
        // Takes the first item whose class ID equals classId. For example, with IDs A, B, B and
        // classId B, selectedIndex becomes 1. An empty classId or no match leaves NO_POSITION, so
        // nothing starts marked.
        if(classItems!=null && classItems.size()>0 && !TextUtils.isEmpty(classId)) {
            for (int i = 0; i < classItems.size(); i++) {
                if(classId.equals(classItems.get(i).getClassID())){
                    selectedIndex = i;
                    break;
                }
            }
        }

        SelectGradeAndClassBottomDialogAdapter adapter = new SelectGradeAndClassBottomDialogAdapter(classItems, selectedIndex);
        adapter.setNewInstance(classItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // click
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // 选中点击项
            adapter.setSelectedPosition(position);
        });
        // 清除选择
        tv_select_all.setOnClickListener(v->onClearClicked(adapter, v));
        // 确定
        tv_confirm.setOnClickListener(v->onConfirmClicked(adapter, v));
    }

    /**
     * NO_POSITION means nothing is marked, so a toast is shown and the sheet stays open. listener
     * must be non-null because it is called without a check.
     */
    private void onConfirmClicked(SelectGradeAndClassBottomDialogAdapter adapter, View v){
        int position = adapter.getSelectedPosition();
        if(position == RecyclerView.NO_POSITION){ // 未选择任何班级
            XToastUtils.showToast("\u8bf7\u9009\u62e9\u4e00\u4e2a\u73ed\u7ea7");
            return;
        }
        // The sheet is dismissed before the callback, so the listener runs with the sheet already
        // closing.
        this.dismiss();
        //传递选中的班级

        listener.onSelected(adapter.getSelectedItem());
    }

    private void onClearClicked(SelectGradeAndClassBottomDialogAdapter adapter, View view) {
        // Resetting the mark first means the adapter holds no selection when the sheet closes; the
        // caller receives no item, only onCleared.
        adapter.setSelectedPosition(RecyclerView.NO_POSITION);
        this.dismiss();
        //通知已清除
        listener.onCleared();
    }

    // 结果回传
    public interface OnSelectResultListener {
        // 选中某个班级
        void onSelected(StudentClassItem classItem);
        // 清除
        void onCleared();
    }
}
