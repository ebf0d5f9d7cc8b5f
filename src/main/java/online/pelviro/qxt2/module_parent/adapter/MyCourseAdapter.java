/*
 * Lists a student's classes, picking one of three row layouts by item type, keyed by
 * OpeningStatusEnum values. convert fills the name and category tags for every row, then branches
 * on the view type. Not-started rows show term and date range, started rows show lesson count,
 * weekdays and dates, and ended rows show three done or not-done states. Attaching to a
 * RecyclerView installs an empty-list view.
 */
package online.pelviro.qxt2.module_parent.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.constants.OpeningStatusEnum;
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.entity.StudentOpenClassEntity;
import online.pelviro.qxt2.module_parent.utils.StudentTimeUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyCourseAdapter extends BaseMultiItemQuickAdapter<StudentOpenClassEntity, BaseViewHolder> {
    /**
     * Seven status values share three layouts: not opened, opening applied and cancelled use the
     * not-started layout; opened, cancel applied and class begun use the started layout; ended
     * uses the ended layout.
     */
    public MyCourseAdapter(@Nullable List<StudentOpenClassEntity> data) {
        super(data);
        addItemType(OpeningStatusEnum.NotOpeningClass.getValue(), R.layout.item_my_course_not_start);
        addItemType(OpeningStatusEnum.OpeningClassApply.getValue(), R.layout.item_my_course_not_start);
        addItemType(OpeningStatusEnum.CancelOpeningClass.getValue(), R.layout.item_my_course_not_start);
        addItemType(OpeningStatusEnum.OpeningClass.getValue(), R.layout.item_my_course_start);
        addItemType(OpeningStatusEnum.CancelOpeningClassApply.getValue(), R.layout.item_my_course_start);
        addItemType(OpeningStatusEnum.ClassBegins.getValue(), R.layout.item_my_course_start);
        addItemType(OpeningStatusEnum.EndOpeningClass.getValue(), R.layout.item_my_course_end);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, StudentOpenClassEntity item) {
        helper.setText(R.id.tv_class_name, ProductUtils.formatClassName(item.getProductName(), item.getActiveClassName()));

        //课程类型标签
        List<String> courseTypesTexts = StringUtils.stringToList(item.getProductCategoriesText(), ",");
        // A null or empty result hides the tag layout.
        if (courseTypesTexts != null && courseTypesTexts.size() > 0) {
            // Each comma-separated category becomes a CourseType that carries only its text, e.g.
            // "a,b" gives two tags.
            List<CourseType> courseTypeList = new ArrayList<>();
            for (String courseTypesText : courseTypesTexts) {
                CourseType courseType = new CourseType();
                courseType.setProductCategoriesText(courseTypesText);
                courseTypeList.add(courseType);
            }
            FlowTagLayout mFlowTagLayout = helper.getView(R.id.flow_tag_layout);
            mFlowTagLayout.setVisibility(View.VISIBLE);
            mFlowTagLayout.setAdapter(new CourseTypeFlowTagAdapter(getContext()));
            mFlowTagLayout.addTags(courseTypeList);
        } else {
            helper.getView(R.id.flow_tag_layout).setVisibility(View.GONE);
        }
        LogUtils.log("helper.getItemViewType()===" + helper.getItemViewType());
        // These groups must match the constructor: a status registered there but missing from
        // these branches would show only the name and tags.
        if (helper.getItemViewType() == OpeningStatusEnum.NotOpeningClass.getValue() ||
                helper.getItemViewType() == OpeningStatusEnum.OpeningClassApply.getValue() ||
                helper.getItemViewType() == OpeningStatusEnum.CancelOpeningClass.getValue()) {//未开课
            StringBuilder timeTerm = new StringBuilder();
            timeTerm.append(item.getName());
            // Only "1" marks the first term; every other value, null included, yields 下学期. The
            // label is the item's name, a space and the term.
            if ("1".equals(item.getFirstSemester())) {
                timeTerm.append(" ");
                timeTerm.append("上学期");
            } else  {
                timeTerm.append(" ");
                timeTerm.append("下学期");
            }
            helper.setText(R.id.tv_class_term,timeTerm.toString());
            String formattedDateTime = StudentTimeUtils.formatDateRange(item.getOpenClassBeginDate(), item.getOpenClassEndDate());
            helper.setText(R.id.tv_class_attend_time, formattedDateTime);

        } else if (helper.getItemViewType() == OpeningStatusEnum.OpeningClass.getValue() ||
                helper.getItemViewType() == OpeningStatusEnum.ClassBegins.getValue() ||
                helper.getItemViewType() == OpeningStatusEnum.CancelOpeningClassApply.getValue()) {//已开课
            int courseCount = item.getCourseCount();
            // Locale.CHINA fixes the number formatting, e.g. 12 lessons render as "共 12 节课".
            helper.setText(R.id.tv_course_count, String.format(Locale.CHINA, "共 %d 节课", courseCount));
            //计算学期和开课时间
            StringBuilder timeTerm = new StringBuilder();
            StringBuilder timeAttend = new StringBuilder();
            //星期名称
            List<String> timeTermList = item.getWeekName();
            // Every weekday name gets a trailing 、, so [周一, 周三] builds "周一、周三、" and the label
            // reads "每 周一、周三、 上课".
            for (String term : timeTermList) {
                timeTerm.append(term + "、");
            }
            //具体日期名称
            List<String> timeAttendList = StringUtils.stringToList(item.getWeekDateName(), ",");
            // Each comma-separated date is followed by a newline, the last one included, giving
            // one date per line.
            for (String attend : timeAttendList) {
                timeAttend.append(attend + "\n");
            }
            // An empty weekday list clears the label instead of showing the bare 每 … 上课 frame.
            if (!TextUtils.isEmpty(timeTerm.toString())) {
                helper.setText(R.id.tv_class_term, String.format(Locale.CHINA, "每 %s 上课", timeTerm.toString()));
            } else {
                helper.setText(R.id.tv_class_term, "");
            }
            if (!TextUtils.isEmpty(timeAttend.toString())) {
                helper.setText(R.id.tv_class_attend_time, timeAttend.toString());
            } else {
                helper.setText(R.id.tv_class_attend_time, "");
            }
        } else if (helper.getItemViewType() == OpeningStatusEnum.EndOpeningClass.getValue()) {//已结课
            // Each of the three ended-class flags picks dark #333333 text for done and grey
            // #999999 for not done.
            if (item.getLessonsLearned()) {
                helper.setTextColor(R.id.tv_course_learned, Color.parseColor("#333333"));
                helper.setText(R.id.tv_course_learned, "已提交");
            } else {
                helper.setTextColor(R.id.tv_course_learned, Color.parseColor("#999999"));
                helper.setText(R.id.tv_course_learned, "未提交");
            }
            if (item.getCurriculumEvaluation()) {
                helper.setTextColor(R.id.tv_course_evaluate, Color.parseColor("#333333"));
                helper.setText(R.id.tv_course_evaluate, "已评价");
            } else {
                helper.setTextColor(R.id.tv_course_evaluate, Color.parseColor("#999999"));
                helper.setText(R.id.tv_course_evaluate, "未评价");
            }
            if (item.getIsOutcome()) {
                helper.setTextColor(R.id.tv_learning_outcome, Color.parseColor("#333333"));
                helper.setText(R.id.tv_learning_outcome, "已上传");
            } else {
                helper.setTextColor(R.id.tv_learning_outcome, Color.parseColor("#999999"));
                helper.setText(R.id.tv_learning_outcome, "未上传");
            }
        }
    }

    /**
     * Uses the same no-data layout as the other lists, here with its own image at 150x127 dp and
     * an empty-knowledge message.
     */
    public void showEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);

        AppCompatImageView appCompatImageView = emptyView.findViewById(R.id.iv_empty);
        appCompatImageView.setImageResource(R.mipmap.icon_empty1);
        ViewGroup.LayoutParams layoutParams = appCompatImageView.getLayoutParams();
        layoutParams.width = DensityUtils.dip2px(150);
        layoutParams.height = DensityUtils.dip2px(127);
        appCompatImageView.setLayoutParams(layoutParams);

        TextView tipEmpty = emptyView.findViewById(R.id.tv_empty);
        tipEmpty.setText("你的知识库中还空空如也");

        setEmptyView(emptyView);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // Each attach rebuilds and installs the empty view, after the base class has handled the
        // attach.
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }

}
