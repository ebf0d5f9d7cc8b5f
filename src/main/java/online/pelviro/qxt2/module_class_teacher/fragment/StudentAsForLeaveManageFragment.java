/*
 * Hosts the two leave lists in a ViewPager: page 0 holds waiting requests and page 1 holds
 * approved and rejected ones. Two header views act as tabs. selectedTab is kept in step from both
 * sides: a header click sets it, updates the headers and scrolls the pager, and a swipe sets it
 * through onPageSelected. The enabled state of each header text marks the current tab.
 */
package online.pelviro.qxt2.module_class_teacher.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingFragment;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.databinding.FragmentStudentAsForLeaveManageBinding;

public class StudentAsForLeaveManageFragment extends BaseViewBindingFragment<FragmentStudentAsForLeaveManageBinding> {

    /**
     * Index of the current pager page, 0 or 1, read by updateTabState.
     */
    public int selectedTab = 0;

    private void onSelect1Click(View view) {
        selectedTab = 0;
        updateTabState();
        // Changing the page also fires onPageSelected, which sets the same value again.
        binding.viewPager.setCurrentItem(selectedTab, true);
    }

    private void onSelect2Click(View view) {
        selectedTab = 1;
        updateTabState();
        binding.viewPager.setCurrentItem(selectedTab, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_as_for_leave_manage;
    }

    @Override
    public void initData() {
        binding.llSelect1.setOnClickListener(this::onSelect1Click);
        binding.llSelect2.setOnClickListener(this::onSelect2Click);
    }

    @Override
    public void initViews() {
        LogUtils.d("StudentAsForLeaveManageFragment", "initView");
        MyFragmentAdapter<StudentAsForLeaveListFragment> adapter = new MyFragmentAdapter<>(getChildFragmentManager());
        // Page 0 (first header) lists requests waiting for approval, page 1 (second header) the
        // approved and rejected ones.
        adapter.addFragment(StudentAsForLeaveListFragment.newInstance(0));
        adapter.addFragment(StudentAsForLeaveListFragment.newInstance(1));

        binding.viewPager.setAdapter(adapter);
        // Starts on page 0, which matches the initial selectedTab.
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
                updateTabState();
            }
        });
    }

    /**
     * The selected header text is enabled and the other disabled; any value other than 0 is
     * treated as the second tab.
     */
    public final void updateTabState() {
        if (selectedTab == 0) {
            binding.tvSelect1.setEnabled(true);
            binding.tvSelect2.setEnabled(false);
        } else {
            binding.tvSelect1.setEnabled(false);
            binding.tvSelect2.setEnabled(true);
        }
    }

    @Override
    public void lazyLoad() {}
}
