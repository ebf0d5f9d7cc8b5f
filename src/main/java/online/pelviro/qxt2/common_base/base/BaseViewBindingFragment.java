/*
 * Base for fragments built from a layout resource. onCreateView inflates getLayoutId() without
 * attaching it to the container, hands the root to BaseViewBindingActivity.bindView to fill
 * binding, and builds a loading dialog from the context saved in onAttach. onViewCreated then runs
 * initViews, initData, optional EventBus registration and lazyLoad in that order, so all four can
 * rely on binding being set. onDestroyView unregisters from the default EventBus whenever this
 * fragment is registered.
 */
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
 * A fragment whose layout (getLayoutId, bound to VB) is set up and whose data is loaded
 * (lazyLoad) as soon as its view is made.
 */
public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends Fragment {

    public VB binding;
    public Context context;
    public IosLoadingDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    public abstract void lazyLoad();

    /**
     * Subclasses return true to be registered on the default EventBus each time the view is
     * created; false by default.
     */
    public boolean needsEventBus() {
        return false;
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
        // Relies on context from onAttach, which the fragment lifecycle runs before onCreateView.
        loadingDialog = new IosLoadingDialog(context, getActivity());
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        // The isRegistered check keeps a recreated view from registering the same fragment a
        // second time.
        if (needsEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in onViewCreated, so each created view has at most one live
        // registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
