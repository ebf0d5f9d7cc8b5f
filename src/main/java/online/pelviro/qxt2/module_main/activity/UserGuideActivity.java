/*
 * Full-screen guide shown as a swipeable banner of four images with a depth page effect. The
 * banner's jump action opens LoginActivity and closes this screen. initView builds the image list
 * and the target class, setupBanner fixes the page transformer, and configureBanner styles the
 * indicator and starts scrolling.
 */
package online.pelviro.qxt2.module_main.activity;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.xuexiang.xui.widget.banner.anim.select.ZoomInEnter;
import com.xuexiang.xui.widget.banner.transform.DepthTransformer;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleGuideBanner;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.databinding.ActivityUserGuideBinding;
import online.pelviro.qxt2.module_main.R;

public class UserGuideActivity extends BaseViewBindingActivity<ActivityUserGuideBinding> {

    @Override
    public void initView() {
        // A translucent status bar and a hidden title let the images fill the screen.
        StateAppBar.translucentStatusBar(this, false);
        titleBar.setTitleVisible(false);
        setupBanner(createGuideImages(), getLoginClass());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_guide;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowReady() {

    }

    /**
     * 创建引导页图片
     *
     * @return 引导页图片资源
     */
    public final List<Object> createGuideImages() {
        // The order here is the page order; each entry is a mipmap resource id boxed as an Object
        // for the banner source.
        List<Object> data = new ArrayList<>();
        data.add(R.mipmap.guide_img_1);
        data.add(R.mipmap.guide_img_2);
        data.add(R.mipmap.guide_img_3);
        data.add(R.mipmap.guide_img_4);
        return data;
    }

    /**
     * @return 登录页面的类
     */
    public final Class<?> getLoginClass() {
        return LoginActivity.class;
    }

    /**
     * 引导图
     */
    public void setupBanner(List<Object> data, final Class<?> clazz) {
        configureBanner(data, DepthTransformer.class, clazz); // 设置滑动效果
    }

    public void configureBanner(List<Object> data, Class<? extends ViewPager.PageTransformer> transformerClass, final Class<?> clazz) {
        // Looks up the banner by id, gives its indicator fixed size, gap and corner values, and
        // animates the selected dot with ZoomInEnter.
        SimpleGuideBanner sgb = findViewById(R.id.sgb);
        sgb.setIndicatorWidth(6.0f)
                .setIndicatorHeight(6.0f)
                .setIndicatorGap(12.0f)
                .setIndicatorCornerRadius(3.5f)
                .setSelectAnimClass(ZoomInEnter.class)
                .setTransformerClass(transformerClass)
                .barPadding(0.0f, 10f, 0.0f, 10f)
                .setSource(data)
                .startScroll();

        // The lambda captures clazz, so the jump target is fixed when the banner is set up.
        sgb.setOnJumpClickListener(() -> jumpTo(clazz));
    }

    /**
     * 跳转到某页面
     *
     * @param clazz      跳转页面的class
     */
    private void jumpTo(Class clazz) {
        startActivity(new Intent(this, clazz));
        // Finishing right after the start keeps back navigation from returning to the guide.
        finish();
    }

}
