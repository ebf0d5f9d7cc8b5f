/*
 * Fragment built on the lazy view-binding base class that inflates the fragment_view_product_type1
 * layout and declares a main-thread @Subscribe handler for PersonalItem events. Its lazy load,
 * view setup, data setup and event handler have empty bodies, and onResume only calls the base
 * class. newInstance returns a default-constructed fragment without storing the two DictEntity
 * levels passed to it, so mLevels stays an empty list.
 */
package online.pelviro.qxt2.view_product.fragment;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.common_base.entity.PersonalItem;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.FragmentViewProductType1Binding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseSelectionType2Fragment extends BaseLazyViewBindingFragment<FragmentViewProductType1Binding> {

    private List<DictEntity> mLevels = new ArrayList<>();

    public static CourseSelectionType2Fragment newInstance(DictEntity level1, DictEntity level2) {
        CourseSelectionType2Fragment fragment = new CourseSelectionType2Fragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_product_type1;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(PersonalItem personalItem) {
    }

    @Override
    public void initViews(View rootView) {

    }

    @Override
    public void initData() {
    }

}
