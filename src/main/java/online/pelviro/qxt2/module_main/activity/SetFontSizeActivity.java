/*
 * Lets the user pick a text scale on a four-step slider, previews it on three sample texts and
 * saves it. On open, the stored scale is mapped to a slider grade and copied into fontScale. Each
 * slider change recomputes fontScale from the size the slider reports. The title bar's right
 * button writes fontScale through SPUtils and goes to the home screen.
 */
package online.pelviro.qxt2.module_main.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.SPUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivitySetFontSizeBinding;

@Route(path = "/main/set_font_size")
public class SetFontSizeActivity extends BaseViewBindingActivity<ActivitySetFontSizeBinding> {
    /**
     * Starts at 1.0 and is set from the saved scale in initView, so saving without moving the
     * slider keeps the current scale.
     */
    public float fontScale = 1.0F;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_font_size;
    }

    @Override
    public void onWindowReady() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        titleBar.setTitle(R.string.label_set_font_size);
        titleBar.setLeftClickListener(this::onBackClicked);
        titleBar.setOnRightBtnClick(this::onSaveFontSize);

        float savedScale = SPUtils.getInstance().getSizeScale();
        LogUtils.log("当前放大率:"+savedScale);
        // Exact float comparison works for values saved from this screen, because applyFontSize
        // keeps tenths such as 9/10F, which is the same float as 0.9f. Any other stored value
        // falls through to grade 2, with fontScale left at 1.0.
        if (savedScale == 0.9f) {
            //小字体
            binding.fontResizeView.setSliderGrade(1);
            fontScale = 0.9f;
        } else if (savedScale == 1.1f) {
            binding.fontResizeView.setSliderGrade(3);
            fontScale = 1.1f;
            // 大字体
        } else if (savedScale == 1.2f) {
            binding.fontResizeView.setSliderGrade(4);
            fontScale = 1.2f;
            // 超大字体
        } else {
            binding.fontResizeView.setSliderGrade(2);
            // 标准字体
        }

        binding.fontResizeView.setOnFontChangeListener(this::applyFontSize);
    }


    private void onBackClicked(View view) {
        finish();
    }

    private void onSaveFontSize(View view) {
        SPUtils.getInstance().setSizeScale(fontScale);
        AccountUtils.getInstance().navigateToHome();
    }

    private void applyFontSize(float dp) {
        // Turns the size into a ratio to 18, rounded to one decimal. For example, 20 gives 1.111;
        // times 10 that is 11.11, which rounds to 11, so the scale is 1.1.
        this.fontScale=(Math.round((dp /18) * 10)/10F);
        binding.tvMessage1.setTextSize(dp);
        binding.tvMessage2.setTextSize(dp);
        binding.tvMessage3.setTextSize(dp);
    }
}
