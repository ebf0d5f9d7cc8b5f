/*
 * Shows a side popup where the user picks a school year from a spinner and one or both semesters
 * from two toggle tags, then reports the year id, a start and end Calendar, and a term code. The
 * constructor runs initView before initSpinner, because initSpinner fills and preselects the
 * spinner and tag views that initView looks up. show dims the host activity window to 0.7 alpha,
 * and the dismiss listener sets it back to 1.0. On confirm, the two tag flags choose the term code
 * and the matching date range from the selected SchoolYearEntity.
 */
package online.pelviro.qxt2.module_tour_teacher.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import java.util.Calendar;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import online.pelviro.qxt2.common_base.entity.SchoolYearEntity;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_tour_teacher.R;

/**
 * 选择学期的PopupWindow
 */
public class SelectSchoolTermPopupWindow extends PopupWindow {
    public final Activity activity;
    public final Context context;
    public final List<SchoolYearEntity> schoolYears;
    public final OnSelectResult listener;
    public final String selectedSchoolYearId;

    public Spinner spinner;
    public TextView lastSemesterTag;
    public TextView nextSemesterTag;

    /**
     * These flags mirror the selected state of the two tags and are the only term input that
     * confirm reads; each place that changes a flag also sets its tag's view state.
     */
    public boolean lastSemesterSelected = false;
    public boolean nextSemesterSelected = false;
    /**
     * Starts as the preselected term passed in; any value other than 0, 1 or 2 leaves both tags
     * unselected. Confirm overwrites it with the code it reports.
     */
    public int termType = -1;

    public SelectSchoolTermPopupWindow(Context context, Activity activity, List<SchoolYearEntity> schoolYears, String selectedSchoolYearId, int termType, OnSelectResult listener) {
        super(context);
        this.activity = activity;
        this.context = context;
        this.schoolYears = schoolYears;
        this.listener = listener;
        this.selectedSchoolYearId = selectedSchoolYearId;
        this.termType = termType;

        initView();
        initSpinner();
    }

    private void restoreAlpha() {
        setWindowAlpha(1.0f);
    }

    private void onConfirmClick(View view) {
        if (!lastSemesterSelected && !nextSemesterSelected) {
            XToastUtils.showToast("请选择学期");
            return;
        }

        // getSelectedItem returns null when the spinner has no items, as happens with an empty
        // schoolYears list.
        SchoolYearEntity entity = (SchoolYearEntity) spinner.getSelectedItem();
        if (entity == null) {
            XToastUtils.showToast("学年数据错误");
            return;
        }

        Calendar startTime, endTime;
        // Example: with both tags on, the listener gets the whole school-year range and code 2;
        // with only the second tag on, it gets the second-semester range and code 1.
        if (lastSemesterSelected && nextSemesterSelected) {
            startTime = entity.getSchoolYearStartTime();
            endTime = entity.getSchoolYearEndTime();
            termType = 2;
        } else if (lastSemesterSelected) {
            startTime = entity.getLastSemesterStartTime();
            endTime = entity.getLastSemesterEndTime();
            termType = 0;
        } else {
            startTime = entity.getNextSemesterStartTime();
            endTime = entity.getNextSemesterEndTime();
            termType = 1;
        }

        listener.onSelectResult(entity.getSchoolYearId(), startTime, endTime, termType);

        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onLastSemesterToggle(View view) {
        // Both lines negate the old flag value, so the view and the flag flip together and stay in
        // step.
        lastSemesterTag.setSelected(!lastSemesterSelected);
        lastSemesterSelected = !lastSemesterSelected;
    }

    private void onNextSemesterToggle(View view) {
        nextSemesterTag.setSelected(!nextSemesterSelected);
        nextSemesterSelected = !nextSemesterSelected;
    }

    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }


    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_school_term_popup, null);
        setContentView(view);
        int[] displaySize = ScreenUtils.getScreenSize(activity);
        // The width is 85% of the first screen-size entry, truncated toward zero, so 1080 gives
        // 918.
        setWidth((int) (displaySize[0] * 0.85));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimationRightFade);
        setBackgroundDrawable(new BitmapDrawable());
        // Runs on every dismissal, whether it comes from confirm, the close icon or a touch
        // outside, so the dimming done in show is undone each time.
        setOnDismissListener(this::restoreAlpha);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        RoundButton btnConfirm = view.findViewById(R.id.btn_confirm);
        spinner = view.findViewById(R.id.spinner);
        lastSemesterTag = view.findViewById(R.id.tv_tag1);
        nextSemesterTag = view.findViewById(R.id.tv_tag2);
        AppCompatImageView iv_close_dialog = view.findViewById(R.id.iv_close_dialog);

        btnConfirm.setOnClickListener(this::onConfirmClick);
        iv_close_dialog.setOnClickListener(this::onCloseClick);
        lastSemesterTag.setOnClickListener(this::onLastSemesterToggle);
        nextSemesterTag.setOnClickListener(this::onNextSemesterToggle);
    }

    public final void initSpinner() {
        // ArrayAdapter writes each entity's toString() into tv_title, so the spinner text comes
        // from SchoolYearEntity's toString.
        ArrayAdapter<SchoolYearEntity> adapter = new ArrayAdapter<SchoolYearEntity>(context, R.layout.item_simple_spinner_list, R.id.tv_title, schoolYears);
        spinner.setAdapter(adapter);

        // 0: 上学期, 1: 下学期, 2: 整个学年
        if (termType == 0) {
            lastSemesterSelected = true;
            nextSemesterSelected = false;
        } else if (termType == 1) {
            lastSemesterSelected = false;
            nextSemesterSelected = true;
        } else if (termType == 2) {
            lastSemesterSelected = true;
            nextSemesterSelected = true;
        }
        lastSemesterTag.setSelected(lastSemesterSelected);
        nextSemesterTag.setSelected(nextSemesterSelected);

        // Returns before choosing a year, so an empty list leaves the spinner blank and confirm
        // then stops at the year-data toast; the term tags set above are still restored.
        if (schoolYears == null || schoolYears.size() == 0) return;

        int selectedIndex = 0;
        // Finds the first year whose id equals selectedSchoolYearId; for ids [a, b, c] with b
        // selected the index is 1, and with no match index 0 stays. Every entity checked must have
        // a non-null id, since equals is called on it.
        for (int i = 0; i < schoolYears.size(); i++) {
            if (schoolYears.get(i).getSchoolYearId().equals(selectedSchoolYearId)) {
                selectedIndex = i;
                break;
            }
        }

        spinner.setSelection(selectedIndex);
    }


    /**
     * Dims the window first, then shows the popup at the END edge of the window that holds the
     * given view, with zero offset.
     */
    public void show(View view) {
        setWindowAlpha(0.7f);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        showAtLocation(view, Gravity.END, 0, 0);
    }


    //回调接口
    public interface OnSelectResult {
        void onSelectResult(String schoolYearId, Calendar startTime, Calendar endTime, int termType);
    }
}
