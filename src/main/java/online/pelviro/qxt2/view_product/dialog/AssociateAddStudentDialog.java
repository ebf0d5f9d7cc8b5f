/*
 * Lets a user look up a student by name and link that student to the current account through two
 * chained dialogs. The Builder inflates the form, and a confirm tap with a non-empty name calls
 * addStudent, which forwards to searchStudent. A successful search with at least one result opens
 * AssociateAddStudentListDialog through chooseStudent, and the row the user confirms goes to
 * bindStudent. When binding succeeds, this dialog closes and the caller's OnAddStudentListener is
 * told. Each request hides the shared IosLoadingDialog when it finishes.
 */
package online.pelviro.qxt2.view_product.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.system.KeyboardUtils;

import java.util.List;
import java.util.Objects;

import online.pelviro.qxt2.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.TransInformation;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.entity.RelationStudentItem;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

public class AssociateAddStudentDialog extends Dialog {

    public AssociateAddStudentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        public final Context context;
        public OnAddStudentListener listener;
        /**
         * Passed through unchanged to the search request; it stays false unless setForceSearch is
         * called.
         */
        public boolean forceSearch = false;
        public final Activity activity;

        public Builder(Context context, Activity activity) {
            this.context = context;
            this.activity = activity;
        }

        public Builder setForceSearch(boolean forceSearch) {
            this.forceSearch = forceSearch;
            return this;
        }

        public Builder setListener(OnAddStudentListener listener) {
            this.listener = listener;
            return this;
        }

        // Has no effect; the flag is ignored.
        public Builder setAutoFill(boolean autoFill) {
            return this;
        }

        /**
         * Only the name field is read. The search goes out with empty strings for the ID card and
         * student number. An empty name shows a toast and leaves the dialog open. The soft
         * keyboard is hidden before the request so it does not stay over the result dialog.
         */
        private void onConfirmClick(EditText etName, View layoutView, AssociateAddStudentDialog dialog, IosLoadingDialog loadingDialog, View v) {
            String name = etName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                XToastUtils.showToast("请完整填写学生信息！");
            } else {
                KeyboardUtils.hideSoftInput(layoutView);
                dialog.addStudent(context, loadingDialog, dialog, name, "", "", forceSearch, listener);
            }
        }

        @SuppressLint("InflateParams")
        public AssociateAddStudentDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final AssociateAddStudentDialog dialog = new AssociateAddStudentDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_associate_add_student, null);
            dialog.addContentView(layout,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // One loading dialog is created per add dialog and shared by both the search and bind
            // requests made from it.
            IosLoadingDialog loadingDialog = new IosLoadingDialog(context, activity);

            EditText etName = layout.findViewById(R.id.tv_student_name);
            EditText etCardId = layout.findViewById(R.id.tv_student_id_number);
            EditText etStudentId = layout.findViewById(R.id.tv_student_student_id);
            TextView tvLogout = layout.findViewById(R.id.tv_logout);
            etCardId.setTransformationMethod(new TransInformation());

            // Closes the form without sending any request.
            tvLogout.setOnClickListener(v -> dialog.dismiss());
            layout.findViewById(R.id.btn_confirm).setOnClickListener(v -> onConfirmClick(etName, layout, dialog, loadingDialog, v));
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            // The dialog is 26dp narrower than the screen. At a density factor of 3, 26dp is 78px,
            // so a 1080px-wide screen gives a 1002px-wide dialog.
            int width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(26);
            Window window = dialog.getWindow();
            // Throws NullPointerException if the dialog has no window.
            Objects.requireNonNull(window).setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }
    }

    /**
     * Runs the search and handles the reply. A success flag plus a parsable, non-empty student
     * array opens the chooser. A success flag with no usable rows shows a "not found" toast. A
     * server refusal shows the server's message, and a transport failure shows a generic failure
     * toast.
     */
    public final void searchStudent(Context context, IosLoadingDialog loadingDialog, AssociateAddStudentDialog dialog,
                               String name, String cardId, String studentId, boolean forceSearch, OnAddStudentListener listener) {
        HttpStudentUtils.getInstance().searchStudents(context, name, cardId, studentId,
                forceSearch, new HttpCallBack() {
                    @Override
                    public void onSuccess(HttpEntity httpEntity, String message) {
                        if (httpEntity.isSuccess()) {
                            List<RelationStudentItem> studentArrayList = null;
                            // A parse exception is only logged. The list stays null and falls
                            // through to the "not found" toast.
                            try {
                                studentArrayList = JSON.parseArray(httpEntity.getData(), RelationStudentItem.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Only non-empty lists reach chooseStudent. The chooser relies on
                            // this, because it preselects index 0.
                            if (studentArrayList != null && studentArrayList.size() > 0) {
                                chooseStudent(context, studentArrayList, loadingDialog, listener);
                            } else {
                                XToastUtils.showToast("未找到该学生名字!");
                            }
                        } else {
                            XToastUtils.showToast(httpEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        XToastUtils.showToast("关联学生失败，请退出重试");
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        loadingDialog.show();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or failure, so the loading dialog is hidden either
                        // way.
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 绑定学生
     */
    public final void bindStudent(Context context, IosLoadingDialog loadingDialog, RelationStudentItem studentItem, OnAddStudentListener listener) {
        // The student's own ID is preferred, and the item's generic id is used only when
        // getStudentID returns null.
        String studentId;
        if (studentItem.getStudentID() == null) {
            studentId = studentItem.getId();
        } else {
            studentId = studentItem.getStudentID();
        }
        // The link request carries only the resolved ID, with empty second and third string
        // arguments and false as the flag.
        HttpStudentUtils.getInstance().listRelatedStudents(context, studentId, "", "", false, new HttpCallBack() {
            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String message) {
                if (httpEntity.isSuccess()) {
                    XToastUtils.showToastSequence("关联成功!");
                    // Closes the add-student dialog this method was called on. The chooser has
                    // already closed itself after its listener ran.
                    dismiss();
                    listener.onFinish();
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                XToastUtils.showToast("关联学生失败，请退出重试");
            }
        });
    }

    /**
     * Just delegates to searchStudent on the given dialog, so search and bind callbacks act on
     * that instance.
     */
    public final void addStudent(Context context, IosLoadingDialog loadingDialog, AssociateAddStudentDialog dialog,
                            String name, String cardId, String studentId, boolean forceSearch, OnAddStudentListener listener) {
        dialog.searchStudent(context, loadingDialog, dialog, name, cardId, studentId, forceSearch, listener);
    }

    public final void chooseStudent(Context context, List<RelationStudentItem> studentArrayList, IosLoadingDialog loadingDialog, OnAddStudentListener listener) {
        // The chosen student is read back by position from the same list that was handed to the
        // chooser, so the item and the position always refer to the same entry.
        new AssociateAddStudentListDialog.Builder(context, studentArrayList).setListener((item, position) -> {
            RelationStudentItem studentItem = studentArrayList.get(position);
            bindStudent(context, loadingDialog, studentItem, listener);
        }).create().show();
    }

    /**
     * Fired once, after the server confirms the link and this dialog has been dismissed.
     */
    public interface OnAddStudentListener {
        void onFinish();
    }
}
