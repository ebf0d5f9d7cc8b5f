/*
 * Shows after-school lessons as rows with the class name, course-type tags, time range, teachers,
 * lesson number and a status badge. convert fills every view on each bind, including views it
 * hides, because rows are recycled. The badge reads the opening status first and the end status
 * second. A stop icon shows only for stopped lessons. A filter-specific empty view is installed
 * once the adapter is attached to a RecyclerView.
 */
package online.pelviro.qxt2.view_product.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.constants.EndCourseStatusEnum;
import online.pelviro.qxt2.common_base.constants.LessonStatusEnum;
import online.pelviro.qxt2.common_base.constants.OpeningStatusEnum;
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.entity.LessonTeachingItems;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.entity.LessonsExtensions;
import online.pelviro.qxt2.view_product.utils.StudentTimeUtils;

import org.jetbrains.annotations.NotNull;

public class AttendClassAdapter extends BaseQuickAdapter<LessonsExtensions, BaseViewHolder> {

    public AttendClassAdapter() {
        super(R.layout.item_attend_class);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LessonsExtensions item) {
        helper.setText(R.id.tv_class_name, ProductUtils.formatClassName(item.getProductName(), item.getActiveClassName()));
        List<CourseType> productCourseTypeList = item.getProductCourseTypes();
        // Tags show only for a non-empty type list. A null or empty list hides the layout.
        if (productCourseTypeList != null && productCourseTypeList.size() > 0) {
            FlowTagLayout flowTagLayout = helper.getView(R.id.flow_tag_layout);
            flowTagLayout.setVisibility(View.VISIBLE);
            // A fresh tag adapter is built on every bind, so a recycled row never keeps the
            // previous lesson's tags.
            CourseTypeFlowTagAdapter adapter = new CourseTypeFlowTagAdapter(getContext());
            flowTagLayout.setAdapter(adapter);
            flowTagLayout.addTags(productCourseTypeList);
        } else {
            helper.getView(R.id.flow_tag_layout).setVisibility(View.GONE);
        }
        // The course-type label is fixed as "课后" for every row.
        helper.setText(R.id.tv_course_type, "课后");
        helper.setText(R.id.tv_class_attend_time, StudentTimeUtils.formatTimeRange(item.getLessonTimeBegin(), item.getLessonTimeEnd()));
        List<LessonTeachingItems> lessonTeachingList = item.getLessonTeachings();
        // The names are collected in lesson-teaching order. A null teaching list gives an empty
        // list, so the teacher view shows an empty joined string.
        List<String> teacherNameList = new ArrayList<>();
        if (lessonTeachingList != null) {
            for (LessonTeachingItems lessonTeaching : lessonTeachingList) {
                teacherNameList.add(lessonTeaching.getTeacherName());
            }
        }
        helper.setText(R.id.tv_class_teacher, StringUtils.listToString(teacherNameList, "、"));

        int ordinal = item.getOrdinal();
        int sumLessons = item.getSumLessons();
        // For example, ordinal 2 and sumLessons 8 give "第2节/共8节".
        helper.setText(R.id.tv_class_count, String.format(Locale.CHINA, "第%d节/共%d节", ordinal, sumLessons));

        TextView tvCourseStats = helper.getView(R.id.tv_course_stats);
        // The view is made visible again first, because a recycled row may have been left
        // INVISIBLE by the last branch below.
        tvCourseStats.setVisibility(View.VISIBLE);
        // An opening or begun class gets "开课". Its background is the stopped style when the lesson
        // began before today, and the open style otherwise.
        if (item.getOpeningStatus() == OpeningStatusEnum.OpeningClass.getCode() || item.getOpeningStatus() == OpeningStatusEnum.ClassBegins.getCode()) {
            if (StudentTimeUtils.isBeforeToday(item.getLessonTimeBegin())) {
                tvCourseStats.setBackgroundResource(R.drawable.bg_course_state_stop);
            } else {
                tvCourseStats.setBackgroundResource(R.drawable.bg_course_state_open);
            }

            tvCourseStats.setText("开课");
        }
        else if (item.getEndCourseStatus() == EndCourseStatusEnum.EndedCourse.getCode()) {
            tvCourseStats.setBackgroundResource(R.drawable.bg_course_state_close);
            tvCourseStats.setText("结课");
        } else {
            // INVISIBLE keeps the badge's space, so the row layout does not shift.
            tvCourseStats.setVisibility(View.INVISIBLE);
        }

        // setGone hides the view when passed true, so the stop icon is visible only when the
        // lesson status equals the Stop code value.
        helper.setGone(R.id.iv_course_status, !(item.getLessonStatus() == LessonStatusEnum.Stop.getCodeValue()));
    }

    public void showEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.icon_empty8);
        ViewGroup.LayoutParams layoutParams = ivEmpty.getLayoutParams();
        layoutParams.width = DensityUtils.dip2px(160.0F);
        layoutParams.height = DensityUtils.dip2px(125.0F);
        ivEmpty.setLayoutParams(layoutParams);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("未找到符合筛选条件的课程");
        setEmptyView(emptyView);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }

}
