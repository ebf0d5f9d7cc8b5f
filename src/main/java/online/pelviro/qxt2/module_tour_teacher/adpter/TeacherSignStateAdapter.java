/*
 * Binds one row per student sign-in record: a default avatar chosen by sex, the student name, and
 * the sign-in status text coloured by whether the status code is "Normal". When attached to a
 * RecyclerView it installs an empty-state view, so an empty list shows an illustration and a
 * message.
 */
package online.pelviro.qxt2.module_tour_teacher.adpter;

import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.Arrays;

import online.pelviro.qxt2.common_base.entity.StudentSignInItem;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.module_tour_teacher.R;

import org.jetbrains.annotations.NotNull;

public class TeacherSignStateAdapter extends BaseQuickAdapter<StudentSignInItem, BaseViewHolder> {

    public TeacherSignStateAdapter(int day) {
        super(R.layout.item_teacher_sign_state);
        new ArrayList<>(Arrays.asList("NoSignIn", "Absenteeism", "Late", "SickLeave", "PrivacyLeave", "Normal"));
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, StudentSignInItem studentSignInItem) {
        // 设置头像
        int id = R.id.iv_head_portrait;
        RadiusImageView imageView = baseViewHolder.getView(id);
        // Only the exact value "M" counts as a boy; null, empty or any other value gets the girl
        // avatar. TextUtils.equals accepts null on either side.
        boolean isBoy = TextUtils.equals(studentSignInItem.getSex(), "M");
        if (!isBoy) {
            GlideLoadUtils.getInstance().loadImage(getContext(), R.drawable.icon_head_portraits_girl_default, imageView);
        } else {
            GlideLoadUtils.getInstance().loadImage(getContext(), R.drawable.icon_head_portraits_boy_default, imageView);
        }
        baseViewHolder.setText(R.id.tv_student_name, studentSignInItem.getStudentName());
        // 显示签到状态
        baseViewHolder.setGone(R.id.publish_btn, true);
        id = R.id.tv_student_status;
        baseViewHolder.setText(id, studentSignInItem.getSignInStatusName());
        // The raw status code is compared here, not the display name set above; a null code takes
        // the else branch.
        if ("Normal".equals(studentSignInItem.getSignInStatus())) {
            baseViewHolder.setTextColor(id, Color.parseColor("#333333"));
        } else {
            baseViewHolder.setTextColor(id, Color.parseColor("#FF2D51"));
        }
        // Sets the status visible on every bind, so a recycled row never keeps it hidden.
        baseViewHolder.setVisible(id, true);
    }

    public void showEmptyView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so it stays detached until setEmptyView below hands it to the
        // adapter.
        View emptyView = inflater.inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView imageView = emptyView.findViewById(R.id.iv_empty);
        imageView.setImageResource(R.mipmap.icon_empty5);
        // 获取当前图片的 LayoutParams
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // 设置宽度和高度为像素值
        layoutParams.width = DensityUtils.dip2px(165.0F);
        layoutParams.height = DensityUtils.dip2px(212.0F);
        imageView.setLayoutParams(layoutParams);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("还没有点名记录");
        setEmptyView(emptyView);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // Each attach rebuilds the empty view and replaces any earlier one.
        super.onAttachedToRecyclerView(recyclerView);
        // 设置空视图
        showEmptyView();
    }
}
