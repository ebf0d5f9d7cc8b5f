/*
 * Shows the evaluation of one lesson and, when none comes back from the server, lets the user
 * score it and submit it. After initView copies the routed extras into fields and builds the list
 * and spinners, onWindowReady calls loadData. If an evaluation is returned, every entry is marked
 * not modifiable. Otherwise loadGrades builds one blank entry per evaluation dimension and
 * loadEntries fills each one with its options. The shared items list feeds the adapter and is what
 * showSubmitDialog checks and submitEvaluation sends, while canModify decides whether the controls
 * are usable.
 */
package online.pelviro.qxt2.view_product.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt2.common_base.entity.EvaluationEntryItemEntity;
import online.pelviro.qxt2.common_base.entity.GradeEntity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.EvaluationDimensionParentAdapter;
import online.pelviro.qxt2.view_product.databinding.ActivityCourseStudentEvaluateBinding;
import online.pelviro.qxt2.view_product.entity.EvaluateEntryEntityEX;
import online.pelviro.qxt2.view_product.entity.StudentEvaluateItem;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/view_product/parent/course_evaluate")
public class CourseStudentEvaluateActivity extends BaseViewBindingActivity<ActivityCourseStudentEvaluateBinding> {

    @Autowired(name = "lessonId")
    public String lessonId;

    @Autowired(name = "OpenClassID")
    public String openClassId;

    @Autowired(name = "lessonName")
    public String lessonName;

    @Autowired(name = "teacherId")
    public String teacherId;

    @Autowired(name = "isCanModify")
    public boolean canModify;

    @Autowired(name = "productId")
    public String productId;

    /**
     * Built in initView. loadData, loadGrades and loadEntries all refresh it.
     */
    public EvaluationDimensionParentAdapter adapter;
    /**
     * Starts empty. loadData replaces it with the server's entries, and loadGrades appends one
     * blank entry per dimension.
     */
    public List<EvaluationEntryItemEntity> items;
    public List<GradeEntity> grades;
    public String selected1 = "";
    public String selected2 = "";
    public String selected3 = "";
    /**
     * Each of these flags records that its spinner's placeholder has already been removed, so the
     * removal happens once per spinner.
     */
    public boolean spinner1Picked;
    public boolean spinner2Picked;
    public boolean spinner3Picked;
    public List<String> options1;
    public List<String> options2;
    public List<String> options3;

    @Override
    public void initView() {
        // Must run first: lessonName and canModify are read a few lines below, and the load
        // methods later use the id fields.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(R.string.label_course_evaluate);
        titleBar.setLeftClickListener(this::onBackClick);
        binding.tvClassName.setText(lessonName);
        adapter = new EvaluationDimensionParentAdapter(getBaseContext(), binding.recyclerView);
        items = new ArrayList<>();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        // loadGrades later appends to this same list object and only notifies the adapter, without
        // calling setList again.
        adapter.setList(items);
        // In read-only mode the rating bars become indicators, the spinners ignore taps and the
        // confirm button is removed from the layout.
        if (!canModify) {
            binding.ratingBar1.setIsIndicator(true);
            binding.ratingBar2.setIsIndicator(true);
            binding.ratingBar3.setIsIndicator(true);
            binding.spinner.setClickable(false);
            binding.spinner2.setClickable(false);
            binding.spinner3.setClickable(false);
            binding.btnConfirm.setVisibility(View.GONE);
        }
        // Each spinner list starts with a single prompt entry, which is removed when that spinner
        // is first used.
        options1 = new ArrayList<>();
        options1.add("请选择评价内容");
        options2 = new ArrayList<>();
        options2.add("请选择评价内容");
        options3 = new ArrayList<>();
        options3.add("请选择评价内容");
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.item_spinner_text, options1);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.item_spinner_text, options2);
        ArrayAdapter<String> adapter3 = new ArrayAdapter<>(this, R.layout.item_spinner_text, options3);
        binding.spinner.setAdapter(adapter1);
        binding.spinner2.setAdapter(adapter2);
        binding.spinner3.setAdapter(adapter3);
        // Each listener is handed its own ArrayAdapter, so removing a placeholder refreshes only
        // the matching spinner.
        binding.spinner.setOnItemSelectedListener((materialSpinner, position, id, item) ->
                onSpinner1Selected(adapter1, materialSpinner, position, id, item));
        binding.spinner2.setOnItemSelectedListener((materialSpinner, position, id, item) ->
                onSpinner2Selected(adapter2, materialSpinner, position, id, item));
        binding.spinner3.setOnItemSelectedListener((materialSpinner, position, id, item) ->
                onSpinner3Selected(adapter3, materialSpinner, position, id, item));
    }

    /**
     * Reads the choice by position before removing the placeholder. With options [P, A, B],
     * picking position 1 stores A and leaves [A, B], so from then on position 0 means A.
     */
    private void onSpinner1Selected(ArrayAdapter<String> adapter, MaterialSpinner spinner, int position, long id, Object item) {
        selected1 = options1.get(position);
        // The placeholder entry is dropped after the first real choice
        if (!spinner1Picked) {
            spinner1Picked = true;
            options1.remove(0);
            adapter.notifyDataSetChanged();
        }
    }

    private void onSpinner2Selected(ArrayAdapter<String> adapter, MaterialSpinner spinner, int position, long id, Object item) {
        selected2 = options2.get(position);
        if (!spinner2Picked) {
            spinner2Picked = true;
            options2.remove(0);
            adapter.notifyDataSetChanged();
        }
    }

    private void onSpinner3Selected(ArrayAdapter<String> adapter, MaterialSpinner spinner, int position, long id, Object item) {
        selected3 = options3.get(position);
        if (!spinner3Picked) {
            spinner3Picked = true;
            options3.remove(0);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_student_evaluate_product;
    }

    /**
     * Loading starts here rather than in initView, so the network calls begin only once the window
     * is ready.
     */
    @Override
    public void onWindowReady() {
        loadData();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        showSubmitDialog();
    }

    /**
     * Takes no action of its own; the cancel button does nothing beyond this.
     */
    public static void onCancelClick(DialogInterface dialog, int which) {
    }

    /**
     * Sends the whole shared items list, whichever branch of loadData filled it.
     */
    private void onSubmitConfirmed(DialogInterface dialog, int which) {
        submitEvaluation(items);
    }

    /**
     * Asks for the evaluation already stored for this lesson, open class and teacher; the answer
     * decides between showing it and starting a new one.
     */
    public final void loadData() {
        HttpStudentUtils.getInstance().getStudentEvaluateDetail(this, lessonId, openClassId, teacherId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Each callback in this activity dismisses the same shared loadingDialog when its
                // request finishes.
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entities, String msg) {
                // A response that arrives but is flagged unsuccessful only shows the server's
                // message.
                if (entities.isSuccess()) {
                    List<EvaluationEntryItemEntity> data = JSON.parseArray(entities.getData(), EvaluationEntryItemEntity.class);
                    // A non-null list means an evaluation exists: it replaces items, so setList is
                    // needed to point the adapter at the new list.
                    if (data != null) {
                        items = data;
                        for (EvaluationEntryItemEntity item : items) {
                            // Every returned entry is marked not modifiable, so an existing
                            // evaluation is shown as it stands.
                            item.setCanModify(false);
                        }
                        adapter.setList(items);
                        adapter.notifyDataSetChanged();
                    } else {
                        // When nothing was parsed, a Save button is added to the title bar only in
                        // editable mode; in either mode the dimension list is loaded next.
                        if (canModify) {
                            titleBar.setRightBtnText("保存");
                            titleBar.setOnRightBtnClick(this::onSaveClick);
                        }
                        // This dictionary key selects the list of evaluation dimensions that
                        // loadGrades turns into blank entries.
                        loadGrades("SET_evaluate_dimension");
                    }
                } else {
                    XToastUtils.showToast(entities.getMsg());
                }
            }

            private void onSaveClick(View view) {
                showSubmitDialog();
            }
        });
    }

    /**
     * Turns each dictionary entry returned for dictKey into a new evaluation entry appended to
     * items, then requests that entry's options.
     */
    public final void loadGrades(String dictKey) {
        HttpStudentUtils.getInstance().getDictionary(this, dictKey, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entities, String msg) {
                if (entities.isSuccess()) {
                    grades = JSON.parseArray(entities.getData(), GradeEntity.class);
                    if (grades != null) {
                        for (GradeEntity grade : grades) {
                            grade.getDictValue();
                            EvaluationEntryItemEntity item = new EvaluationEntryItemEntity();
                            item.setCode(grade.getCode());
                            item.setDictKey(grade.getDictKey());
                            item.setDictValue(grade.getDictValue());
                            // A score of 0 marks the entry as not yet rated; showSubmitDialog
                            // refuses to continue while any entry still has 0.
                            item.setEvaluateScore(0);
                            item.setEvaluateContent("");
                            items.add(item);
                            // One options request is sent per dimension. Each response fills only
                            // the entry passed in, so responses may arrive in any order.
                            loadEntries(grade.getDictKey(), productId, item);
                        }
                        // Refreshes the list with the blank entries right away; their options
                        // appear as each loadEntries call returns.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Fetches the selectable options for one dimension of this product and attaches them to the
     * given entry, which the callback keeps as a final reference.
     */
    public final void loadEntries(String dictKey, String productId, final EvaluationEntryItemEntity item) {
        HttpStudentUtils.getInstance().buildTeacherEvaluateQuery(this, dictKey, productId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entities, String msg) {
                if (entities.isSuccess()) {
                    EvaluateEntryEntityEX data = JSON.parseObject(entities.getData(), EvaluateEntryEntityEX.class);
                    if (data != null) {
                        List<EvaluationEntryItemEntity> records = data.getRecords();
                        for (EvaluationEntryItemEntity record : records) {
                            // Each option starts unselected, and its display text is copied from
                            // its evaluateContent into entry.
                            record.setSelect(false);
                            record.setEntry(record.getEvaluateContent());
                        }
                        // Attaching to the captured entry is why the many parallel requests need
                        // no index bookkeeping.
                        item.setListEntry(records);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    XToastUtils.showToast(entities.getMsg());
                }
            }
        });
    }

    /**
     * Blocks submission unless every entry has a non-zero score. For scores [3, 0, 5] the loop
     * stops at the second entry, a toast asks for star ratings and no dialog opens. A null or
     * empty items list leaves allScored true, so the dialog still appears.
     */
    public final void showSubmitDialog() {
        boolean allScored = true;
        if (items != null && items.size() > 0) {
            for (EvaluationEntryItemEntity item : items) {
                if (item.getEvaluateScore() == 0) {
                    allScored = false;
                    break;
                }
            }
        }
        if (!allScored) {
            XToastUtils.showToast("请对课程星级进行评价！");
            return;
        }
        // The dialog warns that the evaluation cannot be changed after submitting. Only the
        // confirm button leads to submitEvaluation, through onSubmitConfirmed.
        CustomTwoButtonTipDialog dialog = new CustomTwoButtonTipDialog.Builder(this, false)
                .setMessage("是否确认提交，提交后评价内容不可修改？")
                .setCancelButton("取消", (dialogInterface, which) -> onCancelClick(dialogInterface, which))
                .setConfirmButton("确定", (dialogInterface, which) -> onSubmitConfirmed(dialogInterface, which))
                .create();
        dialog.show();
    }

    public final void submitEvaluation(List<EvaluationEntryItemEntity> entries) {
        // The ids are passed here in the order lessonId, teacherId, openClassId, unlike
        // getStudentEvaluateDetail, which takes lessonId, openClassId, teacherId.
        HttpStudentUtils.getInstance().submitEvaluate(this, lessonId, teacherId, openClassId, entries, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entities, String msg) {
                if (entities.isSuccess()) {
                    XToastUtils.showToastSequence(entities.getMsg());
                    // Posts a StudentEvaluateItem event so subscribers can react to the new
                    // evaluation, then closes this screen.
                    EventBus.getDefault().post(new StudentEvaluateItem());
                    finish();
                } else {
                    XToastUtils.showToast(entities.getMsg());
                }
            }
        });
    }
}
