/*
 * Right-edge filter popup for choosing a course type and course categories. The constructor
 * inflates and sizes the window and wires the reset, confirm and close buttons. It then fills the
 * type grid with one fixed entry and the category grid from the PairList's CourseCategory_Aft
 * entries. Type taps go to selectPosition and category taps go to toggleSelection. Confirm turns
 * the selections into a CourseRequest and routes to the course result screen. showWithDim drops
 * the activity window alpha to 0.7, and every dismissal sets it back to 1.
 */
package online.pelviro.qxt2.module_parent.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.CourseSelectDetailAdapter;
import online.pelviro.qxt2.module_parent.entity.CourseRequest;
import online.pelviro.qxt2.module_parent.entity.PairList;

public class CourseSelectPopupWindow extends PopupWindow {

    public GridView gvCategory;//种类
    public GridView gvType;
    /**
     * Backing lists handed to the two adapters; initData fills them once.
     */
    public List<DictEntity> categoryMode = new ArrayList<>();
    public List<DictEntity> typeMode = new ArrayList<>();
    public CourseSelectDetailAdapter courseCategoryAdapter;
    public CourseSelectDetailAdapter typeAdapter;
    public final PairList pairList;
    public final Activity activity;

    public CourseSelectPopupWindow(Context context, Activity activity, PairList pairList) {
        super(context);
        // Both fields are assigned before initView runs because initView reads activity for the
        // screen width and initData reads pairList. initData must follow initView because it sets
        // adapters on the grids that initView looks up.
        this.pairList = pairList;
        this.activity = activity;
        initView(context);
        initData(context);
    }

    /**
     * 初始化控件
     */
    public final void initView(Context context) {
        //设置布局
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_course_select, null);
        //设置View
        setContentView(view);
        // 设置宽度
        int screenWidth = (int) (ScreenUtils.getScreenSize(activity)[0] * 0.85);
        // Width is 85% of the activity's screen width, truncated: a 1080 px screen gives
        // (int)(1080 * 0.85) = 918 px.
        setWidth(screenWidth);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 设置高度
        // 设置动画
        setAnimationStyle(R.style.AnimationRightFade);// 设置动画
        // 设置背景
        setBackgroundDrawable(new BitmapDrawable());// 设置背景
        // 设置是否获得焦点
        setFocusable(true);
        // 设置window消失后 恢复亮度
        setOnDismissListener(this::restoreWindowAlpha);
        // 设置窗口模式
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 设置 不覆盖键盘之上
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        // 初始化控件
        gvCategory = view.findViewById(R.id.gridview_category);
        gvType = view.findViewById(R.id.gridview_type);
        RoundButton btnReset = view.findViewById(R.id.btn_reset);
        RoundButton btnConfirm = view.findViewById(R.id.btn_confirm);
        AppCompatImageView btnClose = view.findViewById(R.id.iv_close_dialog);
        // 设置点击事件
        btnReset.setOnClickListener(this::onResetClick);
        btnConfirm.setOnClickListener(this::onConfirmClick);
        btnClose.setOnClickListener(this::onCloseClick);

    }

    /**
     * 初始化数据
     */
    public final void initData(Context context) {
        for (PairList.CourseCategory_Aft it : pairList.getCourseCategory_Aft()) {
            DictEntity dictEntity = new DictEntity();
            // The dictionary value serves as both the shown text and the code that confirm later
            // sends in productIds.
            dictEntity.setDictText(it.getDictValue());
            dictEntity.setDictCode(it.getDictValue());
            categoryMode.add(dictEntity);
        }

        DictEntity dictEntity = new DictEntity();
        DictEntity dictEntity1 = new DictEntity();
        DictEntity dictEntity2 = new DictEntity();
        // The single type entry stores 课后服务 as its code, which confirm sends as productType, and
        // Aft_Class as its text, which confirm uses as the result screen title.
        dictEntity.setDictCode("课后服务");
        dictEntity.setDictText("Aft_Class");
        typeMode.add(dictEntity);


        // 加载课程类型
        typeAdapter = new CourseSelectDetailAdapter(context, typeMode, true);
        gvType.setAdapter(typeAdapter);
        gvType.setOnItemClickListener(this::onTypeItemClick);

        // 加载课程种类
        courseCategoryAdapter = new CourseSelectDetailAdapter(context, categoryMode);
        gvCategory.setAdapter(courseCategoryAdapter);
        gvCategory.setOnItemClickListener(this::onCategoryItemClick);
    }

    private void onTypeItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        typeAdapter.selectPosition(position);
    }

    private void onCategoryItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        courseCategoryAdapter.toggleSelection(position);
    }


    /**
     * 设置Activity窗口的透明度
     * 0 完全透明 1 完全不透明
     */
    public void setWindowAlpha(float alpha) {
        // The window attributes are taken, changed and written back, because edits to the
        // LayoutParams take effect through setAttributes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    // 重置
    private void onResetClick(View view) {
        // Clears both grids before closing, so the next show of this instance starts with nothing
        // selected.
        typeAdapter.clearSelection();
        courseCategoryAdapter.clearSelection();
        dismiss();
    }

    // 确定
    private void onConfirmClick(View view) {
        CourseRequest courseRequest = new CourseRequest();
        // productType stays unset when no type is chosen.
        if (typeAdapter.getSelectedItem() != null) {
            courseRequest.productType = typeAdapter.getSelectedItem().getDictCode();
        }

        List<String> categoryList = new ArrayList<>();
        for (DictEntity it : courseCategoryAdapter.getSelectedItems()) {
            categoryList.add(it.getDictCode());
        }
        courseRequest.productIds.addAll(categoryList);

        // The selected type's text becomes the title extra, and the whole CourseRequest goes as an
        // object extra under the key CourseRequest to the /parent/course_select_result route.
        ARouter.getInstance().build("/parent/course_select_result")
                .withString("title", typeAdapter.getSelectedItem().getDictText())
                .withObject("CourseRequest", courseRequest)
                .navigation();
        dismiss();
    }

    private void restoreWindowAlpha() {
        setWindowAlpha(1.0f);
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }

    public void showWithDim(View anchor) {
        // 使背景变暗淡
        setWindowAlpha(0.7f);
        // Alpha and the dim flag are applied before showing, so the popup appears over an already
        // darkened activity.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // 显示弹窗
        showAtLocation(anchor, Gravity.END, 0, 0);
    }


}
