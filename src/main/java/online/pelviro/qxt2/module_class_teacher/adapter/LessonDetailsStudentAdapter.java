/*
 * Lists the students of an attended lesson with their sign-in state and a default avatar. convert
 * writes the name and maps the NoSignIn code to a fixed label; every other state uses the status
 * name sent with the item. The avatar is then picked from the sex text.
 */
package online.pelviro.qxt2.module_class_teacher.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.StudentSignInItem;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.module_class_teacher.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 出勤课程-》学生签到列表适配器
 */

public class LessonDetailsStudentAdapter extends BaseQuickAdapter<StudentSignInItem, BaseViewHolder> {
    /**
     * 实现构造方法，用来确定布局和数据源
     */
    public LessonDetailsStudentAdapter(@Nullable List<StudentSignInItem> data) {
        super(R.layout.item_lesson_details_student, data);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, StudentSignInItem item) {
        //数据
        viewHolder.setText(R.id.tv_student_name, item.getStudentName());
        // getSignInStatus() must not be null, since equals is called on it. Only the exact code
        // NoSignIn gets the fixed 未点名 label.
        if (item.getSignInStatus().equals("NoSignIn")){
            viewHolder.setText(R.id.tv_student_sign_in_status, "未点名");
        }else {
            viewHolder.setText(R.id.tv_student_sign_in_status, item.getSignInStatusName());
        }
        //设置图片
        RadiusImageView iv_head_portrait = viewHolder.getView(R.id.iv_head_portrait);
        //根据性别显示默认头像
        if(TextUtils.equals(item.getSexText(),"女")){
            // TextUtils.equals accepts a null sex text. Only "女" and "男" load a default avatar;
            // any other value clears the avatar.
            GlideLoadUtils.getInstance().loadImage(getContext(), R.drawable.icon_head_portraits_girl_default, iv_head_portrait);
        }else if(TextUtils.equals(item.getSexText(),"男")){
            GlideLoadUtils.getInstance().loadImage(getContext(), R.drawable.icon_head_portraits_boy_default, iv_head_portrait);
        }else {
            // Clearing matters because view holders are reused; without it, a row could keep the
            // avatar of the student bound to it before.
            iv_head_portrait.setImageDrawable(null);
        }
    }
}
