/*
 * Lists the students of a class with their name, student code and a default avatar chosen by the
 * sex text. convert loads a girl or boy placeholder through GlideLoadUtils for 女 or 男 and clears
 * the image otherwise. showEmptyView builds the empty-class message and is called from
 * onAttachedToRecyclerView whenever the adapter is attached.
 */
package online.pelviro.qxt2.module_class_teacher.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.entity.StudentItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 学生信息列表适配器
 */
public class StudentInformationListAdapter extends BaseQuickAdapter<StudentItem, BaseViewHolder> {

    public StudentInformationListAdapter(@Nullable List<StudentItem> data) {
        super(R.layout.item_student_information_list, data);
    }
    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, StudentItem item) {
        //数据
        viewHolder.setText(R.id.tv_student_name, item.getStudentName());
        viewHolder.setText(R.id.tv_student_code, item.getStudentCode());
        //设置图片
        RadiusImageView iv_head_portrait = viewHolder.getView(R.id.iv_head_portrait);
        //根据性别显示默认头像
        if(TextUtils.equals(item.getSexName(),"女")){
            // TextUtils.equals accepts a null sex name, which falls through to the clearing
            // branch.
            GlideLoadUtils.getInstance().loadImage(getContext(), R.drawable.icon_head_portraits_girl_default, iv_head_portrait);
        }else if(TextUtils.equals(item.getSexName(),"男")){
            GlideLoadUtils.getInstance().loadImage(getContext(), R.drawable.icon_head_portraits_boy_default, iv_head_portrait);
        }else{
            // Cleared so that a recycled holder does not show the previous student's avatar.
            iv_head_portrait.setImageDrawable(null);
        }
    }

    public void showEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty_no_class);
        ViewGroup.LayoutParams layoutParams= iv_empty.getLayoutParams();
        // 210 by 170 dp, so at density 2.0 the icon is 420 by 340 pixels.
        layoutParams.width=DensityUtils.dip2px(210);
        layoutParams.height=DensityUtils.dip2px(170);
        iv_empty.setLayoutParams(layoutParams);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("当前班级暂无学生");
        this.setEmptyView(emptyView);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }
}
