/*
 * Lists a student's classes with one of three layouts chosen by opening status: not started, in
 * progress, or ended. The constructor maps the seven status values to those layouts, and convert
 * repeats the same grouping on the holder's view type to fill the fields only that layout has.
 * Every row gets the formatted class name and category tags, and ended rows show three done-or-not
 * flags in dark or grey text. When the list is empty, the empty view installed on attach is shown.
 */
package online.pelviro.qxt2.view_product.adapter;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.entity.StudentOpenClassEntity;
import online.pelviro.qxt2.view_product.utils.StudentTimeUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyCourseAdapter extends BaseMultiItemQuickAdapter<StudentOpenClassEntity, BaseViewHolder>  {

    public MyCourseAdapter(@Nullable List<StudentOpenClassEntity> data) {
        super(data);
        // Three pre-start statuses share the not-started layout; only these seven status values
        // are registered, so an item's type must be one of them to get a layout.
        addItemType(OpeningStatusEnum.NotOpeningClass.getValue(),R.layout.item_my_course_not_start);
        addItemType(OpeningStatusEnum.OpeningClassApply.getValue(),R.layout.item_my_course_not_start);
        addItemType(OpeningStatusEnum.CancelOpeningClass.getValue(),R.layout.item_my_course_not_start);

        // OpeningClass, CancelOpeningClassApply and ClassBegins share the started layout.
        addItemType(OpeningStatusEnum.OpeningClass.getValue(),R.layout.item_my_course_start);
        addItemType(OpeningStatusEnum.CancelOpeningClassApply.getValue(),R.layout.item_my_course_start);
        addItemType(OpeningStatusEnum.ClassBegins.getValue(),R.layout.item_my_course_start);

        addItemType(OpeningStatusEnum.EndOpeningClass.getValue(),R.layout.item_my_course_end);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, StudentOpenClassEntity openClassEntityItem) {
        holder.setText(R.id.tv_class_name, ProductUtils.formatClassName(openClassEntityItem.getProductName(), openClassEntityItem.getActiveClassName()));
        // Categories come as one comma-separated string, e.g. "A,B" gives two tags. The tag layout
        // is made visible only when the split yields something, and hidden otherwise.
        List<String> courseTypesTexts = StringUtils.stringToList(openClassEntityItem.getProductCategoriesText(),",");
        if (courseTypesTexts !=null && courseTypesTexts.size()>0) {
            List<CourseType> courseTypes = new ArrayList<>();
            CourseType courseType ;
            for (String text : courseTypesTexts) {
                courseType = new CourseType();
                courseType.setProductCategoriesText(text);
                courseTypes.add(courseType);
            }
            // Setting a new tag adapter before addTags gives each bind an empty tag set, instead
            // of adding to the tags this recycled view showed before.
            FlowTagLayout flowTagLayout = holder.getView(R.id.flow_tag_layout);
            flowTagLayout.setVisibility(View.VISIBLE);
            flowTagLayout.setAdapter(new CourseTypeFlowTagAdapter(getContext()));
            flowTagLayout.addTags(courseTypes);
        } else {
            holder.getView(R.id.flow_tag_layout).setVisibility(View.GONE);
        }

        LogUtils.log("helper.getItemViewType()==="+holder.getItemViewType());

        // The same three statuses as the not-started layout; this branch fills that layout's term
        // and attend-time views.
        if (holder.getItemViewType() == OpeningStatusEnum.NotOpeningClass.getValue() || holder.getItemViewType() == OpeningStatusEnum.OpeningClassApply.getValue() || holder.getItemViewType() == OpeningStatusEnum.CancelOpeningClass.getValue()) {
            StringBuilder result = new StringBuilder();
            result.append(openClassEntityItem.getName());
            // Only the string "1" selects the first-term label; any other value, null included,
            // gives the second-term label, each placed after the name and a space.
            if ("1".equals(openClassEntityItem.getFirstSemester())) {
                result.append(" ");
                result.append("上学期");
            } else {
                result.append(" ");
                result.append("下学期");
            }
            holder.setText(R.id.tv_class_term, result.toString());
            holder.setText(R.id.tv_class_attend_time, StudentTimeUtils.formatDateSpan(openClassEntityItem.getOpenClassBeginDate(), openClassEntityItem.getOpenClassEndDate()));
        } else if (holder.getItemViewType() == OpeningStatusEnum.OpeningClass.getValue() || holder.getItemViewType() == OpeningStatusEnum.ClassBegins.getValue() || holder.getItemViewType() == OpeningStatusEnum.CancelOpeningClassApply.getValue()) {

            Integer courseCount = openClassEntityItem.getCourseCount();
            // Fills the lesson-count template, e.g. 12 gives "共 12 节课".
            holder.setText(R.id.tv_course_count,String.format(Locale.CHINA, "共 %d 节课",courseCount));

            StringBuilder weekNames = new StringBuilder();
            StringBuilder weekDateNames = new StringBuilder();
            // Each week name is followed by the 、 separator, e.g. [Mon, Wed] gives "Mon、Wed、"; the
            // week-name list is iterated directly, so it must not be null.
            for (String weekName : openClassEntityItem.getWeekName()) {
                weekNames.append(weekName+"、");
            }
            // The date names arrive comma-separated and each goes on its own line, e.g. "a,b"
            // gives "a\nb\n".
            for (String weekDateName : StringUtils.stringToList(openClassEntityItem.getWeekDateName(),",")) {
                weekDateNames.append(weekDateName+"\n");
            }
            // An empty builder means no week data, and the label is cleared so a recycled view
            // keeps no old text.
            if (!TextUtils.isEmpty(weekNames.toString())) {
                holder.setText(R.id.tv_class_term,String.format(Locale.CHINA, "每 %s 上课",weekNames.toString()));
            } else {
                holder.setText(R.id.tv_class_term,"");
            }
            if (!TextUtils.isEmpty(weekDateNames.toString())) {
                holder.setText(R.id.tv_class_attend_time,weekDateNames.toString());
            } else {
                holder.setText(R.id.tv_class_attend_time, "");
            }
        } else if (holder.getItemViewType() == OpeningStatusEnum.EndOpeningClass.getValue()) {

            // Each of the three flags picks dark #333333 text with the done label, or grey #999999
            // with the not-done label.
            if (openClassEntityItem.getLessonsLearned()) {
                holder.setTextColor(R.id.tv_course_learned, Color.parseColor("#333333"));
                holder.setText(R.id.tv_course_learned, "已提交");
            } else {
                holder.setTextColor(R.id.tv_course_learned, Color.parseColor("#999999"));
                holder.setText(R.id.tv_course_learned, "未提交");
            }

            if (openClassEntityItem.getCurriculumEvaluation()) {
                holder.setTextColor(R.id.tv_course_evaluate, Color.parseColor("#333333"));
                holder.setText(R.id.tv_course_evaluate, "已评价");
            } else {
                holder.setTextColor(R.id.tv_course_evaluate, Color.parseColor("#999999"));
                holder.setText(R.id.tv_course_evaluate, "未评价");
            }

            if (openClassEntityItem.getIsOutcome()) {
                holder.setTextColor(R.id.tv_learning_outcome, Color.parseColor("#333333"));
                holder.setText(R.id.tv_learning_outcome, "已上传");
            } else {
                holder.setTextColor(R.id.tv_learning_outcome, Color.parseColor("#999999"));
                holder.setText(R.id.tv_learning_outcome, "未上传");
            }
        }

    }

    /**
     * Builds the empty-list view from the no-data layout, with icon_empty1 sized 150 x 127 dp
     * (converted to pixels for the device density) and this list's own message.
     */
    public void showEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data,null);
        AppCompatImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty1);
        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();
        layoutParams.width = DensityUtils.dip2px(150.0F);
        layoutParams.height = DensityUtils.dip2px(127.0F);
        iv_empty.setLayoutParams(layoutParams);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("你的知识库中还空空如也");
        setEmptyView(emptyView);
    }


    /**
     * The empty view is built here, after super, because getContext() reads the context of the
     * attached RecyclerView.
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }
}
