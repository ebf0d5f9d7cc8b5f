/*
 * Builds the class teacher's student management screen: two tabs, student information and student
 * leave, are tied to a ViewPager whose two pages are created in initViews and held by the child
 * fragment manager. The fragment also opts into EventBus and subscribes to StudentLeaveEntity
 * events on the main thread.
 */
package online.pelviro.qxt2.module_class_teacher.fragment;

import com.xuexiang.xui.widget.tabbar.TabSegment;

import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingFragment;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.databinding.FragmentStudentManageBinding;
import online.pelviro.qxt2.module_class_teacher.entity.StudentLeaveEntity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main: 班主任：学生管理
 */
public class StudentManageFragment extends BaseViewBindingFragment<FragmentStudentManageBinding> {


    @Override
    public boolean needsEventBus() {
        return true;
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver each posted StudentLeaveEntity on the Android main
     * thread, so UI work would be allowed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeStudentLeave(StudentLeaveEntity entity) {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_manage;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

        LogUtils.d("StudentManageFragment", "initView");

        binding.tabSegment.addTab(new TabSegment.Tab("学生信息"));
        binding.tabSegment.addTab(new TabSegment.Tab("学生请假"));

        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than owned by the activity.
        MyFragmentAdapter adapter = new MyFragmentAdapter<>(getChildFragmentManager());

        adapter.addFragment(new StudentInformationFragment());
        adapter.addFragment(new StudentAsForLeaveManageFragment());

        binding.mViewPager.setAdapter(adapter);
        // Passing false keeps the two tabs added above instead of taking titles from the adapter,
        // so tab i shows page i; the addTab and addFragment orders must stay in step.
        binding.tabSegment.setupWithViewPager(
                binding.mViewPager, false
        );

    }


    @Override
    public void lazyLoad() {
        LogUtils.d("StudentManageFragment", "loadData");
    }

}
