/*
 * Binds the student attendance list shown to a teacher in one of two forms. One is a read-only
 * status list. The other is a roll-call list where each row's expandable button changes the
 * student's status. In roll-call form the chosen status code, its display name and the default
 * teacher id are written straight into the StudentSignInItem, so the list's own data objects hold
 * the roll-call result. statusNames maps each status code to the position selected in the button.
 * When the adapter is attached, it installs an empty view for the no-records case.
 */
package online.pelviro.qxt2.module_teacher.adapter;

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
import java.util.List;

import online.pelviro.qxt2.common_base.entity.StudentSignInItem;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.custom.ExpandableStudentRollCallButton;

import org.jetbrains.annotations.NotNull;

/**
 * 教师签到学生考勤适配器
 */
public class TeacherSignStudentAttendanceAdapter extends BaseQuickAdapter<StudentSignInItem, BaseViewHolder> {
    /**
     * Order matters: a code's index here is the position selected in the roll-call button, e.g.
     * Late is 2 and Normal is 5; codes not in the list give -1.
     */
    public List<String> statusNames = new ArrayList<>(Arrays.asList("NoSignIn", "Absenteeism", "Late", "SickLeave", "PrivacyLeave", "Normal"));
    /**
     * Only 0 gives the read-only list; every other value takes the roll-call branch.
     */
    public int mode;//0 是普通list  1是可以点 名的list


    public TeacherSignStudentAttendanceAdapter(int mode) {

        super(R.layout.item_teacher_sign_student_attendance);

        this.mode = mode;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, StudentSignInItem item) {
        RadiusImageView imageView = helper.getView(R.id.iv_head_portrait);
        // TextUtils.equals treats null as unequal, so any sex other than exactly M, including
        // null, gets the girl default avatar.
        if (!TextUtils.equals(item.getStudentSex(), "M")) {
            GlideLoadUtils.getInstance().loadImage(getContext(), R.drawable.icon_head_portraits_girl_default, imageView);
        } else {
            GlideLoadUtils.getInstance().loadImage(getContext(), R.drawable.icon_head_portraits_boy_default, imageView);
        }


        if (mode == 0) {
            helper.setText(R.id.tv_student_name, item.getStudentName());
            helper.setGone(R.id.publish_btn, true);
            helper.setText(R.id.tv_student_status, item.getSignInStatusName());
            // The status text is dark grey only for Normal and red for every other status.
            if ("Normal".equals(item.getSignInStatus())) {
                helper.setTextColor(R.id.tv_student_status, Color.parseColor("#333333"));
            } else {
                helper.setTextColor(R.id.tv_student_status, Color.parseColor("#FF2D51"));
            }
            helper.setVisible(R.id.tv_student_status, true);
        } else {
            ExpandableStudentRollCallButton ryBtn = helper.getView(R.id.publish_btn);
            helper.setText(R.id.tv_student_name, item.getStudentName());
            helper.setGone(R.id.publish_btn, false);
            helper.setVisible(R.id.tv_student_status, false);

            // Holders are reused between rows, so a button left expanded while showing another
            // student is collapsed before rebinding.
            if (ryBtn.isExpanded()) {
                ryBtn.collapse();
            }

            int selectPosition = statusNames.indexOf(item.getSignInStatus()) ;

            // Any status other than Normal or 80 is shown in red with its name, and the selection
            // is set only when the code is found in statusNames.
            if(!"Normal".equals(item.getSignInStatus()) && !"80".equals(item.getSignInStatus()))
            {
                ryBtn.setButtonColor(Color.parseColor("#FF2D51"));
                ryBtn.setButtonStr(item.getSignInStatusName());
                if(selectPosition!=-1) ryBtn.setSelectPosition(selectPosition);
            }else {
                if("Normal".equals(item.getSignInStatus())){
                    //正常情况下
                    ryBtn.setButtonStr(item.getSignInStatusName());
                    if(selectPosition!=-1) ryBtn.setSelectPosition(selectPosition);
                }else if("80".equals(item.getSignInStatus())){
                    //未点名情况下默认为正常
                    ryBtn.setButtonColor(Color.parseColor("#FF2D51"));
                    ryBtn.setButtonStr("正常");
                    // Code 80 is replaced in the item itself during binding, so later binds of the
                    // same item take the Normal branch.
                    item.setSignInStatus("Normal");
                    item.setSignInStatusName("正常");
                    item.setTeacherId(AccountUtils.getInstance().getDefaultTeacherId());
                    ryBtn.setButtonColor(Color.parseColor("#FF2D51"));
                    ryBtn.setButtonStr("正常");
                    ryBtn.setSelectPosition(statusNames.indexOf("Normal"));
                }
            }

            // The listener is set again on every bind so that a reused button updates the item now
            // bound and not the one from an earlier row.
            ryBtn.setOnButtonItemClickListener((position, subItemValue, subItemTag) -> {
                item.setSignInStatus(subItemTag);
                item.setSignInStatusName(subItemValue);
                item.setTeacherId(AccountUtils.getInstance().getDefaultTeacherId());
                ryBtn.setButtonColor(Color.parseColor("#FF2D51"));
                ryBtn.setButtonStr(subItemValue);
                ryBtn.setSelectPosition(position);
            });

        }


    }


    public void showEmptyView() {
        View empty = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);

        AppCompatImageView imageView = empty.findViewById(R.id.iv_empty);
        imageView.setImageResource(R.mipmap.icon_empty5);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The empty image is fixed at 165 by 212 dp, converted to pixels.
        params.width = DensityUtils.dip2px(165f);
        params.height = DensityUtils.dip2px(212f);
        imageView.setLayoutParams(params);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText("还没有点名记录");
        setEmptyView(empty);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The empty view is built on attach, because it inflates through getContext(), which the
        // base adapter takes from the attached RecyclerView.
        showEmptyView();
    }
}
