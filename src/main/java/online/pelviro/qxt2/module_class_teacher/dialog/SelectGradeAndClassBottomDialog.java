/*
 * Shows a bottom sheet of classes where a single tap picks a class and closes the sheet. The
 * constructor stores the list (null becomes an empty list), the class ID to highlight and the
 * listener, then builds the view immediately. The matching class's index is passed to the adapter
 * as the initial selection. The close icon dismisses without any callback.
 */
package online.pelviro.qxt2.module_class_teacher.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.adapter.SelectGradeAndClassBottomDialogAdapter;
import online.pelviro.qxt2.module_class_teacher.entity.StudentClassItem;

public class SelectGradeAndClassBottomDialog extends BottomSheetDialog {
    public List<StudentClassItem> classItems;
    public final String classId;
    public final OnSelectResultListener listener;

    public SelectGradeAndClassBottomDialog(@NonNull Context context, List<StudentClassItem> classItems, String classId, OnSelectResultListener listener) {
        super(context);
        this.classItems = classItems;
        // The parameter is tested, not the field, so classItems is never null once the constructor
        // finishes.
        if(classItems == null) {
            this.classItems = new ArrayList<>();
        }
        this.classId = classId;
        this.listener = listener;
        // Must follow the assignments because initView reads all three fields.
        initView();
    }

    public interface OnSelectResultListener {
        // 选中某个班级
        void onSelected(StudentClassItem classItem);
    }

    public final void initView() {
        // View
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_select_grade_and_class_bottom_sheet, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ImageView ivCloseDialog = view.findViewById(R.id.iv_close_dialog);

        //找到classid对应的索引
        int selectedIndex = RecyclerView.NO_POSITION;
        // The first item whose class ID equals classId wins; an empty classId or no match leaves
        // NO_POSITION and nothing highlighted.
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
            onItemClick(adapter1, view1, position);
        });
        ivCloseDialog.setOnClickListener(this::onCloseClicked);
    }

    /**
     * Dismisses first, then reports the tapped row's item, cast to StudentClassItem, so the result
     * is delivered without a separate confirm step.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.dismiss();
        // 选中
        listener.onSelected((StudentClassItem) adapter.getItem(position));
    }


    /**
     * No listener method is called, so to the caller this looks the same as cancelling by back
     * press or an outside touch.
     */
    private void onCloseClicked(View view) {
        // 关闭dialog
        this.dismiss();
    }
}
