/*
 * Binds one inspection-log lesson card: product and class name, school, address, course type, a
 * row of status tags, and the formatted lesson time range. The tags merge the entity's completed
 * status names (show type 1) with those of the five fixed pending names (show type 0) that have no
 * completed counterpart. The merged list goes to a CourseTypeFlowTagAdapter created on each bind.
 * When attached to a RecyclerView it installs an empty-state view.
 */
package online.pelviro.qxt2.module_tour_teacher.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionLogEntity;
import online.pelviro.qxt2.module_tour_teacher.utils.TourTeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * @ClassName: TourClassLessonAdapter
 * @Description: 巡课老师 -> 课表上课课程项
 */
public class TourClassLessonAdapter extends BaseQuickAdapter<InspectionLogEntity, BaseViewHolder> {

    /**
     * Context passed to the tag adapter that is created on each bind.
     */
    public Context context;

    public TourClassLessonAdapter(Context context) {
        super(R.layout.item_tour_class_lesson);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, InspectionLogEntity courseEntity) {
        // 课程项 包括
        // 1. 课程名称/体验课（e.g. 英语一年级2班）
        baseViewHolder.setText(R.id.tv_course_name, courseEntity.getProductName() + " " + courseEntity.getActiveClassName());
        // 2. 课程学校
        baseViewHolder.setText(R.id.tv_course_school, courseEntity.getSchoolName());
        // 3. 学校地址
        baseViewHolder.setText(R.id.tv_school_address, courseEntity.getAddress());
        // 4. 课程类型
        baseViewHolder.setText(R.id.tv_course_type, courseEntity.getProductTypeText());
        // 5. 打卡状态标签
        // 5.1 准备数据
        FlowTagLayout flowTagLayout = baseViewHolder.getView(R.id.flow_tag_layout2);
        LinearLayout linearLayout = baseViewHolder.getView(R.id.state);
        // 标签数据
        List<CourseType> cacheData = new ArrayList<>();
        // 所有打卡状态
        List<String> allStatusNames = Arrays.asList("未签到", "未上课", "未点名", "未下课", "未签退");
        // 缓存已打卡的状态
        List<String> doneStatusNames = courseEntity.getTeachingStatusNames();
        // Completed names come first in the tag row, in the entity's order; a null or empty list
        // gives no completed tags.
        if (doneStatusNames != null && doneStatusNames.size() > 0) {
            for (String s : doneStatusNames) {
                CourseType type = new CourseType();
                type.setShowType(1);
                type.setProductCategoriesText(s);
                cacheData.add(type);
            }
        }
        // 将所有未打卡的状态也加入缓存数据中
        for (String s : allStatusNames) {
            // 判断是否已存在
            boolean notExist = true;
            for (CourseType tag : cacheData) {
                // Matches on the two characters after the first. For example, a completed name
                // "已签到" yields "签到", which is found in "未签到", so that pending tag is dropped. Each
                // completed name needs at least three characters, or substring throws. The scan
                // also covers pending tags already added, but their middle pairs all differ, so
                // they never suppress one another.
                if (s.indexOf(tag.getProductCategoriesText().substring(1, 3)) >= 0) {
                    notExist = false;
                    break;
                }
            }
            if (notExist) {
                CourseType courseType = new CourseType();
                courseType.setShowType(0);
                courseType.setProductCategoriesText(s);
                cacheData.add(courseType);
            }
        }
        // 控制标签布局显示
        flowTagLayout.setVisibility(View.VISIBLE);
        // A new tag adapter is set on every bind, before addTags supplies this row's merged tags.
        flowTagLayout.setAdapter(new CourseTypeFlowTagAdapter(context));
        // 手动插入标签数据
        flowTagLayout.addTags(cacheData);

        // 6. 课程时间
        Calendar startTime = courseEntity.getLessonTimeB();
        Calendar endTime = courseEntity.getLessonTimeE();
        // Start and end come straight from the entity; TourTeacherTimeUtils builds the range text
        // shown.
        String formattedDateTimeRange = TourTeacherTimeUtils.formatDateTimeRange(startTime, endTime);
        baseViewHolder.setText(R.id.tv_course_time, formattedDateTimeRange);

        // 7. 隐藏结课状态
        baseViewHolder.setGone(R.id.iv_course_status, true);
    }

    public void showEmptyView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View emptyView = inflater.inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView imageView = emptyView.findViewById(R.id.iv_empty);
        imageView.setImageResource(R.mipmap.icon_empty9);
        // 获取当前图片的 LayoutParams
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // 设置宽度和高度为像素值
        layoutParams.width = DensityUtils.dip2px(127.0F);
        // dip2px converts these dp sizes to pixels for the current screen density.
        layoutParams.height = DensityUtils.dip2px(168.0F);
        imageView.setLayoutParams(layoutParams);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("还没有相关的课程");
        setEmptyView(emptyView);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // Each attach rebuilds the empty view shown when the list has no data and replaces any
        // earlier one.
        super.onAttachedToRecyclerView(recyclerView);
        // 设置空视图
        showEmptyView();
    }
}
