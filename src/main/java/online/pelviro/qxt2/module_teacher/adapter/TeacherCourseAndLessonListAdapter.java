/*
 * Displays a two-level tree of nodes on top of TreeRecyclerAdapter, passing it the RecyclerView,
 * the node list, 0, and up and down arrow drawables. Each row is inflated from a single layout.
 * bindNode then styles it by level: level-0 nodes show a logo, an arrow and a divider line, while
 * deeper nodes hide those and show the look label instead.
 */
package online.pelviro.qxt2.module_teacher.adapter;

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
import online.pelviro.qxt2.module_teacher.R;

public class TeacherCourseAndLessonListAdapter extends TreeRecyclerAdapter {

    public TeacherCourseAndLessonListAdapter(RecyclerView mTree, Context context, List<Node> datas) {
        super(mTree, context, datas, 0, R.drawable.icon_up_dark_short, R.drawable.icon_down_dark_short);
    }

    @Override
    public void bindNode(Node node, RecyclerView.ViewHolder holder, int position) {

        MyHolder myHolder = (MyHolder) holder;
        myHolder.nameView.setText(String.format("%s", node.getName()));
        // An icon of -1 hides the arrow with INVISIBLE, which keeps its space so names stay
        // aligned.
        if (node.getIcon() == -1) {
            myHolder.arrowView.setVisibility(View.INVISIBLE);
        } else {
            myHolder.arrowView.setVisibility(View.VISIBLE);
            myHolder.arrowView.setImageResource(node.getIcon());
        }

        // This level check runs after the icon check and overrides the arrow's visibility. Level-0
        // nodes always show the arrow, even when the icon is -1, and other levels always hide it
        // with GONE. For example, a level-1 node with a real icon is first set to VISIBLE here and
        // then to GONE.
        if(node.getLevel() == 0){
            myHolder.logoView.setVisibility(View.VISIBLE);
            myHolder.lookView.setVisibility(View.GONE);
            myHolder.arrowView.setVisibility(View.VISIBLE);
            myHolder.lineView.setVisibility(View.VISIBLE);

        }else{
            myHolder.logoView.setVisibility(View.INVISIBLE);
            myHolder.lookView.setVisibility(View.VISIBLE);
            myHolder.arrowView.setVisibility(View.GONE);
            myHolder.lineView.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // parent while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_teacher_course_and_lesson_list,parent,false);
        return new MyHolder(view);
    }

    /**
     * The views are looked up once per inflated row and then reused on every bindNode.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public AppCompatImageView arrowView;

        public TextView lookView;
        public AppCompatImageView logoView;
        public View lineView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            nameView =  itemView.findViewById(R.id.tv_name);
            arrowView =  itemView.findViewById(R.id.iv_arrow);
            lookView =  itemView.findViewById(R.id.tv_look);
            logoView =  itemView.findViewById(R.id.iv_logo);
            lineView =  itemView.findViewById(R.id.line);
        }
    }
}
