/*
 * Shows a student's linked-student cards and, optionally, a trailing "add student" card. Each item
 * count and view type follow from the students list and showAddButton: type 0 rows bind a
 * RelationStudentItem, and type 1 is the single add slot after the last student. Taps reach the
 * owner through two callback interfaces, which must be set before rows are bound to be wired in.
 * Tapping a card that is not the default asks the owner to make it the default. Tapping the add
 * slot asks the owner to add a student.
 */
package online.pelviro.qxt2.view_product.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.entity.RelationStudentItem;

public class AssociateStudentHeadAdapter extends RecyclerView.Adapter {
    /**
     * This list is held by reference. getItemCount and getItemViewType both read its current size,
     * so a change must be followed by a notify call.
     */
    public final List<RelationStudentItem> students;
    public final Context context;
    public OnAddStudentClick addStudentClick;
    public OnSetDefaultStudentClick setDefaultStudentClick;
    /**
     * When this is false, no add slot is ever counted or typed. The adapter then holds only
     * student rows.
     */
    public final boolean showAddButton;

    public AssociateStudentHeadAdapter(Context context, List<RelationStudentItem> students, boolean showAddButton) {
        this.context = context;
        this.students = students;
        this.showAddButton = showAddButton;
    }


    public void setAddStudentClick(OnAddStudentClick addStudentClick) {
        this.addStudentClick = addStudentClick;
    }

    public void setSetDefaultStudentClick(OnSetDefaultStudentClick setDefaultStudentClick) {
        this.setDefaultStudentClick = setDefaultStudentClick;
    }

    @Override
    public int getItemCount() {
        // An extra "add student" slot is appended while fewer than 3 students are bound
        if (students.size() < 3 && showAddButton) {
            return students.size() + 1;
        }
        return students.size();
    }

    /**
     * The slot index equals students.size() only for the appended add card. With 2 students the
     * count is 3 and position 2 is type 1. With 3 students the count is 3, positions 0 to 2 are
     * all type 0, and type 1 is never asked for.
     */
    @Override
    public int getItemViewType(int position) {
        if (showAddButton && position == students.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch uses the same type mapping as onCreateViewHolder, so each cast matches the
        // holder that was created for that type.
        if (getItemViewType(position) == 1) {
            MyNullViewHolder myNullViewHolder = (MyNullViewHolder) holder;
            if (null != addStudentClick) {
                // The click is wired only if a listener exists at bind time. A listener set later
                // takes effect when the row is bound again.
                myNullViewHolder.itemView.setOnClickListener(view -> addStudentClick.onAddStudent());
            }
        } else {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            RelationStudentItem bindStudentItem = students.get(position);
            // Only the exact values "男" and "女" pick a default portrait. Any other value clears
            // the image.
            if (TextUtils.equals(bindStudentItem.getSexName(), "男")) {
                GlideLoadUtils.getInstance().loadImage(context, R.drawable.icon_head_portraits_boy_default, myViewHolder.getHeadPortrait());
            } else if (TextUtils.equals(bindStudentItem.getSexName(), "女")) {
                GlideLoadUtils.getInstance().loadImage(context, R.drawable.icon_head_portraits_girl_default, myViewHolder.getHeadPortrait());
            } else {
                myViewHolder.getHeadPortrait().setImageDrawable(null);
            }
            if (bindStudentItem.getIsDefault()) {
                myViewHolder.getDefaultIcon().setVisibility(View.VISIBLE);
            } else {
                myViewHolder.getDefaultIcon().setVisibility(View.GONE);
            }
            myViewHolder.getNameView().setText(bindStudentItem.getStudentName());
            // Grade and class are joined with no separator. A missing grade blanks the view so a
            // recycled row keeps no stale text.
            if (bindStudentItem.getGradeName() != null) {
                myViewHolder.getGradeView().setText(String.format("%s%s", bindStudentItem.getGradeName(), bindStudentItem.getClassName()));
            } else {
                myViewHolder.getGradeView().setText("");
            }

            // Province, city and area are joined with single spaces.
            myViewHolder.getLocationView().setText(String.format("%s %s %s", bindStudentItem.getProvinceName(),
                    bindStudentItem.getCityName(), bindStudentItem.getAreaName()));

            // The lambda keeps the position the row had when it was bound.
            myViewHolder.itemView.setOnClickListener(v -> onStudentClick(bindStudentItem, position, v));
        }
    }

    /**
     * The student passed on is looked up again from the list at the captured position. Taps on the
     * current default student are dropped.
     */
    private void onStudentClick(RelationStudentItem item, int position, View v) {
        if (null != setDefaultStudentClick) {
            if (!item.getIsDefault()) {
                setDefaultStudentClick.onSetDefault(position, students.get(position));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates a student card. Every other type inflates the add card.
        if (viewType == 0) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_associate_student, parent, false);
            return new MyViewHolder(rootView);
        } else {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_associate_student_null, parent, false);
            return new MyNullViewHolder(rootView);
        }
    }

    /**
     * Looks up the five views once, when the holder is created, so binding does no view searches.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RadiusImageView ivHeadPortrait;
        public TextView tvUserName;
        public TextView tvUserGrade;
        public TextView tvUserLocation;
        public AppCompatImageView ivDefaultStudent;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvUserGrade = itemView.findViewById(R.id.tv_user_grade);
            tvUserLocation = itemView.findViewById(R.id.tv_user_location);
            ivDefaultStudent = itemView.findViewById(R.id.iv_default_student);
            ivHeadPortrait = itemView.findViewById(R.id.iv_head_portrait);
        }


        public RadiusImageView getHeadPortrait() {
            return ivHeadPortrait;
        }

        public AppCompatImageView getDefaultIcon() {
            return ivDefaultStudent;
        }

        public TextView getNameView() {
            return tvUserName;
        }

        public TextView getGradeView() {
            return tvUserGrade;
        }

        public TextView getLocationView() {
            return tvUserLocation;
        }

    }

    /**
     * Holds the add card. Its click listener is attached in onBindViewHolder, not here.
     */
    public class MyNullViewHolder extends RecyclerView.ViewHolder {

        public MyNullViewHolder(@NonNull View itemView) {
            super(itemView);
            LinearLayout llAddStudent = itemView.findViewById(R.id.ll_add_student);
        }
    }

    /**
     * Called with the tapped position and student, only for a student that is not already the
     * default.
     */
    public interface OnSetDefaultStudentClick {
        void onSetDefault(int position, RelationStudentItem bindStudent);
    }

    public interface OnAddStudentClick {
        void onAddStudent();
    }

}
