/*
 * Lists a teacher's open classes as a tree, with each class node followed by its lesson nodes,
 * loaded 15 per page with pull-to-refresh and load-more. onWindowReady and onRefresh call
 * loadData(0) with page at 1, while onLoadMore increments page and calls loadData(1). The request
 * callback parses the classes and hands them to populateAdapter, which builds the nodes. Tapping a
 * lesson opens a screen chosen by the contentType extra. page is shared between the listeners and
 * the callback, which rolls it back when a load-more request fails.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.treelist.Node;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.adapter.TeacherCourseAndLessonListAdapter;
import online.pelviro.qxt2.module_teacher.databinding.ActivityTeacherCourseAndLessonListBinding;
import online.pelviro.qxt2.module_teacher.entity.LessonsItem;
import online.pelviro.qxt2.module_teacher.entity.MyOpenClassAndLessons;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

@Route(path = "/teacher/course_and_lesson_list")
public class TeacherCourseAndLessonListActivity extends BaseViewBindingActivity<ActivityTeacherCourseAndLessonListBinding> {
    /**
     * Holds the Node list built by populateAdapter; created in initView.
     */
    public TeacherCourseAndLessonListAdapter adapter;
    /**
     * Picks the destination in onItemClick: 0 opens teaching plans, 1 achievement collection, 2
     * after-class evaluation. Any other value makes lesson taps do nothing.
     */
    @Autowired(name = "contentType")
    public int contentType = 0;
    @Autowired(name = "title")
    public String title;
    /**
     * 1-based page number sent with each request; raised before a load-more and lowered again if
     * that request fails.
     */
    public int page = 1;

    @Override
    public void initView() {
        // Must run first, because the next line reads the injected title.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(this::onBackClick);

        // 设置布局管理器
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));

        // 设置Adapter
        adapter = new TeacherCourseAndLessonListAdapter(
                binding.rvList,
                TeacherCourseAndLessonListActivity.this,
                new ArrayList<>()
        );
        binding.rvList.setAdapter(adapter);

        binding.smartRefresh.setEnableRefresh(true);
        // Load-more starts off and is switched on in loadData's success handler only when a full
        // page arrived.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
        binding.smartRefresh.setOnLoadMoreListener(this::onLoadMore);
        // 每一个节点或课程点击事件
        adapter.setOnTreeNodeClickListener(this::onItemClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_course_and_lesson_list;
    }

    @Override
    public void onWindowReady() {
        // The initial load uses mode 0 with page 1.
        loadData(0);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page makes a refresh fetch the first page again, whatever page load-more had
        // reached.
        page = 1;
        loadData(0);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request so loadData asks for the next page; after two pages,
        // page becomes 3.
        page++;
        loadData(1);
    }

    private void onItemClick(Node item, int position) {
        // Nodes at other levels are ignored; the cast expects the LessonsItem that populateAdapter
        // attaches to lesson nodes.
        if (item.getLevel() == 1) {
            LessonsItem lessonsItem = (LessonsItem) item.getExtra();
            switch (contentType) {
                case 0: {
                    // 教学计划管理
                    ARouter.getInstance()
                            .build("/teacher/teaching_plan_manage_platform_list")
                            .withString("lessonId", lessonsItem.getLessonID())
                            .navigation();
                    break;
                }
                case 1: {
                    // 课后成果
                    ARouter.getInstance()
                            .build("/teacher/achievement_collection")
                            .withString("lessonId", lessonsItem.getLessonID())
                            .withString("OpenClassID", lessonsItem.getOpenClassID())
                            .withString("achievementTypeId", lessonsItem.getOpenClassID())
                            .withString("achievementTypeRequirementsId", lessonsItem.getOpenClassID())
                            .navigation();
                    break;
                }
                case 2: {
                    // 课后评价
                    ARouter.getInstance()
                            .build("/teacher/evaluation_after_class_manager")
                            .withString("lessonId", lessonsItem.getLessonID())
                            .withString("OpenClassID", lessonsItem.getOpenClassID())
                            .navigation();
                    break;
                }
            }
        }
    }

    /**
     * 模式
     * 0 刷新数据
     * 1 添加数据
     * @param mode 模式
     */
    public final void loadData(int mode) {
        // Requests page number page with size 15. The callback captures mode to choose between
        // resetNodes and setData and to decide whether to roll page back.
        HttpTeacherUtils.getInstance().getOpenClassByTeacherId(
                this,
                page,
                15,
                new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                // Undoes the increment from onLoadMore so the same page is asked for next time: a
                // failed page 3 leaves page at 2. A refresh failure leaves page at 1.
                if (mode == 1) {
                    page--;
                }
                XToastUtils.showToast("获取活动班列表失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();

                // Both are finished because this single callback serves refresh and load-more
                // alike.
                binding.smartRefresh.finishLoadMore();
                binding.smartRefresh.finishRefresh();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity response, String msg) {
                if (response.isSuccess()) {
                    try {
                        List<MyOpenClassAndLessons> lessonItemList = JSON.parseArray(
                                response.getData(),
                                MyOpenClassAndLessons.class
                        );
                        // A page shorter than the 15 requested is treated as the last one. 15
                        // items keep load-more enabled; 9 items or a null list disable it.
                        binding.smartRefresh.setEnableLoadMore(lessonItemList != null && lessonItemList.size() >= 15);
                        // mode 0 sends the nodes to resetNodes; any other mode sends them to
                        // setData.
                        populateAdapter(lessonItemList, mode != 0);
                    } catch (Exception e) {
                        // A parse failure is only printed, leaving the list and the load-more
                        // state as they were.
                        e.printStackTrace();
                    }
                } else {
                    XToastUtils.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Flattens the classes into a parent-before-children node list: each class node is followed at
     * once by one node per lesson, whose parent id is the class ID.
     */
    public final void populateAdapter(List<MyOpenClassAndLessons> lessons, boolean append) {
        List<Node> nodes = new ArrayList<>();
        // A null or empty list still reaches the adapter, as an empty node list.
        if (lessons != null && lessons.size() > 0) {
            for (MyOpenClassAndLessons myOpenClassAndLessons : lessons) {
                // Class node: its id is the class ID and its parent id is "0". Its label joins the
                // product name and active class name with a space, and its extra is the whole
                // class object.
                nodes.add(new Node(
                        myOpenClassAndLessons.getOpenClassID(),
                        "0",
                        myOpenClassAndLessons.getProductName() + " " +
                                myOpenClassAndLessons.getActiveClassName(),
                        myOpenClassAndLessons
                ));
                for (LessonsItem item : myOpenClassAndLessons.getLessons()) {
                    // Lesson node: an ordinal of 3 gives the label "第 3 节"; Locale.CHINA fixes how
                    // the number is formatted.
                    nodes.add(new Node(
                            item.getLessonID(),
                            myOpenClassAndLessons.getOpenClassID(),
                            String.format(Locale.CHINA, "第 %d 节", item.getOrdinal()),
                            item
                    ));
                }
            }
        }
        // append is true only for load-more, so new nodes go to setData. Refresh and the first
        // load use resetNodes.
        if (append) {
            adapter.setData(nodes);
        } else {
            adapter.resetNodes(nodes, 0);
        }
    }
}
