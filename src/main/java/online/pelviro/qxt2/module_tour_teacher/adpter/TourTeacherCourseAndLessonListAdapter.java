/*
 * Renders the rows of a collapsible course-and-lesson tree on top of TreeRecyclerAdapter, which
 * receives the expand and collapse arrow drawables. Each row is bound from a Node: its name, its
 * arrow icon when it has one, and a layout chosen by depth. Level 0 is bold with a divider, level
 * 1 shows a logo and a divider, and deeper levels show the look label instead of an arrow.
 */
package online.pelviro.qxt2.module_tour_teacher.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import online.pelviro.qxt2.common_base.treelist.Node;
import online.pelviro.qxt2.common_base.treelist.TreeRecyclerAdapter;
import online.pelviro.qxt2.module_tour_teacher.R;

/**
 * @ClassName: TourTeacherCourseAndLessonListAdapter
 * @Description: 课程和课次树的适配器
 */
public class TourTeacherCourseAndLessonListAdapter extends TreeRecyclerAdapter {

    public TourTeacherCourseAndLessonListAdapter(RecyclerView mTree, Context context, List<Node> mDatas) {
        super(mTree, context, mDatas, 0, R.drawable.icon_up_dark_short, R.drawable.icon_down_dark_short);
    }

    @Override
    public void bindNode(Node node, RecyclerView.ViewHolder holder, int position) {
        MyHolder h = (MyHolder) holder;
        // String.format with %s prints a null name as "null" instead of throwing.
        h.nameView.setText(String.format("%s", node.getName()));

        // INVISIBLE keeps the arrow's space. Levels 0 and 1 below keep this choice,
        // and deeper levels hide it completely.
        if (node.getIcon() == -1) {
            h.arrowView.setVisibility(View.INVISIBLE);
        } else {
            h.arrowView.setVisibility(View.VISIBLE);
            h.arrowView.setImageResource(node.getIcon());
        }

        // Every view's state is set again in each branch below, so a recycled holder keeps nothing
        // from a row at another depth.
        if (node.getLevel() == 0) {
            h.nameView.getPaint().setFakeBoldText(true);
            h.logoView.setVisibility(View.GONE);
            h.arrowView.setVisibility(node.getIcon() == -1 ? View.INVISIBLE : View.VISIBLE);
            h.lookView.setVisibility(View.GONE);
            h.lineView.setVisibility(View.VISIBLE);
        } else if (node.getLevel() == 1) {
            h.nameView.getPaint().setFakeBoldText(false);
            h.logoView.setVisibility(View.VISIBLE);
            h.arrowView.setVisibility(node.getIcon() == -1 ? View.INVISIBLE : View.VISIBLE);
            h.lookView.setVisibility(View.GONE);
            h.lineView.setVisibility(View.VISIBLE);
        } else {
            h.nameView.getPaint().setFakeBoldText(false);
            // INVISIBLE rather than GONE keeps the logo's space in the row layout.
            h.logoView.setVisibility(View.INVISIBLE);
            h.arrowView.setVisibility(View.GONE);
            h.lookView.setVisibility(View.VISIBLE);
            h.lineView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row takes its layout params from
        // the RecyclerView; every view type uses this same row layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tour_teacher_course_and_lesson_list, parent, false);
        return new MyHolder(view);
    }

    /**
     * Looks up the five row views once per holder, so bindNode does no view lookups.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public AppCompatImageView logoView;
        public AppCompatImageView arrowView;
        public View lineView;
        public TextView lookView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            lookView = itemView.findViewById(R.id.tv_look);
            logoView = itemView.findViewById(R.id.iv_logo);
            lineView = itemView.findViewById(R.id.line);
        }
    }
}
