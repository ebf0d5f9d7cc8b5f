/*
 * A right-side popup where the user picks a school stage and then a grade, and the result is
 * posted over EventBus. The constructor inflates and configures the window, then builds four stage
 * entries and thirteen grade entries and binds them to two grids. Picking a stage calls
 * filterLevels, which swaps in a new grade adapter holding only that stage's grades. The chosen
 * stage and grade position are kept in static fields, so a newly built popup restores them;
 * confirm posts them and reset zeroes them. showPopup dims the activity window, and dismissal sets
 * its alpha back to 1.
 */
package online.pelviro.qxt2.view_product.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.common_base.entity.PersonalItem;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.CourseSelectDetailAdapter;
import online.pelviro.qxt2.view_product.entity.PairList;

import org.greenrobot.eventbus.EventBus;

public class CourseSelectPopupWindow extends PopupWindow {
    public final Activity activity;
    public GridView typeGrid, categoryGrid;
    public CourseSelectDetailAdapter typeAdapter, categoryAdapter;
    /**
     * Grade entries in levelNames order; each entry's owner ID is its index there, so a grade
     * keeps its identity after filtering changes its grid position.
     */
    public List<DictEntity> levelItems = new ArrayList<>();
    public List<DictEntity> typeItems = new ArrayList<>();
    public String[] levelNames = {"全部", "一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "七年级", "八年级", "九年级", "高一年级", "高二年级", "高三年级"};
    /**
     * Index into typeItems (0 all, 1 primary, 2 junior, 3 senior). Static, so it is shared by
     * every instance and survives between popups.
     */
    public static int selectedCategory = 0;
    /**
     * Position in the grade grid as currently shown, which after filtering is not the index into
     * levelNames.
     */
    public static int selectedType = 0;

    public CourseSelectPopupWindow(Context context, Activity activity, PairList typeLevelPair) {
        super(context);
        this.activity = activity;
        // initView must run first because initData uses the grids it looks up.
        initView(context);
        initData(context);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_course_select_level, null);
        setContentView(view);
        // Width is 85% of the screen width, e.g. 918 px on a 1080 px wide screen.
        setWidth((int) (ScreenUtils.getScreenSize(activity)[0] * 0.85));
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        this.setAnimationStyle(R.style.AnimationRightFade);
        setBackgroundDrawable(new BitmapDrawable());
        // Undoes the 0.7 alpha that showPopup applied to the activity window.
        setOnDismissListener(this::restoreAlpha);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setInputMethodMode(INPUT_METHOD_NEEDED);

        categoryGrid = view.findViewById(R.id.gridview_category);
        typeGrid = view.findViewById(R.id.gridview_type);
        RoundButton btnReset = view.findViewById(R.id.btn_reset);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        ImageView ivCloseDialog = view.findViewById(R.id.iv_close_dialog);

        btnReset.setOnClickListener(this::onResetClick);
        btnConfirm.setOnClickListener(this::onConfirmClick);
        ivCloseDialog.setOnClickListener(this::onCloseClick);
    }

    public final void initData(Context context) {
        DictEntity type1 = new DictEntity();
        DictEntity type2 = new DictEntity();
        DictEntity type3 = new DictEntity();
        DictEntity type4 = new DictEntity();
        type1.setDictCode("全部");
        type1.setDictText("Aft_Class");
        type2.setDictCode("小学");
        type2.setDictText("Aft_Class1");
        type3.setDictCode("初中");
        type3.setDictText("Aft_Class2");
        type4.setDictCode("高中");
        type4.setDictText("Aft_Class3");
        // The order here matters: a position in this list is the stage number that filterLevels
        // switches on.
        typeItems.add(type1);
        typeItems.add(type2);
        typeItems.add(type3);
        typeItems.add(type4);

        for (int i = 0; i < levelNames.length; i++) {
            DictEntity levelItem = new DictEntity();
            levelItem.setDictText(levelNames[i]);
            levelItem.setDictCode(levelNames[i]);
            // The owner ID is the index as a string, e.g. "七年级" gets "7"; onConfirmClick sends
            // this value.
            levelItem.setOwnerID(i + "");
            levelItems.add(levelItem);
        }

        typeAdapter = new CourseSelectDetailAdapter(context, typeItems, true);
        typeGrid.setAdapter(typeAdapter);
        typeGrid.setOnItemClickListener((parent, view, position, id) -> onTypeItemClick(context, parent, view, position, id));

        categoryAdapter = new CourseSelectDetailAdapter(context, levelItems, true);
        categoryGrid.setAdapter(categoryAdapter);
        categoryGrid.setOnItemClickListener(this::onLevelItemClick);

        // Reapplies the selections kept from an earlier popup. Both adapters are built before this
        // point, so toggling them is valid.
        typeAdapter.toggleSelection(selectedCategory);
        categoryAdapter.toggleSelection(selectedType);
        // Stage 0 already shows all thirteen grades, so filtering is only needed for a specific
        // stage. The stored grade position is passed on so that it is selected again in the
        // filtered grid.
        if (selectedCategory > 0) {
            filterLevels(context, selectedCategory, selectedType);
        }
    }

    /**
     * The parameters shadow the static fields of the same names; only selectedType is written
     * back.
     */
    public final void filterLevels(Context context, int selectedCategory, int selectedType) {
        List<DictEntity> filteredList = new ArrayList<>();
        // A stage outside 0–3 matches no case and keeps this one-element array {0}, which yields
        // only the "全部" entry.
        int[] indices = new int[1];

        switch (selectedCategory) {
            case 0:
                indices = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
                break;
            case 1:
                indices = new int[]{0, 1, 2, 3, 4, 5, 6};
                break;
            case 2:
                // Every stage list starts with index 0 so that "全部" stays available; e.g. stage 2
                // shows 全部, 七年级, 八年级 and 九年级.
                indices = new int[]{0, 7, 8, 9};
                break;
            case 3:
                indices = new int[]{0, 10, 11, 12};
                break;
        }

        // The outer loop follows the order of the indices. An index with no matching position in
        // levelItems adds nothing.
        for (int index : indices) {
            for (int i = 0; i < levelItems.size(); i++) {
                DictEntity item = levelItems.get(i);
                if (index == i) {
                    filteredList.add(item);
                }
            }
        }
        // The field is replaced rather than updated, so later grade clicks and onConfirmClick work
        // on the filtered list and its positions.
        categoryAdapter = new CourseSelectDetailAdapter(context, filteredList, true);
        categoryGrid.setAdapter(categoryAdapter);
        categoryAdapter.toggleSelection(selectedType);
        CourseSelectPopupWindow.selectedType = selectedType;
        categoryAdapter.notifyDataSetChanged();
    }

    private void onResetClick(View view) {
        typeAdapter.clearSelection();
        categoryAdapter.clearSelection();
        // Zeroing the statics makes the next popup start at stage 0 with the first grade selected.
        selectedCategory = 0;
        selectedType = 0;
        dismiss();
    }

    private void onConfirmClick(View view) {
        // The owner ID is read from the item rather than the position, so stage 2, position 1
        // sends "7" and not "1".
        String selectedLevelId = categoryAdapter.getSelectedItem().getOwnerID();

        PersonalItem item = new PersonalItem();
        // selectA carries the stage index and selectB the grade's index in levelNames, both as
        // strings.
        item.setSelectA(selectedCategory + "");
        item.setSelectB(selectedLevelId);
        LogUtils.log(selectedLevelId + "  ");
        EventBus.getDefault().post(item);
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onTypeItemClick(Context context, AdapterView<?> parent, View view, int position, long id) {
        typeAdapter.toggleSelection(position);
        selectedCategory = position;
        // A new stage moves the grade selection back to position 0, which is that stage's "全部"
        // entry.
        filterLevels(context, position, 0);
    }

    private void onLevelItemClick(AdapterView<?> parent, View view, int position, long id) {
        categoryAdapter.toggleSelection(position);
        // Only the position is recorded; the grade list is not rebuilt.
        selectedType = position;
    }

    private void restoreAlpha() {
        setWindowAlpha(1f);
    }

    public void setWindowAlpha(float alpha) {
        // The attributes must be written back with setAttributes for the alpha change to take
        // effect on the activity window.
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public void showPopup(View anchor) {
        setWindowAlpha(0.7f);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Gravity.END places the popup against the right edge, and full height makes it a side
        // panel; the anchor supplies the window to attach to.
        showAtLocation(anchor, Gravity.END, 0, 0);
    }
}
