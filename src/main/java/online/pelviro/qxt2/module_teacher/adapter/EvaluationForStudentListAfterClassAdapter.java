/*
 * Lists students for after-class evaluation, each row with a checkbox. Selection is kept in
 * checkedMap, keyed by adapter position, and not in the views, so a recycled row restores its
 * checkbox from the map during binding. isSummary chooses which evaluation count marks a student
 * as already evaluated. Evaluated rows are forced unchecked and disabled, and the non-summary mode
 * also shows sign-in status. Callers read the selection through getSelectedItems, change it
 * through toggleSelectAll, clearSelection and toggleItem, and receive row taps through
 * OnItemClickListener, which must be set before the first tap.
 */
package online.pelviro.qxt2.module_teacher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import online.pelviro.qxt2.common_base.entity.StudentSignInItem;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.module_teacher.R;

public class EvaluationForStudentListAfterClassAdapter extends RecyclerView.Adapter<EvaluationForStudentListAfterClassAdapter.Holder> {

    public final Context context;
    /**
     * Maps a row position to its checked flag. The constructor fills a false entry for every item,
     * and binding adds any position that is missing.
     */
    public final HashMap<Integer, Boolean> checkedMap = new HashMap<>();
    public final boolean isSummary;
    public final List<StudentSignInItem> items;
    public OnItemClickListener onItemClickListener;

    public EvaluationForStudentListAfterClassAdapter(Context context,
                                                     boolean isSummary,
                                                     List<StudentSignInItem> items) {
        this.context = context;
        this.items = items;
        this.isSummary = isSummary;
        // This must run after items is assigned, because it sizes the map from the list.
        initCheckStates();
    }

    // 记录选中状态变化
    private void setItemChecked(int position, CompoundButton compoundButton, boolean isChecked) {
        // The button argument is unused, and only the position and new state are stored.
        checkedMap.put(position, isChecked);
    }

    private boolean isEvaluated(int position) {
        // Keys can outlive their rows while the list is cleared for a reload.
        if (position >= items.size()) return false;
        StudentSignInItem item = items.get(position);
        // A count above zero means evaluated. The summary count applies when isSummary is true,
        // the regular count otherwise.
        return (isSummary ? item.getIsSummaryEvaluate() : item.getIsEvaluate()) > 0;
    }

    private void onItemClick(StudentSignInItem item, int position, View v) {
        // This assumes setOnItemClickListener has already been called. No null check is made here.
        onItemClickListener.onItemClick(item, position);
    }

    // 获取选中数据
    public List<StudentSignInItem> getSelectedItems() {
        List<StudentSignInItem> selectedItems = new ArrayList<>();
        // Items are collected in the map's iteration order. Any key set to true selects
        // items.get(key).
        for (Integer key : checkedMap.keySet()) {
            if (checkedMap.get(key)) {
                selectedItems.add(items.get(key));
            }
        }
        return selectedItems;
    }

    /**
     * 初始化选择状态
     */
    public final void initCheckStates() {
        for (int i = 0; i < items.size(); i++) {
            checkedMap.put(i, false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final StudentSignInItem item = items.get(position);
        // 补充视图数据
        Holder.getNameView(holder).setText(item.getStudentName());
        // The listener is replaced before setChecked. A recycled checkbox would otherwise still
        // hold the old row's listener, and the setChecked below would write this row's state into
        // the old position.
        Holder.getCheckBox(holder).setOnCheckedChangeListener((compoundButton, isChecked) -> setItemChecked(position, compoundButton, isChecked));
        if (checkedMap.get(position) == null) {
            checkedMap.put(position, false);
        }
        // This setChecked call triggers the new listener, which writes the same value back into
        // the map.
        Holder.getCheckBox(holder).setChecked(checkedMap.get(position));

        // 显示评价状态
        if ((isSummary ? item.getIsSummaryEvaluate() : item.getIsEvaluate()) > 0) {
            Holder.getEvaluationView(holder).setText("已评价");
            Holder.getEvaluationView(holder).setBackgroundResource(R.drawable.bg_tv_student_ecaluation_yes);
            Holder.getEvaluationView(holder).setTextColor(Color.parseColor("#333333"));
            // 不能选择
            Holder.getCheckBox(holder).setChecked(false);
            Holder.getCheckBox(holder).setEnabled(false);
            Holder.getCheckBox(holder).setClickable(false);
        } else {
            Holder.getEvaluationView(holder).setText("未评价");
            Holder.getEvaluationView(holder).setBackgroundResource(R.drawable.bg_tv_student_ecaluation_no);
            Holder.getEvaluationView(holder).setTextColor(Color.parseColor("#999999"));
            // 可以选择
            Holder.getCheckBox(holder).setEnabled(true);
            Holder.getCheckBox(holder).setClickable(true);
        }


        // 显示头像
        if (TextUtils.equals(item.getStudentSexName(), "女")) {
            // A sex name of "女" loads the girl default avatar; any other value, including null,
            // loads the boy default.
            GlideLoadUtils.getInstance().loadImage(context, R.drawable.icon_head_portraits_girl_default, Holder.getAvatarView(holder));
        } else {
            GlideLoadUtils.getInstance().loadImage(context, R.drawable.icon_head_portraits_boy_default, Holder.getAvatarView(holder));
        }

        // 显示到课状态
        if (!this.isSummary) {
            Holder.getStatusView(holder).setVisibility(View.VISIBLE);
            Holder.getStatusView(holder).setText(item.getSignInStatusName());
            // Only the "Normal" sign-in status is drawn in dark grey; every other status,
            // including null, is drawn in red.
            if ("Normal".equals(item.getSignInStatus())) {
                Holder.getStatusView(holder).setTextColor(Color.parseColor("#333333"));
            } else {
                Holder.getStatusView(holder).setTextColor(Color.parseColor("#FF2D51"));
            }
        } else {
            Holder.getStatusView(holder).setVisibility(View.GONE);
        }

        // The position is captured at bind time, so the listener reports the position the row had
        // when it was last bound.
        holder.itemView.setOnClickListener(v -> onItemClick(item, position, v));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation_for_student_list_after_class, parent, false);
        return new Holder(view);
    }

    /**
     * Looks up the row's views once so that binding does not search the view tree again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final TextView nameView;
        public final TextView evaluationView;
        public final RadiusImageView avatarView;
        public final TextView statusView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            this.checkBox = itemView.findViewById(R.id.cbox);
            this.nameView = itemView.findViewById(R.id.tv_student_name);
            this.avatarView = itemView.findViewById(R.id.iv_head_portrait);
            this.statusView = itemView.findViewById(R.id.tv_student_status);
            this.evaluationView = itemView.findViewById(R.id.tv_evaluation_status);
        }


        /**
         * These static accessors only return the fields cached on the holder.
         */
        public static CheckBox getCheckBox(Holder holder) {
            return holder.checkBox;
        }

        public static TextView getNameView(Holder holder) {
            return holder.nameView;
        }

        public static TextView getEvaluationView(Holder holder) {
            return holder.evaluationView;
        }

        public static RadiusImageView getAvatarView(Holder holder) {
            return holder.avatarView;
        }

        public static TextView getStatusView(Holder holder) {
            return holder.statusView;
        }
    }

    @SuppressWarnings("rawtypes")
    public void toggleSelectAll() {
        // If any selectable entry is unchecked, every selectable entry is checked. Otherwise, when
        // all are checked or none is selectable, every entry is cleared. Evaluated rows are always
        // cleared. For example, {0:true, 1:false} becomes all true, and {0:true, 1:true} becomes
        // all false.
        boolean isCheckAll = false;
        Set<Map.Entry<Integer, Boolean>> entrySet = checkedMap.entrySet();
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            boolean checked = (boolean) entry.getValue();
            if (!checked && !isEvaluated((Integer) entry.getKey())) {
                isCheckAll = true;
                break;
            }
        }
        // setValue on an entry changes only the value and does not alter the map's structure, so
        // it is allowed during iteration.
        for (Iterator entries = entrySet.iterator(); entries.hasNext(); ) {
            Map.Entry entry = (Map.Entry) entries.next();
            entry.setValue(isCheckAll && !isEvaluated((Integer) entry.getKey()));
        }
        // A full refresh is needed because any number of rows may have changed state.
        this.notifyDataSetChanged();
    }

    @SuppressWarnings("rawtypes")
    public void clearSelection() {
        // Only the map is reset here, and nothing is redrawn. On-screen checkboxes update at their
        // next bind.
        Set<Map.Entry<Integer, Boolean>> entrySet = checkedMap.entrySet();
        for (Iterator entries = entrySet.iterator(); entries.hasNext(); ) {
            Map.Entry entry = (Map.Entry) entries.next();
            entry.setValue(false);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    // 定义列表项点击监听器
    public interface OnItemClickListener {
        void onItemClick(StudentSignInItem item, int position);
    }

    public void toggleItem(int position) {
        // The position must already have a key, set by the constructor or at bind. Unboxing a
        // missing key would throw.
        boolean isChecked = checkedMap.get(position);
        checkedMap.put(position, !isChecked);
        // The rebind corrects evaluated rows. For example, toggling an evaluated row stores true,
        // then binding calls setChecked(true) and next forces setChecked(false), so the map ends
        // at false.
        notifyItemChanged(position);
    }


}
