/*
 * Binds the teacher main layout, exposing a guidance image view, a tab bar and a ViewPager beneath
 * a RelativeLayout root. inflate builds the view tree from the layout resource and passes the root
 * to bind. bind looks up the three views in a fixed order and throws on the first that is missing.
 * The private constructor is reached only when all three lookups succeed, so each public field is
 * non-null.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.JPTabBar;

import online.pelviro.qxt2.module_teacher.R;

/**
 * 教师主页
 */
public final class ActivityTeacherMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGuidance;

    @NonNull
    public final JPTabBar mTabBar;

    @NonNull
    public final ViewPager mViewPager;

    private ActivityTeacherMainBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ImageView ivGuidance, @NonNull JPTabBar mTabBar,
                                       @NonNull ViewPager mViewPager) {
        this.rootView = rootView;
        this.ivGuidance = ivGuidance;
        this.mTabBar = mTabBar;
        this.mViewPager = mViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeacherMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeacherMainBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView after inflation rather than by the inflater, and it
        // needs a non-null parent when true.
        View root = inflater.inflate(R.layout.activity_teacher_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeacherMainBinding bind(@NonNull View rootView) {
        // Lookups run in this order, so if several views are missing, only the first one checked
        // is named in the exception.
        int id = R.id.iv_guidance;
        ImageView ivGuidance = ViewBindings.findChildViewById(rootView, id);
        if (ivGuidance == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // id is reused for each lookup, and each throw reads it right away, so every message names
        // the view that was just searched for.
        id = R.id.mTabBar;
        JPTabBar mTabBar = ViewBindings.findChildViewById(rootView, id);
        if (mTabBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.mViewPager;
        ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
        if (mViewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast assumes the layout root is a RelativeLayout; any other root type fails here
        // with ClassCastException.
        return new ActivityTeacherMainBinding((RelativeLayout) rootView, ivGuidance, mTabBar,
            mViewPager);
    }
}
