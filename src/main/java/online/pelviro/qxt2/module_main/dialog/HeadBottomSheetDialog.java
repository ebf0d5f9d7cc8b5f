/*
 * Bottom sheet with four buttons, each forwarding to one method of OnSelectCallBack and then
 * closing the sheet. The constructor inflates the layout and wires the buttons at once. The public
 * listener field can therefore be assigned any time before a tap. If no listener is set, a tap
 * only dismisses the sheet.
 */
package online.pelviro.qxt2.module_main.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.module_main.R;

/**
 * HeadBottomSheetDialog 是一个自定义的底部弹出对话框，用于显示四个选项供用户选择。
 * 提供了选择事件的回调接口 OnSelectCallBack，并根据用户点击的按钮来触发相应的回调。
 */
public class HeadBottomSheetDialog extends BottomSheetDialog {

    // 上下文对象，用于初始化对话框和获取资源
    public Context context;

    // 回调监听器，用于触发选项选择事件
    public OnSelectCallBack listener;

    /**
     * 构造函数，初始化对话框并设置上下文
     *
     * @param context 用于加载布局和资源的上下文对象
     */
    public HeadBottomSheetDialog(@NonNull Context context) {
        // setupView runs inside the constructor after context is assigned, because inflation reads
        // that field.
        super(context, R.style.dialogTransparent);  // 设置对话框样式为透明
        this.context = context;
        setupView();  // 初始化视图布局
    }

    /**
     * 点击选项1时触发的回调方法
     *
     * @param view 触发事件的视图
     */
    private void onOption1Click(final View view) {
        // A null listener is allowed here: the tap still closes the sheet. Options 2 to 4 follow
        // the same pattern.
        if (listener != null) {
            listener.onOption1();  // 调用外部回调
        }
        dismiss();  // 关闭对话框
    }

    /**
     * 点击选项2时触发的回调方法
     *
     * @param view 触发事件的视图
     */
    private void onOption2Click(final View view) {
        if (listener != null) {
            listener.onOption2();  // 调用外部回调
        }
        dismiss();  // 关闭对话框
    }

    /**
     * 点击选项3时触发的回调方法
     *
     * @param view 触发事件的视图
     */
    private void onOption3Click(final View view) {
        if (listener != null) {
            listener.onOption3();  // 调用外部回调
        }
        dismiss();  // 关闭对话框
    }

    /**
     * 点击选项4时触发的回调方法
     *
     * @param view 触发事件的视图
     */
    private void onOption4Click(final View view) {
        if (listener != null) {
            listener.onOption4();  // 调用外部回调
        }
        dismiss();  // 关闭对话框
    }

    /**
     * 初始化对话框中的视图布局并设置按钮点击事件监听器
     */
    public final void setupView() {
        // 加载视图布局
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_head_bottom_sheet3, null);

        // 设置视图作为对话框的内容
        setContentView(view);

        // 设置对话框为可取消，并且点击外部可以关闭
        setCancelable(true);
        // Back presses and outside taps close the sheet without calling any OnSelectCallBack
        // method.
        setCanceledOnTouchOutside(true);

        // 获取对话框中四个选项的按钮
        Button option1Button = (RoundButton) view.findViewById(R.id.select1);  // 选项1
        // The RoundButton casts throw ClassCastException if an id resolves to another view type.
        // findViewById returns null for a missing id, so setOnClickListener would then throw.
        Button option2Button = (RoundButton) view.findViewById(R.id.select2);  // 选项2
        Button option3Button = (RoundButton) view.findViewById(R.id.select3);  // 选项3
        Button option4Button = (RoundButton) view.findViewById(R.id.select4);  // 选项4

        // 设置按钮点击事件
        option1Button.setOnClickListener(this::onOption1Click);
        option2Button.setOnClickListener(this::onOption2Click);
        option3Button.setOnClickListener(this::onOption3Click);
        option4Button.setOnClickListener(this::onOption4Click);
    }

    /**
     * 定义一个回调接口，用于处理用户在对话框中选择的选项
     */
    public interface OnSelectCallBack {

        /**
         * 选择选项1时的回调方法
         */
        void onOption1();

        /**
         * 选择选项2时的回调方法
         */
        void onOption2();

        /**
         * 选择选项3时的回调方法
         */
        void onOption3();

        /**
         * 选择选项4时的回调方法
         */
        void onOption4();
    }
}
