/*
 * Image viewer reached through the "/common/picture_show" route. initView injects the three
 * possible sources from the intent and loads one of them into the image view with Glide. Tapping
 * the image or the title bar's back button closes the screen.
 */
package online.pelviro.qxt2.common_base.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;

import online.pelviro.qxt2.common_base.GlideApp;
import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.databinding.ActivityPictureShowBinding;

@Route(path = "/common/picture_show")
public class PictureShowActivity extends BaseViewBindingActivity<ActivityPictureShowBinding> {

    @Autowired(name = "imgUrl")
    public String imageUrl;
    @Autowired(name = "drawable")
    public Drawable drawable;
    @Autowired(name = "file")
    public File     file;

    @Override
    public void initView() {
        // Injection must come before the checks below; without it all three fields stay null and
        // nothing is shown.
        ARouter.getInstance().inject(this);
        titleBar.setLeftClickListener(this::onBackClick);
        // A non-empty URL wins, then a drawable, then a file, so if both imgUrl and file are
        // passed only the URL is shown; with none set the image view stays empty.
        if (!TextUtils.isEmpty(imageUrl))
            GlideApp.fromActivity(this).load(imageUrl).into(binding.iv);
        else if (drawable != null)
            GlideApp.fromActivity(this).load(drawable).into(binding.iv);
        else if (file != null)
            GlideApp.fromActivity(this).load(file).into(binding.iv);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_show;
    }

    @Override
    public void initData() {
        binding.iv.setOnClickListener(this::onImageClick);
    }

    @Override
    public void onWindowReady() {

    }

    private void onImageClick(View v) {
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }
}
