/*
 * Collects a student's name in a dialog, searches for matching students over HTTP, lets the user
 * pick one result and then relates the chosen student, reporting completion through
 * OnAddStudentListener. Builder.build inflates the form and wires its buttons. Confirm runs
 * onConfirmClick, which calls relateByInfo, which calls searchStudents. A non-empty search result
 * opens AssociateAddStudentListDialog through showStudentChoices, and its choice callback goes to
 * relateById, which on success dismisses this dialog and calls the listener. The IosLoadingDialog
 * created in build is passed down every step and dismissed when each request reports it has
 * finished.
 */
package online.pelviro.qxt2.module_parent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.system.KeyboardUtils;

import java.util.List;
import java.util.Objects;

import online.pelviro.qxt2.common_base.base.BaseApplication;
import online.pelviro.qxt2.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.TransInformation;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.entity.RelationStudentItem;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

/**
 * 关联学生窗口
 */
public class AssociateAddStudentDialog extends Dialog {

    public AssociateAddStudentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Callback fired after a student has been related successfully, once this dialog has been
     * dismissed.
     */
    public interface OnAddStudentListener {
        void onFinish();
    }

    /**
     * Sends the name, id number and student ID to listStudentsByName and branches on the reply. A
     * refused reply shows the server message, an empty or unparseable list shows a not-found
     * toast, and one or more students go to showStudentChoices.
     */
    public final void searchStudents(Context context, IosLoadingDialog loadingDialog,
                                     AssociateAddStudentDialog dialog,
                                     String name, String idNumber, String studentID, boolean logout,
                                     OnAddStudentListener listener) {
        HttpStudentUtils.getInstance()
                .listStudentsByName(context, name, idNumber, studentID, logout, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        XToastUtils.showToast("关联学生失败，请退出重试");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the loading dialog when the callback reports that the request has
                        // finished.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(HttpEntity result, String strMsg) {
                        // isSuccess is the server's own verdict, so a reply can reach onSuccess
                        // and still be refused; in that case its message is shown instead of a
                        // result.
                        if (result.isSuccess()) {
                            List<RelationStudentItem> data = null;
                            // A parse exception is printed and leaves data null, so malformed data
                            // ends in the same not-found toast as an empty array.
                            try {
                                data = JSON.parseArray(result.getData(), RelationStudentItem.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (data != null && data.size() > 0) {
                                showStudentChoices(context, data, loadingDialog, listener);
                            } else {
                                XToastUtils.showToast("未找到该学生名字!");
                            }
                        } else {
                            XToastUtils.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Relates one student picked from the search results. On success it shows a toast, dismisses
     * this dialog and then calls listener.onFinish. The whole chain runs on the instance built by
     * the Builder, so this is the form dialog. The listener is called without a null check, so it
     * must be set before a relation can succeed.
     */
    public final void relateById(Context context, IosLoadingDialog loadingDialog,
                                 RelationStudentItem student, OnAddStudentListener listener) {
        // Prefers studentID and falls back to id only when studentID is null. For example,
        // studentID null and id "7" sends "7", while an empty studentID is still sent as it is.
        String targetStudentID = student.getStudentID() == null ?
                student.getId() : student.getStudentID();
        HttpStudentUtils.getInstance().listRelatedStudents(context,
                targetStudentID, "", "", false,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        XToastUtils.showToast("关联学生失败，请退出重试");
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
                    public void onSuccess(HttpEntity result, String strMsg) {
                        if (result.isSuccess()) {
                            XToastUtils.showToastSequence("关联成功!");
                            AssociateAddStudentDialog.this.dismiss();
                            listener.onFinish();
                        } else {
                            XToastUtils.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Entry point from the confirm button; it forwards every argument unchanged to searchStudents
     * on the given dialog.
     */
    public final void relateByInfo(Context context, IosLoadingDialog loadingDialog,
                                   AssociateAddStudentDialog dialog, String studentName, String idNumber,
                                   String studentID, boolean logout, OnAddStudentListener listener) {
        dialog.searchStudents(context, loadingDialog, dialog,
                studentName, idNumber, studentID, logout, listener);
    }

    /**
     * Opens the selection list on top of the form; the form stays shown until relateById succeeds
     * and dismisses it.
     */
    public final void showStudentChoices(Context context, List<RelationStudentItem> data,
                                         IosLoadingDialog loadingDialog, OnAddStudentListener listener) {
        new AssociateAddStudentListDialog.Builder(context, data)
                .setListener((student, position) -> {
                    // The student is looked up in data by position, the row the list dialog
                    // passes with it.
                    RelationStudentItem choiceStudent = data.get(position);
                    relateById(context, loadingDialog, choiceStudent, listener);
                })
                .build()
                .show();
    }

    /**
     * Holds the context, the activity used for the loading dialog, the listener and the logout
     * flag. onConfirmClick reads listener and logout from these builder fields when the button is
     * clicked, not when build runs.
     */
    public static class Builder {
        public final Context context;
        public final Activity activity;
        public OnAddStudentListener listener;
        public boolean logout = false;

        public Builder(Context context, Activity activity) {
            this.context = context;
            this.activity = activity;
        }

        /**
         * The logout argument drives only the logout button, while the confirm path reads the
         * logout field set by setLogout, so the two values can differ. Each call creates a fresh
         * IosLoadingDialog that belongs to the dialog it builds.
         */
        public AssociateAddStudentDialog build(boolean logout) {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            AssociateAddStudentDialog dialog = new AssociateAddStudentDialog(context, R.style.Dialog);
            View view = inflater.inflate(R.layout.dialog_associate_add_student, null);
            dialog.addContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            IosLoadingDialog loadingDialog = new IosLoadingDialog(context, activity);
            EditText name = view.findViewById(R.id.tv_student_name);
            EditText idNumber = view.findViewById(R.id.tv_student_id_number);
            EditText studentID = view.findViewById(R.id.tv_student_student_id);
            TextView logoutBtn = view.findViewById(R.id.tv_logout);

            idNumber.setTransformationMethod(new TransInformation());
            logoutBtn.setOnClickListener(v -> logoutAndLogin(dialog, logout, v));
            view.findViewById(R.id.btn_confirm)
                    .setOnClickListener(v -> onConfirmClick(name, view, dialog, loadingDialog, v));

            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            // Subtracts 26dp from the screen width. On a 1080px-wide screen at density 3 that is
            // 1080 - 78 = 1002px.
            int width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(26f);
            // requireNonNull throws NullPointerException at this point if the dialog has no
            // window, rather than failing inside setLayout.
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        public Builder setListener(OnAddStudentListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setLogout(boolean logout) {
            this.logout = logout;
            return this;
        }

        // The flag is accepted for chaining but has no effect
        public Builder setFlag(boolean flag) {
            return this;
        }


        /**
         * Only the name field is required; an empty name shows a toast and sends nothing. The
         * search is sent with empty strings in the id-number and student-ID arguments.
         */
        private void onConfirmClick(EditText name, View view,
                                    AssociateAddStudentDialog dialog, IosLoadingDialog loadingDialog,
                                    View v) {
            String studentName = name.getText().toString();
            if (TextUtils.isEmpty(studentName)) {
                XToastUtils.showToast("请完整填写学生信息！");
                return;
            }
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(view);
            dialog.relateByInfo(context, loadingDialog, dialog, studentName, "", "", logout, listener);
        }

        /**
         * Always dismisses the dialog. When logout is true it also calls finishAllActivities on
         * the application's activity manager and routes to "/main/login" with isAgreePrivacy set
         * to true.
         */
        public static void logoutAndLogin(AssociateAddStudentDialog dialog, boolean logout, View v) {
            dialog.dismiss();
            if (logout) {
                BaseApplication.getInstance().getActivityManage().finishAllActivities();
                ARouter.getInstance().build("/main/login")
                        .withBoolean("isAgreePrivacy", true).navigation();
            }
        }
    }
}
