/*
 * A vertical roll-call control: a main TextView on top, and below it a hidden container of six
 * option TextViews laid out three per row. Tapping the main button shows or hides the container.
 * Tapping an option collapses it and passes that option's index, name and code to the listener.
 * Selecting an option does not change any colours; the caller must call setSelectPosition and
 * setButtonColor, and each of these repaints every background through refreshColors. All three
 * constructors run init, so mainButton and subItems exist before any setter can be called.
 */
package online.pelviro.qxt2.module_teacher.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生点名按钮：显示当前点名状态；点击后展开全部状态供选择，选中一项后收起并回调
 * (position, 状态名称, 状态代码)。选项顺序与 TeacherSignStudentAttendanceAdapter.statusNames 相同。
 */
public class ExpandableStudentRollCallButton extends LinearLayout {

    /**
     * 选项点击回调
     */
    public interface OnButtonItemClickListener {
        /**
         * position indexes both subItemValues and subItemTags, so subItemValue and subItemTag
         * always come from the same slot.
         */
        void onButtonItemClick(int position, String subItemValue, String subItemTag);
    }

    // 状态代码（即 SignInStatus）
    public final String[] subItemTags = {"NoSignIn", "Absenteeism", "Late", "SickLeave", "PrivacyLeave", "Normal"};
    // 状态名称（与 StudentSignInItem.getSignInStatusName 一致）
    public final String[] subItemValues = {"未签到", "缺课", "迟到", "病假", "请假", "正常"};

    /**
     * Background of every option that is not at selectPosition.
     */
    public final int normalColor = Color.parseColor("#757575");
    /**
     * Background of the option at selectPosition.
     */
    public final int selectedColor = Color.parseColor("#FF2D51");

    public TextView mainButton;
    public LinearLayout subItemContainer;
    /**
     * Filled in array order, so a list index here equals the position used by refreshColors and by
     * the click callback.
     */
    public final List<TextView> subItems = new ArrayList<>();
    /**
     * Background of the main button only; setButtonColor changes it and repaints.
     */
    public int buttonColor = Color.parseColor("#333333");
    /**
     * -1 highlights no option; refreshColors compares by equality, so any value outside 0 to 5
     * also highlights none.
     */
    public int selectPosition = -1;
    /**
     * Kept in step with subItemContainer's visibility by expand and collapse; the main button uses
     * it to decide which one to call.
     */
    public boolean expanded = false;
    /**
     * May be null, in which case an option tap only collapses the container.
     */
    public OnButtonItemClickListener onButtonItemClickListener;

    public ExpandableStudentRollCallButton(Context context) {
        super(context);
        init();
    }

    public ExpandableStudentRollCallButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableStudentRollCallButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);

        // mainButton is added before subItemContainer, so it stays above the options.
        mainButton = createItem();
        mainButton.setOnClickListener(v -> {
            if (expanded) {
                collapse();
            } else {
                expand();
            }
        });
        addView(mainButton);

        subItemContainer = new LinearLayout(getContext());
        subItemContainer.setOrientation(VERTICAL);
        // Starts hidden to match expanded == false.
        subItemContainer.setVisibility(GONE);
        // Holds the current row; i == 0 always creates a row because 0 % 3 == 0, so line is never
        // null at line.addView.
        LinearLayout line = null;
        for (int i = 0; i < subItemTags.length; i++) {
            // Effectively final copy of i for the click lambda.
            final int position = i;
            // 选项两行各三个，排在主按钮下方
            if (i % 3 == 0) {
                line = new LinearLayout(getContext());
                subItemContainer.addView(line);
            }
            TextView item = createItem();
            item.setText(subItemValues[i]);
            item.setOnClickListener(v -> {
                // Collapses before calling back, so the listener sees the collapsed state.
                collapse();
                if (onButtonItemClickListener != null) {
                    onButtonItemClickListener.onButtonItemClick(position, subItemValues[position], subItemTags[position]);
                }
            });
            subItems.add(item);
            // Width 0 with weight 1 splits each row evenly between its three options.
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            // Only the first option of a row has no left margin; for example, i = 4 gives 4 % 3 =
            // 1, so it gets 6dp.
            lp.leftMargin = i % 3 == 0 ? 0 : dp(6);
            lp.topMargin = dp(6);
            line.addView(item, lp);
        }
        addView(subItemContainer);
        // Paints the initial backgrounds; with selectPosition at -1, every option gets
        // normalColor.
        refreshColors();
    }

    private TextView createItem() {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(dp(12), dp(5), dp(12), dp(5));
        return tv;
    }

    private int dp(float value) {
        // The cast truncates; at density 2.75, dp(6) is 16.5 and becomes 16 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private GradientDrawable roundBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(14));
        drawable.setColor(color);
        return drawable;
    }

    private void refreshColors() {
        mainButton.setBackground(roundBackground(buttonColor));
        for (int i = 0; i < subItems.size(); i++) {
            // A new GradientDrawable is created for each view on every call.
            subItems.get(i).setBackground(roundBackground(i == selectPosition ? selectedColor : normalColor));
        }
    }

    public void expand() {
        expanded = true;
        subItemContainer.setVisibility(VISIBLE);
    }

    public void collapse() {
        expanded = false;
        // Changes visibility only; the listener is not called.
        subItemContainer.setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setButtonColor(int color) {
        buttonColor = color;
        refreshColors();
    }

    public void setButtonStr(String text) {
        mainButton.setText(text);
    }

    /**
     * For example, setSelectPosition(2) paints the third option (迟到) with selectedColor and the
     * rest with normalColor.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
        refreshColors();
    }

    public void setOnButtonItemClickListener(OnButtonItemClickListener listener) {
        onButtonItemClickListener = listener;
    }
}
