/*
 * Shows the linked students as portrait cards in a RecyclerView, optionally followed by a single
 * add tile. View type 0 is a student card and type 1 is the add tile; getItemCount,
 * getItemViewType and onCreateViewHolder must agree on that split. Taps go to two optional
 * listeners set after construction. The add tile calls addStudentListener, and a card calls
 * setDefaultListener only if that student is not already the default.
 */
package online.pelviro.qxt2.module_parent.adapter;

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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.entity.RelationStudentItem;

public class AssociateStudentHeadAdapter extends RecyclerView.Adapter{
    public final Context context;
    public final List<RelationStudentItem> students;
    public final boolean showAddButton;
    public OnAddStudentClick addStudentListener;
    public OnSetDefaultStudentClick setDefaultListener;

    public AssociateStudentHeadAdapter(Context context, List<RelationStudentItem> students, boolean showAddButton){
        this.context = context;
        this.students = students;
        this.showAddButton = showAddButton;
    }

    public interface OnAddStudentClick{
        void onAddStudent();
    }

    public interface OnSetDefaultStudentClick{
        void onSetDefault(int position, RelationStudentItem item);
    }

    public void setAddStudentListener(OnAddStudentClick listener){
        addStudentListener = listener;
    }

    public void setSetDefaultListener(OnSetDefaultStudentClick listener){
        setDefaultListener = listener;
    }

    @Override
    public int getItemCount() {
        // The add tile appears only while fewer than three students are linked. With showAddButton
        // on, 2 students give 3 items, but 3 students give 3 cards and no tile.
        if(students.size() < 3 && showAddButton){
            return students.size() + 1;
        }else{
            return students.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile sits directly after the last student; with three or more students that
        // index is past getItemCount and is never requested.
        if(showAddButton && position == students.size()){
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder cast relies on onCreateViewHolder having built the matching holder class for
        // this view type.
        if(getItemViewType(position) == 1){
            MyNullViewHolder nullHolder = (MyNullViewHolder) holder;
            // Without a listener, no handler is set on the add tile during this bind.
            if(addStudentListener != null){
                nullHolder.itemView.setOnClickListener((v)->addStudentListener.onAddStudent());
            }
        }else{
            MyViewHolder viewHolder = (MyViewHolder) holder;
            RelationStudentItem studentItem = students.get(position);
            if(TextUtils.equals(studentItem.getSexName(),"男")){
                GlideLoadUtils.getInstance().loadImage(context, R.drawable.icon_head_portraits_boy_default,
                        viewHolder.headImage);
            }else if(TextUtils.equals(studentItem.getSexName(),"女")){
                GlideLoadUtils.getInstance().loadImage(context, R.drawable.icon_head_portraits_girl_default,
                        viewHolder.headImage);
            }else{
                // Clearing the image for any other sex value stops a recycled card from keeping a
                // previous student's portrait.
                viewHolder.headImage.setImageDrawable(null);
            }
            //判断是否是默认学生
            if(studentItem.getIsDefault()){
                // Visibility is set in both branches so a recycled card does not carry over the
                // default badge.
                viewHolder.defaultImage.setVisibility(View.VISIBLE);
            }else{
                viewHolder.defaultImage.setVisibility(View.GONE);
            }
            //填充数据
            viewHolder.nameText.setText(studentItem.getStudentName());
            // Grade and class names are joined with no separator, and the line is blanked when the
            // grade is missing.
            if(studentItem.getGradeName() != null){
                viewHolder.gradeText.setText(String.format("%s%s",
                        studentItem.getGradeName(),
                        studentItem.getClassName()));
            }else{
                viewHolder.gradeText.setText("");
            }
            viewHolder.locationText.setText(String.format("%s %s %s",
                    studentItem.getProvinceName(), studentItem.getCityName(), studentItem.getAreaName()));

            //设置点击事件
            viewHolder.itemView.setOnClickListener((v)->onItemClick(studentItem, position, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than 0 gets the add-tile layout.
        if(viewType == 0){
            View view = LayoutInflater.from(context).inflate(R.layout.item_associate_student,
                    parent, false);
            return new MyViewHolder(view);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.item_associate_student_null,
                    parent, false);
            return new MyNullViewHolder(view);
        }
    }

    /**
     * position is the index captured when the card was bound. Tapping the card that is already the
     * default is ignored, so only a change of default reaches the listener.
     */
    private void onItemClick(RelationStudentItem studentItem, int position, View v){
        if(setDefaultListener != null){
            if(!studentItem.getIsDefault()){
                setDefaultListener.onSetDefault(position, students.get(position));
            }
        }
    }

    /**
     * Looks up the card's views once at creation so each bind can reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public TextView gradeText;
        public TextView locationText;
        public AppCompatImageView defaultImage;
        public RadiusImageView headImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_user_name);
            gradeText = itemView.findViewById(R.id.tv_user_grade);
            locationText = itemView.findViewById(R.id.tv_user_location);
            defaultImage = itemView.findViewById(R.id.iv_default_student);
            headImage = itemView.findViewById(R.id.iv_head_portrait);
        }
    }

    public class MyNullViewHolder extends RecyclerView.ViewHolder{
        public MyNullViewHolder(@NonNull View itemView) {
            super(itemView);
            LinearLayout addLayout = itemView.findViewById(R.id.ll_add_student);
        }
    }
}
