package online.pelviro.qxt2.common_base.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import online.pelviro.qxt2.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt2.common_base.custom.MyTitleBar;
import online.pelviro.qxt2.common_base.databinding.ActivityBaseViewBindingBinding;
import online.pelviro.qxt2.common_base.manage.ActivityManage;
import online.pelviro.qxt2.common_base.service.ClearAppFileService;
import online.pelviro.qxt2.common_base.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The frame every screen stands in: the title bar on top, the screen's own layout (getLayoutId,
 * bound to VB) below it, and an error page with a retry button in its place when showError is
 * called.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends AppCompatActivity {

    public VB binding;
    /** The same binding and title bar under the names some screens use. */
    public VB viewBinding, mViewBinding;
    public MyTitleBar titleBar, mTitleBar;
    public IosLoadingDialog loadingDialog;
    public Context context;
    private ActivityBaseViewBindingBinding frame;

    public abstract int getLayoutId();

    public abstract void initView();

    /** Runs once the window shows the screen, after initView and initData. */
    public abstract void onWindowReady();

    public void initData() {
    }

    public void initListener() {
    }

    public boolean useEventBus() {
        return false;
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    /** When true, a touch outside the focused text field hides the soft keyboard. */
    public boolean shouldHideKeyboardOnTouch() {
        return false;
    }

    /** When true, opening the screen starts ClearAppFileService to drop old cached files. */
    public boolean shouldClearAppFiles() {
        return false;
    }

    /** Called by the retry button of the error page. */
    public void onRetry() {
    }

    public void setupStatusBar() {
        StatusBarUtils.setStatusBarLightMode(this);
    }

    /** The font size chosen under settings applies to every screen opened after it was saved. */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration config = new Configuration();
        config.fontScale = SPUtils.getInstance().getSizeScale();
        applyOverrideConfiguration(config);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivityManage.getInstance().pushActivity(this);
        ARouter.getInstance().inject(this);
        frame = ActivityBaseViewBindingBinding.inflate(getLayoutInflater());
        setContentView(frame.getRoot());
        View content = getLayoutInflater().inflate(getLayoutId(), frame.flContent, false);
        frame.flContent.addView(content);
        binding = viewBinding = mViewBinding = bindView(this, content);
        titleBar = mTitleBar = frame.titleBar;
        frame.rbRequest.setOnClickListener(v -> onRetry());
        loadingDialog = new IosLoadingDialog(this, this);
        setupStatusBar();
        initView();
        initData();
        initListener();
        if (useEventBus() || isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (shouldClearAppFiles()) {
            startService(new Intent(this, ClearAppFileService.class));
        }
        frame.getRoot().post(this::onWindowReady);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityManage.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void showError(String message) {
        frame.tvError.setText(message);
        frame.flContent.setVisibility(View.GONE);
        frame.rlError.setVisibility(View.VISIBLE);
    }

    public void hideError() {
        frame.rlError.setVisibility(View.GONE);
        frame.flContent.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focus = getCurrentFocus();
        if (ev.getAction() == MotionEvent.ACTION_DOWN && shouldHideKeyboardOnTouch() && focus instanceof EditText) {
            Rect rect = new Rect();
            focus.getGlobalVisibleRect(rect);
            if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Binds root with the bind(View) of the binding class that owner's class names as its type
     * argument (the ViewBinding of a screen or fragment).
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewBinding> T bindView(Object owner, View root) {
        Type type = owner.getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            return (T) bindingClass.getMethod("bind", View.class).invoke(null, root);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
