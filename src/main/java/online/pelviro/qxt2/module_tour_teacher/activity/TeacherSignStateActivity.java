/*
 * Shows the roll-call results for one course in a list. initView injects the route extras, sets
 * the title and three course-name lines, and attaches an empty adapter. onWindowReady then hands
 * the injected student list to that adapter, so initView must run first.
 */
package online.pelviro.qxt2.module_tour_teacher.activity;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.StudentSignInItem;
import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.adpter.TeacherSignStateAdapter;
import online.pelviro.qxt2.module_tour_teacher.databinding.ActivityTeacherSignStateBinding;

@Route(path = "/tour_teacher/sign_state")
public class TeacherSignStateActivity extends BaseViewBindingActivity<ActivityTeacherSignStateBinding> {

    /**
     * Filled by ARouter.inject in initView; each name is shown in its own text view.
     */
    @Autowired(name = "CourseName")
    public String courseName;

    @Autowired(name = "CourseName2")
    public String CourseName2;

    @Autowired(name = "CourseName3")
    public String CourseName3;

    /**
     * Parsed from a string extra; it stays null when the extra is missing or no
     * SerializationService exists.
     */
    @Autowired(name = "StudentList")
    public List<StudentSignInItem> studentList;

    public TeacherSignStateAdapter adapter;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar.setTitle("学生点名情况");
        titleBar.setLeftClickListener(this::onBackClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.tvCourseName.setText(courseName);
        binding.tvCourseName2.setText(CourseName2);
        binding.tvCourseName3.setText(CourseName3);
        adapter = new TeacherSignStateAdapter(1);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_sign_state;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowReady() {
        // A null list leaves the adapter empty rather than passing null to it.
        if (studentList != null) {
            adapter.setNewInstance(studentList);
        }
    }
}
