package online.pelviro.qxt2.common_base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt2.common_base.custom.IosLoadingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * A fragment whose layout (getLayoutId, bound to VB) is set up when its view is made, and whose
 * data is loaded (lazyLoad) only when it is first shown to the user, and again into each view made
 * anew (a ViewPager page far from the shown one loses its view).
 */
public abstract class BaseLazyViewBindingFragment<VB extends ViewBinding> extends Fragment {

    public VB binding;
    public Context context;
    public IosLoadingDialog loadingDialog;
    public String simpleName = getClass().getSimpleName();
    private boolean firstVisibleDone;

    public abstract int getLayoutId();

    public abstract void initViews(View view);

    public abstract void initData();

    public abstract void lazyLoad();

    public boolean needsEventBus() {
        return false;
    }

    /** Runs the first time the fragment's view is shown (resumed while it is the visible page). */
    public void onFirstVisible() {
        lazyLoad();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        binding = BaseViewBindingActivity.bindView(this, root);
        loadingDialog = new IosLoadingDialog(context, getActivity());
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initData();
        if (needsEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            dispatchFirstVisible();
        }
    }

    /** A ViewPager page learns here that it became the visible page. */
    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            dispatchFirstVisible();
        }
    }

    private void dispatchFirstVisible() {
        if (!firstVisibleDone) {
            firstVisibleDone = true;
            onFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        firstVisibleDone = false;
        super.onDestroyView();
    }
}
