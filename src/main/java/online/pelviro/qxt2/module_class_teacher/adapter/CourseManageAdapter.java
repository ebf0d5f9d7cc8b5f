/*
 * Renders lesson entries for course management. Each row shows the class name, course type,
 * optional type tags, lesson time, enrolled students and teachers, plus markers for stopped and
 * finished courses. convert runs on every bind, including rebinds of recycled rows, so each
 * optional view is set both ways rather than left as the previous row had it. showEmptyView builds
 * a "no matching course" empty state and is called from onAttachedToRecyclerView, so it is in
 * place as soon as the adapter is attached.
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.textview.ExpandableTextView;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.constants.EndCourseStatusEnum;
import online.pelviro.qxt2.common_base.constants.LessonStatusEnum;
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.entity.LessonStudentItem;
import online.pelviro.qxt2.module_class_teacher.entity.OpenClassInfoItem;
import online.pelviro.qxt2.module_class_teacher.utils.ClassTeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

public class CourseManageAdapter extends BaseQuickAdapter<OpenClassInfoItem, BaseViewHolder> {
    public CourseManageAdapter(List<OpenClassInfoItem> openClassInfoItems) {
        super(R.layout.item_class_manage_lesson,openClassInfoItems);
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, OpenClassInfoItem openClassInfo) {
        viewHolder.setText(R.id.tv_class_name, ProductUtils.formatClassName(openClassInfo.getProductName(), openClassInfo.getActiveClassName()));
        //课程类型
        int R_course_type=R.id.tv_course_type;
        viewHolder.setText(R_course_type,openClassInfo.getProductTypeText());

        //产品类标签集合
        List<CourseType> list=openClassInfo.getProductCourseTypes();
        // Null and empty tag lists take the same hidden branch.
        if (list!=null && list.size()>0){
            //产品类型布局(标签化)
            FlowTagLayout flowTagLayout= viewHolder.getView(R.id.flow_tag_layout);
            // Made visible again here because a recycled row may have been hidden by the else
            // branch on an earlier bind.
            flowTagLayout.setVisibility(View.VISIBLE);
            // A fresh tag adapter is built on each bind and is given only this item's list.
            flowTagLayout.setAdapter(new CourseTypeFlowTagAdapter(getContext()));
            flowTagLayout.addTags(list);

        }else {
            // setGone removes the tag row from the layout, so it takes no space.
            viewHolder.setGone(R.id.flow_tag_layout,true);
        }
        //课程类型
        viewHolder.setText(R_course_type,openClassInfo.getProductTypeText());
        //课程时间
        viewHolder.setText(R.id.tv_class_attend_time,ClassTeacherTimeUtils.formatTimeRange(openClassInfo.getLessonTimeBegin(),openClassInfo.getLessonTimeEnd()));

        //课程显示学生名单效果
        ExpandableTextView expand_textview=viewHolder.findView(R.id.expand_textview);
        List<LessonStudentItem> students_list=openClassInfo.getLessonStudents();

        //课程学生
        if (expand_textview!=null){
            // Student names are shown only when the layout has the expandable text view; a null or
            // empty list shows 无.
            if (students_list!=null && students_list.size()>0){
                StringBuilder builder=new StringBuilder();
                //遍历数据,重新组合
                for (LessonStudentItem studentItem:students_list){
                   builder.append(studentItem.getStudentName());
                   builder.append("、");
                }
                // Every name is followed by 、, so deleting the last character drops only the
                // trailing separator. Names A and B give A、B、 and then A、B. The list is non-empty
                // here, so the length is at least 1.
                builder.deleteCharAt(builder.length()-1);
                expand_textview.setText(builder.toString());
            }else {
                expand_textview.setText("无");
            }

        }
        //任课老师
        String teacher_target=openClassInfo.getLessonTeachingName();
        // Comma-separated teacher names are shown with 、 instead, so "A,B" becomes "A、B". Null or
        // empty text shows 无.
        viewHolder.setText(R.id.tv_class_teacher,TextUtils.isEmpty(teacher_target)?"无":teacher_target.replace(",","、"));
        //判断课程是否已停止
        if (openClassInfo.getLessonStatus().equals(LessonStatusEnum.Stop.getCode())){
            // getLessonStatus() is dereferenced by equals above, so it must not be null. A stopped
            // lesson shows the status icon, and any other status removes the icon with setGone.
            viewHolder.setVisible(R.id.iv_course_status,true);
        }else {
            viewHolder.setGone(R.id.iv_course_status,true);
        }
       //是否是结课的课程
        viewHolder.setVisible(R.id.tv_course_stats,openClassInfo.getEndCourseStatus().equals(EndCourseStatusEnum.EndedCourse.getCode()));

    }
    public void showEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty_no_class);
        ViewGroup.LayoutParams layoutParams= iv_empty.getLayoutParams();
        // 188 by 170 dp, converted to pixels for the current screen density.
        layoutParams.width=DensityUtils.dip2px(188);
        layoutParams.height=DensityUtils.dip2px(170);
        iv_empty.setLayoutParams(layoutParams);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("未找到符合筛选条件的课程");
        this.setEmptyView(emptyView);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }
}
