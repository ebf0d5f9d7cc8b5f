/*
 * Shows selectable products as rows with a cover image, course-type tags, a name, a type-specific
 * address line and a grade list. convert binds each ProductItem and wires a row click that reports
 * the item and its position to an optional OnItemClickListener. The productType string decides
 * which of the address row and the limit text are shown. An empty view for unmatched filters is
 * available through showEmptyView.
 */
package online.pelviro.qxt2.view_product.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.entity.ProductItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CourseSelectAdapter extends BaseQuickAdapter<ProductItem, BaseViewHolder> {
    /**
     * This stays null until setItemClickListener is called. Until then, row taps do nothing.
     */
    public OnItemClickListener onItemClickListener = null;

    public CourseSelectAdapter(@Nullable List<ProductItem> data) {
        super(R.layout.item_view_product_select, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ProductItem productItem) {
        // The position is looked up from the item when the row is bound and is captured by the
        // click lambda below.
        int position = getItemPosition(productItem);
        ImageView ivClassPic = baseViewHolder.getView(R.id.iv_class_pic);
        baseViewHolder.itemView.setOnClickListener(v -> handleItemClick(baseViewHolder, productItem, position, v));
        // An empty or null cover URL loads the default square drawable directly. A present URL
        // uses that drawable as a placeholder.
        if (!TextUtils.isEmpty(productItem.getCoverImageUrl())) {
            GlideLoadUtils.getInstance().loadImage(getContext(), productItem.getCoverImageUrl(), ivClassPic,R.drawable.icon_default_picture_square);
        } else {
            GlideLoadUtils.getInstance().loadImage(getContext(), R.drawable.icon_default_picture_square, ivClassPic);
        }

        FlowTagLayout flowTagLayout = baseViewHolder.getView(R.id.flow_tag_layout);
        if (productItem.getTypes() != null && productItem.getTypes().size() > 0) {
            flowTagLayout.setVisibility(View.VISIBLE);
            CourseTypeFlowTagAdapter adapter = new CourseTypeFlowTagAdapter(getContext());
            flowTagLayout.setAdapter(adapter);
            // This changes the item's own CourseType objects, so showType stays 1 on the data
            // after binding.
            for (CourseType item : productItem.getTypes()) {
                item.setShowType(1);
            }
            flowTagLayout.addTags(productItem.getTypes());
        } else {
            flowTagLayout.setVisibility(View.GONE);
        }

        baseViewHolder.setText(R.id.tv_class_name, productItem.getProductName());
        // Teacher_Train, Other_Class and Integrated_Practice show the objectives in the address
        // slot. Res_Learning shows the city names there. Aft_Class and k12study hide the address
        // row. The limit text is hidden for all of these.
        if (productItem.getProductType() != null) {
            switch (productItem.getProductType()) {
                case "Teacher_Train":
                case "Other_Class":
                case "Integrated_Practice":
                    baseViewHolder.setVisible(R.id.ll_address_show, true);
                    baseViewHolder.setVisible(R.id.tv_course_num_limit, false);
                    baseViewHolder.setText(R.id.tv_address_name, productItem.getProductObjectives());
                    break;
                case "Res_Learning":
                    baseViewHolder.setVisible(R.id.ll_address_show, true);
                    baseViewHolder.setVisible(R.id.tv_course_num_limit, false);
                    baseViewHolder.setText(R.id.tv_address_name, productItem.getCityNames());
                    break;
                case "Aft_Class":
                case "k12study":
                    baseViewHolder.setVisible(R.id.ll_address_show, false);
                    baseViewHolder.setVisible(R.id.tv_course_num_limit, false);
                    break;
                // A null type or an unlisted type changes no visibility, so the row keeps whatever
                // a previous bind set.
                default:
                    break;
            }
        }

        // Grade texts are joined with commas and no spaces, e.g. three grades give "A,B,C". A null
        // or empty list gives an empty string.
        String gradeGroup = "";
        if (productItem.getGrades() != null) {
            for (int i = 0; i < productItem.getGrades().size(); i++) {
                gradeGroup += productItem.getGrades().get(i).getGradeText();
                if (i < productItem.getGrades().size() - 1) {
                    gradeGroup += ",";
                }
            }
        }
        baseViewHolder.setText(R.id.tv_class_attend_time, gradeGroup);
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


    /**
     * Unlike the other list adapters, attaching here installs no empty view. showEmptyView has to
     * be called separately to get it.
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, ProductItem item, int position);
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The listener gets the holder's root view, not the view v that received the click.
     */
    private void handleItemClick(BaseViewHolder baseViewHolder, ProductItem item, int position, View v) {
        if (null != onItemClickListener) {
            onItemClickListener.onItemClick(baseViewHolder.itemView, item, position);
        }
    }
}
